/*
 * Builds the starting state for the account tests: guest() signs the package, clears Paper, sets
 * the preference flag the app reads on first launch, fetches a guest token from the stub server
 * over HTTP and stores it. newCustomer then clones the seeded customer with a fresh id, email and
 * mobile number and adds it to the server's users list. Call guest first, since newCustomer needs
 * the server it returns.
 */
package com.gartelor.ahasolar.ui.activity;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import io.paperdb.Paper;
import server.StubServer;

/** Test support for the account screens: a returning install with a guest token, and a fresh customer. */
final class AccountTestSupport {
    private AccountTestSupport() {
    }

    /** An installed app past its first launch (which wipes Paper) holding a new guest token, as the start leaves it. */
    static StubServer guest() throws Exception {
        StubServer server = AppTestSupport.server();
        AppTestSupport.signPackage();
        // Wipe first, then set destroyPaperDb to 1 so the launched app treats the wipe as already
        // done and keeps the token written below.
        Paper.book().destroy();
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("destroyPaperDb", 1).commit();
        String body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "users/gettoken"))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).body();
        Paper.book().write("token", JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("result").get("token").getAsString());
        Paper.book().write("isFirstTime", false);
        return server;
    }

    /** A customer of its own (a copy of the seeded one), for tests that change or delete the account. */
    static JsonObject newCustomer(StubServer server, String email) {
        JsonObject user = server.store.find("users", "email", "customer@example.com").get(0).deepCopy();
        int id = 0;
        // The new id is one past the largest cus_id present, so repeated calls never collide; for
        // example ids 1 and 4 give 5.
        for (JsonElement u : server.store.list("users")) id = Math.max(id, u.getAsJsonObject().get("cus_id").getAsInt());
        user.addProperty("cus_id", id + 1);
        user.addProperty("email", email);
        // The mobile number is derived from the same id so it is unique too: a largest id of 4
        // gives 9800000005.
        user.addProperty("mobile", String.valueOf(9800000000L + id + 1));
        server.store.list("users").add(user);
        return user;
    }
}
