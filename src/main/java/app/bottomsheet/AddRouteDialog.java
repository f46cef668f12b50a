/*
 * Bottom sheet for creating a route: the user picks a co-worker from a list and types a route
 * name, and both go back through a DialogCallback. newInstance stores the context, the co-worker
 * list and the callback, and the rest of the class relies on them. Tapping the co-worker field
 * opens a SelectionDialog as a child fragment, and its answer sets selectedIndex and the field
 * text. Tapping save runs validateForm and, if it passes, sends onSelected(1, selectedIndex,
 * trimmed name) and dismisses. selectedIndex is the state shared between the picker callback and
 * the save path.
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

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.CoordinatorFormBinding;
import dialog.SelectionDialog;
import app.model2.FilterOption;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AddRouteDialog extends BaseBottomSheetDialogFragment {

    /**
     * Only ever cleared, by clearViews in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * -1 means no co-worker has been picked yet, and validateForm rejects that value.
     */
    private int selectedIndex = -1;

    public DialogCallback dialogCallBack;

    public CoordinatorFormBinding binder;

    /**
     * Passed on unchanged to the SelectionDialog. newInstance stores the caller's list reference
     * as given.
     */
    private ArrayList<FilterOption> coWorkers = new ArrayList<>();

    /**
     * Null unless set by newInstance; both validateForm and the picker depend on it.
     */
    private Context context;

    private final View.OnClickListener clickListener = view ->
            onButtonClick(this, view);

    public final DialogCallback getDialogCallBack() {
        DialogCallback dialogCallback = this.dialogCallBack;
        if (dialogCallback != null) {
            return dialogCallback;
        }
        // This call throws, so the getter fails on a dialog built without newInstance.
        Intrinsics.throwUninitializedPropertyAccessException("dialogCallBacks");
        return null;
    }

    public final CoordinatorFormBinding getBinder() {
        CoordinatorFormBinding coordinatorFormBinding = this.binder;
        if (coordinatorFormBinding != null) {
            return coordinatorFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    /**
     * Runs on a throwaway instance and returns a new, filled-in one. All three arguments are
     * null-checked first.
     */
    public final AddRouteDialog newInstance(Context mContext,
                                            ArrayList<FilterOption> coworkerList,
                                            DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(coworkerList, "coworkerList");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        AddRouteDialog dialog = new AddRouteDialog();
        dialog.context = mContext;
        dialog.coWorkers = coworkerList;
        dialog.setDialogCallBack(dialogCallBack);
        return dialog;
    }

    public final void setDialogCallBack(DialogCallback dialogCallback) {
        Intrinsics.checkNotNullParameter(dialogCallback, "<set-?>");
        this.dialogCallBack = dialogCallback;
    }

    public final void setBinder(CoordinatorFormBinding coordinatorFormBinding) {
        Intrinsics.checkNotNullParameter(coordinatorFormBinding, "<set-?>");
        this.binder = coordinatorFormBinding;
    }

    /**
     * Called from the picker's callback with the chosen index.
     */
    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context, co-workers and callback are set only by newInstance; a sheet the framework
        // re-creates has none of them, so it closes.
        if (savedInstanceState != null && this.dialogCallBack == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding e = DataBindingUtil.inflate(inflater,
                R.layout.bottomsheet_add_route, container,
                false);
        Intrinsics.checkNotNullExpressionValue(e, "inflate(\n            inf\u2026          false\n        )");
        setBinder((CoordinatorFormBinding) e);
        // Both views share one listener, and onButtonClick dispatches on their view ids.
        getBinder().titleInput.setOnClickListener(this.clickListener);
        getBinder().submitButton.setOnClickListener(this.clickListener);
        return getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * The checks run in order and stop at the first failure. A missing co-worker shows a toast;
     * after that, an empty route name puts an error on the field. For example, index 2 with the
     * name "  " fails the second check, because the name trims to empty.
     */
    private final boolean validateForm() {
        int i = this.selectedIndex;
        if (i == -1) {
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            ViewUtils.showToast(context, "Please select co-worker.", 0, 2, null);
            return false;
        }
        EditText appCompatEditText = getBinder().bodyInput;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.edtRouteName");
        if (ViewUtils.getTrimmedText(appCompatEditText).length() == 0) {
            EditText appCompatEditText2 = getBinder().bodyInput;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "mBinder.edtRouteName");
            ViewUtils.showError(appCompatEditText2, "Please enter route name.");
            return false;
        }
        return true;
    }

    private static final void onButtonClick(AddRouteDialog addRouteDialog, View view) {
        Intrinsics.checkNotNullParameter(addRouteDialog, "this$0");
        int id = view.getId();
        if (id == R.id.btnSave) {
            if (addRouteDialog.validateForm()) {
                DialogCallback dialogCallBack = addRouteDialog.getDialogCallBack();
                // Read from the field rather than from the text shown, so the callback gets the
                // picker's index and not its label.
                int i = addRouteDialog.selectedIndex;
                EditText appCompatEditText = addRouteDialog.getBinder().bodyInput;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.edtRouteName");
                dialogCallBack.onSelected(1, i, ViewUtils.getTrimmedText(appCompatEditText));
                addRouteDialog.dismiss();
            }
        } else if (id == R.id.edtCoWorker) {
            // Default-argument form of the selection dialog factory
            new SelectionDialog().newInstance(addRouteDialog.context, addRouteDialog.coWorkers,
                    addRouteDialog.getString(R.string.hint_select_co_worker), addRouteDialog.selectedIndex,
                    new DialogCallback() {
                        // Results sent as a Bundle from the picker are ignored; only onSelected
                        // changes this sheet's state.
                        @Override
                        public void onResult(Bundle bundle) {
                            Intrinsics.checkNotNullParameter(bundle, "bundle");
                        }

                        @Override
                        public void onSelected(int position, int id, String value) {
                            // The picker sends back the chosen index in id and the label in value.
                            // The label is shown in the field and the index is kept for submit.
                            addRouteDialog.setSelectedIndex(id);
                            addRouteDialog.getBinder().titleInput.setText(value);
                        }
                    }).show(addRouteDialog.getChildFragmentManager(), "dialog");
        }
    }
}
