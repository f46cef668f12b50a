/*
 * Login landing screen that inflates its layout into an ActionBarBinding and sends taps on three
 * views to a login or sign-up screen. setupViews must run from onCreate before getBinder is used,
 * because getBinder throws while the binding is unset.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.databinding.ActionBarBinding;
import app.util.ViewUtils;

public final class LoginLandingActivity extends BaseActivity {
    public ActionBarBinding mBinder;

    public LoginLandingActivity() {
        new LinkedHashMap<>();
    }

    /**
     * Throws UninitializedPropertyAccessException while mBinder is unset, so the return null is
     * never reached.
     */
    public final ActionBarBinding getBinder() {
        ActionBarBinding tabLayoutBinding = this.mBinder;
        if (tabLayoutBinding != null) {
            return tabLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(ActionBarBinding tabLayoutBinding) {
        Intrinsics.checkNotNullParameter(tabLayoutBinding, "<set-?>");
        this.mBinder = tabLayoutBinding;
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    /**
     * Maps the tapped view's id to a screen: btnEmail to email login, btnLoginWithMobile to mobile
     * login, textViewSignUp to sign-up. Any other id returns without launching anything.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Class<?> cls = null;
            int id = view.getId();
            if (id == R.id.btnEmail) {
                cls = LoginWithEmailAddressActivity.class;
            } else if (id == R.id.btnLoginWithMobile) {
                cls = LoginWithMobileNumberActivity.class;
            } else if (id != R.id.textViewSignUp) {
                return;
            } else {
                cls = SignUpActivity.class;
            }
            ViewUtils.launch(LoginLandingActivity.this, cls, false);
        }
    };

    private void setupViews() {
        ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_login_landing);
        Intrinsics.checkNotNullExpressionValue(binder, "setContentView(this, R.l\u2026t.activity_login_landing)");
        setBinder((ActionBarBinding) binder);
        // All three views share one listener, which reads the tapped view's id.
        getBinder().leftButton.setOnClickListener(clickListener);
        getBinder().rightButton.setOnClickListener(clickListener);
        getBinder().titleText.setOnClickListener(clickListener);
    }

}
