/*
 * Bottom sheet offering three choices: draw a circle, draw points, or skip. Each is reported to a
 * DialogCallback as onSelected(0, 0, label), with the label "circle", "point" or "skip".
 * newInstance stores the callback, and onCreateView inflates the layout and attaches one shared
 * listener to the three views. After any of the three choices the sheet dismisses; a click with
 * any other id leaves it open.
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

import listener.DialogCallback;
import app.databinding.PanelLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowTypeDialog extends BottomSheetDialogFragment {

    /**
     * Only cleared, in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private DialogCallback callback;

    public PanelLayoutBinding binder;

    private final View.OnClickListener clickListener = view ->
            onButtonClick(this, view);

    public final PanelLayoutBinding getBinder() {
        PanelLayoutBinding panelLayoutBinding = this.binder;
        if (panelLayoutBinding != null) {
            return panelLayoutBinding;
        }
        // This call throws, so getBinder works only after onCreateView.
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns a new dialog. Of its arguments only the callback is kept; the context is just
     * null-checked.
     */
    public final ShadowTypeDialog newInstance(Context mContext,
                                              DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        ShadowTypeDialog dialog = new ShadowTypeDialog();
        dialog.setContext(mContext);
        dialog.callback = dialogCallBack;
        return dialog;
    }

    public final void setBinder(PanelLayoutBinding panelLayoutBinding) {
        Intrinsics.checkNotNullParameter(panelLayoutBinding, "<set-?>");
        this.binder = panelLayoutBinding;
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
                R.layout.bottomsheet_shadow_type,
                container, false);
        Intrinsics.checkNotNullExpressionValue(e, "inflate(\n            inf\u2026          false\n        )");
        setBinder((PanelLayoutBinding) e);
        // One listener serves all three views, and onButtonClick tells them apart by view id.
        getBinder().llDrawCircle.setOnClickListener(this.clickListener);
        getBinder().llDrawPoint.setOnClickListener(this.clickListener);
        getBinder().textViewSkip.setOnClickListener(this.clickListener);
        return getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private static final void onButtonClick(ShadowTypeDialog shadowTypeDialog, View view) {
        Intrinsics.checkNotNullParameter(shadowTypeDialog, "this$0");
        switch (view.getId()) {
            case R.id.llDrawCircle:
                // The callback is only set by newInstance, so a dialog made any other way (or
                // recreated after rotation) has none, and a tap then only closes the sheet.
                DialogCallback dialogCallback = shadowTypeDialog.callback;
                if (dialogCallback != null) dialogCallback.onSelected(0, 0, "circle");
                break;
            case R.id.llDrawPoint:
                DialogCallback dialogCallback2 = shadowTypeDialog.callback;
                if (dialogCallback2 != null) dialogCallback2.onSelected(0, 0, "point");
                break;
            case R.id.textViewSkip:
                DialogCallback dialogCallback3 = shadowTypeDialog.callback;
                if (dialogCallback3 != null) dialogCallback3.onSelected(0, 0, "skip");
                break;
            // Returning here skips the dismiss below, so an unknown id leaves the sheet showing.
            default:
                return;
        }
        // Reached from all three cases, whether or not a callback was present.
        shadowTypeDialog.dismiss();
    }
}
