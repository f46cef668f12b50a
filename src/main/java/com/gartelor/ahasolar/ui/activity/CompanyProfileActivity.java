/*
 * Shows the company profile as an editable form and saves it back. onCreate registers the activity
 * as the image-picker listener, then setupViews builds the binding, view model and click handlers
 * before requesting the stored profile. When the profile arrives it fills the binding, loads the
 * logo and sets the two radios from showInListing. Picked images replace the single path held in
 * mediaList, and saveProfile reads that path to decide whether to attach a file. A save runs only
 * after validateInput passes, and a successful save opens one of two activities depending on the
 * checked radio.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.databinding.RadioFormBinding3;
import app.model.CompanyProfile;
import app.viewmodel.DashboardViewModel;

import com.bumptech.glide.Glide;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.ImagePickerListener;

import app.util.ViewUtils;

/**
 * This activity is used to view and edit the company profile.
 */
public final class CompanyProfileActivity extends BaseActivity implements ImagePickerListener
{
    /**
     * Set in setupViews and null before it, so every click and callback that reads the binding
     * depends on onCreate having run.
     */
    public RadioFormBinding3 mBinder;

    public DashboardViewModel viewModel;

    /**
     * Id-to-view cache read and filled only by findCachedView.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * loadProfileImage always clears this list and adds one path, so after setupViews it holds
     * exactly one entry. saveProfile and the image preview read it from index 0, and setupViews
     * seeds it with an empty string.
     */
    private ArrayList<String> mediaList;
    /**
     * A single listener serves both the frame and the submit button; handleClick$lambda tells them
     * apart by view id.
     */
    private final View.OnClickListener clickListener;

    public CompanyProfileActivity()
    {
        this._$_findViewCache = new LinkedHashMap<>();
        this.mediaList = new ArrayList<>();
        this.clickListener = view -> handleClick$lambda(this, view);
    }

    /**
     * Checks company name, then installer name, then mobile, then email, and stops at the first
     * failure. For example, with both name fields empty only firstInput gets an error, and the
     * email is never checked.
     */
    private final boolean validateInput()
    {
        String message;
        EditText view;
        CharSequence text = ViewUtils.getText(getBinding().firstInput);
        if (text == null || text.length() == 0)
        {
            view = getBinding().firstInput;
            message = getString(R.string.error_please_enter_company_name);

            ViewUtils.showError(view, message);
            return false;
        }
        text = ViewUtils.getText(getBinding().thirdInput);
        if (text == null || text.length() == 0)
        {
            view = getBinding().thirdInput;
            message = getString(R.string.error_please_enter_installer_name);

            ViewUtils.showError(view, message);
            return false;
        }

        // Mobile and email checks are delegated to ViewUtils, which receives the activity; a false
        // result simply aborts validation here.
        if (!ViewUtils.isValidMobile(getBinding().fourthInput, this))
        {
            return false;
        }
        if (!ViewUtils.isValidEmail(getBinding().secondInput, this))
        {
            return false;
        }

        return true;
    }

    /**
     * A click with id btnNext saves only after validation passes, flCompanyProfile opens the image
     * menu, and any other id is ignored.
     */
    private static final void handleClick$lambda(CompanyProfileActivity activity, View v) {
        int id = v.getId();
        if (id != R.id.btnNext) {
            if (id == R.id.flCompanyProfile) {
                activity.showPopupMenu();
            }
        } else if (activity.validateInput()) {
            activity.saveProfile();
        }
    }

    private final void fetchProfile() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Each request carries a fresh random 5-character value under the key "random".
        params.put("random", ViewUtils.randomString(5));
        getViewModel().fetchDashboardData(params).observe(this, profile -> onProfileLoaded(this, profile));
    }

    /**
     * A null profile leaves the form unchanged. showInListing 1 checks secondRadio and 0 checks
     * firstRadio; any other value unchecks both.
     */
    private static final void onProfileLoaded(CompanyProfileActivity activity, CompanyProfile profile) {
        if (profile != null) {
            activity.getBinding().setItem(profile);
            activity.loadProfileImage(profile.getLogo());
            activity.getBinding().secondRadio.setChecked(profile.getShowInListing() == 1);
            activity.getBinding().firstRadio.setChecked(profile.getShowInListing() == 0);
        }
    }

    private final void showPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(this, getBinding().frame);
        popupMenu.getMenuInflater().inflate(R.menu.user_profile_menu, popupMenu.getMenu());
        popupMenu.show();
        // The listener is attached after show(); it is still in place before the user can tap an
        // item.
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(this, item));
    }

    /**
     * Upload opens the media source dialog and View previews mediaList from index 0. Every item
     * returns true, marking the click as handled.
     */
    private static final boolean onMenuItemClick(CompanyProfileActivity activity, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.actionUploadProfile) {
            if (itemId == R.id.actionViewProfile) {
                activity.showImagePreview(0, activity.mediaList);
            }
        } else {
            activity.showMediaSourceDialog(1, "", false);
        }
        return true;
    }

    private final void saveProfile() {
        // Text fields go in params and the file in filePaths, so the view model receives form data
        // and upload data separately.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        LinkedHashMap<String, String> filePaths = new LinkedHashMap<>();
        params.put("company_name", ViewUtils.getText(getBinding().firstInput));
        params.put("installer_name", ViewUtils.getText(getBinding().thirdInput));
        params.put("mobile", ViewUtils.getText(getBinding().fourthInput));
        // Uses the same mapping as onProfileLoaded, with secondRadio for "1", so a loaded value
        // round-trips unchanged.
        params.put("show_in_listing", getBinding().secondRadio.isChecked() ? "1" : "0");
        params.put("email", ViewUtils.getText(getBinding().secondInput));
        // Only a newly picked local image is uploaded; remote URLs are already stored.
        if (mediaList.get(0).length() > 0 && !mediaList.get(0).startsWith("http"))
        {
            // For example, a picked device path is attached as profile_pic, while the empty seed
            // value or a loaded http logo URL sends only the text fields.
            filePaths.put("profile_pic", mediaList.get(0));
        }

        getViewModel().submitSummary(filePaths, params).observe(this, isSuccessful -> onProfileSaved(this, isSuccessful));

    }

    /**
     * A false result does nothing and leaves the user on the form. On true, the checked listing
     * radio picks the next screen: CompanyDetailsActivity when secondRadio is checked, otherwise
     * CompanyDefaultMilestoneActivity.
     */
    private static final void onProfileSaved(CompanyProfileActivity activity, Boolean isSuccessful) {
        if (isSuccessful) {
            ViewUtils.launchActivity(activity,
                    activity.getBinding().secondRadio.isChecked() ? CompanyDetailsActivity.class : CompanyDefaultMilestoneActivity.class,
                    false);
        }
    }

    private final void setupViews()
    {
        // The content view must be set before the toolbar lookup, because findViewById finds
        // nothing until the layout is in place.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_company_profile);
        setBinding((RadioFormBinding3) binding);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        String title = getString(R.string.company_profile);
        setupToolbar(toolbar, title, true);

        setViewModel(new ViewModelProvider(this).get(DashboardViewModel.class));
        // The repository is initialised before fetchProfile and any save use the view model.
        getViewModel().initRepository(this);

        // Seeds mediaList and shows the placeholder until the fetched logo replaces it.
        loadProfileImage("");
        getBinding().frame.setOnClickListener(this.clickListener);
        getBinding().submitButton.setOnClickListener(this.clickListener);
        fetchProfile();
    }

    private final void loadProfileImage(String path)
    {
        mediaList.clear();
        mediaList.add(path);
        // An empty path leaves the placeholder drawable in the picture view.
        Glide.with(this).load(path).centerCrop().placeholder(R.drawable.ic_default_user).into(getBinding().picture);
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList)
    {
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList)
    {
        // Only the first picked image is used; an empty list keeps the current image and
        // mediaList.
        if (imageList.size() > 0)
        {
            loadProfileImage(imageList.get(0));
        }
    }

    /**
     * Returns the cached view or looks it up and caches it. A missing view is not cached, so later
     * calls look again.
     */
    public View findCachedView(int id)
    {
        Map<Integer, View> view_map = this._$_findViewCache;
        View view = view_map.get(id);
        if (view == null)
        {
            view = findViewById(id);
            if (view == null)
            {
                return null;
            }
            view_map.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Registered before setupViews so picker results can reach onImagesSelected.
        setImagePickerListener(this);
        setupViews();
    }

    public final RadioFormBinding3 getBinding() {
        return this.mBinder;
    }

    public final DashboardViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setBinding(RadioFormBinding3 radioformbinding3) {
        this.mBinder = radioformbinding3;
    }

    public final void setViewModel(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }
}
