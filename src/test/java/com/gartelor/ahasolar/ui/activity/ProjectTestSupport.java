/*
 * Shared helpers for the project screen tests. `loginAs` resets local storage, marks the launch as
 * a returning install, grants media and location permissions, then logs in. `row` forces a
 * fixed-size layout so list positions have view holders. `sheet` and `confirm` flush the main
 * looper before touching dialogs. `nextScreen` peeks at the started-activity queue without
 * consuming it.
 */
package com.gartelor.ahasolar.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;

import org.robolectric.RuntimeEnvironment;

import io.paperdb.Paper;

/** Test support for the project and execution screens: a returning, logged-in user, list rows, sheets and results. */
final class ProjectTestSupport {
    /**
     * No instances; every helper is static.
     */
    private ProjectTestSupport() {
    }

    /** A returning install (the app wipes Paper only on its first launch) with the seeded user logged in and media rights granted. */
    static void loginAs(String email) throws Exception {
        // Called before the local store is reset; its return value is not used here.
        AppTestSupport.server();
        // Wipes the Paper store so cached data from a previous test cannot leak into this one.
        Paper.book().destroy();
        // Sets the "destroyPaperDb" flag so the app skips its first-launch wipe. commit() writes
        // synchronously, so the flag is in place before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("destroyPaperDb", 1).commit();
        // Granted up front so camera, gallery and location screens proceed without waiting on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppTestSupport.loginAs(email);
    }

    /** The list item view at a position, laid out as the user sees it. */
    static View row(RecyclerView list, int position) {
        // An exact 1080 by 6000 pixel measure and layout makes the RecyclerView bind every row
        // that fits in that height. A position beyond it has no view holder, and `.itemView` then
        // throws a NullPointerException. Re-laying out on each call also picks up adapter changes.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // parent lacks it.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The dialog view of a shown sheet or dialog fragment. */
    static View sheet(FragmentActivity activity, String tag) {
        // The dialog fragment is shown through a pending transaction. Idling commits it, so it can
        // be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Taps "Yes" on the alert the screen shows last (the app's yes/no alerts). */
    static void confirm() {
        // Idling first lets the alert appear. Idling after the click runs whatever the positive
        // button posted.
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, by class name. */
    static String nextScreen(Activity activity) {
        // Peek leaves the intent in the queue, unlike getNextStartedActivity. Null means nothing
        // was started.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
