/*
 * Runs the second step of a site survey form. It reads the project and building from the launching
 * intent, then fills the form either from a server fetch through SurveyViewModel or from a
 * FormModel stored on the device. The user picks a roof type, a roof strength, a metre or feet
 * unit per measurement, and images for five lists. Every click goes through one handler that
 * records the clicked view id, and onImagesSelected later reads that id to choose which list gets
 * the picked images. On Next the inputs are validated and packed into a StructureModel, which is
 * sent through the view model or saved locally before step 3 opens.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.InstallationAreaInfoBinding;
import app.databinding.RegistrationFormBinding2;

import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;

import app.util.AppHelper;
import app.util.DecimalInputFilter;

import app.util.ViewUtils;

import app.model2.StructureModel;
import app.model2.FilterOption;

import app.viewmodel.SurveyViewModel;

import app.model3.FormModel;
import app.model3.SelectableItem;

import activity.BaseActivity;

import app.adapter.MediaAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.SingleSelectTagAdapter;

import repository.SurveyRepository;

import ids.ViewIds;

/**
 * The activity is its own image picker listener, media adapter callback and item listener. The
 * five MediaAdapters and the two option adapters all report back into the callbacks at the end of
 * this class.
 */
public final class SiteSurveyStep2Activity extends BaseActivity implements ImagePickerListener, MediaCallback, ItemActionListener {

    /**
     * Set once in setupViews; getSiteSurveyViewModel throws if it is read earlier.
     */
    public SurveyViewModel siteSurveyViewModel;
    /**
     * The data binding for the step 2 layout, set first in setupViews. Nearly every method reaches
     * its views through getMBinder, so none of them may run before setupViews has assigned it.
     */
    public RegistrationFormBinding2 mBinder;

    /**
     * Each of the five MediaAdapters wraps one of the image lists below and is built with its own
     * item type, 51 to 55. onMediaAction uses that type to find the list to change.
     */
    public MediaAdapter adapterPhotographOfInstallationArea;
    public MediaAdapter adapterPlaceForACDistributionBox;
    public MediaAdapter adapterPlaceForBattery;
    public MediaAdapter adapterPlaceForInverter;
    public MediaAdapter adapterPlaceForMeteringPlace;
    public CategoryAdapter adapterTypeOfRoof;
    public SingleSelectTagAdapter adapterRoofStrength;

    /**
     * Caps used only by refreshAdapters. Each one is compared against its list's size to produce a
     * flag passed to the binding.
     */
    private final int maxInverters = 4;
    private final int maxBatteries = 4;
    private final int maxAcDistributionBoxes = 4;
    private final int maxMeteringPlaces = 4;
    private final int maxPhotographs = 7;
    /**
     * One shared listener for every clickable view. It forwards to the static onViewClicked
     * together with this activity.
     */
    private final View.OnClickListener onClickListener
            = (view) -> onViewClicked(SiteSurveyStep2Activity.this, view);
    /**
     * Backs findCachedViewById. It is insertion ordered and only ever holds views that were found.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Roof type and roof strength options, filled by addDefaultOptions. The adapters hold these
     * same list objects, so changing a list and then calling notifyDataSetChanged is how
     * selections reach the screen.
     */
    private ArrayList<SelectableItem> roofTypes = new ArrayList<>();
    private ArrayList<FilterOption> roofStrengths = new ArrayList<>();
    /**
     * Picked or loaded image paths, one list per MediaAdapter. populateSurveyData replaces their
     * contents in place, and the picker and remove callbacks edit them in place, so the adapters
     * keep seeing the same lists.
     */
    private ArrayList<String> inverterImages = new ArrayList<>();
    private ArrayList<String> batteryImages = new ArrayList<>();
    private ArrayList<String> acDistributionBoxImages = new ArrayList<>();
    private ArrayList<String> meteringPlaceImages = new ArrayList<>();
    private ArrayList<String> photographImages = new ArrayList<>();
    /**
     * Filled from the intent in readIntentExtras. It is the key for server requests, local storage
     * and the extras passed on to step 3.
     */
    private String projectId = "";
    /**
     * Defaults to 1 when the intent has no building_id. It is sent as a string to the server and
     * to saveImage.
     */
    private int buildingId = 1;
    /**
     * Compared with "edit" to choose between a server fetch or update and the local path.
     */
    private String isFrom = "";
    /**
     * -1 means no roof type is chosen yet, and validateInputs rejects it. Otherwise it holds the
     * item id of a roofTypes entry, not its position in the list.
     */
    private int selectedRoofType = -1;
    /**
     * Holds the id of a roofStrengths entry. It stays 0, which matches no entry, until the user
     * taps a strength or populateSurveyData sets one. In that state Next sends "0".
     */
    private int selectedRoofStrength;
    /**
     * Each unit field holds "2001" or "2002" as written by the click handler. Clicking a view
     * named ...InMeter stores "2001", and clicking one named ...InFeet stores "2002". The starting
     * value "2002" matches the ...InFeet choice.
     */
    private String overallAreaUnit = "2002";
    private String shadowFreeAreaUnit = "2002";
    private String parapetUnit = "2002";
    private String dcCableUnit = "2002";
    private String frontLegUnit = "2002";
    private String rearLegUnit = "2002";
    private String acCableUnit = "2002";
    private String dcEarthingUnit = "2002";
    private String laDistanceUnit = "2002";
    private String acDistanceUnit = "2002";
    /**
     * Set at the start of every click, before the switch runs. onImagesSelected reads it later, so
     * it must still name the add-image view when the picker result arrives.
     */
    private int clickedViewId = -1;
    /**
     * Read from the intent. When true, the survey is loaded from local storage, and Next always
     * goes through submitSurvey even for an edit.
     */
    private boolean isFromOfflineEdit = false;
    /**
     * Quick-link values are only read from the intent and forwarded unchanged to step 3.
     */
    private boolean isFromQuickLink = false;
    private int quickLinkType = 0;

    /**
     * Static so the listener field can reference it. The activity arrives as a parameter, and the
     * Intrinsics call only guards that parameter against null.
     */
    private static void onViewClicked(SiteSurveyStep2Activity activity, View clickedView) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Recorded for every click, including unit toggles and Next, so a later image pick is
        // routed by whichever view was clicked last.
        activity.clickedViewId = clickedView.getId();
        switch (clickedView.getId()) {
            // Next runs only when validateInputs passes. It copies every field and unit into a new
            // StructureModel, then sends it either to the server or to local storage.
            case com.suryatechsolar.app.R.id.btnNext: {
                if (activity.validateInputs()) {
                    // Each checked radio button becomes "1" and an unchecked one "0". For example,
                    // maleRadio checked and the others unchecked gives maleFlag "1", unsureFlag
                    // "0" and noFlag "0".
                    String maleValue = activity.getMBinder().maleRadio.isChecked() ? "1" : "0";
                    String unsureValue = activity.getMBinder().unsureRadio.isChecked() ? "1" : "0";
                    String noValue = activity.getMBinder().noRadio.isChecked() ? "1" : "0";
                    StructureModel structureDetails =
                            new StructureModel();
                    structureDetails.setOverallArea(ViewUtils.getText(activity.getMBinder().edtOverallArea));
                    structureDetails.setShadowFreeArea(ViewUtils.getText(activity.getMBinder().edtShadowFreeArea));
                    structureDetails.setOverallAreaUnit(activity.overallAreaUnit);
                    structureDetails.setFrontLegUnit(activity.frontLegUnit);
                    structureDetails.setRearLegUnit(activity.rearLegUnit);
                    structureDetails.setMaleFlag(maleValue);
                    structureDetails.setAcCableUnit(activity.acCableUnit);
                    structureDetails.setAcDistanceUnit(activity.acDistanceUnit);
                    structureDetails.setDcEarthingUnit(activity.dcEarthingUnit);
                    structureDetails.setLaDistanceUnit(activity.laDistanceUnit);
                    structureDetails.setStructureType(ViewUtils.getText(activity.getMBinder().edtStructureType));
                    structureDetails.setStructureHeight(ViewUtils.getText(activity.getMBinder().edtStructureHeight));
                    structureDetails.setDistanceAcCable(ViewUtils.getText(activity.getMBinder().edtDistanceACCable));
                    structureDetails.setDistanceDcEarthing(ViewUtils.getText(activity.getMBinder().edtDistanceDCEarthing));
                    structureDetails.setDistanceLaEarthing(ViewUtils.getText(activity.getMBinder().edtDistanceLAEarthing));
                    structureDetails.setDistanceAcEarthing(ViewUtils.getText(activity.getMBinder().edtDistanceACEarthing));
                    structureDetails.setShadowFreeAreaUnit(activity.shadowFreeAreaUnit);
                    structureDetails.setParapetUnit(activity.parapetUnit);
                    structureDetails.setDcCableUnit(activity.dcCableUnit);
                    // -1 cannot reach here because validateInputs rejects it. For a Flat RCC pick
                    // this writes "1", and for the last option it writes "4".
                    structureDetails.setRoofType(String.valueOf(activity.selectedRoofType));

                    structureDetails.setUnsureFlag(unsureValue);
                    structureDetails.setNoFlag(noValue);

                    structureDetails.setAzimuth(ViewUtils.getText(activity.getMBinder().edtAzimuth));
                    structureDetails.setTiltAngle(ViewUtils.getText(activity.getMBinder().edtTilAngleOfRoof));
                    // Sends "0" when no strength has been selected or loaded.
                    structureDetails.setRoofStrength(String.valueOf(activity.selectedRoofStrength));
                    structureDetails.setBuildingAge(ViewUtils.getText(activity.getMBinder().edtAgeOfBuilding));
                    structureDetails.setMajorShadowCastingObject(
                            ViewUtils.getText(activity.getMBinder().edtMajorShadowCastingObject));
                    structureDetails.setParapetHeight(ViewUtils.getText(activity.getMBinder().edtHeightOfParapet));
                    // Both leg heights are parsed as doubles only when their text is non-empty. An
                    // empty field leaves that height unset on the model.
                    try {
                        if (ViewUtils.getText(activity.getMBinder().edtHeightOfFrontLeg).length() > 0) {
                            structureDetails.setFrontLegHeight(Double.parseDouble(ViewUtils.getText(activity.getMBinder().edtHeightOfFrontLeg)));
                        }
                        if (ViewUtils.getText(activity.getMBinder().edtHeightOfRearLeg).length() > 0) {
                            structureDetails.setRearLegHeight(Double.parseDouble(ViewUtils.getText(activity.getMBinder().edtHeightOfRearLeg)));
                        }
                    } catch (Exception ignored) {
                        // Any parse failure sets both heights to 0.0. This happens even if the
                        // front leg parsed before the rear leg failed; for example, "2.5" and
                        // "abc" end as 0.0 and 0.0.
                        structureDetails.setFrontLegHeight(0.0);
                        structureDetails.setRearLegHeight(0.0);
                    }

                    structureDetails.setNoOfFloors(ViewUtils.getText(activity.getMBinder().edtNoOfFloor));
                    structureDetails.setDistanceDcCable(ViewUtils.getText(activity.getMBinder().edtDistanceOfDCCable));
                    structureDetails.setNotes(ViewUtils.getText(activity.getMBinder().edtNotes));
                    structureDetails.setOtherRoofType(ViewUtils.getText(activity.getMBinder().edtOtherRoofType));
                    // An online edit sends the model through updateStructureDetails. New surveys
                    // and offline edits go through submitSurvey, which saves locally and opens
                    // step 3 itself. observeSubmitResult reacts to the structure details value
                    // observed in setupViews.
                    if (Intrinsics.areEqual(activity.isFrom, "edit") && !activity.isFromOfflineEdit) {
                        activity.getSiteSurveyViewModel().updateStructureDetails(activity.projectId, String.valueOf(activity.buildingId),
                                structureDetails);
                    } else {
                        activity.submitSurvey(structureDetails);
                    }
                }
                break;
            }

            // Each unit pair works the same way: clicking one label stores its code in the
            // matching unit field and shows that label while hiding its partner. Only one label of
            // each pair is visible at a time.
            case com.suryatechsolar.app.R.id.txtDCCableInFeet: {
                activity.dcCableUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtDCCableInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtDCCableInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtDCCableInMeter: {
                activity.dcCableUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtDCCableInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtDCCableInFeet, false);
                break;
            }

            case com.suryatechsolar.app.R.id.txtDistanceACCableInFeet: {
                activity.acCableUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceACCableInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceACCableInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtDistanceACCableInMeter: {
                activity.acCableUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceACCableInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceACCableInFeet, false);
                break;
            }

            case com.suryatechsolar.app.R.id.txtDistanceACInFeet: {
                activity.acDistanceUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceACInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceACInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtDistanceACInMeter: {
                activity.acDistanceUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceACInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceACInFeet, false);
                break;
            }

            case com.suryatechsolar.app.R.id.txtDistanceDCEarthingInFeet: {
                activity.dcEarthingUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceDCEarthingInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceDCEarthingInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtDistanceDCEarthingInMeter: {
                activity.dcEarthingUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceDCEarthingInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceDCEarthingInFeet, false);
                break;
            }

            case com.suryatechsolar.app.R.id.txtDistanceLAInFeet: {
                activity.laDistanceUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceLAInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceLAInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtDistanceLAInMeter: {
                activity.laDistanceUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceLAInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtDistanceLAInFeet, false);
                break;
            }

            case com.suryatechsolar.app.R.id.txtHeightFrontLegInFeet: {
                activity.frontLegUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtHeightFrontLegInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtHeightFrontLegInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtHeightFrontLegInMeter: {
                activity.frontLegUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtHeightFrontLegInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtHeightFrontLegInFeet, false);
                break;
            }

            case com.suryatechsolar.app.R.id.txtHeightRearLegInFeet: {
                activity.rearLegUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtHeightRearLegInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtHeightRearLegInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtHeightRearLegInMeter: {
                activity.rearLegUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtHeightRearLegInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtHeightRearLegInFeet, false);
                break;
            }

            case com.suryatechsolar.app.R.id.txtOverallAreaInFeet: {
                activity.overallAreaUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtOverallAreaInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtOverallAreaInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtOverallAreaInMeter: {
                activity.overallAreaUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtOverallAreaInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtOverallAreaInFeet, false);
                break;
            }

            case com.suryatechsolar.app.R.id.txtParapetInFeet: {
                activity.parapetUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtParapetInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtParapetInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtParapetInMeter: {
                activity.parapetUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtParapetInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtParapetInFeet, false);
                break;
            }

            case com.suryatechsolar.app.R.id.txtShadowFreeAreaInFeet: {
                activity.shadowFreeAreaUnit = "2002";
                ViewUtils.setViewVisible(activity.getMBinder().txtShadowFreeAreaInMeter, false);
                ViewUtils.setViewVisible(activity.getMBinder().txtShadowFreeAreaInFeet, true);
                break;
            }

            case com.suryatechsolar.app.R.id.txtShadowFreeAreaInMeter: {
                activity.shadowFreeAreaUnit = "2001";
                ViewUtils.setViewVisible(activity.getMBinder().txtShadowFreeAreaInMeter, true);
                ViewUtils.setViewVisible(activity.getMBinder().txtShadowFreeAreaInFeet, false);
                break;
            }

            // Toggles the sectionTwo view. The icon is rotated to 180 when the section opens and
            // back to 360 when it collapses.
            case com.suryatechsolar.app.R.id.llSiteInformationTitle: {
                if (activity.getMBinder().sectionTwo.getVisibility() == View.VISIBLE) {
                    activity.getMBinder().sectionTwo.setVisibility(View.GONE);
                    activity.getMBinder().iconImage.setRotation(360.0F);
                } else {
                    activity.getMBinder().sectionTwo.setVisibility(View.VISIBLE);
                    activity.getMBinder().iconImage.setRotation(180.0F);
                }
                break;
            }

            case com.suryatechsolar.app.R.id.imgAdditionalDetail:
            case com.suryatechsolar.app.R.id.txtAdditionalDetail: {
                // Passes true to option6 when sectionOne is not visible and false when it is.
                // setupViews starts option6 at false.
                activity.getMBinder().setOption6(activity.getMBinder().sectionOne.getVisibility() != View.VISIBLE);
                break;
            }

            case com.suryatechsolar.app.R.id.imgInfoInstallation: {
                activity.showInstallationAreaInfo();
                break;
            }

            // All five add-image ids open the same media source dialog. The clickedViewId stored
            // above is what later tells onImagesSelected which list to fill.
            case com.suryatechsolar.app.R.id.imgAddPlaceForInverter:
            case com.suryatechsolar.app.R.id.imgAddPlaceForBattery:
            case com.suryatechsolar.app.R.id.imgAddPlaceForACDistributionBox:
            case com.suryatechsolar.app.R.id.imgAddPlaceForMeteringPlace:
            case com.suryatechsolar.app.R.id.imgAddPhotographOfInstallationArea: {
                activity.showMediaSourceDialog(1, "", false);
                break;
            }
        }
    }

    /**
     * Called from setupViews after both option adapters exist, because the notify calls at the end
     * go through getters that throw when an adapter is unset.
     */
    private void addDefaultOptions() {
        // The list order is not the id order: ids run 1, 2, 3, 5, 6, 7 and then 4 last. Code that
        // reacts to a tap must map a position to an id through getItemId; for example, position 6
        // gives id 4.
        roofTypes.add(new SelectableItem(1, "Flat RCC", com.suryatechsolar.app.R.drawable.ic_type_flat_roof, false));
        roofTypes.add(new SelectableItem(2, "Tilt Roof", com.suryatechsolar.app.R.drawable.ic_type_roof_tilf, false));
        roofTypes.add(new SelectableItem(3, "Sheet Metal", com.suryatechsolar.app.R.drawable.ic_type_roof_sheet_metal, false));
        roofTypes.add(new SelectableItem(5, "Ground", com.suryatechsolar.app.R.drawable.ic_type_roof_ground, false));
        roofTypes.add(new SelectableItem(6, "Solar Tree", com.suryatechsolar.app.R.drawable.ic_type_solar_tree, false));
        roofTypes.add(new SelectableItem(7, "Vertical Solar", com.suryatechsolar.app.R.drawable.ic_type_vertical_panel, false));
        roofTypes.add(new SelectableItem(4, "Other (Please Specify)", com.suryatechsolar.app.R.drawable.ic_type_roof_hexagon, false));


        // Strength ids in list order are 1, 3, 2. selectDefaultRoofStrength depends on id 1 being
        // at index 0.
        roofStrengths.add(new FilterOption(1, "Yes", "Yes", false, 0));
        roofStrengths.add(new FilterOption(3, "No", "No", false, 0));
        roofStrengths.add(new FilterOption(2, "Maybe (validation required)", "Maybe (validation required)", false, 0));

        getAdapterRoofStrength().notifyDataSetChanged();
        getAdapterTypeOfRoof().notifyDataSetChanged();
    }

    /**
     * Appends every picked path to the target list. No duplicate or count check is made here.
     */
    private void addAllImages(ArrayList<String> imageList, ArrayList<String> targetList) {
        targetList.addAll(imageList);
    }

    /**
     * Returns at the first failing check, in this order: roof type, then overall area, then shadow
     * free area. Only that first problem is shown to the user.
     */
    private boolean validateInputs() {
        if (selectedRoofType == -1) {
            // A missing roof type is reported with a toast. The two area checks instead put the
            // error on the empty field itself.
            ViewUtils.showToast(this, "Please select type of roof", 0, 2, null);
            return false;
        }
        String string;
        EditText edtOverallArea;
        // Only emptiness is checked. The decimal filters set up in setupViews control what can be
        // typed into these fields.
        if ((ViewUtils.getText(getMBinder().edtOverallArea)).length() == 0) {
            edtOverallArea = getMBinder().edtOverallArea;
            Intrinsics.checkNotNullExpressionValue(edtOverallArea, "mBinder.edtOverallArea");
            string = getString(com.suryatechsolar.app.R.string.error_enter_overall_area);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_enter_overall_area)");
            ViewUtils.showError(edtOverallArea, string);
            return false;
        } else if ((ViewUtils.getText(getMBinder().edtShadowFreeArea)).length() == 0) {
            edtOverallArea = getMBinder().edtShadowFreeArea;
            Intrinsics.checkNotNullExpressionValue(edtOverallArea, "mBinder.edtShadowFreeArea");
            string = getString(com.suryatechsolar.app.R.string.error_enter_shadow_free_area);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_enter_shadow_free_area)");
            ViewUtils.showError(edtOverallArea, string);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs once from onCreate, after readIntentExtras, because the load branch below reads isFrom,
     * isFromOfflineEdit and projectId. The binding is assigned first, then the view model and
     * every adapter, then the default options, and only then is data loaded and observers
     * attached.
     */
    private void setupViews() {
        // DataBindingUtil both inflates the layout and sets it as the content view. The cast
        // assumes the layout's generated binding is RegistrationFormBinding2.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, com.suryatechsolar.app.R.layout.activity_site_survey_step_2);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026ivity_site_survey_step_2)");
        setMBinder((RegistrationFormBinding2) contentView);
        // The toolbar is looked up through the view cache rather than through the binding.
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String string = getResources().getString(com.suryatechsolar.app.R.string.str_title_site_survey_step_2);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026title_site_survey_step_2)");
        setupToolbar(toolbar, string, true);

        // Eleven numeric fields get a DecimalInputFilter, which replaces any filters already on
        // them. Fields such as azimuth, building age and floor count are left unfiltered.
        getMBinder().edtOverallArea.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtShadowFreeArea.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtHeightOfParapet.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtDistanceOfDCCable.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtHeightOfFrontLeg.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtHeightOfRearLeg.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtDistanceACCable.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtDistanceDCEarthing.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtDistanceLAEarthing.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtDistanceACEarthing.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtStructureHeight.setFilters(new InputFilter[]{new DecimalInputFilter()});

        // ViewModelProvider returns the same SurveyViewModel across configuration changes for this
        // activity. initRepository is still called on every creation.
        setSiteSurveyViewModel(new ViewModelProvider(this).get(SurveyViewModel.class));
        getSiteSurveyViewModel().initRepository(this);

        // Each adapter gets this activity as its listener and wraps a list field directly. This is
        // why later list edits followed by notifyDataSetChanged update the screen.
        setAdapterRoofStrength(new SingleSelectTagAdapter(roofStrengths, this));
        getMBinder().reviewsList.setAdapter(getAdapterRoofStrength());

        setAdapterPlaceForInverter(new MediaAdapter(inverterImages, this, 51));
        getMBinder().favoritesList.setAdapter(getAdapterPlaceForInverter());

        setAdapterPlaceForBattery(new MediaAdapter(batteryImages, this, 52));
        getMBinder().historyList.setAdapter(getAdapterPlaceForBattery());

        setAdapterPlaceForACDistributionBox(new MediaAdapter(acDistributionBoxImages, this, 53));
        getMBinder().ordersList.setAdapter(getAdapterPlaceForACDistributionBox());

        setAdapterPlaceForMeteringPlace(new MediaAdapter(meteringPlaceImages, this, 54));
        getMBinder().notificationsList.setAdapter(getAdapterPlaceForMeteringPlace());

        setAdapterPhotographOfInstallationArea(new MediaAdapter(photographImages, this, 55));
        getMBinder().itemsList.setAdapter(getAdapterPhotographOfInstallationArea());

        setAdapterTypeOfRoof(new CategoryAdapter(roofTypes, this));
        getMBinder().tagsList.setHasFixedSize(true);
        getMBinder().tagsList.setAdapter(getAdapterTypeOfRoof());

        // The options are added after the adapters are built, then refreshAdapters sets the
        // add-image and list flags for the empty lists.
        addDefaultOptions();
        refreshAdapters();

        getMBinder().setOption6(Boolean.FALSE);


        // For an "edit" that is not an offline edit, data is requested from the server with the
        // step "2" and the fetch action. An offline edit loads from local storage. Both paths reach
        // populateSurveyData, through the observer or directly.
        if (Intrinsics.areEqual(isFrom, "edit") && !isFromOfflineEdit) {
            getSiteSurveyViewModel().submitSurveyStepTwo(projectId, "2", String.valueOf(buildingId), "GET_PROJECT_SITE_SURVEY_DATA");
        } else if (isFromOfflineEdit) {
            // Load the locally saved survey for offline editing
            SurveyRepository repository = new SurveyRepository(this);
            // If nothing is stored for this project, the form keeps its defaults, and roof
            // strength stays at 0 because populateSurveyData never runs.
            FormModel formModel = repository.getSurveyByProjectId(projectId);
            if (formModel != null) {
                populateSurveyData(formModel);
            }
        }

        SiteSurveyStep2Activity activity = this;

        // LiveData hands its latest value to an observer once this activity is started, so a fetch
        // result that came before this line is still delivered. observeSurveyData drops null
        // values.
        getSiteSurveyViewModel().getSurveyStepTwoResult().observe(this, (siteSurveyModel) -> {
            observeSurveyData(activity, siteSurveyModel);
        });


        // Each value posted here goes to observeSubmitResult, which acts only on the exact string
        // "ok".
        getSiteSurveyViewModel().getStructureDetails().observe(this, (resultMessage) -> {
            observeSubmitResult(activity, resultMessage);
        });
        getMBinder().btnNext.setOnClickListener(this.onClickListener);
        getMBinder().promoInput.setOnClickListener(this.onClickListener);
        getMBinder().txtOverallAreaInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtOverallAreaInFeet.setOnClickListener(this.onClickListener);
        getMBinder().txtShadowFreeAreaInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtShadowFreeAreaInFeet.setOnClickListener(this.onClickListener);
        getMBinder().txtParapetInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtParapetInFeet.setOnClickListener(this.onClickListener);
        getMBinder().txtDCCableInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtDCCableInFeet.setOnClickListener(this.onClickListener);
        getMBinder().txtHeightFrontLegInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtHeightFrontLegInFeet.setOnClickListener(this.onClickListener);
        getMBinder().txtHeightRearLegInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtHeightRearLegInFeet.setOnClickListener(this.onClickListener);
        getMBinder().txtDistanceACCableInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtDistanceACCableInFeet.setOnClickListener(this.onClickListener);
        getMBinder().txtDistanceDCEarthingInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtDistanceDCEarthingInFeet.setOnClickListener(this.onClickListener);
        getMBinder().txtDistanceLAInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtDistanceLAInFeet.setOnClickListener(this.onClickListener);
        getMBinder().txtDistanceACInMeter.setOnClickListener(this.onClickListener);
        getMBinder().txtDistanceACInFeet.setOnClickListener(this.onClickListener);
        getMBinder().receiptImage.setOnClickListener(this.onClickListener);
        getMBinder().signatureImage.setOnClickListener(this.onClickListener);
        getMBinder().idBackImage.setOnClickListener(this.onClickListener);
        getMBinder().thumbnailImage.setOnClickListener(this.onClickListener);
        getMBinder().idFrontImage.setOnClickListener(this.onClickListener);
        getMBinder().bannerImage.setOnClickListener(this.onClickListener);
        getMBinder().photoImage.setOnClickListener(this.onClickListener);
        getMBinder().titleText.setOnClickListener(this.onClickListener);
        getMBinder().sectionThree.setOnClickListener(this.onClickListener);
        getMBinder().avatarImage.setOnClickListener(this.onClickListener);
        // The two fields that validateInputs requires are passed with btnNext to
        // bindVisibilityWatchers in the base activity.
        ArrayList<EditText> editTextList = new ArrayList<>();
        editTextList.add(getMBinder().edtOverallArea);
        editTextList.add(getMBinder().edtShadowFreeArea);
        AppCompatButton btnNext = getMBinder().btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "mBinder.btnNext");
        bindVisibilityWatchers(editTextList, btnNext);
    }

    /**
     * isFrom and projectId are required. Intrinsics.checkNotNull throws if either extra is
     * missing, so the activity cannot start without them. The other extras fall back to 1, false,
     * false and 0.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("isFrom");
            Intrinsics.checkNotNull(stringExtra);
            Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"isFrom\")!!");
            this.isFrom = stringExtra;
            String stringExtra2 = getIntent().getStringExtra("projectId");
            Intrinsics.checkNotNull(stringExtra2);
            Intrinsics.checkNotNullExpressionValue(stringExtra2, "intent.getStringExtra(\"projectId\")!!");
            this.projectId = stringExtra2;
            this.buildingId = getIntent().getIntExtra("building_id", 1);
            this.isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            this.isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            this.quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        }
    }

    /**
     * Walks the strength list and clears each selected flag until it reaches the entry whose id
     * equals selectedRoofStrength, then marks that entry and returns its index. Entries after the
     * match are not touched. For example, id 2 returns index 2, because the list order is 1, 3, 2.
     * With no match every flag is cleared and -1 is returned.
     */
    private int findSelectedRoofStrengthIndex() {
        int size = roofStrengths.size();
        for (int i = 0; i < size; i++) {
            roofStrengths.get(i).setSelected(false);
            if (selectedRoofStrength == roofStrengths.get(i).getId()) {
                roofStrengths.get(i).setSelected(true);
                return i;
            }
        }
        return -1;
    }

    private static void observeSurveyData(SiteSurveyStep2Activity activity, FormModel structureDetail) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (structureDetail != null) activity.populateSurveyData(structureDetail);
    }

    /**
     * Runs only for a non-empty result equal to "ok". It stores the current images against the
     * project, then opens step 3 with isFrom set to "edit".
     */
    private static void observeSubmitResult(SiteSurveyStep2Activity activity, String resultMessage) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!((resultMessage == null) || (resultMessage.length() == 0)) && Intrinsics.areEqual(resultMessage, "ok")) {
            // Store the picked images that are not yet uploaded
            SurveyRepository repository = new SurveyRepository(activity);

            // Clear previously stored images
            repository.clearImages(activity.projectId);

            if (activity.inverterImages != null && activity.inverterImages.size() > 0) {
                for (String imagePath : activity.inverterImages) {
                    if (!StringsKt.startsWith(imagePath, "http", false)) {
                        repository.saveImage(activity.projectId, "place_inverter", imagePath, String.valueOf(activity.buildingId), activity.projectId, "0");
                    }
                }
            }
            if (activity.batteryImages != null && activity.batteryImages.size() > 0) {
                for (String imagePath : activity.batteryImages) {
                    if (!StringsKt.startsWith(imagePath, "http", false)) {
                        repository.saveImage(activity.projectId, "place_battery", imagePath, String.valueOf(activity.buildingId), activity.projectId, "0");
                    }
                }
            }
            if (activity.acDistributionBoxImages != null && activity.acDistributionBoxImages.size() > 0) {
                for (String imagePath : activity.acDistributionBoxImages) {
                    if (!StringsKt.startsWith(imagePath, "http", false)) {
                        repository.saveImage(activity.projectId, "place_for_ac_distribution_box", imagePath, String.valueOf(activity.buildingId), activity.projectId, "0");
                    }
                }
            }
            if (activity.meteringPlaceImages != null && activity.meteringPlaceImages.size() > 0) {
                for (String imagePath : activity.meteringPlaceImages) {
                    if (!StringsKt.startsWith(imagePath, "http", false)) {
                        repository.saveImage(activity.projectId, "metering_box", imagePath, String.valueOf(activity.buildingId), activity.projectId, "0");
                    }
                }
            }
            if (activity.photographImages != null && activity.photographImages.size() > 0) {
                for (String imagePath : activity.photographImages) {
                    if (!StringsKt.startsWith(imagePath, "http", false)) {
                        repository.saveImage(activity.projectId, "take_photographs", imagePath, String.valueOf(activity.buildingId), activity.projectId, "0");
                    }
                }
            }

            // The next step gets the same project, building and quick-link values. isFrom is fixed
            // at "edit" because this path follows a server update.
            Intent intent = new Intent();
            intent.putExtra("projectId", activity.projectId);
            intent.putExtra("building_id", activity.buildingId);
            intent.putExtra("isFrom", "edit");
            intent.putExtra("isFromOfflineEdit", activity.isFromOfflineEdit);
            intent.putExtra("isFromQuickLink", activity.isFromQuickLink);
            intent.putExtra("QUICK_LINK_TYPE", activity.quickLinkType);
            ViewUtils.launchActivity(activity, SiteSurveyStep3Activity.class, false, intent, 0);
            // Called after launching step 3. LiveData delivers its latest value again whenever
            // this activity's observer becomes active.
            activity.getSiteSurveyViewModel().clearStructureDetails();
        }
    }

    public final void setSiteSurveyViewModel(SurveyViewModel surveyViewModel) {
        Intrinsics.checkNotNullParameter(surveyViewModel, "<set-?>");
        this.siteSurveyViewModel = surveyViewModel;
    }

    /**
     * The first lookup of an id calls findViewById and caches a hit. A miss returns null without
     * caching, so later calls retry the lookup.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(id, findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Inflates the installation-area info layout into a dialog without a title; feature 1 is
     * Window.FEATURE_NO_TITLE. The dialog closes only through its imgClose button or the dialog's
     * own default dismissal.
     */
    private void showInstallationAreaInfo() {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this), com.suryatechsolar.app.R.layout.dialog_installation_area_info, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026          false\n        )");
        InstallationAreaInfoBinding infoBinding = (InstallationAreaInfoBinding) inflate;
        Dialog dialog = new Dialog(this, com.suryatechsolar.app.R.style.MaterialDialogSheetWithoutAnimation);
        dialog.requestWindowFeature(1);
        dialog.setContentView(infoBinding.getRoot());
        ViewUtils.applyDialogStyle(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Writes the window's current attributes straight back, after applyDialogStyle has run.
        window.setAttributes(window.getAttributes());
        infoBinding.imgClose.setOnClickListener((v) -> dismissDialog(dialog, v));
        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialogFilter");
        dialog.dismiss();
    }

    /**
     * Removing needs position to be within the list; remove throws otherwise. When opening, a path
     * ending in ".pdf" (case sensitive) goes to openPdf, and any other path goes to the image
     * preview along with the whole list.
     */
    private void removeOrOpenDocument(boolean isRemove, int position, ArrayList<String> list) {
        if (isRemove) {
            list.remove(position);
        } else {
            String fileUri = list.get(position);
            Intrinsics.checkNotNullExpressionValue(fileUri, "myArray[position]");
            if (StringsKt.endsWith(fileUri, ".pdf", false)) {
                String pdfPath = list.get(position);
                Intrinsics.checkNotNullExpressionValue(pdfPath, "myArray[position]");
                openPdf(pdfPath);
            } else {
                showImagePreview(position, list);
            }
        }
    }

    /**
     * Used for new surveys and offline edits. It saves the StructureModel locally, replaces the
     * project's stored images with all five lists, and opens step 3 with isFrom "add". Unlike
     * observeSubmitResult, it saves "http" paths as well and passes "1" as the last saveImage
     * argument.
     */
    private void submitSurvey(StructureModel structureDetails) {
        SurveyRepository repository = new SurveyRepository(this);
        repository.saveStructureDetails(projectId, structureDetails, 0);

        // Clear previously stored images
        repository.clearImages(projectId);

        // The size checks only skip empty loops. Every path is saved, whether remote or local,
        // with the category string that matches its list.
        if (inverterImages.size() > 0) {
            for (String imagePath : inverterImages) {
                repository.saveImage(projectId, "place_inverter", imagePath, String.valueOf(buildingId), projectId, "1");
            }
        }

        if (batteryImages.size() > 0) {
            for (String imagePath : batteryImages) {
                repository.saveImage(projectId, "place_battery", imagePath, String.valueOf(buildingId), projectId, "1");
            }
        }

        if (acDistributionBoxImages.size() > 0) {
            for (String imagePath : acDistributionBoxImages) {
                repository.saveImage(projectId, "place_for_ac_distribution_box", imagePath, String.valueOf(buildingId), projectId, "1");
            }
        }

        if (meteringPlaceImages.size() > 0) {
            for (String imagePath : meteringPlaceImages) {
                repository.saveImage(projectId, "metering_box", imagePath, String.valueOf(buildingId), projectId, "1");
            }
        }

        if (photographImages.size() > 0) {
            for (String imagePath : photographImages) {
                repository.saveImage(projectId, "take_photographs", imagePath, String.valueOf(buildingId), projectId, "1");
            }
        }

        Intent intent = new Intent();
        intent.putExtra("projectId", projectId);
        intent.putExtra("building_id", buildingId);
        intent.putExtra("isFrom", "add");
        intent.putExtra("isFromOfflineEdit", isFromOfflineEdit);
        intent.putExtra("isFromQuickLink", isFromQuickLink);
        intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
        ViewUtils.launchActivity(this, SiteSurveyStep3Activity.class, false, intent, 0);
    }

    /**
     * Converts a stored unit to an integer string by truncating a parsed double. For example,
     * "2002.9" becomes "2002", while null, "" or "ft" return the fallback. Callers pass the
     * current field as the fallback, so a bad value changes nothing.
     */
    private String normaliseUnit(Object unit, String fallback) {
        String value = unit == null ? "" : String.valueOf(unit);
        if (value.length() == 0) {
            return fallback;
        }
        try {
            return String.valueOf((int) Double.parseDouble(value));
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    /**
     * Shows exactly one view of a unit pair: the meter view when isMeter is true, and the feet
     * view otherwise.
     */
    private void toggleUnitViews(TextView meterView, TextView feetView, boolean isMeter) {
        ViewUtils.setViewVisible(meterView, isMeter);
        ViewUtils.setViewVisible(feetView, !isMeter);
    }

    /**
     * Refreshes all five image adapters. For each list it passes two flags to the binding: whether
     * the list is non-empty, and whether it is still below its cap. For example, with 4 inverter
     * images option10 is true and option4 is false, because 4 < 4 fails. With 6 photographs
     * option3 stays true, because the cap is 7.
     */
    private void refreshAdapters() {
        getAdapterPlaceForInverter().notifyDataSetChanged();

        getMBinder().setOption10(inverterImages.size() > 0);
        getMBinder().setOption4(inverterImages.size() < maxInverters);

        getAdapterPlaceForBattery().notifyDataSetChanged();

        getMBinder().setOption9(batteryImages.size() > 0);
        getMBinder().setOption2(batteryImages.size() < maxBatteries);

        getAdapterPlaceForACDistributionBox().notifyDataSetChanged();

        getMBinder().setOption8(acDistributionBoxImages.size() > 0);
        getMBinder().setOption1(acDistributionBoxImages.size() < maxAcDistributionBoxes);

        getAdapterPlaceForMeteringPlace().notifyDataSetChanged();

        getMBinder().setOption11(meteringPlaceImages.size() > 0);
        getMBinder().setOption5(meteringPlaceImages.size() < maxMeteringPlaces);

        getAdapterPhotographOfInstallationArea().notifyDataSetChanged();

        getMBinder().setOption7(photographImages.size() > 0);
        getMBinder().setOption3(photographImages.size() < maxPhotographs);
    }

    /**
     * Picks strength id 1 by marking index 0, which relies on the order set in addDefaultOptions.
     * Other entries' flags are left as they are.
     */
    private void selectDefaultRoofStrength() {
        selectedRoofStrength = 1;
        roofStrengths.get(0).setSelected(true);
    }

    /**
     * Copies a loaded survey into the binding, unit fields, radio buttons, option selections and
     * image lists, then refreshes the adapters. It is reached from the server observer or directly
     * for an offline edit.
     */
    private void populateSurveyData(FormModel surveyModel) {
        if (surveyModel != null) {
            // The binding receives the whole model through setSelectedItem. The rest of this
            // method handles the values that the layout does not bind itself.
            getMBinder().setSelectedItem(surveyModel);

            // The overall and shadow free area units are applied only when they parse to a value
            // above 0. For example, "2001.0" gives "2001" and shows the meter view, while "0"
            // keeps the current unit.
            if (!(surveyModel.getOverallAreaUnit() == null || (surveyModel.getOverallAreaUnit()).length() == 0) && (int) Double.parseDouble(surveyModel.getOverallAreaUnit()) > 0) {
                this.overallAreaUnit = String.valueOf((int) Double.parseDouble(surveyModel.getOverallAreaUnit()));
                TextView txtOverallAreaInMeter = getMBinder().txtOverallAreaInMeter;
                Intrinsics.checkNotNullExpressionValue(txtOverallAreaInMeter, "mBinder.txtOverallAreaInMeter");
                TextView txtOverallAreaInFeet = getMBinder().txtOverallAreaInFeet;
                Intrinsics.checkNotNullExpressionValue(txtOverallAreaInFeet, "mBinder.txtOverallAreaInFeet");
                toggleUnitViews(txtOverallAreaInMeter, txtOverallAreaInFeet, Intrinsics.areEqual(overallAreaUnit, "2001"));
            }

            if (!(surveyModel.getShadowFreeAreaUnit() == null || (surveyModel.getShadowFreeAreaUnit()).length() == 0) && (int) Double.parseDouble(surveyModel.getShadowFreeAreaUnit()) > 0) {
                this.shadowFreeAreaUnit = String.valueOf((int) Double.parseDouble(surveyModel.getShadowFreeAreaUnit()));
                TextView txtShadowFreeAreaInMeter = getMBinder().txtShadowFreeAreaInMeter;
                Intrinsics.checkNotNullExpressionValue(txtShadowFreeAreaInMeter, "mBinder.txtShadowFreeAreaInMeter");
                TextView txtShadowFreeAreaInFeet = getMBinder().txtShadowFreeAreaInFeet;
                Intrinsics.checkNotNullExpressionValue(txtShadowFreeAreaInFeet, "mBinder.txtShadowFreeAreaInFeet");
                toggleUnitViews(txtShadowFreeAreaInMeter, txtShadowFreeAreaInFeet, Intrinsics.areEqual(shadowFreeAreaUnit, "2001"));
            }

            // Each flag is parsed as a double and compared with "1" after truncation, so "1.0" and
            // "1" both check the first button and clear its partner. Any other number checks the
            // partner instead. An empty or null flag leaves both buttons as they were.
            if (!(surveyModel.getUnsureFlag() == null || (surveyModel.getUnsureFlag()).length() == 0)) {
                if (Intrinsics.areEqual(String.valueOf((int) Double.parseDouble(surveyModel.getUnsureFlag())), "1")) {
                    getMBinder().unsureRadio.setChecked(true);
                    getMBinder().otherRadio.setChecked(false);
                } else {
                    getMBinder().unsureRadio.setChecked(false);
                    getMBinder().otherRadio.setChecked(true);
                }
            }

            if (!(surveyModel.getNoFlag() == null || (surveyModel.getNoFlag()).length() == 0)) {
                if (Intrinsics.areEqual(String.valueOf((int) Double.parseDouble(surveyModel.getNoFlag())), "1")) {
                    getMBinder().noRadio.setChecked(true);
                    getMBinder().femaleRadio.setChecked(false);
                } else {
                    getMBinder().noRadio.setChecked(false);
                    getMBinder().femaleRadio.setChecked(true);
                }
            }

            // maleFlag is read as a number, not a string. Exactly 1 checks maleRadio and clears
            // yesRadio, and any other value does the reverse.
            if ((int) surveyModel.getMaleFlag() == 1) {
                getMBinder().maleRadio.setChecked(true);
                getMBinder().yesRadio.setChecked(false);
            } else {
                getMBinder().maleRadio.setChecked(false);
                getMBinder().yesRadio.setChecked(true);
            }

            // The parapet and DC cable units have no greater-than-zero check, so a stored "0"
            // becomes "0". That matches neither "2001" nor "2002", and the feet view is shown.
            if (!(surveyModel.getParapetUnit() == null || (surveyModel.getParapetUnit()).length() == 0)) {
                this.parapetUnit = String.valueOf((int) Double.parseDouble(surveyModel.getParapetUnit()));
                TextView txtParapetInMeter = getMBinder().txtParapetInMeter;
                Intrinsics.checkNotNullExpressionValue(txtParapetInMeter, "mBinder.txtParapetInMeter");
                TextView txtParapetInFeet = getMBinder().txtParapetInFeet;
                Intrinsics.checkNotNullExpressionValue(txtParapetInFeet, "mBinder.txtParapetInFeet");
                toggleUnitViews(txtParapetInMeter, txtParapetInFeet, Intrinsics.areEqual(parapetUnit, "2001"));

            }

            if (!(surveyModel.getDcCableUnit() == null || (surveyModel.getDcCableUnit()).length() == 0)) {
                this.dcCableUnit = String.valueOf((int) Double.parseDouble(surveyModel.getDcCableUnit()));
                TextView txtDCCableInMeter = getMBinder().txtDCCableInMeter;
                Intrinsics.checkNotNullExpressionValue(txtDCCableInMeter, "mBinder.txtDCCableInMeter");
                TextView txtDCCableInFeet = getMBinder().txtDCCableInFeet;
                Intrinsics.checkNotNullExpressionValue(txtDCCableInFeet, "mBinder.txtDCCableInFeet");
                toggleUnitViews(txtDCCableInMeter, txtDCCableInFeet, Intrinsics.areEqual(dcCableUnit, "2001"));
            }


            // Each stored unit is normalised through a double, so "2001.0" becomes "2001". A
            // missing or unparsable unit keeps the current value.
            frontLegUnit = normaliseUnit(surveyModel.getFrontLegUnit(), frontLegUnit);
            // These six pairs are always toggled, even when the unit kept its previous value, so
            // each pair shows one view after loading.
            TextView txtHeightFrontLegInMeter = getMBinder().txtHeightFrontLegInMeter;
            Intrinsics.checkNotNullExpressionValue(txtHeightFrontLegInMeter, "mBinder.txtHeightFrontLegInMeter");
            TextView txtHeightFrontLegInFeet = getMBinder().txtHeightFrontLegInFeet;
            Intrinsics.checkNotNullExpressionValue(txtHeightFrontLegInFeet, "mBinder.txtHeightFrontLegInFeet");
            toggleUnitViews(txtHeightFrontLegInMeter, txtHeightFrontLegInFeet, Intrinsics.areEqual(frontLegUnit, "2001"));

            rearLegUnit = normaliseUnit(surveyModel.getRearLegUnit(), rearLegUnit);
            TextView txtHeightRearLegInMeter = getMBinder().txtHeightRearLegInMeter;
            Intrinsics.checkNotNullExpressionValue(txtHeightRearLegInMeter, "mBinder.txtHeightRearLegInMeter");
            TextView txtHeightRearLegInFeet = getMBinder().txtHeightRearLegInFeet;
            Intrinsics.checkNotNullExpressionValue(txtHeightRearLegInFeet, "mBinder.txtHeightRearLegInFeet");
            toggleUnitViews(txtHeightRearLegInMeter, txtHeightRearLegInFeet, Intrinsics.areEqual(rearLegUnit, "2001"));

            acCableUnit = normaliseUnit(surveyModel.getAcCableUnit(), acCableUnit);
            TextView txtDistanceACCableInMeter = getMBinder().txtDistanceACCableInMeter;
            Intrinsics.checkNotNullExpressionValue(txtDistanceACCableInMeter, "mBinder.txtDistanceACCableInMeter");
            TextView txtDistanceACCableInFeet = getMBinder().txtDistanceACCableInFeet;
            Intrinsics.checkNotNullExpressionValue(txtDistanceACCableInFeet, "mBinder.txtDistanceACCableInFeet");
            toggleUnitViews(txtDistanceACCableInMeter, txtDistanceACCableInFeet, Intrinsics.areEqual(acCableUnit, "2001"));

            dcEarthingUnit = normaliseUnit(surveyModel.getDcEarthingUnit(), dcEarthingUnit);
            TextView txtDistanceDCEarthingInMeter = getMBinder().txtDistanceDCEarthingInMeter;
            Intrinsics.checkNotNullExpressionValue(txtDistanceDCEarthingInMeter, "mBinder.txtDistanceDCEarthingInMeter");
            TextView txtDistanceDCEarthingInFeet = getMBinder().txtDistanceDCEarthingInFeet;
            Intrinsics.checkNotNullExpressionValue(txtDistanceDCEarthingInFeet, "mBinder.txtDistanceDCEarthingInFeet");
            toggleUnitViews(txtDistanceDCEarthingInMeter, txtDistanceDCEarthingInFeet, Intrinsics.areEqual(dcEarthingUnit, "2001"));

            laDistanceUnit = normaliseUnit(surveyModel.getLaDistanceUnit(), laDistanceUnit);
            TextView txtDistanceLAInMeter = getMBinder().txtDistanceLAInMeter;
            Intrinsics.checkNotNullExpressionValue(txtDistanceLAInMeter, "mBinder.txtDistanceLAInMeter");
            TextView txtDistanceLAInFeet = getMBinder().txtDistanceLAInFeet;
            Intrinsics.checkNotNullExpressionValue(txtDistanceLAInFeet, "mBinder.txtDistanceLAInFeet");
            toggleUnitViews(txtDistanceLAInMeter, txtDistanceLAInFeet, Intrinsics.areEqual(laDistanceUnit, "2001"));

            acDistanceUnit = normaliseUnit(surveyModel.getAcDistanceUnit(), acDistanceUnit);
            TextView txtDistanceACInMeter = getMBinder().txtDistanceACInMeter;
            Intrinsics.checkNotNullExpressionValue(txtDistanceACInMeter, "mBinder.txtDistanceACInMeter");
            TextView txtDistanceACInFeet = getMBinder().txtDistanceACInFeet;
            Intrinsics.checkNotNullExpressionValue(txtDistanceACInFeet, "mBinder.txtDistanceACInFeet");
            toggleUnitViews(txtDistanceACInMeter, txtDistanceACInFeet, Intrinsics.areEqual(acDistanceUnit, "2001"));

            // A loaded roof type above 0 is selected by id, not by position. The same id rules as
            // onItemAction then show or hide the other-type and tilt-angle fields, but here their
            // text is not cleared.
            if (!(surveyModel.getRoofType() == null || (surveyModel.getRoofType()).length() == 0) && (int) Double.parseDouble(surveyModel.getRoofType()) > 0) {
                this.selectedRoofType = (int) Double.parseDouble(surveyModel.getRoofType());

                int size = roofTypes.size();
                for (int i = 0; i < size; i++) {
                    roofTypes.get(i).setSelected(roofTypes.get(i).getItemId() == selectedRoofType);
                }

                if (selectedRoofType == 4) {
                    TextInputLayout tilOtherRoofType = getMBinder().tilOtherRoofType;
                    Intrinsics.checkNotNullExpressionValue(tilOtherRoofType, "mBinder.tilOtherRoofType");
                    ViewUtils.showView(tilOtherRoofType);
                } else {
                    TextInputLayout tilOtherRoofType = getMBinder().tilOtherRoofType;
                    Intrinsics.checkNotNullExpressionValue(tilOtherRoofType, "mBinder.tilOtherRoofType");
                    ViewUtils.hideView(tilOtherRoofType);
                }

                if (selectedRoofType == 2) {
                    TextInputLayout tilAngleOfRoof = getMBinder().tilAngleOfRoof;
                    Intrinsics.checkNotNullExpressionValue(tilAngleOfRoof, "mBinder.tilAngleOfRoof");
                    ViewUtils.showView(tilAngleOfRoof);
                } else {
                    TextInputLayout tilAngleOfRoof = getMBinder().tilAngleOfRoof;
                    Intrinsics.checkNotNullExpressionValue(tilAngleOfRoof, "mBinder.tilAngleOfRoof");
                    ViewUtils.hideView(tilAngleOfRoof);
                }
                getAdapterTypeOfRoof().notifyDataSetChanged();
            }

            // The stored strength must parse as an int that matches an entry id; otherwise
            // strength id 1 is selected. For example, "3" selects index 1, while "3.0" throws in
            // parseInt and falls back to id 1.
            if (surveyModel.getRoofStrength().length() > 0) {
                try {
                    selectedRoofStrength = Integer.parseInt(surveyModel.getRoofStrength());
                    int index = findSelectedRoofStrengthIndex();
                    if (index == -1) {
                        selectDefaultRoofStrength();
                    }
                } catch (Exception ignored) {
                    selectDefaultRoofStrength();
                }
            } else {
                selectDefaultRoofStrength();
            }

            getAdapterRoofStrength().notifyDataSetChanged();

            // Each list is cleared and refilled in place rather than replaced, because the
            // adapters hold these exact list objects.
            inverterImages.clear();
            inverterImages.addAll(surveyModel.getPlaceInverterImages());

            batteryImages.clear();
            batteryImages.addAll(surveyModel.getPlaceBatteryImages());

            acDistributionBoxImages.clear();
            acDistributionBoxImages.addAll(surveyModel.getPlaceAcDistributionBoxImages());

            meteringPlaceImages.clear();
            meteringPlaceImages.addAll(surveyModel.getMeteringBoxImages());

            photographImages.clear();
            photographImages.addAll(surveyModel.getPhotographImages());

            // Runs after the lists are refilled, so the adapters and the cap flags reflect the
            // loaded counts.
            refreshAdapters();
        }
    }

    /**
     * Each getter throws UninitializedPropertyAccessException when its field is unset, so the
     * trailing return null is never reached. The setters reject null through
     * checkNotNullParameter.
     */
    public final MediaAdapter getAdapterPhotographOfInstallationArea() {
        MediaAdapter mediaAdapter = this.adapterPhotographOfInstallationArea;
        if (mediaAdapter != null) return mediaAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapterPhotographOfInstallationArea");
        return null;
    }

    public final void setAdapterPhotographOfInstallationArea(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.adapterPhotographOfInstallationArea = mediaAdapter;
    }

    public final MediaAdapter getAdapterPlaceForACDistributionBox() {
        MediaAdapter mediaAdapter = this.adapterPlaceForACDistributionBox;
        if (mediaAdapter != null) return mediaAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapterPlaceForACDistributionBox");
        return null;
    }

    public final void setAdapterPlaceForACDistributionBox(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.adapterPlaceForACDistributionBox = mediaAdapter;
    }

    public final MediaAdapter getAdapterPlaceForBattery() {
        MediaAdapter mediaAdapter = this.adapterPlaceForBattery;
        if (mediaAdapter != null) return mediaAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapterPlaceForBattery");
        return null;
    }

    public final void setAdapterPlaceForBattery(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.adapterPlaceForBattery = mediaAdapter;
    }

    public final MediaAdapter getAdapterPlaceForInverter() {
        MediaAdapter mediaAdapter = this.adapterPlaceForInverter;
        if (mediaAdapter != null) return mediaAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapterPlaceForInverter");
        return null;
    }

    public final void setAdapterPlaceForInverter(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.adapterPlaceForInverter = mediaAdapter;
    }

    public final MediaAdapter getAdapterPlaceForMeteringPlace() {
        MediaAdapter mediaAdapter = this.adapterPlaceForMeteringPlace;
        if (mediaAdapter != null) return mediaAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapterPlaceForMeteringPlace");
        return null;
    }

    public final void setAdapterPlaceForMeteringPlace(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        this.adapterPlaceForMeteringPlace = mediaAdapter;
    }

    @Override
    public void onLastItemBound(int position) {
    }

    public final SingleSelectTagAdapter getAdapterRoofStrength() {
        SingleSelectTagAdapter singleSelectTagAdapter = this.adapterRoofStrength;
        if (singleSelectTagAdapter != null) return singleSelectTagAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapterRoofStrength");
        return null;
    }

    public final void setAdapterRoofStrength(SingleSelectTagAdapter singleSelectTagAdapter) {
        Intrinsics.checkNotNullParameter(singleSelectTagAdapter, "<set-?>");
        this.adapterRoofStrength = singleSelectTagAdapter;
    }

    public final CategoryAdapter getAdapterTypeOfRoof() {
        CategoryAdapter solarCategoryAdapter = this.adapterTypeOfRoof;
        if (solarCategoryAdapter != null) return solarCategoryAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("adapterTypeOfRoof");
        return null;
    }

    public final void setAdapterTypeOfRoof(CategoryAdapter solarCategoryAdapter) {
        Intrinsics.checkNotNullParameter(solarCategoryAdapter, "<set-?>");
        this.adapterTypeOfRoof = solarCategoryAdapter;
    }

    /**
     * Reading the binding before setupViews assigns it throws instead of returning null.
     */
    public final RegistrationFormBinding2 getMBinder() {
        RegistrationFormBinding2 registrationFormBinding2 = this.mBinder;
        if (registrationFormBinding2 != null) return registrationFormBinding2;
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setMBinder(RegistrationFormBinding2 registrationFormBinding2) {
        Intrinsics.checkNotNullParameter(registrationFormBinding2, "<set-?>");
        this.mBinder = registrationFormBinding2;
    }

    @Override
    public void onMediaAction(int position, int itemType, boolean selected, int value) {
        MediaCallback.super.onMediaAction(position, itemType, selected, value);
    }

    public final SurveyViewModel getSiteSurveyViewModel() {
        SurveyViewModel surveyViewModel = this.siteSurveyViewModel;
        if (surveyViewModel != null) return surveyViewModel;
        Intrinsics.throwUninitializedPropertyAccessException("siteSurveyViewModel");
        return null;
    }

    /**
     * Adds the picked paths to the list chosen by the last clicked view id. When that id is not
     * one of the five add-image views, the paths are dropped, but the adapters are still
     * refreshed. Appending is not limited by the caps; the caps only affect the flags that
     * refreshAdapters sets.
     */
    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        switch (this.clickedViewId) {
            case com.suryatechsolar.app.R.id.imgAddPlaceForInverter: {
                addAllImages(imageList, inverterImages);
                break;
            }

            case com.suryatechsolar.app.R.id.imgAddPlaceForBattery: {
                addAllImages(imageList, batteryImages);
                break;
            }

            case com.suryatechsolar.app.R.id.imgAddPlaceForACDistributionBox: {
                addAllImages(imageList, acDistributionBoxImages);
                break;
            }

            case com.suryatechsolar.app.R.id.imgAddPlaceForMeteringPlace: {
                addAllImages(imageList, meteringPlaceImages);
                break;
            }

            case com.suryatechsolar.app.R.id.imgAddPhotographOfInstallationArea: {
                addAllImages(imageList, photographImages);
                break;
            }
        }
        refreshAdapters();
    }

    /**
     * The item type given to each MediaAdapter in setupViews picks the list: 51 inverter, 52
     * battery, 53 AC distribution box, 54 metering place, 55 photographs. After a removal or a
     * preview request the adapters and cap flags are refreshed, so removing one of 4 inverter
     * images turns option4 back to true.
     */
    @Override
    public void onMediaAction(int index, int itemType, boolean isRemove) {
        switch (itemType) {
            case 51: {
                removeOrOpenDocument(isRemove, index, inverterImages);
                break;
            }

            case 52: {
                removeOrOpenDocument(isRemove, index, batteryImages);
                break;
            }

            case 53: {
                removeOrOpenDocument(isRemove, index, acDistributionBoxImages);
                break;
            }

            case 54: {
                removeOrOpenDocument(isRemove, index, meteringPlaceImages);
                break;
            }

            case 55: {
                removeOrOpenDocument(isRemove, index, photographImages);
                break;
            }
        }
        refreshAdapters();
    }

    /**
     * Back is handed to AppHelper using the same name string that onCreate registered, and
     * super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed() {
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep2Activity");
    }

    /**
     * The image picker listener is set and the activity registered before the intent is read.
     * readIntentExtras must precede setupViews, which depends on the extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImagePickerListener(this);
        AppHelper.INSTANCE.registerActivity("SiteSurveyStep2Activity", this);
        readIntentExtras();
        setupViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        Intrinsics.checkNotNullParameter(documentList, "documentList");
    }

    /**
     * Type 101 comes from the roof type list. Any other type is treated as a roof strength tap and
     * only records that entry's id, with no flag or view changes. For example, tapping position 2
     * of the strength list stores id 2.
     */
    @Override
    public void onItemAction(int position, int type) {
        if (type == 101) {
            // The position is mapped to an item id, and the selected flag is then set on the
            // single entry with that id. For example, position 6 gives id 4.
            this.selectedRoofType = this.roofTypes.get(position).getItemId();
            int size = this.roofTypes.size();
            int i = 0;
            while (i < size) {
                int next = i + 1;
                this.roofTypes.get(i).setSelected(this.roofTypes.get(i).getItemId() == this.selectedRoofType);
                i = next;
            }

            // Clear text of sub-fields when switching roof types
            this.getMBinder().edtOtherRoofType.setText("");
            if (this.selectedRoofType == 4) {
                TextInputLayout tilOtherRoofType = this.getMBinder().tilOtherRoofType;
                Intrinsics.checkNotNullExpressionValue(tilOtherRoofType, "mBinder.tilOtherRoofType");
                ViewUtils.showView(tilOtherRoofType);
            } else {
                TextInputLayout tilOtherRoofType = this.getMBinder().tilOtherRoofType;
                Intrinsics.checkNotNullExpressionValue(tilOtherRoofType, "mBinder.tilOtherRoofType");
                ViewUtils.hideView(tilOtherRoofType);
            }

            this.getMBinder().edtTilAngleOfRoof.setText("");
            if (this.selectedRoofType == 2) {
                TextInputLayout tilAngleOfRoof = this.getMBinder().tilAngleOfRoof;
                Intrinsics.checkNotNullExpressionValue(tilAngleOfRoof, "mBinder.tilAngleOfRoof");
                ViewUtils.showView(tilAngleOfRoof);
            } else {
                TextInputLayout tilAngleOfRoof = this.getMBinder().tilAngleOfRoof;
                Intrinsics.checkNotNullExpressionValue(tilAngleOfRoof, "mBinder.tilAngleOfRoof");
                ViewUtils.hideView(tilAngleOfRoof);
            }
            this.getAdapterTypeOfRoof().notifyDataSetChanged();
            return;
        }
        this.selectedRoofStrength = this.roofStrengths.get(position).getId();
    }
}
