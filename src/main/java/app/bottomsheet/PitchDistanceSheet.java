/*
 * Lets the user set the pitch distance of a PanelData and suggests one from a shadow length
 * computed by a request. newInstance gives the sheet the caller's PanelData and callback, and
 * onAttach obtains a ProjectViewModel and initialises its repository before onCreateView needs it.
 * onCreateView prefills the field from the object height, starts requestShadowHeight and attaches
 * one shared listener to three buttons. requestShadowHeight derives a panel height from the tilt
 * and panel size, sends it with the shadow date and times through fetchProjectData, and offers the
 * returned highest shadow length as a suggestion. Submit writes the entered value into the same
 * PanelData and returns it in a Bundle through onResult.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.BottomsheetPitchDistanceBinding;
import app.util.ViewUtils;
import app.model.PanelData;
import app.util.DecimalInputFilter;
import app.util.DecimalRangeInputFilter;
import app.viewmodel.ProjectViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PitchDistanceSheet extends BottomSheetDialogFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @NotNull
    public ProjectViewModel viewModel;
    @NotNull
    public BottomsheetPitchDistanceBinding mBinder;
    private DialogCallback dialogCallBack;
    /**
     * Starts as a default PanelData until newInstance replaces it with the caller's object.
     * Because submit changes that object in place, the caller's own reference also sees the new
     * pitch distance.
     */
    private PanelData settings;
    /**
     * Holds the last formatted suggestion; it stays "" until the first non-null result arrives.
     */
    private String suggestedPitchDistance;
    private final View.OnClickListener clickListener;

    public PitchDistanceSheet() {
        suggestedPitchDistance = "";
        // every constructor argument left at its default value
        settings = new PanelData();
        // One listener for submit, refresh and apply-suggestion, chosen by view id. A view whose
        // id matches none of the three branches does nothing.
        clickListener = view -> {
            int id = view.getId();
            if (id == R.id.buttonSubmit) {
                // Only checks that the field is not empty; parseInputValue converts the text
                // itself.
                boolean inputCheck = (ViewUtils.getText(getBinder().pitchDistanceInput).length() > 0);
                if (inputCheck) {
                    // Mutates the shared PanelData in place before it is wrapped in the Bundle.
                    settings.setPitchDistance(parseInputValue(getBinder().pitchDistanceInput));
                    Bundle bundle = new Bundle();
                    // The receiver of onResult must read the PanelData back under this same key.
                    bundle.putParcelable("workAreaConfigurationModel", settings);
                    if (this.dialogCallBack != null) {
                        this.dialogCallBack.onResult(bundle);
                    }
                    dismiss();
                } else {
                    ViewUtils.showError(getBinder().pitchDistanceInput, "Please Enter Value");
                }
            } else if (id == R.id.imageViewRefresh) {
                // Sends the request again with the current panel data; the result updates the
                // suggestion as it does on first load.
                requestShadowHeight();
            } else if (id == R.id.imgSetPitchDistance) {
                ViewUtils.hide(getBinder().suggestionLayout);
                // Hides the suggestion row and copies the suggested value into the field,
                // overwriting whatever the user typed.
                getBinder().pitchDistanceInput.setText(suggestedPitchDistance);
            }
        };
    }

    private final double toRadians(double degrees) {
        // Multiplies by pi/180, so 30 degrees becomes about 0.5236 radians.
        return degrees * 0.017453292519943295;
    }

    private final double parseInputValue(EditText editText) {
        // Empty text, or text that passes the StringsKt.startsWith check against ".", yields 0.0 instead of being
        // parsed.
        return ViewUtils.getText(editText).length() > 0 && !StringsKt.startsWith(ViewUtils.getText(editText), ".", false) ?
                ViewUtils.parseDouble(ViewUtils.getText(editText)) : 0.0;
    }

    private final void requestShadowHeight() {
        // With a panel count of zero or less, no request is sent and the progress bar is not
        // shown.
        if (settings.getPanelCount() > 0) {
            // Height is the panel side along the tilt, times the panel count, times sin(tilt).
            // Portrait uses length and landscape uses width; for example, length 2.0, count 3 and
            // tilt 30 give 2.0 * 3 * 0.5 = 3.0.
            double height = settings.isPortrait() ?
                    settings.getPanelLength() * (double) settings.getPanelCount() * Math.sin(toRadians(settings.getTiltAngle())) :
                    settings.getPanelWidth() * (double) settings.getPanelCount() * Math.sin(toRadians(settings.getTiltAngle()));
            // LinkedHashMap keeps the request fields in insertion order.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("ID", "");
            map.put("Name", "test");
            map.put("ShadowDate", settings.getShadowDate());
            map.put("ShadowStartTime", settings.getShadowStartTime());
            map.put("ShadowEndTime", settings.getShadowEndTime());
            map.put("GetHigestLenth", "true");
            map.put("ShapeLatLong", String.valueOf(settings.getShapeLatLong()));
            map.put("Height", String.valueOf(height));
            // Progress is shown and the refresh icon hidden until a non-null result arrives.
            ViewUtils.show(getBinder().progressBar);
            ViewUtils.hide(getBinder().refreshImage);
            getViewModel().fetchProjectData(map, false).observe(this, result -> {
                // A null result changes nothing, so the progress bar stays visible and the refresh
                // icon stays hidden.
                if (result != null) {
                    ViewUtils.hide(getBinder().progressBar);
                    ViewUtils.show(getBinder().refreshImage);
                    // Stored so that the apply-suggestion button can copy the value into the field
                    // later.
                    suggestedPitchDistance = ViewUtils.formatValue(result.getHighestShadowLength());
                    ViewUtils.show(getBinder().suggestionLayout);
                    getBinder().suggestionText.setText("Suggestive Pitch Distance " + suggestedPitchDistance + " Meter");
                    // Fills the field only while it is empty, so a value the user has already
                    // typed is kept.
                    if (ViewUtils.getText(getBinder().pitchDistanceInput).length() == 0)
                        getBinder().pitchDistanceInput.setText(suggestedPitchDistance);
                }
            });
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ViewModelProvider(this) scopes the view model to this sheet, and initRepository must run
        // before fetchProjectData is called from onCreateView.
        setViewModel(new ViewModelProvider(this).get(ProjectViewModel.class));
        getViewModel().initRepository(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_pitch_distance, container, false);
        Intrinsics.checkNotNullExpressionValue(mBinding, "inflate(\n            inf…          false\n        )");
        mBinder = (BottomsheetPitchDistanceBinding) mBinding;
        // A positive object height becomes the starting value. This runs before setFilters below,
        // so the prefilled text is not passed through those filters.
        if (settings.getObjectHeight() > 0.0) {
            getBinder().pitchDistanceInput.setText(String.valueOf(settings.getObjectHeight()));
        }
        // Started each time the view is created, so the suggestion loads without a tap.
        requestShadowHeight();
        // the 0.0 is a placeholder for an argument left at its default value
        getBinder().pitchDistanceInput.setFilters(new InputFilter[]{new DecimalRangeInputFilter(0.0d, 1000.0d), new DecimalInputFilter(10, 2)});
        // All three clickable views share clickListener, which tells them apart by id.
        getBinder().submitButton.setOnClickListener(clickListener);
        getBinder().refreshImage.setOnClickListener(clickListener);
        getBinder().setPitchDistanceButton.setOnClickListener(clickListener);
        return getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final ProjectViewModel getViewModel() {
        ProjectViewModel model = this.viewModel;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        }
    }

    @NotNull
    public final PitchDistanceSheet newInstance(@NotNull Context mContext, @NotNull PanelData panelSettings, @NotNull DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(panelSettings, "settings");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        PitchDistanceSheet sheetInstance = new PitchDistanceSheet();
        sheetInstance.setContext(mContext);
        sheetInstance.settings = panelSettings;
        sheetInstance.dialogCallBack = dialogCallBack;
        return sheetInstance;
    }

    @NotNull
    public final BottomsheetPitchDistanceBinding getBinder() {
        BottomsheetPitchDistanceBinding binder = this.mBinder;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    public final void setBinder(@NotNull BottomsheetPitchDistanceBinding binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.mBinder = binder;
    }

    public final void setViewModel(@NotNull ProjectViewModel model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.viewModel = model;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
    }
}
