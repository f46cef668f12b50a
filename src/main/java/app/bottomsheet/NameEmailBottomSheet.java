/*
 * Collects a name and an email in a bottom sheet and saves them as the user's profile. onAttach
 * creates the ShopViewModel, and onCreateView binds the submit button to handleClick, which
 * validates both fields and then calls updateProfile. When the returned LiveData yields true,
 * onSubmitResult copies the two texts into the login data held by the base class. It then saves
 * that data, notifies the callback and closes.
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

import com.google.android.material.textfield.TextInputEditText;
import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import listener.DialogCallback;
import app.databinding.InputLayoutBinding;
import app.model3.LoginResponse;
import app.util.ViewUtils;
import app.viewmodel.ShopViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NameEmailBottomSheet extends BaseBottomSheetDialogFragment {
  /**
   * Set by newInstance; onSubmitResult skips the notification when it is null.
   */
  private DialogCallback callBack;

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public ShopViewModel viewModel;

  public InputLayoutBinding binder;

  private final View.OnClickListener clickListener;

  public NameEmailBottomSheet() {
    this.clickListener = (view) -> handleClick(this, view);
  }

  /**
   * An empty name sets an error on the name field and returns false without checking the email.
   * Otherwise the result is ViewUtils.validateEmail on the email field, using that field's own
   * context.
   */
  private final boolean validateInputs() {
    TextInputEditText nameEdit = this.getBinder().nameEdit;
    Intrinsics.checkNotNullExpressionValue(nameEdit, "mBinder.edtName");
    if (ViewUtils.getText(nameEdit).length() == 0) {
      TextInputEditText nameField = this.getBinder().nameEdit;
      Intrinsics.checkNotNullExpressionValue(nameField, "mBinder.edtName");
      ViewUtils.showError(nameField, "Please enter your name.");
      return false;
    } else {
      TextInputEditText emailEdit = this.getBinder().emailEdit;
      Intrinsics.checkNotNullExpressionValue(emailEdit, "mBinder.edtEmail");
      Context emailContext = this.getBinder().emailEdit.getContext();
      Intrinsics.checkNotNullExpressionValue(emailContext, "mBinder.edtEmail.context");
      return ViewUtils.validateEmail(emailEdit, emailContext);
    }
  }

  /**
   * Only the submit id with valid input triggers the update. Each such tap adds a new observer
   * bound to this fragment's lifecycle.
   */
  private static final void handleClick(NameEmailBottomSheet sheet, View view) {
    Intrinsics.checkNotNullParameter(sheet, "this$0");
    if (view.getId() == R.id.buttonSubmit && sheet.validateInputs()) {
      sheet.getViewModel().updateProfile(ViewUtils.getText(sheet.getBinder().nameEdit), ViewUtils.getText(sheet.getBinder().emailEdit)).observe(sheet, isSuccess -> onSubmitResult(sheet, isSuccess));
    }

  }

  /**
   * False changes nothing and leaves the sheet open. On true, the fields are read again at that
   * moment, and the login data (from the base class) is updated and saved. The callback then
   * receives code 1 with empty text.
   */
  private static final void onSubmitResult(NameEmailBottomSheet sheet, Boolean isSuccess) {
    Intrinsics.checkNotNullParameter(sheet, "this$0");
    Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
    if (isSuccess.booleanValue()) {
      LoginResponse loginData = sheet.getLoginData();
      TextInputEditText nameEdit = sheet.getBinder().nameEdit;
      Intrinsics.checkNotNullExpressionValue(nameEdit, "mBinder.edtName");
      loginData.setName(ViewUtils.getText(nameEdit));
      loginData = sheet.getLoginData();
      TextInputEditText emailEdit = sheet.getBinder().emailEdit;
      Intrinsics.checkNotNullExpressionValue(emailEdit, "mBinder.edtEmail");
      loginData.setEmail(ViewUtils.getText(emailEdit));
      sheet.saveLoginData();
      DialogCallback callBack = sheet.callBack;
      if (callBack != null) {
        callBack.onSelected(0, 1, "");
      }
      sheet.dismiss();
    }

  }

  // Only checks the argument; the context is not kept.
  public final void setAppContext(Context context) {
    Intrinsics.checkNotNullParameter(context, "<set-?>");
  }

  public final void setViewModel(ShopViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
    this.viewModel = viewModel;
  }

  public void clearViews() {
    this.viewCache.clear();
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // Created here because the click handler and onSubmitResult both reach it through
    // getViewModel, which throws if it was never set.
    this.setViewModel(new ViewModelProvider(this).get(ShopViewModel.class));
    this.getViewModel().initRepository(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_name_email, container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026          false\n        )");
    this.setBinder((InputLayoutBinding) binding);
    this.getBinder().submitButton.setOnClickListener(this.clickListener);
    return this.getBinder().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViews();
  }

  /**
   * Throws the uninitialized-property exception until onCreateView stores the binding.
   */
  public final InputLayoutBinding getBinder() {
    InputLayoutBinding binder = this.binder;
    if (binder != null) {
      return binder;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mBinder");
      return null;
    }
  }

  public final ShopViewModel getViewModel() {
    ShopViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      return viewModel;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      return null;
    }
  }

  /**
   * Returns a new sheet carrying the callback; the context is only checked for null, not kept.
   */
  public final NameEmailBottomSheet newInstance(Context mContext, DialogCallback dialogCallBack) {
    Intrinsics.checkNotNullParameter(mContext, "mContext");
    Intrinsics.checkNotNullParameter(dialogCallBack, "dialogCallBack");
    NameEmailBottomSheet fragment = new NameEmailBottomSheet();
    fragment.setAppContext(mContext);
    fragment.callBack = dialogCallBack;
    return fragment;
  }

  public final void setBinder(InputLayoutBinding binder) {
    Intrinsics.checkNotNullParameter(binder, "<set-?>");
    this.binder = binder;
  }
}
