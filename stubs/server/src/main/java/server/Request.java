package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A request to the app's server replacement: the posted fields (query, x-www-form-urlencoded,
 * multipart/form-data or the members of a JSON object body), the uploaded files and the token header.
 */
public final class Request {
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();
    public final String token;
    /** The request's path without surrounding slashes, as sent (set for file paths). */
    public String path = "";
    /** The JSON body as posted, or null. */
    public JsonElement json;

    public record Upload(String field, String name, byte[] bytes) {
    }

    Request(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8);
        token = String.valueOf(exchange.getRequestHeaders().getFirst("token"));
        addForm(exchange.getRequestURI().getRawQuery());
        if (type.startsWith("multipart/")) {
            addMultipart(new String(body, StandardCharsets.ISO_8859_1), attr(exchange.getRequestHeaders().getFirst("Content-Type"), "boundary"));
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) fields.put(e.getKey(), e.getValue().getAsString());
                });
            }
        } else {
            addForm(text);
        }
    }

    /** The posted field, or "" when it was not posted. */
    public String field(String name) {
        return fields.getOrDefault(name, "");
    }

    /** The posted field trimmed; a request without it fails with the message. */
    public String required(String name, String message) {
        String value = field(name).trim();
        if (value.isEmpty()) throw new StubServer.Fail(message);
        return value;
    }

    /** Whether the field was posted as "1". */
    public boolean flag(String name) {
        return "1".equals(fields.get(name));
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // The body is read as ISO-8859-1 (one char per byte), so file bytes come back unchanged.
    private void addMultipart(String body, String boundary) {
        for (String part : body.split("--" + Pattern.quote(String.valueOf(boundary)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name == null) continue;
            if (file != null) files.add(new Upload(utf8(name), utf8(file), value.getBytes(StandardCharsets.ISO_8859_1)));
            else fields.put(utf8(name), utf8(value));
        }
    }

    private static String attr(String header, String key) {
        Matcher m = Pattern.compile("(?i)(?<![\\w-])" + key + "=\"?([^\";\r\n]*)").matcher(String.valueOf(header));
        return m.find() ? m.group(1) : null;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
