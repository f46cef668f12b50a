/*
 * Wraps payment-related server endpoints and returns each outcome through LiveData. Each method
 * builds a new ApiRequest from the stored context, attaches a one-off ServiceCallback, and sends
 * the request to a fixed endpoint path. It then returns the same MutableLiveData it was given,
 * which the callback fills later. Here, responses fetched with requestMessage are read from the
 * string in data, and those fetched with sendRequest are read from result, usually by passing it
 * through Gson into the target model. Most methods leave the LiveData untouched when the type is
 * not "ok" and at most show the server message as a toast, so observers cannot count on a value
 * after a failure.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.ApiResponse
import app.model.CoWorker
import app.model.CouponResultModel
import app.model.PaymentSummaryModel
import app.model2.FilterOption
import app.model3.ApplicationPaymentDetailResponse
import app.model3.PaymentMilestoneListResponse
import app.model3.PaymentMilestoneResponse
import app.model3.PaymentRequest
import app.model3.PaymentRequestListResponse
import app.model3.PlanDetailResponse
import app.model3.ReceivePaymentListResponse
import app.model3.UpgradeAccountResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import extensions.showToast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

/**
 * Holds only the context, which every request and toast below uses. Each method creates its own
 * ApiRequest and listener, so calls never share a callback or any other mutable state.
 */
class PaymentService(val context: Context) {

    /**
     * Posts the parsed list only when the type is exactly "ok". Any other type, including "OK",
     * leaves apiResponse unchanged and shows no message. The returned LiveData is the one passed
     * in, so the caller may observe either reference.
     */
    fun getPaymentRequests(
            apiRequest: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<PaymentRequestListResponse>,
            showLoading: Boolean
    ): MutableLiveData<PaymentRequestListResponse> {
        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                when (serviceResponse.type) {
                    "ok" -> {
                        // data must already be a JSON string at this point. Any other runtime type
                        // makes this cast throw inside the callback.
                        val requestListString = serviceResponse.data as String
                        val requestListResponse = GsonBuilder().create().
                        fromJson(requestListString, PaymentRequestListResponse::class.java) as PaymentRequestListResponse
                        // postValue hands the value over to the main thread, so this line is valid
                        // on whatever thread runs the callback.
                        apiResponse.postValue(requestListResponse)
                    }
                    else -> {}
                }
            }
        })

        api.requestMessage(showLoading, "Installers/getpaymentrequests", apiRequest)

        return apiResponse
    }

    /**
     * Follows the same flow as getPaymentRequests against the pending-milestone list endpoint and
     * differs only in the model it parses into.
     */
    fun listPendingMilestoneRequests(
            apiRequest: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<ReceivePaymentListResponse>,
            showLoading: Boolean
    ): MutableLiveData<ReceivePaymentListResponse> {
        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                when (serviceResponse.type) {
                    "ok" -> {
                        val requestListString = serviceResponse.data as String
                        val requestListResponse = GsonBuilder().create().
                        fromJson(requestListString, ReceivePaymentListResponse::class.java) as ReceivePaymentListResponse
                        apiResponse.postValue(requestListResponse)
                    }
                    else -> {}
                }
            }
        })

        api.requestMessage(showLoading, "PendingMilestone/listRequest", apiRequest)

        return apiResponse
    }

    /**
     * Calls the same endpoint as registerPaymentReminders. This method parses the body into
     * PaymentMilestoneResponse, while the other reports only success as a Boolean.
     */
    fun getPaymentReminders(
            apiRequest: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<PaymentMilestoneResponse>,
            showLoading: Boolean
    ): MutableLiveData<PaymentMilestoneResponse> {
        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                when (serviceResponse.type) {
                    "ok" -> {
                        // Unlike its siblings, this turns data into text with toString instead of
                        // casting it. A non-String data therefore reaches Gson instead of failing
                        // the cast, and it parses only if that text is JSON.
                        val milestoneResponse = GsonBuilder().create().
                        fromJson(serviceResponse.data.toString(), PaymentMilestoneResponse::class.java) as PaymentMilestoneResponse
                        // setValue delivers immediately and is only allowed on the main thread,
                        // unlike postValue, so this callback has to run there.
                        apiResponse.setValue(milestoneResponse)
                    }
                    else -> {}
                }
            }
        })

        api.requestMessage(showLoading, "Users/payment_reminders", apiRequest)

        return apiResponse
    }

    /**
     * Reports success only. apiResponse becomes true for an exact "ok" and false for anything
     * else, and a non-empty message is toasted in both cases. The two maps go to uploadFiles as
     * params then apiRequest, the reverse of their order in this method's signature.
     */
    fun getPaymentReminderDetail(
            apiRequest: LinkedHashMap<String, String>,
            params: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                apiResponse.postValue(serviceResponse.type == "ok")
                if (serviceResponse.message.isNotEmpty())
                    context.showToast(serviceResponse.message)
            }
        })

        api.uploadFiles(true, "Users/payment_reminder_detail", params, apiRequest)

        return apiResponse
    }

    /**
     * Matches the type after lowercasing, so "OK" and "ok" both count as success. Nothing is
     * posted on failure, but a non-empty message is toasted after either outcome.
     */
    fun getPendingMilestoneRequests(
            apiRequest: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<ArrayList<PaymentSummaryModel>>
    ): MutableLiveData<ArrayList<PaymentSummaryModel>> {

        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                when (serviceResponse.type.lowercase()) {
                    "ok" -> {
                        // setLenient lets the re-parse accept JSON that strict Gson parsing would
                        // reject.
                        val gson = GsonBuilder().setLenient().create()
                        val type = object : TypeToken<ArrayList<PaymentSummaryModel>>() {}.type
                        // result is written back to JSON using the list TypeToken and then read
                        // again with the same type. This round trip turns whatever
                        // Gson-serializable object result holds into
                        // ArrayList<PaymentSummaryModel>.
                        val list = gson.toJson(serviceResponse.result, type)
                        apiResponse.postValue(gson.fromJson(list, type) as ArrayList<PaymentSummaryModel>)

                    }
                    else -> {

                    }
                }

                if (serviceResponse.message.isNotEmpty())
                    context.showToast(serviceResponse.message)
            }
        })

        // Passes false in the slot that other methods fill from their showLoading parameter.
        api.sendRequest(false, "PendingMilestone/requestInformation", apiRequest)

        return apiResponse
    }

    /**
     * Uses a lowercased type match, parses data as a JSON string, and shows any non-empty message
     * whether the call succeeded or not.
     */
    fun getPendingMilestone(
            apiRequest: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<PaymentMilestoneListResponse>
    ): MutableLiveData<PaymentMilestoneListResponse> {

        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                when (serviceResponse.type.lowercase()) {
                    "ok" -> {
                        val gson = GsonBuilder().create()
                        val listObject = gson.fromJson(
                                serviceResponse.data as String, PaymentMilestoneListResponse::class.java
                        )
                        apiResponse.postValue(listObject as PaymentMilestoneListResponse)

                    }
                    else -> {}
                }

                if (serviceResponse.message.isNotEmpty())
                    context.showToast(serviceResponse.message)
            }
        })

        // Uses a bare endpoint path without the Controller/action form that the other calls in
        // this class use.
        api.requestMessage(true, "get-pending-milestone", apiRequest)

        return apiResponse
    }

    /**
     * Emits true when the lowercased type is "ok", so an "OK" reply counts as success here.
     */
    fun addPendingMilestoneRequest(
            apiRequest: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {

        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                apiResponse
                        .postValue(
                                serviceResponse.type.lowercase() == "ok"
                        )

                if (serviceResponse.message.isNotEmpty())
                    context.showToast(serviceResponse.message)
            }
        })

        api.requestMessage(true, "PendingMilestone/addRequest", apiRequest)

        return apiResponse
    }

    /**
     * Compares the type exactly. An "OK" reply yields false here, although
     * addPendingMilestoneRequest would report the same reply as true.
     */
    fun deletePendingMilestoneRequest(
            apiRequest: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {

        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                apiResponse
                        .postValue(
                                serviceResponse.type == "ok"
                        )

                if (serviceResponse.message.isNotEmpty())
                    context.showToast(serviceResponse.message)
            }
        })

        api.requestMessage(true, "PendingMilestone/deleteRequest", apiRequest)

        return apiResponse
    }

    /**
     * On an exact "ok", parses data and sets it synchronously. Any other type only toasts the
     * message, even when it is empty, and apiResponse keeps its previous value.
     */
    fun fetchProjectSettings(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<ApplicationPaymentDetailResponse>
    ): MutableLiveData<ApplicationPaymentDetailResponse> {

        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {

                if (serviceResponse.type == "ok") {
                    val dataObject = serviceResponse.data as String
                    val responseObject = GsonBuilder()
                            .create()
                            .fromJson(dataObject, ApplicationPaymentDetailResponse::class.java) as ApplicationPaymentDetailResponse
                    apiResponse.setValue(responseObject)
                } else
                    context.showToast(serviceResponse.message)
            }
        })

        api.requestMessage(true, "Payutransfer/payumoney_project_settings", request)

        return apiResponse
    }

    /**
     * On an exact "ok", converts result into PaymentRequest by serializing it to JSON and parsing
     * it back. A non-empty message is toasted after both success and failure.
     */
    fun payProjectPayment(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<PaymentRequest>
    ): MutableLiveData<PaymentRequest> {
        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {

                if (serviceResponse.type == "ok")
                    apiResponse.setValue(
                        GsonBuilder().create().
                        fromJson(GsonBuilder()
                            .create()
                            .toJson(serviceResponse.result), PaymentRequest::class.java) as PaymentRequest
                    )

                // let only scopes the message. The test is the same non-empty check used elsewhere
                // in this class.
                serviceResponse.message.let {
                    if (it.isNotEmpty())
                        context.showToast(serviceResponse.message)
                }
            }
        })

        api.sendRequest(true, "Payutransfer/payumoney_project_payment", request)

        return apiResponse
    }

    /**
     * Unlike most methods here, this also emits on failure. An empty list is posted so observers
     * can clear stale data, and a toast appears only when the message is non-empty.
     */
    fun getPaidCustomerList(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<ArrayList<CoWorker>>
    ): MutableLiveData<ArrayList<CoWorker>> {
        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {

                when (serviceResponse.type.lowercase()) {
                    "ok" -> {
                        val gson = GsonBuilder().setLenient().create()
                        val type = object : TypeToken<ArrayList<CoWorker>>() {}.type
                        // Round-trips result through JSON with the CoWorker list type. This gives
                        // the posted value that element type no matter what form result arrived
                        // in.
                        val list = gson.toJson(serviceResponse.result, type)
                        apiResponse.postValue(gson.fromJson(list, type) as ArrayList<CoWorker>)
                    }
                    else -> {
                        apiResponse.postValue(arrayListOf())
                        if (!serviceResponse.message.isNullOrEmpty())
                            context.showToast(serviceResponse.message)
                    }
                }
            }
        })

        api.sendRequest(false, "InstallerUsers/getpaidcustomerlist", request)

        return apiResponse
    }

    /**
     * Handles the response exactly as payProjectPayment does, against the installer-upgrade
     * endpoint that payInstaller also reaches when no customer id key is present.
     */
    fun upgradeInstaller(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<PaymentRequest>
    ): MutableLiveData<PaymentRequest> {
        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {

                if (serviceResponse.type == "ok")
                    apiResponse.setValue(
                        GsonBuilder().create()
                            .fromJson(GsonBuilder().create().
                            toJson(serviceResponse.result), PaymentRequest::class.java) as PaymentRequest
                    )

                serviceResponse.message.let {
                    if (it.isNotEmpty())
                        context.showToast(serviceResponse.message)
                }
            }
        })

        api.sendRequest(true, "Payutransfer/payumoney_installer_upgrade", request)

        return apiResponse
    }

    /**
     * Response handling is identical to upgradeInstaller. Only the choice of endpoint differs.
     */
    fun payInstaller(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<PaymentRequest>
    ): MutableLiveData<PaymentRequest> {
        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {

                if (serviceResponse.type == "ok")
                    apiResponse.setValue(
                        GsonBuilder().create()
                            .fromJson(GsonBuilder().create().
                            toJson(serviceResponse.result), PaymentRequest::class.java) as PaymentRequest
                    )

                serviceResponse.message.let {
                    if (it.isNotEmpty())
                        context.showToast(serviceResponse.message)
                }
            }
        })

        // The endpoint depends on whether the key exists, not on its value. A request holding
        // "customerid", even with an empty value, goes to payumoney_customer_installer. Without
        // that key it goes to the same upgrade endpoint as upgradeInstaller. The lookup is
        // case-sensitive, so a "customerId" key selects the upgrade path.
        val path = if (request.containsKey("customerid"))
            "Payutransfer/payumoney_customer_installer"
        else
            "Payutransfer/payumoney_installer_upgrade"
        api.sendRequest(true, path, request)

        return apiResponse
    }

    /**
     * Has three outcomes. "ok" sets a default-constructed UpgradeAccountResponse. "payment" parses
     * result and calls setIsPayment(true) on it. Any other type only toasts the message. The
     * payment branch is the only one that calls setIsPayment(true), which lets observers tell the
     * two successful replies apart.
     */
    fun renewSubscription(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<UpgradeAccountResponse>
    ): MutableLiveData<UpgradeAccountResponse> {
        val api = ApiRequest(context)

        api.setResponseListener(
                object : ServiceCallback {
                    override fun onResponse(serviceResponse: ApiResponse) {

                        if (serviceResponse.type == "ok")
                            apiResponse.setValue(UpgradeAccountResponse())
                        else if (serviceResponse.type == "payment")
                            apiResponse.setValue(
                                    (GsonBuilder()
                                            .create()
                                            .fromJson(GsonBuilder().create().
                                            toJson(serviceResponse.result), UpgradeAccountResponse::class.java) as UpgradeAccountResponse)
                                            .apply { setIsPayment(true) }
                            )
                        else
                            context.showToast(serviceResponse.message)
                    }
                }
        )

        api.sendRequest(true, "customers/renewCustomerSubscription", request)

        return apiResponse
    }

    /**
     * Posts only when the type is exactly "ok" and the data object contains a "duration" key. In
     * every other case nothing is emitted and no message is shown.
     */
    fun getPlanDetails(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<PlanDetailResponse>
    ): MutableLiveData<PlanDetailResponse> {
        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                if (serviceResponse.type == "ok") {
                    // JSONObject throws JSONException if data is not JSON object text. Parsing it
                    // here first enables the has check, and its toString is then passed to Gson.
                    val dataJsonObject = JSONObject(serviceResponse.data as String)

                    if (dataJsonObject.has("duration"))
                        apiResponse.postValue(
                            Gson().fromJson(
                                dataJsonObject.toString(),
                                PlanDetailResponse::class.java
                            ) as PlanDetailResponse
                        )
                }
            }
        })

        api.requestMessage(true, "installers/plandetails", request)

        return apiResponse
    }

    /**
     * Uses the same three-way split as renewSubscription, written as a when expression. "payment"
     * is the only type that produces a flagged response.
     */
    fun registerProfessionalVersion(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<UpgradeAccountResponse>
    ): MutableLiveData<UpgradeAccountResponse> {

        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                when (serviceResponse.type) {
                    "ok" -> apiResponse.setValue(UpgradeAccountResponse())
                    "payment" -> {
                        apiResponse.setValue(
                                (GsonBuilder()
                                        .create()
                                        .fromJson(
                                                GsonBuilder().create()
                                                        .toJson(serviceResponse.result),
                                                UpgradeAccountResponse::class.java
                                        ) as UpgradeAccountResponse)
                                        .apply { setIsPayment(true) }
                        )
                    }
                    else -> context.showToast(serviceResponse.message)
                }
            }
        })

        api.sendRequest(
                true, "installers/professionalVersionRegistration", request
        )

        return apiResponse
    }

    /**
     * Emits true only for an exact "ok". The message is toasted after both outcomes.
     */
    fun registerPaymentReminders(
            apiRequest: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val api = ApiRequest(context)

        api.setResponseListener(
                object : ServiceCallback {
                    override fun onResponse(serviceResponse: ApiResponse) {

                        // setValue here assumes the callback runs on the main thread.
                        apiResponse.setValue(serviceResponse.type == "ok")

                        if (serviceResponse.message.isNotEmpty())
                            context.showToast(serviceResponse.message)
                    }
                }
        )

        api.requestMessage(true, "Users/payment_reminders", apiRequest)

        return apiResponse
    }

    /**
     * On an exact "ok", sets the PaymentRequest rebuilt from result, and any other type sets
     * nothing. A non-empty message is toasted after either outcome.
     */
    fun requestPayment(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<PaymentRequest>): MutableLiveData<PaymentRequest> {
        val api = ApiRequest(context)

        api.setResponseListener(
                object : ServiceCallback {
                    override fun onResponse(serviceResponse: ApiResponse) {
                        when (serviceResponse.type) {
                            "ok" -> apiResponse.setValue(
                                    GsonBuilder()
                                            .create()
                                            .fromJson(GsonBuilder().create()
                                                    .toJson(serviceResponse.result), PaymentRequest::class.java) as PaymentRequest
                            )
                        }
                        if (!serviceResponse.message.isNullOrEmpty())
                            context.showToast(serviceResponse.message)
                    }
                }
        )

        api.sendRequest(true, "PendingMilestone/requestPayment", request)

        return apiResponse
    }

    /**
     * Handles the response exactly as requestPayment does but sends to the installer
     * initiate-payment endpoint.
     */
    fun initiatePayment(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<PaymentRequest>) : MutableLiveData<PaymentRequest> {
        val api = ApiRequest(context)

        api.setResponseListener(
                object : ServiceCallback {
                    override fun onResponse(serviceResponse: ApiResponse) {
                        when (serviceResponse.type) {
                            "ok" -> apiResponse.setValue(
                                    GsonBuilder()
                                            .create()
                                            .fromJson(GsonBuilder().create()
                                                    .toJson(serviceResponse.result), PaymentRequest::class.java) as PaymentRequest
                            )
                        }
                        if (!serviceResponse.message.isNullOrEmpty())
                            context.showToast(serviceResponse.message)
                    }
                }
        )

        api.sendRequest(true, "Installers/initiatepayment", request)

        return apiResponse
    }

    /**
     * On "ok", result's string form is parsed by JSONObject and printed back before Gson reads it.
     * That string must therefore be JSON object text, or JSONObject throws inside the callback.
     */
    fun fetchCouponAmount(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<CouponResultModel>
    ): MutableLiveData<CouponResultModel> {

        val api = ApiRequest(context)

        api.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                when (serviceResponse.type) {
                    "ok" -> {
                        val responseObject = Gson()
                                .fromJson(
                                        JSONObject(
                                                serviceResponse.result.toString()
                                        ).toString(),
                                        CouponResultModel::class.java
                                ) as CouponResultModel

                        // Posts only on success, and the message is toasted afterward whether or
                        // not a value was posted.
                        apiResponse.postValue(responseObject)

                    }
                    else -> {}
                }

                if (serviceResponse.message.isNotEmpty())
                    context.showToast(serviceResponse.message)
            }
        })

        api.sendRequest(true, "installers/fetchcoupenamount", request)

        return apiResponse
    }

    /**
     * Always posts a value: the parsed list when the lowercased type is "ok", and an empty list
     * otherwise. Failure shows no toast at all.
     */
    fun getCompanyList(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val api = ApiRequest(context)

        api.setResponseListener(
                object : ServiceCallback {
                    override fun onResponse(serviceResponse: ApiResponse) {

                        val list = when (serviceResponse.type.lowercase()) {
                            "ok" -> {
                                val gson = GsonBuilder().setLenient().create()
                                val type = object : TypeToken<ArrayList<FilterOption>>() {}.type
                                // Serializes result with the FilterOption list type and parses it
                                // back, which fixes the element type of the posted list.
                                gson.fromJson(gson.toJson(serviceResponse.result, type), type) as ArrayList<FilterOption>
                            }
                            else -> arrayListOf()
                        }

                        apiResponse.postValue(list)
                    }
                }
        )

        // Passes false in the same slot that other methods fill from showLoading.
        api.sendRequest(false, "installers/companylist", request)

        return apiResponse
    }

    /**
     * Fetched with downloadFile rather than requestMessage or sendRequest. Only an exact "ok"
     * posts anything, and failure shows no message.
     */
    fun generateInvoice(
            apiRequest: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<ResponseBody>
    ): MutableLiveData<ResponseBody> {
        val api = ApiRequest(context)

        api.setResponseListener(
                object : ServiceCallback {
                    override fun onResponse(serviceResponse: ApiResponse) {
                        when {
                            serviceResponse.type == "ok" -> {
                                val responseObject = serviceResponse.data
                                // An OkHttp ResponseBody can be read only once and must be closed.
                                // The observer that consumes this stream therefore takes ownership
                                // of it.
                                apiResponse.postValue(responseObject as ResponseBody)
                            }
                        }
                    }
                }
        )

        api.downloadFile(
                true, "Installers/generateinvoice", apiRequest
        )

        return apiResponse
    }

    /**
     * Returns a new service bound to the same context. There is no other state to carry over.
     */
    fun newInstance(): PaymentService {
        return PaymentService(context)
    }
}
