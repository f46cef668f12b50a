/*
 * Robolectric tests of the lead list for the seeded installer. Each builds the list, polls the
 * stub-backed RecyclerView until its row count matches, then drives search, the filter screen, or
 * a row's menu followed by a confirmation. The filter round trip is done by hand: the started
 * intent builds the filter activity, and its result is delivered back to the list with
 * receiveResult. Changes are checked both on screen and in the stub server's store.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowText;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.gartelor.ahasolar.UiActions;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterLeadOnResultActivity;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The lead list (my leads searched and filtered, a platform lead accepted, a lead deleted). */
@RunWith(RobolectricTestRunner.class)
public class LeadListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // UiActions.installer returns the stub server, kept for store checks.
        server = UiActions.installer();
    }

    @Test
    public void myLeadsAreListedSearchedAndFiltered() throws Exception {
        LeadListActivity list = Robolectric.buildActivity(LeadListActivity.class).setup().get();
        waitFor(() -> rows(list.getBinder().recyclerView) == 2);
        UiActions.settle();
        assertTrue(list.getBinder().tvCount.getText().toString().contains("Leads: 2"));

        list.getBinder().layoutSearchBar.edtSearch.setText("Nirav");
        // The search runs on the IME search action; "Nirav" leaves one lead, and the cancel icon
        // brings back both.
        list.getBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list.getBinder().recyclerView) == 1);
        list.getBinder().layoutSearchBar.imageViewCancel.performClick();
        waitFor(() -> rows(list.getBinder().recyclerView) == 2);

        list.findViewById(R.id.llFilter).performClick();
        Intent filterIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(FilterLeadOnResultActivity.class.getName(), filterIntent.getComponent().getClassName());
        FilterLeadOnResultActivity filter = Robolectric.buildActivity(FilterLeadOnResultActivity.class, filterIntent).setup().get();
        filter.getMBinder().edtCategory.performClick();
        UiActions.pickItem("Commercial");
        filter.getMBinder().btnApplyFilter.performClick();
        // The filter's own result intent is handed to the list as if the filter had returned;
        // Commercial leaves one lead and a filter count of 1.
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> rows(list.getBinder().recyclerView) == 1);
        assertEquals("Shreeji Cold Storage", rowText(list.getBinder().recyclerView, 0, R.id.tvProjectName));
        assertEquals("1", list.getBinder().toolbarLayout.tvFilterCount.getText().toString());
    }

    @Test
    public void platformLeadAcceptedOpensAssignProject() throws Exception {
        LeadListActivity list = Robolectric.buildActivity(LeadListActivity.class).setup().get();
        list.getBinder().tabLayout.selectTab(list.getBinder().tabLayout.getTabAt(1));
        // Tab 1 holds platform leads; the adapter check matters because two rows alone could still
        // be the first tab's list.
        waitFor(() -> rows(list.getBinder().recyclerView) == 2 && list.getBinder().recyclerView.getAdapter() == list.getAdapterAha());

        // Row 0's more button leads to Accept and a confirmation; the test then polls until an
        // activity has been started.
        rowView(list.getBinder().recyclerView, 0, R.id.moreButton).performClick();
        UiActions.pickMenuItem(list, R.id.actionAccept);
        UiActions.confirm();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent assign = shadowOf(list).getNextStartedActivity();
        assertEquals(AssignProjectActivity.class.getName(), assign.getComponent().getClassName());
        // The assign screen gets project id 351 as an int extra, and the store holds that project.
        assertEquals(351, assign.getIntExtra("project_id", -1));
        assertEquals(1, server.store.find("projects", "id", "351").size());
    }

    @Test
    public void leadDeletedFromItsMenu() throws Exception {
        LeadListActivity list = Robolectric.buildActivity(LeadListActivity.class).setup().get();
        waitFor(() -> rows(list.getBinder().recyclerView) == 2);

        // My-leads rows use menuButton rather than moreButton; deleting row 1 removes lead 502
        // from the store and one row from the list.
        rowView(list.getBinder().recyclerView, 1, R.id.menuButton).performClick();
        UiActions.pickMenuItem(list, R.id.actionDeleteLead);
        UiActions.confirm();
        waitFor(() -> rows(list.getBinder().recyclerView) == 1);
        assertTrue(server.store.find("leads", "id", "502").isEmpty());
    }
}
