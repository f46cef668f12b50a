/*
 * Runs the launch screen. It prepares services and a cache folder, then decides where to send the
 * user from connectivity, a server auto-login check, saved sign-up data and stored login details.
 * setupViews wires up the login view model and registers an observer on its login results before
 * checkConnectionAndLogin sends any request. That observer routes each result of login(params) to
 * navigateToNextScreen, the account activation screen or initLoginFlow. navigateToNextScreen and
 * observeLoginStatus pick the home screen from the stored login data, the first-run flag kept in
 * Paper and session validity. When offline, only installer users continue after a short delay;
 * others see a retry card that reruns the whole check.
 */
package com.gartelor.ahasolar.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.databinding.SplashBinding;
import app.util.AppHelper;
import app.viewmodel.LoginViewModel;

import com.gartelor.ahasolar.ui.ecofymodule.activity.MainMelveVexActivity;
import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import repository.SurveyRepository;

import app.util.ViewUtils;

public final class SplashActivity extends BaseActivity {

    /**
     * Set once in setupViews from ViewModelProvider; before that, getLoginViewModel returns null.
     */
    public LoginViewModel loginViewModel9;
    public SplashBinding binding;

    public SplashActivity() {
        new LinkedHashMap<>();
    }

    /**
     * Waits for basic settings before routing; it is used when no customer id is stored or when no
     * login request was started. A null emission is ignored, so nothing launches until non-null
     * settings arrive.
     */
    private void observeLoginStatus() {
        this.getLoginViewModel().getBasicSettings().observe(this, settings -> {
            if (settings != null) {
                // A missing flag counts as true, so a fresh install goes to the intro screen.
                Boolean isFirstTime = Paper.book().read("isFirstTime", true);
                if (isFirstTime) {
                    ViewUtils.launchActivity(this, IntroActivity.class, true);
                } else {
                    Intent intent;
                    Class<?> dest;
                    // Routing order here is the user-type flag first, then session validity, and
                    // otherwise the basic user home; unlike navigateToNextScreen, there is no
                    // installer branch.
                    if (this.getLoginData().isMelveVexUser()) {
                        intent = new Intent();
                        intent.setFlags(32768);
                        intent.setFlags(67108864);
                        dest = MainMelveVexActivity.class;
                    } else if (AppHelper.instance.isSessionValid(this.getLoginData())) {
                        intent = new Intent();
                        intent.setFlags(32768);
                        intent.setFlags(67108864);
                        dest = VaranasiSolarActivity.class;
                    } else {
                        dest = MainBasicUserActivity.class;
                        intent = new Intent();
                        intent.setFlags(32768);
                        intent.setFlags(67108864);
                    }

                    ViewUtils.launchActivityWithIntent(this, dest, true, intent, intent.getFlags());
                }
            }
        });
    }

    /**
     * Called after a successful login result or from the offline timer. A customer id of 0 means
     * no stored account, so routing is deferred to observeLoginStatus until the settings load.
     */
    private void navigateToNextScreen() {
        Boolean isFirstTime = Paper.book().read("isFirstTime", true);
        if (isFirstTime) {
            ViewUtils.launchActivity(this, IntroActivity.class, true);
        } else {
            if (getLoginData().getCusId() == 0) {
                observeLoginStatus();
            } else {
                Intent intent;
                Class<?> dest;
                // The first matching check wins; for example, a user who has the type flag and
                // also a valid session still goes to MainMelveVexActivity.
                if (getLoginData().isMelveVexUser()) {
                    intent = new Intent();
                    intent.setFlags(32768);
                    intent.setFlags(67108864);
                    dest = MainMelveVexActivity.class;
                } else if (AppHelper.instance.isSessionValid(getLoginData())) {
                    intent = new Intent();
                    intent.setFlags(32768);
                    intent.setFlags(67108864);
                    dest = VaranasiSolarActivity.class;
                } else if (getLoginData().isInstallerRewamp()) {
                    intent = new Intent();
                    intent.setFlags(32768);
                    intent.setFlags(67108864);
                    dest = MainProfessionalUserActivity.class;
                } else {
                    dest = MainBasicUserActivity.class;
                    intent = new Intent();
                    intent.setFlags(32768);
                    intent.setFlags(67108864);
                }
                ViewUtils.launchActivityWithIntent(this, dest, true, intent, intent.getFlags());
            }
        }
    }

    /**
     * Used while sign-up data is still saved. The stack puts the mobile login screen, with its
     * declared parents, under the sign-up screen, so sign-up shows first and Back returns to
     * login.
     */
    private final void openAuthScreens() {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(new Intent(this, LoginWithMobileNumberActivity.class));
        stackBuilder.addNextIntent(new Intent(this, SignUpActivity.class));
        startActivities(stackBuilder.getIntents());
    }

    /**
     * Kept as a field so the same listener instance is reused; it routes clicks to the static
     * onRetryClick.
     */
    private final View.OnClickListener retryClickListener = new View.OnClickListener() {
        public final void onClick(View view) {
            onRetryClick(SplashActivity.this, view);
        }
    };


    private final void initAppServices() {
        new SurveyRepository(this).initialize();
    }

    private final void createCacheDir() {
        // Builds a folder named after the app inside the external cache directory; mkdirs also
        // creates any missing parents, and its result is not checked.
        String folderPath = getExternalCacheDir() + File.separator + getString(R.string.app_name);
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }


    /**
     * Entry point of routing and also rerun by the retry button, so it resets the UI each time: it
     * restarts the logo animation and hides the no-internet card.
     */
    private final void checkConnectionAndLogin() {
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoom_animation);
        animation.setRepeatMode(2);
        this.getBinding().ivSplashLogo.setAnimation(animation);
        CardView cardView = this.getBinding().cardViewNoInternetConnection;
        ViewUtils.hideView(cardView);
        // Sends "1", asking the server for auto-login with OTP, only when a mobile number is
        // saved.
        String autoLogin = this.getLoginMobile().length() > 0 ? "1" : "0";
        if (AppHelper.instance.isNetworkAvailable(this)) {
            this.getLoginViewModel().loginWithAutoLoginOtp(autoLogin).observe(this, response -> {
                if (response != null) {
                    // A flag of "1" lets the app proceed; the token is stored before any further
                    // request.
                    if ("1".equals(response.getFlag())) {
                        Paper.book().write("token", response.getToken());
                        if (SplashActivity.this.hasNoPendingSignUp()) {
                            int cusId;
                            cusId = SplashActivity.this.getLoginData().getCusId();
                            // A stored customer id plus complete saved credentials starts a real
                            // login, whose outcome arrives in the observer set up in setupViews;
                            // returning here skips observeLoginStatus.
                            if (cusId > 0) {
                                LinkedHashMap<String, String> params = new LinkedHashMap<>();

                                Log.e("LoginWith", SplashActivity.this.isLoginWithEmail() + "  Mobile : "
                                        + SplashActivity.this.getLoginMobile() + " Email : "
                                        + SplashActivity.this.getLoginEmail());

                                // Email login needs both an email and a password; for example, a
                                // saved email with an empty password falls through to
                                // observeLoginStatus.
                                if (SplashActivity.this.isLoginWithEmail()) {
                                    if (SplashActivity.this.getLoginEmail().length() > 0
                                            && SplashActivity.this.getLoginPassword().length() > 0) {
                                        params.put("email", SplashActivity.this.getLoginEmail());
                                        params.put("pass", SplashActivity.this.getLoginPassword());
                                        String paperValue = Paper.book().read("account_id", "");
                                        params.put("login_user_id", paperValue);
                                        params.put("auto_login_otp", "0");
                                        SplashActivity.this.getLoginViewModel().login(params);
                                        return;
                                    }
                                } else if (SplashActivity.this.getLoginMobile().length() > 0) {
                                    params.put("mobile", SplashActivity.this.getLoginMobile());
                                    params.put("auto_login_otp", "1");
                                    SplashActivity.this.getLoginViewModel().login(params);
                                    return;
                                }
                            }
                            // Reached when no saved credentials fit, so routing waits on basic
                            // settings instead.
                            SplashActivity.this.observeLoginStatus();
                        } else {
                            SplashActivity.this.openAuthScreens();
                        }
                    } else {
                        // Any other flag shows the server's message; the first listener opens the
                        // store page and the second finishes the activity.
                        SplashActivity.this.showConfirmDialog(response.getMsg(),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        SplashActivity.openPlayStore(SplashActivity.this, dialog, which);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        SplashActivity.closeApp(SplashActivity.this, dialog, which);
                                    }
                                });
                    }
                }
            });
        } else {
            this.getLoginData().getCusId();
            // Offline, only installer users continue, after a 2000 ms delay on a Timer thread;
            // others stop the animation and see the no-internet card with its retry button.
            if (this.getLoginData().isInstallerRewamp()) {
                Timer timer = new Timer("offline", false);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        SplashActivity.this.navigateToNextScreen();
                    }
                }, (long) 2000);
            } else {
                this.getBinding().ivSplashLogo.clearAnimation();
                CardView cardView2 = this.getBinding().cardViewNoInternetConnection;
                ViewUtils.showView(cardView2);
            }
        }
    }

    @SuppressLint({"MissingPermission"})
    private final void setupViews() {
        ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        this.setBinding((SplashBinding) inflate);
        // The view model and its repository must be ready before any LiveData call below.
        LoginViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        this.setLoginViewModel(viewModel);
        this.getLoginViewModel().initLoginRepository(this);
        this.initAppServices();
        this.createCacheDir();
        // Registered before checkConnectionAndLogin runs, so no result of login(params) is missed;
        // a null result is ignored.
        this.getLoginViewModel().getLoginResultLiveData().observe(this, result -> {
            if (result != null) {
                if (result.isSomethingWrong()) {
                    SplashActivity.this.initLoginFlow();
                } else if (result.getActiveStatus() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("email", SplashActivity.this.getLoginEmail());
                    intent.putExtra("isFrom", "login");
                    ViewUtils.launchActivityWithIntent(SplashActivity.this, ActiveAccountUsingOtpActivity.class, false, intent, 0);
                } else {
                    SplashActivity.this.navigateToNextScreen();
                }
            }
        });
        // Logs the default text when no token has been saved.
        String fireBaseToken = Paper.book().read("fcm_token", "No Firebase key");
        Log.e("fcm_token", fireBaseToken);
        this.getBinding().ivStandardLogo.setVisibility("org.sample.alpha".equals("org.sample.beta") ? View.VISIBLE : View.INVISIBLE);
        this.getBinding().ivAlternateLogo.setVisibility(!"org.sample.alpha".equals("org.sample.beta") ? View.INVISIBLE : View.VISIBLE);
        if ("org.sample.alpha".equals("org.sample.gamma")) {
            this.getBinding().layoutMain.setBackgroundColor(Color.parseColor("#307FE2"));
        }

        this.getBinding().btnRetry.setOnClickListener(this.retryClickListener);
        this.checkConnectionAndLogin();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();

    }

    /**
     * Acts only on the retry button's id.
     */
    private static final void onRetryClick(SplashActivity activity, View v) {
        if (v.getId() == R.id.btnRetry) {
            activity.checkConnectionAndLogin();
        }

    }

    /**
     * Tries the store app URI first and falls back to the web page when no app handles it; the
     * dialog arguments are not used.
     */
    private static final void openPlayStore(SplashActivity activity, DialogInterface dialogInterface, int whichButton) {

        try {
            activity.startActivity(
                    new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=org.sample.alpha"))
            );
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(
                    new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.sample.alpha"))
            );
        }

    }

    private static final void closeApp(SplashActivity activity, DialogInterface dialogInterface, int whichButton) {
        activity.finish();
    }

    /**
     * Returns true only when all four saved sign-up values are empty; for example, a saved full
     * name alone makes it false, which leads to openAuthScreens.
     */
    private final boolean hasNoPendingSignUp() {

        String fullName = Paper.book().read("signUpFullName", "");
        String email = Paper.book().read("signUpEmail", "");
        String mobileNumber = Paper.book().read("signUpMobileNumber", "");
        String password = Paper.book().read("signUpPassword", "");

        if (fullName.length() == 0) {

            if (email.length() == 0) {

                if (mobileNumber.length() == 0) {

                    if (password.length() == 0) {
                        return true;
                    }
                }
            }
        }

        return false;

    }


    public final LoginViewModel getLoginViewModel() {
        return this.loginViewModel9;
    }

    public final SplashBinding getBinding() {
        return this.binding;
    }

    public final void setLoginViewModel(LoginViewModel viewModel) {
        this.loginViewModel9 = viewModel;
    }

    public final void setBinding(SplashBinding splashBinding) {
        this.binding = splashBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume with a fixed mode value, so the app-wide setting is set again
        // whenever this screen returns to the front.
        AppCompatDelegate.setDefaultNightMode(1);
    }


}
