/*
 * Logs in as a returning installer and opens quick links. It checks there are three links and that
 * the second is Work Order. Tapping it must start the installer project list with the quick-link
 * flag set and type 2.
 */
package com.gartelor.ahasolar.ui.activity;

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

/** Quick links (from the quick menu): the links and the project list each opens, filtered by its type. */
@RunWith(RobolectricTestRunner.class)
public class QuickLinkActivityTest {

    @Test
    public void listsTheLinksAndOpensTheFilteredProjectList() throws Exception {
        AppTestSupport.server();
        // Order matters: server first, then the returning-install setup, then login, as in the
        // other tests.
        Rows.returningInstall();
        AppTestSupport.loginAs("installer@example.com");
        QuickLinkActivity links = Robolectric.buildActivity(QuickLinkActivity.class).setup().get();
        assertEquals(3, links.getBinding().recyclerList.getAdapter().getItemCount());
        // Row 1's bound text begins with its title, "Work Order".
        assertTrue(Rows.texts(Rows.click(links.getBinding().recyclerList, 1)).startsWith("Work Order\n"));
        Intent projects = next(links);
        assertEquals(MyProjectProUserActivity.class.getName(), target(projects));
        assertTrue(projects.getBooleanExtra("isFromQuickLink", false));
        // Work Order passes QUICK_LINK_TYPE 2, which the project list uses to filter its projects.
        assertEquals(2, projects.getIntExtra("QUICK_LINK_TYPE", 0));
    }
}
