/*
 * Runs the cables step of a rooftop inspection form. An inspectionId extra selects editing: the
 * inspection is fetched, bound to the layout, and its two saved site images are added to two photo
 * lists. With no id, an empty record is bound instead. The shared pvPlantMode flag records which
 * add button was tapped, so that picker results and removals land in the matching list and
 * adapter. Save runs validateInputs, packs the answers into JSON under cables_data with tab_id 9,
 * attaches only first photos that are not http links, and finishes the screen once the submission
 * reports success.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.FilterPanelBinding;
import app.util.ViewUtils;
import listener.ImagePickerListener;
import listener.MediaCallback;
import app.model.InspectionData;
import app.viewmodel.RooftopInspectionViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class InspectionCablesDetailsActivity extends BaseActivity implements MediaCallback, ImagePickerListener {

    /**
     * Assigned in setupViews. The click listener, validateInputs and the observers read it, so
     * none of them may run before setupViews.
     */
    private FilterPanelBinding binder;
    private RooftopInspectionViewModel viewModel;

    private MediaAdapter pvPlantPhotoAdapter;
    private MediaAdapter consumerPhotoAdapter;

    /**
     * Backing list for the PV plant photo adapter. It is changed in place and the adapter is then
     * notified. Entries are either loaded image links or paths returned by the picker.
     */
    private ArrayList<String> pvPlantPhotos = new ArrayList<>();
    private ArrayList<String> consumerPhotos = new ArrayList<>();

    /**
     * True after the PV plant add button is tapped and false after the consumer one.
     * onImagesSelected reads it to choose which list to replace.
     */
    private boolean pvPlantMode = true;
    /**
     * An empty string means a new inspection. setupViews and the save handler both branch on
     * isEmpty, which is why a null extra is turned into an empty string.
     */
    private String inspectionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readIntentExtras must run before setupViews because setupViews needs inspectionId to
        // choose between fetching and starting blank. It calls setupViews itself.
        readIntentExtras();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            inspectionId = getIntent().getStringExtra("inspectionId");
            if (inspectionId == null) {
                inspectionId = "";
            }
        }

        setupViews();
    }

    private void setupViews() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_inspection_cables_details);

        Toolbar toolbar = findViewById(ids.ViewIds.toolbar);
        setupToolbar(toolbar, "Cables", true);

        viewModel = new ViewModelProvider(this)
                .get(RooftopInspectionViewModel.class);

        viewModel.initRepository(this);

        setImagePickerListener(this);

        // Photo adapters
        pvPlantPhotoAdapter =
                new MediaAdapter(pvPlantPhotos, this, 101);
        binder.rvPvPlantPhotos.setAdapter(pvPlantPhotoAdapter);

        consumerPhotoAdapter =
                new MediaAdapter(consumerPhotos, this, 102);
        binder.rvConsumerPhotos.setAdapter(consumerPhotoAdapter);

        // Load inspection data if editing
        if (!inspectionId.isEmpty()) {

            // The observer appends siteImg1 and siteImg2 to the lists each time it fires. For
            // example, an inspection with only siteImg2 set leaves pvPlantPhotos empty and puts
            // one entry in consumerPhotos.
            viewModel
                    .fetchInspectionById(inspectionId)
                    .observe(this, inspection -> {
                        binder.setData(inspection);

                        if (!TextUtils.isEmpty(inspection.getCablesData().getSiteImg1())) {
                            pvPlantPhotos.add(inspection.getCablesData().getSiteImg1());
                        }
                        if (!TextUtils.isEmpty(inspection.getCablesData().getSiteImg2())) {
                            consumerPhotos.add(inspection.getCablesData().getSiteImg2());
                        }

                        pvPlantPhotoAdapter.notifyDataSetChanged();
                        consumerPhotoAdapter.notifyDataSetChanged();
                    });

        } else {
            // With no id, a fresh InspectionData with status 1 is bound so the layout has an
            // object to read from.
            InspectionData data = new InspectionData();
            data.setStatus(1);
            binder.setData(data);
        }

        // Listeners
        binder.imgAddDocumentPvPlant.setOnClickListener(clickListener);
        binder.imgAddDocumentWithConsumer.setOnClickListener(clickListener);
        binder.btnSave.setOnClickListener(clickListener);
    }

    /* ===================================================================== */
    /* Click Handling */
    /* ===================================================================== */

    private final View.OnClickListener clickListener = view -> {

        int id = view.getId();

        switch (id) {

            case R.id.imgAddDocumentPvPlant:
                // The mode is set before the picker opens, so the result is routed when
                // onImagesSelected is called back.
                pvPlantMode = true;
                showMediaSourceDialog(1, "", false);
                break;

            case R.id.imgAddDocumentWithConsumer:
                pvPlantMode = false;
                showMediaSourceDialog(1, "", false);
                break;

            case R.id.btnSave:

                // Validation stops at the first missing answer and shows a message. Nothing is
                // sent until every check passes.
                if (!validateInputs())
                    return;

                JSONObject params = new JSONObject();

                try {
                    // Each yes/no pair is sent as "1" when its Yes button is checked and "0"
                    // otherwise. validateInputs has already made sure one button of each pair is
                    // checked.
                    params.put(
                            "solar_dc_cable_uv",
                            binder.rbDcCableUvYes.isChecked() ? "1" : "0");

                    params.put(
                            "solar_dc_cable_multi",
                            binder.rbDcCableMultiYes.isChecked() ? "1" : "0");

                    params.put(
                            "voltage_grade",
                            binder.rbVoltageGradeYes.isChecked() ? "1" : "0");

                    params.put(
                            "ac_cable_insulation",
                            binder.rbAcInsulationYes.isChecked() ? "1" : "0");

                    params.put(
                            "string_cab_size",
                            ViewUtils.getText(binder.edtStringCableSize));

                    params.put(
                            "string_ac_cab1",
                            ViewUtils.getText(binder.edtAcCablesSize1));

                    params.put(
                            "string_ac_cab2",
                            ViewUtils.getText(binder.edtAcCablesSize2));

                    params.put(
                            "is_installed",
                            binder.rbInstalledYes.isChecked() ? "1" : "0");

                    params.put(
                            "is_per_specification",
                            binder.rbSpecificationYes.isChecked() ? "1" : "0");

                    params.put(
                            "note_tab9",
                            ViewUtils.getText(binder.edtRemarks));
                } catch (JSONException e) {
                    // sneakyThrow returns a RuntimeException type so it can be written after
                    // throw; the JSONException itself is what actually propagates.
                    throw sneakyThrow(e);
                }

                Map<String, String> formParams = new LinkedHashMap<>();
                // inspection_id is sent only when editing. A new inspection sends just cables_data
                // and tab_id.
                if (!inspectionId.isEmpty()) {
                    formParams.put("inspection_id", inspectionId);
                }
                formParams.put("cables_data", params.toString());
                formParams.put("tab_id", "9");

                Map<String, String> imageParams = new LinkedHashMap<>();

                // Only the first photo of each list is sent, and only if it is non-empty and does
                // not start with "http" (case-sensitive). For example, a list holding just the
                // link loaded from the inspection adds no site_img1, while a picked path does.
                if (!pvPlantPhotos.isEmpty() && !pvPlantPhotos.get(0).isEmpty()
                        && !StringsKt.startsWith(pvPlantPhotos.get(0), "http", false)) {
                    imageParams.put("site_img1", pvPlantPhotos.get(0));
                }

                if (!consumerPhotos.isEmpty() && !consumerPhotos.get(0).isEmpty()
                        && !StringsKt.startsWith(consumerPhotos.get(0), "http", false)) {
                    imageParams.put("site_img2", consumerPhotos.get(0));
                }

                viewModel
                        .submitInspection(
                                formParams,
                                imageParams)
                        .observe(this, apiResponse -> {

                            // The screen closes only on a true response. On false it stays open so
                            // the user can retry.
                            if (apiResponse) {
                                finish();
                            }
                        });

                break;
        }
    };

    /* ===================================================================== */
    /* Validation */
    /* ===================================================================== */

    private boolean validateInputs() {
        // A yes/no question counts as answered when either of its two buttons is checked.
        if (!binder.rbDcCableUvYes.isChecked() && !binder.rbDcCableUvNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Solar DC Cable(UV Protected)", 0, 2, null);
            return false;
        }

        if (!binder.rbDcCableMultiYes.isChecked() && !binder.rbDcCableMultiNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Solar DC Cable(Multi stranded Tined Copper)", 0, 2, null);
            return false;
        }

        if (!binder.rbVoltageGradeYes.isChecked() && !binder.rbVoltageGradeNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Voltage Grade", 0, 2, null);
            return false;
        }

        if (!binder.rbAcInsulationYes.isChecked() && !binder.rbAcInsulationNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select AC cable Insulation", 0, 2, null);
            return false;
        }

        // Of the four text fields, only the string cable size and the first AC cable size are
        // required. The second AC size and the remarks may be left empty.
        if (ViewUtils.getText(binder.edtStringCableSize).length() == 0) {
            ViewUtils.showError(
                    binder.edtStringCableSize,
                    "Please enter String Cable Size (mm2)");
            return false;
        }

        if (ViewUtils.getText(binder.edtAcCablesSize1).length() == 0) {
            ViewUtils.showError(
                    binder.edtAcCablesSize1,
                    "Please enter AC Cable Sizes (mm2)");
            return false;
        }
        if (!binder.rbInstalledYes.isChecked() && !binder.rbInstalledNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Is System Installed?", 0, 2, null);
            return false;
        }

        if (!binder.rbSpecificationYes.isChecked() && !binder.rbSpecificationNo.isChecked()) {
            ViewUtils.showToast(
                    this,
                    "Please Select Specification", 0, 2, null);
            return false;
        }

        return true;
    }

    /* ===================================================================== */
    /* Accessors */
    /* ===================================================================== */

    public final FilterPanelBinding getBinder() {
        return binder;
    }

    public final void setBinder(FilterPanelBinding binder) {
        this.binder = binder;
    }

    public final MediaAdapter getPvPlantPhotoAdapter() {
        return pvPlantPhotoAdapter;
    }

    public final void setPvPlantPhotoAdapter(MediaAdapter pvPlantPhotoAdapter) {
        this.pvPlantPhotoAdapter = pvPlantPhotoAdapter;
    }

    public final MediaAdapter getConsumerPhotoAdapter() {
        return consumerPhotoAdapter;
    }

    public final void setConsumerPhotoAdapter(MediaAdapter consumerPhotoAdapter) {
        this.consumerPhotoAdapter = consumerPhotoAdapter;
    }

    /* ===================================================================== */
    /* Media Callbacks */
    /* ===================================================================== */

    @Override
    public void onMediaAction(int position, int type, boolean flag, int value) {
        // This three-int overload defers to the interface's default. The click and remove handling
        // lives in the three-argument overload below.
        MediaCallback.super.onMediaAction(position, type, flag, value);
    }

    @Override
    public void onImagesSelected(
            ArrayList<String> imageList) {

        // The picked images replace the chosen list rather than being added to it. Only the
        // adapter for that list is notified.
        if (pvPlantMode) {
            pvPlantPhotos.clear();
            pvPlantPhotos.addAll(imageList);
            pvPlantPhotoAdapter.notifyDataSetChanged();
        } else {
            consumerPhotos.clear();
            consumerPhotos.addAll(imageList);
            consumerPhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDocumentsSelected(
            ArrayList<String> documentList) {
    }

    @Override
    public void onMediaAction(
            int pos,
            int action,
            boolean isRemove) {

        // action is the code each adapter was built with: 101 for PV plant photos and 102 for
        // consumer photos. Any other value is ignored.
        switch (action) {

            case 101:
                if (!pvPlantPhotos.isEmpty()) {
                    String url = pvPlantPhotos.get(pos);

                    // Removal works only for entries that do not start with "http", so a photo
                    // loaded from the inspection stays in the list. A tap without remove opens a
                    // preview at that position instead.
                    if (isRemove) {
                        if (!StringsKt.startsWith(url, "http", false)) {
                            pvPlantPhotos.remove(pos);
                            pvPlantPhotoAdapter
                                    .notifyDataSetChanged();
                        }
                    } else {
                        showImagePreview(pos, pvPlantPhotos);
                    }
                }
                break;

            case 102:
                if (!consumerPhotos.isEmpty()) {

                    String url = consumerPhotos.get(pos);

                    if (isRemove) {
                        if (!StringsKt.startsWith(url, "http", false)) {
                            consumerPhotos.remove(pos);
                            consumerPhotoAdapter
                                    .notifyDataSetChanged();
                        }
                    } else {
                        showImagePreview(pos, consumerPhotos);
                    }
                }
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the checked exception is thrown
        // unchanged without a throws clause at the call site.
        throw (T) thrown;
    }

}
