/*
 * Logs in as an installer and opens project information for project 301. It checks the row count,
 * the project name row, that the location row starts a view intent, and that the photo row shows a
 * toast when the project has no photo.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Project information (ProjectInformationActivity), opened from the hub's menu 22. */
@RunWith(RobolectricTestRunner.class)
public class ProjectInformationActivityTest {
    private ProjectInformationActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
        // The screen is opened directly with only "project_id", the same extra the hub's menu 22
        // passes (checked in the hub test).
        activity = Robolectric.buildActivity(ProjectInformationActivity.class, new Intent().putExtra("project_id", "301")).setup().get();
        // The adapter is set only after the details load. The list field is read after the wait so
        // it points at the bound list.
        waitFor(() -> activity.getBinding().list.getAdapter() != null);
        list = activity.getBinding().list;
    }

    @Test
    public void showsProjectDetailsAndOpensLocation() {
        // Twelve rows are expected; row 0 is some other entry, and the name sits at row 1.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Project Name", text(row(list, 1), R.id.tvTitle));
        assertEquals("Asha Patel Residence", text(row(list, 1), R.id.tvValue));
        // Row 10 is the location row. It hands off to another app with ACTION_VIEW rather than
        // opening a screen of this app.
        row(list, 10).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void photoRowWithoutPhotoShowsMessage() {
        // Project 301 has no photo, so row 11 shows a toast and starts nothing.
        row(list, 11).performClick();
        assertEquals("No image available.", ShadowToast.getTextOfLatestToast());
    }
}
