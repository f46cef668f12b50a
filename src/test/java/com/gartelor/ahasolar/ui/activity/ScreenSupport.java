package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gartelor.ahasolar.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import io.paperdb.Paper;
import server.StubServer;

/** Test support of the survey, costing and proposal screens (part P4): a returning installer, screens opened as their callers open them. */
public final class ScreenSupport {
    private ScreenSupport() {
    }

    /** The lists of this part's paths: each test starts from their seed (the server lives as long as the test run). */
    private static final String[] LISTS = {"site_surveys", "survey_documents", "survey_images", "installation_images"};

    /** The stub server, with the installer logged in on an install past its first launch (which wipes Paper). */
    public static StubServer installer() throws Exception {
        StubServer server = AppTestSupport.server();
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            for (String list : LISTS) {
                server.store.data.remove(list);
                if (seed.has(list)) server.store.data.add(list, seed.get(list).deepCopy());
            }
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("destroyPaperDb", 1).commit();
        Paper.book().destroy();
        // FileProvider keeps the roots it read in a static cache: each test has its own temporary storage
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        AppTestSupport.loginAs("installer@example.com");
        return server;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Waits as waitFor does, letting the clock run so that data binding's frame callbacks bind the views. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The next screen the activity started. */
    static Intent next(Activity activity) throws InterruptedException {
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
