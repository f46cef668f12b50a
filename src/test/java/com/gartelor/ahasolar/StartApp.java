/*
 * Runs the app's launch path once and prints where it lands. It readies the stub server and the
 * package signature, starts the splash activity and waits for it to start another screen. It
 * builds that screen from the same intent and prints the text of every visible TextView. Only the
 * splash's first hop is followed, and the test fails only when the landing screen shows no text.
 */
package com.gartelor.ahasolar;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartelor.ahasolar.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the app from its launcher against the stub server, follows the screens
 * it opens, and prints the screen it lands on (activity and visible texts).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.server();
        AppTestSupport.signPackage();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A separate variable, because screen is reassigned below and the lambda needs an
        // effectively final one.
        Activity current = screen;
        waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
        Intent next = shadowOf(current).getNextStartedActivity();
        Class<? extends Activity> landing = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(landing, next).setup().get();
        // A condition that is already true idles the main looper once, running what the landing
        // screen posted as it opened.
        AppTestSupport.waitFor(() -> true);

        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Landed on: " + landing.getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertFalse(texts.isEmpty());
    }

    private static void collectTexts(View view, List<String> out) {
        // A hidden view hides its whole subtree, so nothing under it is collected.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; texts are kept in depth-first view order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
