/*
 * Collects a star rating and written feedback and sends them through InstallerViewModel. A click
 * on the view with id btnRateUs passes validation only when there is a comment, and then submits
 * the rating with it. A non-empty reply is shown in a dialog. The dialog's button closes the stack
 * of screens and opens MainBasicUserActivity. setupViews creates the view model before any
 * listener is attached, because clicks depend on it.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.RatingFormBinding;

import app.viewmodel.InstallerViewModel;

import app.util.ViewUtils;

import activity.BaseActivity;

import ids.ViewIds;

public final class ThanksYouActivity extends BaseActivity {
    public RatingFormBinding binding;

    public InstallerViewModel installerViewModel;

    public Map<Integer, View> viewCache = new LinkedHashMap();

    private final View.OnClickListener clickListener;

    public ThanksYouActivity() {
        // The listener is built in the constructor so it can capture this activity for the static
        // handler.
        clickListener = view -> onViewClick(this, view);
    }

    private final void setupViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_thanks_you);
        setBinding((RatingFormBinding) viewDataBinding);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Thanks You", true);
        setInstallerViewModel(new ViewModelProvider(this).get(InstallerViewModel.class));
        getInstallerViewModel().initRepository(this);
        getBinding().submitButton.setOnClickListener(this.clickListener);
    }

    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(id);
        if (viewFindViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(id), viewFindViewById);
        return viewFindViewById;
    }

    public final InstallerViewModel getInstallerViewModel() {
        return this.installerViewModel;
    }

    public final RatingFormBinding getBinding() {
        return this.binding;
    }

    public final void setInstallerViewModel(InstallerViewModel installerViewModel) {
        this.installerViewModel = installerViewModel;
    }

    public final void setBinding(RatingFormBinding ratingFormBinding) {
        this.binding = ratingFormBinding;
    }

    private static final void onViewClick(ThanksYouActivity activity, View v) {
        if (v.getId() == R.id.btnRateUs && activity.validateFeedback()) {
            // getRating returns a float, so a four-star rating is sent as the text "4.0" together
            // with the comment.
            activity.getInstallerViewModel().submitRating(String.valueOf(activity.getBinding().ratingBar.getRating()), ViewUtils.getText(activity.getBinding().commentInput)).observe(activity, message -> onRatingReply(activity, message));
        }
    }

    private static final void onRatingReply(ThanksYouActivity activity, String message) {
        // A null or empty reply shows nothing and leaves the screen open for another try.
        if (!(message == null || message.length() == 0)) {
            activity.showErrorDialog(message, (dialog, which) -> onDialogClick(activity, dialog, which));
        }
    }

    private static final void onDialogClick(ThanksYouActivity activity, DialogInterface dialog, int which) {
        // finishAffinity closes this activity and those below it in the task before the main
        // screen opens.
        activity.finishAffinity();
        ViewUtils.openActivity(activity, MainBasicUserActivity.class, true);
    }

    private final boolean validateFeedback() {
        // Only the comment is required: any rating, including zero stars, passes this check.
        if (ViewUtils.getText(getBinding().commentInput).length() == 0) {
            getBinding().commentInput.setError("Please enter your feedback");
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }
}
