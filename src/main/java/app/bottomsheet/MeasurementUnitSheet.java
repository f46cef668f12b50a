/*
 * Collects an overall area and a measurement unit and returns them as a Bundle through
 * DialogCallback.onResult. setCallback must be called before the sheet is shown. The Submit click
 * builds the bundle and dismisses the sheet, while onCancel sends an empty bundle, so the caller
 * hears back on either path.
 */
package app.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import app.util.DecimalInputFilter;
import app.util.ViewUtils;
import listener.DialogCallback;

/**
 * Bottom sheet of the quick site survey asking for the building's overall area and its unit
 * (metre "2001" or foot "2002"); hands both back through the callback's onSubmit bundle
 * (selectedMeasurementUnit, overallArea). Dismissed without Submit, it hands back neither.
 */
public final class MeasurementUnitSheet extends BottomSheetDialogFragment {
    private DialogCallback callback;

    public MeasurementUnitSheet setCallback(Context context, DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottomsheet_measurement_unit, container, false);
        EditText area = root.findViewById(R.id.edtSheetOverallArea);
        RadioButton meter = root.findViewById(R.id.radioSheetMeter);
        area.setFilters(new InputFilter[]{new DecimalInputFilter()});
        root.findViewById(R.id.btnSheetSubmit).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Any state other than the metre button checked, including no button checked, yields
            // "2002".
            bundle.putString("selectedMeasurementUnit", meter.isChecked() ? "2001" : "2002");
            bundle.putString("overallArea", ViewUtils.getText(area));
            // With no callback the values are dropped, but the sheet still closes.
            if (callback != null) {
                callback.onResult(bundle);
            }
            dismiss();
        });
        return root;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on a back press or an outside touch. dismiss() after Submit does not cancel, so
        // Submit and cancel never both report.
        super.onCancel(dialog);
        if (callback != null) {
            callback.onResult(new Bundle());
        }
    }
}
