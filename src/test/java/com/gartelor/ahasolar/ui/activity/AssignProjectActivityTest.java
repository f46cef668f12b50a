/*
 * Tests AssignProjectActivity, which lists a project's stages, each with its own nested list of
 * business developers. Picking a developer under a stage and submitting stores that stage and
 * co-worker for the project, then closes the screen. Submitting with no choice is refused with a
 * toast.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Assigning a project to business developers (AssignProjectActivity), from the project list's row menu. */
@RunWith(RobolectricTestRunner.class)
public class AssignProjectActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test runs as the installer. The store is reached through AppTestSupport.server()
        // rather than through a field.
        ProjectTestSupport.loginAs("installer@example.com");
    }

    /**
     * The screen takes project_id as an int extra. A non-empty adapter means the stages have
     * loaded, so tests act only after that.
     */
    private static AssignProjectActivity open(int projectId) throws Exception {
        AssignProjectActivity activity = Robolectric.buildActivity(AssignProjectActivity.class, new Intent().putExtra("project_id", projectId)).setup().get();
        waitFor(() -> activity.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void assignsChosenDeveloperAtAStage() throws Exception {
        AssignProjectActivity activity = open(302);
        RecyclerView stages = activity.getBinder().recycler;
        assertEquals(3, stages.getAdapter().getItemCount());
        // Each stage row holds its own RecyclerView. Row 1 is stage id 2, and developer row 1
        // inside it is co-worker 502, which the stored values confirm.
        RecyclerView developers = row(stages, 1).findViewById(R.id.recyclerView);
        assertEquals(2, developers.getAdapter().getItemCount());
        row(developers, 1).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor(activity::isFinishing);
        JsonObject stored = AppTestSupport.server().store.find("project_assignments", "project_id", "302").get(0);
        assertEquals(2, stored.get("stage_id").getAsInt());
        assertEquals("502", stored.get("coworker").getAsString());
        // This check repeats the wait above: the screen closes after a successful assignment.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitWithoutChoiceShowsMessage() throws Exception {
        // Project 301 is used here. The refusal comes before anything is sent, so only the toast
        // is checked.
        AssignProjectActivity activity = open(301);
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select atleast one item", ShadowToast.getTextOfLatestToast());
    }
}
