/*
 * Bottom sheet that filters payments by status: "1" pending, "0" complete and "" all. The status
 * given to newInstance preselects a radio button. Apply reports the newly checked status through
 * the callback only when it differs from the old one. Clear resets a non-empty status to "" and
 * reports it, and both buttons dismiss.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.RadioGroupBinding;
import listener.DialogCallback;

public final class FilterPaymentDialog extends BottomSheetDialogFragment {
    private DialogCallback callback;
    public RadioGroupBinding mBinder;
    public Map<Integer, View> views = new LinkedHashMap<>();
    /**
     * The empty string means no filter and matches the All button.
     */
    private String listStatus = "";
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.btnApplyFilter) {
            if (id != R.id.btnClearFilter) {
                return;
            }
            // Clearing an already empty filter sends nothing.
            if (listStatus.length() > 0) {
                listStatus = "";
                if (callback != null) callback.onSelected(0, 0, listStatus);
            }
        } else {
            String prevStatus = listStatus;
            if (getMBinder().rbtnPending.isChecked()) {
                listStatus = "1";
            } else if (getMBinder().rbtnComplete.isChecked()) {
                listStatus = "0";
            } else if (getMBinder().rbtnAll.isChecked()) {
                listStatus = "";
            }
            // Only report when the selection actually changed
            if (!prevStatus.equals(listStatus)) {
                if (callback != null) callback.onSelected(0, 0, listStatus);
            }
        }
        // Apply and Clear both close the sheet, whether or not anything was reported.
        dismiss();
    }

    public void clearViews() {
        views.clear();
    }

    public RadioGroupBinding getMBinder() {
        return mBinder;
    }

    public FilterPaymentDialog newInstance(Context mContext, String LIST_STATUS, DialogCallback dialogCallBack) {
        FilterPaymentDialog frag = new FilterPaymentDialog();
        // State is held only in fields, so a system-recreated fragment starts with "" and no
        // callback.
        frag.listStatus = LIST_STATUS;
        frag.callback = dialogCallBack;
        return frag;
    }

    public void setMBinder(RadioGroupBinding mBinder) {
        this.mBinder = mBinder;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_filter_receive_payment, container,
                false);
        setMBinder((RadioGroupBinding) binding);
        // A value other than "1", "0" or "" leaves all buttons unchecked. Apply then keeps that
        // value unless a button is checked.
        switch (listStatus) {
            case "1":
                getMBinder().rbtnPending.setChecked(true);
                break;
            case "0":
                getMBinder().rbtnComplete.setChecked(true);
                break;
            case "":
                getMBinder().rbtnAll.setChecked(true);
                break;
            default:
                break;
        }
        getMBinder().btnClearFilter.setOnClickListener(clickListener);
        getMBinder().btnApplyFilter.setOnClickListener(clickListener);
        return getMBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
