package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gartelor.ahasolar.AppTestSupport;
import com.github.mikephil.charting.charts.Chart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bottomsheet.DatePickerBottomSheet;
import app.bottomsheet.YearPickerBottomSheet;
import app.databinding.NumberPickerBinding;

/** Generation monitoring of one project: the project search, the period pickers and the server's readings in the charts. */
@RunWith(RobolectricTestRunner.class)
public class GenerationMonitoringActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        Rows.returningInstall();
        AppTestSupport.loginAs("installer@example.com");
    }

    /** The value drawn at an index of a chart, or -1 while the chart holds no entry there. */
    public static float drawn(Chart<?> chart, int index) {
        if (chart.getData() == null || chart.getData().getEntryCount() <= index) return -1;
        return chart.getData().getDataSets().get(0).getYVals().get(index).getVal();
    }

    /** Whether every request sent with a loading dialog was answered (each closes its dialog). */
    public static boolean answered() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    /**
     * Types the words in the project search field and waits for the server's suggestions (a new list, not the old one
     * the field filters as the user types) to be that project alone.
     */
    public static void searchFor(AutoCompleteTextView field, String words, String name) throws InterruptedException {
        ListAdapter before = field.getAdapter();
        field.setText(words);
        waitFor(() -> field.getAdapter() != before && field.getAdapter().getCount() == 1 && field.getAdapter().getItem(0).equals(name));
    }

    /** Picks month (0 on the year sheet) and year on the period sheet shown under the tag and taps Done. */
    public static void pickPeriod(FragmentManager manager, String tag, int month, int year) {
        ViewGroup sheet = (ViewGroup) ((DialogFragment) manager.findFragmentByTag(tag)).getView();
        if (DataBindingUtil.getBinding(sheet) instanceof NumberPickerBinding) {
            NumberPickerBinding years = DataBindingUtil.getBinding(sheet);
            years.valuePicker.setValue(year);
            years.doneButton.performClick();
            return;
        }
        ViewGroup pickers = (ViewGroup) sheet.getChildAt(0);
        if (month > 0) ((NumberPicker) pickers.getChildAt(0)).setValue(month);
        ((NumberPicker) pickers.getChildAt(pickers.getChildCount() - 1)).setValue(year);
        sheet.getChildAt(1).performClick();
    }

    @Test
    public void projectOpenedFromItsDetailsListsItsDataLoggerStrings() throws Exception {
        AppTestSupport.loginAs("customer@example.com");
        // what the basic user's project details send
        Intent details = new Intent().putExtra("project_id", "301").putExtra("project_name", "Asha Patel Residence");
        GenerationMonitoringActivity screen = Robolectric.buildActivity(GenerationMonitoringActivity.class, details).setup().get();
        screen.getBinding().secondTabs.getTabAt(1).select();
        waitFor(() -> answered() && screen.getBinding().recyclerList.getAdapter() != null);
        assertEquals(View.VISIBLE, screen.getBinding().summaryLayout.getVisibility());
        assertEquals(2, screen.getBinding().recyclerList.getAdapter().getItemCount());
        assertEquals("Data logger DL301A", screen.getBinding().emptyText.getText().toString());
        assertEquals("2 strings", screen.getBinding().totalText.getText().toString());
    }

    @Test
    public void searchedProjectShowsItsDailyMonthlyAndYearlyGeneration() throws Exception {
        // the project list's monitor button opens the screen without a project: the search picks one
        GenerationMonitoringActivity screen = Robolectric.buildActivity(GenerationMonitoringActivity.class, new Intent()).setup().get();
        waitFor(() -> screen.getBinding().tvProjectName.length() > 0);
        // the first project found is shown and named in the search field
        assertEquals(screen.getBinding().edtProjectName.getText().toString(), screen.getBinding().tvProjectName.getText().toString());
        searchFor(screen.getBinding().edtProjectName, "Textiles", "Mehta Textiles Rooftop");
        screen.getBinding().edtProjectName.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(() -> screen.getBinding().tvProjectName.getText().toString().equals("Mehta Textiles Rooftop"));
        assertEquals("30.0 kWh", screen.getBinding().tvGeneration.getText().toString());
        // the first project's readings, asked for as the screen opened, have come too
        com.gartelor.ahasolar.UiActions.settle();

        screen.getBinding().edtDate.performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(2026, 10, 15);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> drawn(screen.getBinding().lineChart, 0) == 30f);
        assertEquals("12:00", screen.getBinding().lineChart.getData().getXVals().get(0));

        screen.getBinding().firstTabs.getTabAt(1).select();
        waitFor(GenerationMonitoringActivityTest::answered);
        screen.getBinding().edtDate.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("taf") != null);
        pickPeriod(screen.getSupportFragmentManager(), "taf", 11, 2026);
        waitFor(() -> drawn(screen.getBinding().barChart, 14) == 30f);
        assertEquals(30, screen.getBinding().barChart.getData().getXValCount());

        screen.getBinding().firstTabs.getTabAt(2).select();
        waitFor(GenerationMonitoringActivityTest::answered);
        screen.getBinding().edtDate.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("taf") instanceof YearPickerBottomSheet);
        pickPeriod(screen.getSupportFragmentManager(), "taf", 0, 2026);
        assertEquals("2026", screen.getBinding().edtDate.getText().toString());
        waitFor(() -> screen.getBinding().barChart.getData().getXValCount() == 12 && drawn(screen.getBinding().barChart, 10) == 30f);
        assertEquals("Nov", screen.getBinding().barChart.getData().getXVals().get(10));
    }

    @Test
    public void monthlyTabKeepsItsPickerAfterTheSummaryIsShown() throws Exception {
        Intent details = new Intent().putExtra("project_id", "302").putExtra("project_name", "Mehta Textiles Rooftop");
        GenerationMonitoringActivity screen = Robolectric.buildActivity(GenerationMonitoringActivity.class, details).setup().get();
        waitFor(GenerationMonitoringActivityTest::answered);
        screen.getBinding().firstTabs.getTabAt(1).select();
        waitFor(GenerationMonitoringActivityTest::answered);
        // the summary, then the chart again: the month picker and its load still work
        screen.getBinding().secondTabs.getTabAt(1).select();
        screen.getBinding().secondTabs.getTabAt(0).select();
        screen.getBinding().edtDate.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("taf") instanceof DatePickerBottomSheet);
        pickPeriod(screen.getSupportFragmentManager(), "taf", 11, 2026);
        waitFor(() -> drawn(screen.getBinding().barChart, 14) == 30f);
    }

    @Test
    public void yearTabAsksForItsOwnYearAfterAMonthOfAnotherYear() throws Exception {
        Intent details = new Intent().putExtra("project_id", "302").putExtra("project_name", "Mehta Textiles Rooftop");
        GenerationMonitoringActivity screen = Robolectric.buildActivity(GenerationMonitoringActivity.class, details).setup().get();
        waitFor(GenerationMonitoringActivityTest::answered);
        screen.getBinding().firstTabs.getTabAt(2).select();
        waitFor(GenerationMonitoringActivityTest::answered);
        screen.getBinding().edtDate.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("taf") instanceof YearPickerBottomSheet);
        pickPeriod(screen.getSupportFragmentManager(), "taf", 0, 2026);
        waitFor(() -> drawn(screen.getBinding().barChart, 10) == 30f);

        // a month of 2025 on the monthly tab, then back to the yearly tab, which still shows 2026
        screen.getBinding().firstTabs.getTabAt(1).select();
        waitFor(GenerationMonitoringActivityTest::answered);
        screen.getBinding().edtDate.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("taf") instanceof DatePickerBottomSheet);
        pickPeriod(screen.getSupportFragmentManager(), "taf", 11, 2025);
        waitFor(() -> answered() && drawn(screen.getBinding().barChart, 14) == 0f);
        screen.getBinding().firstTabs.getTabAt(2).select();
        assertEquals("2026", screen.getBinding().edtDate.getText().toString());
        waitFor(() -> screen.getBinding().barChart.getData().getXValCount() == 12 && drawn(screen.getBinding().barChart, 10) == 30f);
    }
}
