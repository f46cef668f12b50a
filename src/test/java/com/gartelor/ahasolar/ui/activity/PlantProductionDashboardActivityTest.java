/*
 * Opens screens built without a login or stub server and checks the sample content each shows: the
 * plant production dashboard and its listing, the EV charger dashboard with its device and payment
 * history lists, the EV charger main screen and the new generation monitoring layout. The chart
 * entry counts, list sizes and texts are fixed by those screens, so these asserts change when
 * their samples do. Taps on the dashboards are checked through the next started activity's target.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.gartelor.ahasolar.ui.activity.generationmonitoring.activity.NewGenerationMonitoringActivity;
import com.gartelor.ahasolar.ui.evchargermodule.activity.EVPaymentHistoryActivity;
import com.gartelor.ahasolar.ui.evchargermodule.activity.EvChargerDashboardActivity;
import com.gartelor.ahasolar.ui.evchargermodule.activity.EvChargerMyDeviceActivity;
import com.gartelor.ahasolar.ui.evchargermodule.activity.MainEvChargerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens nothing starts: the plant production dashboard and listing, the EV charger module, the new monitoring layout. */
@RunWith(RobolectricTestRunner.class)
public class PlantProductionDashboardActivityTest {

    @Test
    public void unstartedScreensOpenWithTheirSamples() {
        PlantProductionDashboardActivity plants = Robolectric.buildActivity(PlantProductionDashboardActivity.class).setup().get();
        // Ten sample entries in the production chart.
        assertEquals(10, plants.getBinding().chart.getData().getEntryCount());
        // The first panel leads to the plant listing.
        plants.getBinding().firstPanel.performClick();
        assertEquals(PlantListingActivity.class.getName(), target(next(plants)));
        PlantListingActivity listing = Robolectric.buildActivity(PlantListingActivity.class).setup().get();
        // Thirty-two sample plants; Rows.texts ends each text with a newline, and the first row's
        // only text is its image address.
        assertEquals(32, listing.getBinding().list.getAdapter().getItemCount());
        assertEquals("https://4.imimg.com/data4/TT/WG/MY-29352194/1000-watt-domestic-solar-power-plant-500x500.jpg\n",
                Rows.texts(Rows.bind(listing.getBinding().list, 0)));

        EvChargerDashboardActivity ev = Robolectric.buildActivity(EvChargerDashboardActivity.class).setup().get();
        assertEquals(8, ev.getBinder().chart.getData().getEntryCount());
        // Dashboard row 0 opens the device list and row 3 the payment history.
        Rows.click(ev.getBinder().list, 0);
        assertEquals(EvChargerMyDeviceActivity.class.getName(), target(next(ev)));
        Rows.click(ev.getBinder().list, 3);
        assertEquals(EVPaymentHistoryActivity.class.getName(), target(next(ev)));
        // Ten sample devices; the payment history is checked only for having an adapter and the
        // main screen only for its content view.
        assertEquals(10, Robolectric.buildActivity(EvChargerMyDeviceActivity.class).setup().get().getBinder().recyclerView.getAdapter().getItemCount());
        assertNotNull(Robolectric.buildActivity(EVPaymentHistoryActivity.class).setup().get().getBinder().recycler.getAdapter());
        assertNotNull(Robolectric.buildActivity(MainEvChargerActivity.class).setup().get().findViewById(android.R.id.content));
        NewGenerationMonitoringActivity monitoring = Robolectric.buildActivity(NewGenerationMonitoringActivity.class).setup().get();
        // The monitoring layout's only text.
        assertEquals("Generation Monitoring\n", Rows.texts(monitoring.findViewById(android.R.id.content)));
    }
}
