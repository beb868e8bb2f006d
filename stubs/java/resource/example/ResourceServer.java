// Small working replacement for the resource server that FlowerPresenterImpl asks
// (http://resource.example/...), written from this app's calls; not the original. It answers the
// data-id request with the address of the flower JSON, serves that JSON from the class path and
// draws the solid-colour pictures it names. The app reaches it through the JVM's standard proxy
// properties (http.proxyHost=127.0.0.1, http.proxyPort=port()), so requests arrive with absolute
// URIs and are routed on their path.
package resource.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ResourceServer {
    private static final String FLOWER_DATA = "/resource/example/flowers.json";
    private static final Pattern DATA_ID = Pattern.compile("(?:^|&)dataId=([^&]+)");
    private static final Pattern PICTURE = Pattern.compile("/img/([0-9a-fA-F]{6})\\.png");

    private final HttpServer server;
    private final ExecutorService executor;

    private ResourceServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "resource-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on 127.0.0.1 on a free port.
     */
    public static ResourceServer start() {
        try {
            ResourceServer resourceServer = new ResourceServer();
            resourceServer.server.start();
            return resourceServer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher picture = PICTURE.matcher(path);
            if (path.equals("/data/getOssUrlByDataId")) {
                answerDataId(exchange);
            } else if (path.equals("/data/flowers.json")) {
                try (InputStream in = ResourceServer.class.getResourceAsStream(FLOWER_DATA)) {
                    send(exchange, 200, "application/json; charset=utf-8", in.readAllBytes());
                }
            } else if (picture.matches()) {
                send(exchange, 200, "image/png", picture(Integer.parseInt(picture.group(1), 16)));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Code 10000 with the address of the data set as data; a request without a data id gets an
     * error code and message instead.
     */
    private void answerDataId(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Matcher id = DATA_ID.matcher(query == null ? "" : query);
        String json;
        if (id.find()) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            json = "{\"code\":10000,\"msg\":\"\",\"data\":\"http://" + host + "/data/flowers.json\"}";
        } else {
            json = "{\"code\":40001,\"msg\":\"缺少dataId\",\"data\":null}";
        }
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] picture(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
