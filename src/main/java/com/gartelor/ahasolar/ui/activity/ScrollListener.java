/*
 * Toggles the inspection list's add button from the vertical scroll delta, using a shared flag so
 * the button changes once per change of scroll direction.
 */
package com.gartelor.ahasolar.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    /**
     * True when the next downward scroll should show the button, false when the next upward scroll
     * should hide it.
     */
    final BooleanRef flag;
    final SolarRooftopInspectionActivity activity;

    ScrollListener(BooleanRef flag, SolarRooftopInspectionActivity activity) {
        this.flag = flag;
        this.activity = activity;
    }

    // shows the add button when scrolling down and hides it when scrolling up
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        BooleanRef ref;
        int visibility;
        Button addButton;
        if (dy > 0 && (ref = flag).element) {
            visibility = View.VISIBLE;
            ref.element = false;
            addButton = activity.getMBinder().addButton;
        } else {
            // A delta of zero changes nothing.
            if (dy >= 0) {
                return;
            }
            BooleanRef current = flag;
            if (current.element) {
                return;
            }
            current.element = true;
            addButton = activity.getMBinder().addButton;
            visibility = View.GONE;
        }
        addButton.setVisibility(visibility);
    }
}
