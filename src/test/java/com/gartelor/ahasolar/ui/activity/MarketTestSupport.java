/*
 * Static helpers that put the app into a returning-install state before a marketplace, installer
 * or help-desk screen test. returningInstall starts the stub server, signs the package, stores the
 * destroyPaperDb preference and wipes Paper. loggedIn then logs a seeded user in, while guest
 * fetches its own token straight from the server and saves the guest login data. confirm answers
 * the latest dialog, running the main looper before and after the click.
 */
package com.gartelor.ahasolar.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.util.AppConfig;
import io.paperdb.Paper;
import server.StubServer;

/** Test support for the marketplace, installer and help-desk screens: a returning install with a seeded user or a guest. */
public final class MarketTestSupport {
    /**
     * Only static helpers live here, so no instance can be made.
     */
    private MarketTestSupport() {
    }

    /** A returning install (the app keeps Paper) with the seeded user of that email logged in. */
    public static StubServer loggedIn(String email) throws Exception {
        StubServer server = returningInstall();
        AppTestSupport.loginAs(email);
        return server;
    }

    /** A returning install of a guest: a token of its own and the login data the app saves for "skip login". */
    public static StubServer guest() throws Exception {
        StubServer server = returningInstall();
        // Posts an empty body to users/gettoken with the JDK HTTP client, outside the app, and
        // reads result.token; a reply without result.token makes this chain throw.
        String token = JsonParser.parseString(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "users/gettoken"))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
        Paper.book().write("token", token);
        // Written together with the token, so Paper holds what a returning guest install would
        // already have.
        Paper.book().write("isFirstTime", false);
        JsonObject login = new JsonObject();
        login.addProperty("isWithOutLogin", true);
        // The same {"isWithOutLogin":true} data that MainBasicUserActivityTest saves for a skipped
        // login.
        AppConfig.INSTANCE.saveUserLoginData(login.toString());
        return server;
    }

    /** Taps "Yes" on the app's latest yes/no dialog (an AppCompat AlertDialog). */
    public static void confirm() {
        // Idling first lets the dialog finish showing; idling after lets the click's follow-up
        // work run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StubServer returningInstall() throws Exception {
        StubServer server = AppTestSupport.server();
        AppTestSupport.signPackage();
        // commit writes synchronously, so the preference is stored before Paper is wiped on the
        // next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("destroyPaperDb", 1).commit();
        Paper.book().destroy();
        return server;
    }
}
