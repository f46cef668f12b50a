/*
 * Builds its form in code: a radio group with Approve and Reject, a remarks field and a Submit
 * button, all inside a padded vertical layout. Submit requires a choice. It then passes the
 * checked button's id as the status, together with the trimmed remarks, to the callback stored by
 * init, and dismisses. init must run before the sheet is shown for a result to be delivered;
 * without a callback, Submit only closes the sheet.
 */
package dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.ViewUtils;
import listener.DialogCallback;

/**
 * Sheet to approve (status 1) or reject (status 2) an inspection with a remark; the choice goes
 * back through onSelected(0, status, remark).
 */
public final class ActionBottomSheet extends BottomSheetDialogFragment {
    /**
     * Null until init stores it; Submit checks for null before calling it.
     */
    private DialogCallback callback;

    /**
     * Returns this so wiring and showing can chain in one expression.
     */
    public final ActionBottomSheet init(Activity activity, DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, so a density of 2.0 gives 32 px, and the int cast truncates
        // any fraction.
        int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        RadioGroup group = new RadioGroup(inflater.getContext());
        String[] labels = {"Approve", "Reject"};
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(inflater.getContext());
            // i + 1 gives Approve id 1 and Reject id 2, and that id is sent as the status, so
            // reordering the labels changes the status codes.
            button.setId(i + 1);
            button.setText(labels[i]);
            group.addView(button);
        }
        EditText remarks = new EditText(inflater.getContext());
        remarks.setHint("Remarks");
        Button submit = new Button(inflater.getContext());
        submit.setText("Submit");
        submit.setOnClickListener(v -> {
            // -1 means no button is checked yet; a toast is shown and the sheet stays open.
            if (group.getCheckedRadioButtonId() == -1) {
                ViewUtils.showToast(getContext(), "Please select status");
                return;
            }
            if (callback == null) {
                dismiss();
                return;
            }
            // The first argument is always 0 here; the status travels in the second.
            callback.onSelected(0, group.getCheckedRadioButtonId(), ViewUtils.getTrimmedText(remarks));
            dismiss();
        });
        layout.addView(group);
        layout.addView(remarks);
        layout.addView(submit);
        return layout;
    }
}
