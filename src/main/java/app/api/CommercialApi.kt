/*
 * Wraps the commercial endpoints as methods that each take a map of string fields and a
 * caller-owned MutableLiveData, and return that same LiveData at once. Every method except copy
 * builds a fresh ApiRequest, registers one of the nested ServiceCallback classes bound to the
 * LiveData, and sends the map to a fixed path. The answer arrives later through onResponse.
 * Boolean callbacks post whether the response type equals "ok" and toast any non-empty message.
 * Most typed callbacks parse the payload with Gson, post it only on "ok", and otherwise toast the
 * message. The Context is the only state, used for requests and toasts.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.ServiceResponse
import app.model2.FilterOption
import app.model3.CommercialCategoryItemDetail
import app.model3.CommercialDefaultTemplateResponse
import app.model3.CommercialProductCategory
import app.model3.ConfirmationMsgForCommercialResponse
import app.model3.CommercialStep2Response
import app.model3.FinalizeReport
import app.model3.ProjectInfo
import app.model3.TechnoCommercialResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import extensions.showToast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Holds nothing but the Context, so instances are interchangeable and each call is independent of
 * earlier ones.
 */
class CommercialApi(val context: Context) {

    /**
     * The returned LiveData is the argument itself, not a new object. The Boolean arrives later
     * through postValue, so callers must observe it rather than read it right after this returns.
     */
    fun saveCommercial(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        ApiRequest(context).run {
            // Inside run, a bare this is the ApiRequest, so the qualified this@CommercialApi is
            // needed to give the callback the Context owner for its toasts.
            setResponseListener(SaveCategoryCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/savecommercialbreakupCategory", jsonBody)
        }
        return response
    }

    fun linkCommercialEpc(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        ApiRequest(context).run {
            setResponseListener(ChangeEpcCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/changeepcvalue", jsonBody)
        }
        return response
    }

    /**
     * Despite the name, the request goes to the breakup delete path, and the posted Boolean
     * reports only whether the response type was "ok".
     */
    fun checkBreakup(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        ApiRequest(context).run {
            setResponseListener(DeleteBreakupCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/commercialbreakup_delete", jsonBody)
        }
        return response
    }

    /**
     * ItemDetailCallback posts nothing and shows nothing when the type is not "ok", so an observer
     * of this LiveData receives no signal on failure.
     */
    fun fetchItemDetail(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<CommercialCategoryItemDetail>
    ): MutableLiveData<CommercialCategoryItemDetail> {
        ApiRequest(context).run {
            setResponseListener(ItemDetailCallback(response))
            sendRequest(true, "Commercials/getitemcodedetail", jsonBody)
        }
        return response
    }

    fun fetchProductCategories(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<ArrayList<CommercialProductCategory>>
    ): MutableLiveData<ArrayList<CommercialProductCategory>> {
        ApiRequest(context).run {
            setResponseListener(CategoryListCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/getcommercialcategory", jsonBody)
        }
        return response
    }

    /**
     * In this class, each method sent through requestMessage is paired with a callback that reads
     * serviceResponse.data. Each method sent through sendRequest is paired with one that reads
     * result or only type. Keep that pairing when switching either side.
     */
    fun fetchConsumerTypes(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        ApiRequest(context).run {
            setResponseListener(DefaultTemplateCallback(response, this@CommercialApi))
            requestMessage(true, "commercials/selectdefaulttemplate", jsonBody)
        }
        return response
    }

    /**
     * Posts only the child options of the first template in the result. An empty or missing
     * result, a null first entry, or an empty child list returns early without posting, so
     * observers keep their previous value.
     */
    class DefaultTemplateCallback(
        private val response: MutableLiveData<ArrayList<FilterOption>>,
        private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                // data must hold a JSON String, because the as String cast throws otherwise. That
                // exception is not caught here, unlike the toast below.
                val data = GsonBuilder().create().fromJson(serviceResponse.data as String, CommercialDefaultTemplateResponse::class.java)
                // The return statements inside these inline let blocks leave onResponse itself.
                // For example, result [{child:[a,b]},{child:[c]}] posts [a,b], while result []
                // posts nothing.
                data?.result?.let { apiResults ->
                    if (apiResults.isNullOrEmpty()) return
                    apiResults.first()?.child?.let { options ->
                        if (options.isEmpty()) return
                        response.postValue(options)
                    }
                }
            } else {
                // Any exception thrown while showing the toast is swallowed, so a failed toast
                // never propagates out of onResponse.
                try {
                    api.context.showToast(serviceResponse.message)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun fetchProjectInfo(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<ProjectInfo>
    ): MutableLiveData<ProjectInfo> {
        ApiRequest(context).run {
            setResponseListener(CommercialDataCallback(response, this@CommercialApi))
            requestMessage(true, "commercials/getcommercialData", jsonBody)
        }
        return response
    }

    /**
     * On "ok" posts the parsed ProjectInfo, which may be null if Gson reads nothing from the
     * string. On any other type it only toasts, and that toast is wrapped so its exceptions are
     * dropped.
     */
    class CommercialDataCallback(
        private val response: MutableLiveData<ProjectInfo>,
        private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                val data = GsonBuilder().create().fromJson(serviceResponse.data as String, ProjectInfo::class.java)
                response.postValue(data)
            } else {
                try {
                    api.context.showToast(serviceResponse.message)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * This method and submitCommercialRequest hit the same path with different callbacks. This one
     * posts the parsed CommercialStep2Response, and the other posts only a success Boolean.
     */
    fun fetchProjectSummary(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<CommercialStep2Response>
    ): MutableLiveData<CommercialStep2Response> {
        ApiRequest(context).run {
            setResponseListener(DefaultCommercialCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/getcommercialdefault", jsonBody)
        }
        return response
    }

    fun fetchFinalizeReport(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<FinalizeReport>
    ): MutableLiveData<FinalizeReport> {
        ApiRequest(context).run {
            setResponseListener(FinancialSummaryCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/getCustomizeFinancialSummery", jsonBody)
        }
        return response
    }

    /**
     * Same path and same callback behaviour as fetchCommercialOverview. CapacityConfirmCallback
     * and CapacityConfirmBodyCallback parse and toast identically.
     */
    fun fetchCommercialDetail(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<ConfirmationMsgForCommercialResponse>
    ): MutableLiveData<ConfirmationMsgForCommercialResponse> {
        ApiRequest(context).run {
            setResponseListener(CapacityConfirmCallback(response, this@CommercialApi))
            requestMessage(true, "commercials/showConfirmationCapacityUpdate", jsonBody)
        }
        return response
    }

    /**
     * Posts the CommercialStep2Response parsed from the restore-defaults response, on the same
     * LiveData type that fetchProjectSummary fills.
     */
    fun fetchProjectSettings(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<CommercialStep2Response>
    ): MutableLiveData<CommercialStep2Response> {
        ApiRequest(context).run {
            setResponseListener(RestoreDefaultsCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/restoreDefaultvalue", jsonBody)
        }
        return response
    }

    /**
     * Returns a new instance sharing only the Context. Since there is no other state, the copy
     * behaves the same as the original.
     */
    fun copy(): CommercialApi {
        return CommercialApi(context)
    }

    fun fetchTechnoCommercial(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<TechnoCommercialResponse>
    ): MutableLiveData<TechnoCommercialResponse> {
        ApiRequest(context).run {
            setResponseListener(TechnoCommercialCallback(response, this@CommercialApi))
            sendRequest(true, "siteSurveys/getTechnoCommercialData", jsonBody)
        }
        return response
    }

    fun updateCommercialRecord(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        ApiRequest(context).run {
            setResponseListener(SaveCommercialDataCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/savecommercialData", jsonBody)
        }
        return response
    }

    /**
     * Sends to the same path as fetchProjectSummary but discards the body. Observers learn only
     * whether the type was "ok".
     */
    fun submitCommercialRequest(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        ApiRequest(context).run {
            setResponseListener(SaveDefaultsCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/getcommercialdefault", jsonBody)
        }
        return response
    }

    fun saveTemplate(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        ApiRequest(context).run {
            setResponseListener(SaveTemplateCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/savedefaulttemplate", jsonBody)
        }
        return response
    }

    fun updateLumpsumCapacity(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        ApiRequest(context).run {
            setResponseListener(UpdateCapacityCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/updatecapacity", jsonBody)
        }
        return response
    }

    fun updateTemplateEpcType(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        ApiRequest(context).run {
            setResponseListener(SelectTemplateCallback(response, this@CommercialApi))
            sendRequest(true, "commercials/selectandsaveTemplate", jsonBody)
        }
        return response
    }

    /**
     * Sent through requestMessage, so its callback reads serviceResponse.data rather than result.
     */
    fun fetchCommercialOverview(
        jsonBody: LinkedHashMap<String, String>,
        response: MutableLiveData<ConfirmationMsgForCommercialResponse>
    ): MutableLiveData<ConfirmationMsgForCommercialResponse> {
        ApiRequest(context).run {
            setResponseListener(CapacityConfirmBodyCallback(response, this@CommercialApi))
            requestMessage(true, "commercials/showConfirmationCapacityUpdate", jsonBody)
        }
        return response
    }

    /**
     * Every Boolean callback in this class has this same body. The success flag is posted first,
     * and then any non-empty message is toasted, whether the call succeeded or not.
     */
    class SaveCategoryCallback(
        private val response: MutableLiveData<Boolean>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            // postValue may be called from any thread. Observers receive the value on the main
            // thread, and if several posts land before delivery, only the last is seen. For
            // example, type "ok" with message "Saved" posts true and toasts "Saved", while type
            // "error" with a null message posts false and shows nothing.
            response.postValue(serviceResponse.type == "ok")
            // The null-or-empty check keeps blank toasts from appearing. Unlike the try-wrapped
            // toasts elsewhere, an exception from showToast here propagates after the value has
            // already been posted.
            if (!serviceResponse.message.isNullOrEmpty()) {
                api.context.showToast(serviceResponse.message)
            }
        }
    }

    class SaveDefaultsCallback(
        private val response: MutableLiveData<Boolean>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            response.postValue(serviceResponse.type == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                api.context.showToast(serviceResponse.message)
            }
        }
    }

    class SaveTemplateCallback(
        private val response: MutableLiveData<Boolean>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            response.postValue(serviceResponse.type == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                api.context.showToast(serviceResponse.message)
            }
        }
    }

    class SaveCommercialDataCallback(
        private val response: MutableLiveData<Boolean>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            response.postValue(serviceResponse.type == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                api.context.showToast(serviceResponse.message)
            }
        }
    }

    /**
     * On "ok" the result object is converted into TechnoCommercialResponse. Otherwise only a
     * non-empty message is toasted, and nothing is posted in either failure case.
     */
    class TechnoCommercialCallback(
        private val response: MutableLiveData<TechnoCommercialResponse>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                // Two separate Gson instances are built on every response. Gson has no per-call
                // state here, so either instance would give the same output.
                val data = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), TechnoCommercialResponse::class.java)
                response.postValue(data)
            } else {
                if (!serviceResponse.message.isNullOrEmpty()) {
                    api.context.showToast(serviceResponse.message)
                }
            }
        }
    }

    /**
     * Its body is identical to RestoreDefaultsCallback. Both fill a CommercialStep2Response
     * LiveData from result, so a change to the parsing likely belongs in both.
     */
    class DefaultCommercialCallback(
        private val response: MutableLiveData<CommercialStep2Response>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                val data = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), CommercialStep2Response::class.java)
                response.postValue(data)
            } else {
                if (!serviceResponse.message.isNullOrEmpty()) {
                    api.context.showToast(serviceResponse.message)
                }
            }
        }
    }

    class RestoreDefaultsCallback(
        private val response: MutableLiveData<CommercialStep2Response>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                val data = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), CommercialStep2Response::class.java)
                response.postValue(data)
            } else {
                if (!serviceResponse.message.isNullOrEmpty()) {
                    api.context.showToast(serviceResponse.message)
                }
            }
        }
    }

    /**
     * data.toString() is used instead of a cast, so a non-String data is parsed from its string
     * form rather than throwing ClassCastException. A null data becomes the text "null".
     */
    class CapacityConfirmBodyCallback(
        private val response: MutableLiveData<ConfirmationMsgForCommercialResponse>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                // Gson reads the JSON literal "null" as a null object, so a null data posts null
                // to observers on an "ok" response.
                val data = GsonBuilder().create().fromJson(serviceResponse.data.toString(), ConfirmationMsgForCommercialResponse::class.java)
                response.postValue(data)
            } else {
                if (!serviceResponse.message.isNullOrEmpty()) {
                    api.context.showToast(serviceResponse.message)
                }
            }
        }
    }

    class CapacityConfirmCallback(
        private val response: MutableLiveData<ConfirmationMsgForCommercialResponse>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                val data = GsonBuilder().create().fromJson(serviceResponse.data.toString(), ConfirmationMsgForCommercialResponse::class.java)
                response.postValue(data)
            } else {
                if (!serviceResponse.message.isNullOrEmpty()) {
                    api.context.showToast(serviceResponse.message)
                }
            }
        }
    }

    class UpdateCapacityCallback(
        private val response: MutableLiveData<Boolean>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            response.postValue(serviceResponse.type == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                api.context.showToast(serviceResponse.message)
            }
        }
    }

    /**
     * Converts result into FinalizeReport on "ok". A non-"ok" response with an empty message
     * neither posts nor toasts, leaving observers waiting.
     */
    class FinancialSummaryCallback(
        private val response: MutableLiveData<FinalizeReport>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                val data = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), FinalizeReport::class.java)
                response.postValue(data)
            } else {
                if (!serviceResponse.message.isNullOrEmpty()) {
                    api.context.showToast(serviceResponse.message)
                }
            }
        }
    }

    class SelectTemplateCallback(
        private val response: MutableLiveData<Boolean>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            response.postValue(serviceResponse.type == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                api.context.showToast(serviceResponse.message)
            }
        }
    }

    class DeleteBreakupCallback(
        private val response: MutableLiveData<Boolean>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            response.postValue(serviceResponse.type == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                api.context.showToast(serviceResponse.message)
            }
        }
    }

    class ChangeEpcCallback(
        private val response: MutableLiveData<Boolean>, private val api: CommercialApi
    ) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            response.postValue(serviceResponse.type == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                api.context.showToast(serviceResponse.message)
            }
        }
    }

    /**
     * Takes no CommercialApi because it never toasts. Failures are silent, and only an "ok"
     * response posts a value.
     */
    class ItemDetailCallback(private val response: MutableLiveData<CommercialCategoryItemDetail>) : ServiceCallback {

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                // The untyped result is serialized back to JSON and read as the target type
                val data = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), CommercialCategoryItemDetail::class.java)
                response.postValue(data)
            }
        }
    }

    /**
     * Rebuilds the category list with a full generic type, so each element is a
     * CommercialProductCategory. Without it, elements would stay as Gson's generic map objects.
     */
    class CategoryListCallback(
        private val response: MutableLiveData<ArrayList<CommercialProductCategory>>,
        private val api: CommercialApi
    ) : ServiceCallback {

        /**
         * Subclassing TypeToken captures ArrayList<CommercialProductCategory> at runtime, which
         * plain class literals cannot express because of type erasure.
         */
        class CategoryListType : TypeToken<ArrayList<CommercialProductCategory>>()

        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                // Pretty printing only adds whitespace to the intermediate JSON string. It has no
                // effect on the list that is parsed back.
                val gson = GsonBuilder().setPrettyPrinting().create()
                val type = CategoryListType().type
                // Serialising with the explicit type makes Gson write result as that list type. If
                // result has a different runtime shape, the resulting JSON still depends on Gson's
                // handling of the actual object.
                val data = gson.toJson(serviceResponse.result, type)
                val list = gson.fromJson<ArrayList<CommercialProductCategory>>(data, type)
                response.postValue(list)
            } else {
                // Unlike most callbacks, this toasts even a null or empty message. Any exception
                // thrown by showToast is swallowed, and nothing is posted on failure.
                try {
                    api.context.showToast(serviceResponse.message)
                } catch (e: Exception) {
                }
            }
        }
    }
}
