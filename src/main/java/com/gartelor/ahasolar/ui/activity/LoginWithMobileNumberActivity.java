/*
 * Starts sign-in by mobile number. The continue button validates the number and asks
 * LoginViewModel to send an OTP, and the view model's LiveData returns the outcome to
 * onLoginResult, which opens the OTP screen or, for a number that can create an account, the
 * sign-up screen. Other clicks go to email login, sign-up, or the basic main screen without
 * logging in. A toggle persists a boolean under the isLive key in Paper and resets a portal
 * address label. setupViews must run first, since the binding and view model getters throw until
 * it sets them.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;

import activity.BaseActivity;
import app.databinding.SwitchFormBinding;
import app.model3.LoginResponse;
import app.util.ViewUtils;
import app.viewmodel.LoginViewModel;

public final class LoginWithMobileNumberActivity extends BaseActivity {
   public LoginViewModel loginViewModel;

   public SwitchFormBinding mBinder;

   private final View.OnClickListener clickListener;

   public LoginWithMobileNumberActivity() {
      super();
      this.clickListener = view -> onViewClicked(this, view);
   }

   /**
    * target collects a plain navigation destination. Branches that navigate on their own or
    * request an OTP leave it null, so the final check opens nothing more.
    */
   private static final void onViewClicked(LoginWithMobileNumberActivity activity, View view) {
      Class<?> target = null;
      switch (view.getId()) {
         case R.id.btnContinueWithMobile:
            if (activity.validatePhoneNumber()) {
               LoginViewModel viewModel = activity.getLoginViewModel();
               EditText phoneInput = activity.getBinding().edtPhoneNumber;
               // Returns without navigating. The next screen is chosen when the OTP response
               // reaches onLoginResult.
               viewModel.loginWithMobileOtp(ViewUtils.getText(phoneInput));
            }
            return;
         case R.id.btnEmail:
            target = LoginWithEmailAddressActivity.class;
            break;
         case R.id.textViewSignUp:
            target = SignUpActivity.class;
            break;
         case R.id.tvSkipLogin:
            // Closes every activity in the task and opens the basic main screen with
            // IS_WITHOUT_LOGIN set to true.
            activity.finishAffinity();
            Intent intent = new Intent();
            intent.setFlags(32768);
            intent.setFlags(67108864);
            intent.putExtra("IS_WITHOUT_LOGIN", true);
            ViewUtils.navigateWithIntent(activity, MainBasicUserActivity.class, true, intent, intent.getFlags());
      }

      if (target != null) {
         ViewUtils.navigateTo(activity, target, false);
      }

   }

   /**
    * Both outcomes pass the typed number as the mobile extra. A response that neither sent an OTP
    * nor allows account creation leaves the user on this screen, as a null response does.
    */
   private static final void onLoginResult(LoginWithMobileNumberActivity activity, LoginResponse response) {
      if (response != null) {
         Intent intent;
         Class<?> target;
         if (response.isOptSendSuccess()) {
            intent = new Intent();
            intent.setFlags(32768);
            intent.setFlags(67108864);
            EditText phoneInput = activity.getBinding().edtPhoneNumber;
            intent.putExtra("mobile", ViewUtils.getText(phoneInput));
            target = OtpActivity.class;
         } else {
            if (!response.canCreateAccount()) {
               return;
            }

            // Unknown number: continue with sign-up
            intent = new Intent();
            intent.setFlags(32768);
            intent.setFlags(67108864);
            EditText phoneField = activity.getBinding().edtPhoneNumber;
            intent.putExtra("mobile", ViewUtils.getText(phoneField));
            target = SignUpActivity.class;
         }

         ViewUtils.navigateWithIntent(activity, target, false, intent, 0);
      }

   }

   private static final void onLiveToggled(LoginWithMobileNumberActivity activity, CompoundButton button, boolean isChecked) {
      // Stores the new switch state under isLive, then disables the binding and puts the fixed
      // portal address back in the label.
      Paper.book().write("isLive", isChecked);
      activity.getBinding().setEnabled(false);
      activity.getBinding().labelText.setText("https://www.portal.example/");
   }

   /**
    * Delegates to ViewUtils.isValidPhone. A false result stops the OTP request in onViewClicked.
    */
   private final boolean validatePhoneNumber() {
      EditText phoneInput = this.getBinding().edtPhoneNumber;
      return ViewUtils.isValidPhone(phoneInput, this);
   }

   /**
    * Throws an uninitialized-property exception if read before setupViews assigns the view model.
    */
   public final LoginViewModel getLoginViewModel() {
      LoginViewModel viewModel = this.loginViewModel;
      if (viewModel != null) {
         return viewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
         return null;
      }
   }

   /**
    * Same guard for the binding, which is set only in setupViews.
    */
   public final SwitchFormBinding getBinding() {
      SwitchFormBinding binding = this.mBinder;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mBinder");
         return null;
      }
   }

   public final void setLoginViewModel(LoginViewModel viewModel) {
      this.loginViewModel = viewModel;
   }

   public final void setBinding(SwitchFormBinding binding) {
      this.mBinder = binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setupViews();
   }

   private final void setupViews() {
      ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_mobile_number);
      this.setBinding((SwitchFormBinding) viewBinding);
      ViewModelProvider provider = new ViewModelProvider(this);
      this.setLoginViewModel(provider.get(LoginViewModel.class));
      // The repository is initialized before the observer is attached and before the continue
      // button can request an OTP.
      this.getLoginViewModel().initLoginRepository(this);
      this.getLoginViewModel().getLoginResultLiveData().observe(this, response -> onLoginResult(this, response));
      // The two literal build-type strings differ, so this passes false and the binding starts
      // disabled.
      this.getBinding().setEnabled(Intrinsics.areEqual("release", "debug"));
      // Rewrites isLive with its stored value, or false when absent, so the key always exists
      // after this line.
      Paper.book().write("isLive", Paper.book().read("isLive", false));
      // The stored state is applied before the change listener is attached below. Restoring it
      // here therefore does not call onLiveToggled and writes or resets nothing.
      this.getBinding().toggle.setChecked((boolean) Paper.book().read("isLive", false));
      TextView urlText = this.getBinding().labelText;
      urlText.setText("https://www.portal.example/");
      this.getBinding().toggle.setOnCheckedChangeListener((button, isChecked) -> onLiveToggled(this, button, isChecked));
      // These four views share one listener. onViewClicked tells them apart only by id, so a view
      // whose id matches no case does nothing.
      this.getBinding().saveButton.setOnClickListener(this.clickListener);
      this.getBinding().cancelButton.setOnClickListener(this.clickListener);
      this.getBinding().titleText.setOnClickListener(this.clickListener);
      this.getBinding().valueText.setOnClickListener(this.clickListener);
      this.getBinding().edtPhoneNumber.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Enables the button only when the field holds exactly 10 characters, so 9 or 11 leave
            // it disabled. It reacts to every change, so deleting one digit disables it again.
            LoginWithMobileNumberActivity.this.getBinding().cancelButton.setEnabled(String.valueOf(text).length() == 10);
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void afterTextChanged(Editable editable) {
         }
      });
   }
}
