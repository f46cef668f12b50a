/*
 * Collects a quick site survey for one building and either keeps it in a local draft list or
 * submits it to the server. onCreate runs setupViews, which binds the layout, attaches the photo,
 * roof-type and building-age lists to their adapters, loads the draft list stored under
 * "arrBuilding" and may open the measurement sheet. It then runs readIntentExtras, which reads
 * ids, mode flags and the map's location bundle before populateFields fills the form. The images,
 * roofTypes and ageOptions lists are shared with their adapters, so each change must be followed
 * by a notify call. Every save goes through validateInput, which calls saveBuilding only when the
 * form passes.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CategoryAdapter;
import app.adapter.SingleSelectTagAdapter;
import app.adapter.SurveyMediaAdapter;
import app.bottomsheet.MeasurementUnitSheet;
import app.databinding.FormBinding2;
import app.databinding.InstallationAreaInfoBinding;
import model.BuildingInfo;
import app.model.Building;
import app.model2.BuildingImage;
import app.model2.FilterOption;
import app.model2.LatLng2;
import app.model3.SelectableItem;
import app.util.AppHelper;
import app.util.DecimalInputFilter;
import app.viewmodel.SurveyViewModel;

import com.gartelor.ahasolar.utility.CircularSeekBar;
import com.google.gson.Gson;
import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ids.ViewIds;

import listener.DialogCallback;
import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;

import repository.SurveyRepository;

import app.util.ViewUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import activity.BaseActivity;

/**
 * Implements the picker, media and item callbacks so the image picker and the three adapters
 * report back to this screen. All view clicks go through the single clickListener field.
 */
public final class QuickSiteSurveyActivity extends BaseActivity implements ImagePickerListener, MediaCallback, ItemActionListener {

    /**
     * Stays null until setupViews assigns it, and getBinding throws while it is null, so no view
     * access may run before setupViews.
     */
    public FormBinding2 binding;
    public SurveyViewModel viewModel;
    private SurveyMediaAdapter photoAdapter;
    public CategoryAdapter roofTypeAdapter;
    public SingleSelectTagAdapter buildingAgeAdapter;
    /**
     * Views found by id, filled lazily by getCachedView so each id is looked up with findViewById
     * at most once after it is found.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Overall area in the current measurement unit, taken from the location bundle or the
     * measurement sheet. It is the base for the shadow-free area and the seek bar percentage.
     */
    private double totalArea = 0;
    /**
     * When either mode flag is set, saveBuilding posts the building to the server instead of
     * adding it to the local drafts.
     */
    private boolean isFromEdit;
    private boolean isFromAdd;
    private ArrayList<SelectableItem> roofTypes = new ArrayList<>();
    private ArrayList<FilterOption> yesNoOptions = new ArrayList<>();
    /**
     * The same list object is handed to photoAdapter, so adding or removing here and then calling
     * refreshPhotos is what updates the photo row.
     */
    private ArrayList<BuildingImage> images = new ArrayList<>();
    private ArrayList<FilterOption> ageOptions = new ArrayList<>();

    /**
     * Draft buildings read from Paper in setupViews and written back, de-duplicated, by
     * saveBuilding.
     */
    private ArrayList<BuildingInfo> buildings = new ArrayList<>();
    private ArrayList<LatLng2> mapPoints = new ArrayList<>();

    private String mapImage = "";
    /**
     * Holds the selected item id, not its list position. -1 means nothing is chosen, and
     * validateInput rejects it. Id 4 is the "Other" entry and id 2 is "Tilt Roof".
     */
    private int roofType = -1;
    private String roofTypeName = "";
    /**
     * Starts as "10", the value of the "0-10" option that addDefaultOptions marks as selected, so
     * an untouched form still has a matching age.
     */
    private String buildingAge = "10";
    private String buildingId = "";
    /**
     * Unit code. Only "2001" turns on the binding's enabled flag, and populateFields compares it
     * with the stored unit of an edited building.
     */
    private String measurementUnit = "2001";
    /**
     * Set by every click, and read by onImagesSelected to decide whether picked files belong to
     * the installation-area photos.
     */
    private int lastClickedId = -1;

    /**
     * Kept so saveBuilding can persist the map data together with the first draft.
     */
    private Bundle locationBundle = new Bundle();
    /**
     * Server id of the building, sent in the JSON body and to the view model when editing.
     */
    private String editBuildingId = "";
    private String projectId = "";

    /**
     * Both updates are posted to the views' message queues, so they run after any pending layout.
     * 130 is View.FOCUS_DOWN, so the form scrolls to its end after the list changes.
     */
    private void refreshPhotos() {
        getBinding().rvPhotographOfInstallationArea.post(() -> {
            photoAdapter.notifyDataSetChanged();
        });
        getBinding().scrollView.post(() -> {
            getBinding().scrollView.fullScroll(130);
        });
    }

    /**
     * Chooses one of three modes. Edit with at least one draft restores the form from the first
     * draft, add mode only switches the buttons, and otherwise a building id is made up when none
     * was passed in.
     */
    private void populateFields() {
        if (isFromEdit && !buildings.isEmpty()) {
            // the area map leaves the edited building in the draft list as it loaded it (a Building)
            Building buildingInfo = ((List<? extends Building>) buildings).get(0);

            // The position is tracked because onItemAction takes a list position, not an id.
            // onItemAction clears the other-roof and roof-angle fields, which is why those fields
            // are set only after this loop.
            int index = 0;
            for (SelectableItem loopItem : getRoofTypes()) {
                int loopIndex = index++;

                // Item ids are compared as text with the stored roof type. A stored "3", for
                // example, selects "Sheet Metal" at position 2.
                if (String.valueOf(loopItem.getItemId()).equals(buildingInfo.getRoofType())) {
                    onItemAction(loopIndex, 101);
                }
            }

            getBinding().edtTilAngleOfRoof.setText(buildingInfo.getInclination());
            getBinding().edtOtherRoofType.setText(buildingInfo.getOtherRoofType());
            getBinding().edtBuildingName.setText(buildingInfo.getName());
            getBinding().edtHeightOfParapet.setText(buildingInfo.getParapetHeight());
            getBinding().edtNoOfFloor.setText(buildingInfo.getFloorsBelow());
            getBinding().edtEnergyConsumption.setText(buildingInfo.getEnergyConsumption());
            getBinding().edtMonthlyBill.setText(buildingInfo.getMonthlyBill());
            getBinding().edtSanctionedLoad.setText(buildingInfo.getSanctionedLoad());
            getBinding().edtRecommendedCapacity.setText(buildingInfo.getRecommendedCapacity());

            getBinding().edtNotes.setText(buildingInfo.getOtherRequirement());

            // The phase is stored as "3ph." or "1ph.", the two strings saveBuilding writes. Any
            // other value leaves both radio buttons unchecked.
            getBinding().radioThreePhase.setChecked(Objects.equals(buildingInfo.getPhase(), "3ph."));
            getBinding().radioSinglePhase.setChecked(Objects.equals(buildingInfo.getPhase(), "1ph."));
            getBinding().radioYes.setChecked(Objects.equals(buildingInfo.getLadder(), "1"));
            getBinding().radioNo.setChecked(Objects.equals(buildingInfo.getLadder(), "0"));

            // Every age option's selected flag is rewritten so only the matching value stays
            // selected. buildingAge changes only on a match, and otherwise keeps its previous
            // value.
            int iIndex = 0;
            for (FilterOption loopItem : getAgeOptions()) {
                int loopIndex = iIndex++;
                boolean ageMatches = Objects.equals(loopItem.getValue(), buildingInfo.getAgeOfBuilding());
                loopItem.setSelected(ageMatches);
                if (ageMatches) {
                    buildingAge = loopItem.getValue();
                }

                getAgeOptions().set(loopIndex, loopItem);
            }

            // The draft's images are appended to the list the photo adapter shows, then the
            // adapter is refreshed.
            images.addAll(buildingInfo.getImages());
            refreshPhotos();

            // Editing offers only Save, so the add-another and next actions are hidden.
            ViewUtils.hide(getBinding().toolbar.llAdd);
            ViewUtils.hide(getBinding().btnNext);
            ViewUtils.show(getBinding().btnSave);

            // A null or empty stored shadow-free value counts as 0.
            double shadowFreeAreaPercentage = buildingInfo.getShadowFree() == null || buildingInfo.getShadowFree().isEmpty() ? 0 : Double.parseDouble(buildingInfo.getShadowFree());
            double area = totalArea;

            // Converts between square feet and square meters when the stored unit differs
            if (Objects.equals(measurementUnit, buildingInfo.getOverallFlag())) {
                // NO OP
            } else if (Objects.equals(measurementUnit, "2002") && Objects.equals(buildingInfo.getOverallFlag(), "2001")) {
                // 10.764 is the number of square feet in one square metre. A stored 100 under unit
                // "2001", read while the current unit is "2002", becomes 1076.4.
                shadowFreeAreaPercentage = shadowFreeAreaPercentage * 10.764;
            } else {
                shadowFreeAreaPercentage = shadowFreeAreaPercentage / 10.764;
            }

            // Turns the area back into a percentage of totalArea. A shadow-free area of 250 with a
            // total of 1000 sets the seek bar to 25.
            getBinding().circulerSeekBar.setProgress((int) Math.round(shadowFreeAreaPercentage * 100 / area));
            // 33 is View.FOCUS_UP, so the form scrolls back to its top after filling.
            getBinding().scrollView.fullScroll(33);
        } else if (isFromAdd) {
            ViewUtils.hide(getBinding().toolbar.llAdd);
            ViewUtils.hide(getBinding().btnNext);
            ViewUtils.show(getBinding().btnSave);

            // Add mode reuses the save button with its own label.
            getBinding().btnSave.setText("Save");
        } else {
            // With no id from the intent, the id follows the draft count. With 2 drafts stored,
            // this gives "building_3".
            if (buildingId == null || buildingId.isEmpty()) {
                buildingId = "building_" + (buildings.size() + 1);
            }
        }
    }

    /**
     * Roof types are added in display order, so ids are not positions: "Other" has id 4 but sits
     * last. Age options carry the stored values "10" to "40" as their last argument, and only
     * "0-10" starts selected.
     */
    private void addDefaultOptions() {
        roofTypes.add(new SelectableItem(1, "Flat RCC", R.drawable.ic_type_flat_roof, false));
        roofTypes.add(new SelectableItem(2, "Tilt Roof", R.drawable.ic_type_roof_tilf, false));
        roofTypes.add(new SelectableItem(3, "Sheet Metal", R.drawable.ic_type_roof_sheet_metal, false));
        roofTypes.add(new SelectableItem(5, "Ground", R.drawable.ic_type_roof_ground, false));
        roofTypes.add(new SelectableItem(6, "Solar Tree", R.drawable.ic_type_solar_tree, false));
        roofTypes.add(new SelectableItem(7, "Vertical Solar", R.drawable.ic_type_vertical_panel, false));
        roofTypes.add(new SelectableItem(4, "Other (Please Specify)", R.drawable.ic_type_roof_hexagon, false));

        yesNoOptions.add(new FilterOption(1, "Yes", "Yes", false, 0));
        yesNoOptions.add(new FilterOption(3, "No", "No", false, 0));
        yesNoOptions.add(new FilterOption(2, "Maybe (validation required)", "Maybe (validation required)", false, 0));

        // The adapters were built over these same lists in setupViews before they were filled, so
        // they must be told the data changed.
        getRoofTypeAdapter().notifyDataSetChanged();

        ageOptions.add(new FilterOption(1, "0-10", "0-10", true, 0, new ArrayList<>(), "10"));
        ageOptions.add(new FilterOption(2, "11-20", "11-20", false, 0, new ArrayList<>(), "20"));
        ageOptions.add(new FilterOption(3, "21-30", "21-30", false, 0, new ArrayList<>(), "30"));
        ageOptions.add(new FilterOption(4, "30+", "30+", false, 0, new ArrayList<>(), "40"));

        getBuildingAgeAdapter().notifyDataSetChanged();
    }

    /**
     * The value is the seek bar percentage as text. With totalArea 1200 and value "25", the area
     * is 1200 × 25 / 100 = 300. Empty text shows the full area.
     */
    private void updateShadowFreeArea(String value) {
        double area = (value.length() > 0) ? (totalArea * Double.parseDouble(value)) / 100 : totalArea;

        // saveBuilding reads these two labels back as the shadow-free percentage and area, so the
        // text shown here is what gets saved.
        getBinding().txtPercentageOfShadowFreeArea.setText(value);
        getBinding().txtTotalArea.setText(ViewUtils.formatDecimal(area));
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. On success the building
     * is saved here, before the method returns true, so callers that act on true can rely on the
     * save having already run.
     */
    private boolean validateInput() {
        if (roofType == -1) {
            ViewUtils.showToast(this, "Please select type of roof", 0, 2, null);
        } else if (roofType == 4 && ViewUtils.getInput(getBinding().edtOtherRoofType).isEmpty()) {
            ViewUtils.showError(getBinding().edtOtherRoofType, "Please enter other rooftop");
        } else if (ViewUtils.getInput(getBinding().edtBuildingName).isEmpty()) {
            ViewUtils.showError(getBinding().edtBuildingName, getString(R.string.error_enter_building_name));
        } else if (ViewUtils.getInput(getBinding().edtEnergyConsumption).isEmpty()) {
            ViewUtils.showError(getBinding().edtEnergyConsumption, "Please enter monthly energy consumption");
        } else if (ViewUtils.getInput(getBinding().edtMonthlyBill).isEmpty()) {
            ViewUtils.showError(getBinding().edtMonthlyBill, getString(R.string.error_enter_monthly_bill));
        } else {
            saveBuilding();
            return true;
        }

        return false;
    }

    /**
     * The binding must be set first because every later step goes through getBinding. The adapters
     * are created before addDefaultOptions, which notifies them.
     */
    private void setupViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_quick_site_survey);
        setBinding((FormBinding2) viewDataBinding);

        // The toolbar is found through the view cache rather than the binding.
        setupToolbar((Toolbar) getCachedView(ViewIds.toolbar), "Site Survey", true);

        setViewModel(new ViewModelProvider(this).get(SurveyViewModel.class));
        getViewModel().initRepository(this);

        ViewUtils.show(getBinding().toolbar.llAdd);

        // 55 is the type tag this adapter passes back, and onMediaAction acts only on that tag.
        photoAdapter = new SurveyMediaAdapter(images, this, 55, null, 8, null);
        getBinding().rvPhotographOfInstallationArea.setAdapter(photoAdapter);

        setRoofAdapter(new CategoryAdapter(roofTypes, this));
        getBinding().rvTypeOfRoof.setHasFixedSize(true);
        getBinding().rvTypeOfRoof.setAdapter(getRoofTypeAdapter());

        setBuildingAgeAdapter(new SingleSelectTagAdapter(ageOptions, this));
        getBinding().rvBuildingAge.setAdapter(getBuildingAgeAdapter());

        // Reads the draft list, falling back to an empty list when nothing is stored under the
        // key.
        Object arrBookJson = Paper.book().read("arrBuilding", (Object) new ArrayList());
        buildings = (ArrayList<BuildingInfo>) arrBookJson;

        String buildingName = getIntent().getStringExtra("buildingName");
        if (buildingName == null) {
            buildingName = "";
        }
        // A name passed in the intent wins. Otherwise the default counts the drafts, so with 2
        // drafts stored the field shows "Building 3".
        getBinding().edtBuildingName.setText(!buildingName.isEmpty() ? buildingName : ("Building " + (buildings.size() + 1)));

        addDefaultOptions();
        refreshPhotos();
        // Each progress change recomputes the shadow-free area and percentage labels at once.
        // Releasing the bar recolours it.
        getBinding().circulerSeekBar.setSeekListener(new CircularSeekBar.SeekListener() {
            @Override
            public void onStartTracking(CircularSeekBar seekBar) {
            }

            @Override
            public void onStopTracking(CircularSeekBar seekBar) {
                CircularSeekBar circularSeekBar = QuickSiteSurveyActivity.this.getBinding().circulerSeekBar;
                circularSeekBar.applyColor(R.color.colorAccent, false);
            }

            @Override
            public void onProgressChanged(CircularSeekBar seekBar, long value, boolean fromUser) {
                QuickSiteSurveyActivity.this.updateShadowFreeArea(String.valueOf(value));
            }
        });
        // Numeric fields accept decimal input only, through the project's decimal filter.
        getBinding().edtHeightOfParapet.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getBinding().edtOverallArea.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getBinding().edtSanctionedLoad.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getBinding().edtRecommendedCapacity.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getBinding().edtEnergyConsumption.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getBinding().edtMonthlyBill.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getBinding().imgAddPhotographOfInstallationArea.setOnClickListener(this.clickListener);
        getBinding().llEnergyDetailsTitle.setOnClickListener(this.clickListener);
        getBinding().llSiteInformationTitle.setOnClickListener(this.clickListener);
        getBinding().toolbar.llAdd.setOnClickListener(this.clickListener);
        getBinding().btnNext.setOnClickListener(this.clickListener);
        getBinding().btnSave.setOnClickListener(this.clickListener);
        getBinding().imageViewInfo.setOnClickListener(this.clickListener);
        getBinding().imageViewPhotoInfo.setOnClickListener(this.clickListener);

        // Without an area map there is no map area to use, so the sheet asks for the unit and the
        // overall area instead.
        if (!AppHelper.instance.hasAreaMap(this)) {
            showMeasurementSheet();
        }
    }

    /**
     * The id is recorded before the switch so later callbacks, such as the image picker result,
     * know which control started them.
     */
    private final View.OnClickListener clickListener = v -> {
        lastClickedId = v.getId();
        switch (v.getId()) {
            case R.id.llEnergyDetailsTitle:
                // Each title toggles its section. The arrow is turned to 180 when the section
                // opens and to 360 when it closes.
                if (getBinding().llEnergyDetails.getVisibility() != View.VISIBLE) {
                    getBinding().llEnergyDetails.setVisibility(View.VISIBLE);
                    getBinding().imgEnergyDetailsArrow.setRotation(180);
                } else {
                    getBinding().llEnergyDetails.setVisibility(View.GONE);
                    getBinding().imgEnergyDetailsArrow.setRotation(360);
                }

                break;
            case R.id.llSiteInformationTitle:
                if (getBinding().llSiteInformation.getVisibility() != View.VISIBLE) {
                    getBinding().llSiteInformation.setVisibility(View.VISIBLE);
                    getBinding().imgSiteInformationArrow.setRotation(180);
                } else {
                    getBinding().llSiteInformation.setVisibility(View.GONE);
                    getBinding().imgSiteInformationArrow.setRotation(360);
                }

                break;
            case R.id.btnNext:
                // Moves on to customer details only when validation passed and the draft was
                // saved.
                if (validateInput()) {
                    hideKeyboard();
                    Intent intent = new Intent();
                    ViewUtils.launchActivity(this, QuickSiteSurveyCustomerDetailsActivity.class, false, intent, 0);
                }
                break;
            case R.id.btnSave:
                // The result is ignored here. In edit or add mode, saveBuilding's observer does
                // the navigation after a successful submit.
                validateInput();
                break;
            case R.id.llAdd:
                // After confirmation the building is saved and a new survey begins: either this
                // screen again, or the map screen when an area map is in use. The registered map
                // activity is removed before the map screen opens.
                showYesNoDialog("Do you want to save ?", (dialog, which) -> {
                    if (validateInput()) {
                        if (!AppHelper.instance.hasAreaMap(this)) {
                            ViewUtils.openActivity(this, QuickSiteSurveyActivity.class, true);
                        } else {
                            AppHelper.instance.removeActivity("GetAreaMapActivity");
                            ViewUtils.openActivity(this, GetAreaMapActivity.class, true);
                        }
                    }
                });
                break;
            case R.id.imageViewInfo:
                showInfoDialog("Energy Consumption and Monthly Bill is 1 as of now, You can change it later.", (dialog, which) -> {
                });
                break;
            case R.id.imageViewPhotoInfo:
                showInstallationAreaInfo();
                break;
            case R.id.imgAddPhotographOfInstallationArea:
                // The picked files come back through onImagesSelected, which checks lastClickedId
                // against this button.
                showMediaSourceDialog(99, "", false);
                break;
        }
    };


    /**
     * Ids and flags are read from getIntent(), while the location bundle comes from the parameter.
     * onCreate passes getIntent(), so both sources are the same intent. Missing strings become "".
     */
    private void readIntentExtras(Intent intent) {
        buildingId = getIntent().getStringExtra("buildingId") != null ? getIntent().getStringExtra("buildingId") : "";
        editBuildingId = getIntent().getStringExtra("buildingIdEdit") != null ? getIntent().getStringExtra("buildingIdEdit") : "";
        projectId = getIntent().getStringExtra("projectIdEdit") != null ? getIntent().getStringExtra("projectIdEdit") : "";
        isFromEdit = getIntent().getBooleanExtra("isFromEdit", false);
        isFromAdd = getIntent().getBooleanExtra("isFromAdd", false);

        // A location bundle replaces the area, map points, map image and unit, and the area labels
        // are refreshed to match.
        if (intent != null && intent.getBundleExtra("locationBundle") != null) {
            Bundle bundle = intent.getBundleExtra("locationBundle");

            locationBundle = bundle;

            String lat = String.valueOf(bundle.getDouble("latitude"));
            String lng = String.valueOf(bundle.getDouble("longitude"));

            totalArea = bundle.getDouble("totalArea");

            mapPoints = bundle.getParcelableArrayList("mapPoint");
            mapImage = bundle.getString("mapImage");
            measurementUnit = String.valueOf(bundle.getString("measurementUnit"));

            getBinding().txtTotalArea.setText(ViewUtils.formatDecimal(totalArea));
            getBinding().txtTotalAreaLabel.setText("(" + ViewUtils.formatDecimal(totalArea));
            // Inputs bound to this flag are enabled only for unit "2001".
            getBinding().setEnabled(Objects.equals(measurementUnit, "2001"));
        }

        // Runs last because its unit conversion and percentage depend on the totalArea and
        // measurementUnit set above.
        populateFields();
    }

    /**
     * Builds one building object for the server body. As a side effect, it queues an upload for
     * each local image and then submits the batch under one key.
     */
    private JSONObject buildSubmissionJson(String buildingId, BuildingInfo infoMap) throws JSONException {
        JSONObject body = new JSONObject();
        String roofTypeKey = "roof_type";

        String roofTypeId = infoMap.getRoofType();
        String ladderToRoof = infoMap.getLadder();

        body.put("building_id", buildingId);
        body.put("building_name", infoMap.getName());
        body.put("overall", infoMap.getOverall());
        body.put("is_overall", infoMap.getOverallFlag());
        body.put("is_shadow_free", infoMap.getOverallFlag());
        body.put("is_height_of_parapet", infoMap.getOverallFlag());
        body.put("shadow_free", infoMap.getShadowFree());
        // The roof type is sent as a number, and an empty or null id becomes 0.
        body.put(roofTypeKey, roofTypeId == null || roofTypeId.isEmpty() ? 0 : ViewUtils.toInt(roofTypeId));
        body.put("inclination_of_roof", infoMap.getInclination());
        body.put("other_roof_type", infoMap.getOtherRoofType());
        // Sends 1 only for "yes", the text saveBuilding stores when the Yes radio is checked.
        body.put("ladder_to_roof", Objects.equals(ladderToRoof, "yes") ? 1 : 0);
        body.put("age_of_building", infoMap.getAgeOfBuilding());
        body.put("height_of_parapet", infoMap.getParapetHeight());
        body.put("floor_below_tarrace", infoMap.getFloorsBelow());
        body.put("avg_energy_consumption", infoMap.getEnergyConsumption());
        body.put("avg_monthly_bill", infoMap.getMonthlyBill());
        body.put("voltage_pahse_level", infoMap.getPhase());
        body.put("sanctioned_load", infoMap.getSanctionedLoad());
        body.put("other_specific_requirement", infoMap.getOtherRequirement());
        body.put("recommended_capacity", infoMap.getRecommendedCapacity());
        // The points are serialised with Gson and then stored as a string, so this field holds
        // JSON text inside the JSON body.
        body.put("lat_long_detail", new Gson().toJsonTree(infoMap.getLatLong()).toString());

        // A timestamp key groups this save's uploads, and the same key is passed to submitImages
        // below.
        String imageMapKey = String.valueOf(System.currentTimeMillis());
        SurveyRepository siteSurveyRepository = new SurveyRepository(this);
        Iterator<BuildingImage> it = images.iterator();
        while (it.hasNext()) {
            BuildingImage image = it.next();
            String path = image.getPath();

            // Only local files are queued for upload
            if (!path.startsWith("http")) {
                String currentBuildingId = getBuildingId();
                siteSurveyRepository.uploadImageFile(currentBuildingId == null || currentBuildingId.isEmpty() ? 0 : ViewUtils.toInt(this.editBuildingId), imageMapKey, path, image.getLabel());
            }
        }

        // Called unconditionally, including when every image already has an http path and nothing
        // was queued.
        siteSurveyRepository.submitImages(imageMapKey, projectId, "0");

        return body;
    }

    /**
     * When the sheet returns neither a unit nor an area, a confirm dialog appears. Its first
     * handler reopens the sheet, and its second deletes the stored drafts and location bundle and
     * closes the screen. Otherwise the unit and area are applied. An area of "850.5" sets
     * totalArea to 850.5.
     */
    private void showMeasurementSheet() {
        MeasurementUnitSheet bottomSheet = new MeasurementUnitSheet();

        bottomSheet.setCallback(this, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
                String selectedMeasurementUnit = bundle.getString("selectedMeasurementUnit");
                String strOverallArea = bundle.getString("overallArea");

                // Both values must be empty to block. A unit given without an area passes, and
                // totalArea becomes 0.
                if ((selectedMeasurementUnit == null || selectedMeasurementUnit.isEmpty())
                        && (strOverallArea == null || strOverallArea.isEmpty())) {
                    showConfirmDialog("You have to add overall area first\n\nDo you want to continue?",
                            (dialog, which) -> {
                                showMeasurementSheet();
                            },
                            (dialog, which) -> {
                                Paper.book().delete("arrBuilding");
                                Paper.book().delete("locationBundle");

                                finish();
                            });
                } else {
                    measurementUnit = selectedMeasurementUnit;
                    setTotalArea(strOverallArea == null || strOverallArea.isEmpty() ? 0 : Double.parseDouble(strOverallArea));
                    getBinding().txtTotalArea.setText(ViewUtils.formatDecimal(getTotalArea()));
                    getBinding().txtTotalAreaLabel.setText("(" + ViewUtils.formatDecimal(getTotalArea()));
                    getBinding().setEnabled(Objects.equals(measurementUnit, "2001"));
                }
            }

            @Override
            public void onSelected(int value, int langCode, String typeName) {
            }
        }).show(getSupportFragmentManager(), "bottomSheet");
    }

    private void showInstallationAreaInfo() {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_installation_area_info, null, false);

        InstallationAreaInfoBinding installationAreaInfoBinding = (InstallationAreaInfoBinding) viewDataBinding;

        Dialog dialogFilter = new Dialog(this, R.style.MaterialDialogSheetWithoutAnimation);

        // 1 is Window.FEATURE_NO_TITLE. Android requires window features to be requested before
        // setContentView, which is why this line comes first.
        dialogFilter.requestWindowFeature(1);
        dialogFilter.setContentView(installationAreaInfoBinding.getRoot());
        ViewUtils.setupDialog(dialogFilter);

        Window window = dialogFilter.getWindow();

        window.setAttributes(window.getAttributes());
        installationAreaInfoBinding.imgClose.setOnClickListener(v -> dialogFilter.dismiss());

        dialogFilter.show();
    }

    /**
     * Removes the entry from the list shared with the photo adapter and refreshes it. The dialog
     * arguments are not used.
     */
    private void removeImage(int index, DialogInterface dialog, int which) {
        images.remove(index);
        refreshPhotos();
    }

    /**
     * Captures the form into a BuildingInfo. In edit or add mode it posts to the server and
     * returns without touching the drafts. Otherwise it adds to the drafts, keeps one entry per
     * building key and writes the list to Paper.
     */
    private void saveBuilding() {
        try {
            String buildingAge = this.buildingAge;
            String otherSpecificRequirement = ViewUtils.getInput(this.getBinding().edtNotes);
            String buildingId = this.buildingId;
            String name = ViewUtils.getInput(this.getBinding().edtBuildingName);
            String avgEnergyConsumption = ViewUtils.getInput(this.getBinding().edtEnergyConsumption);
            String amount = ViewUtils.getInput(this.getBinding().edtMonthlyBill);
            String parapetHeight = ViewUtils.getInput(this.getBinding().edtHeightOfParapet);

            String isLadderToRoof = this.getBinding().radioYes.isChecked() ? "yes" : "no";

            String floorBelowTarrace = ViewUtils.getInput(this.getBinding().edtNoOfFloor);

            ArrayList<BuildingImage> images = this.images;
            String capacity = ViewUtils.getInput(this.getBinding().edtRecommendedCapacity);
            String sanctionedLoad = ViewUtils.getInput(this.getBinding().edtSanctionedLoad);
            // The overall area is the raw totalArea. The shadow-free area and percentage come from
            // the labels that updateShadowFreeArea keeps current.
            String overall = String.valueOf(totalArea);
            String shadowFree = ViewUtils.getText(getBinding().txtTotalArea);
            String shadowFreePercentage = ViewUtils.getText(getBinding().txtPercentageOfShadowFreeArea);
            String roofTypeId = String.valueOf(roofType);
            // For "Other" the typed text is used as the roof type value, and otherwise the label
            // of the selected item.
            String roofTypeValue = roofType == 4 ? ViewUtils.getInput(getBinding().edtOtherRoofType) : roofTypeName;
            String otherRoofType = ViewUtils.getInput(this.getBinding().edtOtherRoofType);
            String inclination = ViewUtils.getInput(this.getBinding().edtTilAngleOfRoof);
            // Single phase is stored unless the three-phase button is checked.
            String phase = this.getBinding().radioThreePhase.isChecked() ? "3ph." : "1ph.";

            ArrayList<LatLng2> mapPoints = this.mapPoints;
            String measurementUnit = this.measurementUnit;
            String mapImage = this.mapImage;

            BuildingInfo buildingInfo = new BuildingInfo(
                    buildingAge,
                    otherSpecificRequirement
                    , buildingId
                    , name
                    , avgEnergyConsumption
                    , amount
                    , parapetHeight
                    , isLadderToRoof
                    , floorBelowTarrace
                    , images
                    , capacity
                    , sanctionedLoad
                    , overall
                    , shadowFree, shadowFreePercentage
                    , roofTypeId
                    , roofTypeValue
                    , otherRoofType
                    , inclination
                    , phase
                    , mapPoints
                    , measurementUnit
                    , mapImage
                    , 0.0
                    , 0.0
            );

            // The request body has the shape {"projects":{"building":[ one building ]}}.
            if (isFromEdit || isFromAdd) {
                JSONArray arrayBuilding = new JSONArray();

                arrayBuilding.put(buildSubmissionJson(editBuildingId, buildingInfo));

                JSONObject jsonObjectResult = new JSONObject();
                JSONObject jsonObjectProject = new JSONObject();

                jsonObjectProject.put("building", arrayBuilding);
                jsonObjectResult.put("projects", jsonObjectProject);

                SurveyViewModel siteSurveyViewModel = getViewModel();

                // The building id is sent only when editing, and add mode sends "". On success the
                // drafts are cleared, the map activity is dropped and the summary opens with the
                // project and building ids. On failure nothing happens here.
                siteSurveyViewModel.submitBuilding(projectId, isFromEdit ? editBuildingId : "", jsonObjectResult.toString(), mapImage).observe(this, isSuccess -> {
                    if (isSuccess) {
                        Paper.book().delete("arrBuilding");

                        AppHelper.instance.removeActivity("GetAreaMapActivity");

                        Intent intent = new Intent();

                        intent.putExtra("project_id", projectId);
                        intent.putExtra("buildingId", editBuildingId);

                        ViewUtils.launchActivity(this, CustomizeSurveySummaryActivity.class, true, intent, 0);
                    }
                });

                return;
            }

            // The first draft of a map session also stores the location bundle.
            if (buildings.isEmpty()) {
                if (AppHelper.instance.hasAreaMap(this)) {
                    // Kryo (Paper) can't write a class loader, so the bundle is kept without one
                    locationBundle.setClassLoader(null);
                    Paper.book().write("locationBundle", locationBundle);
                }
            }

            // Adding and then grouping lets a re-saved building replace its older entry. Drafts
            // [A1, B1] plus a new A2 group as A:[A1, A2] and B:[B1], giving [A2, B1], so A keeps
            // its first position.
            buildings.add(buildingInfo);

            // Keep only the latest entry for each building key, in first-seen order
            Map<String, List<BuildingInfo>> groupedByKey = new LinkedHashMap<>();
            for (BuildingInfo building : buildings) {
                String key = building.getBuildingKey();
                List<BuildingInfo> group = groupedByKey.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    groupedByKey.put(key, group);
                }
                group.add(building);
            }

            ArrayList<BuildingInfo> latestBuildings = new ArrayList<>(groupedByKey.size());
            for (Map.Entry<String, List<BuildingInfo>> entry : groupedByKey.entrySet()) {
                List<BuildingInfo> group = entry.getValue();
                latestBuildings.add(group.get(group.size() - 1));
            }

            buildings = latestBuildings;

            // The de-duplicated list becomes both the in-memory drafts and the stored copy.
            Paper.book().write("arrBuilding", buildings);
        } catch (JSONException e) {
            // Passes the JSONException on unchecked, so saveBuilding needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Only views that were found are cached. A miss returns null and is looked up again on the
     * next call.
     */
    public View getCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(id, view);
        }
        return view;
    }

    @Override
    public void onLastItemBound(int position) {
    }

    @Override
    public void onMediaAction(int position, int type, boolean isRemove, int extra) {
        // Delegates to the interface's default implementation of the four-argument variant.
        MediaCallback.super.onMediaAction(position, type, isRemove, extra);
    }

    /**
     * Throwing null raises a NullPointerException when the binding is not set yet. The same
     * pattern guards the view model and adapter getters below.
     */
    public final FormBinding2 getBinding() {
        FormBinding2 formBinding2 = this.binding;
        if (formBinding2 != null) {
            return formBinding2;
        }
        throw null;
    }

    public final void setBinding(FormBinding2 formBinding2) {
        this.binding = formBinding2;
    }

    public final SurveyViewModel getViewModel() {
        SurveyViewModel siteSurveyViewModel = this.viewModel;
        if (siteSurveyViewModel != null) {
            return siteSurveyViewModel;
        }
        throw null;
    }

    public final void setViewModel(SurveyViewModel siteSurveyViewModel) {
        this.viewModel = siteSurveyViewModel;
    }

    public final double getTotalArea() {
        return this.totalArea;
    }

    public final void setTotalArea(double totalArea) {
        this.totalArea = totalArea;
    }

    public final CategoryAdapter getRoofTypeAdapter() {
        CategoryAdapter categoryAdapter = this.roofTypeAdapter;
        if (categoryAdapter != null) {
            return categoryAdapter;
        }
        throw null;
    }

    public final void setRoofAdapter(CategoryAdapter categoryAdapter) {
        this.roofTypeAdapter = categoryAdapter;
    }

    public final SingleSelectTagAdapter getBuildingAgeAdapter() {
        SingleSelectTagAdapter singleSelectTagAdapter = this.buildingAgeAdapter;
        if (singleSelectTagAdapter != null) {
            return singleSelectTagAdapter;
        }
        throw null;
    }

    public final void setBuildingAgeAdapter(SingleSelectTagAdapter singleSelectTagAdapter) {
        this.buildingAgeAdapter = singleSelectTagAdapter;
    }

    public final ArrayList<FilterOption> getAgeOptions() {
        return this.ageOptions;
    }

    /**
     * Picked paths are added with an empty label only when the pick started from the photo button.
     * The photo row is refreshed either way.
     */
    @Override
    public void onImagesSelected(ArrayList<String> images) {
        if (this.lastClickedId == R.id.imgAddPhotographOfInstallationArea) {
            Iterator<String> it = images.iterator();
            while (it.hasNext()) {
                this.images.add(new BuildingImage("", it.next()));
            }
        }
        refreshPhotos();
    }

    public final ArrayList<BuildingInfo> getBuildings() {
        return this.buildings;
    }

    public final ArrayList<SelectableItem> getRoofTypes() {
        return this.roofTypes;
    }

    @Override
    public void onMediaAction(int position, int type, boolean isRemove) {
        // Type 55 is the tag the photo adapter was created with. With isRemove true the item is deleted
        // after confirmation. Otherwise a PDF opens or the images are previewed.
        if (type == 55) {
            if (isRemove) {
                String yesText = getString(R.string.str_yes);
                String noText = getString(R.string.str_no);
                showCustomDialog("Delete item?", yesText, noText, (dialog, which) -> {
                    removeImage(position, dialog, which);
                });
            } else if (this.images.get(position).getPath().endsWith(".pdf")) {
                openPdf(this.images.get(position).getPath());
            } else {
                ArrayList<String> paths = new ArrayList<>();
                Iterator<BuildingImage> it = this.images.iterator();
                while (it.hasNext()) {
                    paths.add(it.next().getPath());
                }
                showImagePreview(position, paths);
            }
        }
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documents) {
    }

    public final String getBuildingId() {
        return this.buildingId;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The picker listener is set before setupViews, and setupViews must run before
     * readIntentExtras, which writes to the binding.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        AppHelper.instance.registerActivity("QuickSiteSurveyActivity", this);

        setImagePickerListener(this);
        setupViews();

        Intent intent = getIntent();
        readIntentExtras(intent);
    }

    /**
     * Type 101 is a roof-type tap and 8000 is an age tap, and any other type is ignored. The
     * position indexes roofTypes or ageOptions.
     */
    @Override
    public void onItemAction(int position, int type) {
        if (type != 101) {
            if (type == 8000) {
                // Only the stored value is updated here, and no adapter is notified.
                buildingAge = ageOptions.get(position).getValue();
            }
        } else {
            // Selecting a roof type marks exactly the items with its id as selected and clears
            // both roof detail fields. The "Other" field is shown only for id 4 and the angle
            // field only for id 2.
            roofType = roofTypes.get(position).getItemId();
            roofTypeName = roofTypes.get(position).getLabel();
            int size = roofTypes.size();
            for (int index = 0; index < size; index++) {
                roofTypes.get(index).setSelected(roofTypes.get(index).getItemId() == roofType);
            }
            getBinding().edtOtherRoofType.setText("");
            if (roofType == 4) {
                ViewUtils.show(getBinding().tilOtherRoofType);
            } else {
                ViewUtils.hide(getBinding().tilOtherRoofType);
            }
            getBinding().edtTilAngleOfRoof.setText("");
            if (roofType == 2) {
                ViewUtils.show(getBinding().tilAngleOfRoof);
            } else {
                ViewUtils.hide(getBinding().tilAngleOfRoof);
            }
            getRoofTypeAdapter().notifyDataSetChanged();
        }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler requires no
        // declaration. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
