// Small working replacement for the app framework's request wrapper, written from this app's calls; not the original.
package com.viterbi.common.api;

import com.google.gson.JsonParser;
import com.viterbi.common.entitys.APIException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.rxjava3.core.Observable;

/**
 * Plain HTTP GET requests whose JSON answer is parsed into a Gson JsonElement.
 */
public class ApiWrapper {

    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new APIException(code, connection.getResponseMessage());
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                return JsonParser.parseString(out.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        });
    }
}
