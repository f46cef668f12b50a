/*
 * Sends the account calls through ApiRequest and turns each reply into a value posted to a
 * MutableLiveData the caller supplies, which is also returned for observing. Every call builds a
 * fresh ApiRequest with its own callback. A reply whose type is "ok" has its result converted with
 * Gson into the wanted model; otherwise the server message is toasted. Login and basic settings
 * also write the stored login data through AppConfig, so later screens read the updated values.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.ServiceResponse;
import app.model.UserProfileModel;
import app.model2.BasicSettingsModel;
import app.model2.FilterOption;
import app.model3.LoginResponse;
import app.model3.TokenResponse;
import app.network.ApiRequest;
import app.network.ServiceCallback;
import app.util.AppConfig;
import app.util.ToastHelper;

/**
 * The start and account calls (token, basic settings, login, OTPs, profile, account deletion).
 * Each posts its result into the LiveData it is given and returns that LiveData.
 */
public final class LoginRepository {
    private final Context context;
    /**
     * One Gson instance does every conversion for this repository.
     */
    private final Gson gson = new Gson();

    public LoginRepository(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns a new repository bound to the same Context.
     */
    public final LoginRepository copy() {
        // The copy shares the Context but builds its own Gson.
        return new LoginRepository(this.context);
    }

    /**
     * Converts a loosely typed result by writing it back to JSON and reading that JSON as the
     * wanted type. A null result travels as JSON null and comes back null.
     */
    private <T> T parse(Object result, Type type) {
        return gson.fromJson(gson.toJson(result), type);
    }

    private void toast(ServiceResponse serviceResponse) {
        // Skips null and empty messages, so replies without text show no toast.
        if (serviceResponse.getMessage() != null && serviceResponse.getMessage().length() > 0) {
            ToastHelper.show(this.context, serviceResponse.getMessage());
        }
    }

    private ApiRequest request(ServiceCallback callback) {
        // A new request per call, so a reply never reaches another call's callback; the listener
        // is attached before the caller sends.
        ApiRequest api = new ApiRequest(this.context);
        api.setResponseListener(callback);
        return api;
    }

    /**
     * Posts true for an "ok" reply and false otherwise, and toasts any message.
     */
    private MutableLiveData<Boolean> post(String url, LinkedHashMap<String, String> params,
                                          final MutableLiveData<Boolean> result) {
        request(serviceResponse -> {
            // A null or non-"ok" type posts false, so every reply posts either true or false
            // before its message is toasted.
            result.postValue("ok".equals(serviceResponse.getType()));
            toast(serviceResponse);
        }).sendRequest(true, url, params);
        return result;
    }

    /**
     * A user's login (stored as the login data when it names a customer), an OTP sent, an
     * account choice, or sign-up offered. A failed login posts a response marked
     * isSomethingWrong; showMessage toasts the server's message.
     */
    public final MutableLiveData<LoginResponse> login(LinkedHashMap<String, String> params, boolean showProgress,
                                                      final MutableLiveData<LoginResponse> result, final boolean showMessage) {
        request(serviceResponse -> {
            LoginResponse response;
            if ("ok".equals(serviceResponse.getType())) {
                response = parse(serviceResponse.getResult(), LoginResponse.class);
                // A null result still yields an empty LoginResponse, so observers of a successful
                // reply always receive an object.
                if (response == null) {
                    response = new LoginResponse();
                }
                // Saved only for a final login. When the reply asks for a user choice, or the
                // customer id is 0 or below, the stored login data is left as it was.
                if (!response.isUserSelection() && response.getCusId() > 0) {
                    AppConfig.INSTANCE.saveUserLoginData(gson.toJson(response));
                }
            } else {
                response = new LoginResponse();
                // A failed reply still posts a response, flagged so the screen can tell the
                // failure apart from a success.
                response.setSomethingWrong(true);
            }
            // Here the toast depends on showMessage for success and failure alike.
            if (showMessage) {
                toast(serviceResponse);
            }
            // Posted after any save, so observers that read the stored login data see the new
            // values.
            result.postValue(response);
        }).sendRequest(showProgress, "users/login", params);
        return result;
    }

    public final MutableLiveData<TokenResponse> loginWithAutoLoginOtp(LinkedHashMap<String, String> params,
                                                                      final MutableLiveData<TokenResponse> result) {
        request(serviceResponse -> {
            // Only a success posts. A failure just toasts and leaves the LiveData unchanged, so
            // observers receive nothing for it.
            if ("ok".equals(serviceResponse.getType())) {
                result.postValue(parse(serviceResponse.getResult(), TokenResponse.class));
            } else {
                toast(serviceResponse);
            }
        }).sendRequest(false, "users/gettoken", params);
        return result;
    }

    /**
     * The basic settings also go into the stored login data (upload limits, banners, links).
     */
    public final MutableLiveData<BasicSettingsModel> fetchRandomProfile(LinkedHashMap<String, String> params,
                                                                       final MutableLiveData<BasicSettingsModel> result) {
        request(serviceResponse -> {
            if ("ok".equals(serviceResponse.getType())) {
                BasicSettingsModel settings = parse(serviceResponse.getResult(), BasicSettingsModel.class);
                // The stored login data is read, six settings values are copied in, and the data
                // is saved again before the settings are posted, so the stored copy is current
                // when observers run.
                LoginResponse loginData = AppConfig.INSTANCE.getLoginData();
                loginData.setAboutUs(settings.a());
                loginData.setBannerImages(settings.b());
                loginData.setFaqUrl(settings.c());
                loginData.setUploadImageLimit(settings.e());
                loginData.setUploadPdfLimit(settings.f());
                loginData.setShowMarketPlace(settings.h());
                AppConfig.INSTANCE.saveUserLoginData(gson.toJson(loginData));
                result.postValue(settings);
            } else {
                toast(serviceResponse);
            }
        }).sendRequest(false, "users/basicsettings", params);
        return result;
    }

    public final MutableLiveData<UserProfileModel> fetchRandomSettings(LinkedHashMap<String, String> params,
                                                                      final MutableLiveData<UserProfileModel> result) {
        request(serviceResponse -> {
            if ("ok".equals(serviceResponse.getType())) {
                // As with the token call, a failure posts nothing and only toasts.
                result.postValue(parse(serviceResponse.getResult(), UserProfileModel.class));
            } else {
                toast(serviceResponse);
            }
        }).sendRequest(true, "users/profile", params);
        return result;
    }

    /**
     * Shared by the two list calls. A TypeToken carries the full ArrayList<FilterOption> type,
     * which a plain class literal cannot express because of erasure, so the elements are built as
     * FilterOption.
     */
    private MutableLiveData<ArrayList<FilterOption>> fetchOptions(String url, LinkedHashMap<String, String> params,
                                                                  final MutableLiveData<ArrayList<FilterOption>> result) {
        request(serviceResponse -> {
            if ("ok".equals(serviceResponse.getType())) {
                result.postValue(parse(serviceResponse.getResult(), new TypeToken<ArrayList<FilterOption>>() {
                }.getType()));
            } else {
                toast(serviceResponse);
            }
        }).sendRequest(true, url, params);
        return result;
    }

    /**
     * The reasons offered for deleting an account.
     */
    public final MutableLiveData<ArrayList<FilterOption>> fetchStates(LinkedHashMap<String, String> params,
                                                                     MutableLiveData<ArrayList<FilterOption>> result) {
        return fetchOptions("users/deletereasons", params, result);
    }

    /**
     * The states a profile can pick.
     */
    public final MutableLiveData<ArrayList<FilterOption>> fetchCities(LinkedHashMap<String, String> params,
                                                                     MutableLiveData<ArrayList<FilterOption>> result) {
        return fetchOptions("Customers/state_list", params, result);
    }

    /**
     * Sends the account-deletion OTP again.
     */
    public final MutableLiveData<Boolean> fetchRandomToken(LinkedHashMap<String, String> params, MutableLiveData<Boolean> result) {
        return post("users/resenddeleteotp", params, result);
    }

    public final MutableLiveData<Boolean> sendEmailOtp(LinkedHashMap<String, String> params, MutableLiveData<Boolean> result) {
        return post("users/sendemailotp", params, result);
    }

    public final MutableLiveData<Boolean> verifyEmailOtp(LinkedHashMap<String, String> params, MutableLiveData<Boolean> result) {
        return post("users/verifyemailotp", params, result);
    }

    public final MutableLiveData<Boolean> registerUser(LinkedHashMap<String, String> params, MutableLiveData<Boolean> result) {
        return post("users/register", params, result);
    }

    public final MutableLiveData<Boolean> changePassword(LinkedHashMap<String, String> params, MutableLiveData<Boolean> result) {
        return post("users/changepassword", params, result);
    }

    public final MutableLiveData<Boolean> deleteComment(LinkedHashMap<String, String> params, MutableLiveData<Boolean> result) {
        return post("users/deletecomment", params, result);
    }

    public final MutableLiveData<Boolean> deleteCommentWithOtp(LinkedHashMap<String, String> params, MutableLiveData<Boolean> result) {
        return post("users/deletecommentwithotp", params, result);
    }

    /**
     * The whole reply is posted, so the screen reads its type, message and active_status.
     */
    public final MutableLiveData<ServiceResponse> updateProfile(LinkedHashMap<String, String> params,
                                                                final MutableLiveData<ServiceResponse> result) {
        // The raw ServiceResponse is posted with no type check and no toast, which leaves both to
        // the screen.
        request(result::postValue).sendRequest(true, "users/updateprofile", params);
        return result;
    }
}
