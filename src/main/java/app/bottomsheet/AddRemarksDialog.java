/*
 * Bottom sheet that collects a free-text remark and hands it back through a DialogCallback. A
 * caller builds it with newInstance, which stores the callback. onCreateView inflates the layout,
 * keeps the binding and wires the confirm button to onButtonClick. On a click whose view id is
 * buttonSubmit, a non-blank trimmed remark goes to the callback as onSelected(0, 0, text) and the
 * sheet closes. A blank remark instead puts an error on the input field and leaves the sheet open.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.CoordinatorBinding2;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AddRemarksDialog extends BottomSheetDialogFragment {

    /**
     * Kept only to be emptied in onDestroyView; nothing in this class adds entries to it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private DialogCallback callback;

    /**
     * Set in onCreateView and read through getBinder, which throws until then.
     */
    public CoordinatorBinding2 binder;

    /**
     * One listener instance serves the clickable views, so onButtonClick has to tell them apart by
     * view id.
     */
    private final View.OnClickListener clickListener = view ->
            onButtonClick(this, view);

    public final CoordinatorBinding2 getBinder() {
        CoordinatorBinding2 coordinatorBinding = this.binder;
        if (coordinatorBinding != null) {
            return coordinatorBinding;
        }
        // This call throws UninitializedPropertyAccessException, so the return below is never
        // reached and any getBinder call before onCreateView fails.
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Called on any instance, it returns a fresh dialog. The context argument is only
     * null-checked, so the callback is the one piece of state the new dialog keeps.
     */
    public final AddRemarksDialog newInstance(Context mContext,
                                              DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        AddRemarksDialog dialog = new AddRemarksDialog();
        dialog.setContext(mContext);
        dialog.callback = dialogCallBack;
        return dialog;
    }

    public final void setBinder(CoordinatorBinding2 coordinatorBinding) {
        Intrinsics.checkNotNullParameter(coordinatorBinding, "<set-?>");
        this.binder = coordinatorBinding;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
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
                R.layout.bottomsheet_add_remarks,
                container, false);
        Intrinsics.checkNotNullExpressionValue(e, "inflate(\n               \u2026          false\n        )");
        // The binding has to be stored before getBinder is used on the next two lines.
        setBinder((CoordinatorBinding2) e);
        getBinder().confirmButton.setOnClickListener(this.clickListener);
        return getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private static final void onButtonClick(AddRemarksDialog addRemarksDialog, View view) {
        Intrinsics.checkNotNullParameter(addRemarksDialog, "this$0");
        if (view.getId() == R.id.buttonSubmit) {
            EditText appCompatEditText = addRemarksDialog.getBinder().inputField;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.edtRemarks");
            // Whitespace-only input trims to empty, so it counts as no remark and takes the error
            // branch.
            if (ViewUtils.getTrimmedText(appCompatEditText).length() > 0) {
                DialogCallback dialogCallback = addRemarksDialog.callback;
                if (dialogCallback == null) {
                    // Re-created without a callback (e.g. after rotation): nothing to deliver to.
                    addRemarksDialog.dismiss();
                    return;
                }
                EditText appCompatEditText2 = addRemarksDialog.getBinder().inputField;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "mBinder.edtRemarks");

                // The text is trimmed again here, so the callback gets what passed the length
                // check; for example "  ok " is sent as "ok".
                dialogCallback.onSelected(0, 0, ViewUtils.getTrimmedText(appCompatEditText2));
                addRemarksDialog.dismiss();
            } else {
                EditText appCompatEditText3 = addRemarksDialog.getBinder().inputField;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "mBinder.edtRemarks");
                ViewUtils.showError(appCompatEditText3, "Please add your remarks here");
            }
        }
    }
}
