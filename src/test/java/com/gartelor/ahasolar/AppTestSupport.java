/*
 * Keeps the test state shared by every Robolectric test in the run: one stub server started on
 * first use, and a record of RxJava tasks not yet finished. Each test must call server() first. It
 * notices a new test by a new Application instance, and then resets the server's store, Paper,
 * external storage and FileProvider's root cache, so each test starts from seed data. loginAs
 * builds on it to leave the app logged in. waitFor and waitForAnswers run the main looper until a
 * condition holds or all pending work is done.
 */
package com.gartelor.ahasolar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import app.util.AppConfig;
import io.paperdb.Paper;
import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

/** Test support: the stub server the app is pointed at, a signed app package, and waiting on the app's work. */
public final class AppTestSupport {
    /**
     * Static, so the server outlives each test's Application; only its store is reset per test.
     */
    private static StubServer server;
    /**
     * The Application seen by the last server() call; a different one means a new test has begun.
     */
    private static Application testApp;
    /** The tasks RxJava has scheduled and not yet run: the app's requests (io threads) and their answers (main thread). */
    private static final Set<Runnable> scheduled = ConcurrentHashMap.newKeySet();

    private AppTestSupport() {
    }

    /**
     * Starts the stub server once and points the app's base URL settings at it; each test (a new application) starts
     * from the seed data and an empty Paper book.
     */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            // Both the base and the maps URL point at the same stub server.
            System.setProperty("ahasolar.base_url", server.baseUrl());
            System.setProperty("ahasolar.maps_url", server.baseUrl());
            // Wraps every task RxJava schedules, so the task is in the set from scheduling until
            // it finishes. The finally removes it even when the task throws, so a failing request
            // can't leave waitForAnswers waiting. The handler is installed once per run, inside
            // the one-time start.
            RxJavaPlugins.setScheduleHandler(task -> {
                Runnable tracked = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            task.run();
                        } finally {
                            scheduled.remove(this);
                        }
                    }
                };
                scheduled.add(tracked);
                return tracked;
            });
        }
        // Robolectric gives each test a new Application, so an identity change marks the first
        // call of a new test; later calls in the same test skip the reset.
        if (RuntimeEnvironment.getApplication() != testApp) {
            testApp = RuntimeEnvironment.getApplication();
            // the answers the last test left on the main looper went with it
            scheduled.clear();
            // Back to seed data, so writes from the last test are gone.
            server.store.reset();
            // Paper keeps the first application's folder for the whole run
            Paper.book().destroy();
            // storage as a device lays it out: the public Download folder inside the external storage directory
            ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
            // FileProvider keeps the roots it first computed (the first application's folders) for the whole run; no API drops them
            Field roots = FileProvider.class.getDeclaredField("sCache");
            // setAccessible is needed because the field is private. The map is cleared in place,
            // so the static field keeps the same object.
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        }
        return server;
    }

    /**
     * Logs a seeded user in as the app leaves it after a login: a token from users/gettoken, users/login with
     * the stored email and password, the answer saved as the login data and the token in Paper. Answers the login data.
     */
    public static JsonObject loginAs(String email) throws Exception {
        // server() runs first, so a new test's store is reset before the user is looked up.
        StubServer s = server();
        HttpClient http = HttpClient.newHttpClient();
        // The token is result.token of the gettoken answer; a body without that field throws here
        // and fails the test.
        String token = JsonParser.parseString(http.send(HttpRequest.newBuilder(URI.create(s.baseUrl() + "users/gettoken"))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
        // The password comes from the seeded users record with this email; an email with no record
        // fails with an index error.
        String pass = s.store.find("users", "email", email).get(0).get("pass").getAsString();
        String form = "email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&pass=" + URLEncoder.encode(pass, StandardCharsets.UTF_8);
        // The token from the first call goes in the token header; the login data kept is the
        // result object of the answer.
        JsonObject login = JsonParser.parseString(http.send(HttpRequest.newBuilder(URI.create(s.baseUrl() + "users/login"))
                .header("token", token).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("result");
        // a returning install: the app wipes Paper only on its first launch
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("destroyPaperDb", 1).commit();
        // The token and the first-time flag are written as the app leaves them, so the screens
        // opened next see a returning user.
        Paper.book().write("token", token);
        Paper.book().write("isFirstTime", false);
        // Saved as a JSON string, the form saveUserLoginData takes.
        AppConfig.INSTANCE.saveUserLoginData(login.toString());
        return login;
    }

    /** The app reads its package signature for the SMS hash, as an installed (signed) app has one. */
    public static void signPackage() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Replaces the signatures on the package manager's own PackageInfo with one fixed
        // signature, so the app's reads see it.
        info.signatures = new Signature[]{new Signature("308201a4308201")};
    }

    /** The viewer the activity started for a saved file: the file's content Uri of the app's provider, with the file's type. */
    public static void assertViewerOpened(Activity activity, File file, String type) {
        // Pops the next started activity, so any launch made before the viewer must be popped
        // first.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals(activity.getPackageName() + ".provider", view.getData().getAuthority());
        assertEquals(file.getName(), view.getData().getLastPathSegment());
        assertEquals(type, view.getType());
    }

    /** Runs the main looper until every request the app has sent is answered and its answer handled. */
    public static void waitForAnswers() throws InterruptedException {
        // True once every scheduled RxJava task has run; a task scheduled while this waits keeps
        // it waiting.
        waitFor(scheduled::isEmpty);
    }

    /** Runs the main looper until the condition holds (network calls answer on background threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 30 seconds. The condition is checked after each idle, so a condition
        // already true returns after one idle of the main looper.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Idling runs the main-thread answers that background requests posted; without it a
            // condition on UI state could never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The 20 ms sleep lets io threads finish their requests between checks.
            Thread.sleep(20);
        }
    }
}
