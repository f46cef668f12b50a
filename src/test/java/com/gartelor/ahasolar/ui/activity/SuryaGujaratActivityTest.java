/*
 * Runs the scheme hub activity under Robolectric and checks where each of its four list rows
 * leads. Before the activity is built, the test prepares the server and the returning-install
 * state and logs in a customer. It then clicks rows 0 to 3 in order and reads the intent each
 * click starts. The calculator intent must carry the flag for coming from the hub, and the last
 * row must start a view intent on a chat link.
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

/** The state scheme hub (home menu "Surya Gujarat"): its four actions. */
@RunWith(RobolectricTestRunner.class)
public class SuryaGujaratActivityTest {

    @Test
    public void eachActionOpensItsScreen() throws Exception {
        AppTestSupport.server();
        Rows.returningInstall();
        AppTestSupport.loginAs("customer@example.com");
        SuryaGujaratActivity hub = Robolectric.buildActivity(SuryaGujaratActivity.class).setup().get();
        // The row count must be exactly four, so adding or removing an action fails here before
        // any click is made.
        assertEquals(4, hub.getBinding().recyclerView.getAdapter().getItemCount());
        Rows.click(hub.getBinding().recyclerView, 0);
        Intent calculator = next(hub);
        assertEquals(SolarCalculatorActivity.class.getName(), target(calculator));
        // The extra defaults to false when absent, so this passes only if the hub sets it
        // explicitly.
        assertTrue(calculator.getBooleanExtra("isFromSuryaGujarat", false));
        Rows.click(hub.getBinding().recyclerView, 1);
        assertEquals(MyApplicationActivity.class.getName(), target(next(hub)));
        Rows.click(hub.getBinding().recyclerView, 2);
        assertEquals(TrackApplicationActivity.class.getName(), target(next(hub)));
        Rows.click(hub.getBinding().recyclerView, 3);
        Intent whatsApp = next(hub);
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=910000000000&text=Hi", whatsApp.getDataString());
    }
}
