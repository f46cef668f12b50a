/*
 * Shows a training feed from HomeViewModel, with an auto-advancing banner pager and a button that
 * opens the feed's web page. autoSlideTimer exists only after the first non-null feed builds the
 * slider. Until then, onPause and onResume skip cancelling and restarting it. onCreate runs its
 * steps in order: setupViews creates the binding and view model, setupClickListeners needs the
 * binding, and observeData starts the fetch and binds the result.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ImagePagerAdapter3;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.SmoothPagerBinding;
import app.util.ViewUtils;
import listener.ItemActionListener;
import app.model.TrainingBannerImageModel;
import app.model.TrainingResponseModel;
import ids.ViewIds;
import app.viewmodel.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class IGrowGreenActivity extends BaseActivity implements ItemActionListener {

    /**
     * Null until setupSlider runs. After that, onPause cancels it and onResume restarts its
     * 3-second countdown.
     */
    private CountDownTimer autoSlideTimer;
    /**
     * Set from each non-null feed. If it is still null or empty when the button is pressed, the
     * user sees a toast instead of the web page.
     */
    private String trainingUrl;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public SmoothPagerBinding mBinder;
    public HomeViewModel homeViewModel;

    public IGrowGreenActivity() {
        new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_igrow_green);
        this.setupViews();
        this.setupClickListeners();
        this.observeData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.autoSlideTimer != null) {
            CountDownTimer timer = this.autoSlideTimer;
            Intrinsics.checkNotNull(timer);
            timer.cancel();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.autoSlideTimer != null) {
            CountDownTimer timer = this.autoSlideTimer;
            Intrinsics.checkNotNull(timer);
            timer.start();
        }

    }

    /**
     * Creates the data binding first, because getBinder throws until the binding is set, then
     * creates the view model and sets up the toolbar with the training title.
     */
    private final void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_igrow_green);
        this.setBinder((SmoothPagerBinding) contentView);
        this.setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        this.getHomeViewModel().initRepository(this);
        Toolbar toolbar = (Toolbar) this.getViewById(ViewIds.toolbar);
        String title = this.getResources().getString(R.string.str_title_training);
        this.setupToolbar(toolbar, title, true);
    }

    private final void observeData() {
        // Asks for a fresh feed, then observes getRandomFeed. The response arrives through that
        // LiveData, not as a return value.
        this.getHomeViewModel().refreshRandomFeed();
        IGrowGreenActivity activity = this;
        this.getHomeViewModel().getRandomFeed().observe(activity, (response) -> onDataObserved(activity, response));
    }

    /**
     * A non-null response fills the layout, saves the URL, builds the slider and hides the tabs
     * root. A null response shows the tabs root instead.
     */
    private static void onDataObserved(IGrowGreenActivity activity, TrainingResponseModel response) {
        if (response != null) {
            Log.d("TAG", "apiObserve: " + response);
            activity.getBinder().setItem(response);
            activity.trainingUrl = response.getWebUrl();
            activity.setupSlider(response.getBannerImages());
            activity.getBinder().tabs.getRoot().setVisibility(View.GONE);
        } else {
            activity.getBinder().tabs.getRoot().setVisibility(View.VISIBLE);
        }
    }


    /**
     * Attaches the banner adapter, then restarts the countdown on each page change, then starts a
     * 3-second timer that moves to the next page.
     */
    private final void setupSlider(ArrayList<TrainingBannerImageModel> images) {
        ImagePagerAdapter3 adapter = new ImagePagerAdapter3(this, images, this);
        this.getBinder().pager.setAdapter(adapter);
        this.getBinder().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // A manual page change restarts the auto-slide countdown
            @Override
            public void onPageSelected(int position) {
                // Cancelling and then starting resets the countdown to a full 3 seconds, so a
                // swipe never advances again right away. This also runs after the timer's own
                // automatic page change.
                CountDownTimer timer = IGrowGreenActivity.this.autoSlideTimer;
                Intrinsics.checkNotNull(timer);
                timer.cancel();
                timer = IGrowGreenActivity.this.autoSlideTimer;
                Intrinsics.checkNotNull(timer);
                timer.start();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Advances the pager every 3 seconds, wrapping back to the first page
        this.autoSlideTimer = (CountDownTimer)(new CountDownTimer(3000L, 3000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                int currentItem = IGrowGreenActivity.this.getBinder()
                        .pager.getCurrentItem();
                if (IGrowGreenActivity.this.getBinder().pager.getAdapter() != null) {
                    // Example: with 4 images, page 3 wraps to 0 and page 1 moves to 2. The smooth
                    // scroll then triggers onPageSelected.
                    int nextItem = currentItem == images.size() - 1 ? 0 : currentItem + 1;
                    IGrowGreenActivity.this.getBinder().pager.setCurrentItem(nextItem, true);
                    CountDownTimer timer = IGrowGreenActivity.this.autoSlideTimer;
                    Intrinsics.checkNotNull(timer);
                    // Starting the timer again keeps the cycle going. If the pager has no adapter,
                    // the sliding stops.
                    timer.start();
                }

            }
        });
        this.autoSlideTimer.start();
    }

    @Override
    public void onLastItemBound(int lastVisibleItemPosition) {
    }

    /**
     * The labeled block sets isUrlEmpty to true when trainingUrl is null or has length 0. Only a
     * non-empty URL opens the web view, with the training header as its title.
     */
    private static final void openTrainingPage(IGrowGreenActivity activity, View view) {
        boolean isUrlEmpty;

        label16: {
            CharSequence url = activity.trainingUrl;
            if (url != null) {
                if (url.length() != 0) {
                    isUrlEmpty = false;
                    break label16;
                }
            }
            isUrlEmpty = true;
        }

        if (!isUrlEmpty) {
            Intent intent = new Intent(activity, CommonWebViewActivity.class);
            intent.putExtra("webview_title", activity.getString(R.string.header_title_training));
            intent.putExtra("webview_url", activity.trainingUrl);
            ViewUtils.launchActivityWithIntent(activity, CommonWebViewActivity.class, false, intent, 0);
        } else {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemAction(int pos, int actionId) {
    }

    /**
     * Wires the button to openTrainingPage. The URL is read when the button is pressed, so a feed
     * that arrives later is still used.
     */
    public final void setupClickListeners() {
        IGrowGreenActivity activity = this;
        SmoothPagerBinding binder = this.getBinder();
        binder.button.setOnClickListener((View.OnClickListener) (view) -> {
            openTrainingPage(activity, view);
        });
    }


    /**
     * Returns the cached view or looks it up and caches it. A missing view returns null without
     * being cached.
     */
    public View getViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }


    /**
     * Throws UninitializedPropertyAccessException until setupViews assigns the view model.
     */
    public final HomeViewModel getHomeViewModel() {
        HomeViewModel viewModel = this.homeViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            return null;
        }
    }

    public final void setHomeViewModel(HomeViewModel viewModel) {
        this.homeViewModel = viewModel;
    }

    public final SmoothPagerBinding getBinder() {
        SmoothPagerBinding binder = this.mBinder;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    public final void setBinder(SmoothPagerBinding binder) {
        this.mBinder = binder;
    }
}
