/*
 * Wraps the app's project-related server endpoints for one Android Context and delivers each reply
 * through LiveData. Almost every method follows the same path: it builds a fresh ApiRequest,
 * registers a response listener, sends the call with the caller's parameter map, and (except
 * deleteCustomerProject) returns the caller's own MutableLiveData, which the listener fills later.
 * Replies are decoded with Gson or org.json once the response type equals "ok", either exactly or
 * after lowercasing depending on the method. On failure a method may post false, post an empty
 * list or post nothing, and many handlers show the server message as a toast. No state is kept
 * between calls apart from the context, and getProjectMenuItems is the one method that builds its
 * result locally instead of asking the server.
 */
package app.api

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.model.BusinessDeveloper
import app.model.CustomerProject
import app.model.DrawingPhotoModel
import app.model.GetSolarLoanResponseModel
import app.model.ProjectModel
import app.model.ScheduleItem
import app.model.SiteSurveyDocumentsModel
import app.model2.CartItem2
import app.model2.CommonListModel
import app.model2.FilterOption
import app.model2.MenuItem2
import app.model3.AddressModel
import app.model3.DocumentReceivedResponse
import app.model3.DocumentUploadResponse
import app.model3.ExternalProjectListResponse
import app.model3.PaymentData
import app.model3.ProjectDetailResponse
import app.model3.ProjectEstimationModel
import app.model3.ProjectList
import app.model3.ProjectListResponse
import app.network.ApiRequest
import app.util.AppConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.suryatechsolar.app.R
import org.jetbrains.anko.toast
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds only the context, which every method passes to ApiRequest and uses for toasts. Any
 * instance can therefore serve any number of calls, and each call is independent of the others.
 */
class ProjectRepository(val context: Context) {

    init {
        // created on construction but never used
        MutableLiveData<Any>()
    }

    /**
     * Builds the project's action menu from integer flags on the project, where a flag counts only
     * when it equals 1. The ids 1 to 15 are fixed per action and are not renumbered when entries
     * are skipped. For example, a project with has_installer = 0 and schedule = 1 gives a list
     * with ids 1, 2, 5, 10 and 11, plus whatever the other flags add.
     */
    fun getProjectMenuItems(mProjectDetails: ProjectModel): MutableLiveData<ArrayList<MenuItem2>> {
        // Unlike the other conditions, the Payment Request entry depends on the logged-in user's
        // data and not on the project, so it is read once here.
        val mModelData = AppConfig.getLoginData()
        val menuList = ArrayList<MenuItem2>()
        menuList.add(MenuItem2(1, R.drawable.ic_project_information, "Project Information"))
        menuList.add(MenuItem2(2, R.drawable.ic_customized_report, "Customized Report"))

        if (mProjectDetails.has_installer == 1) {
            menuList.add(MenuItem2(3, R.drawable.ic_installer_connected, "Installers Connected"))
        }

        if (mProjectDetails.findMoreInstaller == 1) {
            menuList.add(MenuItem2(4, R.drawable.ic_find_installer, "Find More Installer"))
        }

        if (mProjectDetails.schedule == 1) {
            menuList.add(MenuItem2(5, R.drawable.ic_schedule_visit, "Schedule Visit"))
        }

        if (mProjectDetails.raise_complaint == 1) {
            menuList.add(MenuItem2(6, R.drawable.ic_complaint, "Help Desk"))
        }

        if (mProjectDetails.comments == 1) {
            menuList.add(MenuItem2(7, R.drawable.ic_comments, "Comment"))
        }

        // Both flags must be 1. A project with applyOnline = 1 but has_installer = 0 gets neither
        // entry 3 nor entry 8.
        if (mProjectDetails.applyOnline == 1 && mProjectDetails.has_installer == 1) {
            menuList.add(MenuItem2(8, R.drawable.ic_apply_online, "Apply Online"))
        }

        if (mProjectDetails.detailApplyOnline == 1) {
            menuList.add(MenuItem2(9, R.drawable.ic_project_information, "Application Details"))
        }

        // Entries 1, 2, 10 and 11 are added whatever the flags are, so the list is never empty and
        // always holds at least these four items.
        menuList.add(MenuItem2(10, R.drawable.ic_application_documents, "Application Documents"))

        menuList.add(MenuItem2(11, R.drawable.ic_site_survey_photos, "Site Survey Photos"))

        if (mProjectDetails.documentReceived == 1) {
            menuList.add(MenuItem2(12, R.drawable.ic_documents_received, "Document Received"))
        }

        if (mProjectDetails.canMakePayment == 1) {
            menuList.add(MenuItem2(13, R.drawable.ic_make_payment, "Make Payment"))
        }

        if (mModelData.allowOnlinePayment == 1) {
            menuList.add(MenuItem2(14, R.drawable.ic_make_payment, "Payment Request"))
        }

        if (mProjectDetails.canViewGeneration == 1) {
            menuList.add(MenuItem2(15, R.drawable.ic_generation_monitoring, "Generation Monitoring"))
        }

        // setValue stores the list synchronously, so the LiveData already holds the menu when it
        // is returned. LiveData only allows setValue on the main thread, so this method must be
        // called from there.
        val mList = MutableLiveData<ArrayList<MenuItem2>>()
        mList.setValue(menuList)
        return mList
    }

    /**
     * Uses requestMessage, and with it the listener reads result.data as the raw JSON string of
     * the whole reply. If data is not a String the cast throws. Nothing is posted on failure.
     */
    fun getReceivedDocuments(request: LinkedHashMap<String, String>, documentResponse: MutableLiveData<DocumentReceivedResponse>): MutableLiveData<DocumentReceivedResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val responseModel = GsonBuilder().create().fromJson(result.data as String,
                    DocumentReceivedResponse::class.java)
                documentResponse.postValue(responseModel)
            }
        }
        apiRequest.requestMessage(true, "Projects/receiveddocuments", request)
        return documentResponse
    }

    /**
     * Converts result.data with toString() instead of casting it, so any data object is accepted
     * as long as its string form is the JSON of a DrawingPhotoModel.
     */
    fun getDrawingPhoto(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<DrawingPhotoModel>): MutableLiveData<DrawingPhotoModel> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val responseModel = GsonBuilder().create().fromJson(result.data.toString(), DrawingPhotoModel::class.java)
                apiResponse.postValue(responseModel)
            }
        }
        apiRequest.requestMessage(true, "drawings/getdrawingphoto", request)
        return apiResponse
    }

    /**
     * Reply decoding here works in two steps: result.result is serialized back to JSON and then
     * decoded into ProjectEstimationModel. This turns the generic parsed structure into the typed
     * model. Failures post nothing, so observers keep their previous value.
     */
    fun getProjectEstimation(request: LinkedHashMap<String, String>, projectEstimationStatus: MutableLiveData<ProjectEstimationModel>): MutableLiveData<ProjectEstimationModel> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val responseModel = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(result.result),
                    ProjectEstimationModel::class.java)
                projectEstimationStatus.postValue(responseModel)
            }
        }
        apiRequest.sendRequest(true, "projects/getProjectEstimationById", request)
        return projectEstimationStatus
    }

    fun getProjectInformation(request: LinkedHashMap<String, String>, projectInfoResponse: MutableLiveData<ArrayList<CommonListModel>>): MutableLiveData<ArrayList<CommonListModel>> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                // Lenient parsing lets Gson accept slightly malformed JSON. The TypeToken keeps
                // the element type, which an erased ArrayList class literal would lose, so the
                // items decode as CommonListModel and not as generic maps.
                val responseXModel = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<CommonListModel>>() {
                }.type
                val mAList = responseXModel.toJson(result.result, type)
                val mList = responseXModel.fromJson(mAList, type) as ArrayList<CommonListModel>
                projectInfoResponse.postValue(mList)
            }
        }

        apiRequest.sendRequest(true, "Projects/projectInformation", request)
        return projectInfoResponse
    }

    /**
     * Combines three parts of one reply: the page count, the decoded project list from
     * result.result and the untouched result.data, all wrapped into one ProjectList. The loader
     * flag is passed through to sendRequest unchanged.
     */
    fun getProjectList(request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ProjectList>, loader: Boolean): MutableLiveData<ProjectList> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val responseXModel = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<ProjectModel>>() {
                }.type
                val mAList = responseXModel.toJson(result.result, type)
                val mList = responseXModel.fromJson(mAList, type) as ArrayList<ProjectModel>
                projectListResponse.postValue(ProjectList(result.pageCount, mList, result.data))
            }
        }
        apiRequest.sendRequest(loader, "projects/getprojectlist", request)
        return projectListResponse
    }

    /**
     * Builds the project filter form. The result array is turned into org.json objects so that
     * each entry can be checked by its "key" before it is decoded. An observer gets a list on
     * every reply, including failures, where the list is empty.
     */
    fun getProjectFilterSettings(request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ArrayList<CartItem2>>): MutableLiveData<ArrayList<CartItem2>> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type.lowercase() == "ok") {
                // Reserializing result.result gives a JSON string that JSONArray can parse. If
                // result.result is not an array, JSONArray throws here.
                val list = Gson().toJson(result.result)
                val jsonArray = JSONArray(list)
                val listCarItems = ArrayList<CartItem2>()
                for (i in 0 until jsonArray.length()) {
                    // Each array element must be a JSON object, otherwise this cast throws and no
                    // list is posted for this reply.
                    val jsonObject = jsonArray[i] as JSONObject

                    val item = CartItem2()
                    // the branch filter is built by hand from its option list
                    if (jsonObject.getString("key") == "branch_id") {

                        // getJSONArray, getInt and getString throw JSONException when a field is
                        // missing, so the branch entry must carry option, field_type, key,
                        // label_hint and label_title.
                        val optionArray = jsonObject.getJSONArray("option")
                        val options = ArrayList<FilterOption>()
                        for (x in 0 until optionArray.length()) {
                            val id = optionArray.getJSONObject(x).getInt("id") as Int
                            val text = optionArray.getJSONObject(x).getString("text") as String
                            // Only id and text come from the server. The other three constructor
                            // arguments get the same fixed values for every option.
                            options.add(FilterOption(id, "", text, false, 0))
                        }
                        item.options = options
                        item.type = jsonObject.getInt("field_type")
                        item.key = jsonObject.getString("key")
                        item.labelHint = jsonObject.getString("label_hint")
                        item.labelTitle = jsonObject.getString("label_title")
                        listCarItems.add(item)
                    } else {
                        // Every entry other than branch_id is decoded straight into CartItem2 from
                        // its own JSON text.
                        listCarItems.add(GsonBuilder().create().fromJson(jsonObject.toString(), CartItem2::class.java) as CartItem2)
                    }
                }
                projectListResponse.postValue(listCarItems)
            } else {
                // Posting an empty list on failure means an observer waiting on this LiveData
                // always gets a value back.
                projectListResponse.postValue(ArrayList<CartItem2>())
            }
            // The message is toasted on success and on failure alike, whenever it is not empty.
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }
        apiRequest.sendRequest(true, "Filtersettings/projectFilterSetting", request)
        return projectListResponse
    }

    /**
     * Like getReceivedDocuments, this uses requestMessage and decodes result.data as a raw JSON
     * string. The whole reply, paging included, is decoded into ProjectList by Gson; it is not
     * assembled by hand as in getProjectList.
     */
    fun getInstallerProjects(request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ProjectList>, loader: Boolean): MutableLiveData<ProjectList> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val responseXModel = GsonBuilder().create()
                val mList = responseXModel.fromJson(result.data as String,
                    ProjectList::class.java)

                projectListResponse.postValue(mList)
            }
        }

        apiRequest.requestMessage(loader, "installers/getInstallerProject", request)
        return projectListResponse
    }

    /**
     * Uses the same two-step decoding as getProjectEstimation, re-serializing result.result and
     * then decoding it into DocumentUploadResponse. Nothing is posted on failure.
     */
    fun getUploadDocuments(request: LinkedHashMap<String, String>, documentResponse: MutableLiveData<DocumentUploadResponse>): MutableLiveData<DocumentUploadResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val updatedResult = GsonBuilder().create().toJson(result.result)
                val responseModel = GsonBuilder().create().fromJson(updatedResult,
                    DocumentUploadResponse::class.java)
                documentResponse.postValue(responseModel)
            }
        }
        apiRequest.sendRequest(true, "workorders/getuploaddocuments", request)
        return documentResponse
    }

    /**
     * Decodes the result array into ScheduleItem objects. A failure posts nothing and only shows
     * the server message, and only if that message is not empty.
     */
    fun getScheduledVisits(request: LinkedHashMap<String, String>, scheduledVisitListResponse: MutableLiveData<ArrayList<ScheduleItem>>): MutableLiveData<ArrayList<ScheduleItem>> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val responseXModel = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<ScheduleItem>>() {
                }.type
                val mAList = responseXModel.toJson(result.result)
                val mList = responseXModel.fromJson(mAList, type) as ArrayList<ScheduleItem>
                scheduledVisitListResponse.postValue(mList)
            } else if (result.message.isNotEmpty()) {
                context.toast(result.message)
            }
        }
        apiRequest.sendRequest(true, "projects/schedulerlisting", request)
        return scheduledVisitListResponse
    }

    /**
     * Reads result.result as a JSON object and posts the list under its upload_image key. If that
     * key is absent, nothing is posted, even though the reply was "ok".
     */
    fun getSiteSurveyDocs(request: LinkedHashMap<String, String>, documentResponse: MutableLiveData<ArrayList<SiteSurveyDocumentsModel>>): MutableLiveData<ArrayList<SiteSurveyDocumentsModel>> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val responseXModel = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<SiteSurveyDocumentsModel>>() {
                }.type
                // JSONObject throws if result.result does not serialize to a JSON object, for
                // example when it is an array.
                val mResult = JSONObject(responseXModel.toJson(result.result))
                if (mResult.has("upload_image")) {
                    val mAList = mResult.getJSONArray("upload_image").toString()
                    val mList = responseXModel.fromJson(mAList, type) as ArrayList<SiteSurveyDocumentsModel>
                    documentResponse.postValue(mList)
                }
            }

        }
        apiRequest.sendRequest(true, "SiteSurveys/Summary_Docs", request)
        return documentResponse
    }

    /**
     * Decodes result.data here, not result.result as the estimation and document calls do. The
     * parameter names are swapped compared with most methods: apiRequest holds the parameter map
     * and request holds the ApiRequest.
     */
    fun getLoanData(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<GetSolarLoanResponseModel>): MutableLiveData<GetSolarLoanResponseModel> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type == "ok") {
                val responseModel = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(result.data),
                    GetSolarLoanResponseModel::class.java)
                apiResponse.postValue(responseModel)
            }
        }
        request.sendRequest(true, "Projects/getLoanData", apiRequest)
        return apiResponse
    }

    /**
     * Posts true or false for every reply, so an observer learns the outcome either way, and it
     * always toasts the server message.
     */
    fun downloadAllDocuments(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            apiResponse.postValue(result.type == "ok")
            context.toast("" + result.message)
        }
        request.requestMessage(true, "Projects/downloadalldocuments", apiRequest)
        return apiResponse
    }

    /**
     * On success, posts the server's message text and not a model. A failure posts nothing and
     * shows no toast.
     */
    fun sendProjectReport(request: LinkedHashMap<String, String>, reportToCustomer: MutableLiveData<String>): MutableLiveData<String> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                reportToCustomer.postValue(result.message)
            }
        }
        apiRequest.sendRequest(true, "projects/sendProjectReportToCustomer", request)
        return reportToCustomer
    }

    /**
     * The request map must contain a "keyword" entry, because the !! below throws if it is
     * missing. An empty keyword turns the loader on, and a non-empty one turns it off.
     */
    fun getLatestCustomerProjects(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<CustomerProject>>): MutableLiveData<ArrayList<CustomerProject>> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val xmlModel = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<CustomerProject>>() {
                }.type
                val list = xmlModel.toJson(result.result, type)
                apiResponse.postValue(xmlModel.fromJson(list, type) as ArrayList<CustomerProject>)
            }
        }
        // the loader is shown only when no keyword is searched
        apiRequest.sendRequest(request["keyword"]!!.isEmpty(), "projects/getLatestCustomerProjects", request)
        return apiResponse
    }

    /**
     * The type is lowercased before the comparison, so "OK" or "Ok" count as success here.
     * getLoanData, for example, compares exactly and would treat "Ok" as failure.
     */
    fun assignBd(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->

            apiResponse.postValue(result.type.lowercase() == "ok")
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }
        request.sendRequest(true, "projects/projectAssignBd", apiRequest)
        return apiResponse
    }

    /**
     * Posts the outcome as a Boolean and toasts the message whatever the result is.
     */
    fun changeScheduleStatus(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            apiResponse.postValue(result.type == "ok")
            context.toast("" + result.message)
        }
        apiRequest.sendRequest(true, "projects/schedulestatuschange", request)
        return apiResponse
    }

    /**
     * Sends a multipart upload with the form fields in request and the file entries in files. It
     * posts true or false and toasts only a non-empty message.
     */
    fun uploadProjectDocs(
        request: LinkedHashMap<String, String>,
        files: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>,
    ): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            apiResponse.postValue(result.type == "ok")
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }
        apiRequest.uploadFiles(true, "Workorders/Project_Docs", request, files)
        return apiResponse
    }

    /**
     * Uses setValue and not postValue, so this listener must be called on the main thread.
     * setValue also delivers right away, while postValue is dispatched later.
     */
    fun uploadSiteSurveyImages(request: LinkedHashMap<String, String>, images: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            apiResponse.setValue(result.type == "ok")
            // If showing the toast throws, the message is written to the log under the
            // imagesUpload tag, so the Boolean above has already been set whatever happens to the
            // toast.
            try {
                if (result.message.isNotEmpty())
                    context.toast(result.message)
            } catch (e: Exception) {
                Log.e("imagesUpload", result.message)
            }
        }
        apiRequest.uploadFiles(true, "SiteSurveys/Summary_Docs", images, request)
        return apiResponse
    }

    /**
     * Uploads one file from filePath under the form field "photo", together with the parameters.
     * Only success posts a value, which is always true; a failure toasts the message and leaves
     * the LiveData unchanged.
     */
    fun saveDrawingPhoto(apiRequest: LinkedHashMap<String, String>, filePath: String, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type == "ok") {
                apiResponse.postValue(result.type == "ok")
            } else {
                context.toast(result.message)
            }
        }
        request.uploadFile(true, "drawings/savedrawingphoto", filePath, "photo", apiRequest)
        return apiResponse
    }

    /**
     * Creates a visit and posts the schedule list that comes back on success. The message is
     * toasted on every reply, with an empty string prepended.
     */
    fun scheduleVisit(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<ScheduleItem>>): MutableLiveData<ArrayList<ScheduleItem>> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val xmlModel = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<ScheduleItem>>() {
                }.type
                val mAList = xmlModel.toJson(result.result)
                apiResponse.postValue(xmlModel.fromJson(mAList, type) as ArrayList<ScheduleItem>)
            }
            context.toast("" + result.message)
        }
        apiRequest.sendRequest(true, "projects/schedulevisit", request)
        return apiResponse
    }

    /**
     * On success this posts the response type itself, which is "ok" at that point, so observers
     * can take any posted value as success. The message is toasted for every reply.
     */
    fun getLoanStatus(request: LinkedHashMap<String, String>, addQuoteStatus: MutableLiveData<String>): MutableLiveData<String> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                addQuoteStatus.postValue(result.type)
            }
            context.toast(result.message)
        }
        apiRequest.sendRequest(true, "Projects/loan", request)
        return addQuoteStatus
    }

    /**
     * Uses the same Projects/loan path as getLoanStatus, but as a multipart upload. Here params is
     * passed as the form fields and apiRequest as the files, following the argument order of
     * uploadProjectDocs.
     */
    fun submitLoan(apiRequest: LinkedHashMap<String, String>, params: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            apiResponse.postValue(result.type == "ok")
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }
        request.uploadFiles(true, "Projects/loan", params, apiRequest)
        return apiResponse
    }

    /**
     * Decodes the reply in the same way as getProjectEstimation, but from the capacity-based
     * endpoint, and posts into the caller's LiveData.
     */
    fun getEstimationByCapacity(request: LinkedHashMap<String, String>, changeCapacityModel: MutableLiveData<ProjectEstimationModel>): MutableLiveData<ProjectEstimationModel> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val responseModel = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(result.result),
                    ProjectEstimationModel::class.java)
                changeCapacityModel.postValue(responseModel)
            }
        }
        apiRequest.sendRequest(true, "projects/getestimationbycapacity", request)
        return changeCapacityModel
    }


    /**
     * Posts the delete outcome as a Boolean and toasts the message every time.
     */
    fun deleteDrawingPhoto(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            apiResponse.postValue(result.type == "ok")
            context.toast(result.message)
        }
        request.sendRequest(true, "drawings/deletedrawingphoto", apiRequest)
        return apiResponse
    }

    /**
     * Returns nothing, so the caller cannot observe the outcome. The only feedback is a short
     * toast of the message on every reply, shown through Toast directly and not through the anko
     * helper.
     */
    fun deleteCustomerProject(request: LinkedHashMap<String, String>, loader: Boolean) {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { Toast.makeText(context, "" + it.message, Toast.LENGTH_SHORT).show() }
        apiRequest.sendRequest(loader, "projects/deleteCustomerProject", request)
    }

    /**
     * Posts true or false for each reply and always toasts the message.
     */
    fun deleteSiteSurveySummary(request: LinkedHashMap<String, String>, deleteResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            deleteResponse.postValue(result.type == "ok")
            context.toast(result.message)
        }
        apiRequest.sendRequest(true, "SiteSurveys/Delete_Summary", request)
        return deleteResponse
    }

    /**
     * Only triggers report generation and reports success as a Boolean. The report file is fetched
     * separately through downloadShadowAnalysisReport.
     */
    fun generateShadowAnalysisReport(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            apiResponse.postValue(result.type == "ok")
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }
        request.sendRequest(true, "generate-shadow-analysis-report", apiRequest)
        return apiResponse
    }

    /**
     * Reads two levels of one reply: the nested "result" object becomes PaymentData, and the
     * top-level isPermission flag is copied onto it afterwards. setValue requires that the
     * listener runs on the main thread.
     */
    fun getProjectPayments(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<PaymentData>): MutableLiveData<PaymentData> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                // The string template turns result.data into text before parsing. That text must
                // be a JSON object, otherwise JSONObject throws.
                val res = JSONObject("${result.data}")
                val mModel = GsonBuilder().create().fromJson(res.getJSONObject("result").toString(), PaymentData::class.java)
                // getBoolean throws JSONException if isPermission is missing or not a boolean, and
                // in that case nothing is delivered.
                mModel.isPermission = res.getBoolean("isPermission") as Boolean
                apiResponse.setValue(mModel)
            } else
                context.toast(result.message)
        }
        apiRequest.requestMessage(true, "Payutransfer/view_project_payments", request)
        return apiResponse
    }

    /**
     * With downloadFile, result.data is expected to be an okhttp ResponseBody, and it is handed on
     * unread. The observer reads the stream and must close it. Failures post nothing.
     */
    fun downloadDprReport(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type == "ok") {
                apiResponse.postValue(result.data as ResponseBody)
            }
        }
        request.downloadFile(true, "SiteSurveys/DprReportdownload", apiRequest)
        return apiResponse
    }

    /**
     * Uses requestMessage and decodes result.data as a raw JSON string into
     * ExternalProjectListResponse. The loader flag is passed through unchanged.
     */
    fun getExternalProjectList(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ExternalProjectListResponse>, loader: Boolean): MutableLiveData<ExternalProjectListResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val responseXModel = GsonBuilder().create().fromJson(result.data as String,
                    ExternalProjectListResponse::class.java)
                apiResponse.postValue(responseXModel)
            }
        }
        apiRequest.requestMessage(loader, "Execution/externalprojectlist", request)
        return apiResponse
    }

    /**
     * Makes a new repository on the same context. Since the context is the only state kept, the
     * copy behaves the same as the original.
     */
    fun copy() = ProjectRepository(context)

    /**
     * Posts the mapped projects only when the lowercased type is "ok", and toasts any non-empty
     * message whether or not the call succeeded.
     */
    fun getConsumerProjects(
        request: LinkedHashMap<String, String>,
        projectListResponse: MutableLiveData<ArrayList<ProjectModel>>,
    ): MutableLiveData<ArrayList<ProjectModel>> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type.lowercase() == "ok") {
                val responseXModel = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<ProjectModel>>() {
                }.type
                val mAList = responseXModel.toJson(result.result, type)
                val mList = responseXModel.fromJson(mAList, type) as ArrayList<ProjectModel>
                projectListResponse.postValue(mList)
            }
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }
        apiRequest.sendRequest(true, "customers/mapconsumerwithProject", request)
        return projectListResponse
    }

    /**
     * Fetches the report made by generateShadowAnalysisReport as a raw ResponseBody, posted only
     * on success.
     */
    fun downloadShadowAnalysisReport(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type == "ok") {
                apiResponse.postValue(result.data as ResponseBody)
            }
        }
        request.downloadFile(true, "download-shadow-analysis-report", apiRequest)
        return apiResponse
    }

    /**
     * Same download pattern as downloadDprReport, with the body posted unread only on success.
     */
    fun downloadProjectReport(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type == "ok") {
                apiResponse.postValue(result.data as ResponseBody)
            }
        }
        request.downloadFile(true, "Projects/downloadprojectreport", apiRequest)
        return apiResponse
    }

    /**
     * Although the name says generate, the reply is handled as a file download and posted as a raw
     * ResponseBody.
     */
    fun generateQuickSummary(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type == "ok") {
                apiResponse.postValue(result.data as ResponseBody)
            }
        }
        request.downloadFile(true, "SiteSurveys/generatequicksummary", apiRequest)
        return apiResponse
    }

    /**
     * Same download pattern as downloadPdfTab1, differing only in the endpoint path.
     */
    fun downloadPdfTab2(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type == "ok") {
                apiResponse.postValue(result.data as ResponseBody)
            }
        }
        request.downloadFile(true, "downloadJJsolarPDFTab2", apiRequest)
        return apiResponse
    }

    /**
     * Posts the downloaded body on success and nothing otherwise.
     */
    fun downloadPdfTab1(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type == "ok") {
                apiResponse.postValue(result.data as ResponseBody)
            }
        }
        request.downloadFile(true, "downloadJJsolarPDFTab1", apiRequest)
        return apiResponse
    }

    /**
     * Saves the invoice dates through the file-download call, so the caller receives the raw
     * ResponseBody of the reply and not a Boolean.
     */
    fun savePaymentInvoiceDate(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type == "ok") {
                apiResponse.postValue(result.data as ResponseBody)
            }
        }
        request.downloadFile(true, "Commercials/PaymentInvoicedatesave", apiRequest)
        return apiResponse
    }

    /**
     * Always posts a list, with the decoded developers on success and an empty list on failure, so
     * a picker waiting on it never stays without a value. Any non-empty message is toasted in both
     * cases.
     */
    fun getBusinessDeveloperList(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<BusinessDeveloper>>): MutableLiveData<ArrayList<BusinessDeveloper>> {
        val request = ApiRequest(context)
        request.setResponseListener { result ->
            if (result.type.lowercase() == "ok") {
                val responseXModel = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<BusinessDeveloper>>() {
                }.type
                val mAList = responseXModel.toJson(result.result, type)
                val mList = responseXModel.fromJson(mAList, type) as ArrayList<BusinessDeveloper>
                apiResponse.postValue(mList)
            } else {
                apiResponse.postValue(ArrayList())
            }
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }

        request.sendRequest(true, "customers/buisnessDeveloperList", apiRequest)
        return apiResponse
    }


    /**
     * Decodes the assumptions reply into AddressModel through the JSON round-trip and posts it
     * only on success, without any toast.
     */
    fun getProjectAssumption(request: LinkedHashMap<String, String>, reportToCustomer: MutableLiveData<AddressModel>): MutableLiveData<AddressModel> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type == "ok") {
                val model = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(result.result), AddressModel::class.java)
                reportToCustomer.postValue(model)

            }
        }
        apiRequest.sendRequest(true, "projects/getprojectassumption", request)
        return reportToCustomer
    }

    /**
     * The type check is case-insensitive, and the message is toasted even when the lookup
     * succeeds.
     */
    fun findMyProject(request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ProjectListResponse>): MutableLiveData<ProjectListResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type.lowercase() == "ok") {
                projectListResponse.postValue(GsonBuilder().create().fromJson(GsonBuilder().create().toJson(result.result), ProjectListResponse::class.java))
            }
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }
        apiRequest.sendRequest(true, "customers/findmyproject", request)
        return projectListResponse
    }

    /**
     * The loader flag comes from the caller. The category-wise dashboard object is decoded into
     * ProjectDetailResponse through the JSON round-trip.
     */
    fun getProjectDashboard(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ProjectDetailResponse>, loader: Boolean): MutableLiveData<ProjectDetailResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type.lowercase() == "ok") {
                val obj = GsonBuilder().create().toJson(result.result)
                val res = GsonBuilder().create().fromJson(obj, ProjectDetailResponse::class.java)
                apiResponse.postValue(res)
            }
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }
        apiRequest.sendRequest(loader, "ProjectDashboard/categorywiseprojectdashboarddetails", request)
        return apiResponse
    }

    /**
     * Decodes a single project into ProjectModel, which is the same model getProjectMenuItems
     * reads its flags from, and toasts any non-empty message.
     */
    fun getProjectDetailForBasicCustomer(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ProjectModel>, loader: Boolean): MutableLiveData<ProjectModel> {
        val apiRequest = ApiRequest(context)
        apiRequest.setResponseListener { result ->
            if (result.type.lowercase() == "ok") {
                val obj = GsonBuilder().create().toJson(result.result)
                val res = GsonBuilder().create().fromJson(obj, ProjectModel::class.java)
                apiResponse.postValue(res)
            }
            if (result.message.isNotEmpty())
                context.toast(result.message)
        }
        apiRequest.sendRequest(loader, "projects/getprojectdetailforbasiccustomer", request)
        return apiResponse
    }

}
