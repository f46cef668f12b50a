/*
 * Drives list rows and reads screen output for the home-screen tests without needing a laid-out
 * RecyclerView. bind makes and binds a fresh holder through the adapter, and click taps that row.
 * next and target read Robolectric's queue of started screens, and texts flattens a view's text.
 * returningInstall writes the preference flag and then wipes Paper, so nothing from an earlier
 * test is visible.
 */
package com.gartelor.ahasolar.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import io.paperdb.Paper;

/** Test support for the home screens: what a tap on a list row does, and the screen it started. */
final class Rows {
    private Rows() {
    }

    /** A returning install: the app wipes Paper on its first launch only, so what a test stores stays. */
    static void returningInstall() {
        // commit rather than apply writes the flag synchronously, so it is already stored before
        // any screen under test reads the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("destroyPaperDb", 1).commit();
        Paper.book().destroy();
    }

    /** The row as the list shows it. */
    @SuppressWarnings("unchecked")
    static View bind(RecyclerView list, int position) {
        // The cast is unchecked, and a list with no adapter yet fails here, so call this only once
        // the screen has set its adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A new holder for the item's view type is created instead of reading an attached child,
        // so this works before layout; the returned view is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Binds the row as the list shows it and taps it. */
    static View click(RecyclerView list, int position) {
        View row = bind(list, position);
        // Clicks reach whatever listener the adapter set while binding, even though the row is
        // detached.
        row.performClick();
        return row;
    }

    /** The activity the screen started last, taken off the queue, or null. */
    static Intent next(Activity activity) {
        // Each call removes the intent it returns, so a second call gives the one started before
        // it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts a view shows, its own and its children's, one per line. */
    static String texts(View view) {
        // A TextView, EditText included, ends the walk; a view that is neither text nor group adds
        // nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Children are visited depth first in child order, so the lines follow layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * Works only on an explicit intent; an implicit one has no component and throws here.
     */
    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
