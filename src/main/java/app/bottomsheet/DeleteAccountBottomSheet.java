/*
 * Shows a delete-account sheet in which the user picks a reason and confirms. onAttach creates the
 * LoginViewModel, and onCreateView loads the reason list through it and wires three views to
 * handleClick. Tapping the reason field opens a SelectionDialog over reasonList; the chosen id is
 * stored in selectedReason and its text is shown in the field. Confirming sends that id through
 * deleteComment. Once the returned LiveData yields true, the reason is reported to the callback
 * and the sheet dismisses.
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

import listener.DialogCallback;
import app.databinding.CheckFormBinding;
import app.model2.FilterOption;
import app.util.ViewUtils;
import dialog.SelectionDialog;
import app.viewmodel.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountBottomSheet extends BottomSheetDialogFragment {
  /**
   * Must be set through newInstance before a deletion succeeds, because onOtpSent passes it to
   * checkNotNull.
   */
  private DialogCallback callBack;

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  /**
   * -1 means nothing has been picked. Deletion proceeds only when this is above 0, so ids of 0 or
   * below are treated as no choice.
   */
  private int selectedReason = -1;

  /**
   * Filled by onReasonsLoaded and handed to SelectionDialog; it stays empty until the view model
   * delivers a non-empty list.
   */
  private ArrayList<FilterOption> reasonList = new ArrayList<>();

  public Context context;

  public LoginViewModel viewModel;

  public CheckFormBinding binder;

  private final View.OnClickListener clickListener;

  public DeleteAccountBottomSheet() {
    this.clickListener = (view) -> handleClick(this, view);
  }

  /**
   * Cancel dismisses, delete either submits or toasts when no reason is chosen, and the reason
   * field opens the picker; any other id does nothing.
   */
  private static final void handleClick(DeleteAccountBottomSheet sheet, View view) {
    Intrinsics.checkNotNullParameter(sheet, "this$0");
    int id = view.getId();
    if (id != R.id.btnCancel) {
      if (id != R.id.btnDeleteAccount) {
        if (id == R.id.edtSelectReason) {
          SelectionDialog dialog = new SelectionDialog();
          Context context = sheet.getAppContext();
          Intrinsics.checkNotNull(context);
          ArrayList<FilterOption> reasons = sheet.reasonList;
          String title = sheet.getString(R.string.select_reason);
          Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_reason)");
          // The current selectedReason is passed along with the list. Only onSelected does work:
          // it stores the chosen id and shows its text. onResult is a no-op.
          dialog.configure(context, reasons, title, sheet.selectedReason, new DialogCallback() {
            @Override
            public void onSelected(int position, int id, String text) {
              sheet.setSelectedReason(id);
              sheet.getBinder().nameEdit.setText(text);
            }

            @Override
            public void onResult(Bundle bundle) {
              Intrinsics.checkNotNullParameter(bundle, "bundle");
            }
          }).show(sheet.getChildFragmentManager(), "dialog");
        }
      } else if (sheet.selectedReason > 0) {
        // The reason id is sent as its decimal string. Each tap adds a new observer tied to this
        // fragment's lifecycle.
        sheet.getViewModel().deleteComment(String.valueOf(sheet.selectedReason)).observe(sheet, isOtpSend -> onOtpSent(sheet, isOtpSend));
      } else {
        Context context = sheet.getAppContext();
        Intrinsics.checkNotNull(context);
        ViewUtils.showToast(context, "Please select reason", 0, 2, null);
      }
    } else {
      sheet.dismiss();
    }

  }

  /**
   * Acts only on true: it reports code 1 with the reason id as text, then closes. A false result
   * leaves the sheet open.
   */
  private static final void onOtpSent(DeleteAccountBottomSheet sheet, Boolean isOtpSend) {
    Intrinsics.checkNotNullParameter(sheet, "this$0");
    Intrinsics.checkNotNullExpressionValue(isOtpSend, "isOtpSend");
    if (isOtpSend.booleanValue()) {
      DialogCallback callBack = sheet.callBack;
      Intrinsics.checkNotNull(callBack);
      callBack.onSelected(0, 1, String.valueOf(sheet.selectedReason));
      sheet.dismiss();
    }

  }

  /**
   * Null or empty results leave both the list and the checked flag untouched. Otherwise the list
   * is replaced in place, so a SelectionDialog built on a later tap sees the new entries.
   */
  private static final void onReasonsLoaded(DeleteAccountBottomSheet sheet, ArrayList stateList) {
    Intrinsics.checkNotNullParameter(sheet, "this$0");
    if (!(stateList == null || stateList.isEmpty())) {
      sheet.getBinder().setChecked(true);
      sheet.reasonList.clear();
      sheet.reasonList.addAll(stateList);
    }
  }

  public void clearViewCache() {
    this.viewCache.clear();
  }

  public final CheckFormBinding getBinder() {
    CheckFormBinding binder = this.binder;
    if (binder != null) {
      return binder;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mBinder");
      return null;
    }
  }

  public final Context getAppContext() {
    Context context = this.context;
    if (context != null) {
      return context;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
      return null;
    }
  }

  public final LoginViewModel getViewModel() {
    LoginViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      return viewModel;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      return null;
    }
  }

  public final DeleteAccountBottomSheet newInstance(Context mContext, DialogCallback dialogCallBack) {
    Intrinsics.checkNotNullParameter(mContext, "mContext");
    Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
    DeleteAccountBottomSheet fragment = new DeleteAccountBottomSheet();
    fragment.setAppContext(mContext);
    fragment.callBack = dialogCallBack;
    return fragment;
  }

  public final void setBinder(CheckFormBinding binder) {
    Intrinsics.checkNotNullParameter(binder, "<set-?>");
    this.binder = binder;
  }

  public final void setAppContext(Context context) {
    Intrinsics.checkNotNullParameter(context, "<set-?>");
    this.context = context;
  }

  public final void setSelectedReason(int selectedReason) {
    this.selectedReason = selectedReason;
  }

  public final void setViewModel(LoginViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
    this.viewModel = viewModel;
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // onAttach runs before onCreateView, so the view model exists by the time onCreateView
    // observes fetchStates.
    this.setViewModel(new ViewModelProvider(this).get(LoginViewModel.class));
    this.getViewModel().initLoginRepository(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_delete_account, container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
    this.setBinder((CheckFormBinding) binding);
    // Starts false and becomes true only when onReasonsLoaded receives reasons.
    this.getBinder().setChecked(false);
    this.getViewModel().fetchStates().observe(this, stateList -> onReasonsLoaded(this, stateList));
    this.getBinder().saveButton.setOnClickListener(this.clickListener);
    this.getBinder().cancelButton.setOnClickListener(this.clickListener);
    this.getBinder().nameEdit.setOnClickListener(this.clickListener);
    return this.getBinder().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }
}
