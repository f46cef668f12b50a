/*
 * Captures a drawn signature and, on save, either hands its saved PNG back to the calling screen
 * or uploads it against an inspection. loadIntentData reads the id and isFrom extras, defaulting
 * each to an empty string. setupViews then inflates the binding and wires the reset control and a
 * button to one click handler. Save refuses an empty pad; otherwise the bitmap is written to a PNG
 * named after the id. If isFrom is exactly "onActivityResult", the path and id return with code
 * 1001; otherwise the file is uploaded and the screen finishes when the result is true.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.databinding.SignatureBinding;
import ids.ViewIds;
import app.util.ViewUtils;
import app.viewmodel.RooftopInspectionViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Inspection E-Sign activity: captures a signature and either returns its file path to the caller
 * or uploads it for the inspection.
 */
public final class InspectionESignatureActivity extends BaseActivity {
    public SignatureBinding binder;

    private RooftopInspectionViewModel viewModel;

    /**
     * Cache of views already looked up by id.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    private final View.OnClickListener clickListener = this::handleClick;
    /**
     * Never null; it names the PNG and is the inspection_id of an upload. Example: id "12" gives
     * the file name E_Signature_12.
     */
    private @org.jetbrains.annotations.NotNull
    String eSignatureId = "";
    /**
     * Only the exact value "onActivityResult" returns the file to the caller on save, while any
     * non-empty value changes what back does.
     */
    private String isFrom = "";


    /**
     * Handles the reset and save clicks.
     */
    private final void handleClick(View view) {
        switch (view.getId()) {
            case com.suryatechsolar.app.R.id.llReset:
                this.getBinder().signaturePad.clear();
                // rotationBy adds a full counter-clockwise turn to the current angle over one
                // second, so repeated taps keep spinning the icon.
                this.getBinder().toolbar.llReset.animate().rotationBy(-360f).setDuration(1000L).start();
                break;
            case com.suryatechsolar.app.R.id.btnSave:
                // An empty pad stops the save with a toast, and no file is written.
                if (this.getBinder().signaturePad.isEmpty()) {
                    ViewUtils.showToast(this, "Please add your signature.", 0, 2, null);
                } else {
                    if ("onActivityResult".equals(this.isFrom)) {
                        Bitmap bitmap = this.getBinder().signaturePad.getSignatureBitmap();
                        // The name joins the prefix with the id, so an empty id gives just the
                        // prefix.
                        String imagePath = saveBitmapAsPng(bitmap, "E_Signature_".concat(this.eSignatureId));
                        StringBuilder logBuilder = new StringBuilder("path:");
                        StringBuilder logLine = logBuilder.append(imagePath).append(' ');
                        Log.d("btnSave", logLine.toString());
                        Intent resultIntent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("path", imagePath);
                        bundle.putString("id", this.eSignatureId);
                        resultIntent.putExtra("ESignature", bundle);
                        // The bundle goes under the "ESignature" extra with the fixed code 1001,
                        // set before finish so it travels with the result.
                        this.setResult(1001, resultIntent);
                        this.finish();
                    } else {
                        Bitmap bitmap = this.getBinder().signaturePad.getSignatureBitmap();
                        String imagePath = saveBitmapAsPng(bitmap, "E_Signature_".concat(this.eSignatureId));
                        Map<String, String> params = new LinkedHashMap<>();
                        // inspection_id is added even when the id is empty.
                        params.put("inspection_id", this.eSignatureId);
                        Map<String, String> files = new LinkedHashMap<>();
                        // An empty path adds no file entry, so the upload then carries only the
                        // id.
                        if (imagePath.length() > 0) {
                            files.put("upload_signature", imagePath);
                        }
                        viewModel.uploadSignature(params, files).observe(this, responseData -> this.handleSaveResponse(responseData));
                    }
                }
                break;
        }
    }

    /**
     * Upload response callback.
     */
    private final void handleSaveResponse(Boolean data) {
        // False keeps the pad open for another try; a null value would throw on unboxing.
        if (data.booleanValue()) {
            this.finish();
        }

    }


    /**
     * Reads the signature id and caller from the intent, then builds the screen.
     */
    private final void loadIntentData() {
        if (this.getIntent() != null) {
            Intent intent = this.getIntent();
            String extra = intent.getStringExtra("id");
            if (extra == null) {
                extra = "";
            }

            this.eSignatureId = extra;
            Log.d("TAG", "getIntentData: " + this.eSignatureId);
            intent = this.getIntent();
            extra = intent.getStringExtra("isFrom");
            if (extra == null) {
                extra = "";
            }

            this.isFrom = extra;
        }

        this.setupViews();
    }

    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, com.suryatechsolar.app.R.layout.activity_inspection_e_signature);
        this.setBinder((SignatureBinding) binding);
        Toolbar toolbar = (Toolbar) this.findView(ViewIds.toolbar);
        this.setupToolbar(toolbar, "E-Signature", true);
        this.viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);
        viewModel.initRepository(this);

        // Made visible here and given the shared listener; handleClick tells reset and save apart
        // by id and ignores any other id, including whatever the second button carries.
        this.getBinder().toolbar.llReset.setVisibility(View.VISIBLE);
        this.getBinder().toolbar.llReset.setOnClickListener(this.clickListener);
        this.getBinder().clearButton.setOnClickListener(this.clickListener);
    }

    @Override
    public void onBackPressed() {
        // Any non-empty isFrom answers back with code 1001 and an empty path, without an id; with
        // no caller marker the default back handling runs.
        if (this.isFrom.length() > 0) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("path", "");
            resultIntent.putExtra("ESignature", bundle);
            this.setResult(1001, resultIntent);
            this.finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentData();
    }

    public InspectionESignatureActivity() {
        super();
    }

    /**
     * A hit comes from the cache; an id with no view returns null and is not cached, so it is
     * looked up again on the next call.
     */
    public View findView(int id) {
        View view = this.views.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                this.views.put(id, view);
            }
        }

        return view;
    }

    public SignatureBinding getBinder() {
        return binder;
    }

    public void setBinder(@org.jetbrains.annotations.NotNull SignatureBinding binder) {
        this.binder = binder;
    }
}
