/*
 * Tests the Assign Task tab, opened on tab 2 for project 301 through `ExecutionActivityTest.open`.
 * The one assigned task opens the edit-checklist screen, where a photo is uploaded and then
 * deleted and a checkbox is saved. The test then opens the assigned-checklists screen from the
 * tab's button. All checks read checklist items straight from the stub server's store through
 * `activity`.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.ExecutionAssignTaskFragment;

/** Execution's assigned tasks (Assign Task tab): the task's photo taken and deleted, its status saved; the assigned list. */
@RunWith(RobolectricTestRunner.class)
public class ExecutionAssignTaskTest {

    /**
     * Filled in `setUp` after login, from the shared stub server every test here reads.
     */
    private server.Store store;

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
        store = AppTestSupport.server().store;
    }

    /**
     * Scans every stored checklist's items array for the item with this id and re-reads the store
     * on each call, so a poll sees later server writes; an unknown id fails at once with an
     * AssertionError naming it.
     */
    private JsonObject activity(String id) {
        for (var c : store.list("project_checklists")) {
            for (var i : c.getAsJsonObject().getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("id").getAsString().equals(id)) return i.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void editsAssignedTaskPhotoAndStatus() throws Exception {
        ExecutionActivity execution = ExecutionActivityTest.open("301", 2);
        ExecutionAssignTaskFragment tasks = ExecutionActivityTest.page(execution, ExecutionAssignTaskFragment.class);
        RecyclerView list = tasks.mBinder.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        Intent intent = shadowOf(execution).getNextStartedActivity();
        // The started intent carries the task's checklist id as the string "1".
        assertEquals("1", intent.getStringExtra("checklist"));

        ExecutionEditChecklistActivity edit = Robolectric.buildActivity(ExecutionEditChecklistActivity.class, intent).setup().get();
        RecyclerView activities = edit.findViewById(R.id.rvEditChecklist);
        waitFor(() -> activities.getAdapter().getItemCount() == 2);
        row(activities, 0).findViewById(R.id.imageA).performClick();
        DocumentUploadActivityTest.takePhoto(edit);
        // The upload is asynchronous, so the test waits until item 11's image_url points to a
        // served file path.
        waitFor(() -> activity("11").get("image_url").getAsString().contains("/files/"));
        // once the list shows the photo, the delete takes it away
        waitFor(() -> {
            // The click is repeated on every poll because the delete control may not be in place
            // until the row rebinds with the photo; polling stops once the stored image_url is
            // empty.
            row(activities, 0).findViewById(R.id.imageC).performClick();
            return activity("11").get("image_url").getAsString().isEmpty();
        });

        ((CheckBox) row(activities, 1).findViewById(R.id.checkBox)).setChecked(true);
        // Saving sends the tick on row 1, which belongs to item 12, and the screen finishes once
        // the save has gone through.
        edit.findViewById(R.id.btnSave).performClick();
        waitFor(edit::isFinishing);
        assertEquals(1, activity("12").get("checked").getAsInt());

        // The tab's button starts the assigned-checklists screen, built here from the captured
        // intent.
        tasks.mBinder.button.performClick();
        Intent assigned = shadowOf(execution).getNextStartedActivity();
        ExecutionAssignedChecklistActivity shown = Robolectric.buildActivity(ExecutionAssignedChecklistActivity.class, assigned).setup().get();
        waitFor(() -> shown.getAdapter().getItemCount() == 1);
        // With one assigned row, the empty view must not be visible.
        assertTrue(shown.getBinder().header.emptyView.getVisibility() != android.view.View.VISIBLE);
    }
}
