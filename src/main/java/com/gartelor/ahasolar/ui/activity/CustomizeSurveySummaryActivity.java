/*
 * Shows a solar site survey summary for one project: a building picker, a capacity slider, monthly
 * and yearly bar charts, yes/no survey answers and attached photos. onCreate reads the project and
 * building from the intent, then wires a SurveyViewModel whose LiveData drive the screen. The
 * project status fills the building list and triggers a first submitUserCapacity with an empty
 * capacity, and each ChartModel result rebinds labels, photos, charts and the slider range.
 * Picking a building or releasing the slider calls submitUserCapacity again, so each change
 * returns through the same result observer. The email header opens a bottom dialog that requests a
 * PDF or Excel report, and Finish can also close the four survey step activities.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.XAxis;
import com.suryatechsolar.app.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.adapter.MediaAdapter;
import app.viewmodel.SurveyViewModel;
import activity.BaseActivity;
import listener.DialogCallback;
import listener.MediaCallback;
import app.databinding.ChartPanelBinding;
import app.databinding.HeaderLayoutBinding;
import dialog.SelectionDialog;
import app.util.ViewUtils;
import ids.ViewIds;
import app.model2.FilterOption;
import app.model3.BuildingListResponse;
import app.model3.ChartModel;
import app.model3.PhotoList;
import app.model3.SiteSurveyBuilding;
import app.util.AppHelper;
import app.util.ChartMarkerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public final class CustomizeSurveySummaryActivity extends BaseActivity implements MediaCallback {
    /**
     * Keyed by view id and filled lazily by getCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public MediaAdapter adapterImages;
    public ChartPanelBinding mBinder;
    private String projectId = "";
    /**
     * Sent as the building argument of every submitUserCapacity call; it is set from a building id
     * when the project status loads and from the dialog position when the user picks a building.
     */
    private int selectedBuildingIndex;
    private String buildingId = "";
    /**
     * Overwritten from the intent; if the extra is absent it stays true.
     */
    private boolean isCleanSiteSurveyStep1To4 = true;
    public SurveyViewModel siteSurveyViewModel;
    public ChartModel surveySummaryModel;
    /**
     * Becomes true once the user releases the slider, which stops the delayed slider reset in
     * updateSummaryUi.
     */
    private boolean isSeeking;
    /**
     * Yearly chart data: yvalues1, datesArray1 and colors feed chartB.
     */
    private ArrayList<BarEntry> yvalues1 = new ArrayList<>();
    private ArrayList<String> datesArray1 = new ArrayList<>();
    private ArrayList<Integer> colors = new ArrayList<>();
    /**
     * Monthly chart data: yvalues, datesArray and colors1 feed chartA.
     */
    private ArrayList<BarEntry> yvalues = new ArrayList<>();
    private ArrayList<String> datesArray = new ArrayList<>();
    private ArrayList<Integer> colors1 = new ArrayList<>();
    /**
     * Photo paths from the latest ChartModel; the image adapter is built with this list.
     */
    private ArrayList<String> myArray = new ArrayList<>();
    /**
     * Filled from the project status and offered by the building SelectionDialog.
     */
    private ArrayList<FilterOption> buildingList = new ArrayList<>();


    /**
     * One listener for the header email view, the input field and the button; it dispatches on the
     * clicked view's id.
     */
    private final View.OnClickListener onClickListener=((View v) -> {
        int i = v.getId();
        if (i == R.id.btnFinish){
            // The step screens are closed only when the IS_CLEAN_SITE_SURVEY_STEP_1TO4 extra is
            // true or absent.
            if (isCleanSiteSurveyStep1To4) {
                clearSurveyStepActivities();
            }
            finish();
        }
        else if (i == R.id.edtBuilding){
            SelectionDialog dialog=new SelectionDialog();
            dialog.setup(this, buildingList, getString(R.string.hint_select_building), selectedBuildingIndex, new DialogCallback() {
                @Override
                public void onResult(Bundle bnd) {
                }

                @Override
                public void onSelected(int tag, int position, String name) {
                    // a building is picked, not cleared
                    if (tag < 0) return;
                    // position becomes the selected building sent with an empty capacity, while
                    // tag indexes buildingList to fill the input label.
                    selectedBuildingIndex = position;
                    getSiteSurveyViewModel().submitUserCapacity(projectId,selectedBuildingIndex, "");
                    getBinder().input.setText(buildingList.get(tag).getLabel());
                }
            },false).show(getSupportFragmentManager(),"dialog");
        }
        else if (i == R.id.llEmail){
            showEmailReportDialog();
        }
    });

    private void readIntentExtras() {
        if (getIntent() != null) {
            // project_id is required: a missing extra throws NullPointerException here, before any
            // view is built.
            projectId = Objects.requireNonNull(getIntent().getStringExtra("project_id"));
            buildingId = getIntent().getStringExtra("buildingId");
            if (buildingId == null) {
                buildingId= "";
            }
            isCleanSiteSurveyStep1To4 = getIntent().getBooleanExtra("IS_CLEAN_SITE_SURVEY_STEP_1TO4", true);
        }
    }

    private void setupViews() {
        // The binding must exist before getBinder() is used below, and getCachedView searches the
        // layout that is set here.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_customize_survey_summary);
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, getString(R.string.str_customize_survey_summary), true);
        getBinder().header.llEmail.setOnClickListener(onClickListener);
        ViewUtils.setVisible(getBinder().header.llEmail);
        setSiteSurveyViewModel(new ViewModelProvider(this).get(SurveyViewModel.class));
        // The repository is initialised before loadProjectStatus and the other view-model calls
        // below.
        getSiteSurveyViewModel().initRepository(this);
        // 51 is also the type value that onMediaAction checks for before acting.
        setAdapterImages(new MediaAdapter(myArray, this, 51));
        getBinder().list.setAdapter(getAdapterImages());
        setupSeekBar();

        // The observers are registered after the load call; LiveData hands its latest value to a
        // new observer once the activity is active, so an early result still arrives.
        getSiteSurveyViewModel().loadProjectStatus((projectId));
        getSiteSurveyViewModel().getProjectStatus().observe(this, (@Nullable final BuildingListResponse value) -> {
            if ((value != null && value.getBuildingList().size() > 0)) {
                // With an empty buildingId the first building's id is chosen, for example 7;
                // otherwise the intent's id string is passed through ViewUtils.parseIdOrZero.
                selectedBuildingIndex = TextUtils.isEmpty(buildingId) ? value.getBuildingList().get(0).getId() : ViewUtils.parseIdOrZero(buildingId);
                getSiteSurveyViewModel().submitUserCapacity(projectId, selectedBuildingIndex, "");
                // Clearing first keeps repeated status emissions from duplicating entries in the
                // picker.
                buildingList.clear();
                for (SiteSurveyBuilding building : value.getBuildingList()) {
                    // The input shows the name of the building whose id matches the selection; if
                    // none matches, its text is left as it was.
                    if (building.getId() == selectedBuildingIndex) {
                        getBinder().input.setText(building.getName());
                    }
                    // 4064 is the default-argument mask for the trailing parameters
                    buildingList.add(new FilterOption(building.getId(),building.getName(), building.getName(), false, 0));
                }
                getBinder().setShowA(buildingList.size() > 0);
            }
        });
        getSiteSurveyViewModel().getUserCapacityResult().observe(this, new Observer<ChartModel>() {
            @Override
            public void onChanged(final ChartModel surveySummaryModel) {
                // Null results are ignored, so the previous summary stays on screen.
                if (surveySummaryModel != null) {
                    setSurveySummaryModel(surveySummaryModel);
                    getBinder().setModel(getSurveySummaryModel());
                    bindSurveySummary(getSurveySummaryModel());
                    getBinder().setShowC(true);
                    // The model is stored and bound first; then charts and slider are rebuilt from
                    // the same object.
                    updateSummaryUi(getSurveySummaryModel());
                }
            }
        });
        getSiteSurveyViewModel().getRequestFileResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String value) {
                if ((value != null && !TextUtils.isEmpty(value))) {
                    // Only the exact value "ok" clears the pending request; null, empty and other
                    // replies leave it in place.
                    if (value.equals("ok")) {
                        getSiteSurveyViewModel().clearRequestFile();
                    }
                }
            }
        });
        getBinder().input.setOnClickListener(onClickListener);
        getBinder().button.setOnClickListener(onClickListener);
    }

    private void setupSeekBar() {
        getBinder().slider.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                Log.e("capacity", "" + seekBar.getProgress());
                // Nothing in this class sets it back to false, so after the first release later
                // results no longer move the slider.
                setSeeking(true);
                getBinder().slider.setProgress(seekBar.getProgress());
                // The capacity is sent as the progress text, e.g. progress 25 becomes "25"; the
                // other calls send "" instead.
                getSiteSurveyViewModel().submitUserCapacity(projectId,selectedBuildingIndex, String.valueOf(seekBar.getProgress()));
            }


        });
    }

    private void updateSummaryUi(final ChartModel surveySummaryModel) {

        populateCharts(surveySummaryModel);
        getBinder().slider.setMax((float) surveySummaryModel.getMaxCapacity());
        // Tick count is the max capacity capped at 50: a max of 30 gives 30 ticks, a max of 120
        // gives 50.
        getBinder().slider.setTickCount((int) surveySummaryModel.getMaxCapacity() <= 50 ? (int) surveySummaryModel.getMaxCapacity() : 50);
        getBinder().labelI.setText("1");
        // The double cast truncates, so a max capacity of 12.7 is labelled "12".
        getBinder().labelH.setText((int) (float) surveySummaryModel.getMaxCapacity() + "");

        final Handler handler = new Handler(Looper.getMainLooper());
        // The slider is moved to the model's capacity 500 ms later on the main thread, and only if
        // the user has not released the slider yet.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isSeeking)
                    getBinder().slider.setProgress((float) surveySummaryModel.getCapacity());
            }
        }, 500);
    }

    private void populateCharts(final ChartModel surveySummaryModel) {
        // Label and value lists are emptied so each result redraws the charts from scratch.
        yvalues1.clear();
        datesArray1.clear();
        yvalues.clear();
        datesArray.clear();
        // The monthly chart is filled only when its list is non-null and non-empty; the yearly
        // list is iterated without a null check, so it must be non-null.
        if (surveySummaryModel.getMonthlyGraph() != null && surveySummaryModel.getMonthlyGraph().size() > 0) {
            addMonthlyChartEntries(surveySummaryModel);
        }
        addYearlyChartEntries(surveySummaryModel);
    }

    private void addMonthlyChartEntries(ChartModel surveySummaryModel) {
        for (int i = 0; i < surveySummaryModel.getMonthlyGraph().size(); i++) {
            datesArray.add(getMonthName(surveySummaryModel.getMonthlyGraph().get(i).getAxisX() + ""));
            float y;
            // Any exception thrown while reading the Y value plots that bar as 0.
            try {
                y = surveySummaryModel.getMonthlyGraph().get(i).getAxisY();
            } catch (Exception e) {
                y = 0;
            }
            // Index i ties the bar to the label at the same index in datesArray.
            BarEntry entry = new BarEntry(y, i);
            yvalues.add(entry);
            colors1.add(getResources().getColor(R.color.colorPrimary));
            // The chart is rebuilt after every entry, so the final iteration leaves it holding the
            // full data set; an empty list never touches it.
            setupMonthlyChart();
        }
    }

    private void setupMonthlyChart() {
        BarDataSet dataSet = new BarDataSet(yvalues, "kWh / Month");
        dataSet.setColors(colors1);
        dataSet.setValueTextSize(10);
        dataSet.setDrawValues(false);
        // This BarData constructor pairs the label list with the entries by index.
        BarData data = new BarData(datesArray, dataSet);
        getBinder().chartA.setData(data);
        getBinder().chartA.setDescription("");
        getBinder().chartA.setTouchEnabled(true);
        ChartMarkerView markerView=new ChartMarkerView(this,R.layout.custom_chart_marker_view);
        getBinder().chartA.setMarkerView(markerView);
        getBinder().chartA.setDoubleTapToZoomEnabled(false);
        getBinder().chartA.setPinchZoom(false);
        getBinder().chartA.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label is skipped between drawn ones, so every second month is labelled.
        getBinder().chartA.getXAxis().setLabelsToSkip(1);
        getBinder().chartA.getAxisRight().setEnabled(false);
        getBinder().chartA.animateXY(2000, 2000);
        getBinder().chartA.getLegend().setEnabled(false);
    }

    private void addYearlyChartEntries(ChartModel surveySummaryModel) {
        // Same steps as the monthly chart, using the yearly lists and year labels.
        for (int i = 0; i < surveySummaryModel.getYearlyGraph().size(); i++) {
            datesArray1.add(surveySummaryModel.getYearlyGraph().get(i).getAxisX() + "");
            float y;
            try {
                y = surveySummaryModel.getYearlyGraph().get(i).getAxisY();
            } catch (Exception e) {
                y = 0;
            }
            BarEntry entry = new BarEntry(y, i);
            yvalues1.add(entry);
            colors.add(getResources().getColor(R.color.colorPrimary));
            setupYearlyChart();
        }
    }

    private void setupYearlyChart() {
        BarDataSet dataSet = new BarDataSet(yvalues1, "Rs / Year");
        dataSet.setColors(colors);
        dataSet.setValueTextSize(10);
        dataSet.setDrawValues(false);
        getBinder().chartB.setTouchEnabled(true);
        ChartMarkerView markerView=new ChartMarkerView(this,R.layout.custom_chart_marker_view);
        getBinder().chartB.setMarkerView(markerView);
        BarData data = new BarData(datesArray1, dataSet);
        getBinder().chartB.setData(data);
        getBinder().chartB.setDescription("");
        getBinder().chartB.setDoubleTapToZoomEnabled(false);
        getBinder().chartB.setPinchZoom(false);
        getBinder().chartB.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Four labels are skipped between drawn ones, so every fifth year is labelled.
        getBinder().chartB.getXAxis().setLabelsToSkip(4);
        getBinder().chartB.getAxisRight().setEnabled(false);
        getBinder().chartB.animateXY(2000, 2000);
        getBinder().chartB.getLegend().setEnabled(false);
    }

    private void bindSurveySummary(ChartModel surveySummaryModel) {
        String labelText = "";
        // getRoofType must be non-null, since a switch on a null String throws
        // NullPointerException; codes outside 1 to 7 leave the label empty.
        switch (surveySummaryModel.getRoofType()) {
            case "1": {
                labelText = "Flat RCC";
                break;
            }
            case "2": {
                labelText = "Tilt Roof";
                break;
            }
            case "3": {
                labelText = "Sheet Metal";
                break;
            }
            case "4": {
                labelText = "Other (Please Specify)";
                break;
            }
            case "5": {
                labelText = "Ground";
                break;
            }
            case "6": {
                labelText = "Solar Tree";
                break;
            }
            case "7": {
                labelText = "Vertical Solar";
                break;
            }
        }
        getBinder().labelG.setText(labelText);
        // YES only for "1" or "1.0"; null, empty or any other value shows NO.
        getBinder().labelD.setText(("1".equals(surveySummaryModel.getFlagA()) || "1.0".equals(surveySummaryModel.getFlagA())) ? "YES" : "NO");
        // This and the next label test only for "0", so any other value, including null, empty or
        // "0.0", shows YES.
        getBinder().labelF.setText("0".equals(surveySummaryModel.getFlagB()) ? "NO" : "YES");
        getBinder().labelB.setText("0".equals(surveySummaryModel.getFlagC()) ? "NO" : "YES");
        // Like labelD but guarded by an emptiness check first; only "1" or "1.0" gives YES.
        getBinder().labelE.setText((!TextUtils.isEmpty(surveySummaryModel.getFlagD()) && (surveySummaryModel.getFlagD().equals("1") || surveySummaryModel.getFlagD().equals("1.0"))) ? "YES" : "NO");

        getBinder().labelA.setText((!TextUtils.isEmpty(surveySummaryModel.getFlagE()) && (surveySummaryModel.getFlagE().equals("1") || surveySummaryModel.getFlagE().equals("1.0"))) ? "YES" : "NO");
        getBinder().labelC.setText((!TextUtils.isEmpty(surveySummaryModel.getFlagF()) && (surveySummaryModel.getFlagF().equals("1") || surveySummaryModel.getFlagF().equals("1.0"))) ? "YES" : "NO");
        // Cleared on every result so the grid holds only the latest model's photos.
        myArray.clear();
        if (surveySummaryModel.getPhotos() != null && surveySummaryModel.getPhotos().size() > 0) {
            // ShowB is only ever set to true here; with no photos it keeps its previous value.
            getBinder().setShowB((surveySummaryModel.getPhotos().size() > 0));
            for (PhotoList item : surveySummaryModel.getPhotos()) {
                myArray.add(item.getPhoto());
            }

        }
        // The adapter was built with myArray, so it is told to redraw after the list is refilled.
        getAdapterImages().notifyDataSetChanged();
    }
    @Override
    public void onMediaAction(int position, int tag, boolean isAdded, int action) {
        // This overload defers to the interface's default behaviour.
        MediaCallback.super.onMediaAction(position, tag, isAdded, action);
    }

    @Override
    public void onMediaAction(int position, int type, boolean isAdded) {
        // Only type 51, the value given to the adapter in setupViews, is handled.
        if (type == 51) {
            handleAttachmentItem(isAdded, position, myArray);
        }
    }

    private void handleAttachmentItem(boolean isAded, int position, ArrayList<String> myArray) {
        // A true flag removes the entry at that position; otherwise a path ending in ".pdf" opens
        // as a PDF and anything else opens the image preview, so "x.PDF" goes to the preview
        // because the suffix check is case-sensitive.
        if (isAded) {
            myArray.remove(position);
        } else {
            if (myArray.get(position).endsWith(".pdf")) {
                openPdf(myArray.get(position));
            } else {
                showImagePreview(position, myArray);
            }
        }
    }

    private void clearSurveyStepActivities() {
        // The step screens are closed by name through AppHelper, from step 4 down to step 1.
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep4Activity");
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep3Activity");
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep2Activity");
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep1Activity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read first, because setupViews uses projectId and buildingId to load
        // the project.
        readIntentExtras();
        setupViews();
    }

    @Override
    public void onBackPressed() {
        // Back finishes only this screen; unlike Finish, it never closes the survey step
        // activities.
        finish();
    }

    private void showEmailReportDialog() {
        HeaderLayoutBinding callUsDialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_email_report, null, false);
        // The style and window settings below turn the dialog into a full-width sheet pinned to
        // the bottom with a transparent background.
        final Dialog dialogSendReport = new Dialog(this, R.style.MaterialDialogSheetWithoutAnimation);
        dialogSendReport.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSendReport.setContentView(callUsDialogBinding.getRoot());
        final WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
        dialogParams.copyFrom(Objects.requireNonNull(dialogSendReport.getWindow()).getAttributes());
        Objects.requireNonNull(dialogSendReport.getWindow()).setAttributes(dialogParams);
        dialogSendReport.setCancelable(true);
        Objects.requireNonNull(dialogSendReport.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Objects.requireNonNull(dialogSendReport.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialogSendReport.getWindow()).setGravity(Gravity.BOTTOM);
        // This edits the window's attributes in place, so it has to run before show().
        Objects.requireNonNull(dialogSendReport.getWindow()).getAttributes().windowAnimations = R.style.AnimDialogBottomToTop;
        callUsDialogBinding.btnSendPdf.setOnClickListener((View view) -> {
            dialogSendReport.dismiss();
            // The dialog is dismissed before the request; the reply reaches the
            // getRequestFileResult observer registered in setupViews.
            getSiteSurveyViewModel().requestProjectFile(projectId,"pdf");
        });
        callUsDialogBinding.btnSendExcel.setOnClickListener((View view) -> {
            dialogSendReport.dismiss();
            getSiteSurveyViewModel().requestProjectFile(projectId,"excel");
        });
        callUsDialogBinding.btnCancel.setOnClickListener((View view) -> dialogSendReport.dismiss());
        dialogSendReport.show();
    }

    // Looks up a view by id, caching it once found.
    public View getCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // A null lookup is not cached, so later calls try findViewById again.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final MediaAdapter getAdapterImages() {
        return adapterImages;
    }

    public final ArrayList<FilterOption> getBuildingList() {
        return buildingList;
    }

    public final ChartPanelBinding getBinder() {
        return mBinder;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final int getSelectedBuildingIndex() {
        return selectedBuildingIndex;
    }

    public final SurveyViewModel getSiteSurveyViewModel() {
        return siteSurveyViewModel;
    }

    public final ChartModel getSurveySummaryModel() {
        return surveySummaryModel;
    }

    public final void setAdapterImages(@NonNull MediaAdapter mediaAdapter) {
        adapterImages = mediaAdapter;
    }

    public final void setSeeking(boolean isSeeking) {
        this.isSeeking = isSeeking;
    }

    public final void setBinder(@NonNull ChartPanelBinding binding) {
        mBinder = binding;
    }

    public final void setSelectedBuildingIndex(int i) {
        this.selectedBuildingIndex = i;
    }


    public final void setSiteSurveyViewModel(@NonNull SurveyViewModel surveyViewModel) {
        siteSurveyViewModel = surveyViewModel;
    }

    public final void setSurveySummaryModel(@NonNull ChartModel chartModel) {
        surveySummaryModel = chartModel;
    }
}
