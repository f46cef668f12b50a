package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's server replacement's data: seeded from server/seed.json and kept in memory (settings,
 * basic_settings, users and whatever lists the paths add), plus the sessions by token and the OTPs sent.
 */
public final class Store {
    public final JsonObject data;
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, StubServer.Download> files = new ConcurrentHashMap<>();
    private final List<Runnable> seedFixes = new ArrayList<>();
    /** This server's address, for the URLs of the files it keeps. */
    public String baseUrl = "";
    private final SecureRandom random = new SecureRandom();

    /** What the server remembers of one token: its auto-login request, the logged-in user, the accounts offered. */
    public static final class Session {
        boolean autoLogin;
        public JsonObject user;
        List<JsonObject> choices = List.of();
    }

    Store() {
        data = seed();
    }

    private static JsonObject seed() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the data back as the seed file has it (what was added, changed or deleted since is gone). */
    public void reset() {
        for (String key : new ArrayList<>(data.keySet())) data.remove(key);
        seed().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        otps.clear();
        seedFixes.forEach(Runnable::run);
    }

    /** Runs a change that completes the seed data (e.g. with this server's address) now and after each reset. */
    public void onSeed(Runnable fix) {
        seedFixes.add(fix);
        fix.run();
    }

    public String setting(String key) {
        return data.getAsJsonObject("settings").get(key).getAsString();
    }

    /** A stored list by name, created empty on first use. */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The objects of a list whose key holds the value (compared as text, without regard to case). */
    public List<JsonObject> find(String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equalsIgnoreCase(value)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** A value of an object as text, "" when it is missing or null. */
    static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The next id of a list: one more than the largest "id" it holds (from 1). */
    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && id.isJsonPrimitive()) max = Math.max(max, id.getAsInt());
        }
        return max + 1;
    }

    /** The next id of the objects held in the given array of every record of a list (a lead's docs, a checklist's items). */
    public int nextId(String list, String nested) {
        int max = 0;
        for (JsonElement e : list(list)) {
            for (JsonElement n : e.getAsJsonObject().getAsJsonArray(nested)) max = Math.max(max, n.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    /** Keeps an uploaded file and answers the URL this server serves it at. */
    public String keep(Request.Upload upload) {
        String key = files.size() + 1 + "/" + upload.name().replaceAll("[^\\w.-]", "_");
        String type = java.net.URLConnection.guessContentTypeFromName(upload.name());
        files.put(key, new StubServer.Download(upload.name(), type == null ? "application/octet-stream" : type, upload.bytes()));
        return baseUrl + "files/" + key;
    }

    /** A kept file by its URL or its path files/...; fails for one this server does not hold. */
    public StubServer.Download file(String url) {
        StubServer.Download file = files.get(url.replaceFirst("^.*?files/", ""));
        if (file == null) throw new StubServer.Fail("File not found");
        return file;
    }

    String newSession(boolean autoLogin) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        Session session = new Session();
        session.autoLogin = autoLogin;
        sessions.put(token, session);
        return token;
    }

    /** The session of the request's token header; fails for a token this server did not issue. */
    public Session session(Request request) {
        Session session = sessions.get(request.token);
        if (session == null) throw new StubServer.Fail("Invalid token, please restart the app");
        return session;
    }

    /** The user logged in with the request's token; fails when nobody is. */
    public JsonObject user(Request request) {
        JsonObject user = session(request).user;
        if (user == null) throw new StubServer.Fail("Please login to continue");
        return user;
    }

    /** Sends (here: prints and keeps) a new 6-digit OTP to a mobile number or email. */
    public String sendOtp(String to) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(to, otp);
        System.out.println("OTP for " + to + ": " + otp);
        return otp;
    }

    /** Whether the OTP is the one last sent to that address; a matching OTP is used up. */
    public boolean checkOtp(String to, String otp) {
        return !otp.isEmpty() && otps.remove(to, otp);
    }
}
