/*
 * Asks for a single height value in a bottom sheet and returns it as text through
 * DialogCallback.onSelected. newInstance creates a sheet that carries the callback. onCreateView
 * inflates the layout, puts an input filter bounded by 0.0 and 40.0 on the field, and routes
 * submit clicks to clickListener. On submit, a value that parses above zero goes to the callback
 * and the sheet closes; anything else shows an error on the field and keeps the sheet open.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.ButtonEditBinding;
import app.util.ViewUtils;
import app.util.DecimalRangeInputFilter;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectHeightSheet extends BottomSheetDialogFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @NotNull
    public ButtonEditBinding mBinder;
    private DialogCallback dialogCallBack;

    /**
     * A single listener instance for the fragment's lifetime; it calls getBinder, so it can only
     * run after onCreateView has set mBinder.
     */
    private final View.OnClickListener clickListener = this::clickListener;

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_get_object_height, container, false);
        Intrinsics.checkNotNullExpressionValue(mBinding, "inflate(\n            inf…          false\n        )");
        mBinder = (ButtonEditBinding) mBinding;

        // setFilters replaces any filters already on the field, including ones declared in the
        // layout.
        getBinder().inputField.setFilters(new InputFilter[]{new DecimalRangeInputFilter(0.0d, 40.0d)});

        // clickListener acts only on the id R.id.buttonSubmit, so clicks on this button do nothing
        // unless it carries that id in the layout.
        getBinder().submitButton.setOnClickListener(clickListener);

        return getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private final void clickListener(View view) {
        int id = view.getId();
        // Clicks from views with any other id are ignored.
        if (id == R.id.buttonSubmit) {
            String enteredValue = ViewUtils.getText(getBinder().inputField);
            // Both conditions must hold. An empty string fails the length check, "0" parses to 0.0
            // and fails, and "12.5" passes.
            boolean inputValidCheck = enteredValue.length() > 0 && ViewUtils.parseDouble(enteredValue) > 0.0;
            if (inputValidCheck) {
                // Position and id are both sent as 0; only the third argument carries the entered
                // text. With no callback, as on a sheet the framework re-created, the value is
                // dropped but the sheet still closes.
                if (this.dialogCallBack != null) this.dialogCallBack.onSelected(0, 0, enteredValue);
                dismiss();
            } else {
                // The sheet stays open, so the user can correct the value and submit again.
                ViewUtils.showError(getBinder().inputField, "Please enter value.");
            }
        }

    }

    @NotNull
    public final ObjectHeightSheet newInstance(@NotNull Context mContext, @NotNull DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        ObjectHeightSheet sheetInstance = new ObjectHeightSheet();
        sheetInstance.setContext(mContext);
        sheetInstance.dialogCallBack = dialogCallBack;
        return sheetInstance;
    }

    @NotNull
    public final ButtonEditBinding getBinder() {
        ButtonEditBinding binder = this.mBinder;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    public final void setBinder(@NotNull ButtonEditBinding binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.mBinder = binder;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
    }
}
