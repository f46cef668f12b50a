/*
 * Tests the data-logger user's plant list, which loads ten plants a page from the stub server and
 * asks for more when its last row is bound. setUp clears Paper's default book and logs in.
 * morePlants() copies a seeded plant nine times to reach eleven. row() binds a row as the list
 * would, which both reads its text and triggers the next-page request. Tests wait on
 * GenerationMonitoringActivityTest.answered() together with the adapter count. They then check
 * paging, the summary line, search, the inactive filter, the add button's map intent, and that
 * coming back to the screen does not list the second page twice.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest.answered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.paperdb.Paper;
import server.StubServer;

/** My plants: the data-logger user's plants listed, searched, filtered by status and paged; add opens the map picker. */
@RunWith(RobolectricTestRunner.class)
public class DataLoggerListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // Paper's default book is destroyed so that no locally saved state from an earlier test
        // reaches the list.
        Paper.book().destroy();
        AppTestSupport.loginAs("datalogger@example.com");
    }

    /** The texts a list row shows, bound as the list shows it, one per line. */
    @SuppressWarnings("unchecked")
    static String row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created for the row's view type and bound directly, so any position
        // can be read without scrolling, and binding the last one triggers paging.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return texts(holder.itemView);
    }

    private static String texts(View view) {
        // A TextView adds its text and a newline, groups recurse child by child in layout order,
        // and any other view adds nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Nine more plants of the user, for a second page (ten a page): eleven in all. */
    private void morePlants() {
        for (int id = 9001; id <= 9009; id++) {
            // Each copy is a Gson deep copy of plant 301, so it keeps the seeded fields while
            // edits leave the original untouched.
            JsonObject plant = server.store.find("plants", "id", "301").get(0).deepCopy();
            plant.addProperty("id", id);
            plant.remove("project_id");
            plant.addProperty("name", "Terrace Plant " + id);
            plant.addProperty("capacity_kw", "3");
            server.store.list("plants").add(plant);
        }
    }

    @Test
    public void secondPageIsNotListedTwiceAfterReturning() throws Exception {
        morePlants();
        ActivityController<DataLoggerListActivity> screen = Robolectric.buildActivity(DataLoggerListActivity.class, new Intent()).setup();
        RecyclerView list = screen.get().getBinder().recyclerView;
        waitFor(() -> answered() && list.getAdapter().getItemCount() >= 10);
        // Binding row 9, the tenth and last of the first page, requests page two.
        row(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // another screen is opened, then the user comes back
        screen.pause().stop().restart().start().resume();
        // Coming back reloads from the first page, so the count must drop to ten rather than
        // repeat the second page.
        waitFor(() -> answered() && list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void plantsAreListedPagedSearchedAndFilteredAndAddOpensTheMap() throws Exception {
        morePlants();
        DataLoggerListActivity screen = Robolectric.buildActivity(DataLoggerListActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.getBinder().recyclerView;
        waitFor(() -> answered() && list.getAdapter().getItemCount() >= 10);
        // Nine copies at 3 kW add 27 kW, so the two seeded plants make up the other 55.0 of the
        // 82.0 kW.
        assertTrue(screen.getBinder().txtResult.getText().toString().startsWith("11 Plants / 82.0 kW"));
        // the last row shown asks for the next page (ten a page)
        row(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        screen.getBinder().layoutSearchBar.edtSearch.setText("textiles");
        screen.getBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A row's texts run name, status, capacity and then the owner, one per line.
        assertTrue(row(list, 0).startsWith("Mehta Textiles Rooftop\nIn-Active\n50.0 kW\nKiran Mehta\n"));

        screen.getBinder().layoutSearchBar.imageViewCancel.performClick();
        // Cancelling the search reloads the unfiltered first page of ten.
        waitFor(() -> answered() && list.getAdapter().getItemCount() == 10);
        screen.getBinder().radioButtonInactive.performClick();
        // Only the seeded textiles plant is left under the inactive filter.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(row(list, 0).contains("Mehta Textiles Rooftop"));

        screen.getBinder().btnAdd.performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonMapActivity.class.getName(), map.getComponent().getClassName());
        // The map picker is opened with the IS_ECO_FY flag set.
        assertTrue(map.getBooleanExtra("IS_ECO_FY", false));
    }

    @Test
    public void listResponseGivesThePlantCountAsTotalProjects() throws Exception {
        DataLoggerListActivity screen = Robolectric.buildActivity(DataLoggerListActivity.class, new Intent()).setup().get();
        waitFor(() -> answered() && screen.getBinder().recyclerView.getAdapter().getItemCount() == 2);
        // Without the extra plants the user has the two seeded ones, and the response carries that
        // count in totalProjects as the string 2.
        assertEquals("2", DataLoggerListActivity.getDashboardViewModel(screen).getDataLoggerListData().getValue().getTotalProjects());
    }
}
