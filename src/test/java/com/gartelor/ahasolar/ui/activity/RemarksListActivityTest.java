/*
 * Opens a project's remarks list as its detail hub does. It checks that an empty remark is refused
 * with a field error, and that a new one is added to the server and shown at the top of the
 * refreshed list.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;

import com.gartelor.ahasolar.UiActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bottomsheet.AddRemarksDialog;

/** A project's remarks from its detail hub: listed, an empty one refused, one added. */
@RunWith(RobolectricTestRunner.class)
public class RemarksListActivityTest {

    @Test
    public void remarkAddedAndListed() throws Exception {
        UiActions.installer();
        // The intent is built as the project menu builds it for project 301.
        RemarksListActivity remarks = Robolectric.buildActivity(RemarksListActivity.class, UiActions.fromProjectMenu("301", 0, 4)).setup().get();
        // Two seeded remarks are shown before adding.
        waitFor(() -> rows(remarks.getBinder().recyclerViewRemarks) == 2);
        remarks.getBinder().fabAddRemarks.performClick();
        UiActions.settle();
        AddRemarksDialog sheet = (AddRemarksDialog) remarks.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // Empty input is refused on the field without closing the sheet.
        sheet.getBinder().confirmButton.performClick();
        assertEquals("Please add your remarks here", String.valueOf(sheet.getBinder().inputField.getError()));
        sheet.getBinder().inputField.setText("Inverter serial noted");
        sheet.getBinder().confirmButton.performClick();
        waitFor(() -> rows(remarks.getBinder().recyclerViewRemarks) == 3);
        // The new remark appears at row 0, ahead of the two older ones.
        assertEquals(true, UiActions.rowTexts(remarks.getBinder().recyclerViewRemarks, 0).contains("Inverter serial noted"));
    }
}
