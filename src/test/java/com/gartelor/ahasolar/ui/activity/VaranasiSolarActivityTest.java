/*
 * Drives the alternate home after login. It waits for the dashboard fragment to be attached, reads
 * its greeting, then taps two menu rows, the title and two side-menu rows, checking after each tap
 * which activity the home started. Each check reads the intent queued by the tap just before it,
 * so the taps and checks must stay paired in this order.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dashboard.VaranasiSolarFragment;

/** The alternate (Varanasi) home: greeting, its menu and profile, and the side menu from its view model. */
@RunWith(RobolectricTestRunner.class)
public class VaranasiSolarActivityTest {

    @Test
    public void greetsTheUserAndOpensItsMenuAndSideMenuScreens() throws Exception {
        AppTestSupport.server();
        Rows.returningInstall();
        JsonObject login = AppTestSupport.loginAs("varanasi@example.com");
        VaranasiSolarActivity home = Robolectric.buildActivity(VaranasiSolarActivity.class).setup().get();
        // The fragment is attached after setup returns, so the test polls the container before
        // reading its binding.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof VaranasiSolarFragment);
        VaranasiSolarFragment tab = (VaranasiSolarFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        String greeting = tab.mBinder.textViewTitle.getText().toString();
        // The first word depends on the clock when the test runs, so any of the three day parts is
        // accepted; only the name after the comma is fixed.
        assertTrue(greeting, greeting.matches("Good (Morning|Afternoon|Evening), Vikram Singh"));

        Rows.click(tab.mBinder.rvMenu, 0);
        assertEquals(GetSolarEnquiryActivity.class.getName(), target(next(home)));
        Rows.click(tab.mBinder.rvMenu, 1);
        assertEquals(ImportantDocumentActivity.class.getName(), target(next(home)));
        tab.mBinder.textViewTitle.performClick();
        assertEquals(UserProfileActivity.class.getName(), target(next(home)));

        // the side menu the view model builds when the login names none
        assertEquals(10, home.getBinder().sideMenu.recyclerViewSideMenu.getAdapter().getItemCount());
        // Row 2 opens the pro user's project list and row 7 the web view, whose URL must equal the
        // about_us value from the same login response.
        Rows.click(home.getBinder().sideMenu.recyclerViewSideMenu, 2);
        assertEquals(MyProjectProUserActivity.class.getName(), target(next(home)));
        Rows.click(home.getBinder().sideMenu.recyclerViewSideMenu, 7);
        Intent about = next(home);
        assertEquals(CommonWebViewActivity.class.getName(), target(about));
        assertEquals(login.get("about_us").getAsString(), about.getStringExtra("webview_url"));
    }
}
