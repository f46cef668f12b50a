/*
 * Takes an email address, requests an email OTP for it, and on success opens the OTP account
 * activation screen. The field is pre-filled from the launching intent's email extra, and the
 * continue button's enabled state is tied to that field through bindEnableWatchers. A click sends
 * only after validateEmail passes.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ButtonFieldBinding;

import app.viewmodel.LoginViewModel;

import activity.BaseActivity;

import app.util.ViewUtils;

public final class ForgotPasswordActivity extends BaseActivity {
    private String email = "";
    public ButtonFieldBinding mBinder;
    public LoginViewModel loginViewModel;
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        setMBinder(DataBindingUtil.setContentView(this, R.layout.activity_forgot_password));
        String emailExtra = getIntent().getStringExtra("email");
        // A missing email extra leaves the field empty instead of null.
        email = emailExtra == null ? "" : emailExtra;
        setLoginViewModel(new ViewModelProvider(this).get(LoginViewModel.class));
        loginViewModel.initLoginRepository(this);
        mBinder.btnContinue.setOnClickListener(clickListener);
        // The field list is passed with the button so watchers can enable or disable continue as
        // the text changes.
        ArrayList<EditText> fields = new ArrayList<>();
        fields.add(mBinder.editTextEmail);
        bindEnableWatchers(fields, mBinder.btnContinue);
        mBinder.editTextEmail.setText(email);
    }

    private void onViewClicked(View view) {
        // Only a continue click with a valid email sends the OTP request.
        if (view.getId() == R.id.btnContinue && validateEmail()) {
            loginViewModel.sendEmailOtp(ViewUtils.string(mBinder.editTextEmail)).observe(this, isSuccessful -> {
                // A false result keeps the user on this screen.
                if (isSuccessful) {
                    // here move to active your account
                    Intent intent = new Intent();
                    intent.putExtra("email", ViewUtils.string(mBinder.editTextEmail));
                    // isFrom tells the activation screen which flow opened it.
                    intent.putExtra("isFrom", "forgotPassword");
                    ViewUtils.launch(this, ActiveAccountUsingOtpActivity.class, false, intent, 0);
                }
            });
        }
    }

    private boolean validateEmail() {
        return ViewUtils.isValidEmail(mBinder.editTextEmail, this);
    }

    public final LoginViewModel getLoginViewModel() {
        return loginViewModel;
    }

    public final ButtonFieldBinding getMBinder() {
        return mBinder;
    }

    public final void setLoginViewModel(LoginViewModel viewModel) {
        loginViewModel = viewModel;
    }

    public final void setMBinder(ButtonFieldBinding binding) {
        mBinder = binding;
    }
}
