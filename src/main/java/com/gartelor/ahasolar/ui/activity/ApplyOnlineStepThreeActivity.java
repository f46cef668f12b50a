/*
 * Reads the form model and the fee from the intent and fills a summary of name, email, phone and
 * address. The button then starts a chain of calls. submit splits the form's values into text
 * fields and new local files and sends the text to be checked; only an "ok" answer leads to save.
 * save posts the same text, waits for the saved application, uploads the kept files against its
 * id, and then calls done. The files field carries submit's split through to the upload.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import activity.BaseActivity;
import app.databinding.FormActionBinding;
import app.model.ApplicationFormModel;
import app.model3.FinalizeApplyOnlineResponse;
import app.model3.PaymentFeeByCapacity;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.viewmodel.ApplyOnlineViewModel;

/**
 * Last step of an online application: shows the applicant and the fee for the PV capacity, then
 * submits the form (Application/addApplication), saves it (ApplyOnlines/app_save), uploads its new
 * local documents (ApplyOnlines/uploadAplicationDoc) and opens the saved application's details,
 * where the fee is paid. Extras: model (ApplicationFormModel), paymentFeeByCapacity.
 */
public final class ApplyOnlineStepThreeActivity extends BaseActivity {
    private FormActionBinding binding;
    private ApplyOnlineViewModel viewModel;
    private ApplicationFormModel model = new ApplicationFormModel();
    private final LinkedHashMap<String, String> files = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object form = getIntent().getSerializableExtra("model");
        if (form != null) {
            model = (ApplicationFormModel) form;
        }
        PaymentFeeByCapacity fee = getIntent().getParcelableExtra("paymentFeeByCapacity");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_online_step3);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "Apply Online", true);
        viewModel = new ViewModelProvider(this).get(ApplyOnlineViewModel.class);
        viewModel.initRepository(this);
        binding.setItem(fee);
        binding.nameEdit.setText((model.get("salutation") + " " + model.get("first_name") + " " + model.get("middle_name") + " " + model.get("last_name")).trim());
        binding.emailEdit.setText(model.get("consumer_email"));
        binding.phoneEdit.setText(model.get("consumer_mobile"));
        binding.addressEdit.setText(model.get("address_line1") + ", " + model.get("city") + " " + model.get("pincode"));
        binding.saveButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Nothing is sent until the declaration box is ticked.
        if (!binding.enabledCheckBox.isChecked()) {
            ViewUtils.showToast(this, "Please accept the declaration.");
            return;
        }
        model.setRemark(ViewUtils.getText(binding.noteEdit));
        // New local files go up as file parts; stored files (URLs) and empty slots stay text.
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // Cleared so that files from an earlier attempt are not uploaded again.
        files.clear();
        for (Map.Entry<String, String> e : model.getValues().entrySet()) {
            String value = e.getValue();
            // A file key whose value is a local path goes to files. A file key whose value starts
            // with "http", or is empty, stays in the request, and non-file keys always stay there.
            if (ApplicationFormModel.FILE_KEYS.contains(e.getKey()) && !value.isEmpty() && !value.startsWith("http")) {
                files.put(e.getKey(), value);
            } else {
                request.put(e.getKey(), value);
            }
        }
        viewModel.fetchSubmission(request).observe(this, submitted -> {
            // A null result is ignored; any other type shows the error lines joined by newlines,
            // or the message when there are no error lines.
            if (submitted != null && "ok".equals(submitted.getType())) {
                save(request);
            } else if (submitted != null) {
                String errors = submitted.getErrorData() == null ? "" : String.join("\n", submitted.getErrorData());
                ViewUtils.showToast(this, errors.isEmpty() ? submitted.getMsg() : errors);
            }
        });
    }

    private void save(LinkedHashMap<String, String> request) {
        // Drops observers from an earlier attempt, so an earlier attempt's observer cannot also
        // react to this save.
        viewModel.getApplyResult().removeObservers(this);
        // The current value is captured because a new observer receives it at once; the identity
        // check below skips it.
        Object old = viewModel.getApplyResult().getValue();
        viewModel.getApplyResult().observe(this, saved -> {
            // The first value is the holder's old one; the saved application follows.
            if (saved == null || saved == old) {
                return;
            }
            // With no new local files, the upload is skipped and the details open straight away.
            if (files.isEmpty()) {
                done(saved);
                return;
            }
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            // The upload is tied to the saved application's id, which is known only at this point.
            params.put("application_form_id", String.valueOf(saved.getApplicationId()));
            // Removes any earlier upload observer, so a repeated save reports through only one.
            viewModel.getSubmitResult().removeObservers(this);
            viewModel.getSubmitResult().observe(this, uploaded -> {
                if (Boolean.TRUE.equals(uploaded)) {
                    done(saved);
                }
            });
            // The upload starts only after its observer is in place.
            viewModel.submitWithParams(files, params);
        });
        // The request goes out only after the result observer is set up.
        viewModel.postRequest(request);
    }

    /** Closes both steps and shows the application, whose fee is paid from there. */
    private void done(FinalizeApplyOnlineResponse saved) {
        Intent intent = new Intent();
        // The details screen receives the encoded id and isEdit "1".
        intent.putExtra("application_id", saved.getEncodedApplicationId());
        intent.putExtra("isEdit", "1");
        // Step two is closed through the helper's registry, using its name.
        AppHelper.INSTANCE.removeActivity("ApplyOnlineStepTwoActivity");
        ViewUtils.openActivity(this, ApplicationDetailsActivity.class, true, intent, 0);
    }
}
