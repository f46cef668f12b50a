/*
 * Drives a multi-step building site survey and related project lookups by packing caller values
 * into LinkedHashMap requests for a SiteSurveyRepository, which initRepository must create first.
 * Steps one to four are sent with "survey_step" values "1" to "4" and "action" ADD_PROJECT_SURVEY.
 * Their results land in long-lived LiveData fields read through matching getters, and clear
 * methods post null to drop an old result. Uploads and building, district and state lookups build
 * a new LiveData per call and return whatever the repository returns, so none of their results are
 * kept here.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.Building;
import app.model.SubmitResponse;

import app.model2.FilterOption;
import app.model2.MeterModel;
import app.model2.StructureModel;

import app.model3.Account;
import app.model3.BuildingListResponse;
import app.model3.ChartModel;
import app.model3.FormModel;
import app.model3.FormState;
import app.model3.SelectableItem;
import app.model3.SiteSurveyDocumentList;
import app.model3.SurveyDataResponse;
import app.model3.SurveyDetail;

import app.api.SiteSurveyRepository;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class SurveyViewModel extends ViewModel {
    /**
     * Null until initRepository runs; every method that sends a request checks it with
     * Intrinsics.checkNotNull and throws while it is still null.
     */
    private SiteSurveyRepository surveyRepository;
    /**
     * Results of the four step loads; each is written only by its own load method
     * (submitSurveyStepOne, submitSurveyStepTwo, loadSiteSurveyData, submitSurveyStepFour) and
     * read through its getter.
     */
    private final MutableLiveData<Account> surveyStepOneResult = new MutableLiveData<>();
    private final MutableLiveData<FormModel> surveyStepTwoResult = new MutableLiveData<>();
    private final MutableLiveData<FormState> surveyStepThreeResult = new MutableLiveData<>();
    private final MutableLiveData<SurveyDataResponse> surveyStepFourResult = new MutableLiveData<>();
    /**
     * Submit results for the building, structure, power and meter steps; each is handed to the
     * repository as the result holder by its submit method and reset to null by its clear method.
     */
    private final MutableLiveData<String> buildingDetails = new MutableLiveData<>();
    private final MutableLiveData<String> structureDetails = new MutableLiveData<>();
    private final MutableLiveData<String> powerReadings = new MutableLiveData<>();
    private final MutableLiveData<String> meterDetails = new MutableLiveData<>();
    private final MutableLiveData<BuildingListResponse> projectStatus = new MutableLiveData<>();
    /**
     * Passed to the repository's deleteProject call in loadSiteSurveyDocuments and read back as a
     * document list through getDocumentsData.
     */
    private final MutableLiveData<SiteSurveyDocumentList> projectDeletion = new MutableLiveData<>();
    /**
     * Shared by deleteDocument and deleteSignature, so an observer of getDeleteStatus sees the
     * outcome of whichever delete last wrote to it; resetDeleteStatus clears it.
     */
    private final MutableLiveData<String> imageDeletion = new MutableLiveData<>();
    /**
     * Handed to the repository by submitUserCapacity and read through getUserCapacityResult.
     */
    private final MutableLiveData<ChartModel> surveyStepOneSubmit = new MutableLiveData<>();
    /**
     * Result holder for requestProjectFile, read with getRequestFileResult and cleared with
     * clearRequestFile.
     */
    private final MutableLiveData<String> requestFile = new MutableLiveData<>();

    /**
     * Both maps go to the repository unchanged; the Boolean holder is new per call, so a caller
     * must keep the returned object to see this upload's outcome.
     */
    public final MutableLiveData<Boolean> submitSiteSurveyDocument(LinkedHashMap<String, String> request, LinkedHashMap<String, String> images) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(images, "images");
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.submitSurveyWithImages(request, images, new MutableLiveData<>());
    }

    /**
     * Step one of the survey. Every parameter must be non-null because checkNotNullParameter
     * throws otherwise, but empty strings pass through unchanged into the request.
     */
    public final void updateBuildingSurvey(String projectId, String building_id, String surveyerName, String buildingName, String contactName, String designation, String mobile, String landlind, String email, String address1, String city, String state, String country, String pincode, String note, String siteLat, String siteLog, String selectedState, String selectedDistrict, String selectedTaluka) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(building_id, "building_id");
        Intrinsics.checkNotNullParameter(surveyerName, "surveyerName");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(landlind, "landlind");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(pincode, "pincode");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(siteLat, "siteLat");
        Intrinsics.checkNotNullParameter(siteLog, "siteLog");
        Intrinsics.checkNotNullParameter(selectedState, "selectedState");
        Intrinsics.checkNotNullParameter(selectedDistrict, "selectedDistrict");
        Intrinsics.checkNotNullParameter(selectedTaluka, "selectedTaluka");
        // LinkedHashMap keeps insertion order, so the entries reach the repository in the order
        // they are put here.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("submit", "1");
        linkedHashMap.put("surveyer_name", surveyerName);
        linkedHashMap.put("building_name", buildingName);
        linkedHashMap.put("contact_name", contactName);
        linkedHashMap.put("designation", designation);
        linkedHashMap.put("mobile", mobile);
        linkedHashMap.put("landline", landlind);
        linkedHashMap.put("email_id", email);
        linkedHashMap.put("address1", address1);
        // city and state travel as address2 and address3, while state_id, district_id and
        // taluka_id carry the picked selections.
        linkedHashMap.put("address2", city);
        linkedHashMap.put("address3", state);
        linkedHashMap.put("country", country);
        linkedHashMap.put("pincode", pincode);
        linkedHashMap.put("state_id", selectedState);
        linkedHashMap.put("district_id", selectedDistrict);
        linkedHashMap.put("taluka_id", selectedTaluka);
        linkedHashMap.put("notes1", note);
        linkedHashMap.put("survey_step", "1");
        linkedHashMap.put("location_flag", "auto");
        linkedHashMap.put("site_lat", siteLat);
        linkedHashMap.put("site_log", siteLog);
        // The device position comes from the Paper store under keys "lat" and "lon"; when a key
        // was never written, read returns the "0.0" default, so user_lat and user_log are sent as
        // "0.0" rather than left out.
        String userLat = Paper.book().read("lat", "0.0");
        Intrinsics.checkNotNullExpressionValue(userLat, "book().read(AppConstant.LAT, \"0.0\")");
        linkedHashMap.put("user_lat", userLat);
        String userLon = Paper.book().read("lon", "0.0");
        Intrinsics.checkNotNullExpressionValue(userLon, "book().read(AppConstant.LON, \"0.0\")");
        linkedHashMap.put("user_log", userLon);
        linkedHashMap.put("action", "ADD_PROJECT_SURVEY");
        linkedHashMap.put("building_id", building_id);
        // Nothing is returned; the outcome reaches observers of getBuildingDetails through the
        // buildingDetails holder given to the repository.
        MutableLiveData<String> liveData = this.buildingDetails;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        siteSurveyRepository.submitBuildingDetails(linkedHashMap, liveData);
    }

    /**
     * Returns the same holder on every call, so one observer can follow repeated submits and
     * clears.
     */
    public final MutableLiveData<String> getBuildingDetails() {
        return this.buildingDetails;
    }

    /**
     * Step two flattens the StructureModel into the request, one entry per model getter, plus the
     * project and building ids.
     */
    public final void updateStructureDetails(String projectId, String building_id, StructureModel model) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(building_id, "building_id");
        Intrinsics.checkNotNullParameter(model, "model");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("survey_step", "2");
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("building_id", building_id);
        linkedHashMap.put("structure_type", model.getStructureType());
        linkedHashMap.put("submit", "1");
        // The front and rear leg heights are turned into text with String.valueOf before being
        // put; the other getters are put directly.
        linkedHashMap.put("height_of_front_leg", String.valueOf(model.getHeightOfFrontLeg()));
        linkedHashMap.put("structure_height", model.getStructureHeight());
        linkedHashMap.put("distance_of_ac_cable", model.getDistanceOfAcCable());
        linkedHashMap.put("is_distance_of_ac_cable", model.getIsDistanceOfAcCable());
        // Keys such as roof_strenght, dc_cabel_distance and floor_below_tarrace are sent exactly
        // as spelled here, so renaming one changes the request.
        linkedHashMap.put("roof_strenght", model.getRoofStrength());
        linkedHashMap.put("is_shadow_free", model.getIsShadowFree());
        linkedHashMap.put("is_height_of_parapet", model.getIsHeightOfParapet());
        linkedHashMap.put("age_of_building", model.getAgeOfBuilding());
        linkedHashMap.put("notes2", model.getNotes());
        linkedHashMap.put("is_dc_cable_distance", model.getIsDcCableDistance());
        linkedHashMap.put("is_distance_of_dc_earthing", model.getIsDistanceOfDcEarthing());
        linkedHashMap.put("is_height_of_front_leg", model.getIsHeightOfFrontLeg());
        linkedHashMap.put("is_overall", model.getIsOverall());
        linkedHashMap.put("action", "ADD_PROJECT_SURVEY");
        linkedHashMap.put("ladder_to_roof", model.getLadderToRoof());
        linkedHashMap.put("azimuth", model.getAzimuth());
        linkedHashMap.put("inclination_of_roof", model.getInclinationOfRoof());
        linkedHashMap.put("distance_of_la_earthing", model.getDistanceOfLaEarthing());
        linkedHashMap.put("dc_cabel_distance", model.getDcCableDistance());
        linkedHashMap.put("is_height_of_rear_leg", model.getIsHeightOfRearLeg());
        linkedHashMap.put("is_distance_of_ac_earthing", model.getIsDistanceOfAcEarthing());
        linkedHashMap.put("roof_type", model.getRoofType());
        linkedHashMap.put("is_distance_of_la_earthing", model.getIsDistanceOfLaEarthing());
        linkedHashMap.put("floor_below_tarrace", model.getFloorBelowTerrace());
        linkedHashMap.put("distance_of_ac_earthing", model.getDistanceOfAcEarthing());
        linkedHashMap.put("height_of_rear_leg", String.valueOf(model.getHeightOfRearLeg()));
        linkedHashMap.put("other_roof_type", model.getOtherRoofType());
        linkedHashMap.put("shadow_free", model.getShadowFree());
        linkedHashMap.put("height_of_parapet", model.getHeightOfParapet());
        linkedHashMap.put("place_of_inverter", model.getPlaceOfInverter());
        linkedHashMap.put("distance_of_dc_earthing", model.getDistanceOfDcEarthing());
        linkedHashMap.put("overall", model.getOverall());
        linkedHashMap.put("object_on_roof", model.getObjectOnRoof());
        linkedHashMap.put("road_to_site", model.getRoadToSite());
        MutableLiveData<String> liveData = this.structureDetails;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        // The outcome reaches getStructureDetails observers through structureDetails;
        // clearStructureDetails resets it.
        siteSurveyRepository.submitStructureDetails(linkedHashMap, liveData);
    }

    public final MutableLiveData<String> getStructureDetails() {
        return this.structureDetails;
    }

    /**
     * Step three; all fifteen parameters are required non-null and copied one to one into the map,
     * with note sent as notes3.
     */
    public final void submitPowerReadings(String projectId, String building_id, String voltagePhaseLevel, String measuredFrequency, String avgDieselConsumption, String criticalLoad, String approxPowerConsumed, String workingDayWeek, String note, String reading_details, String genset_details, String inverter_details, String single_phase, String mcb_load, String mcb_solar) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(building_id, "building_id");
        Intrinsics.checkNotNullParameter(voltagePhaseLevel, "voltagePhaseLevel");
        Intrinsics.checkNotNullParameter(measuredFrequency, "measuredFrequency");
        Intrinsics.checkNotNullParameter(avgDieselConsumption, "avgDieselConsumption");
        Intrinsics.checkNotNullParameter(criticalLoad, "criticalLoad");
        Intrinsics.checkNotNullParameter(approxPowerConsumed, "approxPowerConsumed");
        Intrinsics.checkNotNullParameter(workingDayWeek, "workingDayWeek");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(reading_details, "reading_details");
        Intrinsics.checkNotNullParameter(genset_details, "genset_details");
        Intrinsics.checkNotNullParameter(inverter_details, "inverter_details");
        Intrinsics.checkNotNullParameter(single_phase, "single_phase");
        Intrinsics.checkNotNullParameter(mcb_load, "mcb_load");
        Intrinsics.checkNotNullParameter(mcb_solar, "mcb_solar");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("building_id", building_id);
        linkedHashMap.put("survey_step", "3");
        linkedHashMap.put("submit", "1");
        // The key is spelled voltage_pahse_level and is sent that way.
        linkedHashMap.put("voltage_pahse_level", voltagePhaseLevel);
        linkedHashMap.put("measured_frequency", measuredFrequency);
        linkedHashMap.put("avg_diesel_consumption", avgDieselConsumption);
        linkedHashMap.put("critical_load", criticalLoad);
        linkedHashMap.put("approx_power_consumed", approxPowerConsumed);
        linkedHashMap.put("working_day_week", workingDayWeek);
        linkedHashMap.put("notes3", note);
        linkedHashMap.put("reading_details", reading_details);
        linkedHashMap.put("genset_details", genset_details);
        linkedHashMap.put("inverter_details", inverter_details);
        linkedHashMap.put("single_phase", single_phase);
        linkedHashMap.put("mcb_load", mcb_load);
        linkedHashMap.put("mcb_solar", mcb_solar);
        linkedHashMap.put("action", "ADD_PROJECT_SURVEY");
        // The result goes to powerReadings, which getSubmitResponse exposes and
        // clearSubmitResponse resets.
        MutableLiveData<String> liveData = this.powerReadings;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        siteSurveyRepository.submitPowerReadings(linkedHashMap, liveData);
    }

    public final MutableLiveData<String> getSubmitResponse() {
        return this.powerReadings;
    }

    /**
     * Step four takes the meter values from the MeterModel and month_details from the caller.
     */
    public final void submitMeterDetails(String projectId, String building_id, String month_details, MeterModel model) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(building_id, "building_id");
        Intrinsics.checkNotNullParameter(month_details, "month_details");
        Intrinsics.checkNotNullParameter(model, "model");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("building_id", building_id);
        linkedHashMap.put("survey_step", "4");
        linkedHashMap.put("submit", "1");
        linkedHashMap.put("distribution_company", model.getDistributionCompany());
        linkedHashMap.put("customer_no", model.getCustomerNo());
        // Meter type, meter accuracy, customer type, the sanction flag (key is_snaction) and
        // billing cycle are converted to text with String.valueOf.
        linkedHashMap.put("meter_type", String.valueOf(model.getMeterType()));
        linkedHashMap.put("meter_accuracy", String.valueOf(model.getMeterAccuracy()));
        linkedHashMap.put("other_meter_type", model.getOtherMeterType());
        linkedHashMap.put("other_meter_accuracy", model.getOtherMeterAccuracy());
        linkedHashMap.put("customer_type", String.valueOf(model.getCustomerType()));
        linkedHashMap.put("sanctioned_load", model.getSanctionedLoad());
        linkedHashMap.put("is_snaction", String.valueOf(model.getIsSanction()));
        // Contract demand, the fixed and energy charge slab fields, fuel charges, duty and
        // surcharges are always sent as empty strings, so these keys appear in every step-four
        // request whatever the model holds.
        linkedHashMap.put("contract_demand", "");
        linkedHashMap.put("is_contract", "");
        linkedHashMap.put("billing_cycle", String.valueOf(model.getBillingCycle()));
        linkedHashMap.put("fixcharges_upto", "");
        linkedHashMap.put("fixcharges_upto_rs", "");
        linkedHashMap.put("fxbetween1_from", "");
        linkedHashMap.put("fxbetween1_to", "");
        linkedHashMap.put("fxbetween1_to_rs", "");
        linkedHashMap.put("fxbetween2_from", "");
        linkedHashMap.put("fxbetween2_to", "");
        linkedHashMap.put("fxbetween2_to_rs", "");
        linkedHashMap.put("fxmorethen", "");
        linkedHashMap.put("fxmorethen_rs", "");
        linkedHashMap.put("eccharges_upto", "");
        linkedHashMap.put("eccharges_upto_rs", "");
        linkedHashMap.put("ecbetween1_from", "");
        linkedHashMap.put("ecbetween1_to", "");
        linkedHashMap.put("ecbetween1_to_rs", "");
        linkedHashMap.put("ecbetween2_from", "");
        linkedHashMap.put("ecbetween2_to", "");
        linkedHashMap.put("ecbetween2_to_rs", "");
        linkedHashMap.put("ecmorethen", "");
        linkedHashMap.put("ecmorethen_rs", "");
        linkedHashMap.put("fuel_charges", "");
        linkedHashMap.put("electricity_duty", "");
        linkedHashMap.put("other_surcharges1", "");
        linkedHashMap.put("other_surcharges2", "");
        linkedHashMap.put("notes4", model.getNotes());
        linkedHashMap.put("month_details", month_details);
        linkedHashMap.put("survey_capacity", model.getSurveyCapacity());
        linkedHashMap.put("common_meter", model.getCommonMeter());
        linkedHashMap.put("action", "ADD_PROJECT_SURVEY");
        MutableLiveData<String> liveData = this.meterDetails;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        // The outcome reaches getMeterDetails observers through meterDetails; clearMeterDetails
        // resets it.
        siteSurveyRepository.submitMeterDetails(linkedHashMap, liveData);
    }

    public final MutableLiveData<String> getMeterDetails() {
        return this.meterDetails;
    }

    public final void resetDeleteStatus() {
        // Posting null replaces the last delete outcome, so an observer that attaches later
        // receives null instead of the old result; the change lands on the main thread after this
        // returns.
        this.imageDeletion.postValue(null);
    }

    public final void clearBuildingDetails() {
        // Observers of getBuildingDetails get this null as an ordinary emission, so they must
        // handle a null value.
        this.buildingDetails.postValue(null);
    }

    public final void clearStructureDetails() {
        this.structureDetails.postValue(null);
    }

    public final void clearSubmitResponse() {
        // Clears powerReadings, the holder behind getSubmitResponse.
        this.powerReadings.postValue(null);
    }

    public final void clearMeterDetails() {
        this.meterDetails.postValue(null);
    }

    public final void clearRequestFile() {
        this.requestFile.postValue(null);
    }

    /**
     * Sends the data string and image parameter map in one call; the SubmitResponse holder is
     * created per call and not kept.
     */
    public final MutableLiveData<SubmitResponse> submitQuickSiteSurvey(String data, LinkedHashMap<String, String> imageParms) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(imageParms, "imageParms");
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.uploadSurveyData(data, imageParms, new MutableLiveData<>());
    }

    public final void requestProjectFile(String projectId, String fileType) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // Uses the key "project_id", not "proj_id", alongside request_file set to fileType.
        linkedHashMap.put("project_id", projectId);
        linkedHashMap.put("request_file", fileType);
        MutableLiveData<String> liveData = this.requestFile;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        siteSurveyRepository.requestProjectFile(linkedHashMap, liveData);
    }

    public final MutableLiveData<String> getRequestFileResult() {
        return this.requestFile;
    }

    public final void deleteDocument(int id) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // The int id is sent as decimal text (42 becomes "42"); the outcome lands in imageDeletion
        // through the repository's deleteImage.
        linkedHashMap.put("id", String.valueOf(id));
        MutableLiveData<String> liveData = this.imageDeletion;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        siteSurveyRepository.deleteImage(linkedHashMap, liveData);
    }

    public final MutableLiveData<String> getDeleteStatus() {
        return this.imageDeletion;
    }

    /**
     * Sends the same single id entry as deleteDocument but through deleteAttachment, writing into
     * the same imageDeletion holder.
     */
    public final void deleteSignature(int id) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("id", String.valueOf(id));
        MutableLiveData<String> liveData = this.imageDeletion;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        siteSurveyRepository.deleteAttachment(linkedHashMap, liveData);
    }

    /**
     * imagePath goes to the repository apart from the map, which carries the project id, building
     * id and request data; the Boolean result holder is new per call.
     */
    public final MutableLiveData<Boolean> submitBuilding(String projectId, String buildingId, String data, String imagePath) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("project_id", projectId);
        linkedHashMap.put("building_id", buildingId);
        linkedHashMap.put("request_data", data);
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.uploadImage(linkedHashMap, imagePath, new MutableLiveData<>());
    }

    /**
     * The building list holder is new per call, so lists loaded for different project and building
     * pairs never share one LiveData.
     */
    public final MutableLiveData<ArrayList<Building>> loadBuildings(String projectId, String buildingId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("project_id", projectId);
        linkedHashMap.put("building_id", buildingId);
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.loadBuildings(linkedHashMap, new MutableLiveData<>());
    }

    /**
     * Takes no input and builds no request; the LiveData returned by the repository is passed back
     * as is.
     */
    public final MutableLiveData<ArrayList<SelectableItem>> loadSelectableItems() {
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.loadSelectableItems();
    }

    /**
     * Sends a one-entry map with state_id; the list holder is new per call, so district lists for
     * different states stay apart.
     */
    public final MutableLiveData<ArrayList<FilterOption>> getDistricts(String stateID) {
        Intrinsics.checkNotNullParameter(stateID, "stateID");
        MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("state_id", stateID);
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.loadDistricts(linkedHashMap, result);
    }

    /**
     * The result is an okhttp ResponseBody rather than a model, so any parsing is left to whoever
     * observes it.
     */
    public final MutableLiveData<ResponseBody> loadProjectResponse(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<ResponseBody> result = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("project_id", id);
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.loadProjectResponse(linkedHashMap, result);
    }

    /**
     * The SurveyDetail holder is new per call and not stored here.
     */
    public final MutableLiveData<SurveyDetail> loadSurveyDetail(String projectId, String buildingId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("project_id", projectId);
        linkedHashMap.put("building_id", buildingId);
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.loadSurveyDetail(linkedHashMap, new MutableLiveData<>());
    }

    /**
     * Note the "proj_id" key here, unlike loadSiteSurveyDocuments, which uses "project_id".
     */
    public final void loadProjectStatus(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        MutableLiveData<BuildingListResponse> liveData = this.projectStatus;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        // projectStatus is handed to the repository, and the value held by the returned LiveData
        // right after the call is also posted to it; as postValue is asynchronous, observers of
        // getProjectStatus see that post only after this method returns.
        liveData.postValue(siteSurveyRepository.loadProjectStatus(linkedHashMap, this.projectStatus).getValue());
    }

    public final MutableLiveData<BuildingListResponse> getProjectStatus() {
        return this.projectStatus;
    }

    /**
     * Sends only the project and building ids plus the caller-supplied survey_step and action, and
     * stores the result in surveyStepOneResult the same way loadProjectStatus does.
     */
    public final void submitSurveyStepOne(String projectId, String survey_step, String building_id, String action) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(survey_step, "survey_step");
        Intrinsics.checkNotNullParameter(building_id, "building_id");
        Intrinsics.checkNotNullParameter(action, "action");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("survey_step", survey_step);
        linkedHashMap.put("building_id", building_id);
        linkedHashMap.put("action", action);
        MutableLiveData<Account> liveData = this.surveyStepOneResult;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        liveData.postValue(siteSurveyRepository.loadSurveyStepOne(linkedHashMap, this.surveyStepOneResult).getValue());
    }

    public final MutableLiveData<Account> getSurveyStepOneResult() {
        return this.surveyStepOneResult;
    }

    /**
     * Same four-entry request as submitSurveyStepOne, routed through loadSurveyStepTwo into
     * surveyStepTwoResult.
     */
    public final void submitSurveyStepTwo(String projectId, String survey_step, String building_id, String action) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(survey_step, "survey_step");
        Intrinsics.checkNotNullParameter(building_id, "building_id");
        Intrinsics.checkNotNullParameter(action, "action");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("survey_step", survey_step);
        linkedHashMap.put("building_id", building_id);
        linkedHashMap.put("action", action);
        MutableLiveData<FormModel> liveData = this.surveyStepTwoResult;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        liveData.postValue(siteSurveyRepository.loadSurveyStepTwo(linkedHashMap, this.surveyStepTwoResult).getValue());
    }

    public final MutableLiveData<FormModel> getSurveyStepTwoResult() {
        return this.surveyStepTwoResult;
    }

    /**
     * Third of the step loads, with the same request shape; its result feeds getSiteSurveyData
     * through surveyStepThreeResult.
     */
    public final void loadSiteSurveyData(String projectId, String survey_step, String building_id, String action) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(survey_step, "survey_step");
        Intrinsics.checkNotNullParameter(building_id, "building_id");
        Intrinsics.checkNotNullParameter(action, "action");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("survey_step", survey_step);
        linkedHashMap.put("building_id", building_id);
        linkedHashMap.put("action", action);
        MutableLiveData<FormState> liveData = this.surveyStepThreeResult;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        liveData.postValue(siteSurveyRepository.loadSurveyStepThree(linkedHashMap, this.surveyStepThreeResult).getValue());
    }

    public final MutableLiveData<FormState> getSiteSurveyData() {
        return this.surveyStepThreeResult;
    }

    /**
     * Fourth step load, routed through loadSurveyStepFour into surveyStepFourResult.
     */
    public final void submitSurveyStepFour(String projectId, String survey_step, String building_id, String action) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(survey_step, "survey_step");
        Intrinsics.checkNotNullParameter(building_id, "building_id");
        Intrinsics.checkNotNullParameter(action, "action");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("survey_step", survey_step);
        linkedHashMap.put("building_id", building_id);
        linkedHashMap.put("action", action);
        MutableLiveData<SurveyDataResponse> liveData = this.surveyStepFourResult;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        liveData.postValue(siteSurveyRepository.loadSurveyStepFour(linkedHashMap, this.surveyStepFourResult).getValue());
    }

    public final MutableLiveData<SurveyDataResponse> getSurveyStepFourResult() {
        return this.surveyStepFourResult;
    }

    /**
     * Sends project_id through the repository's deleteProject call and keeps the returned document
     * list in projectDeletion, posted the same way as in loadProjectStatus.
     */
    public final void loadSiteSurveyDocuments(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("project_id", projectId);
        MutableLiveData<SiteSurveyDocumentList> liveData = this.projectDeletion;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        liveData.postValue(siteSurveyRepository.deleteProject(linkedHashMap, this.projectDeletion).getValue());
    }

    public final MutableLiveData<SiteSurveyDocumentList> getDocumentsData() {
        return this.projectDeletion;
    }

    /**
     * buildingId is an int here and is converted to text, while the other methods take building
     * ids as strings.
     */
    public final void submitUserCapacity(String projectId, int buildingId, String capacity) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(capacity, "capacity");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("building_id", String.valueOf(buildingId));
        // An empty capacity leaves user_capacity out entirely: "" sends only proj_id and
        // building_id, while "12" adds user_capacity=12.
        if (!(capacity.length() == 0)) {
            linkedHashMap.put("user_capacity", capacity);
        }
        MutableLiveData<ChartModel> liveData = this.surveyStepOneSubmit;
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        siteSurveyRepository.submitUserCapacity(linkedHashMap, liveData);
    }

    public final MutableLiveData<ChartModel> getUserCapacityResult() {
        return this.surveyStepOneSubmit;
    }

    public final MutableLiveData<ArrayList<FilterOption>> fetchRandomStates() {
        MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // The only entry is "random", filled with ViewUtils.randomString(5), so the request
        // carries no caller input; the state list holder is new per call.
        linkedHashMap.put("random", ViewUtils.randomString(5));
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.loadStates(linkedHashMap, result);
    }

    /**
     * Sends both state_id and district_id and goes through the repository's loadTalukas, so the
     * list depends on the district as well as the state.
     */
    public final MutableLiveData<ArrayList<FilterOption>> getDistrictsByState(String stateID, String districtID) {
        Intrinsics.checkNotNullParameter(stateID, "stateID");
        Intrinsics.checkNotNullParameter(districtID, "districtID");
        MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("state_id", stateID);
        linkedHashMap.put("district_id", districtID);
        SiteSurveyRepository siteSurveyRepository = this.surveyRepository;
        Intrinsics.checkNotNull(siteSurveyRepository);
        return siteSurveyRepository.loadTalukas(linkedHashMap, result);
    }

    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Must run before any other method; it replaces surveyRepository with the instance from
        // getInstance on a new SiteSurveyRepository built from context, so calling it again swaps
        // the repository for later requests.
        this.surveyRepository = new SiteSurveyRepository(context).getInstance();
    }
}
