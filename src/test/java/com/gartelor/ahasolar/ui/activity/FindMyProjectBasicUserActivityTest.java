/*
 * Tests how a basic user finds their project. On creation the screen starts the installer picker
 * for a result, and `withInstaller` plays the picker through and hands its result back. A
 * consumer-number search then lists matching projects: the full number finds one project, which
 * opens its details, and a shorter one finds two, one of which is ticked and linked to the user.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** A basic user picks an installer, then finds their project by consumer number or by ticking it. */
@RunWith(RobolectricTestRunner.class)
public class FindMyProjectBasicUserActivityTest {
    /** The screen with the installer of that row picked in the installer list it opens. */
    private static FindMyProjectBasicUserActivity withInstaller(int row) throws Exception {
        // Building the screen starts the picker for a result at once, and its intent is taken from
        // the shadow.
        FindMyProjectBasicUserActivity activity = Robolectric.buildActivity(FindMyProjectBasicUserActivity.class).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        FindInstallerBasicUserActivity installers = Robolectric.buildActivity(FindInstallerBasicUserActivity.class, pick).setup().get();
        RecyclerView rows = installers.getBinding().optionList;
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        FindInstallerBasicUserActivityTest.row(rows, row).itemView.performClick();
        // Going by the assertion, cancelButton still returns RESULT_OK with the tapped installer
        // in the result intent.
        installers.getBinding().cancelButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(installers).getResultCode());
        // receiveResult passes the picker's result to the waiting screen, just as the framework
        // would when the picker closed.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(installers).getResultIntent());
        return activity;
    }

    @Test
    public void consumerNumberFindsProjectWhichOpens() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        FindMyProjectBasicUserActivity activity = withInstaller(0);
        activity.getMBinder().buttonTwo.performClick();
        // An empty consumer number is flagged on the field itself, not with a toast.
        assertEquals("Please enter consumer No.", activity.getMBinder().edtConsumerNo.getError().toString());

        activity.getMBinder().edtConsumerNo.setText("GJ1000301");
        activity.getMBinder().buttonTwo.performClick();
        RecyclerView projects = activity.getMBinder().rightList;
        // The project list has no adapter until the first search returns.
        waitFor(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() == 1);
        FindInstallerBasicUserActivityTest.row(projects, 0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailsBasicUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("project_id"));
    }

    @Test
    public void tickedProjectIsLinked() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        FindMyProjectBasicUserActivity activity = withInstaller(0);
        // This shorter number matches both seeded projects, so the list has two rows.
        activity.getMBinder().edtConsumerNo.setText("GJ1000");
        activity.getMBinder().buttonTwo.performClick();
        RecyclerView projects = activity.getMBinder().rightList;
        waitFor(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() == 2);
        activity.getMBinder().buttonOne.performClick();
        // Linking with no project ticked only shows a toast.
        assertEquals("Please select your project.", ShadowToast.getTextOfLatestToast());

        try {
            FindInstallerBasicUserActivityTest.row(projects, 1).itemView.performClick();
            // Linking replaces the list's adapter, so keeping the old one lets the wait detect
            // that the list was rebuilt.
            RecyclerView.Adapter<?> preview = projects.getAdapter();
            activity.getMBinder().buttonOne.performClick();
            waitFor(() -> projects.getAdapter() != preview);
            assertEquals(2, projects.getAdapter().getItemCount());
            // The link is stored as a consumer_projects record tying user 101 to project 302.
            assertEquals("302", server.store.find("consumer_projects", "user_id", "101").get(0).get("project_id").getAsString());
        } finally {
            // The finally block empties consumer_projects even when an assertion fails, so the
            // link made here does not stay in the store.
            server.store.list("consumer_projects").asList().clear();
        }
    }
}
