/*
 * Sends marketplace, cart, enquiry and login requests through ApiRequest and delivers each decoded
 * answer into a MutableLiveData that the caller passes in and gets straight back. Each request
 * method builds a fresh ApiRequest on the repository's context, attaches a callback bound to that
 * LiveData, and fires the request, so the value arrives later through postValue inside
 * ServiceCallback.onResponse. Calls made with sendRequest are decoded from serviceResponse.result,
 * while those made with requestMessage or requestJson are decoded from serviceResponse.data, read
 * as a JSON string. Callbacks treat the type "ok" as success; on any other type most of them toast
 * a non-empty message through the repository's context, and they differ in what, if anything, they
 * post.
 */
package app.api

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import model.DeviceInfo
import app.model.Enquiry
import app.model.PagedResult
import app.model.ServiceResponse
import app.model2.CartItem
import app.model2.CartItem2
import app.model2.Category
import app.model2.CategoryItem
import app.model2.FilterOption
import app.model3.EMarketPlaceListResponse
import app.model3.EnquiryFilterResponse
import app.model3.LoginResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import app.util.AppConfig
import app.util.SmsAppSignatureHelper
import app.util.ViewUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.paperdb.Paper
import org.json.JSONObject

/**
 * The context is the repository's only state: every ApiRequest is built with it, and callbacks
 * reach it through their repository field to show toasts.
 */
class MarketplaceRepository(val context: Context) {


    /**
     * Returns apiResponse at once, before any answer exists; BestSellingProductsCallback posts the
     * list later, and a failed answer posts nothing, so observers keep whatever value they had.
     */
    fun getBestSellingProducts(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<CartItem>?>
    ): MutableLiveData<ArrayList<CartItem>?> {
        // Each call builds its own ApiRequest and listener, so two calls in flight each deliver to
        // the LiveData they were given.
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(BestSellingProductsCallback(apiResponse, this))
        serviceAPI.sendRequest(false, "Marketplace/bestSellingProductList", apiRequest)
        return apiResponse
    }

    /**
     * Unlike the best-selling list, a failed cart answer posts an empty list, so observers see the
     * cart emptied instead of keeping the old one.
     */
    fun getCartDetail(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<CartItem>?>
    ): MutableLiveData<ArrayList<CartItem>?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(CartDetailCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "MarketplaceCart/cartDetail", apiRequest)
        return apiResponse
    }

    /**
     * The element type allows null categories; a failed answer posts nothing and only toasts the
     * message.
     */
    fun getMarketplaceCategories(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<Category?>?>
    ): MutableLiveData<ArrayList<Category?>?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(MarketplaceCategoriesCallback(apiResponse, this))
        serviceAPI.sendRequest(false, "Marketplace/marketPlaceCategoryList", apiRequest)
        return apiResponse
    }

    /**
     * The decoded options are posted as they come; a failed answer leaves the LiveData unchanged.
     */
    fun getStateWiseCities(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption?>?>
    ): MutableLiveData<ArrayList<FilterOption?>?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(StateWiseCitiesCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "Marketplace/getStateWiseCityList", apiRequest)
        return apiResponse
    }

    /**
     * A failed answer posts null, so observers must treat a null filter response as the failure
     * signal rather than as "no data yet".
     */
    fun getEnquiryFilterData(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<EnquiryFilterResponse?>
    ): MutableLiveData<EnquiryFilterResponse?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(EnquiryFilterDataCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "Marketplace/enquiryListFilterData", apiRequest)
        return apiResponse
    }

    /**
     * As with the filter data, a failed answer posts null instead of keeping the previous enquiry.
     */
    fun getEnquiryDetail(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Enquiry?>
    ): MutableLiveData<Enquiry?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(EnquiryDetailCallback(apiResponse, this))
        serviceAPI.sendRequest(
            true,
            "MarketplaceEnquiryDetail/enquiryDetailData",
            apiRequest
        )
        return apiResponse
    }

    /**
     * Goes through requestMessage with the caller's showDialog, so the callback reads
     * serviceResponse.data instead of result; on failure it neither posts nor toasts.
     */
    fun getUserEnquiryList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<PagedResult?>,
        showDialog: Boolean
    ): MutableLiveData<PagedResult?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(UserEnquiryListCallback(apiResponse))
        serviceAPI.requestMessage(showDialog, "Marketplace/userWiseEnquiryList", apiRequest)
        return apiResponse
    }

    /**
     * Fetches the enquiry form configuration.
     * API: Marketplace/enquiryFormConfiguration
     */
    fun getEnquiryFormConfiguration(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<CategoryItem?>?>
    ): MutableLiveData<ArrayList<CategoryItem?>?> {
        // A failed answer posts an empty list, so the form can be drawn with no fields instead of
        // waiting forever.
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(EnquiryFormConfigurationCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "Marketplace/enquiryFormConfiguration", apiRequest)
        return apiResponse
    }

    /**
     * Creates a new repository bound to the same context.
     */
    fun newInstance(): MarketplaceRepository {
        // The copy shares only the context, since the repository holds nothing else to carry over.
        return MarketplaceRepository(context)
    }

    /**
     * Decoded by DataCallback from the data string, exactly as searchProducts is; failures post
     * nothing.
     */
    fun getCategoryWiseProducts(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<EMarketPlaceListResponse?>,
        showDialog: Boolean
    ): MutableLiveData<EMarketPlaceListResponse?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(CategoryWiseProductsCallback(apiResponse))
        serviceAPI.requestMessage(
            showDialog,
            "Marketplace/marketplaceCategoryWiseProductData",
            apiRequest
        )
        return apiResponse
    }

    /**
     * Sends the login request with the device info attached.
     *
     * @param loginRequest request parameters
     */
    fun login(
        loginRequest: LinkedHashMap<String, String>,
        keepSignedIn: Boolean,
        loginResponse: MutableLiveData<LoginResponse?>,
        showDialog: Boolean
    ): MutableLiveData<LoginResponse?> {

        // getting fcm token
        val fcmToken: String = Paper.book().read("fcm_token", "") ?: ""
        // Only the first signature the helper returns is sent; the list must hold at least one, or
        // indexing it throws before any request is made.
        val signatureHelper = SmsAppSignatureHelper(context)
        val appSignatures: ArrayList<String> = signatureHelper.appSignatures
        val appSignature: String = appSignatures[0]

        val gson = Gson()
        // Every field is a string: the SDK level is turned into text by prefixing "", so 33 is
        // sent as "33"; the FCM token falls back to "" when Paper holds none.
        val deviceInfo: String = gson.toJson(
            DeviceInfo(
                Build.SERIAL,
                Build.MODEL,
                Build.MANUFACTURER,
                Build.BRAND,
                "" + Build.VERSION.SDK_INT,
                Build.VERSION.RELEASE,
                "1.0.0",
                fcmToken,
                appSignature
            )
        )
        // Gson's output is parsed into a JSONObject and written back out, so device_info carries a
        // JSON object as text inside the form fields.
        val deviceInfoObj = JSONObject(deviceInfo)

        // Writes into the caller's own map and replaces any device_info already in it.
        loginRequest.put("device_info", deviceInfoObj.toString())
        val serviceAPI = ApiRequest(context)
        // keepSignedIn goes only to the callback, which alone decides whether the login is stored.
        serviceAPI.setResponseListener(LoginCallback(keepSignedIn, loginResponse, this))
        // requestJson hands the whole answer to the callback in data, which is why LoginCallback
        // parses data and not result.
        serviceAPI.requestJson(showDialog, "customers/login", loginRequest)
        return loginResponse
    }

    /**
     * Posts the new cart item count as a string; a failed answer posts nothing and toasts the
     * message.
     */
    fun manageCartData(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<String?>
    ): MutableLiveData<String?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(ManageCartDataCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "MarketplaceCart/manageCartData", apiRequest)
        return apiResponse
    }

    /**
     * ResultCallback is given no failure value here, so a failed answer posts nothing.
     */
    fun getProductDetail(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<CartItem?>
    ): MutableLiveData<CartItem?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(ProductDetailCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "Marketplace/productDetail", apiRequest)
        return apiResponse
    }

    /**
     * The TypeToken carries the generic list type into ResultCallback, which a plain Class could
     * not.
     */
    fun getProductFilterSettings(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<CartItem2?>?>
    ): MutableLiveData<ArrayList<CartItem2?>?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(ProductFilterSettingsCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "Marketplace/productFilterSetting", apiRequest)
        return apiResponse
    }

    /**
     * Shares its response type and DataCallback decoding with getCategoryWiseProducts.
     */
    fun searchProducts(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<EMarketPlaceListResponse?>,
        showDialog: Boolean
    ): MutableLiveData<EMarketPlaceListResponse?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(SearchProductsCallback(apiResponse))
        serviceAPI.requestMessage(showDialog, "Marketplace/globalSearchProductData", apiRequest)
        return apiResponse
    }

    /**
     * Same endpoint and call as getUserEnquiryList; only the callback differs, decoding through
     * DataCallback with plain Gson, and neither posts on failure.
     */
    fun getUserEnquiryListLive(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<PagedResult?>,
        showDialog: Boolean
    ): MutableLiveData<PagedResult?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(UserEnquiryListLiveCallback(apiResponse))
        serviceAPI.requestMessage(showDialog, "Marketplace/userWiseEnquiryList", apiRequest)
        return apiResponse
    }

    /**
     * StatusCallback posts true or false for every answer and toasts any message, even on success.
     */
    fun verifyEnquiryOtp(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean?>
    ): MutableLiveData<Boolean?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(VerifyEnquiryOtpCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "Marketplace/otpVerificationDuringEnquiry", apiRequest)
        return apiResponse
    }

    /**
     * Reports success as a Boolean through StatusCallback, like the enquiry OTP calls.
     */
    fun removeCartData(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean?>
    ): MutableLiveData<Boolean?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(RemoveCartDataCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "MarketplaceCart/removeCartData", apiRequest)
        return apiResponse
    }

    /**
     * A resend answer is reported the same way as verification: a Boolean plus any message as a
     * toast.
     */
    fun resendEnquiryOtp(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean?>
    ): MutableLiveData<Boolean?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(ResendEnquiryOtpCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "Marketplace/resendOtpDuringEnquiry", apiRequest)
        return apiResponse
    }

    /**
     * The whole ServiceResponse is posted, so the screen can read fields beyond a plain success
     * flag.
     */
    fun saveEnquiryFormData(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ServiceResponse?>
    ): MutableLiveData<ServiceResponse?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(SaveEnquiryFormDataCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "Marketplace/saveEnquiryFormData", apiRequest)
        return apiResponse
    }

    /**
     * Another StatusCallback call: observers get true only when the type is "ok".
     */
    fun updateCustomerDataFromEnquiry(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean?>
    ): MutableLiveData<Boolean?> {
        val serviceAPI = ApiRequest(context)
        serviceAPI.setResponseListener(UpdateCustomerDataCallback(apiResponse, this))
        serviceAPI.sendRequest(true, "Marketplace/updateCustomerDataFromEnquiry", apiRequest)
        return apiResponse
    }

    /**
     * The answer's result is serialized back to JSON and parsed with the target list type, turning
     * whatever structure result holds into CartItem objects.
     */
    class BestSellingProductsCallback(
        private val apiResponse: MutableLiveData<ArrayList<CartItem>?>,
        val repository: MarketplaceRepository
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                // Lenient mode lets Gson accept JSON that its strict mode rejects.
                val gson = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<CartItem>>() {
                }.type
                val jsonObject = gson.toJson(
                    serviceResponse.result,
                    type
                )
                // The cast is unchecked at runtime, since the generic element type is erased;
                // wrong elements only fail where they are used.
                val products =
                    gson.fromJson(
                        jsonObject,
                        type
                    ) as ArrayList<CartItem>
                // postValue may run off the main thread; observers get the value on the main
                // thread, and of several posts made before delivery only the last is seen.
                apiResponse.postValue(products)
            } else if (!serviceResponse.message.isNullOrEmpty()) {
                ViewUtils.showToast(repository.context, serviceResponse.message)
            }
        }
    }

    class CartDetailCallback(
        private val apiResponse: MutableLiveData<ArrayList<CartItem>?>,
        val repository: MarketplaceRepository
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                val gson = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<CartItem>>() {
                }.type
                val jsonObject = gson.toJson(
                    serviceResponse.result,
                    type
                )
                val products =
                    gson.fromJson(
                        jsonObject,
                        type
                    ) as ArrayList<CartItem>
                apiResponse.postValue(products)
            } else {
                // The empty list is posted before the toast so the observer updates even when the
                // message is empty.
                apiResponse.postValue(ArrayList<CartItem>())
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ViewUtils.showToast(repository.context, serviceResponse.message)
                }
            }
        }
    }

    class MarketplaceCategoriesCallback(
        private val apiResponse: MutableLiveData<ArrayList<Category?>?>,
        val repository: MarketplaceRepository
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                val gson = GsonBuilder().setLenient().create()
                // The nullable element type lets JSON nulls in the array come through as null
                // entries.
                val type = object : TypeToken<ArrayList<Category?>?>() {
                }.type
                val jsonObject = gson.toJson(
                    serviceResponse.result,
                    type
                )
                val categories = gson.fromJson(
                    jsonObject,
                    type
                ) as ArrayList<Category?>
                apiResponse.postValue(categories)
            } else if (!serviceResponse.message.isNullOrEmpty()) {
                ViewUtils.showToast(repository.context, serviceResponse.message)
            }
        }
    }

    class StateWiseCitiesCallback(
        private val apiResponse: MutableLiveData<ArrayList<FilterOption?>?>,
        val repository: MarketplaceRepository
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                val gson = GsonBuilder().setLenient().create()
                val type = object : TypeToken<ArrayList<FilterOption?>?>() {
                }.type
                val jsonObject = gson.toJson(
                    serviceResponse.result,
                    type
                )
                val states = gson.fromJson(
                    jsonObject,
                    type
                ) as ArrayList<FilterOption?>
                apiResponse.postValue(states)
            } else if (!serviceResponse.message.isNullOrEmpty()) {
                ViewUtils.showToast(repository.context, serviceResponse.message)
            }
        }
    }

    class EnquiryFilterDataCallback(private val apiResponse: MutableLiveData<EnquiryFilterResponse?>, val repository: MarketplaceRepository) :
        ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                // Strict Gson here; toJson without a type serializes result by its runtime class.
                val gson = GsonBuilder().create()
                val jsonObject = gson.toJson(serviceResponse.result)
                val filterResponse =
                    gson.fromJson(jsonObject, EnquiryFilterResponse::class.java)
                apiResponse.postValue(filterResponse)
            } else {
                // null is the failure signal for this LiveData.
                apiResponse.postValue(null)
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ViewUtils.showToast(repository.context, serviceResponse.message)
                }
            }
        }
    }

    class EnquiryDetailCallback(private val apiResponse: MutableLiveData<Enquiry?>, val repository: MarketplaceRepository) :
        ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                val gson = GsonBuilder().create()
                val jsonObject = gson.toJson(serviceResponse.result)
                val enquiry = gson.fromJson(jsonObject, Enquiry::class.java)
                apiResponse.postValue(enquiry)
            } else {
                apiResponse.postValue(null)
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ViewUtils.showToast(repository.context, serviceResponse.message)
                }
            }
        }
    }

    class UserEnquiryListCallback(private val apiResponse: MutableLiveData<PagedResult?>) :
        ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                val gson = GsonBuilder().create()
                // data must be a String here; the cast fails on anything else.
                val result = gson.fromJson(
                    serviceResponse.data as String, PagedResult::class.java
                )
                apiResponse.postValue(result)
            }
        }
    }

    class EnquiryFormConfigurationCallback(
        private val apiResponse: MutableLiveData<ArrayList<CategoryItem?>?>,
        val repository: MarketplaceRepository
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                // A new EnquiryFormConfigurationType supplies the generic list type for both the
                // serialize and the parse step.
                val gson = GsonBuilder().setLenient().create()
                val jsonObject = gson.toJson(
                    serviceResponse.result,
                    EnquiryFormConfigurationType().type
                )
                val items = gson.fromJson(jsonObject, EnquiryFormConfigurationType().type) as ArrayList<CategoryItem?>
                apiResponse.postValue(items)
            } else {
                // Posting an empty list on failure keeps observers from holding a stale form.
                apiResponse.postValue(ArrayList<CategoryItem?>())
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ViewUtils.showToast(repository.context, serviceResponse.message)
                }
            }
        }
    }

    /** Decodes the data field (a JSON string) into T and posts it; a failure posts nothing. */
    open class DataCallback<T>(private val apiResponse: MutableLiveData<T?>, private val type: Class<T>) : ServiceCallback {
        /**
         * Plain, non-lenient Gson; because type is a Class, only non-generic targets fit this
         * base.
         */
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                apiResponse.postValue(Gson().fromJson(serviceResponse.data as String, type))
            }
        }
    }

    /**
     * These subclasses only fix the target class; behavior is the base's.
     */
    class CategoryWiseProductsCallback(apiResponse: MutableLiveData<EMarketPlaceListResponse?>) :
        DataCallback<EMarketPlaceListResponse>(apiResponse, EMarketPlaceListResponse::class.java)

    class SearchProductsCallback(apiResponse: MutableLiveData<EMarketPlaceListResponse?>) :
        DataCallback<EMarketPlaceListResponse>(apiResponse, EMarketPlaceListResponse::class.java)

    class UserEnquiryListLiveCallback(apiResponse: MutableLiveData<PagedResult?>) :
        DataCallback<PagedResult>(apiResponse, PagedResult::class.java)

    /** Posts result decoded as T when the answer is "ok", else toasts the message and posts [failure] when given. */
    open class ResultCallback<T>(
        private val apiResponse: MutableLiveData<T?>,
        val repository: MarketplaceRepository,
        private val type: java.lang.reflect.Type,
        private val failure: T? = null
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                val gson = GsonBuilder().setLenient().create()
                // result is serialized by its runtime class, then parsed with the given Type,
                // which may be generic as with the filter-settings list.
                apiResponse.postValue(gson.fromJson<T>(gson.toJson(serviceResponse.result), type))
            } else {
                // failure defaults to null, so both subclasses here post nothing on a failed
                // answer.
                if (failure != null) apiResponse.postValue(failure)
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ViewUtils.showToast(repository.context, serviceResponse.message)
                }
            }
        }
    }

    /** The cart count after the change (result.cartitem_count, as the home screen's cart sync reads it). */
    class ManageCartDataCallback(private val apiResponse: MutableLiveData<String?>, val repository: MarketplaceRepository) :
        ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                // getString returns a numeric count in its string form; if the key is missing it
                // throws a JSONException.
                apiResponse.postValue(JSONObject(Gson().toJson(serviceResponse.result)).getString("cartitem_count"))
            } else if (!serviceResponse.message.isNullOrEmpty()) {
                ViewUtils.showToast(repository.context, serviceResponse.message)
            }
        }
    }

    /**
     * Posts the decoded product on success; a failed answer only toasts the message.
     */
    class ProductDetailCallback(apiResponse: MutableLiveData<CartItem?>, repository: MarketplaceRepository) :
        ResultCallback<CartItem>(apiResponse, repository, CartItem::class.java)

    class ProductFilterSettingsCallback(apiResponse: MutableLiveData<ArrayList<CartItem2?>?>, repository: MarketplaceRepository) :
        ResultCallback<ArrayList<CartItem2?>>(apiResponse, repository, object : TypeToken<ArrayList<CartItem2?>>() {}.type)

    /** Posts whether the answer was "ok"; toasts the message. */
    open class StatusCallback(private val apiResponse: MutableLiveData<Boolean?>, val repository: MarketplaceRepository) :
        ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Success means the type equals "ok" exactly, so a type of "OK" posts false.
            apiResponse.postValue("ok" == serviceResponse.type)
            if (!serviceResponse.message.isNullOrEmpty()) {
                ViewUtils.showToast(repository.context, serviceResponse.message)
            }
        }
    }

    /**
     * The four subclasses add nothing to StatusCallback; they only name each call's listener.
     */
    class RemoveCartDataCallback(apiResponse: MutableLiveData<Boolean?>, repository: MarketplaceRepository) :
        StatusCallback(apiResponse, repository)

    class VerifyEnquiryOtpCallback(apiResponse: MutableLiveData<Boolean?>, repository: MarketplaceRepository) :
        StatusCallback(apiResponse, repository)

    class ResendEnquiryOtpCallback(apiResponse: MutableLiveData<Boolean?>, repository: MarketplaceRepository) :
        StatusCallback(apiResponse, repository)

    class UpdateCustomerDataCallback(apiResponse: MutableLiveData<Boolean?>, repository: MarketplaceRepository) :
        StatusCallback(apiResponse, repository)

    /** Posts the whole answer; the form screen reads type, msg and result.isNewUser. */
    class SaveEnquiryFormDataCallback(
        private val apiResponse: MutableLiveData<ServiceResponse?>,
        val repository: MarketplaceRepository
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Posted for every answer, failures included, so the observer sees each outcome; the
            // toast is added only when the answer failed.
            apiResponse.postValue(serviceResponse)
            if ("ok" != serviceResponse.type && !serviceResponse.message.isNullOrEmpty()) {
                ViewUtils.showToast(repository.context, serviceResponse.message)
            }
        }
    }

    /**
     * The logged-in customer (the result of the answer in data); stored as the login data when [keepSignedIn]. A failed login posts a
     * response marked something-wrong and toasts the message.
     */
    class LoginCallback(
        private val keepSignedIn: Boolean,
        private val loginResponse: MutableLiveData<LoginResponse?>,
        val repository: MarketplaceRepository
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if ("ok" == serviceResponse.type) {
                val gson = Gson()
                // requestJson hands the whole answer over as data (a JSON string): the user is its result.
                val json = JSONObject(serviceResponse.data as String).getJSONObject("result").toString()
                // Falls back to an empty LoginResponse when Gson returns null, so observers always
                // get an object on success.
                val response = gson.fromJson(json, LoginResponse::class.java) ?: LoginResponse()
                // Only a positive cusId is stored: a result with cusId 0 is still posted but not
                // saved, even with keepSignedIn.
                if (keepSignedIn && response.cusId > 0) AppConfig.saveUserLoginData(json)
                loginResponse.postValue(response)
            } else {
                // Failure still posts an object, flagged through setSomethingWrong, so observers
                // need not handle null.
                loginResponse.postValue(LoginResponse().apply { setSomethingWrong(true) })
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ViewUtils.showToast(repository.context, serviceResponse.message)
                }
            }
        }
    }

    /**
     * A named TypeToken subclass keeps the generic type ArrayList<CategoryItem?> at runtime,
     * letting Gson parse into that list type.
     */
    private class EnquiryFormConfigurationType : TypeToken<ArrayList<CategoryItem?>?>() {}
}
