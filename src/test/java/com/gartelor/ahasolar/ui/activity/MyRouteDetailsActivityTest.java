/*
 * Robolectric tests of a route's detail screen and the screens it leads to. Each test signs in as
 * the installer, grants media permissions and fixes the device location. open() then reaches the
 * detail through the route list. startVisit starts a stop from its row and opens the map screen,
 * where completing or skipping the stop writes its status into the stub server's route record,
 * which the tests read back. The static controller holds the detail activity so later steps can
 * pause, resume or recreate it.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowTexts;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.bottomsheet.AddCommentBottomSheet;
import server.StubServer;

/** A route's stops, a visit started, completed, skipped with a reason and photo, its remark edited; the route re-organized. */
@RunWith(RobolectricTestRunner.class)
public class MyRouteDetailsActivityTest {
    private StubServer server;
    /**
     * Static so the static open() can store it; each call to open() replaces it with the newly
     * built detail screen.
     */
    private static ActivityController<MyRouteDetailsActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The server is kept so tests can read route 801's stored stops after the screens save
        // them.
        server = UiActions.installer();
        UiActions.grantMediaPermissions();
        // A fixed device position for the screens that use the current location.
        UiActions.locateDevice(21.1800, 72.8200);
    }

    /** The first route's detail as its row in the route list opens it, with its start, two stops and end. */
    private static MyRouteDetailsActivity open() throws Exception {
        MyRouteListActivity list = Robolectric.buildActivity(MyRouteListActivity.class).setup().get();
        waitFor(() -> rows(list.getBinding().recyclerView) == 2);
        // Child 0 of row 0 is clicked, and the intent it starts is passed unchanged to the detail
        // screen.
        rowView(list.getBinding().recyclerView, 0, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("801", intent.getStringExtra("routeId"));
        controller = Robolectric.buildActivity(MyRouteDetailsActivity.class, intent).setup();
        MyRouteDetailsActivity detail = controller.get();
        // Four rows: start point, the two stops and end point. Detail row n is therefore stop n-1
        // of the stored route; for example, row 2 is stops[1].
        waitFor(() -> rows(detail.getBinding().recyclerView) == 4);
        return detail;
    }

    /** Starts the visit of a stop row and opens it on the map, as the row's start and map actions do. */
    private static MyRouteDetailsMapActivity startVisit(MyRouteDetailsActivity detail, int row) throws Exception {
        // cardThird starts the visit. The row's text changing to "Started" shows the start took
        // effect before cardSecond opens the map.
        rowView(detail.getBinding().recyclerView, row, R.id.cardThird).performClick();
        waitFor(() -> rowTexts(detail.getBinding().recyclerView, row).contains("Started"));
        rowView(detail.getBinding().recyclerView, row, R.id.cardSecond).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyRouteDetailsMapActivity.class.getName(), intent.getComponent().getClassName());
        MyRouteDetailsMapActivity map = Robolectric.buildActivity(MyRouteDetailsMapActivity.class, intent).setup().get();
        // Waiting for the distance label to end in " km" lets the map screen finish loading before
        // its buttons are used.
        waitFor(() -> map.mBinder.textViewTotalDistance.getText().toString().endsWith(" km"));
        return map;
    }

    @Test
    public void stopStartedThenCompleted() throws Exception {
        MyRouteDetailsActivity detail = open();
        assertTrue(detail.getBinding().tvTotalDistance.getText().toString().endsWith(" km"));
        assertEquals(View.VISIBLE, detail.getBinding().btnReOrganise.getVisibility());
        MyRouteDetailsMapActivity map = startVisit(detail, 1);
        assertEquals(View.VISIBLE, map.mBinder.okButton.getVisibility());
        // The ok button completes the stop, and the map screen then opens the stop's project, 302
        // here.
        map.mBinder.okButton.performClick();
        waitFor(() -> shadowOf(map).peekNextStartedActivity() != null);
        Intent project = shadowOf(map).getNextStartedActivity();
        assertEquals(ProjectDetailsProUserActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("302", project.getStringExtra("project_id"));
        // Row 1 was started, so its record is stops[0] of route 801.
        JsonObject stop = server.store.find("routes", "id", "801").get(0).getAsJsonArray("stops").get(0).getAsJsonObject();
        assertEquals("completed", stop.get("status").getAsString());
    }

    @Test
    public void stopSkippedWithReasonAndPhotoThenRemarkEdited() throws Exception {
        MyRouteDetailsActivity detail = open();
        MyRouteDetailsMapActivity map = startVisit(detail, 2);
        map.mBinder.cancelButton.performClick();
        UiActions.settle();
        AddCommentBottomSheet sheet = (AddCommentBottomSheet) map.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // Save is refused twice, in order: first with a toast while no reason is picked, then with
        // an error on the comments field while it is empty.
        sheet.getMBinder().btnSave.performClick();
        assertEquals("Please select reason.", ShadowToast.getTextOfLatestToast());
        sheet.getMBinder().edtReason.performClick();
        UiActions.pickItem("Customer not available");
        sheet.getMBinder().btnSave.performClick();
        assertEquals("Please enter your comments.", String.valueOf(sheet.getMBinder().edtComments.getError()));
        sheet.getMBinder().edtComments.setText("Nobody at home");
        sheet.getMBinder().imgAddDocument.performClick();
        // The photo is attached before the third save. After that save the map screen finishes and
        // the stored stop has a remark_photo path under "/files/".
        UiActions.attach(map, "door.jpg", false);
        sheet.getMBinder().btnSave.performClick();
        waitFor(map::isFinishing);
        JsonObject stop = server.store.find("routes", "id", "801").get(0).getAsJsonArray("stops").get(1).getAsJsonObject();
        assertEquals("skipped", stop.get("status").getAsString());
        assertTrue(stop.get("remark_photo").getAsString().contains("/files/"));

        // Pausing and resuming the detail screen makes it reload, so row 2 shows the skipped
        // status.
        controller.pause().resume();
        waitFor(() -> rowTexts(detail.getBinding().recyclerView, 2).contains("Skipped"));
        // imageSecond on a stop row opens the comment sheet for editing, prefilled with the saved
        // comment.
        rowView(detail.getBinding().recyclerView, 2, R.id.imageSecond).performClick();
        UiActions.settle();
        AddCommentBottomSheet edit = (AddCommentBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        assertEquals("Nobody at home", edit.getMBinder().edtComments.getText().toString());
        edit.getMBinder().edtComments.setText("Nobody at home, neighbour took the brochure");
        edit.getMBinder().btnSave.performClick();
        // The poll reads the stop object fetched above, so it passes once that object's remarks
        // contain the new text.
        waitFor(() -> stop.get("remarks").getAsString().contains("brochure"));
    }

    @Test
    public void commentSheetClosesWhenScreenRecreated() throws Exception {
        // The sheet opened from stop row 1 must exist before recreate, so its absence afterwards
        // comes from the recreate.
        rowView(open().getBinding().recyclerView, 1, R.id.imageSecond).performClick();
        UiActions.settle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("bottomSheet"));
        controller.recreate();
        UiActions.settle();
        // the re-created sheet has no route, stop or callback to save with, so it is gone
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("bottomSheet"));
    }

    @Test
    public void routeReorganizedWithFreshLegs() throws Exception {
        MyRouteDetailsActivity detail = open();
        // Re-organize opens the add-route screen with isFromReOrganize set and the route's two
        // stops already selected.
        detail.getBinding().btnReOrganise.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("isFromReOrganize", false));
        AddRouteActivity organize = Robolectric.buildActivity(AddRouteActivity.class, intent).setup().get();
        assertEquals(2, rows(organize.mBinder.rvSelected));
        // Edit and then update on the toolbar; the wait below passes only when the total distance
        // moves off 4700.
        organize.mBinder.toolbar.llEditApplication.performClick();
        organize.mBinder.toolbar.llUpdate.performClick();
        waitFor(() -> organize.getTotalDistance() != 4700);
        organize.mBinder.btnCreateRoute.performClick();
        waitFor(organize::isFinishing);
        JsonObject route = server.store.find("routes", "id", "801").get(0);
        assertEquals("Surat site visits", route.get("route_name").getAsString());
        // The saved route keeps its name, and its total distance no longer equals 31400.
        assertTrue(route.get("total_distance").getAsInt() != 31400);
    }
}
