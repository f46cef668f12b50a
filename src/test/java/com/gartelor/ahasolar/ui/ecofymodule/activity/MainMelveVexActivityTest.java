/*
 * Checks that the splash screen routes the data-logger login to this home, then builds the home
 * directly and walks its side menu row by row. tap() binds a fresh holder for a row and clicks it.
 * After each tap, the home's next started intent is compared with the expected screen in the
 * screens array, where null means the row starts nothing.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.ui.activity.CallSupportActivity;
import com.gartelor.ahasolar.ui.activity.CommonWebViewActivity;
import com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest;
import com.gartelor.ahasolar.ui.activity.IntroActivity;
import com.gartelor.ahasolar.ui.activity.MyApplicationActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.PaymentRequestActivity;
import com.gartelor.ahasolar.ui.activity.ReceivePaymentActivity;
import com.gartelor.ahasolar.ui.activity.RenewSubscriptionActivity;
import com.gartelor.ahasolar.ui.activity.SplashActivity;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.melvevex.dashboard.MelveVexDashboardFragment;
import io.paperdb.Paper;

/** The data-logger user's home: the splash opens it, its home tab, and each side menu entry's screen. */
@RunWith(RobolectricTestRunner.class)
public class MainMelveVexActivityTest {
    /**
     * The login response, kept so the about page URL can be compared with its about_us value.
     */
    private JsonObject login;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.signPackage();
        Paper.book().destroy();
        login = AppTestSupport.loginAs("datalogger@example.com");
    }

    /** The row as the list shows it, tapped. */
    @SuppressWarnings("unchecked")
    static View tap(RecyclerView list, int position) {
        // As in DataLoggerListActivityTest's row helper, the holder is created and bound off
        // screen, so the listener set during binding is in place when its item view is clicked.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
        return holder.itemView;
    }

    @Test
    public void splashOpensTheHomeWhoseSideMenuOpensEachScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash picks its next screen asynchronously, so the test waits until some activity
        // has been started before checking which one.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainMelveVexActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The splash only queues its intent here, so the home is built separately.
        MainMelveVexActivity home = Robolectric.buildActivity(MainMelveVexActivity.class).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MelveVexDashboardFragment
                && GenerationMonitoringActivityTest.answered());
        assertEquals(View.VISIBLE, home.getMBinder().toolbar.cardViewSearch.getVisibility());
        RecyclerView sideMenu = home.getMBinder().layoutSideMenu.recyclerViewSideMenu;
        // Position 0 starts nothing, positions 8 and 10 both open the web view, and position 9
        // opens the intro.
        Class<?>[] screens = {null, DataLoggerListActivity.class, MyProjectProUserActivity.class, RenewSubscriptionActivity.class,
                MyApplicationActivity.class, ReceivePaymentActivity.class, PaymentRequestActivity.class, CallSupportActivity.class,
                CommonWebViewActivity.class, IntroActivity.class, CommonWebViewActivity.class};
        // The menu must have exactly one row per entry here, eleven, so an added or removed entry
        // fails before any tap.
        assertEquals(screens.length, sideMenu.getAdapter().getItemCount());
        for (int row = 0; row < screens.length; row++) {
            View item = tap(sideMenu, row);
            // getNextStartedActivity removes the intent it returns, so each check sees only its
            // own tap's screen, and a row that starts nothing leaves null.
            Intent opened = shadowOf(home).getNextStartedActivity();
            if (screens[row] == null) {
                assertNull(opened);
            } else {
                assertEquals(screens[row].getName(), opened.getComponent().getClassName());
            }
            if (row == 1) {
                // The label is read from the row's second child, so reordering the row layout's
                // children breaks this check.
                assertEquals("My Plants", ((TextView) ((ViewGroup) item).getChildAt(1)).getText().toString());
            }
            if (row == 8) {
                assertEquals(login.get("about_us").getAsString(), opened.getStringExtra("webview_url"));
            }
        }
    }
}
