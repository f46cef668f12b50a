/*
 * Exercises the search screen for three kinds of user, each of whose results land in a different
 * adapter: a basic user's project list, a pro user's project list and a data-logger user's plant
 * list. Every test starts from a fresh stub server and Rows.returningInstall in setUp, then logs
 * in. It then calls search() to build the activity and submit a query through the keyboard search
 * action, and polls until the relevant adapter holds one result. Finally it checks which screen
 * the tapped row or icon starts and with what extras. The basic-user test also checks that the
 * query is recorded in Paper's searchHistory.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.ui.ecofymodule.activity.CreateMelveVexProjectActivity;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.paperdb.Paper;
import server.StubServer;

/** The home's search box: projects by name for a basic and a pro user, plants for a data-logger user; the history kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Stub server from setUp; the data-logger test edits a user record in its store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        Rows.returningInstall();
    }

    /**
     * Setting the text alone runs no search; the IME_ACTION_SEARCH editor action submits it, as
     * the keyboard's search key would.
     */
    private static SearchActivity search(String query) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.getMBinder().edtSearch.setText(query);
        search.getMBinder().edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void basicUserFindsAProjectByNameAndOpensIt() throws Exception {
        AppTestSupport.loginAs("customer@example.com");
        SearchActivity search = search("residence");
        waitFor(() -> search.getAdapterSearchResult().getItemCount() == 1);
        // Only one query has been run, so the saved history holds just that term.
        assertEquals(List.of("residence"), Paper.book().read("searchHistory"));
        Rows.click(search.getMBinder().recyclerViewSearchResult, 0);
        Intent detail = next(search);
        assertEquals(ProjectDetailsBasicUserActivity.class.getName(), target(detail));
        assertEquals("301", detail.getStringExtra("project_id"));
    }

    @Test
    public void proUserFindsAProjectAndOpensIt() throws Exception {
        AppTestSupport.loginAs("installer@example.com");
        SearchActivity search = search("mehta");
        waitFor(() -> search.getAdapterSearchResultPro().getItemCount() == 1);
        Rows.click(search.getMBinder().recyclerViewSearchResult, 0);
        Intent detail = next(search);
        assertEquals(ProjectDetailsProUserActivity.class.getName(), target(detail));
        assertEquals("Mehta Textiles Rooftop", detail.getStringExtra("header_title"));
    }

    @Test
    public void dataLoggerUserFindsAPlantAndOpensIt() throws Exception {
        // The flag is set on the stored user record before login so that the login picks this user
        // up as a data-logger user.
        JsonObject installer = server.store.find("users", "email", "installer@example.com").get(0);
        installer.addProperty("isMelveVexUser", true);
        try {
            AppTestSupport.loginAs("installer@example.com");
        } finally {
            // The flag is reset in finally so the shared record returns to its seeded value even
            // if login throws; the test relies on the login having already read it.
            installer.addProperty("isMelveVexUser", false);
        }
        SearchActivity search = search("textiles");
        waitFor(() -> search.getPlantListAdapter().getItemCount() == 1);
        View row = Rows.bind(search.getMBinder().recyclerViewSearchResult, 0);
        assertTrue(Rows.texts(row).contains("Mehta Textiles Rooftop"));
        // A plant is opened through the row's edit icon; the last test shows that a plain row tap
        // starts nothing.
        row.findViewById(R.id.imageViewEdit).performClick();
        Intent plant = next(search);
        assertEquals(CreateMelveVexProjectActivity.class.getName(), target(plant));
        assertEquals("302", plant.getStringExtra("project_id"));
    }

    @Test
    public void dataLoggerUserTapsAPlantRowAndStaysOnTheSearch() throws Exception {
        AppTestSupport.loginAs("datalogger@example.com");
        SearchActivity search = search("textiles");
        waitFor(() -> search.getPlantListAdapter().getItemCount() == 1);
        Rows.click(search.getMBinder().recyclerViewSearchResult, 0);
        // A null next intent means the tap started no other screen.
        assertNull(next(search));
    }
}
