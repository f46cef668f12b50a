/*
 * Shows a swipeable intro pager with a dots indicator and a Get Started button whose role depends
 * on the "from" intent extra. Opened from the dashboard, the button reads "Dismiss", is shown at
 * once and simply closes the screen. Otherwise a click stores the Paper flag isFirstTime as false
 * and launches VaranasiSolarActivity when the stored login session is valid, or
 * MainBasicUserActivity when it is not. The same flag decides, on each page change, whether the
 * button shows only on the page at index 5 or on every page.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import io.paperdb.Paper;

import java.util.LinkedHashMap;

import app.adapter.MainPagerAdapter;

import activity.BaseActivity;

import app.databinding.ActivityIntroductionBinding;

import app.util.ViewUtils;

import app.util.AppHelper;

public final class IntroActivity extends BaseActivity {
    public ActivityIntroductionBinding mBinder;
    /**
     * Holds the "from" extra, or "" when it is absent; the value "dashboard" switches the screen
     * to dismiss mode.
     */
    private String source;
    private final View.OnClickListener clickListener;

    public IntroActivity() {
        new LinkedHashMap<>();
        source = "";
        clickListener = view -> onViewClick(view);
    }

    /**
     * Only clicks on txtGetStarted are handled; in dashboard mode the click just closes the intro.
     */
    private void onViewClick(View view) {
        if (view.getId() == com.suryatechsolar.app.R.id.txtGetStarted) {
            if ("dashboard".equals(source)) {
                Log.d("TAG", "executed if block: ");
                finish();
            } else {
                Log.d("TAG", "executed else block: ");
                // Once this writes false, later page changes show the button on every page instead
                // of only at index 5.
                Paper.book().write("isFirstTime", Boolean.FALSE);
                // The intent carries only flags here; it and its flags are both passed to
                // ViewUtils.launchActivity.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Log.d("TAG", ":isVaranasiUser: " + Boolean.valueOf(getLoginData().isVaranasiUser()));
                AppHelper appHelper = AppHelper.INSTANCE;
                Log.d("TAG", "isVaranasiUserF:" + appHelper.isSessionValid(getLoginData()) + " ");
                Class<?> target;
                // The destination depends on isSessionValid alone, even though the log lines print
                // isVaranasiUser.
                if (appHelper.isSessionValid(getLoginData())) {
                    Log.d("TAG", ":isVaranasiUser: " + Boolean.valueOf(getLoginData().isVaranasiUser()));
                    target = VaranasiSolarActivity.class;
                } else {
                    Log.d("TAG", "else part of varanasiUser:");
                    target = MainBasicUserActivity.class;
                }
                ViewUtils.launchActivity(this, target, true, intent, intent.getFlags());
            }
        }
    }

    private void setupViews() {
        // The source is read before inflation so the dashboard label can be applied further down
        // in this method.
        String stringExtra = getIntent().getStringExtra("from");
        source = stringExtra == null ? "" : stringExtra;
        ViewDataBinding binding = DataBindingUtil.setContentView(this,
                com.suryatechsolar.app.R.layout.activity_introduction);
        setMBinder((ActivityIntroductionBinding) binding);
        getMBinder().setVisible(Boolean.FALSE);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(supportFragmentManager, false);
        getMBinder().pagerIntro.setAdapter(pagerAdapter);
        com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator = getMBinder().dotsIndicator;
        ViewPager pagerIntro = getMBinder().pagerIntro;
        // The indicator follows pagerIntro, so its dots track page swipes.
        dotsIndicator.setViewPager(pagerIntro);
        getMBinder().pagerIntro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageSelected(int position) {
                // On first launch the button only appears on the last intro page
                Object isFirstTime = Paper.book().read("isFirstTime", Boolean.TRUE);
                // Until the click stores false, the key is absent and the read returns the TRUE
                // default, so only index 5, the sixth page, shows the button. This runs only when
                // the selected page changes.
                if ((Boolean) isFirstTime) {
                    IntroActivity.this.getMBinder().txtGetStarted.setVisibility(position == 5 ? View.VISIBLE : View.GONE);
                } else {
                    TextView txtGetStarted = IntroActivity.this.getMBinder().txtGetStarted;
                    ViewUtils.show(txtGetStarted);
                }
            }
        });
        // In dashboard mode the button is shown straight away, without waiting for a page change,
        // and relabelled to match its close-only action.
        if ("dashboard".equals(source)) {
            getMBinder().txtGetStarted.setText("Dismiss");
            TextView txtGetStarted = getMBinder().txtGetStarted;
            ViewUtils.show(txtGetStarted);
        }
        getMBinder().txtGetStarted.setOnClickListener(clickListener);
    }

    public final ActivityIntroductionBinding getMBinder() {
        return mBinder;
    }

    public final void setMBinder(ActivityIntroductionBinding binding) {
        mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content view is set, which is why this
        // comes before super.onCreate and setupViews.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setupViews();
    }
}
