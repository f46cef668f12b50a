/*
 * Wraps the app's Retrofit API service so that screens can post form parameters, download a
 * response body or upload files through one object, and receive the outcome through a single
 * ServiceCallback. Each public request method follows the same steps. It checks connectivity,
 * shows an optional PanelGroup progress dialog and builds signed headers with buildHeaders. It
 * then subscribes to an RxJava call that runs on the IO scheduler and is observed on the main
 * thread. Success goes to deliverResult or one of the handle*Response methods, and failure goes to
 * handleError; each of these dismisses the dialog first. The fields url, requestString, token and
 * requestHash are overwritten by each request and read when errors are reported, so an instance
 * reflects its most recent call.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.util.Log

import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.gartelor.ahasolar.AhaSolarApp
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.suryatechsolar.app.R

import id.zelory.compressor.Compressor

import io.paperdb.Paper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

import app.util.AppHelper
import app.util.HmacSigner
import app.util.PanelGroup
import app.model.ApiResponse

import app.util.ToastHelper

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * API REQUEST WRAPPER CLASS
 *
 * @param context the context
 */
class ApiRequest(private val context: Context) {

    /** CLASS VARIABLES **/
    private var loadingDialog: PanelGroup? = null
    /**
     * The setter is given another JVM name because Kotlin would otherwise generate
     * setResponseListener for this property, which would clash with the explicit
     * setResponseListener method at the bottom of the class.
     */
    @set:JvmName("assignResponseListener")
    var responseListener: ServiceCallback? = null

    /**
     * Only sendRequest and requestMessage store the URL here; it is read by the Crashlytics custom
     * keys in handleError and reportError.
     */
    private var url: String = ""
    /**
     * The escaped JSON text of the latest request's parameters, as built by buildHeaders and
     * attached to crash reports.
     */
    private var requestString: String = ""
    /**
     * The session token read from Paper storage in buildHeaders, or empty when none is stored.
     */
    private var token: String = ""
    /**
     * The HMAC digest of requestString, sent as the X-hash header and included in crash reports.
     */
    private var requestHash: String = ""

    /**
     * Does nothing when no dialog exists or it is not showing, and ignores any exception thrown
     * while dismissing, so every handler can call it unconditionally.
     */
    private fun dismissDialog() {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * This function Build headers for each requests
     *
     */
    private fun buildHeaders(requestParams: HashMap<String, String>): LinkedHashMap<String, String> {
        // Each parameter value is escaped by escapeSpecialChars before it goes into the JSON, so
        // the signed text can differ from the raw values that are posted.
        val requestDatas = JSONObject()
        for ((key, value) in requestParams) {
            // Manually append the key-value pair to the JSONObject
            requestDatas.put(key, escapeSpecialChars(value))
        }

        // This string is the exact input to the HMAC, so the hash depends on both the escaping and
        // the order in which the map yields its entries.
        val requestData = requestDatas.toString()
        Log.e("requestData", requestData)

        // Set the requestString to the request data
        requestString = requestData

        // Retrieve the token from Paper
        token = Paper.book().read("token", "") as String

        // Generate request hash using HmacSigner
        requestHash = HmacSigner().hmacDigest(requestData)

        // Build and return the headers
        val headers = LinkedHashMap<String, String>()
        // The headers are built in a fixed order: the digest, the stored token (possibly empty)
        // and the two fixed identifiers.
        headers["X-hash"] = requestHash
        headers["token"] = token
        headers["X-device-id"] = "YOUR_DEVICE_ID"
        headers["X-merchant-key"] = "YOUR_MERCHANT_KEY"

        return headers
    }

    /**
     * This Function Handles errors
     *
     */
    private fun handleError(error: Throwable) {
        // The dialog is dismissed before any toast or callback, so it never stays on screen after
        // a failure.
        dismissDialog()
        try {
            // A toast is chosen by the Volley error class; any other throwable is only logged at
            // this step.
            when (error) {
                is TimeoutError, is NoConnectionError -> ToastHelper.showToast(context, R.string.time_out_message)
                is AuthFailureError -> ToastHelper.showToast(context, R.string.authentication_message)
                is ServerError -> ToastHelper.showToast(context, R.string.server_message)
                is NetworkError -> ToastHelper.showToast(context, R.string.connection_message)
                is ParseError -> ToastHelper.showToast(context, R.string.parsing_message)
                else -> Log.e("Network", error.message!!)
            }
            // Every error is logged to Crashlytics together with the last stored URL and request
            // parameters before it is classified further.
            val errorLocalizedMessage = error.localizedMessage
            val errorStackMessage = error.stackTraceToString()
            FirebaseCrashlytics.getInstance().log(errorLocalizedMessage)
            FirebaseCrashlytics.getInstance().log(errorStackMessage)
            FirebaseCrashlytics.getInstance().recordException(error)
            FirebaseCrashlytics.getInstance().setCustomKeys {
                key("url", url)
                key("request_params", requestString)
            }
            // An Exception is rethrown on purpose so that the catch below can inspect it as an
            // HTTP error and notify the listener. A Throwable that is not an Exception stops here.
            if (error is Exception) throw error
        } catch (ex: Exception) {
            // Any failure in this block drops to the inner catch: a cast of a non-HTTP error, a
            // null error body, a body that is not JSON or a missing "message" key.
            try {
                ex.printStackTrace()
                reportError(ex)
                // Reads the whole error body as text. This only succeeds when the error is an
                // HttpException that carries a body.
                val errorResponse =
                    (error as HttpException).response().errorBody()!!.charStream().readText()
                Log.e("Error", errorResponse)
                val responseBody = errorResponse
                // A non-empty body must be a JSON object with a "message" string. For example,
                // {"message":"Expired"} with code 401 shows "Expired" and logs the user out.
                if (responseBody.isNotEmpty()) {
                    val errorJsonBody = JSONObject(responseBody)
                    val errpr = (error as HttpException).code()
                    // A 401 clears the stored session and restarts at the mobile-number login
                    // screen instead of calling the listener.
                    if (errpr == 401) {
                        val error = errorJsonBody.getString("message")
                        ToastHelper.showMessageToast(context, error)
                        AppHelper.clearSession(context)
                        val intent =
                            Intent(context, LoginWithMobileNumberActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes every existing activity of the
                        // task. NEW_TASK also allows the start from a non-activity context.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        // Any other HTTP status is passed on with the server's message, the real
                        // status code and no data.
                        responseListener!!.onResponse(
                            ApiResponse(
                                errorJsonBody.getString("message"),
                                (error as HttpException).code(),
                                null
                            )
                        )
                    }

                    val firebaseCrashlytics =
                        Firebase.crashlytics
                    firebaseCrashlytics.log(responseBody)
                } else {
                    // An HTTP error with an empty body is reported as "Bad Request" with code 204.
                    responseListener!!.onResponse(ApiResponse("Bad Request", 204, null))
                }
            } catch (ex1: java.lang.Exception) {
                // This is the fallback for every unparsable error: the listener receives the
                // connection-error string with code 500.
                Log.e("error1", ex1.localizedMessage)
                Log.e("error2", ex1.toString())
                reportError(ex1)
                responseListener!!.onResponse(
                    ApiResponse(
                        context.resources.getString(R.string.str_msg_connection_error),
                        500,
                        null
                    )
                )
            }
        }

    }

    /**
     * This Method deliver response from api
     *
     */
    private fun deliverResult(response: ApiResponse) {
        // Used by sendRequest, uploadFile and uploadFiles, whose service calls already return a
        // parsed ApiResponse; it is forwarded unchanged.
        dismissDialog()
        responseListener!!.onResponse(response)
    }

    /**
     * This Method Handles JsonResponse
     *
     */
    private fun handleJsonResponse(response: ResponseBody) {
        // The body must be a JSON object with both "msg" and "type" strings. If either is missing,
        // the error is only reported and the listener is never called.
        dismissDialog()
        try {
            // string() reads and consumes the body, so it can be read only once here.
            val responseJsonString: String = response.string()
            val jresponse = JSONObject(responseJsonString)
            val stRes = jresponse.getString("msg")
            val mresponse =
                ApiResponse(stRes, 200, jresponse.toString(), jresponse.getString("type"))
            responseListener!!.onResponse(mresponse)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            reportError(e)
        }
    }

    /**
     * This Method Handles Downloaded File
     *
     */
    private fun handleFileResponse(response: ResponseBody) {
        dismissDialog()
        try {
            val stRes = "File Successfully Downloaded."
            // The raw, unread ResponseBody is handed over as the data, so the listener is
            // responsible for reading and closing it.
            val mresponse = ApiResponse(stRes, 200, response, "ok")
            responseListener!!.onResponse(mresponse)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            reportError(e)
        }
    }

    /**
     * This Method handles Response
     *
     */
    private fun handleMessageResponse(response: ResponseBody) {
        dismissDialog()
        try {
            val responseJsonString: String = response.string()
            val jresponse = JSONObject(responseJsonString)
            val mresponse: ApiResponse
            // "msg" is optional here but "type" is required. For example, {"type":"ok","id":5}
            // gives message "", code 200, the JSON text as data and type "ok".
            mresponse = if (jresponse.has("msg")) {
                ApiResponse(
                    jresponse.getString("msg"),
                    200,
                    jresponse.toString(),
                    jresponse.getString("type")
                )
            } else {
                ApiResponse("", 200, jresponse.toString(), jresponse.getString("type"))
            }
            return responseListener!!.onResponse(mresponse)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            reportError(e)
        }
    }

    /**
     * This function shows the no internet conneection error message
     *
     */
    private fun showNoInternetError() {
        // The listener receives code 400 with the no-internet message; no dialog has been created
        // for this call.
        responseListener!!.onResponse(
            ApiResponse(
                context.getString(R.string.error_no_internet_connection),
                400,
                null
            )
        )
    }

    /**
     * This function Escape special characters
     *
     */
    private fun escapeSpecialChars(value: String): String {
        // "&" is replaced first so that the entities added by the later lines are not escaped
        // again. For example, "£&" becomes "£&amp;" and then "&pound;&amp;".
        var value = value
        // None of the patterns is a regex metacharacter, so each Regex replaces every literal
        // occurrence. For example, "O'Neil & Co" becomes "O&apos;Neil &amp; Co".
        value = Regex("&").replace(value, "&amp;")
        value = Regex("€").replace(value, "&euro;")
        value = Regex("'").replace(value, "&apos;")
        value = Regex("¥").replace(value, "&yen;")
        value = Regex("£").replace(value, "&pound;")
        value = Regex("•").replace(value, "&bull;")
        value = Regex("’").replace(value, "&rsquo;")
        value = Regex("®").replace(value, "&reg;")
        return value
    }

    /**
     * This fuction reports error
     *
     */
    private fun reportError(error: Exception) {
        // Records the exception in Crashlytics with the last URL, parameters and hash as custom
        // keys. It never notifies the listener, so callers must decide whether to report a result.
        val localErrorMessage = error.localizedMessage
        FirebaseCrashlytics.getInstance().log("Local Message-> $localErrorMessage")
        val stackErrorMessage = error.stackTraceToString()
        FirebaseCrashlytics.getInstance().log("Stack trace Message-> $stackErrorMessage")
        FirebaseCrashlytics.getInstance().recordException(error)
        FirebaseCrashlytics.getInstance().setCustomKeys {
            key("url", url)
            key("Request Params", requestString)
            key("X-hash", requestHash)
        }
    }

    /**
     * This function sends a request and delivers the parsed response
     *
     */
    fun sendRequest(showProgress: Boolean, url: String, request: HashMap<String, String>) {
        // Posts the parameters through postRequest and hands the parsed ApiResponse to
        // deliverResult; failures go to handleError. The work runs on an IO thread and the result
        // is observed on the main thread.
        val isConnectedToInternet =  AppHelper.isNetworkAvailable(context)
        if (isConnectedToInternet) {
            // Create the loading dialog
            loadingDialog = PanelGroup(context)

            // Show loading dialog if required
            if (showProgress) {
                try {
                    // A failure to show the dialog, for example when the window is no longer
                    // valid, is ignored and the request still proceeds.
                    loadingDialog!!.show()
                } catch (ignored: Exception) {
                }
            }

            // Set the API endpoint URL
            this.url = url;

            // Get the ApiService instance
            val retrofitInstance = (context.applicationContext as AhaSolarApp).getApiService()

            // Build request headers
            val headers = buildHeaders(request)

            // Convert request parameters to RequestBody objects
            val requestBody: MutableMap<String, RequestBody> = LinkedHashMap()
            for ((key, value) in request) {
                val requestBodyValue: RequestBody =
                    value.toRequestBody("text/plain".toMediaTypeOrNull())
                requestBody[key] = requestBodyValue
                Log.d("param", "$key : $value")
            }

            // Make the API call using RxJava2
            val disposable = retrofitInstance
                .postRequest(url, headers, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { information: ApiResponse ->
                        // On success, deliver the API response
                        deliverResult(
                            information
                        )
                    },
                    { throwable: Throwable -> handleError(throwable) }
                )
            CompositeDisposable().add(disposable)
        } else {
            // The listener is notified before dismissDialog runs, and that call can only close a
            // dialog left from an earlier request.
            showNoInternetError()
            dismissDialog()
        }
    }

    /**
     * This function downloads a file
     *
     */
    fun downloadFile(showProgress: Boolean, url: String, request: HashMap<String, String>) {
        // Uses the same postBodyRequest endpoint as requestMessage, but treats the raw body as a
        // downloaded file through handleFileResponse.
        val isConnectedToInternet = AppHelper.isNetworkAvailable(context)
        if (isConnectedToInternet) {
            loadingDialog = PanelGroup(context)
            if (showProgress) {
                try {
                    loadingDialog!!.show()
                } catch (ignored: java.lang.Exception) {
                }
            }
            // The application context must be the app's own Application subclass; otherwise the
            // cast throws before any request is made.
            val retrofitInstance = (context.applicationContext as AhaSolarApp).getApiService()
            val headers = buildHeaders(request)

            val requestBody: MutableMap<String, RequestBody> = java.util.LinkedHashMap()
            for ((key, value) in request) {
                val requestBodyValue: RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())
                requestBody[key] = requestBodyValue
                Log.d("param", "$key : $value")
            }

            // subscribeOn moves the network call to the IO scheduler, and observeOn delivers the
            // result on the main thread, which is where the dialog, toasts and listener are
            // touched.
            val disposable = retrofitInstance
                .postBodyRequest(url, headers, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: ResponseBody -> handleFileResponse(response) },
                    { throwable: Throwable -> handleError(throwable) }
                )

            CompositeDisposable().add(disposable)
        } else {
            showNoInternetError()
            dismissDialog()
        }
    }

    /**
     * This fuctions request Json body
     *
     */
    fun requestJson(showProgress: Boolean, url: String, request: LinkedHashMap<String, String>) {
        // Posts through postJsonRequest and parses the reply with handleJsonResponse, which needs
        // both "msg" and "type" in the body.
        val isConnectedToInternet = AppHelper.isNetworkAvailable(context)
        if (isConnectedToInternet) {
            loadingDialog = PanelGroup(context)
            if (showProgress) {
                try {
                    loadingDialog!!.show()
                } catch (ignored: java.lang.Exception) {
                }
            }
            val retrofitInstance = (context.applicationContext as AhaSolarApp).getApiService()
            // A LinkedHashMap is accepted because buildHeaders takes a HashMap and LinkedHashMap
            // is a subclass of it.
            val headers = buildHeaders(request)

            val requestBody: MutableMap<String, RequestBody> = java.util.LinkedHashMap()
            for ((key, value) in request) {
                val requestBodyValue: RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())
                requestBody[key] = requestBodyValue
                Log.d("param", "$key : $value")
            }

            val disposable = retrofitInstance
                .postJsonRequest(url, headers, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: ResponseBody -> handleJsonResponse(response) },
                    { throwable: Throwable -> handleError(throwable) }
                )

            CompositeDisposable().add(disposable)
        } else {
            showNoInternetError()
            dismissDialog()
        }
    }

    /**
     * This function requesh message
     *
     */
    fun requestMessage(showProgress: Boolean, url: String, request: HashMap<String, String>) {
        // Posts through postBodyRequest and reads the reply with handleMessageResponse, which
        // accepts a body without "msg".
        val isConnectedToInternet = AppHelper.isNetworkAvailable(context)
        if (isConnectedToInternet) {
            loadingDialog = PanelGroup(context)
            if (showProgress) {
                try {
                    loadingDialog!!.show()
                } catch (ignored: java.lang.Exception) {
                }
            }
            // Storing the URL makes it appear in the Crashlytics keys if this request fails.
            this.url = url
            val retrofitInstance = (context.applicationContext as AhaSolarApp).getApiService()
            val headers = buildHeaders(request)

            val requestBody: MutableMap<String, RequestBody> = java.util.LinkedHashMap()
            for ((key, value) in request) {
                val requestBodyValue: RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())
                requestBody[key] = requestBodyValue
                Log.d("param", "$key : $value")
            }

            val disposable = retrofitInstance
                .postBodyRequest(url, headers, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: ResponseBody -> handleMessageResponse(response) },
                    { throwable: Throwable -> handleError(throwable) }
                )

            CompositeDisposable().add(disposable)
        } else {
            showNoInternetError()
            dismissDialog()
        }
    }

    /**
     * Uploads one file with the request parameters; images are compressed first
     *
     */
    fun uploadFile(
        showProgress: Boolean,
        url: String,
        imagePath: String,
        fileParams: String,
        request: LinkedHashMap<String, String>
    ) {
        // The file is prepared before the headers are built. The headers are signed over the text
        // parameters only, not the file.
        val isConnectedToInternet = AppHelper.isNetworkAvailable(context)
        if (isConnectedToInternet) {
            loadingDialog = PanelGroup(context)
            if (showProgress) {
                try {
                    loadingDialog!!.show()
                } catch (ignored: java.lang.Exception) {
                }
            }
            // Compression is skipped only for paths that end in .mp4 or .pdf, compared in lower
            // case. For example, "scan.PDF" is sent as is, while "photo.JPG" is compressed at
            // quality 100. Compression runs on the calling thread before the request is
            // subscribed.
            var imageFile = File(imagePath)
            if (!imagePath.lowercase(Locale.getDefault())
                    .endsWith(".mp4") && !imagePath.lowercase(Locale.getDefault()).endsWith(".pdf")
            ) {
                // If compression fails, the error is reported and the original file is uploaded
                // instead.
                try {
                    imageFile =
                        Compressor(context)
                            .setQuality(100).compressToFile(imageFile)
                } catch (e: java.lang.Exception) {
                    reportError(e)
                }
            }

            // The file becomes one multipart part whose form field is fileParams and whose
            // filename is the name of the possibly compressed file.
            val requestFile: RequestBody =
                 imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multipart = MultipartBody.Part.createFormData(fileParams, imageFile.name, requestFile)
            Log.e("Image_param", "$fileParams : ${imageFile.name}")
            // Each text parameter becomes its own text/plain part, keyed by its parameter name, in
            // insertion order.
            val requestBody: MutableMap<String, RequestBody> = java.util.LinkedHashMap()
            for ((key, value) in request) {
                val requestBodyValue: RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())
                requestBody[key] = requestBodyValue
                Log.d("param", "$key : $value")
            }

            val retrofitInstance = (context.applicationContext as AhaSolarApp).getApiService()
            val headers = buildHeaders(request)

            val disposable = retrofitInstance
                .uploadFile(url, headers, multipart, requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { information: ApiResponse ->
                        deliverResult(information)
                    },
                    { throwable: Throwable -> handleError(throwable) }
                )

            CompositeDisposable().add(disposable)
        } else {
            // In the upload methods, the dialog is dismissed before the listener is told there is
            // no connection.
            dismissDialog()
            showNoInternetError()
        }
    }

    /**
     * Uploads several files with the request parameters; non-pdf files are compressed first
     *
     */
    fun uploadFiles(
        showProgress: Boolean,
        url: String,
        imageList: LinkedHashMap<String, String>,
        request: LinkedHashMap<String, String>
    ) {
        // Each entry of imageList maps a form field name to a file path, and each entry adds one
        // file part to the request.
        val isConnectedToInternet = AppHelper.isNetworkAvailable(context)
        if (isConnectedToInternet) {
            loadingDialog = PanelGroup(context)
            if (showProgress) {
                try {
                    loadingDialog!!.show()
                } catch (ignored: java.lang.Exception) {
                }
            }
            val multipartArray = ArrayList<MultipartBody.Part>()
            for ((key, value) in imageList) {
                // The value returned by imageList[key] is the same path as value.
                var imageFile = File(imageList[key])
                try {
                    // This test looks for "pdf" anywhere in the path, not just at the end. For
                    // example, "/docs/pdf/a.jpg" is not compressed, while "/img/a.jpg" is
                    // compressed at quality 80.
                    if (!imageList[key].toString().contains("pdf")) {
                        imageFile =
                            Compressor(context)
                                .setQuality(80).compressToFile(imageFile)
                    }
                } catch (e: java.lang.Exception) {
                    reportError(e)
                }
                val requestFile: RequestBody =
                    imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // The part is named by the map key, so two paths can share a form field only if
                // the caller uses distinct keys that the server treats alike.
                multipartArray.add(MultipartBody.Part.createFormData(key, imageFile.name, requestFile))
                Log.e("Image_param", "$key : $value")
            }
            // As in uploadFile, each parameter is sent as a text/plain part, and the same map is
            // signed by buildHeaders below.
            val requestBody: MutableMap<String, RequestBody> = java.util.LinkedHashMap()
            for ((key, value) in request) {
                val requestBodyValue: RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())
                requestBody[key] = requestBodyValue
                Log.d("param", "$key : $value")
            }

            val retrofitInstance = (context.applicationContext as AhaSolarApp).getApiService()
            val headers = buildHeaders(request)

            val disposable = retrofitInstance
                .uploadFiles(url, headers, multipartArray, requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { information: ApiResponse ->
                        deliverResult(information)
                    },
                    { throwable: Throwable -> handleError(throwable) }
                )

            CompositeDisposable().add(disposable)
        } else {
            dismissDialog()
            showNoInternetError()
        }
    }

    /** Set Listener  **/
    fun setResponseListener(responseListener: ServiceCallback) {
        // Must be called before any request, because the result paths dereference the listener
        // with !!.
        this.responseListener = responseListener
    }
}
