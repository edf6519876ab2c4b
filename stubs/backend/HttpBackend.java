// Stand-in for the app's HTTP endpoints (part of the backend stand-in, see BackendServer): the IP
// region lookup and the file store that the upload tokens point at, on a localhost port.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST /ip_region answers this machine's address and region as JSON (country and province named in Chinese, as the app reads them); PUT /files/NAME keeps the body
 * and GET /files/NAME gives it back (404 before it was put).
 */
final class HttpBackend {

    static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private static HttpServer server;

    private HttpBackend() {
    }

    static synchronized int start() throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ip_region", exchange -> answer(exchange, 200,
                "{\"ip\":\"127.0.0.1\",\"country\":\"中国\",\"province\":\"上海\",\"region\":\"CN\"}".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/files/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/files/".length());
            if ("PUT".equals(exchange.getRequestMethod()) || "POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    files.put(name, in.readAllBytes());
                }
                answer(exchange, 200, new byte[0]);
            } else {
                byte[] body = files.get(name);
                answer(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
