/*
 * Drives sign-in by email and password. The click listener validates the two fields and asks
 * LoginViewModel to log in, and the view model's LiveData feeds every response back to
 * onLoginResult, which decides the next screen. When a response asks the user to choose among
 * several accounts, a non-cancelable bottom sheet is shown, and the chosen id goes back through
 * loginWithAccountId, so its result arrives through the same observer. setupViews must run in
 * onCreate before anything touches the binding or view model, because their getters throw until
 * those fields are set. A successful login persists the login mode and email in Paper before
 * navigating away.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.ahasolar.ui.ecofymodule.activity.MainMelveVexActivity;
import com.suryatechsolar.app.R;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import activity.BaseActivity;
import app.bottomsheet.SelectUserAccountBottomSheet;
import app.databinding.NamePairBinding;
import listener.DialogCallback;
import app.model2.FilterOption;
import app.model3.LoginResponse;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.viewmodel.LoginViewModel;

/**
 * Holds the binding and view model as public properties that setupViews fills once. The only other
 * mutable state is the id last chosen in the account picker.
 */
public final class LoginWithEmailAddressActivity extends BaseActivity {
   public LoginViewModel loginViewModel;

   public NamePairBinding mBinder;

   private final View.OnClickListener clickListener;

   /**
    * Id of the account chosen in the picker, starting at -1 before any choice. It is passed back
    * to the picker as its preselected value each time the picker opens.
    */
   private int selectedIndex;

   public LoginWithEmailAddressActivity() {
      super();
      this.selectedIndex = -1;
      // The listener is created here, before the views exist, which works because it only runs on
      // a click after setupViews has attached it.
      this.clickListener = view -> onViewClicked(this, view);
   }

   /**
    * Routes by view id, so a view whose id matches no case does nothing. Only the login button
    * triggers a request, and only when both fields pass validation.
    */
   private static final void onViewClicked(LoginWithEmailAddressActivity activity, View view) {
      switch (view.getId()) {
         case R.id.btnLogin:
            if (activity.validateInputs()) {
               LoginViewModel viewModel = activity.getLoginViewModel();
               AppCompatEditText emailInput = activity.getBinding().editTextEmail;
               String email = ViewUtils.getText(emailInput);
               AppCompatEditText passwordInput = activity.getBinding().edittextPassword;
               // The outcome is not returned here. It arrives asynchronously through the LiveData
               // observer registered in setupViews.
               viewModel.loginWithPassword(email, ViewUtils.getText(passwordInput));
            }
            break;
         case R.id.textViewForgotPassword:
            Intent intent = new Intent();
            AppCompatEditText emailField = activity.getBinding().editTextEmail;
            // Forwards whatever is typed in the email field, possibly empty, under the email
            // extra.
            intent.putExtra("email", ViewUtils.getText(emailField));
            ViewUtils.navigateWithIntent(activity, ForgotPasswordActivity.class, true, intent, 0);
            break;
         case R.id.textViewSignUp:
            ViewUtils.navigateTo(activity, SignUpActivity.class, false);
      }
   }

   /**
    * A null response and one flagged as wrong both end here with no navigation. Otherwise the
    * checks run in a fixed order: account selection, the MelveVex user case, a valid session, an
    * inactive account, and finally the regular main screen. Because isSessionValid is tested
    * before getActiveStatus, a response with a valid session goes to VaranasiSolarActivity even if
    * its status is 0.
    */
   private static final void onLoginResult(LoginWithEmailAddressActivity activity, LoginResponse response) {
      if (response != null) {
         if (response.isSomethingWrong()) {
            return;
         }

         // Several accounts match, so nothing is stored yet. The picker triggers a second login
         // whose response comes back to this method.
         if (response.isUserSelection()) {
            activity.showAccountPicker(response.getUserSelectionList());
         } else {
            // Records the email login mode, the entered values and an empty mobile number before
            // any branch below navigates away.
            Paper.book().write("is_login_with_email", true);
            Book book = Paper.book();
            AppCompatEditText emailInput = activity.getBinding().editTextEmail;
            book.write("login_email", ViewUtils.getText(emailInput));
            book = Paper.book();
            AppCompatEditText passwordInput = activity.getBinding().edittextPassword;
            book.write("login_password", ViewUtils.getText(passwordInput));
            Paper.book().write("login_mobile_number", "");
            if (response.isMelveVexUser()) {
               // finishAffinity runs before the new activity starts, closing every activity in the
               // task so back does not return to the login screens.
               activity.finishAffinity();
               Intent intent = new Intent();
               intent.setFlags(32768);
               intent.setFlags(67108864);
               ViewUtils.navigateWithIntent(activity, MainMelveVexActivity.class, true, intent, intent.getFlags());
            } else {
               AppHelper helper = AppHelper.INSTANCE;
               if (helper.isSessionValid(response)) {
                  Log.d("TAG", "isVaranasiUser executed: ");
                  Intent currentIntent = activity.getIntent();
                  // The current intent, with its extras and flags, is forwarded to
                  // VaranasiSolarActivity.
                  ViewUtils.navigateWithIntent(activity, VaranasiSolarActivity.class, true, currentIntent, activity.getIntent().getFlags());
               } else if (response.getActiveStatus() == 0) {
                  // Account not yet activated: verify it by OTP first
                  Intent otpIntent = new Intent();
                  AppCompatEditText emailField = activity.getBinding().editTextEmail;
                  otpIntent.putExtra("email", ViewUtils.getText(emailField));
                  otpIntent.putExtra("isFrom", "login");
                  ViewUtils.navigateWithIntent(activity, ActiveAccountUsingOtpActivity.class, false, otpIntent, 0);
               } else {
                  // For a regular login, this closes every activity in the task and discards
                  // pending sign-up data. It then opens the professional main screen when
                  // isInstallerRewamp is set, or the basic one otherwise.
                  activity.finishAffinity();
                  helper.clearSignUpData();
                  Class<?> target;
                  if (response.isInstallerRewamp()) {
                     target = MainProfessionalUserActivity.class;
                  } else {
                     target = MainBasicUserActivity.class;
                  }

                  ViewUtils.navigateTo(activity, target, true);
               }
            }
         }
      }

   }

   /**
    * Builds the account bottom sheet with the given options and the last chosen id. Because it is
    * non-cancelable, the user must pick an account to continue.
    */
   private final void showAccountPicker(ArrayList<FilterOption> accounts) {
      SelectUserAccountBottomSheet bottomSheet = new SelectUserAccountBottomSheet();
      String title = this.getString(R.string.hint_select_account);
      DialogFragment dialog = SelectUserAccountBottomSheet.newInstanceWithDefaults(bottomSheet, this, accounts, title, this.selectedIndex, new DialogCallback() {
         @Override
         public void onResult(Bundle bundle) {
         }

         @Override
         public void onSelected(int position, int selectedId, String name) {
            // Stores the account id rather than the list position, and that id is what the next
            // opening preselects. The follow-up login sends the same id as a string.
            LoginWithEmailAddressActivity.this.selectedIndex = selectedId;
            LoginWithEmailAddressActivity.this.getLoginViewModel().loginWithAccountId(String.valueOf(selectedId));
         }
      }, false, 32, null);
      dialog.setCancelable(false);
      dialog.show(this.getSupportFragmentManager(), "dialog");
   }

   /**
    * Checks the email first and stops there if it fails, so the password is validated only for a
    * valid email.
    */
   private final boolean validateInputs() {
      AppCompatEditText input = this.getBinding().editTextEmail;
      if (!ViewUtils.isValidEmail(input, this)) {
         return false;
      } else {
         input = this.getBinding().edittextPassword;
         return ViewUtils.isValidPassword(input, this);
      }
   }

   /**
    * Throws an uninitialized-property exception if called before setupViews assigns the view
    * model. The null return after it is never reached.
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
    * Same guard for the binding, which exists only after setContentView in setupViews.
    */
   public final NamePairBinding getBinding() {
      NamePairBinding binding = this.mBinder;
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

   public final void setBinding(NamePairBinding binding) {
      this.mBinder = binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setupViews();
   }

   private final void setupViews() {
      // Inflates the layout and keeps its binding. Every later step reads views through
      // getBinding, so this must come first.
      ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_email_address);
      this.setBinding((NamePairBinding) viewBinding);
      ViewModelProvider provider = new ViewModelProvider(this);
      this.setLoginViewModel(provider.get(LoginViewModel.class));
      // The repository is initialized before the observer is attached and before any click can
      // start a login.
      this.getLoginViewModel().initLoginRepository(this);
      // Observing with the activity as lifecycle owner delivers results only while it is active
      // and drops the observer when it is destroyed.
      this.getLoginViewModel().getLoginResultLiveData().observe(this, response -> onLoginResult(this, response));
      // All three views share one listener and are told apart by id in onViewClicked.
      this.getBinding().btnLogin.setOnClickListener(this.clickListener);
      this.getBinding().firstLabel.setOnClickListener(this.clickListener);
      this.getBinding().lastLabel.setOnClickListener(this.clickListener);
      ArrayList<EditText> inputs = new ArrayList<>();
      inputs.add(this.getBinding().editTextEmail);
      inputs.add(this.getBinding().edittextPassword);
      AppCompatButton loginButton = this.getBinding().btnLogin;
      this.bindEnableWatchers(inputs, loginButton);
   }
}
