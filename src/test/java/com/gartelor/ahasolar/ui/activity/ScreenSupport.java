/*
 * Helpers for the survey, costing and proposal tests: a logged-in installer on fresh storage,
 * screens opened from explicit intents, and waits that move Robolectric's clock. pick and confirm
 * look up the newest dialog that is still showing, because ShadowDialog keeps dismissed dialogs in
 * its list. until wraps waitFor and runs 20 ms of the main looper before each check, so delayed
 * posts and frame callbacks get to run.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gartelor.ahasolar.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import androidx.core.content.FileProvider;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.paperdb.Paper;
import server.StubServer;

/** Test support of the survey, costing and proposal screens: a returning installer, screens opened as their callers open them. */
public final class ScreenSupport {
    private ScreenSupport() {
    }

    /** The stub server, with the installer logged in on an install past its first launch (which wipes Paper). */
    public static StubServer installer() throws Exception {
        StubServer server = AppTestSupport.server();
        // Paper is wiped before logging in, so the session the login stores survives while earlier
        // tests' data does not.
        Paper.book().destroy();
        // FileProvider keeps the roots it read in a static cache: each test has its own temporary storage
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        AppTestSupport.loginAs("installer@example.com");
        return server;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass makes the intent explicit for the given screen, so callers can pass a bare
        // Intent carrying only extras; the caller's intent object itself is changed.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Waits as waitFor does, letting the clock run so that data binding's frame callbacks bind the views. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            // The clock moves 20 ms before each check, so a condition that depends on a delayed
            // post turns true once enough polls have gone by; waitFor alone decides when to give
            // up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Taps the index'th option of the list dialog the screen shows (SelectionDialog, item-code and other pickers). */
    static void pick(int index) throws InterruptedException {
        until(() -> options() != null);
        // options() is looked up again after the wait; the shadow's performItemClick calls the
        // list's item-click listener at that index.
        shadowOf(options()).performItemClick(index);
    }

    private static android.widget.ListView options() {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Walking from the end picks the most recently shown dialog, which is the one on top.
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            // Only framework and AppCompat AlertDialogs expose a list; other dialogs, hidden ones,
            // and alerts without a list give null and are skipped.
            android.widget.ListView list = !d.isShowing() ? null : d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getListView()
                    : d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getListView() : null;
            if (list != null) return list;
        }
        return null;
    }

    /** Answers "Yes" to the confirmation the screen shows (BaseActivity's yes/no dialogs). */
    static void confirm() throws InterruptedException {
        until(() -> question() != null);
        // question() is looked up again; its positive button is the Yes answer.
        question().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The newest showing yes/no dialog (a request's progress dialog may have come after it). */
    private static androidx.appcompat.app.AlertDialog question() {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Only AppCompat AlertDialogs count here, so a framework dialog shown later, such as a
            // progress dialog, is passed over.
            if (shown.get(i) instanceof androidx.appcompat.app.AlertDialog && shown.get(i).isShowing()) {
                return (androidx.appcompat.app.AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    /** The next screen the activity started. */
    static Intent next(Activity activity) throws InterruptedException {
        // peek leaves the intent queued, so the following get returns that same one; unlike
        // Rows.next, this waits instead of returning null.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
