/*
 * Covers the installer's project list. It checks the loaded rows, the total label and a search
 * that opens the details screen. It also applies a filter screen result and then a project-type
 * quick filter from a bottom sheet, and checks a quick-link mode whose rows open the work order
 * instead. Finally it checks that each option of the add sheet starts its screen. The open helper
 * blocks until the adapter exists and has rows, so every test starts from a loaded list.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.nextScreen;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.sheet;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.UiActions;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterProjectListDemoOnResultActivity;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bottomsheet.ProjectQuickFilterSheet;

/** The installer's project list (MyProjectProUserActivity) with search, filters, quick links and the add sheet. */
@RunWith(RobolectricTestRunner.class)
public class MyProjectProUserActivityTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    /**
     * The adapter is null until the screen creates it, so the wait checks for null before reading
     * the count.
     */
    static MyProjectProUserActivity open(Intent intent) throws Exception {
        MyProjectProUserActivity activity = Robolectric.buildActivity(MyProjectProUserActivity.class, intent).setup().get();
        waitFor(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void listsSearchesAndOpensProjectDetails() throws Exception {
        MyProjectProUserActivity activity = open(new Intent());
        RecyclerView list = activity.getMBinder().list;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Asha Patel Residence", text(row(list, 0), R.id.nameText));
        // The label shows the total number of projects, here matching the two rows.
        assertEquals("Total Projects: 2", activity.getMBinder().label.getText().toString());

        activity.getMBinder().layoutSearchBar.edtSearch.setText("mehta");
        // The lowercase query matches a capitalised project name, so matching ignores case.
        activity.getMBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Mehta Textiles Rooftop", text(row(list, 0), R.id.nameText));

        row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectDetailsProUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("project_id"));
    }

    @Test
    public void filterScreenAndProjectTypeSheetNarrowTheList() throws Exception {
        MyProjectProUserActivity activity = open(new Intent());
        // The filter screen is launched for result, so its intent comes from the for-result queue
        // and is handed back later with receiveResult.
        activity.findViewById(R.id.llFilter).performClick();
        Intent filterIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        FilterProjectListDemoOnResultActivity filter = Robolectric.buildActivity(FilterProjectListDemoOnResultActivity.class, filterIntent).setup().get();
        // the first filter (City) asks as the server words it; "Created From" shows the date picked, then the date is cleared
        assertEquals("Enter city", String.valueOf(filter.getBinding().firstEdit.getHint()));
        row(filter.getBinding().firstRecycler, 2).performClick();
        filter.getBinding().secondEdit.performClick();
        // The month argument is zero-based, so month 0 shows as "01" in the field's day-month-year
        // text.
        UiActions.pickDate(2026, 0, 5);
        assertEquals("05-01-2026", filter.getBinding().secondEdit.getText().toString());
        // Clearing the date leaves only the category choice in the result, so the list narrows by
        // category alone.
        filter.findViewById(R.id.btnClearDate).performClick();
        // the user picks "Category", then "Commercial", and applies
        row(filter.getBinding().firstRecycler, 1).performClick();
        row(filter.getBinding().secondRecycler, 1).performClick();
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // The result is passed back by hand; the list then reloads with the chosen filter and
        // keeps one row.
        shadowOf(activity).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> activity.getAdapter().getItemCount() == 1);
        assertEquals("Mehta Textiles Rooftop", text(row(activity.getMBinder().list, 0), R.id.nameText));

        activity.findViewById(R.id.cardViewProjectType).performClick();
        // sheet waits for the fragment tagged "taf" to show; its list is then read from the
        // fragment found under that tag.
        sheet(activity, "taf");
        RecyclerView types = ((ProjectQuickFilterSheet) activity.getSupportFragmentManager().findFragmentByTag("taf")).getBinder().list;
        // Picking the fourth type empties the list, and the screen title switches to that type's
        // name.
        row(types, 3).performClick();
        waitFor(() -> activity.getAdapter().getItemCount() == 0);
        assertEquals("Installed", activity.getMBinder().title.getText().toString());
    }

    @Test
    public void workOrderQuickLinkListsProjectsPastProposalAndOpensWorkOrder() throws Exception {
        // The quick-link extras change both the rows listed and where a tapped row leads: here one
        // project is listed and it opens the work order screen.
        MyProjectProUserActivity activity = open(new Intent().putExtra("isFromQuickLink", true).putExtra("QUICK_LINK_TYPE", 2));
        // No wait is needed here because open already waited for a non-empty list.
        assertEquals(1, activity.getAdapter().getItemCount());
        row(activity.getMBinder().list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("project_id"));
    }

    @Test
    public void addSheetOffersCalculatorSurveyAndLead() throws Exception {
        MyProjectProUserActivity activity = open(new Intent());
        Class<?>[] expected = {SolarCalculatorActivity.class, GetAreaMapActivity.class, AddLeadActivity.class};
        int[] options = {R.id.llSolarCalculator, R.id.llSiteSurvey, R.id.llAddLead};
        // options[i] and expected[i] are paired by index, so both arrays must stay in the same
        // order.
        for (int i = 0; i < options.length; i++) {
            // The add button is clicked on every pass, so the sheet is shown again before each
            // option is picked.
            activity.findViewById(R.id.fabAddProject).performClick();
            sheet(activity, "bottomSheet").findViewById(options[i]).performClick();
            assertEquals(expected[i].getName(), nextScreen(activity));
            // The started intent is taken off the queue here, so the next pass checks the screen
            // started by its own option.
            shadowOf(activity).getNextStartedActivity();
        }
    }
}
