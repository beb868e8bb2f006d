// Small working replacement for the resource server that FlowerPresenterImpl asks
// (http://resource.example/...), written from this app's calls; not the original. It answers the
// data-id request with the address of the flower JSON, and serves that JSON and the pictures it
// names (plain placeholder images) from the class path. The app reaches it through the JVM's standard proxy
// properties (http.proxyHost=127.0.0.1, http.proxyPort=port()), so requests arrive with absolute
// URIs and are routed on their path.
package resource.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResourceServer {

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

    /**
     * The data-id request is answered; any other path is a file under resource/example on the
     * class path (data/flowers.json, img/*.png), or 404.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/data/getOssUrlByDataId")) {
                answerDataId(exchange);
                return;
            }
            try (InputStream in = ResourceServer.class.getResourceAsStream("/resource/example" + path)) {
                if (in == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, path.endsWith(".png") ? "image/png" : "application/json; charset=utf-8", in.readAllBytes());
                }
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Code 10000 with the address of the data set as data.
     */
    private void answerDataId(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String json = "{\"code\":10000,\"msg\":\"\",\"data\":\"http://" + host + "/data/flowers.json\"}";
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
