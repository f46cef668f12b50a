package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * The app's server replacement: the start and account paths under users/ (token, basic settings, login).
 */
final class UserPaths {
    private final Store store;

    UserPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.route("users/gettoken", this::getToken);
        server.route("users/basicsettings", this::basicSettings);
        server.route("users/login", this::login);
    }

    /** A new token (TokenResponse); flag "0" with a message when the posted version is below the minimum. */
    private JsonObject getToken(Request r) {
        JsonObject result = new JsonObject();
        result.addProperty("token", store.newSession(r.flag("auto_login_otp")));
        boolean old = !r.field("version").isEmpty() && compareVersions(r.field("version"), store.setting("min_app_version")) < 0;
        result.addProperty("flag", old ? "0" : "1");
        result.addProperty("msg", old ? store.setting("update_msg") : "");
        return StubServer.ok("", result);
    }

    /** BasicSettingsModel, for a token this server issued. */
    private JsonObject basicSettings(Request r) {
        store.session(r);
        return StubServer.ok("", store.data.get("basic_settings"));
    }

    /** Logs in by email+pass, by mobile (auto login, OTP sent, OTP verified) or by a chosen account id. */
    private JsonObject login(Request r) {
        Store.Session session = store.session(r);
        String email = r.field("email");
        String mobile = r.field("mobile");
        List<JsonObject> users;
        if (!email.isEmpty()) {
            users = store.find("users", "email", email);
            if (users.isEmpty()) throw new StubServer.Fail("No account found with this email");
            users.removeIf(u -> !u.get("pass").getAsString().equals(r.field("pass")));
            if (users.isEmpty()) throw new StubServer.Fail("Invalid password");
        } else if (!mobile.isEmpty()) {
            users = store.find("users", "mobile", mobile);
            if (r.flag("login_with_otp")) {
                JsonObject result = new JsonObject();
                if (users.isEmpty()) {
                    result.addProperty("canCreateAccount", true);
                    return StubServer.ok("No account found with this mobile number, please sign up", result);
                }
                store.sendOtp(mobile);
                result.addProperty("isOptSendSuccess", true);
                return StubServer.ok("OTP sent to " + mobile, result);
            } else if (r.flag("verify_otp")) {
                if (!store.checkOtp(mobile, r.field("login_otp"))) throw new StubServer.Fail("Invalid OTP");
            } else if (r.flag("auto_login_otp")) {
                if (!session.autoLogin) throw new StubServer.Fail("Session expired, please login again");
                session.autoLogin = false;
            } else {
                throw new StubServer.Fail("Please verify your mobile number with OTP");
            }
            if (users.isEmpty()) throw new StubServer.Fail("No account found with this mobile number");
        } else {
            users = session.choices;
        }
        String id = r.field("login_user_id");
        if (!id.isEmpty()) users = users.stream().filter(u -> u.get("cus_id").getAsString().equals(id)).toList();
        if (users.isEmpty()) throw new StubServer.Fail("Please login with your email or mobile number");
        JsonObject result = new JsonObject();
        if (users.size() > 1) {
            session.choices = users;
            JsonArray accounts = new JsonArray();
            for (JsonObject u : users) {
                JsonObject account = new JsonObject();
                account.add("id", u.get("cus_id"));
                account.add("text", u.get("name"));
                accounts.add(account);
            }
            result.addProperty("is_user_selection", true);
            result.add("arrUserselection", accounts);
            return StubServer.ok("Please select an account", result);
        }
        session.user = users.get(0);
        session.choices = List.of();
        result = session.user.deepCopy();
        result.remove("pass");
        result.addProperty("token", r.token);
        return StubServer.ok("Login successful", result);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return Integer.parseInt(parts[i].trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
