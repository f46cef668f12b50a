/*
 * Lets a user track an application by application number, consumer number and consumer mobile
 * number, either typed in or filled from a scanned code. On Search, the three values are
 * validated, saved with Paper and sent to TrackApplicationViewModel.submitTrackingUpdate. The view
 * model's application result, observed from setupViews, opens TrackApplicationDetailActivity when
 * it carries a consumer name. Scanning opens CamScannerActivity; the returned barcode is looked up
 * with fetchApplicationDetail, and the answer fills the fields and presses Search. onCreate
 * restores passed-in or saved values before setupViews writes them into the fields.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.databinding.InputFieldsBinding;

import app.model.TrackApplicationDetail;

import app.viewmodel.TrackApplicationViewModel;

import app.model3.ApplicationDetail;

import app.util.ViewUtils;

import activity.BaseActivity;

import ids.ViewIds;

public final class TrackApplicationActivity extends BaseActivity {
    public InputFieldsBinding binding;

    private TrackApplicationViewModel trackApplicationViewModel;

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * These are the starting values for the three fields. restoreInputs sets them before
     * setupViews copies them into the form.
     */
    private String applicationNo = "";

    private String consumerNo = "";

    private String consumerMobileNo = "";

    private final View.OnClickListener clickListener;

    public TrackApplicationActivity() {
        clickListener = view -> onViewClick(this, view);
    }

    /**
     * Fields are checked in order: application number, consumer number, then mobile number. The
     * first empty one gets its error and false is returned, so only one error shows at a time.
     * With all three filled, the result is whatever ViewUtils.isValidMobile decides for the mobile
     * field.
     */
    private final boolean validateInputs() {
        String string;
        EditText editText;
        if (ViewUtils.getText(getBinding().edtApplicationNo).length() == 0) {
            editText = getBinding().edtApplicationNo;
            string = getString(R.string.enter_application_no);
        } else if (ViewUtils.getText(getBinding().edtConsumerNo).length() == 0) {
            editText = getBinding().edtConsumerNo;
            string = getString(R.string.error_consumer_no);
        } else if (ViewUtils.getText(getBinding().edtConsumerMobileNo).length() == 0) {
            editText = getBinding().edtConsumerMobileNo;
            string = getString(R.string.error_consumer_mobile);
        } else {
            return ViewUtils.isValidMobile(getBinding().edtConsumerMobileNo, this);
        }
        ViewUtils.showError(editText, string);
        return false;
    }

    private static final void onViewClick(TrackApplicationActivity activity, View v) {
        int id = v.getId();
        if (id == R.id.btnSearch) {
            if (activity.validateInputs()) {
                // Values are saved before the request, so a later launch without intent data can
                // refill them through restoreInputs.
                Paper.book().write("application_no", ViewUtils.getText(activity.getBinding().edtApplicationNo));
                Paper.book().write("consumer_no", ViewUtils.getText(activity.getBinding().edtConsumerNo));
                Paper.book().write("consumer_mobile_no", ViewUtils.getText(activity.getBinding().edtConsumerMobileNo));
                activity.trackApplicationViewModel.submitTrackingUpdate(true, ViewUtils.getText(activity.getBinding().edtApplicationNo), ViewUtils.getText(activity.getBinding().edtConsumerNo), ViewUtils.getText(activity.getBinding().edtConsumerMobileNo));
                return;
            }
            return;
        }
        if (id == R.id.btnClear) {
            // Clearing empties only the fields. The values saved in Paper stay and return the next
            // time the screen opens.
            activity.getBinding().edtApplicationNo.setText("");
            activity.getBinding().edtConsumerMobileNo.setText("");
            activity.getBinding().edtConsumerNo.setText("");
        } else if (id == R.id.llScan) {
            activity.launchScanner();
        }
    }

    private final void restoreInputs() {
        // When the intent carries a data URI, the values come from its extras, and each missing
        // extra becomes empty. Otherwise the last searched values are read from Paper, defaulting
        // to empty when nothing was saved.
        if (getIntent().getData() != null) {
            this.applicationNo = getIntent().getStringExtra("applicationNo");
            if (this.applicationNo == null) {
                this.applicationNo = "";
            }
            this.consumerNo = getIntent().getStringExtra("consumerNo");
            if (this.consumerNo == null) {
                this.consumerNo = "";
            }
            this.consumerMobileNo = getIntent().getStringExtra("consumerMobileNo");
            if (this.consumerMobileNo == null) {
                this.consumerMobileNo = "";
                return;
            }
            return;
        }
        this.applicationNo = Paper.book().read("application_no", "");
        this.consumerNo = Paper.book().read("consumer_no", "");
        this.consumerMobileNo = Paper.book().read("consumer_mobile_no", "");
    }

    private static final void onApplicationTracked(TrackApplicationActivity activity, TrackApplicationDetail trackApplicationDetail) {
        if (trackApplicationDetail != null) {
            CharSequence consumerName = trackApplicationDetail.getConsumerName();
            // A null result or a blank consumer name opens nothing, and the user stays on the
            // form.
            if (!(consumerName == null || consumerName.length() == 0)) {
                Intent intent = new Intent();
                intent.putExtra("model", trackApplicationDetail);
                ViewUtils.openActivityWithIntent(activity, TrackApplicationDetailActivity.class, false, intent, 0);
            }
        }
    }

    private final void setupViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_track_application);
        setBinding((InputFieldsBinding) viewDataBinding);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        String string = getString(R.string.str_track_application);
        setupToolbar(toolbar, string, true);
        TrackApplicationViewModel viewModel = new ViewModelProvider(this).get(TrackApplicationViewModel.class);
        this.trackApplicationViewModel = viewModel;
        viewModel.initRepository(this);
        // The result is observed once here, before any search. Each later result the view model
        // emits reaches onApplicationTracked while the screen is active.
        this.trackApplicationViewModel.getApplicationResult().observe(this, trackApplicationDetail -> onApplicationTracked(this, trackApplicationDetail));
        getBinding().edtApplicationNo.setText(this.applicationNo);
        getBinding().edtConsumerNo.setText(this.consumerNo);
        getBinding().edtConsumerMobileNo.setText(this.consumerMobileNo);
        LinearLayout linearLayout = getBinding().toolbar.llScan;
        // The toolbar's scan entry is made visible and routed to the same click listener as the
        // buttons.
        ViewUtils.show(linearLayout);
        getBinding().toolbar.llScan.setOnClickListener(this.clickListener);
        getBinding().btnClear.setOnClickListener(this.clickListener);
        getBinding().btnSearch.setOnClickListener(this.clickListener);
        ArrayList<EditText> watchedFields = new ArrayList<>();
        watchedFields.add(getBinding().edtConsumerNo);
        watchedFields.add(getBinding().edtConsumerMobileNo);
        AppCompatButton searchButton = getBinding().btnSearch;
        bindVisibilityWatchers(watchedFields, searchButton);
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

    public final InputFieldsBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(InputFieldsBinding inputFieldsBinding) {
        this.binding = inputFieldsBinding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only when the result code is 1001 and the BAR_CODE bundle holds a non-empty
        // barcode. Any other result goes straight to the superclass call.
        if (resultCode == 1001 && data != null && data.getBundleExtra("BAR_CODE") != null) {
            Bundle bundleExtra = data.getBundleExtra("BAR_CODE");
            Objects.requireNonNull(bundleExtra);
            String barcode = bundleExtra.getString("barcode");
            if (!(barcode == null || barcode.length() == 0)) {
                String scannedCode = bundleExtra.getString("barcode");
                if (scannedCode != null) {
                    // The looked-up detail arrives in onScannedApplication, which fills the form
                    // from it.
                    this.trackApplicationViewModel.fetchApplicationDetail(scannedCode).observe(this, applicationDetail -> onScannedApplication(this, applicationDetail));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final void onScannedApplication(TrackApplicationActivity activity, ApplicationDetail applicationDetail) {
        if (applicationDetail != null) {
            activity.getBinding().edtApplicationNo.setText(applicationDetail.getApplicationNo());
            activity.getBinding().edtConsumerNo.setText(applicationDetail.getConsumerNo());
            activity.getBinding().edtConsumerMobileNo.setText(applicationDetail.getConsumerMobileNo());
            // performClick takes the same path as a tap: validation and saving run before the
            // search is sent, and an empty value from the lookup stops it at validation.
            activity.getBinding().btnSearch.performClick();
        }
    }

    private final void launchScanner() {
        // The scanner opens only when checkCameraPermission returns true. Otherwise the tap does
        // nothing further here.
        if (checkCameraPermission()) {
            ViewUtils.openActivityForResult(this, CamScannerActivity.class, 1001, new Intent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restoreInputs must run first, because setupViews copies its values into the fields.
        restoreInputs();
        setupViews();
    }
}
