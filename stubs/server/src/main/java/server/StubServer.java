package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The app's server replacement: a small HTTP server on a local port that answers the paths the app
 * posts to with the envelope {"type": "ok"|"fail", "msg", "result"}, computed from what was posted and
 * what the {@link Store} holds. Each part adds its paths with {@link #route}.
 */
public final class StubServer {
    static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    public final Store store = new Store();

    private StubServer(HttpServer http) {
        this.http = http;
        new UserPaths(store).addTo(this);
    }

    /** Starts on the given port (0 = a free one) of the loopback address. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    /** Paths match without regard to case or surrounding slashes. */
    public void route(String path, Function<Request, JsonObject> handler) {
        routes.put(path.toLowerCase(), handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP sent to a mobile number or email and not yet used: what the user reads off the SMS/mail. */
    public String otp(String to) {
        return store.otps.get(to);
    }

    public static JsonObject ok(String msg, Object result) {
        JsonObject reply = fail(msg);
        reply.addProperty("type", "ok");
        reply.add("result", GSON.toJsonTree(result));
        return reply;
    }

    public static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "fail");
        reply.addProperty("msg", msg);
        return reply;
    }

    /** Thrown by a handler to answer type "fail" with its message. */
    public static final class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase();
        Function<Request, JsonObject> handler = routes.get(path);
        int code = 200;
        JsonObject reply;
        try {
            reply = handler == null ? null : handler.apply(new Request(exchange));
        } catch (Fail e) {
            reply = fail(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            reply = fail(e.toString());
        }
        if (reply == null) {
            code = 404;
            reply = fail("Unknown path");
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
