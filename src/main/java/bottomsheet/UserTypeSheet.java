/*
 * Inflates a layout with two buttons and turns a tap on either into a single callback carrying a
 * fixed type and label.
 */
package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import listener.DialogCallback;

/** A new customer's choice of account: basic (1) or professional / installer (2), reported as (0, type, label). */
public final class UserTypeSheet extends BottomSheetDialogFragment {
    private DialogCallback callback;

    /**
     * Stores the callback and returns this same sheet, so the call can be chained straight into
     * show().
     */
    public UserTypeSheet configure(Context context, DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_user_type, container, false);
        view.findViewById(R.id.btnBasicUser).setOnClickListener(v -> choose(1, "Basic"));
        view.findViewById(R.id.btnProfessionalUser).setOnClickListener(v -> choose(2, "Professional"));
        return view;
    }

    private void choose(int type, String label) {
        // The sheet closes before the callback runs; with no callback set, a tap only closes it.
        dismiss();
        if (callback != null) callback.onSelected(0, type, label);
    }
}
