// Stand-in for the partner offers (ads) SDK's ad server, which cannot be had here: a plain local
// server on the JDK's HttpServer for the SDK's RoktApi paths. It answers init with default
// timings, every placement request with no offer, and takes events, timings and diagnostics; it
// records each request (method, path, body) for the tests.
package stubs.ads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AdServer {
    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    private final List<Request> requests = new ArrayList<>();
    private HttpServer http;

    private AdServer() {
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static AdServer start(int port) {
        AdServer server = new AdServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The SDK's base URL for this server (Retrofit wants the trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (requests) {
            requests.add(new Request(method, path, body));
        }
        String answer;
        if ("GET".equals(method) && path.endsWith("/v1/init")) {
            answer = "{\"defaultLaunchDelayMilliseconds\":1000,\"clientTimeoutMilliseconds\":5000,"
                    + "\"clientSessionTimeoutMilliseconds\":1800000,\"featureFlags\":{}}";
        } else if ("POST".equals(method) && path.endsWith("/v1/experiences")) {
            // No offer for this placement: no placements and no plugins.
            String session = UUID.randomUUID().toString();
            String token = UUID.randomUUID().toString();
            answer = "{\"sessionId\":\"" + session + "\",\"token\":\"" + token + "\",\"placementContext\":{\"roktTagId\":\""
                    + exchange.getRequestHeaders().getFirst("rokt-tag-id") + "\",\"pageInstanceGuid\":\"" + UUID.randomUUID()
                    + "\",\"token\":\"" + token + "\"},\"placements\":[],\"plugins\":[]}";
        } else if ("POST".equals(method)) {
            answer = "";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
