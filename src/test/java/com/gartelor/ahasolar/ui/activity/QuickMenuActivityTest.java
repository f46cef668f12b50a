/*
 * Logs in as a returning installer and opens the quick menu. The first test clicks every tile in
 * order and checks the screen each starts. The null entry is the share tile, which starts a
 * chooser with the login's referral text. The second test finds the external-project tile by
 * clicking until it starts that list. It then opens the list, checks the one project assigned to
 * this installer, and opens its execution screen.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quick menu (the home's "View All") of the installer: each tile's screen, and sharing the link code. */
@RunWith(RobolectricTestRunner.class)
public class QuickMenuActivityTest {

    @Test
    public void eachTileOpensItsScreenAndShareSendsTheLinkText() throws Exception {
        AppTestSupport.server();
        Rows.returningInstall();
        // The login response is kept because the share tile's text must equal its
        // "installerRefCodeMsgAndroid" field.
        JsonObject login = AppTestSupport.loginAs("installer@example.com");
        QuickMenuActivity menu = Robolectric.buildActivity(QuickMenuActivity.class).setup().get();
        // Order follows the tiles. Null at position 10 marks the share tile, which starts a
        // chooser rather than a screen of the app.
        Class<?>[] screens = {SolarCalculatorActivity.class, MyProjectProUserActivity.class, GetAreaMapActivity.class,
                LeadListActivity.class, GetSolarEnquiryActivity.class, FollowUpListActivity.class, MyRouteListActivity.class,
                SolarRooftopInspectionActivity.class, ExternalProjectListActivity.class, ImportantDocumentActivity.class, null,
                FinancialIncentiveActivity.class, IGrowGreenActivity.class};
        // The array must list exactly one entry per tile, or the loop below would misalign.
        assertEquals(screens.length, menu.getBinding().rvItems.getAdapter().getItemCount());
        // the route tile, which the login's route management flag lets in, shows its title
        assertTrue(Rows.texts(Rows.bind(menu.getBinding().rvItems, 6)).startsWith("My Routes\n"));
        for (int tile = 0; tile < screens.length; tile++) {
            Rows.click(menu.getBinding().rvItems, tile);
            Intent opened = next(menu);
            if (screens[tile] != null) {
                assertEquals(screens[tile].getName(), target(opened));
            } else {
                // The chooser wraps the real share intent in EXTRA_INTENT. Its text is compared
                // with the login response.
                assertEquals(Intent.ACTION_CHOOSER, opened.getAction());
                Intent share = opened.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(login.get("installerRefCodeMsgAndroid").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
    }

    @Test
    public void externalProjectTileListsTheProjectsGivenToThisInstaller() throws Exception {
        AppTestSupport.server();
        Rows.returningInstall();
        AppTestSupport.loginAs("installer@example.com");
        QuickMenuActivity menu = Robolectric.buildActivity(QuickMenuActivity.class).setup().get();
        Intent opened = null;
        // Clicks tiles until one starts ExternalProjectListActivity. The chooser has no component
        // and is skipped. There is no upper bound, so if no tile matches, the lookup fails once it
        // runs past the last tile.
        for (int tile = 0; opened == null; tile++) {
            Rows.click(menu.getBinding().rvItems, tile);
            Intent next = next(menu);
            if (next.getComponent() != null && ExternalProjectListActivity.class.getName().equals(target(next))) opened = next;
        }
        ExternalProjectListActivity external = Robolectric.buildActivity(ExternalProjectListActivity.class, opened).setup().get();
        RecyclerView projects = external.findViewById(R.id.recyclerView);
        // The list loads asynchronously; exactly one project is expected for this installer.
        waitFor(() -> projects.getAdapter().getItemCount() == 1);
        assertEquals("Asha Patel Farm Pump\n", Rows.texts(Rows.bind(projects, 0)));
        Rows.click(projects, 0);
        Intent execution = next(external);
        assertEquals(ExecutionActivity.class.getName(), target(execution));
        // Tapping the project opens execution for project 303, passed as "project_id".
        assertEquals("303", execution.getStringExtra("project_id"));
    }
}
