/*
 * loginInstaller must run before any activity is built, since it starts the stub server and resets
 * Paper before logging in; texts collects the strings a view tree shows, in tree order.
 */
package com.gartelor.ahasolar.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartelor.ahasolar.AppTestSupport;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.paperdb.Paper;

/** Shared steps of the rooftop inspection tests: the installer logged in on a returning install, and the texts a view shows. */
final class InspectionTestSupport {
    private InspectionTestSupport() {
    }

    /** The seeded installer logged in; the app wipes Paper only on its first launch, so this install has launched before. */
    static void loginInstaller() throws Exception {
        AppTestSupport.server();
        Paper.book().destroy();
        // commit() writes the flag synchronously, so it is stored before loginAs runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("destroyPaperDb", 1).commit();
        AppTestSupport.loginAs("installer@example.com");
    }

    /** The texts of the visible text views in a view tree. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Depth-first and parent first: a view that is not VISIBLE drops itself and its whole
        // subtree; a TextView adds its text, then a ViewGroup's children follow in child order.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
