/*
 * Tests the financial-incentive screen, which renders one state's content into a web view. `page`
 * reads back the last HTML loaded, and `list` finds the state list inside the picker dialog. The
 * test checks that the installer's own state shows first, then picks another state from the list.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** Financial incentives by state: the user's state first, then another one picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class FinancialIncentiveActivityTest {
    @Before
    public void setUp() throws Exception {
        ScreenSupport.installer();
    }

    /**
     * ShadowWebView keeps the last loadData call. Its data is decoded as Base64 into UTF-8 text,
     * and an empty string is returned before any load so polling can start at once.
     */
    private static String page(FinancialIncentiveActivity screen) {
        org.robolectric.shadows.ShadowWebView.LoadData data = shadowOf(screen.getBinding().webView).getLastLoadData();
        return data == null ? "" : new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Depth-first search of the view tree that returns the first RecyclerView found, or null if
     * there is none.
     */
    private static RecyclerView list(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheUsersStateThenAPickedOne() throws Exception {
        // as the quick menu opens it: no project state, so the installer's state (Gujarat)
        FinancialIncentiveActivity screen = open(FinancialIncentiveActivity.class, new Intent().putExtra("projectState", ""));
        until(() -> page(screen).contains("<h2>Gujarat</h2>"));
        screen.getBinding().searchInput.performClick();
        // The picker is a dialog, so its list is found by searching the dialog window's decor
        // view.
        RecyclerView states = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        until(() -> states.findViewHolderForAdapterPosition(0) != null);
        states.findViewHolderForAdapterPosition(0).itemView.performClick();
        until(() -> page(screen).contains("<h2>Maharashtra</h2>"));
        // Picking position 0 must both reload the page for that state and mark the first state
        // item as selected.
        assertTrue(screen.getStateItems().get(0).getSelected());
    }
}
