/*
 * Checks that the recent-activity list, opened with only a project id in its intent, loads that
 * project's two entries and that tapping row 0 starts the project details screen. The test logs
 * in, builds the activity, polls until the adapter holds both entries, then taps the first row and
 * reads the intent the tap started.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gartelor.ahasolar.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A project's recent activity, as the home's recent-activity card opens it, and the project a row opens. */
@RunWith(RobolectricTestRunner.class)
public class UserRecentActivityListActivityTest {

    @Test
    public void listsTheProjectsActivityAndOpensTheProject() throws Exception {
        AppTestSupport.server();
        Rows.returningInstall();
        AppTestSupport.loginAs("customer@example.com");
        Intent fromHome = new Intent().putExtra("project_id", "301");
        UserRecentActivityListActivity list = Robolectric.buildActivity(UserRecentActivityListActivity.class, fromHome).setup().get();
        // The entries arrive asynchronously after setup, so the test polls for exactly two before
        // tapping; tapping earlier would find no row 0.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String newest = Rows.texts(Rows.click(list.getBinding().itemList, 0));
        assertTrue(newest, newest.contains("Installation · Ravi Shah"));
        // The intent carried only project_id, so the header_title checked below must come from the
        // loaded project data, while the id must be passed on unchanged.
        Intent project = next(list);
        assertEquals(ProjectDetailsBasicUserActivity.class.getName(), target(project));
        assertEquals("301", project.getStringExtra("project_id"));
        assertEquals("Asha Patel Residence", project.getStringExtra("header_title"));
    }
}
