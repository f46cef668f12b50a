/*
 * Tests the customer's installer search in three modes set by intent extras. With no extras, it
 * lists installers near the coordinates stored in Paper and can narrow them with a name search. In
 * the project find-installer mode, a choice is required and confirming sends a query, then opens
 * the thanks screen. In the connect mode, only the project's connected installer is listed. `row`
 * is shared with FindMyProjectBasicUserActivityTest.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.paperdb.Paper;
import server.StubServer;

/** Find an installer near the stored location, by name, for a project; send a query (the rating after it: ThanksYouActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class FindInstallerBasicUserActivityTest {
    /**
     * The RecyclerView has no real window, so it is measured and laid out in a 1000 by 5000 box to
     * create view holders; a position outside that area still returns null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static FindInstallerBasicUserActivity open(Intent intent) {
        return Robolectric.buildActivity(FindInstallerBasicUserActivity.class, intent).setup().get();
    }

    @Test
    public void nearestFirstThenByName() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        // The coordinates are written before the activity is built, so the first load uses them.
        Paper.book().write("lat", "21.17");
        Paper.book().write("lon", "72.83");
        FindInstallerBasicUserActivity activity = open(new Intent());
        RecyclerView rows = activity.getBinding().optionList;
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // The view model's list order is checked directly, so the nearest installer must come
        // first.
        assertEquals("GreenGrid Energy", activity.getInstallerViewModel().getInstallerData().getValue().getList().get(0).getName());

        activity.getBinding().layoutSearchBar.edtSearch.setText("deccan");
        // Setting the text alone does not search; the search runs only on the IME search action.
        activity.getBinding().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Deccan Rooftop Solar", activity.getInstallerViewModel().getInstallerData().getValue().getList().get(0).getName());
    }

    @Test
    public void projectQueryOpensThanks() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        // as the project details' "find installer" action opens it
        FindInstallerBasicUserActivity activity = open(new Intent().putExtra("project_id", "301")
                .putExtra("isFrom", "projectDetails_find_Installer").putExtra("isActivityForResult", true));
        RecyclerView rows = activity.getBinding().optionList;
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        activity.getBinding().confirmButton.performClick();
        // Confirming with no row selected only shows a toast and starts nothing.
        assertEquals("Please select your installer.", ShadowToast.getTextOfLatestToast());

        row(rows, 1).itemView.performClick();
        activity.getBinding().confirmButton.performClick();
        // The query is sent asynchronously, so the test waits for the next activity to be started
        // before checking which one it is.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ThanksYouActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The last query to installer 22 is the one just sent, so earlier queries in the store do
        // not matter.
        List<JsonObject> queries = server.store.find("installer_queries", "installer_id", "22");
        assertEquals("301", queries.get(queries.size() - 1).get("project_id").getAsString());

        // the rating on the thanks screen that follows is ThanksYouActivityTest's
    }

    @Test
    public void projectsConnectedInstaller() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        FindInstallerBasicUserActivity activity = open(new Intent().putExtra("project_id", "301")
                .putExtra("isFrom", "projectDetails_connect_with_installer"));
        waitFor(() -> activity.getBinding().optionList.getAdapter().getItemCount() == 1);
        // In the connect mode, the list holds only the project's installer, id 21.
        assertEquals(21, activity.getInstallerViewModel().getInstallerData().getValue().getList().get(0).getId());
    }
}
