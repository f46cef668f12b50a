/*
 * Registration form whose entries are kept in Paper storage between visits. onCreate fills the
 * fields from the stored signUp* keys, and a mobile number passed in the intent takes precedence
 * over the stored one. signUp writes the entries back before asking LoginViewModel to register.
 * The state is picked from a dialog built from the list that fetchCities delivers, and its id, not
 * its name, is sent. Only a true registration result moves on to the OTP screen; a false one
 * leaves the form as it is.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import activity.BaseActivity;
import app.model2.FilterOption;
import app.util.ViewUtils;
import app.viewmodel.LoginViewModel;
import io.paperdb.Paper;

/**
 * Sign-up: full name, email, mobile, password and state. The entries are kept (Paper signUp*)
 * until the account is activated, so the start screen reopens this screen while a sign-up is
 * pending; a successful registration goes on to the email OTP (ActiveAccountUsingOtpActivity,
 * isFrom=signUp), which logs in with the stored password.
 */
public final class SignUpActivity extends BaseActivity {
    private LoginViewModel loginViewModel;
    private EditText edtFullName;
    private EditText edtEmail;
    private EditText edtMobile;
    private EditText edtPassword;
    private TextView edtState;
    /**
     * Empty until the fetchCities LiveData emits, and replaced whole by each emission; until then
     * the state dialog has no items.
     */
    private ArrayList<FilterOption> stateList = new ArrayList<>();
    /**
     * -1 means no state picked. The id is not kept in Paper, so the state has to be picked again
     * on every visit, even when the other fields are restored.
     */
    private int selectedStateId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        edtFullName = findViewById(R.id.edtFullName);
        edtEmail = findViewById(R.id.edtEmail);
        edtMobile = findViewById(R.id.edtMobileNo);
        edtPassword = findViewById(R.id.edtPassword);
        edtState = findViewById(R.id.edtState);
        edtFullName.setText(Paper.book().read("signUpFullName", ""));
        edtEmail.setText(Paper.book().read("signUpEmail", ""));
        String mobile = getIntent().getStringExtra("mobile");
        // Any non-null extra wins, even an empty one, over the stored number.
        edtMobile.setText(mobile != null ? mobile : Paper.book().read("signUpMobileNumber", ""));
        edtPassword.setText(Paper.book().read("signUpPassword", ""));
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.initLoginRepository(this);
        loginViewModel.fetchCities().observe(this, list -> stateList = list);
        edtState.setOnClickListener(view -> showStates());
        findViewById(R.id.btnSignUp).setOnClickListener(view -> signUp());
        // Closes only this screen; the stored entries stay, so the form is filled again next time.
        findViewById(R.id.txtLogin).setOnClickListener(view -> finish());
    }

    private void showStates() {
        String[] names = new String[stateList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = stateList.get(i).getLabel();
        }
        // `which` indexes both names and stateList, because names was built from stateList in the
        // same order.
        new AlertDialog.Builder(this).setTitle("Select state").setItems(names, (dialog, which) -> {
            selectedStateId = stateList.get(which).getId();
            edtState.setText(names[which]);
            // Clears the error that validate sets when no state was chosen.
            edtState.setError(null);
        }).show();
    }

    private boolean validate() {
        if (ViewUtils.getText(edtFullName).length() == 0) {
            edtFullName.setError("Please enter your full name");
            return false;
        }
        // The || chain stops at the first ViewUtils check that fails, so later fields are not
        // checked on that tap.
        if (!ViewUtils.isValidEmail(edtEmail, this) || !ViewUtils.validateMobile(edtMobile, this)
                || !ViewUtils.isValidPassword(edtPassword, this)) {
            return false;
        }
        if (selectedStateId == -1) {
            edtState.setError("Please select state");
            return false;
        }
        return true;
    }

    private void signUp() {
        if (!validate()) {
            return;
        }
        String name = ViewUtils.getText(edtFullName);
        String email = ViewUtils.getText(edtEmail);
        String mobile = ViewUtils.getText(edtMobile);
        String password = ViewUtils.getText(edtPassword);
        // The entries are stored before the request, so they survive a failed registration or a
        // closed app, and the screen reopens filled.
        Paper.book().write("signUpFullName", name);
        Paper.book().write("signUpEmail", email);
        Paper.book().write("signUpMobileNumber", mobile);
        Paper.book().write("signUpPassword", password);
        // The state goes as its numeric id turned into a string, for example 7 becomes "7".
        loginViewModel.registerUser(name, email, mobile, password, String.valueOf(selectedStateId)).observe(this, isRegistered -> {
            if (isRegistered) {
                Intent intent = new Intent();
                intent.putExtra("email", email);
                intent.putExtra("isFrom", "signUp");
                ViewUtils.launchActivity(this, ActiveAccountUsingOtpActivity.class, false, intent, 0);
            }
        });
    }
}
