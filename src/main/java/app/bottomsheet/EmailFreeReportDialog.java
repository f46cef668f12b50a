/*
 * Bottom sheet that asks for an email address and returns it through a DialogCallback. newInstance
 * stores the context and callback. onCreate applies the CustomBottomSheetDialog style, and
 * onCreateView inflates the layout and wires the submit button. On a click whose id is
 * buttonSubmit, the field and the stored context are passed to ViewUtils.isValidEmail. Only if it
 * accepts the address is the trimmed text sent as onSelected(0, 0, email), after which the sheet
 * closes.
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
import app.databinding.EmailFreeReportBinding;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EmailFreeReportDialog extends BottomSheetDialogFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private DialogCallback callback;

    public EmailFreeReportBinding binder;

    /**
     * Set only through setContext, normally from newInstance; getAppContext throws while it is
     * null.
     */
    public Context context;

    private final View.OnClickListener clickListener = view ->
            onButtonClick(this, view);

    public final EmailFreeReportBinding getBinder() {
        EmailFreeReportBinding emailFreeReportBinding = this.binder;
        if (emailFreeReportBinding != null) {
            return emailFreeReportBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final Context getAppContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // Throws UninitializedPropertyAccessException, so a dialog built without newInstance fails
        // at the first submit tap.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    /**
     * Returns a new dialog on each call and leaves the receiver unchanged.
     */
    public final EmailFreeReportDialog newInstance(Context mContext,
                                                   DialogCallback dialogCallBack) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
        EmailFreeReportDialog dialog = new EmailFreeReportDialog();
        dialog.setContext(mContext);
        dialog.callback = dialogCallBack;
        return dialog;
    }

    public final void setBinder(EmailFreeReportBinding emailFreeReportBinding) {
        Intrinsics.checkNotNullParameter(emailFreeReportBinding, "<set-?>");
        this.binder = emailFreeReportBinding;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes. It is set in
        // onCreate, before the dialog itself is built.
        setStyle(0, R.style.CustomBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding e = DataBindingUtil.inflate(inflater,
                R.layout.bottomsheet_email_free_report,
                container, false);
        Intrinsics.checkNotNullExpressionValue(e, "inflate(\n            inf\u2026          false\n        )");
        // Stored before getBinder is read on the next two lines.
        setBinder((EmailFreeReportBinding) e);
        getBinder().submitButton.setOnClickListener(this.clickListener);
        return getBinder().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private static final void onButtonClick(EmailFreeReportDialog emailFreeReportDialog, View view) {
        Intrinsics.checkNotNullParameter(emailFreeReportDialog, "this$0");
        if (view.getId() == R.id.buttonSubmit) {
            EditText appCompatEditText = emailFreeReportDialog.getBinder().emailInput;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinder.edtEmailId");
            if (ViewUtils.isValidEmail(appCompatEditText, emailFreeReportDialog.getAppContext())) {
                DialogCallback dialogCallback = emailFreeReportDialog.callback;
                // Throws NullPointerException when no callback was set, that is, when the sheet
                // was not made through newInstance.
                Intrinsics.checkNotNull(dialogCallback);
                EditText appCompatEditText2 = emailFreeReportDialog.getBinder().emailInput;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "mBinder.edtEmailId");
                // The text is read and trimmed again, so leading or trailing spaces never reach
                // the callback.
                dialogCallback.onSelected(0, 0, ViewUtils.getTrimmedText(appCompatEditText2));
                emailFreeReportDialog.dismiss();
            }
        }
    }
}
