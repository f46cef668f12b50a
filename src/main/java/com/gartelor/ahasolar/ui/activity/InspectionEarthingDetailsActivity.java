/*
 * Shows the earthing checklist: radio groups for conductor material, earthpit construction and two
 * lightning arrester questions, text fields for the earthing count and arrester height, and three
 * earthing rows served by EarthingBuildingAdapter. loadIntentData reads the optional inspection id
 * and calls setupViews, which attaches the adapter. setupViews then either fetches the saved row
 * to fill the form and rows, or adds three empty rows and binds a blank record with status 1.
 * Changing the arrester group shows or hides the form card and switches the adapter's lightning
 * flag. Save validates, starts the JSON from the adapter's row data, adds the answers and texts,
 * and submits it as tab 8.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.EarthingBuildingAdapter;
import activity.BaseActivity;
import app.databinding.RadioFormBinding6;
import app.model2.EarthingReading;
import ids.ViewIds;
import app.model.InspectionData;
import app.util.ViewUtils;
import app.viewmodel.RooftopInspectionViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Earthing checklist screen: captures conductor, earthpit and lightning arrester answers plus the
 * earthing rows, and saves them as inspection tab 8.
 */
public final class InspectionEarthingDetailsActivity extends BaseActivity {
    /**
     * Earthing rows shown by the adapter.
     */
    private final ArrayList<EarthingReading> items = new ArrayList<>();

    private RooftopInspectionViewModel viewModel;

    public RadioFormBinding6 binder;

    /**
     * Created over items in setupViews; it both lists the rows and builds their JSON, so save and
     * validation depend on it existing.
     */
    public EarthingBuildingAdapter adapter;

    /**
     * Cache of views already looked up by id.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    /**
     * Bound to the save button only; handleClick acts only when the clicked id is the save id.
     */
    private final View.OnClickListener clickListener = this::handleClick;
    /**
     * Empty means a new form: three blank rows are built and no inspection_id is sent. It is never
     * null, since a missing extra becomes an empty string.
     */
    @org.jetbrains.annotations.NotNull
    private String inspectionId = "";


    /**
     * Save click listener.
     */
    private final void handleClick(View view) {
        // Parsing and put declare JSONException; sneakyThrow rethrows it unchanged, so the
        // listener needs no throws clause.
        try {
            if (view.getId() == com.suryatechsolar.app.R.id.btnSave && this.validateForm()) {
                // The adapter's row JSON string is parsed and becomes the base object, so row
                // fields and radio answers travel together; a malformed string throws
                // JSONException.
                JSONObject paramsJson = new JSONObject(this.getAdapter().buildRowsJson());
                // Conductor material maps to "1", "2" or "3" for the first three options and "4"
                // otherwise. validateForm requires one of four, so "4" means radioDay. Example:
                // radioMorning checked gives "2".
                paramsJson.put(
                    "earth_conductor",
                    this.getBinder().radioYear.isChecked() ? "1" : (this.getBinder().radioMorning.isChecked() ? "2" : (this.getBinder().radioNight.isChecked() ? "3" : "4"))
                );
                paramsJson.put(
                    "no_earthing",
                    ViewUtils.getText(this.getBinder().emailInput)
                );
                paramsJson.put("earthpit_constructor", this.getBinder().radioMonth.isChecked() ? "1" : "0");
                // Arrester type is "1" or "2" for radioCustom or radioNever, and "3" otherwise,
                // which after validation means radioEvening.
                paramsJson.put("lightning_arrester", this.getBinder().radioCustom.isChecked() ? "1" : (this.getBinder().radioNever.isChecked() ? "2" : "3"));
                // Sent even when radioEvening is not chosen; the second group is then not
                // validated, and this falls to "3" when neither radioNone nor radioAll is checked.
                paramsJson.put("lightning_arrester_2", this.getBinder().radioNone.isChecked() ? "1" : (this.getBinder().radioAll.isChecked() ? "2" : "3"));
                paramsJson.put("la_inst", ViewUtils.getText(this.getBinder().nameInput));
                Map<String, String> params = new LinkedHashMap<>();
                if (this.inspectionId.length() > 0) {
                    params.put("inspection_id", this.inspectionId);
                }

                String paramsJsonString = paramsJson.toString();
                params.put("earthing_data", paramsJsonString);
                // The whole checklist goes as one JSON string under earthing_data, with tab_id
                // fixed at "8".
                params.put("tab_id", "8");
                viewModel.submitInspection(params).observe(this, responseData -> this.handleSaveResponse(responseData));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Save response callback.
     */
    private final void handleSaveResponse(Boolean data) {
        if (data.booleanValue()) {
            this.finish();
        }

    }


    /**
     * Reads the inspection id from the intent, then builds the screen.
     */
    private final void loadIntentData() {
        if (this.getIntent() != null) {
            Intent intent = this.getIntent();
            String extra = intent.getStringExtra("inspectionId");
            if (extra == null) {
                extra = "";
            }

            this.inspectionId = extra;
        }

        this.setupViews();
    }


    /**
     * Populates the form and the earthing rows using the persisted inspection row.
     */
    private static final void bindDetails(InspectionEarthingDetailsActivity activity, InspectionData data) {
        // After the record is bound, each of the three rows is appended to items with its number 1
        // to 3 and its four readings from the earthing details.
        activity.getBinder().setSettings(data);
        activity.items.add(new EarthingReading(1, data.getEarthingDetails().getEarthingOneFirst(), data.getEarthingDetails().getEarthingOneSecond(), data.getEarthingDetails().getEarthingOneThird(), data.getEarthingDetails().getEarthingOneFourth()));
        activity.items.add(new EarthingReading(2, data.getEarthingDetails().getEarthingTwoFirst(), data.getEarthingDetails().getEarthingTwoSecond(), data.getEarthingDetails().getEarthingTwoThird(), data.getEarthingDetails().getEarthingTwoFourth()));
        activity.items.add(new EarthingReading(3, data.getEarthingDetails().getEarthingThreeFirst(), data.getEarthingDetails().getEarthingThreeSecond(), data.getEarthingDetails().getEarthingThreeThird(), data.getEarthingDetails().getEarthingThreeFourth()));
        activity.getAdapter().notifyDataSetChanged();
        // Lightning input in the rows is enabled only when the saved arrester value is "3".
        activity.getAdapter().setLightningEnabled("3".equals(data.getEarthingDetails().getLightningArrester()));
    }

    /**
     * Shows or hides the lightning arrester card as the selected arrester option changes.
     */
    private static final void handleLightningChanged(InspectionEarthingDetailsActivity activity, RadioGroup group, int checkedId) {
        // ES and Franklin show the card and enable lightning input; LANA hides it and disables it.
        // Any other id changes nothing.
        switch (checkedId) {
            case com.suryatechsolar.app.R.id.radioButtonES:
            case com.suryatechsolar.app.R.id.radioButtonFranklin:
                CardView card = activity.getBinder().formCard;
                ViewUtils.show(card);
                activity.getAdapter().setLightningEnabled(true);
                break;
            case com.suryatechsolar.app.R.id.radioButtonLANA:
                card = activity.getBinder().formCard;
                ViewUtils.hide(card);
                activity.getAdapter().setLightningEnabled(false);
        }

    }


    /**
     * Checks the required answers; shows a message for the first one missing.
     */
    private final boolean validateForm() throws JSONException {
        String msg;
        if (!this.getBinder().radioYear.isChecked() && !this.getBinder().radioMorning.isChecked() && !this.getBinder().radioNight.isChecked() && !this.getBinder().radioDay.isChecked()) {
            msg = "Please Select Earth Conductor Material";
        } else if (ViewUtils.getText(this.getBinder().emailInput).length() == 0) {
            msg = "Please enter Total Nos. of Earthing";
        } else if (!this.getBinder().radioMonth.isChecked() && !this.getBinder().radioWeek.isChecked()) {
            msg = "Please Select Earthpit Construction";
        } else if (!this.getBinder().radioCustom.isChecked() && !this.getBinder().radioNever.isChecked() && !this.getBinder().radioEvening.isChecked()) {
            msg = "Please Select Lightning Arrester (LA)";
        } else {
            // The second arrester group and the height are required only when radioEvening is
            // chosen.
            if (this.getBinder().radioEvening.isChecked()) {
                if (!this.getBinder().radioNone.isChecked() && !this.getBinder().radioAll.isChecked() && !this.getBinder().radioNoon.isChecked()) {
                    msg = "Please Select Lightning Arrester (IEC 62305)";
                    ViewUtils.showToast(this, msg, 0, 2, null);
                    return false;
                }

                if (ViewUtils.getText(this.getBinder().nameInput).length() == 0) {
                    msg = "Please enter LA height from Installation";
                    ViewUtils.showToast(this, msg, 0, 2, null);
                    return false;
                }
            }

            // With every answer present, the result depends on the adapter's row JSON being
            // non-empty; an empty string gives false without a toast.
            return this.getAdapter().buildRowsJson().length() != 0;
        }

        ViewUtils.showToast(this, msg, 0, 2, null);
        return false;
    }

    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, com.suryatechsolar.app.R.layout.activity_inspection_earthing_details);
        this.setBinder((RadioFormBinding6) binding);
        Toolbar toolbar = (Toolbar) this.findView(ViewIds.toolbar);
        this.setupToolbar(toolbar, "Earthing", true);
        this.viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);
        viewModel.initRepository(this);

        // The adapter is set before the fetch, so bindDetails can notify it when the row arrives.
        this.setAdapter(new EarthingBuildingAdapter(this, this.items));
        this.getBinder().summaryList.setAdapter(this.getAdapter());
        if (this.inspectionId.length() > 0) {
            viewModel.fetchInspectionById(this.inspectionId).observe(this, details -> bindDetails(this, details));
        } else {
            // Without an id, three rows numbered 1 to 3 start with null readings.
            this.items.add(new EarthingReading(1, null, null, null, null));
            this.items.add(new EarthingReading(2, null, null, null, null));
            this.items.add(new EarthingReading(3, null, null, null, null));
            this.getAdapter().notifyDataSetChanged();
            InspectionData data = new InspectionData(null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
            data.setStatus(1);
            this.getBinder().setSettings(data);
        }

        // From here on, the arrester group keeps the card and the adapter's lightning flag in step
        // with the choice.
        this.getBinder().periodGroup.setOnCheckedChangeListener((group, checkedId) -> this.handleLightningChanged(this, group, checkedId));
        this.getBinder().saveButton.setOnClickListener(this.clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentData();
    }

    public InspectionEarthingDetailsActivity() {
        super();
    }

    /**
     * A hit comes from the cache; an id with no view returns null and is not cached, so it is
     * looked up again on the next call.
     */
    public View findView(int id) {
        View view = this.views.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                this.views.put(id, view);
            }
        }

        return view;
    }

    public EarthingBuildingAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(@org.jetbrains.annotations.NotNull EarthingBuildingAdapter adapter) {
        this.adapter = adapter;
    }

    public RadioFormBinding6 getBinder() {
        return binder;
    }

    public void setBinder(@org.jetbrains.annotations.NotNull RadioFormBinding6 binder) {
        this.binder = binder;
    }

    /**
     * The unchecked cast to the inferred T lets handleClick's checked JSONException leave without
     * wrapping; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
