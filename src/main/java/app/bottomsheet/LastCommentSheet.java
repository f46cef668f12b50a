/*
 * Shows one LastComment in a bottom sheet through data binding. newInstance creates a fresh sheet,
 * stores the model as a Parcelable argument under "model" and keeps the callback in a field.
 * onCreateView inflates the layout, reads that argument back into model and hands it to the
 * binding, whose root becomes the sheet's view. The binding and model fields are only filled in
 * onCreateView, so getBinder and getModel throw if they are called before it runs.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.SettingsBinding2;
import app.model.LastComment;
import kotlin.jvm.internal.Intrinsics;

public final class LastCommentSheet extends BottomSheetDialogFragment {

    /**
     * Emptied each time the sheet's view is destroyed, so no entry outlives the view it belonged
     * to.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Filled from the "model" argument in onCreateView; getModel throws while it is still null.
     */
    @NotNull
    public LastComment model;
    @NotNull
    public SettingsBinding2 mBinder;
    private DialogCallback dialogCallBack;

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned root itself;
        // attaching here as well would add the view twice.
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_view_last_comment, container, false);
        // Fails fast with an exception if inflation produced no binding, before the cast below.
        Intrinsics.checkNotNullExpressionValue(mBinding, "inflate(\n            inf…          false\n        )");
        // The cast holds only while this layout's generated binding class is SettingsBinding2; a
        // different layout would throw ClassCastException here.
        mBinder = (SettingsBinding2) mBinding;
        // The model is read from the arguments newInstance set, so a re-created sheet shows it too.
        setModel(requireArguments().getParcelable("model"));
        // Layout expressions bound to the settings variable render the model's fields.
        getBinder().setSettings(this.getModel());

        return getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @NotNull
    public final LastCommentSheet newInstance(@NotNull Context mContext, @NotNull LastComment model, @NotNull DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        LastCommentSheet sheetInstance = new LastCommentSheet();
        sheetInstance.setContext(mContext);
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        sheetInstance.setArguments(args);
        // Held in a plain field rather than in the arguments, so unlike the model it is not
        // carried over when the framework re-creates the sheet.
        sheetInstance.dialogCallBack = dialogCallBack;
        return sheetInstance;
    }

    @NotNull
    public final SettingsBinding2 getBinder() {
        SettingsBinding2 binder = this.mBinder;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    public final void setBinder(@NotNull SettingsBinding2 binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.mBinder = binder;
    }

    @NotNull
    public final LastComment getModel() {
        LastComment comment = this.model;
        if (comment != null) {
            return comment;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            return null;
        }
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
    }

    public final void setModel(@NotNull LastComment comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.model = comment;
    }
}
