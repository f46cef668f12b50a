/*
 * Robolectric tests of the route list and the route-building flow; open() builds the list and
 * waits for its two seeded routes. Filtering runs through the filter activity, whose result intent
 * is handed back to the list with receiveResult. Deleting goes through the row menu and a confirm
 * dialog. addRoute follows the "+" button through the project-or-lead picker to the add-route
 * screen. There, the start and end points, the co-worker and the route name must all be set before
 * a route is saved into the stub server's "routes" store.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowText;
import static com.gartelor.ahasolar.UiActions.rowTexts;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.UiActions;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyRouteOnResultActivity;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Routes listed, filtered and deleted; a new route from picked projects and leads with start and end points
 * from the map picker, legs from the directions answer, a preview, a name and a co-worker.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRouteListActivityTest {
    /**
     * Kept so tests can check the stored routes after a delete or save.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = UiActions.installer();
    }

    /**
     * Waits for both seeded routes, then settles pending work so later clicks act on a loaded
     * list.
     */
    private static MyRouteListActivity open() throws Exception {
        MyRouteListActivity list = Robolectric.buildActivity(MyRouteListActivity.class).setup().get();
        waitFor(() -> rows(list.getBinding().recyclerView) == 2);
        UiActions.settle();
        return list;
    }

    @Test
    public void routesFilteredByStatusAndDeleted() throws Exception {
        MyRouteListActivity list = open();
        list.findViewById(R.id.llFilter).performClick();
        Intent filterIntent = shadowOf(list).getNextStartedActivity();
        FilterMyRouteOnResultActivity filter = Robolectric.buildActivity(FilterMyRouteOnResultActivity.class, filterIntent).setup().get();
        filter.findViewById(R.id.edtRouteStatus).performClick();
        UiActions.pickItem("Completed");
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // The filter's result intent is delivered to the list as the answer to the same intent
        // that started the filter.
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Only one route matches "Completed". Deleting it below empties the list and removes route
        // 802 from the store.
        waitFor(() -> rows(list.getBinding().recyclerView) == 1);
        assertEquals("Ahmedabad follow-ups", rowText(list.getBinding().recyclerView, 0, R.id.tvRouteName));

        rowView(list.getBinding().recyclerView, 0, R.id.menuButton).performClick();
        UiActions.pickMenuItem(list, R.id.actionDelete);
        UiActions.confirm();
        waitFor(() -> rows(list.getBinding().recyclerView) == 0);
        assertTrue(server.store.find("routes", "id", "802").isEmpty());
    }

    @Test
    public void customRangeNeedsBothDates() throws Exception {
        MyRouteListActivity list = open();
        list.findViewById(R.id.llFilter).performClick();
        FilterMyRouteOnResultActivity filter = Robolectric.buildActivity(FilterMyRouteOnResultActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        filter.findViewById(R.id.edtFromDate).performClick();
        // Only the from date is picked, so applying the custom range is refused with a toast.
        UiActions.pickDate(2026, 11, 1);
        filter.findViewById(R.id.btnApplyFilter).performClick();
        assertEquals(filter.getString(R.string.please_select_date_for_custom_range), ShadowToast.getTextOfLatestToast());
    }

    /** The add-route screen for project 301 and lead 502 (found by name), picked as the list's "+" leads there. */
    private static AddRouteActivity addRoute(MyRouteListActivity list) throws Exception {
        list.getBinding().fabAddRoute.performClick();
        Intent pickIntent = shadowOf(list).getNextStartedActivity();
        SelectProjectOrLeadForRouteListActivity pick = Robolectric.buildActivity(SelectProjectOrLeadForRouteListActivity.class, pickIntent).setup().get();
        RecyclerView candidates = pick.findViewById(R.id.recyclerView);
        waitFor(() -> rows(candidates) == 2);
        // The row's texts, each followed by "|", for project 301, which is marked "Project".
        assertEquals("Asha Patel Residence|12 Sun Street, Navrangpura, Ahmedabad|Project|", rowTexts(candidates, 0));
        rowView(candidates, 0, 0).performClick();
        // The click marks the project row as selected.
        assertTrue(rowView(candidates, 0, 0).isSelected());
        // Switching to leads and searching narrows the candidates to the one matching lead, which
        // is then clicked to add it to the selection.
        pick.findViewById(R.id.rbLead).performClick();
        UiActions.settle();
        android.widget.EditText search = pick.findViewById(R.id.edtSearch);
        search.setText("Shreeji");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(candidates) == 1);
        rowView(candidates, 0, 0).performClick();
        pick.findViewById(R.id.btnNext).performClick();
        Intent intent = shadowOf(pick).getNextStartedActivity();
        assertEquals(AddRouteActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddRouteActivity.class, intent).setup().get();
    }

    @Test
    public void newRouteIsPreviewedSavedAndListed() throws Exception {
        MyRouteListActivity list = open();
        AddRouteActivity add = addRoute(list);
        // The device position is set before both points are picked from the current location.
        UiActions.locateDevice(23.0371, 72.5601);
        add.mBinder.edtStartPointAddress.performClick();
        UiActions.pickCurrentLocation(add, "Navrangpura");
        add.mBinder.edtEndPointAddress.performClick();
        UiActions.pickCurrentLocation(add, "Navrangpura");
        waitFor(() -> rows(add.mBinder.rvSelected) == 2);
        // The two selected rows are joined because the test does not fix which position the lead
        // takes.
        assertTrue((rowTexts(add.mBinder.rvSelected, 0) + rowTexts(add.mBinder.rvSelected, 1))
                .contains("Shreeji Cold Storage|Survey 12, Changodar, Ahmedabad|"));
        // The total distance is positive once the legs are in.
        assertTrue(add.getTotalDistance() > 0);

        // The map-view button opens the preview with the selection; the preview has loaded once
        // its distance label ends in " km".
        add.mBinder.toolbar.llMapView.performClick();
        Intent previewIntent = shadowOf(add).getNextStartedActivity();
        SelectedRouteMapActivity preview = Robolectric.buildActivity(SelectedRouteMapActivity.class, previewIntent).setup().get();
        waitFor(() -> preview.getBinder().textViewTotalDistance.getText().toString().endsWith(" km"));

        add.mBinder.btnCreateRoute.performClick();
        UiActions.settle();
        // Create opens the co-worker and name sheet, found by its "bottomSheet" tag.
        app.bottomsheet.AddRouteDialog dialog = (app.bottomsheet.AddRouteDialog) add.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // Submit is tried first on an empty sheet and then with only a co-worker picked, which
        // shows the co-worker is checked before the name.
        dialog.getBinder().submitButton.performClick();
        assertEquals("Please select co-worker.", ShadowToast.getTextOfLatestToast());
        dialog.getBinder().titleInput.performClick();
        UiActions.pickItem("Meena Joshi");
        dialog.getBinder().submitButton.performClick();
        assertEquals("Please enter route name.", String.valueOf(dialog.getBinder().bodyInput.getError()));
        dialog.getBinder().bodyInput.setText("Navrangpura and Changodar");
        dialog.getBinder().submitButton.performClick();
        waitFor(add::isFinishing);

        JsonObject route = server.store.find("routes", "route_name", "Navrangpura and Changodar").get(0);
        // The route is saved with the picked co-worker's id 202, both stops and a positive
        // distance. Searching the list for the new name then shows exactly one row.
        assertEquals(202, route.get("coworker_id").getAsInt());
        assertEquals(2, route.getAsJsonArray("stops").size());
        assertTrue(route.get("total_distance").getAsInt() > 0);
        list.getBinding().layoutSearchBar.edtSearch.setText("Navrangpura");
        list.getBinding().layoutSearchBar.edtSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list.getBinding().recyclerView) == 1);
    }

    @Test
    public void coWorkerSheetClosesWhenScreenRecreated() throws Exception {
        // The add screen from addRoute is rebuilt from its intent under a controller so it can be
        // recreated.
        ActivityController<AddRouteActivity> screen = Robolectric.buildActivity(AddRouteActivity.class, addRoute(open()).getIntent()).setup();
        UiActions.locateDevice(23.0371, 72.5601);
        screen.get().mBinder.edtStartPointAddress.performClick();
        UiActions.pickCurrentLocation(screen.get(), "Navrangpura");
        screen.get().mBinder.edtEndPointAddress.performClick();
        UiActions.pickCurrentLocation(screen.get(), "Navrangpura");
        // Create is clicked with both points set, so the co-worker sheet is open before the
        // recreate.
        screen.get().mBinder.btnCreateRoute.performClick();
        UiActions.settle();
        screen.recreate();
        UiActions.settle();
        // the re-created sheet has no co-workers or callback to save with, so it is gone
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("bottomSheet"));
    }

    @Test
    public void routeWithoutStartPointIsRefused() throws Exception {
        AddRouteActivity add = addRoute(open());
        // With no start point picked, creating is refused with a toast and the create button stays
        // visible.
        add.mBinder.btnCreateRoute.performClick();
        assertEquals("Please select your start point Address.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, add.mBinder.btnCreateRoute.getVisibility());
    }
}
