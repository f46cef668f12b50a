/*
 * Shows the summary step of a quick site survey and submits it to the server. On create, the
 * location bundle and building list are read from Paper, and the customer and surveyor fields come
 * from intent extras. Signatures are collected from a separate e-signature screen and matched back
 * by id in onActivityResult. Save builds a JSON payload and a file map, stores signature and
 * building images through SurveyRepository, and submits through SurveyViewModel. A successful
 * response clears the Paper draft and closes the earlier survey screens. It also enables a
 * download action that fetches the report PDF.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.suryatechsolar.app.R;

import app.adapter.SignatureAdapter;
import app.adapter.SurveyBuildingAdapter;
import activity.BaseActivity;
import repository.SurveyRepository;
import app.databinding.DetailFormBinding3;
import app.model2.BuildingImage;
import app.util.AppHelper;
import listener.MediaCallback;
import app.model.Building;
import app.model.SignatureModel;
import app.model.SubmitResponse;
import ids.ViewIds;
import app.util.ViewUtils;
import app.viewmodel.SurveyViewModel;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the adapters' MediaCallback, so a signature adapter can ask this screen to delete one of
 * its rows.
 */
public final class QuickSiteSurveySummaryReportActivity extends BaseActivity implements MediaCallback {
    public DetailFormBinding3 mBinder;
    public SurveyViewModel siteSurveyViewModel;
    public SignatureAdapter adapterMoreSignature;
    /**
     * Holds views already found by findCachedViewById. It starts empty and only fills as ids are
     * looked up.
     */
    public Map<Integer, View> viewCache;
    private ArrayList<Building> buildings;
    private ArrayList<SignatureModel> otherSignatures;
    private Bundle locationBundle;
    private String latitude;
    private String longitude;
    private String address2;
    private String address3;
    private String stateCode;
    private String postalCode;
    private String country;
    private String consumerCategoryId;
    /**
     * Set once per screen in setupViews to the current time in milliseconds. It is sent as the
     * offline project id and also used as the suffix of every signature id.
     */
    private String projectId;
    /**
     * Remembers the id of the most recently requested extra signature. Only a result carrying this
     * exact id is added to otherSignatures.
     */
    private String otherSignatureTag;
    private String customerSignature;
    private String surveyorSignature;
    private String mapImage;
    /**
     * Empty until a successful submit stores the server project id here. Afterwards it serves as
     * the download key and as the PDF file name suffix.
     */
    private String reportUrl;
    /**
     * A value of -1 means no selection. It is still sent, as the string "-1".
     */
    private int selectedState;
    private int selectedDistrict;
    private int selectedTaluka;
    private final View.OnClickListener clickListener;

    public QuickSiteSurveySummaryReportActivity() {
        this.viewCache = new LinkedHashMap<>();
        this.buildings = new ArrayList<>();
        this.otherSignatures = new ArrayList<>();
        this.locationBundle = new Bundle();
        this.latitude = "0.0";
        this.longitude = "0.0";
        this.address2 = "";
        this.address3 = "";
        this.stateCode = "";
        this.postalCode = "";
        this.country = "";
        this.consumerCategoryId = "";
        this.projectId = "";
        this.otherSignatureTag = "";
        this.customerSignature = "";
        this.surveyorSignature = "";
        this.mapImage = "";
        this.reportUrl = "";
        this.selectedState = -1;
        this.selectedDistrict = -1;
        this.selectedTaluka = -1;
        // Every clickable view shares this one listener, which routes to the static handleClick
        // with this activity.
        this.clickListener = view -> handleClick(this, view);
    }

    /**
     * Only non-null results are cached, so an id that is absent from the layout is searched again
     * on each call and then returns null.
     */
    public View findCachedViewById(int id) {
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

    private final void loadLocationBundle() {
        // Without the key, the empty default bundle stays in place. applyLocation then yields
        // latitude and longitude "0.0" and empty address parts.
        if (Paper.book().contains("locationBundle")) {
            Object saved = Paper.book().read("locationBundle", new Bundle());
            this.locationBundle = (Bundle) saved;
        }

    }

    public final SignatureAdapter getAdapterMoreSignature() {
        return this.adapterMoreSignature;
    }

    public final void setAdapterMoreSignature(SignatureAdapter adapter) {
        this.adapterMoreSignature = adapter;
    }

    public final DetailFormBinding3 getMBinder() {
        return this.mBinder;
    }

    public final void setMBinder(DetailFormBinding3 binder) {
        this.mBinder = binder;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final SurveyViewModel getSiteSurveyViewModel() {
        return this.siteSurveyViewModel;
    }

    public final void setSiteSurveyViewModel(SurveyViewModel viewModel) {
        this.siteSurveyViewModel = viewModel;
    }

    /**
     * Must run after setupViews has set the binding, because it writes straight into the bound
     * views.
     */
    private final void readIntentExtras() {
        if (this.getIntent() != null) {
            String extra = this.getIntent().getStringExtra("customerName");
            // Each missing string extra becomes "", so no view receives null from this method.
            String customerName = extra != null
                    ? extra
                    : "";

            extra = this.getIntent().getStringExtra("customerMobileNumber");
            String customerMobileNumber = extra != null
                    ? extra
                    : "";

            extra = this.getIntent().getStringExtra("customerEmailAddress");
            String customerEmailAddress = extra != null
                    ? extra
                    : "";

            extra = this.getIntent().getStringExtra("surveyorName");
            String surveyorName = extra != null
                    ? extra
                    : "";

            extra = this.getIntent().getStringExtra("consumerNumber");
            String consumerNumber = extra != null
                    ? extra
                    : "";

            extra = this.getIntent().getStringExtra("consumerCategory");
            String consumerCategory = extra != null
                    ? extra
                    : "";

            // Missing int extras fall back to -1, the same "no selection" value the constructor
            // sets.
            this.selectedState = this.getIntent().getIntExtra("selectedState", -1);
            this.selectedDistrict = this.getIntent().getIntExtra("selectedDistrict", -1);
            this.selectedTaluka = this.getIntent().getIntExtra("selectedTaluka", -1);

            // The customer name fills both the read-only label and the editable field. The
            // surveyor name likewise fills edtSurveyorName and eighthLabel.
            this.getMBinder().txtCustomerName.setText(customerName.length() == 0 ? "" : customerName);
            this.getMBinder().edtCustomerName.setText(customerName.length() == 0 ? "" : customerName);
            this.getMBinder().edtSurveyorName.setText(surveyorName.length() == 0 ? "" : surveyorName);
            this.getMBinder().txtCustomerMobileNumber.setText(
                    customerMobileNumber.length() == 0 ? "" : customerMobileNumber);
            this.getMBinder().txtCustomerEmailAddress.setText(
                    customerEmailAddress.length() == 0 ? "" : customerEmailAddress);
            this.getMBinder().eighthLabel.setText(surveyorName.length() == 0 ? "" : surveyorName);
            this.getMBinder().txtConsumerNo.setText(consumerNumber.length() == 0 ? "" : consumerNumber);
            this.getMBinder().thirdLabel.setText(consumerCategory.length() == 0 ? "" : consumerCategory);

            extra = this.getIntent().getStringExtra("consumerCategoryId");
            this.consumerCategoryId = extra != null
                    ? extra
                    : "";
        }

    }

    private final void submitSurvey() {
        try {
            // Project-level extra signatures are saved with building index 0. Buildings are
            // numbered from 1 further down, so index 0 marks images that belong to no building.
            SurveyRepository db = new SurveyRepository(this);

            Iterator<SignatureModel> signatureIterator = this.otherSignatures.iterator();

            while (signatureIterator.hasNext()) {
                SignatureModel signature = signatureIterator.next();
                // The stored title combines the signature title, the "#other_signature" marker and
                // the signature id.
                db.saveImage(0, this.getProjectId(), signature.getPath(),
                        signature.getTitle() + "#other_signature" + signature.getId());
            }

            JSONObject jsonObjectResult = new JSONObject();
            jsonObjectResult.put("offline_project_id", projectId);
            TextInputEditText input = this.getMBinder().edtSurveyorName;
            CharSequence surveyorName = ViewUtils.editTextValue(input);
            jsonObjectResult.put("surveyer_name",
                    surveyorName.length() == 0 ? this.getMBinder().eighthLabel.getText() : surveyorName);
            TextView label = this.getMBinder().txtCustomerName;
            jsonObjectResult.put("contact_name", ViewUtils.textValue(label));
            input = this.getMBinder().edtCustomerName;
            jsonObjectResult.put("customer_name", ViewUtils.editTextValue(input));
            input = this.getMBinder().edtCustomerDesignation;
            jsonObjectResult.put("customer_designation", ViewUtils.editTextValue(input));
            input = this.getMBinder().edtSurveyorDesignation;
            jsonObjectResult.put("designation", ViewUtils.editTextValue(input));
            label = this.getMBinder().txtCustomerEmailAddress;
            jsonObjectResult.put("email_id", ViewUtils.textValue(label));
            label = this.getMBinder().txtCustomerMobileNumber;
            jsonObjectResult.put("mobile", ViewUtils.textValue(label));
            // The first address line is read from the label that applyLocation filled. The later
            // parts come from fields that applyLocation cleaned.
            label = this.getMBinder().txtAddress;
            jsonObjectResult.put("address1", ViewUtils.textValue(label));
            jsonObjectResult.put("address2", this.address2);
            jsonObjectResult.put("address3", this.address3);
            jsonObjectResult.put("state_id", String.valueOf(this.selectedState));
            jsonObjectResult.put("district_id", String.valueOf(this.selectedDistrict));
            jsonObjectResult.put("taluka_id", String.valueOf(this.selectedTaluka));
            jsonObjectResult.put("pincode", this.postalCode);
            jsonObjectResult.put("country", this.country);
            jsonObjectResult.put("lat", this.latitude);
            jsonObjectResult.put("lon", this.longitude);
            jsonObjectResult.put("customer_type", this.consumerCategoryId);
            label = this.getMBinder().txtConsumerNo;
            jsonObjectResult.put("customer_no", ViewUtils.textValue(label));
            label = this.getMBinder().txtCustomerName;
            jsonObjectResult.put("proj_name", ViewUtils.textValue(label));
            JSONArray buildingArray = new JSONArray();
            int buildingIndex = 0;
            Iterator<Building> buildingIterator = this.buildings.iterator();

            while (buildingIterator.hasNext()) {
                Building item = buildingIterator.next();
                JSONObject building = new JSONObject();
                String roofType = item.getRoofType();
                String ladderToRoof = item.getLadderToRoof();
                // The pre-increment numbers buildings 1, 2, 3 in list order. The images below are
                // saved under the same number, so the payload and the stored images agree on which
                // building is which.
                building.put("building_id", ++buildingIndex);
                building.put("building_name", item.getBuildingName());
                building.put("overall", item.getOverall());
                building.put("is_overall", item.getOverallFlag());
                building.put("is_shadow_free", item.getOverallFlag());
                building.put("is_height_of_parapet", item.getOverallFlag());
                building.put("shadow_free", item.getShadowFree());
                // A null or empty roof type is sent as 0. Any other value goes through
                // ViewUtils.toIntValue.
                building.put("roof_type",
                        (roofType != null && roofType.length() != 0) ? ViewUtils.toIntValue(roofType) : 0);
                building.put("inclination_of_roof", item.getInclinationOfRoof());
                building.put("other_roof_type", item.getOtherRoofType());
                // Only the exact lowercase string "yes" gives 1. "Yes", null or any other value
                // gives 0.
                building.put("ladder_to_roof", Objects.equals(ladderToRoof, "yes") ? 1 : 0);
                building.put("age_of_building", item.getAgeOfBuilding());
                building.put("height_of_parapet", item.getHeightOfParapet());
                building.put("floor_below_tarrace", item.getFloorBelowTerrace());
                building.put("avg_energy_consumption", item.getAvgEnergyConsumption());
                building.put("voltage_pahse_level", item.getVoltagePhaseLevel());
                building.put("sanctioned_load", item.getSanctionedLoad());
                building.put("other_specific_requirement", item.getOtherSpecificRequirement());
                building.put("recommended_capacity", item.getRecommendedCapacity());
                building.put("avg_monthly_bill", item.getAvgMonthlyBill());
                // Gson serializes the lat/long detail to a JSON string, so the server receives it
                // as a string field rather than a nested object.
                building.put("lat_long_detail", (new com.google.gson.Gson()).toJson(item.getLatLongDetail()).toString());

                for (BuildingImage img : item.getImages()) {
                    db.saveImage(buildingIndex, this.getProjectId(), img.getPath(), img.getTitle());
                }

                buildingArray.put(building);
            }

            JSONObject projects = new JSONObject();
            projects.put("building", buildingArray);
            jsonObjectResult.put("projects", projects);
            String json = jsonObjectResult.toString();
            LinkedHashMap<String, String> files = new LinkedHashMap<>();

            // Only non-empty paths are sent. With no signatures captured, the map holds at most
            // "mapimage".
            if (this.mapImage.length() > 0) {
                files.put("mapimage", this.mapImage);
            }

            if (this.customerSignature.length() > 0) {
                files.put("customer_signature", this.customerSignature);
            }

            if (this.surveyorSignature.length() > 0) {
                files.put("surveyor_signature", this.surveyorSignature);
            }

            // Each save click submits again and attaches a new observer tied to this activity's
            // lifecycle. The response is handled in onSubmitResult with the same repository
            // instance.
            this.getSiteSurveyViewModel().submitQuickSiteSurvey(json, files)
                    .observe(this, response -> onSubmitResult(db, this, response));
        } catch (Throwable thrown) {
            // Catches checked JSON exceptions along with everything else and rethrows them
            // unchanged as unchecked. Writing "throw" lets the compiler see that the method ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    private final void openESignature(String id) {
        // If checkCameraPermission returns false, nothing is launched and the click has no further
        // effect.
        if (this.checkCameraPermission()) {
            Intent intent = new Intent();
            // The id travels to the e-signature screen and is expected back in the result bundle,
            // where onActivityResult uses it to decide which slot the image fills.
            intent.putExtra("id", id);
            intent.putExtra("isFrom", "onActivityResult");
            ViewUtils.launchForResult(this, InspectionESignatureActivity.class, 1001, intent);
        }

    }

    private final void setupViews() {
        // The binding must exist before anything else here, because every later step reads or
        // writes views through getMBinder.
        ViewDataBinding bind = DataBindingUtil.setContentView(this,
                R.layout.activity_quick_site_survey_summary_details);
        this.setMBinder((DetailFormBinding3) bind);
        Toolbar toolbar = (Toolbar) this.findCachedViewById(ViewIds.toolbar);
        this.setupToolbar(toolbar, "Site Survey Summary", true);
        this.setSiteSurveyViewModel(new ViewModelProvider(this).get(SurveyViewModel.class));
        this.getSiteSurveyViewModel().initRepository(this);
        // Generating the id here means it changes each time the activity is created. Signature ids
        // built earlier would then no longer match.
        this.projectId = String.valueOf(System.currentTimeMillis());
        this.getMBinder().setMapImage("");
        this.readIntentExtras();
        // Uses the bundle that onCreate loaded just before calling this method.
        this.applyLocation(this.locationBundle);
        Object savedBuildings = Paper.book().read("arrBuilding", new ArrayList());
        this.buildings = (ArrayList) savedBuildings;
        // The emptiness check is required because CollectionsKt.first throws on an empty list.
        // Only the first building's map image is used, and a null or empty value becomes "".
        if (!this.buildings.isEmpty()) {
            String image = kotlin.collections.CollectionsKt.first(this.buildings).getMapImage();
            if (image != null && image.length() != 0) {
                image = kotlin.collections.CollectionsKt.first(this.buildings).getMapImage();
            } else {
                image = "";
            }

            this.mapImage = image;
            this.getMBinder().setMapImage(this.mapImage);
        }

        // The third argument 1 is the "from" value that onMediaAction checks before offering
        // deletion.
        this.setAdapterMoreSignature(new SignatureAdapter(this.otherSignatures, this, 1));
        this.getMBinder().secondList.setAdapter(this.getAdapterMoreSignature());
        this.getMBinder().firstList.setAdapter(new SurveyBuildingAdapter(this.buildings));
        this.getMBinder().thirdImage.setOnClickListener(this.clickListener);
        this.getMBinder().secondCard.setOnClickListener(this.clickListener);
        this.getMBinder().firstCard.setOnClickListener(this.clickListener);
        this.getMBinder().btnSave.setOnClickListener(this.clickListener);
        this.getMBinder().btnBack.setOnClickListener(this.clickListener);
        this.getMBinder().toolbar.llDownload.setOnClickListener(this.clickListener);
    }

    /**
     * Called after a successful submit and after the report download. It removes every draft key
     * the earlier survey screens stored and finishes those screens, so a new survey starts blank.
     */
    private final void clearSavedData() {
        Paper.book().delete("arrBuilding");
        Paper.book().delete("locationBundle");
        Paper.book().delete("edtCustomerName");
        Paper.book().delete("edtMobileNo");
        Paper.book().delete("edtEmail");
        Paper.book().delete("edtSurveyorName");
        Paper.book().delete("edtConsumerNo");
        Paper.book().delete("selectedCategoryName");
        Paper.book().delete("selectedCategory");
        Paper.book().delete("stateId");
        Paper.book().delete("districtId");
        Paper.book().delete("talukaId");

        AppHelper helper = AppHelper.instance;
        helper.finishActivity("GetAreaMapActivity");
        helper.finishActivity("QuickSiteSurveyActivity");
        helper.finishActivity("QuickSiteSurveyCustomerDetailsActivity");
    }

    private final void applyLocation(Bundle bundle) {
        this.getMBinder().txtAddress.setText(bundle.getString("address"));
        // Bundle.getDouble returns 0.0 for a missing key, so an empty bundle gives "0.0" for both
        // coordinates.
        this.latitude = String.valueOf(bundle.getDouble("latitude"));
        this.longitude = String.valueOf(bundle.getDouble("longitude"));
        // String.valueOf turns a missing string into the text "null", which the checks below
        // replace with "".
        this.address2 = String.valueOf(bundle.getString("city"));
        this.address3 = String.valueOf(bundle.getString("state"));
        this.stateCode = String.valueOf(bundle.getString("stateCode"));
        this.postalCode = String.valueOf(bundle.getString("postalCode"));
        this.country = String.valueOf(bundle.getString("country"));
        // The check is a case-sensitive substring test, so any value containing "null" anywhere is
        // cleared. A missing "city", for example, gives "null" and ends up as "".
        if (kotlin.text.StringsKt.contains(this.address2, "null", false)) {
            this.address2 = "";
        }

        if (kotlin.text.StringsKt.contains(this.address3, "null", false)) {
            this.address3 = "";
        }

        if (kotlin.text.StringsKt.contains(this.stateCode, "null", false)) {
            this.stateCode = "";
        }

        if (kotlin.text.StringsKt.contains(this.postalCode, "null", false)) {
            this.postalCode = "";
        }

        if (kotlin.text.StringsKt.contains(this.country, "null", false)) {
            this.country = "";
        }

    }

    /**
     * Adds nothing of its own and defers to the interface's default.
     */
    @Override
    public void onMediaAction(int pos, int from, boolean checked, int index) {
        MediaCallback.super.onMediaAction(pos, from, checked, index);
    }

    @Override
    public void onMediaAction(int pos, int from, boolean isDelete) {
        // Only delete requests from the signature adapter created with from = 1 open the
        // confirmation dialog. Other sources and non-delete actions are ignored.
        if (from == 1 && isDelete) {
            String yes = this.getString(R.string.str_yes);
            String no = this.getString(R.string.str_no);
            this.showCustomDialog("Delete Signature?", yes, no,
                    (dialogInterface, which) -> removeSignature(this, pos, dialogInterface, which));
        }

    }

    /**
     * The three signature cases only build an id and fall through to openESignature. Save, back,
     * download and unknown ids return early.
     */
    private static final void handleClick(QuickSiteSurveySummaryReportActivity activity, View it) {
        String signatureId;
        switch (it.getId()) {
            case R.id.btnBack:
                activity.finish();
                return;
            case R.id.btnSave:
                activity.submitSurvey();
                return;
            case R.id.cardViewCustomerSignature:
                signatureId = "customer" + activity.projectId;
                break;
            case R.id.cardViewSurveyorSignature:
                signatureId = "surveyor" + activity.projectId;
                break;
            case R.id.imgAddOtherSignature:
                // Example: with project id "123" and two extra signatures already added, the id is
                // "other_123_3". It is stored so that onActivityResult can accept exactly this
                // result.
                signatureId = "other_" + activity.projectId + "_" + (activity.otherSignatures.size() + 1);
                activity.otherSignatureTag = signatureId;
                break;
            case R.id.llDownload:
                // The download only becomes possible after a successful submit, because that is
                // the only place reportUrl is set.
                if (activity.reportUrl != null && activity.reportUrl.length() != 0) {
                    activity.getSiteSurveyViewModel().loadProjectResponse(activity.reportUrl)
                            .observe(activity, body -> onReportFileReady(activity, body));
                }
                return;
            default:
                return;
        }

        activity.openESignature(signatureId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The check is on resultCode, not requestCode, so any returning screen whose result code
        // is 1001 and whose bundle holds "ESignature" is handled here.
        if (resultCode == 1001 && data != null && data.getBundleExtra("ESignature") != null) {
            Bundle bundle = data.getBundleExtra("ESignature");
            String path = bundle.getString("path");
            String code = bundle.getString("id");

            // A result missing either the path or the id is ignored. The id then picks the target:
            // surveyor, customer, or the pending extra signature.
            if (path != null && path.length() != 0) {
                if (!(code == null || code.length() == 0)) {
                    if (Objects.equals(code, "surveyor" + this.projectId)) {
                        this.surveyorSignature = path;
                        TextView infoLabel = this.getMBinder().txtSurveyorSignatureInfo;
                        ViewUtils.hide(infoLabel);
                        // Skipping the memory cache makes the view show the newly drawn file, even
                        // if an earlier image was loaded from the same path.
                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this)
                                .load(path).skipMemoryCache(true)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                        ImageView imageView = this.getMBinder().secondImage;
                        request.into(imageView);
                    } else if (Objects.equals(code, "customer" + this.projectId)) {
                        this.customerSignature = path;
                        TextView infoLabel = this.getMBinder().txtCustomerSignatureInfo;
                        ViewUtils.hide(infoLabel);
                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this)
                                .load(path).skipMemoryCache(true)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                        ImageView imageView = this.getMBinder().firstImage;
                        request.into(imageView);
                    } else if (Objects.equals(code, this.otherSignatureTag)) {
                        // The new model gets the image path and two empty strings. The adapter is
                        // refreshed, and the scroll view is moved to show the list's end.
                        this.otherSignatures.add(new SignatureModel("", "", path));
                        this.getAdapterMoreSignature().notifyDataSetChanged();
                        this.getMBinder().scroll.fullScroll(130);
                    }
                }
            }
        }

        // The superclass is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final void removeSignature(QuickSiteSurveySummaryReportActivity activity,
                                              int pos, DialogInterface dialogInterface, int which) {
        // The position comes from the adapter's delete action. Removing it shifts later entries
        // down by one.
        activity.otherSignatures.remove(pos);
        activity.getAdapterMoreSignature().notifyDataSetChanged();
    }

    private static final void onSubmitResult(SurveyRepository db,
                                             QuickSiteSurveySummaryReportActivity activity, SubmitResponse submitResponse) {
        // A null or unsuccessful response changes nothing, so the saved draft and the save button
        // stay and the user can try again. Only a successful response clears the saved draft and
        // hides the save button.
        if (submitResponse != null && submitResponse.isSuccess()) {
            // Marks the local project with the server's project id and status "0", using the
            // offline id the response carries.
            db.updateProjectStatus(submitResponse.getOfflineId(),
                    String.valueOf(submitResponse.getProjectId()), "0");
            activity.clearSavedData();
            // Showing back and hiding save prevents the same survey from being submitted a second
            // time from this screen.
            AppCompatButton button = activity.getMBinder().btnBack;
            ViewUtils.show(button);
            button = activity.getMBinder().btnSave;
            ViewUtils.hide(button);
            LinearLayout downloadLayout;
            if (submitResponse.isSuccess()) {
                // The project id is kept as the download key. Example: project id 42 is stored as
                // "42".
                activity.reportUrl = String.valueOf(submitResponse.getProjectId());
                downloadLayout = activity.getMBinder().toolbar.llDownload;
                ViewUtils.show(downloadLayout);
            } else {
                downloadLayout = activity.getMBinder().toolbar.llDownload;
                ViewUtils.hide(downloadLayout);
            }
        }

    }

    private static final void onReportFileReady(QuickSiteSurveySummaryReportActivity activity,
                                                okhttp3.ResponseBody body) {
        // A null body leaves the screen open and the draft intact, so the user can press download
        // again.
        if (body != null) {
            activity.clearSavedData();
            // finish only schedules the activity to close, so savePdfData still runs on this
            // instance. With reportUrl "42", the file name is
            // "quick_site_survey_summary_report_42".
            activity.finish();
            activity.savePdfData(body,
                    "quick_site_survey_summary_report_" + activity.reportUrl);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupViews, which passes locationBundle to applyLocation. Reversing the
        // order would always apply the empty default bundle.
        this.loadLocationBundle();
        this.setupViews();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
