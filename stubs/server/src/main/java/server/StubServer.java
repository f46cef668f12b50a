package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
    private final Map<String, Function<Request, Download>> downloads = new HashMap<>();
    public final Store store = new Store();

    /** A file answer: what a download path or the files/ path sends back. */
    public record Download(String name, String type, byte[] bytes) {
    }

    private StubServer(HttpServer http) {
        this.http = http;
        store.baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
        new UserPaths(store).addTo(this);
        new HomePaths(store).addTo(this);
        new LeadPaths(store).addTo(this);
        new SurveyPaths(store).addTo(this);
        new ProjectPaths(store).addTo(this);
        new InspectionPaths(store).addTo(this);
        new PaymentPaths(store).addTo(this);
        new MarketPaths(store).addTo(this);
        new MonitorPaths(store).addTo(this);
        routeFile("files", r -> store.file(r.path));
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

    /** A path whose answer is a file (PDF, zip, Excel, a page) rather than the JSON envelope; it also serves path/... */
    public void routeFile(String path, Function<Request, Download> handler) {
        downloads.put(path.toLowerCase(), handler);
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

    /** An ok answer that also carries its result under "data". */
    static JsonObject okData(String msg, JsonElement result) {
        JsonObject reply = ok(msg, result);
        reply.add("data", result);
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
        // one exchange a connection: past its idle-connection cap the JDK server drops a kept-alive connection unsaid,
        // and a client that sends its next request on it reads no answer
        exchange.getResponseHeaders().set("Connection", "close");
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase();
        Function<Request, JsonObject> handler = routes.get(path);
        int code = 200;
        JsonObject reply;
        try {
            Function<Request, Download> download = downloads.get(path);
            if (download == null && path.contains("/")) download = downloads.get(path.substring(0, path.indexOf('/')));
            if (handler == null && download != null) {
                Request request = new Request(exchange);
                request.path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
                send(exchange, download.apply(request));
                return;
            }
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

    private static void send(HttpExchange exchange, Download file) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", file.type());
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.name() + "\"");
        exchange.sendResponseHeaders(200, file.bytes().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file.bytes());
        }
    }
}
