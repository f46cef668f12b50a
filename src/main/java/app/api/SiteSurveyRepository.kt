/*
 * Wraps every site-survey, location-list and file call to the backend in methods that take a
 * request map and a caller-owned MutableLiveData, and return that same LiveData. Each method
 * builds a fresh ApiRequest, registers a ServiceCallback, starts the call, and returns at once, so
 * the LiveData is filled later from the callback, or never if the callback posts nothing for that
 * outcome. Inside the callback, a "type" of "ok" marks success. Results are either turned into
 * typed models with a Gson round trip or picked apart by hand with org.json. Server messages are
 * shown as toasts. The one piece of state shared across methods is the context held by the
 * repository.
 */
package app.api

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.suryatechsolar.app.R
import app.model.Building
import app.model.ServiceResponse
import app.model.SubmitResponse
import app.model2.BuildingImage
import app.model2.FilterOption
import app.model2.LatLng2
import app.model3.Account
import app.model3.BuildingListResponse
import app.model3.ChartModel
import app.model3.FormModel
import app.model3.FormState
import app.model3.SelectableItem
import app.model3.SiteSurveyDocumentList
import app.model3.SurveyDataResponse
import app.model3.SurveyDetail
import app.network.ApiRequest
import app.network.ServiceCallback
import app.util.ToastHelper
import app.util.ViewUtils
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Stores only the context. Each method creates its own ApiRequest and listener, so two calls in
 * flight never share a callback, and each one writes only to the LiveData that was passed into it.
 */
class SiteSurveyRepository(val context: Context) {
    /**
     * Posts a parsed ChartModel when the call succeeds, or shows the server message as a toast
     * when it fails. On failure nothing is posted, so observers keep whatever value they already
     * had. The caller's LiveData is returned before any response has arrived.
     */
    fun submitUserCapacity(
        request: LinkedHashMap<String, String>,
        surveySummaryResponse: MutableLiveData<ChartModel>
    ): MutableLiveData<ChartModel> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    // The result arrives untyped, so it is written back out to JSON and then read
                    // in again as ChartModel. Gson then maps its field names onto the model.
                    val chartModel: ChartModel = gson.fromJson(gson.toJson(serviceResponse.result), ChartModel::class.java)
                    surveySummaryResponse.postValue(chartModel)
                } else {
                  // Any exception thrown while showing the toast is swallowed, so a failed toast
                  // cannot break the response callback.
                  try {
                      ToastHelper.showToast(context, serviceResponse.message)
                  }catch (e:Exception){

                  }
                }
            }
        })
        // The request map is passed through unchanged, and it alone decides which survey detail
        // the server returns.
        apiCall.sendRequest(true, "SiteSurveys/getsurveydetail", request)
        return surveySummaryResponse
    }

    /**
     * Parses the step result as an Account. A non-"ok" response posts nothing and shows no
     * message, so the observer simply never fires for that call.
     */
    fun loadSurveyStepOne(
        request: LinkedHashMap<String, String>,
        projectDetail: MutableLiveData<Account>
    ): MutableLiveData<Account> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    val accountModel: Account = gson.fromJson(gson.toJson(serviceResponse.result), Account::class.java)
                    projectDetail.postValue(accountModel)
                }
            }
        })
        // All four load-step methods and all four submit methods call this same endpoint. Which
        // step is served depends only on what the caller puts in the request map; each method
        // differs only in how it reads the reply.
        apiCall.sendRequest(true, "SiteSurveys/sitesurvay_step", request)
        return projectDetail
    }

    /**
     * Same flow as step one, except the result is read as a FormModel. Failures are silent and
     * post nothing.
     */
    fun loadSurveyStepTwo(
        request: LinkedHashMap<String, String>,
        projectDetail: MutableLiveData<FormModel>
    ): MutableLiveData<FormModel> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    val formModel: FormModel = gson.fromJson(gson.toJson(serviceResponse.result), FormModel::class.java)
                    projectDetail.postValue(formModel)
                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/sitesurvay_step", request)
        return projectDetail
    }

    /**
     * Same flow as step one, except the result is read as a FormState. Failures are silent and
     * post nothing.
     */
    fun loadSurveyStepThree(
        request: LinkedHashMap<String, String>,
        projectDetail: MutableLiveData<FormState>
    ): MutableLiveData<FormState> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    val formState: FormState = gson.fromJson(gson.toJson(serviceResponse.result), FormState::class.java)
                    projectDetail.postValue(formState)
                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/sitesurvay_step", request)
        return projectDetail
    }

    /**
     * Same flow as step one, except the result is read as a SurveyDataResponse. Failures are
     * silent and post nothing.
     */
    fun loadSurveyStepFour(
        request: LinkedHashMap<String, String>,
        projectDetail: MutableLiveData<SurveyDataResponse>
    ): MutableLiveData<SurveyDataResponse> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    val surveyDataResponse: SurveyDataResponse = gson.fromJson(gson.toJson(serviceResponse.result), SurveyDataResponse::class.java)
                    projectDetail.postValue(surveyDataResponse)
                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/sitesurvay_step", request)
        return projectDetail
    }

    /**
     * Posts the raw response type whether the call succeeds or fails. Observers must compare the
     * value with "ok" themselves to tell the two apart. On failure the server message is also
     * shown as a toast.
     */
    fun submitBuildingDetails(
        request: LinkedHashMap<String, String>,
        projectDetail: MutableLiveData<String>
    ): MutableLiveData<String> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type != "ok") {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    }catch (e:Exception){

                    }
                }
                // This post happens on both branches, so every response produces exactly one value
                // for the observer.
                projectDetail.postValue(serviceResponse.type)
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/sitesurvay_step", request)
        return projectDetail
    }

    /**
     * Same contract as submitBuildingDetails: it posts the type string on every response and shows
     * a toast only on failure.
     */
    fun submitStructureDetails(
        request: LinkedHashMap<String, String>,
        projectDetail: MutableLiveData<String>
    ): MutableLiveData<String> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type != "ok") {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    }catch (e:Exception){

                    }
                }
                projectDetail.postValue(serviceResponse.type)
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/sitesurvay_step", request)
        return projectDetail
    }

    /**
     * Same contract as submitBuildingDetails, sent to the shared step endpoint with the caller's
     * map.
     */
    fun submitPowerReadings(
        request: LinkedHashMap<String, String>,
        projectDetail: MutableLiveData<String>
    ): MutableLiveData<String> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type != "ok") {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    }catch (e:Exception){

                    }
                }
                projectDetail.postValue(serviceResponse.type)
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/sitesurvay_step", request)
        return projectDetail
    }

    /**
     * Same contract as submitBuildingDetails. The only difference is which request map the caller
     * supplies.
     */
    fun submitMeterDetails(
        request: LinkedHashMap<String, String>,
        projectDetail: MutableLiveData<String>
    ): MutableLiveData<String> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type != "ok") {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    }catch (e:Exception){

                    }
                }
                projectDetail.postValue(serviceResponse.type)
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/sitesurvay_step", request)
        return projectDetail
    }

    /**
     * Despite calling the document summary endpoint, this reads the reply as a
     * SiteSurveyDocumentList and posts it only on success. On failure it shows a toast and leaves
     * the LiveData untouched.
     */
    fun deleteProject(
        request: LinkedHashMap<String, String>,
        documentResponse: MutableLiveData<SiteSurveyDocumentList>
    ): MutableLiveData<SiteSurveyDocumentList> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    val docList: SiteSurveyDocumentList = gson.fromJson(gson.toJson(serviceResponse.result), SiteSurveyDocumentList::class.java)
                    documentResponse.postValue(docList)
                } else {
                  try {
                      ToastHelper.showToast(context, serviceResponse.message)
                  }catch (e:Exception){

                  }
                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/Summary_Docs", request)
        return documentResponse
    }

    /**
     * Sends the images map and the form fields together as one multipart upload to the summary
     * endpoint. It then reports success as a Boolean and shows any server message.
     */
    fun submitSurveyWithImages(
        request: LinkedHashMap<String, String>,
        images: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Unlike the other callbacks, this sets value directly rather than posting it.
                // LiveData allows that only on the main thread, and it delivers the value to
                // observers straight away rather than on a later loop.
                apiResponse.value = serviceResponse.type == "ok"
                try {
                    if (!serviceResponse.message.isNullOrEmpty()) {
                        ToastHelper.showToast(context, serviceResponse.message)
                    }
                }catch (e:Exception){
                    // If showing the toast throws, the message is written to the log instead, so
                    // it is not lost.
                    Log.e("imagesUpload", serviceResponse.message)
                }
            }
        })
        apiCall.uploadFiles(true, "SiteSurveys/Summary_Docs", images, request)
        return apiResponse
    }

    /**
     * Posts the type string before deciding whether to show a toast. The observer therefore
     * receives the outcome even if the toast later fails.
     */
    fun deleteImage(
        request: LinkedHashMap<String, String>,
        documentResponse: MutableLiveData<String>
    ): MutableLiveData<String> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                    // Posting first means a removed image can be reflected in the UI as soon as
                    // the response arrives, on success and failure alike.
                    documentResponse.postValue(serviceResponse.type)
                if (serviceResponse.type != "ok") {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    }catch (e:Exception){

                    }
                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/Delete_Summary", request)
        return documentResponse
    }

    /**
     * Same flow as deleteImage, but against the signature summary delete endpoint: it posts the
     * type first, then shows a toast on any non-"ok" result.
     */
    fun deleteAttachment(
        request: LinkedHashMap<String, String>,
        documentResponse: MutableLiveData<String>
    ): MutableLiveData<String> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                documentResponse.postValue(serviceResponse.type)
                if (serviceResponse.type != "ok") {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    }catch (e:Exception){

                    }
                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/Delete_Signature_Summary", request)
        return documentResponse
    }

    /**
     * Posts "ok" only on success. The server message is shown as a toast whatever the outcome, so
     * the user sees feedback even when the observer is never notified.
     */
    fun requestProjectFile(
        request: LinkedHashMap<String, String>,
        sendEmailResponse: MutableLiveData<String>
    ): MutableLiveData<String> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    sendEmailResponse.postValue(serviceResponse.type)
                }
                try {
                    ToastHelper.showToast(context, serviceResponse.message)
                }catch (e:Exception){

                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/getsitesurveyrequestpdfexcel", request)
        return sendEmailResponse
    }

    /**
     * Reads the list from the response's data field rather than result, and always posts a list. A
     * failed call therefore yields an empty ArrayList instead of leaving observers waiting.
     */
    fun loadDistricts(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                var districts = ArrayList<FilterOption>()
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val districtListTypeToken = object : TypeToken<ArrayList<FilterOption>>() {}.type
                    // Serialising with the list type token and parsing back with the same token
                    // turns loosely typed data into FilterOption objects. A lenient Gson tolerates
                    // slightly malformed JSON during this step.
                    districts = gson.fromJson(gson.toJson(serviceResponse.data, districtListTypeToken), districtListTypeToken)
                }
                // This sits outside the if, so both outcomes reach the observer; the failure case
                // delivers the empty list created above.
                apiResponse.postValue(districts)
            }
        })
        apiCall.sendRequest(true, "Customers/districts_list", apiRequest)
        return apiResponse
    }

    /**
     * Parses states the same way as loadDistricts. On failure, however, nothing is posted, so
     * observers keep their previous list.
     */
    fun loadStates(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val stateListTypeToken = object : TypeToken<ArrayList<FilterOption>>() {}.type
                    val districts: ArrayList<FilterOption> = gson.fromJson(gson.toJson(serviceResponse.data, stateListTypeToken), stateListTypeToken)
                    apiResponse.postValue(districts)
                }
            }
        })
        apiCall.sendRequest(true, "Customers/state_list", apiRequest)
        return apiResponse
    }

    /**
     * Same parsing as loadStates, against the taluka list endpoint. A non-"ok" response posts
     * nothing.
     */
    fun loadTalukas(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val talukaListTypeToken = object : TypeToken<ArrayList<FilterOption>>() {}.type
                    val districts: ArrayList<FilterOption> = gson.fromJson(gson.toJson(serviceResponse.data, talukaListTypeToken), talukaListTypeToken)
                    apiResponse.postValue(districts)
                }
            }
        })
        apiCall.sendRequest(true, "Customers/taluka_list", apiRequest)
        return apiResponse
    }

    /**
     * Reads the result as a BuildingListResponse and posts it on success. Otherwise it shows the
     * server message as a toast and leaves the LiveData as it was.
     */
    fun loadProjectStatus(
        request: LinkedHashMap<String, String>,
        buildingResponse: MutableLiveData<BuildingListResponse>
    ): MutableLiveData<BuildingListResponse> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    val buildList: BuildingListResponse = gson.fromJson(gson.toJson(serviceResponse.result), BuildingListResponse::class.java)
                    buildingResponse.postValue(buildList)
                }else{
                    try { ToastHelper.showToast(context, serviceResponse.message)
                    }catch (e:Exception){

                    }
                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/getProjectBuildingList", request)
        return buildingResponse
    }

    /**
     * Uses the download path of ApiRequest, so on success data holds the raw ResponseBody. The
     * caller is responsible for reading and closing it.
     */
    fun loadProjectResponse(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ResponseBody>
    ): MutableLiveData<ResponseBody> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // The cast assumes the download path put a ResponseBody in data. A different
                    // type here would throw a ClassCastException inside the callback.
                    apiResponse.postValue(serviceResponse.data as ResponseBody)
                }
            }
        })
        apiCall.downloadFile(true, "SiteSurveys/generatequicksummary", apiRequest)
        return apiResponse
    }

    /**
     * Needs no network call. It builds a fixed list of five categories and returns it in a new
     * LiveData whose value is already set, so observers receive it as soon as they subscribe.
     */
    fun loadSelectableItems(): MutableLiveData<ArrayList<SelectableItem>> {
        val categories: ArrayList<SelectableItem> = ArrayList()
        // The ids run from 3001 to 3005, and only Residential starts out selected, through the
        // last constructor argument.
        categories.add(SelectableItem(3001, "Residential", R.drawable.ic_cat_residential, true))
        categories.add(SelectableItem(3002, "Industrial", R.drawable.ic_cat_industrial, false))
        categories.add(SelectableItem(3003, "Commercial", R.drawable.ic_cat_commercial, false))
        categories.add(SelectableItem(3004, "Government", R.drawable.ic_cat_goverment, false))
        categories.add(SelectableItem(3005, "Agriculture", R.drawable.ic_cat_agriculture, false))

        val categoryResponse = MutableLiveData<ArrayList<SelectableItem>>()
        // Setting value rather than posting it makes the list available synchronously. It also
        // means this method must run on the main thread.
        categoryResponse.value = categories
        return categoryResponse
    }

    /**
     * Builds one main Building from the flat survey record and a separate list of buildings from
     * building_data, then posts both together as a SurveyDetail. Nothing is posted on failure, or
     * when parsing throws a JSONException.
     */
    fun loadSurveyDetail(request: LinkedHashMap<String, String>, response: MutableLiveData<SurveyDetail>): MutableLiveData<SurveyDetail> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    try {
                        val gson = GsonBuilder().create()
                        // The untyped result is turned back into JSON text so org.json can read it
                        // with has and get checks, key by key.
                        val jsonString = gson.toJson(serviceResponse.result).toString()
                        val data = JSONObject(jsonString)
                        val age_of_building = if (data.has("age_of_building")) data.getString("age_of_building") else ""
                        val other_specific_requirement = if (data.has("other_specific_requirement")) data.getString("other_specific_requirement") else ""
                        // An empty building_id becomes "". Any other value is read with getInt, so
                        // a non-numeric id throws a JSONException and the whole detail is dropped.
                        val building_id =
                            if (data.has("building_id")) {
                                if (data.getString("building_id").isNullOrEmpty()){
                                    ""
                                }else {
                                    data.getInt("building_id").toString()
                                }
                            } else ""
                        val building_name = if (data.has("building_name")) data.getString("building_name") else ""
                        // A missing or empty average consumption falls back to "1", not "".
                        // avg_monthly_bill below follows the same rule.
                        val avg_energy_consumption = if (data.has("avg_energy_consumption")) {
                            if (data.getString("avg_energy_consumption").isNullOrEmpty()) {
                                "1"
                            } else {
                                data.getString("avg_energy_consumption").toString()
                            }
                        } else {
                            "1"
                        }
                        val avg_monthly_bill = if (data.has("avg_monthly_bill")){
                            if (data.getString("avg_monthly_bill").isNullOrEmpty()){"1" }else{
                                data.getString("avg_monthly_bill")
                            }
                        } else "1"
                        val height_of_parapet = if (data.has("height_of_parapet")) data.getString("height_of_parapet") else ""
                        val ladder_to_roof = if (data.has("ladder_to_roof")) data.getString("ladder_to_roof") else ""
                        val floor_below_tarrace = if (data.has("floor_below_tarrace")) data.getString("floor_below_tarrace") else ""
                        val photos: ArrayList<BuildingImage> = ArrayList()
                        // getDouble reformats numeric text, so a stored "5" comes back as "5.0".
                        // Empty or missing values stay "".
                        val recommended_capacity = if (data.has("recommended_capacity")) if (data.getString("recommended_capacity").isNullOrEmpty()) "" else data.getDouble("recommended_capacity").toString() else ""
                        val sanctioned_load = if (data.has("sanctioned_load")) data.getString("sanctioned_load") else ""
                        val overall = if (data.has("overall")) data.getString("overall") else ""
                        val shadow_free = if (data.has("shadow_free")) data.getString("shadow_free") else ""
                        // These fields are always left empty here, whatever the record contains.
                        val other_landmarks = ""
                        val roof_type = if (data.has("roof_type")) data.getString("roof_type") else ""
                        val notes = ""
                        val other_roof_type = if (data.has("other_roof_type")) data.getString("other_roof_type") else ""
                        val inclination_of_roof = if (data.has("inclination_of_roof")) if (data.getString("inclination_of_roof").isNullOrEmpty()) "" else data.getString("inclination_of_roof") else ""
                        val voltage_pahse_level = if (data.has("voltage_pahse_level")) data.getString("voltage_pahse_level") else ""
                        val lat_long_detail: ArrayList<LatLng2> = ArrayList()
                        val is_overall = if (data.has("is_overall")) data.getString("is_overall") else ""
                        val created_date = ""
                        // Photos and coordinates start out as empty lists and are replaced below
                        // once they have been parsed.
                        val building: Building = Building(age_of_building, other_specific_requirement, building_id, building_name, avg_energy_consumption, avg_monthly_bill, height_of_parapet, ladder_to_roof, floor_below_tarrace, photos, recommended_capacity, sanctioned_load, overall, shadow_free, other_landmarks, roof_type, notes, other_roof_type, inclination_of_roof, voltage_pahse_level, lat_long_detail, is_overall, created_date)
                        // Each photo entry must contain both title and photo keys. A missing key
                        // throws a JSONException and nothing is posted.
                        if (data.has("photos")) {
                            val buildingImages: ArrayList<BuildingImage> = ArrayList()
                            val imgJsonArray = data.getJSONArray("photos")
                            for (x in 0 until imgJsonArray.length()) {
                                val title: String = imgJsonArray.getJSONObject(x).getString("title")
                                val imageUrl: String = imgJsonArray.getJSONObject(x).getString("photo")
                                buildingImages.add(BuildingImage(title, imageUrl))
                            }
                            building.setPhotos(buildingImages)
                        }
                        val latLng2List: ArrayList<LatLng2> = ArrayList()
                        // The outline is read as text and parsed again, so it works whether the
                        // server sends an array or a string that encodes one.
                        if (data.has("lat_long_detail") && data.getString("lat_long_detail") != null && !data.getString("lat_long_detail").isEmpty()) {
                            val longLatJsonArray = JSONArray(data.getString("lat_long_detail"))
                            for (i in 0 until longLatJsonArray.length()) {
                                val lat = ViewUtils.parseDouble(longLatJsonArray.getJSONObject(i).getString("latitude"))
                                val lng = ViewUtils.parseDouble(longLatJsonArray.getJSONObject(i).getString("longitude"))
                                latLng2List.add(LatLng2(lat, lng))
                            }
                        } else if (data.has("site_lat") && data.has("site_log")) {
                            // Used only when no outline exists. Both site_lat and site_log must be
                            // non-empty, and then exactly one point is added. getDouble also
                            // accepts numeric strings, but other text throws a JSONException.
                            if (data.getString("site_lat") != null && !data.getString("site_lat").isEmpty()
                                && data.getString("site_log") != null && !data.getString("site_log").isEmpty()) {
                                val sitesLat = data.getDouble("site_lat")
                                val sitesLon = data.getDouble("site_log")
                                latLng2List.add(LatLng2(sitesLat, sitesLon))
                            }
                        }

                        // Assigned even when empty, so the building always ends up with an empty
                        // or filled point list.
                        building.setLatLngs(latLng2List)
                        val buildingList: ArrayList<Building> = ArrayList()
                        // getJSONArray requires building_data to be a real JSON array. If it is a
                        // string, a JSONException is thrown and nothing is posted.
                        if (data.has("building_data") && data.getString("building_data") != null && !data.getString("building_data").isEmpty() && data.getJSONArray("building_data").length() > 0) {
                            val jsonArray = JSONArray(data.getString("building_data"))
                            for (j in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(j)
                                val buildingName = jsonObject.getString("building_name")
                                val photos1: ArrayList<BuildingImage> = ArrayList()
                                val latLng2List1: ArrayList<LatLng2> = ArrayList()
                                // Extra buildings carry only a name and their own outline. Their
                                // last two numeric arguments are always 0.0 here.
                                val building1: Building = Building("", "", "", buildingName, "", "", "", "", "", photos1, "", "", "", "", "", "", "", "", "", "", latLng2List1, "", "", 0.0, 0.0)
                                val pointLatLng2s: ArrayList<LatLng2> = ArrayList()
                                if (jsonObject.has("lat_long_detail") && jsonObject.getString("lat_long_detail") != null && !jsonObject.getString("lat_long_detail").isEmpty()) {
                                    val longLatJsonArray1 = JSONArray(jsonObject.getString("lat_long_detail"))
                                    for (ll in 0 until longLatJsonArray1.length()) {
                                        val lat = ViewUtils.parseDouble(longLatJsonArray1.getJSONObject(ll).getString("latitude"))
                                        val lng = ViewUtils.parseDouble(longLatJsonArray1.getJSONObject(ll).getString("longitude"))
                                        pointLatLng2s.add(LatLng2(lat, lng))
                                    }
                                    // The points are set only when the entry has an outline;
                                    // otherwise the empty list given to the constructor remains.
                                    building1.setLatLngs(pointLatLng2s)
                                }
                                buildingList.add(building1)
                            }
                        }
                        response.postValue(SurveyDetail(building, buildingList))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/quick_site_survey_detail", request)
        return response
    }

    /**
     * Reads the same survey detail endpoint, but returns only a list of buildings, each carrying
     * the site coordinates. The list always has at least one entry when parsing succeeds.
     */
    fun loadBuildings(request: LinkedHashMap<String, String>, response: MutableLiveData<ArrayList<Building>>): MutableLiveData<ArrayList<Building>> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    try {
                        val gson = GsonBuilder().create()
                        val jsonString = gson.toJson(serviceResponse.result).toString()
                        val data = JSONObject(jsonString)
                        // A missing or empty site_lat becomes 0.0. site_log is handled the same
                        // way below. For example, a site_lat of "" gives 0.0, while "18.5" is
                        // parsed to 18.5.
                        val sites_lat = if (data.has("site_lat")) {
                            if (data.getString("site_lat").isNullOrEmpty()) {
                                0.0
                            } else {
                                ViewUtils.parseDouble(data.getString("site_lat"))
                            }
                        } else {
                            0.0
                        }
                        val sites_lon = if (data.has("site_log")) {
                            if (data.getString("site_log").isNullOrEmpty()) {
                                0.0
                            } else {
                                ViewUtils.parseDouble(data.getString("site_log"))
                            }
                        } else {
                            0.0
                        }

                        val buildingList: ArrayList<Building> = ArrayList()
                        // Applies the same check as loadSurveyDetail: building_data must exist, be
                        // non-empty, and be an actual JSON array with at least one element.
                        if ((data.has("building_data")) && (data.getString("building_data") != null) && (!data.getString("building_data").isEmpty()) && (data.getJSONArray(
                                "building_data"
                            ).length() > 0)
                        ) {
                            val jsonArray = JSONArray(data.getString("building_data"))
                            for (j in 0 until jsonArray.length()) {

                                val jsonObject = jsonArray.getJSONObject(j)
                                val buildingName = jsonObject.getString("building_name")
                                val photos: ArrayList<BuildingImage> = ArrayList()
                                val latLng2List: ArrayList<LatLng2> = ArrayList()
                                // Every parsed building gets the same site coordinates in its last
                                // two arguments, while its name and outline come from its own
                                // entry.
                                val building = Building("", "", "", buildingName, "", "", "", "", "", photos, "", "", "", "", "", "", "", "", "", "", latLng2List, "", "", sites_lat, sites_lon)
                                val pointLatLng2s: ArrayList<LatLng2> = ArrayList()
                                if ((jsonObject.has("lat_long_detail")) && (jsonObject.getString("lat_long_detail") != null) && (!jsonObject.getString("lat_long_detail").isEmpty())) {
                                    val longLatJsonArray = JSONArray(jsonObject.getString("lat_long_detail"))
                                    for (ll in 0 until longLatJsonArray.length()) {
                                        val lat = ViewUtils.parseDouble(longLatJsonArray.getJSONObject(ll).getString("latitude"))
                                        val lng = ViewUtils.parseDouble(longLatJsonArray.getJSONObject(ll).getString("longitude"))
                                        pointLatLng2s.add(LatLng2(lat, lng))
                                    }
                                    building.setLatLngs(pointLatLng2s)
                                }
                                buildingList.add(building)
                            }
                        } else {
                            //add default
                            val photos: ArrayList<BuildingImage> = ArrayList()
                            // When building_data is absent or empty, a single unnamed building
                            // carrying only the site coordinates is added, so the caller always
                            // has one building to edit.
                            val latLng2List: ArrayList<LatLng2> = ArrayList()
                            val building1 = Building("", "", "", "", "", "", "", "", "", photos, "", "", "", "", "", "", "", "", "", "", latLng2List, "", "", sites_lat, sites_lon)
                            buildingList.add(building1)
                        }
                        // Posted only when parsing has succeeded. A JSONException anywhere above
                        // means the observer receives nothing.
                        response.postValue(buildingList)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
        apiCall.sendRequest(true, "SiteSurveys/quick_site_survey_detail", request)
        return response
    }

    /**
     * Uploads one file from imagePath under the form field "mapimage", along with the request
     * fields. It posts whether the server accepted the upload and toasts any message.
     */
    fun uploadImage(
        apiRequest: LinkedHashMap<String, String>,
        imagePath: String,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // This posts instead of setting value, so unlike submitSurveyWithImages it can run
                // off the main thread.
                apiResponse.postValue(serviceResponse.type == "ok")
                try {
                    if (!serviceResponse.message.isNullOrEmpty()) {
                        ToastHelper.showToast(context, serviceResponse.message)
                    }
                }catch (e:Exception){

                }
            }
        })
        apiCall.uploadFile(true, "SiteSurveys/manage_quick_site_survey", imagePath, "mapimage", apiRequest)
        return apiResponse
    }

    /**
     * Wraps the whole survey payload string under the single key "request_data" and sends it with
     * the image files. It posts the parsed SubmitResponse only on success.
     */
    fun uploadSurveyData(
        requestData: String,
        imageParms: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<SubmitResponse?>
    ): MutableLiveData<SubmitResponse?> {
        val request: LinkedHashMap<String, String> = LinkedHashMap()
        // The server receives the payload as one string field, so requestData has to be fully
        // serialised by the caller before this call.
        request["request_data"] = requestData
        val apiCall = ApiRequest(context)
        apiCall.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    val submitResponse: SubmitResponse = gson.fromJson(gson.toJson(serviceResponse.result), SubmitResponse::class.java)
                    apiResponse.postValue(submitResponse)
                }
                // Any non-empty message is shown as a toast on both outcomes. This toast is not
                // wrapped in try and catch, so an exception here propagates out of the callback.
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.showToast(context, serviceResponse.message)
                }
            }
        })
        apiCall.uploadFiles(true, "SiteSurveys/quick_site_survey", imageParms, request)
        return apiResponse
    }

    // Creates a fresh repository bound to the same context.
    fun getInstance(): SiteSurveyRepository {
        // Each call returns a separate object rather than a shared one. Only the context is common
        // to the new and old instances.
        return SiteSurveyRepository(context)
    }
}
