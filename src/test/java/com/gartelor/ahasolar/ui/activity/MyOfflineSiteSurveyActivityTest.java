/*
 * Saves two surveys directly through SurveyRepository, as the first step of a new survey would,
 * then opens the offline survey list. It checks that the list shows both surveys with the second
 * one kept on top. It also checks that the row's phone icon starts a dial intent carrying that
 * survey's mobile number.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.OfflineSurveyAdapter;
import app.model2.SurveyRequest;
import repository.SurveyRepository;

/** The offline site survey list: the surveys kept on the device, newest first; the phone icon dials the contact. */
@RunWith(RobolectricTestRunner.class)
public class MyOfflineSiteSurveyActivityTest {
    @Before
    public void setUp() throws Exception {
        // Sets up the installer session before any survey is kept or the list is opened.
        ScreenSupport.installer();
    }

    /** What step 1 of a new survey keeps. */
    private static void keep(String offlineId, String project, String mobile) {
        SurveyRequest request = new SurveyRequest();
        request.setProjectName(project);
        request.setBuildingName("Bungalow");
        request.setContactPerson("Nita Joshi");
        request.setMobileNo(mobile);
        request.setAddress("4 Lake View");
        request.setCity("Ahmedabad");
        // Each call stores one survey under its own offline id; the two ids differ, so two
        // separate entries exist.
        new SurveyRepository(RuntimeEnvironment.getApplication()).saveSurvey(offlineId, request, 1, 0);
    }

    @Test
    public void listsKeptSurveysAndDialsTheContact() throws Exception {
        keep("1700000000001", "Joshi Bungalow", "9876500021");
        // This survey is kept second and has the larger id, and the list is expected to show it at
        // position 0.
        keep("1700000000002", "Desai Villa", "9876500022");
        MyOfflineSiteSurveyActivity list = open(MyOfflineSiteSurveyActivity.class, new Intent());
        // The count is asserted right after open, with no wait, while the row's view holder below
        // still needs until because it exists only after layout.
        assertEquals(2, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
        // position, hence the wait.
        until(() -> list.getBinder().recycler.findViewHolderForAdapterPosition(0) != null);
        OfflineSurveyAdapter.SurveyViewHolder first = (OfflineSurveyAdapter.SurveyViewHolder) list.getBinder().recycler.findViewHolderForAdapterPosition(0);
        // The row's first child view holds the project name; startsWith allows further text after
        // it.
        assertTrue(((TextView) ((android.view.ViewGroup) first.itemView).getChildAt(0)).getText().toString().startsWith("Desai Villa"));
        first.getBinding().imageA.performClick();
        Intent dial = next(list);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in rather than
        // placing the call.
        assertEquals("tel:9876500022", dial.getData().toString());
    }
}
