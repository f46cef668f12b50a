/*
 * Restores any saved draft first, then fills the category list from the view model and, when the
 * device is online, the state list. The state, district and taluka pickers form a cascade:
 * choosing a higher level clears the ids and text below it and fetches the next list. All choices
 * live in the id fields, where -1 means nothing is chosen. "Next" runs validation, writes every
 * value back to Paper under the same keys the restore reads, and only then starts the summary with
 * the values as extras.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import activity.BaseActivity;
import app.model2.FilterOption;
import app.model3.SelectableItem;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.viewmodel.SurveyViewModel;
import io.paperdb.Paper;

/**
 * Second page of a new quick site survey: the customer (name, mobile, email), the surveyor, the
 * consumer number and category and the state/district/taluka. The values are kept as a draft in
 * Paper (the summary clears them after the survey is saved) and handed to
 * QuickSiteSurveySummaryReportActivity.
 */
public final class QuickSiteSurveyCustomerDetailsActivity extends BaseActivity {
    private SurveyViewModel viewModel;
    private EditText edtCustomerName, edtMobileNo, edtEmail, edtSurveyorName, edtConsumerNo;
    private TextView edtCategory, edtState, edtDistrict, edtTaluka;
    private final ArrayList<SelectableItem> categories = new ArrayList<>();
    private final ArrayList<FilterOption> states = new ArrayList<>(), districts = new ArrayList<>(), talukas = new ArrayList<>();
    /**
     * -1 marks "not chosen"; restoreDraft uses the same -1 default, so an empty draft leaves every
     * picker unset.
     */
    private int selectedCategory = -1, stateId = -1, districtId = -1, talukaId = -1;
    /**
     * The label is kept beside the id because both the draft and the summary need the text as well
     * as the number.
     */
    private String selectedCategoryName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the summary closes it by this name once the survey is saved
        AppHelper.INSTANCE.registerActivity("QuickSiteSurveyCustomerDetailsActivity", this);
        setContentView(R.layout.activity_quick_site_survey_customer_details);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.p4_title_quick_site_survey), true);
        edtCustomerName = findViewById(R.id.edtCustomerName);
        edtMobileNo = findViewById(R.id.edtMobileNo);
        edtEmail = findViewById(R.id.edtEmail);
        edtSurveyorName = findViewById(R.id.edtSurveyorName);
        edtConsumerNo = findViewById(R.id.edtConsumerNo);
        edtCategory = findViewById(R.id.edtCategory);
        edtState = findViewById(R.id.edtState);
        edtDistrict = findViewById(R.id.edtDistrict);
        edtTaluka = findViewById(R.id.edtTaluka);
        viewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
        // The repository must be set up before any load call below uses the view model.
        viewModel.initRepository(this);
        // The draft is restored before the category observer is attached. The observer only
        // preselects when selectedCategory is still -1, so a restored choice is not overwritten.
        restoreDraft();
        viewModel.loadSelectableItems().observe(this, items -> {
            categories.clear();
            categories.addAll(items);
            for (SelectableItem item : items) {
                // Only the first item flagged as selected is taken, and only while nothing is
                // chosen. For example, a restored id 3 stays 3 even if another item arrives
                // flagged.
                if (selectedCategory == -1 && item.isSelected()) {
                    selectedCategory = item.getItemId();
                    selectedCategoryName = item.getLabel();
                    edtCategory.setText(selectedCategoryName);
                }
            }
        });
        // When offline the states list stays empty, so the state picker opens with no rows.
        if (AppHelper.INSTANCE.isNetworkAvailable(this)) {
            viewModel.fetchRandomStates().observe(this, list -> replace(states, list));
        }
        edtCategory.setOnClickListener(v -> {
            // Labels are built at click time from the current categories, so a dialog index maps
            // straight back into categories.
            String[] labels = new String[categories.size()];
            for (int i = 0; i < labels.length; i++) labels[i] = categories.get(i).getLabel();
            pick(getString(R.string.p4_consumer_category), labels, i -> {
                selectedCategory = categories.get(i).getItemId();
                selectedCategoryName = labels[i];
                edtCategory.setText(selectedCategoryName);
            });
        });
        edtState.setOnClickListener(v -> pick(getString(R.string.hint_select_state), names(states), i -> {
            stateId = states.get(i).getId();
            edtState.setText(states.get(i).getName());
            // A new state makes the old district and taluka meaningless, so their ids and text are
            // reset before districts are fetched.
            districtId = -1;
            talukaId = -1;
            edtDistrict.setText("");
            edtTaluka.setText("");
            viewModel.getDistricts(String.valueOf(stateId)).observe(this, list -> replace(districts, list));
        }));
        edtDistrict.setOnClickListener(v -> pick(getString(R.string.hint_select_district), names(districts), i -> {
            districtId = districts.get(i).getId();
            edtDistrict.setText(districts.get(i).getName());
            talukaId = -1;
            edtTaluka.setText("");
            // Talukas come from getDistrictsByState, called with both the state and the district
            // id as strings.
            viewModel.getDistrictsByState(String.valueOf(stateId), String.valueOf(districtId)).observe(this, list -> replace(talukas, list));
        }));
        edtTaluka.setOnClickListener(v -> pick(getString(R.string.hint_select_taluka), names(talukas), i -> {
            talukaId = talukas.get(i).getId();
            edtTaluka.setText(talukas.get(i).getName());
        }));
        findViewById(R.id.btnNext).setOnClickListener(v -> {
            if (validateInput()) {
                saveDraft();
                openSummary();
            }
        });
    }

    /**
     * Receives the position of the tapped row, which is also the index into the array given to
     * pick.
     */
    private interface Picked {
        void onPicked(int index);
    }

    private void pick(String title, String[] labels, Picked picked) {
        // setItems reports the tapped position as which and closes the dialog after the tap.
        new AlertDialog.Builder(this).setTitle(title).setItems(labels, (d, which) -> picked.onPicked(which)).show();
    }

    /**
     * A null result empties the target instead of leaving the previous entries in place.
     */
    private static void replace(ArrayList<FilterOption> target, ArrayList<FilterOption> list) {
        target.clear();
        if (list != null) target.addAll(list);
    }

    private static String[] names(ArrayList<FilterOption> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = options.get(i).getName();
        return labels;
    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time. Email
     * is checked only when something was typed. Surveyor, consumer number and location are never
     * required.
     */
    private boolean validateInput() {
        if (ViewUtils.getText(edtCustomerName).isEmpty()) {
            ViewUtils.showError(edtCustomerName, getString(R.string.error_please_enter_customer_name));
            return false;
        }
        if (!ViewUtils.validatePhone(edtMobileNo, this)) {
            return false;
        }
        if (ViewUtils.getText(edtEmail).length() > 0 && !ViewUtils.validateEmail(edtEmail, this)) {
            return false;
        }
        if (selectedCategory == -1) {
            ViewUtils.showError(edtCategory, getString(R.string.error_category));
            return false;
        }
        return true;
    }

    private void restoreDraft() {
        edtCustomerName.setText(Paper.book().read("edtCustomerName", ""));
        edtMobileNo.setText(Paper.book().read("edtMobileNo", ""));
        edtEmail.setText(Paper.book().read("edtEmail", ""));
        // With no draft, the surveyor field defaults to the logged-in user's name.
        edtSurveyorName.setText(Paper.book().read("edtSurveyorName", getLoginData().getName()));
        edtConsumerNo.setText(Paper.book().read("edtConsumerNo", ""));
        selectedCategoryName = Paper.book().read("selectedCategoryName", "");
        edtCategory.setText(selectedCategoryName);
        selectedCategory = Paper.book().read("selectedCategory", -1);
        stateId = Paper.book().read("stateId", -1);
        districtId = Paper.book().read("districtId", -1);
        talukaId = Paper.book().read("talukaId", -1);
    }

    /**
     * Every key here must match the one restoreDraft reads; renaming one side silently loses that
     * value on the next visit.
     */
    private void saveDraft() {
        Paper.book().write("edtCustomerName", ViewUtils.getText(edtCustomerName));
        Paper.book().write("edtMobileNo", ViewUtils.getText(edtMobileNo));
        Paper.book().write("edtEmail", ViewUtils.getText(edtEmail));
        Paper.book().write("edtSurveyorName", ViewUtils.getText(edtSurveyorName));
        Paper.book().write("edtConsumerNo", ViewUtils.getText(edtConsumerNo));
        Paper.book().write("selectedCategoryName", selectedCategoryName);
        Paper.book().write("selectedCategory", selectedCategory);
        Paper.book().write("stateId", stateId);
        Paper.book().write("districtId", districtId);
        Paper.book().write("talukaId", talukaId);
    }

    private void openSummary() {
        Intent intent = new Intent();
        intent.putExtra("customerName", ViewUtils.getText(edtCustomerName));
        intent.putExtra("customerMobileNumber", ViewUtils.getText(edtMobileNo));
        intent.putExtra("customerEmailAddress", ViewUtils.getText(edtEmail));
        intent.putExtra("surveyorName", ViewUtils.getText(edtSurveyorName));
        intent.putExtra("consumerNumber", ViewUtils.getText(edtConsumerNo));
        intent.putExtra("consumerCategory", selectedCategoryName);
        // The category id goes as a string while the location ids go as ints (-1 when unset), so
        // the receiver must read each with the matching getter.
        intent.putExtra("consumerCategoryId", String.valueOf(selectedCategory));
        intent.putExtra("selectedState", stateId);
        intent.putExtra("selectedDistrict", districtId);
        intent.putExtra("selectedTaluka", talukaId);
        ViewUtils.launchActivity(this, QuickSiteSurveySummaryReportActivity.class, false, intent, 0);
    }
}
