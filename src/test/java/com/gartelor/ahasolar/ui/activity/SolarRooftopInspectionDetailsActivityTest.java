/*
 * Checks the inspection details hub, which lists ten form tabs and marks the finished ones.
 * openHub() builds the hub from a caller's intent and waits until the last tab has a view. tab()
 * lays the list out tall enough to hold all ten tabs, and done() reads a tab's status icon. One
 * test reaches the hub from a list row and follows a tab; the other opens a new inspection and
 * checks that tabs past project details are refused.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rooftop inspection: the form hub, its tabs' completion and the tabs it opens. */
@RunWith(RobolectricTestRunner.class)
public class SolarRooftopInspectionDetailsActivityTest {
    @Before
    public void setUp() throws Exception {
        InspectionTestSupport.loginInstaller();
    }

    /** The hub as its caller starts it, once its ten tabs are listed. */
    static SolarRooftopInspectionDetailsActivity openHub(Intent intent) throws Exception {
        SolarRooftopInspectionDetailsActivity hub = Robolectric.buildActivity(SolarRooftopInspectionDetailsActivity.class, intent).setup().get();
        // Position 9 gets a holder only once all ten tabs are listed and laid out.
        waitFor(() -> tab(hub, 9) != null);
        return hub;
    }

    static View tab(SolarRooftopInspectionDetailsActivity hub, int position) {
        RecyclerView tabs = hub.getBinding().recyclerView;
        tabs.measure(0, 0);
        // A height of 4000 pixels fits all ten rows, so every position has a bound holder; measure
        // and layout must run before the lookup.
        tabs.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = tabs.findViewHolderForAdapterPosition(position);
        // Null for a position with no holder, which is the condition openHub polls on.
        return holder == null ? null : holder.itemView;
    }

    static boolean done(SolarRooftopInspectionDetailsActivity hub, int position) {
        // A tab counts as done when its status icon is visible.
        return tab(hub, position).findViewById(R.id.imgStatus).getVisibility() == View.VISIBLE;
    }

    @Test
    public void rowOfTheListOpensHubWithTabCompletion() throws Exception {
        SolarRooftopInspectionActivity list = Robolectric.buildActivity(SolarRooftopInspectionActivity.class, new Intent()).setup().get();
        waitFor(() -> list.getMBinder().itemList.getAdapter().getItemCount() > 0);
        // Uses the list test's row lookup to click the existing inspection's row.
        SolarRooftopInspectionActivityTest.row(list, "GJ-RT-0457").performClick();

        SolarRooftopInspectionDetailsActivity hub = openHub(shadowOf(list).getNextStartedActivity());
        assertEquals(10, hub.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals("Project Details", InspectionTestSupport.texts(tab(hub, 0)).get(0));
        assertEquals(true, done(hub, 0));
        assertEquals(false, done(hub, 4));

        tab(hub, 4).performClick();
        Intent acdb = shadowOf(hub).getNextStartedActivity();
        assertEquals(InspectionACDBDetailsActivity.class.getName(), acdb.getComponent().getClassName());
        // The tab screen receives the inspection id as a string extra.
        assertEquals("2", acdb.getStringExtra("inspectionId"));
    }

    @Test
    public void newInspectionRefusesOtherTabsUntilProjectDetailsAreSaved() throws Exception {
        // An empty intent carries no inspectionId, which is the case of a new inspection.
        SolarRooftopInspectionDetailsActivity hub = openHub(new Intent());
        assertEquals(false, done(hub, 0));
        tab(hub, 3).performClick();
        assertEquals("Please add project details first", ShadowToast.getTextOfLatestToast());
        // No screen was started for the refused tab.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }
}
