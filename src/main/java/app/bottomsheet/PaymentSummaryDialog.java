/*
 * Bottom sheet that loads and lists the payment requests for one PaymentModel and lets the user
 * confirm before paying. onAttach gets a PaymentViewModel scoped to this fragment and hands it the
 * context, and newInstance supplies the model and callback. onCreateView inflates the layout, sets
 * the binding's checked variable to true and observes fetchPaymentRequests for the model's id.
 * Each list the view model emits resets that variable to false, enables the button and shows the
 * rows in a PaymentSummaryAdapter. The pay button reports onSelected(0, 1, "") only while the
 * check box is ticked; otherwise a toast asks the user to tick it.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.PaymentSummaryAdapter;
import listener.DialogCallback;
import app.databinding.CheckBoxBinding2;
import app.model.PaymentModel;
import app.util.ViewUtils;
import app.viewmodel.PaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSummaryDialog extends BottomSheetDialogFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public DialogCallback callback;

    public CheckBoxBinding2 binder;

    /**
     * Created in onAttach, which runs before onCreateView uses it.
     */
    public PaymentViewModel viewModel;

    /**
     * Must be set through newInstance before onCreateView, because the request there uses its id.
     */
    public PaymentModel model;

    private final View.OnClickListener clickListener = view ->
            onButtonClick(this, view);

    public final DialogCallback getDialogCallBack() {
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            return dialogCallback;
        }
        // Throws when no callback was set, so the pay button fails on a dialog not made through
        // newInstance.
        Intrinsics.throwUninitializedPropertyAccessException("dialogCallBacks");
        return null;
    }

    public final CheckBoxBinding2 getBinder() {
        CheckBoxBinding2 checkBoxBinding = this.binder;
        if (checkBoxBinding != null) {
            return checkBoxBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final PaymentModel getModel() {
        PaymentModel paymentModel = this.model;
        if (paymentModel != null) {
            return paymentModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        return null;
    }

    public final PaymentViewModel getViewModel() {
        PaymentViewModel paymentViewModel = this.viewModel;
        if (paymentViewModel != null) {
            return paymentViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * The context argument is only null-checked; the model and the callback are what the new
     * dialog keeps.
     */
    public final PaymentSummaryDialog newInstance(Context mContext, PaymentModel model,
                                                  DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        PaymentSummaryDialog dialog = new PaymentSummaryDialog();
        dialog.setModel(model);
        dialog.setDialogCallBack(dialogCallBack);
        return dialog;
    }

    public final void setDialogCallBack(DialogCallback dialogCallback) {
        Intrinsics.checkNotNullParameter(dialogCallback, "<set-?>");
        this.callback = dialogCallback;
    }

    public final void setBinder(CheckBoxBinding2 checkBoxBinding) {
        Intrinsics.checkNotNullParameter(checkBoxBinding, "<set-?>");
        this.binder = checkBoxBinding;
    }

    public final void setModel(PaymentModel paymentModel) {
        Intrinsics.checkNotNullParameter(paymentModel, "<set-?>");
        this.model = paymentModel;
    }

    public final void setViewModel(PaymentViewModel paymentViewModel) {
        Intrinsics.checkNotNullParameter(paymentViewModel, "<set-?>");
        this.viewModel = paymentViewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the host
        // activity.
        PaymentViewModel viewModel = new ViewModelProvider(this).get(
                PaymentViewModel.class);
        setViewModel(viewModel);
        // The repository is set up here, before onCreateView asks for data.
        getViewModel().initRepository(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding e = DataBindingUtil.inflate(inflater,
                R.layout.bottomsheet_payment_summary_for_request_payment,
                container, false);
        Intrinsics.checkNotNullExpressionValue(e, "inflate(\n            inf\u2026          false\n        )");
        setBinder((CheckBoxBinding2) e);
        getBinder().setChecked(true);
        // The id is turned into a string, so an id of 42 is requested as "42". Observing with
        // getViewLifecycleOwner stops updates once this view is destroyed.
        getViewModel().fetchPaymentRequests(String.valueOf(getModel().getId())).observe(
                getViewLifecycleOwner(), users -> showSummaries(PaymentSummaryDialog.this, users));
        getBinder().button.setOnClickListener(this.clickListener);
        return getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private static final void onButtonClick(PaymentSummaryDialog paymentSummaryDialog, View view) {
        Intrinsics.checkNotNullParameter(paymentSummaryDialog, "this$0");
        if (view.getId() == R.id.btnPayNow) {
            // The check box gates payment; an unticked box falls through to the toast below.
            if (paymentSummaryDialog.getBinder().checkBox.isChecked()) {
                if (paymentSummaryDialog.getDialogCallBack() != null) {
                    paymentSummaryDialog.getDialogCallBack().onSelected(0, 1, "");
                    paymentSummaryDialog.dismiss();
                    return;
                }
                return;
            }
            Context context = paymentSummaryDialog.getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            ViewUtils.showToast(context, "Please check Proceed to payment", 0, 2, null);
        }
    }

    /**
     * Runs on each emission from the view model. The adapter is replaced rather than updated, so
     * every new list rebuilds all rows.
     */
    private static final void showSummaries(PaymentSummaryDialog paymentSummaryDialog,
                                            ArrayList arrayList) {
        paymentSummaryDialog.getBinder().setChecked(false);
        paymentSummaryDialog.getBinder().button.setEnabled(true);
        paymentSummaryDialog.getBinder().recycler.setAdapter(new PaymentSummaryAdapter(arrayList));
    }
}
