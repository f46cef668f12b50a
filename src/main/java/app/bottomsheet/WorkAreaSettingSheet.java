/*
 * Edits a panel layout's settings held in a PanelData object and returns that object through a
 * callback. The fields are filled from the settings, and each input gets a range filter. Submit
 * checks panel height, width and the row and column counts, writes every field back into the same
 * PanelData and returns it in a Bundle. A refresh action computes how high the tilted rows rise
 * and asks ProjectViewModel for shadow data; the longest shadow becomes a suggested pitch distance
 * that the image button copies into its field.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.SurveyFormBinding;

import listener.DialogCallback;
import app.util.DecimalRangeInputFilter;
import app.model.PanelData;
import app.model3.SunAnalyzerResponse;
import app.util.ViewUtils;
import app.viewmodel.ProjectViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class WorkAreaSettingSheet extends BaseBottomSheetDialogFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private DialogCallback dialogCallBack;
    public SurveyFormBinding mBinder;
    public ProjectViewModel viewModel;
    /**
     * Replaced by newInstance and edited in place; calculatePitchDistance reads its stored
     * orientation, panel size and shadow parameters.
     */
    private PanelData settings = new PanelData();
    /**
     * Stays empty until the shadow response arrives.
     */
    private String suggestedPitchDistance = "";

    private final View.OnClickListener clickListener = view -> {
        int id1 = view.getId();

        if (id1 == R.id.buttonSubmit) {
            // parseInput gives 0 for empty text, text starting with a dot, or a zero value, and
            // each of these marks the field invalid.
            if (parseInput(getBinding().edtPanelHeight) == 0) {
                ViewUtils.showError(getBinding().edtPanelHeight, "Invalid Input");

            } else if (parseInput(getBinding().edtPanelWidth) == 0) {
                ViewUtils.showError(getBinding().edtPanelWidth, "Invalid Input");

            } else if (ViewUtils.getTextValue(getBinding().edtNumberOfPanelX).length() > 0 && ViewUtils.getTextValue(getBinding().edtNumberOfPanelY).length() > 0) {
                settings.setPitchDistance(parseInput(getBinding().edtPitchDistance));
                // Tilt is kept as a whole number: 29.6 becomes 30.
                settings.setTilt(MathKt.roundToInt(parseInput(getBinding().edtPanelTilt)));
                settings.setAzimuth(parseInput(getBinding().edtAzimuthAngel));
                settings.setWpPerPanel(parseInput(getBinding().edtWpPerPanel));
                settings.setOffset(parseInput(getBinding().edtOffset));
                settings.setPanelHeight(parseInput(getBinding().edtPanelHeight));
                settings.setPanelWidth(parseInput(getBinding().edtPanelWidth));
                settings.setGridDistance(parseInput(getBinding().edtGridDistance));
                // Computed from the count and Wp field text, for example 10 × 540 / 1000 = 5.4 kW.
                settings.setTotalCapacityKw(getTotalCapacityKw());
                // The int cast drops decimals, so 3.7 becomes 3.
                settings.setNumberOfPanelX((int) parseInput(getBinding().edtNumberOfPanelX));
                settings.setNumberOfPanelY((int) parseInput(getBinding().edtNumberOfPanelY));
                // Empty text gives 0; any other text is read as a whole number with
                // Integer.parseInt.
                settings.setTotalPanelCount(ViewUtils.getTextValue(getBinding().edtTotalPanelCount).length() == 0 ? 0 : Integer.parseInt(ViewUtils.getTextValue(getBinding().edtTotalPanelCount)));
                settings.setHorizontal(getBinding().radioHorizontal.isChecked());
                Bundle bundle = new Bundle();
                // The caller gets back the same PanelData instance it passed to newInstance, now
                // updated.
                bundle.putParcelable("workAreaConfigurationModel", settings);
                // dialogCallBack is only set through newInstance; a recreated sheet has none.
                if (dialogCallBack != null) {
                    dialogCallBack.onResult(bundle);
                }
                dismiss();
            } else {
                // Both checks run, so each empty count field is marked in the same tap.
                if (ViewUtils.getTextValue(getBinding().edtNumberOfPanelX).length() == 0) {
                    ViewUtils.showError(getBinding().edtNumberOfPanelX, "Please Enter Value");
                }
                if (ViewUtils.getTextValue(getBinding().edtNumberOfPanelY).length() == 0) {
                    ViewUtils.showError(getBinding().edtNumberOfPanelY, "Please Enter Value");
                }
            }
        } else if (id1 == R.id.imgSetPitchDistance) {
            getBinding().edtPitchDistance.setText(suggestedPitchDistance);
        } else if (id1 == R.id.txtRefresh) {
            calculatePitchDistance();
        }
    };

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    private void calculatePitchDistance() {
        int numRows = ViewUtils.parseIntOrZero(String.valueOf(parseInput(getBinding().edtNumberOfPanelY)));
        if (numRows > 0) {
            // Horizontal panels stack along their height and vertical panels along their width.
            double panelDimension = settings.isHorizontal() ? settings.getPanelHeight() : settings.getPanelWidth();
            // Example: width 1.1 × 3 rows = 3.3 m; at a 30° tilt, sin gives 0.5, so the rise is
            // 1.65 m.
            double totalPanelHeight = panelDimension * numRows;
            double tiltRadians = toRadians(parseInput(getBinding().edtPanelTilt));
            // vertical rise of the panel rows at the entered tilt
            double height = totalPanelHeight * Math.sin(tiltRadians);
            // The shadow window, date and shape come from the stored settings, and Height carries
            // the computed rise.
            LinkedHashMap<String, String> query = new LinkedHashMap<>();
            query.put("ID", "");
            query.put("Name", "test");
            query.put("ShadowDate", settings.getShadowDate());
            query.put("ShadowStartTime", settings.getShadowStartTime());
            query.put("ShadowEndTime", settings.getShadowEndTime());
            query.put("GetHigestLenth", "true");
            query.put("ShapeLatLong", String.valueOf(settings.getShapeLatLong()));
            query.put("Height", String.valueOf(height));
            // The observer is bound to this fragment's lifecycle and fills in the suggestion when
            // data arrives.
            this.getViewModel().fetchProjectData(query, true).observe(this, (response) -> {
                WorkAreaSettingSheet.showPitchDistance(this, response);
            });
        } else {
            ViewUtils.showError(getBinding().edtNumberOfPanelY, "Please Enter Value");
        }
    }

    /**
     * Example: 180 degrees gives π.
     */
    private double toRadians(double degrees) {
        return degrees * (Math.PI / 180.0);
    }

    /**
     * Static, with the sheet passed in; it hides the refresh text and shows the button that
     * applies the suggestion.
     */
    private static void showPitchDistance(WorkAreaSettingSheet sheet, SunAnalyzerResponse response) {
        sheet.suggestedPitchDistance = ViewUtils.formatNumber(response.getHighestShadowLength());
        TextView textView = sheet.getBinding().txtRefresh;
        ViewUtils.hide(textView);

        ImageView imageView = sheet.getBinding().imgSetPitchDistance;
        ViewUtils.show(imageView);
        sheet.getBinding().txtSuggestedPitch.setText("Suggestive Pitch Distance " + sheet.suggestedPitchDistance + " Meter");
    }

    /**
     * Text is built by string concatenation, so doubles show as "2.0". Azimuth is rounded to an
     * int, and capacity is recomputed from the count and Wp fields, which are filled before it.
     */
    private final void populateFields() {
        getBinding().edtPitchDistance.setText(settings.getPitchDistance() + "");
        getBinding().edtPanelTilt.setText(settings.getTilt() + "");
        getBinding().edtAzimuthAngel.setText(MathKt.roundToInt(settings.getAzimuth()) + "");
        getBinding().edtWpPerPanel.setText(settings.getWpPerPanel() + "");
        getBinding().edtOffset.setText(settings.getOffset() + "");
        getBinding().edtTotalPanelCount.setText(settings.getTotalPanelCount() + "");
        getBinding().edtPanelHeight.setText(settings.getPanelHeight() + "");
        getBinding().edtPanelWidth.setText(settings.getPanelWidth() + "");
        getBinding().edtGridDistance.setText(settings.getGridDistance() + "");

        if(settings.isHorizontal()) {
            getBinding().radioHorizontal.setChecked(true);
            getBinding().radioVertical.setChecked(false);
        }else{
            getBinding().radioHorizontal.setChecked(false);
            getBinding().radioVertical.setChecked(true);
        }
        getBinding().edtNumberOfPanelX.setText(settings.getNumberOfPanelX() + "");
        getBinding().edtNumberOfPanelY.setText(settings.getNumberOfPanelY() + "");
        this.settings.setTotalCapacityKw(getTotalCapacityKw());
        getBinding().txtTotalCapacity.setText(settings.getTotalCapacityLabel());
    }

    /**
     * Updates settings right away, unlike the other inputs, so calculatePitchDistance sees the new
     * orientation before submit.
     */
    private final void onOrientationChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.radioHorizontal) {
            this.settings.setHorizontal(true);
        } else if (checkedId == R.id.radioVertical) {
            this.settings.setHorizontal(false);
        }
    }

    /**
     * Example: 20 panels × 450 Wp = 9000, divided by 1000 gives 9 kW, formatted by
     * ViewUtils.formatNumber.
     */
    private final String getTotalCapacityKw() {
        double result=(parseInput(getBinding().edtTotalPanelCount) * parseInput(getBinding().edtWpPerPanel)) / 1000;
        return ViewUtils.formatNumber(result);
    }

    /**
     * Empty text gives 0.0. Text that fails the kotlin.text.StringsKt.startsWith check against "." also gives 0.0.
     */
    private final double parseInput(EditText editText) {
        // Text that passes both checks goes to ViewUtils.parseDoubleOrZero.
        return ViewUtils.getTextValue(editText).length() > 0 && !kotlin.text.StringsKt.startsWith(ViewUtils.getTextValue(editText), ".", false) ?
                ViewUtils.parseDoubleOrZero(ViewUtils.getTextValue(editText)) : 0.0;
    }

    /**
     * Throws until onAttach has set the view model.
     */
    public final ProjectViewModel getViewModel() {
        ProjectViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is scoped to this fragment, and its repository is set up with the attach
        // context.
        this.setViewModel(new ViewModelProvider(this).get(ProjectViewModel.class));
        this.getViewModel().initRepository(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings and callback are set only by newInstance; a sheet the framework re-creates
        // has neither, so it closes.
        if (savedInstanceState != null && this.dialogCallBack == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are filled before the filters are attached, so the initial text does not pass
        // through them, and before the radio listener is set, so the setChecked calls in
        // populateFields do not trigger it.
        this.setBinding(DataBindingUtil.inflate(inflater, R.layout.bottomsheet_work_area_setting, container, false));
        this.populateFields();
        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onOrientationChanged(group, checkedId);
        });
        // Each field's limits are given as the bounds of its DecimalRangeInputFilter, such as
        // 0–2.5 for panel size and 1–99 for counts.
        getBinding().edtPitchDistance.setFilters(new InputFilter[]{(new DecimalRangeInputFilter(0.0, (double)1000))});
        getBinding().edtPanelTilt.setFilters(new InputFilter[]{(new DecimalRangeInputFilter(0.0, (double)360))});
        getBinding().edtAzimuthAngel.setFilters(new InputFilter[]{(new DecimalRangeInputFilter(0.0, (double)360))});
        getBinding().edtWpPerPanel.setFilters(new InputFilter[]{(new DecimalRangeInputFilter(0.0))});
        getBinding().edtTotalPanelCount.setFilters(new InputFilter[]{(new DecimalRangeInputFilter((double)1, (double)Integer.MAX_VALUE))});
        getBinding().edtPanelHeight.setFilters(new InputFilter[]{(new DecimalRangeInputFilter(0.0, 2.5))});
        getBinding().edtPanelWidth.setFilters(new InputFilter[]{(new DecimalRangeInputFilter(0.0, 2.5))});
        getBinding().edtGridDistance.setFilters(new InputFilter[]{(new DecimalRangeInputFilter(0.0, (double)1000))});
        getBinding().edtNumberOfPanelX.setFilters(new InputFilter[]{(new DecimalRangeInputFilter((double)1, (double)99))});
        getBinding().edtNumberOfPanelY.setFilters(new InputFilter[]{(new DecimalRangeInputFilter((double)1, (double)99))});
        getBinding().edtOffset.setFilters(new InputFilter[]{(new DecimalRangeInputFilter(0.0, 10.0))});
        getBinding().submitButton.setOnClickListener(this.clickListener);
        getBinding().txtRefresh.setOnClickListener(this.clickListener);
        getBinding().imgSetPitchDistance.setOnClickListener(this.clickListener);
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    public final void setViewModel(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final SurveyFormBinding getBinding() {
        SurveyFormBinding binding = this.mBinder;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        }
        return binding;
    }

    public final void setBinding(SurveyFormBinding binding) {
        this.mBinder = binding;
    }

    // the context is not kept by this sheet
    public final void setContext(Context context) {
    }

    /**
     * The settings and callback are kept in plain fields, not in an arguments Bundle.
     */
    public final WorkAreaSettingSheet newInstance(Context mContext, PanelData settings, DialogCallback dialogCallBack) {
        WorkAreaSettingSheet bottomSheetFragment = new WorkAreaSettingSheet();
        bottomSheetFragment.setContext(mContext);
        bottomSheetFragment.settings = settings;
        bottomSheetFragment.dialogCallBack = dialogCallBack;
        return bottomSheetFragment;
    }
}
