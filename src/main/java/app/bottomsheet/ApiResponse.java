/*
 * Shows a list of milestone payments in a bottom sheet and passes the chosen receipt link back to
 * a caller. newInstance builds a fresh sheet that holds the list and the callback. onCreateView
 * wraps that same list in a vertical RecyclerView and makes this sheet the row listener.
 * onItemAction then turns a receipt tap into the callback.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.adapter.PaymentMilestoneAdapter2;
import app.model3.PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData.PaymentMilestoneDetail;
import listener.DialogCallback;
import listener.ItemActionListener;

/**
 * Bottom sheet listing the payments received against one milestone. Tapping a payment's receipt
 * hands its link to the callback (onSelected(0, position, link)) for download.
 */
public final class ApiResponse extends BottomSheetDialogFragment implements ItemActionListener {
    private ArrayList<PaymentMilestoneDetail> details = new ArrayList<>();
    private DialogCallback callback;

    /**
     * Returns a new sheet instead of configuring the one it is called on. The list is assigned,
     * not copied, so rows index the caller's own list.
     */
    public ApiResponse newInstance(Context context, ArrayList<PaymentMilestoneDetail> details, DialogCallback callback) {
        ApiResponse sheet = new ApiResponse();
        sheet.details = details;
        sheet.callback = callback;
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new PaymentMilestoneAdapter2(details, this));
        return list;
    }

    @Override
    public void onItemAction(int position, int action) {
        // Only action 101 is handled. Any other action, or a missing callback, reports nothing and
        // leaves the sheet open.
        if (action == 101 && callback != null) {
            // position indexes details directly, so it must be a position in the list given to
            // newInstance.
            callback.onSelected(0, position, details.get(position).getPaymentReceiptLink());
            dismiss();
        }
    }

    @Override
    public void onLastItemBound(int position) {
    }
}
