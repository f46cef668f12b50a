/*
 * Exercises the customer's project list. After login the screen opens with two projects and the
 * first name is checked. A search word then narrows the list to one project, and tapping that row
 * must start the detail screen with its project id. In picker mode, pressing the select button
 * with no row chosen must show a message instead of returning.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The customer's own projects (MyProjectBasicUserActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyProjectBasicUserActivityTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("customer@example.com");
    }

    /**
     * Builds the screen with the given intent and waits until the adapter has rows, since loading
     * finishes after setup. Callers therefore get a screen whose list is already filled.
     */
    private static MyProjectBasicUserActivity open(Intent intent) throws Exception {
        MyProjectBasicUserActivity activity = Robolectric.buildActivity(MyProjectBasicUserActivity.class, intent).setup().get();
        waitFor(() -> activity.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static String name(RecyclerView list, int position) {
        // The name is read from the second child (index 1) of the row's root view group, so this
        // depends on the row layout's child order.
        return ((TextView) ((android.view.ViewGroup) row(list, position)).getChildAt(1)).getText().toString();
    }

    @Test
    public void listsSearchesAndOpensProjectDetails() throws Exception {
        MyProjectBasicUserActivity activity = open(new Intent());
        RecyclerView list = activity.getBinder().recycler;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Asha Patel Residence", name(list, 0));

        activity.getBinder().footer.edtSearch.setText("pump");
        // The lowercase query matches a name written with a capital letter, so the search is
        // expected to ignore case.
        activity.getBinder().footer.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Asha Patel Farm Pump", name(list, 0));

        row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailsBasicUserActivity.class.getName(), next.getComponent().getClassName());
        // The project id travels as a String extra, so it is read with getStringExtra.
        assertEquals("303", next.getStringExtra("project_id"));
    }

    @Test
    public void pickerWithoutSelectionShowsMessage() throws Exception {
        // The extra puts the screen in picker mode. No row is tapped before the select button,
        // which is why the message is expected.
        MyProjectBasicUserActivity activity = open(new Intent().putExtra("isActivityForResult", true));
        activity.findViewById(R.id.btnSelectProject).performClick();
        assertEquals("Please select your project.", ShadowToast.getTextOfLatestToast());
    }
}
