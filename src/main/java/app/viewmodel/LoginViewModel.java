/*
 * Drives sign-in, OTP, registration, profile and comment-deletion requests through a
 * LoginRepository set by initLoginRepository or setLoginRepository, one of which must run first.
 * Each login variant builds a map of the flags login_with_otp, verify_otp and auto_login_otp and
 * calls loginRepository.login with loginResultLiveData as its target. It then sets that same
 * shared holder to the value the returned holder carries at that moment, so the UI observes every
 * login through getLoginResultLiveData. Other methods create a fresh holder per call and return
 * the repository's result. loginWithAutoLoginOtp also needs appContext, which only
 * initLoginRepository stores.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.LoginRepository;
import app.util.ViewUtils;
import app.model.ServiceResponse;
import app.model.UserProfileModel;
import app.model2.BasicSettingsModel;
import app.model2.FilterOption;
import app.model3.LoginResponse;
import app.model3.TokenResponse;
import app.util.SmsAppSignatureHelper;

/**
 * ViewModel for Login Activity
 */
public final class LoginViewModel extends ViewModel {
    /**
     * Public and also replaceable through setLoginRepository; setting it that way leaves
     * appContext null, and loginWithAutoLoginOtp needs appContext.
     */
    public LoginRepository loginRepository;
    private final MutableLiveData<LoginResponse> loginResultLiveData =
            new MutableLiveData<>();
    /**
     * Stored only by initLoginRepository and used only to build the SMS app signature in
     * loginWithAutoLoginOtp.
     */
    private Context appContext;

    /**
     * Adds the two OTP flags to the caller's own map, so the map is changed in place and any
     * existing values for those keys become "0". Unlike the other login variants, it passes false
     * as the last argument and sends no auto_login_otp key.
     */
    public void login(LinkedHashMap<String, String> apiRequest) {
        apiRequest.put("login_with_otp", "0");
        apiRequest.put("verify_otp", "0");
        // LiveData.setValue must be called on the main thread, and it writes whatever the holder
        // returned by login carries at the moment of return.
        loginResultLiveData.setValue(loginRepository.login(
                apiRequest,
                true,
                loginResultLiveData,
                false
        ).getValue());
    }

    /**
     * Sends the comment id, the OTP and is_delete "1"; deleteComment below sends the same keys
     * without delete_otp.
     */
    public MutableLiveData<Boolean> deleteCommentWithOtp(
            String deleteCommentId,
            String otp
    ) {
        MutableLiveData<Boolean> isFinished = new MutableLiveData<>();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("delete_comment", deleteCommentId);
        params.put("delete_otp", otp);
        params.put("is_delete", "1");

        return loginRepository.deleteCommentWithOtp(params, isFinished);
    }

    public MutableLiveData<Boolean> deleteComment(String deleteCommentId) {
        MutableLiveData<Boolean> isFinished = new MutableLiveData<>();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("delete_comment", deleteCommentId);
        params.put("is_delete", "1");

        return loginRepository.deleteComment(params, isFinished);
    }

    /**
     * Only a five-character random string from ViewUtils is sent, and it is regenerated on every
     * call.
     */
    public MutableLiveData<Boolean> fetchRandomToken() {
        MutableLiveData<Boolean> isFinished = new MutableLiveData<>();

        LinkedHashMap<String, String> apiParams = new LinkedHashMap<>();
        apiParams.put("random", ViewUtils.randomString(5));

        return loginRepository.fetchRandomToken(
                apiParams,
                isFinished
        );
    }

    public MutableLiveData<Boolean> sendEmailOtp(String email) {
        MutableLiveData<Boolean> isFinished = new MutableLiveData<>();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("email", email);

        return loginRepository.sendEmailOtp(params, isFinished);
    }

    /**
     * The request goes to fetchRandomProfile, and the returned holder is typed BasicSettingsModel;
     * fetchRandomSettings below returns a UserProfileModel instead.
     */
    public MutableLiveData<BasicSettingsModel> getBasicSettings() {
        MutableLiveData<BasicSettingsModel> responseData =
                new MutableLiveData<>();

        LinkedHashMap<String, String> apiParams = new LinkedHashMap<>();
        apiParams.put("random", ViewUtils.randomString(5));

        return loginRepository.fetchRandomProfile(
                apiParams,
                responseData

        );
    }

    public LoginRepository getLoginRepository() {
        return loginRepository;
    }

    public void setLoginRepository(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public MutableLiveData<LoginResponse> getLoginResultLiveData() {
        return loginResultLiveData;
    }

    public MutableLiveData<ArrayList<FilterOption>> fetchStates() {
        MutableLiveData<ArrayList<FilterOption>> responseData =
                new MutableLiveData<>();

        LinkedHashMap<String, String> apiParams = new LinkedHashMap<>();
        apiParams.put("random", ViewUtils.randomString(5));

        return loginRepository.fetchStates(
                apiParams,
                responseData

        );
    }

    public MutableLiveData<ArrayList<FilterOption>> fetchCities() {
        MutableLiveData<ArrayList<FilterOption>> responseData =
                new MutableLiveData<>();

        LinkedHashMap<String, String> apiParams = new LinkedHashMap<>();
        apiParams.put("random", ViewUtils.randomString(5));

        return loginRepository.fetchCities(
                apiParams,
                responseData
        );
    }

    /**
     * Reads the stored lat and lon from Paper, falling back to "0.0" when either key was never
     * written, and sends the first app signature from SmsAppSignatureHelper as smsHash. The
     * version is fixed at "1.0.0". appContext must already have been set by initLoginRepository.
     */
    public MutableLiveData<TokenResponse> loginWithAutoLoginOtp(String isAutoLogin) {
        MutableLiveData<TokenResponse> isFinished = new MutableLiveData<>();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        String appSignature =
                new SmsAppSignatureHelper(appContext).getAppSignatures().get(0);

        params.put("version", "1.0.0");
        params.put("lat", Paper.book().read("lat", "0.0"));
        params.put("lon", Paper.book().read("lon", "0.0"));
        params.put("auto_login_otp", isAutoLogin);
        params.put("smsHash", appSignature);

        return loginRepository.loginWithAutoLoginOtp(
                params,
                isFinished
        );
    }

    public MutableLiveData<UserProfileModel> fetchRandomSettings() {
        MutableLiveData<UserProfileModel> responseData = new MutableLiveData<>();

        LinkedHashMap<String, String> apiParams = new LinkedHashMap<>();
        apiParams.put("random", ViewUtils.randomString(5));

        return loginRepository.fetchRandomSettings(apiParams, responseData);
    }

    /**
     * Keeps the context for the signature lookup and uses the copy() of a new LoginRepository as
     * the working instance.
     */
    public void initLoginRepository(Context context) {
        appContext = context;
        loginRepository = new LoginRepository(context).copy();
    }

    /**
     * Credentials go under "email" and "pass" with every OTP flag at "0", and the second login
     * argument is true.
     */
    public void loginWithPassword(String email, String password) {
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("email", email);
        apiRequest.put("pass", password);
        apiRequest.put("login_with_otp", "0");
        apiRequest.put("verify_otp", "0");
        apiRequest.put("auto_login_otp", "0");

        loginResultLiveData.setValue(loginRepository.login(
                apiRequest,
                true,
                loginResultLiveData,
                true
        ).getValue());
    }

    /**
     * Requests an OTP: login_with_otp is "1" and no password is sent. This is the only login
     * variant that passes false as the second argument.
     */
    public void loginWithMobileOtp(String mobile) {
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("mobile", mobile);
        apiRequest.put("login_with_otp", "1");
        apiRequest.put("verify_otp", "0");
        apiRequest.put("auto_login_otp", "0");

        loginResultLiveData.setValue(loginRepository.login(
                apiRequest,
                false,
                loginResultLiveData,
                true
        ).getValue());
    }

    public void loginWithAccountId(String id) {
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("login_with_otp", "0");
        apiRequest.put("verify_otp", "0");
        apiRequest.put("auto_login_otp", "0");
        apiRequest.put("login_user_id", id);
        // The account id is persisted to Paper under "account_id" before the request is sent, so
        // it is stored whatever the login outcome.
        Paper.book().write("account_id", id);
        // Clearing first means active observers receive null before the new result, so an earlier
        // attempt's response is not left showing as the answer to this one.
        loginResultLiveData.setValue(null);

        loginResultLiveData.setValue(loginRepository.login(
                apiRequest,
                true,
                loginResultLiveData,
                true
        ).getValue());
    }

    /**
     * Sends the received OTP as login_otp with verify_otp "1", and, like loginWithAccountId, first
     * clears the shared result to null.
     */
    public void verifyMobileOtp(String mobile, String otp) {
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("mobile", mobile);
        apiRequest.put("login_otp", otp);
        apiRequest.put("login_with_otp", "0");
        apiRequest.put("verify_otp", "1");
        apiRequest.put("auto_login_otp", "0");

        loginResultLiveData.setValue(null);

        loginResultLiveData.setValue(loginRepository.login(
                apiRequest,
                true,
                loginResultLiveData,
                true
        ).getValue());
    }

    /**
     * Each argument maps to one key; the password travels as "pass", as in loginWithPassword.
     */
    public MutableLiveData<Boolean> registerUser(String name, String email, String mobile, String password, String state) {
        MutableLiveData<Boolean> isFinished = new MutableLiveData<>();

        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("name", name);
        fields.put("email", email);
        fields.put("mobile", mobile);
        fields.put("pass", password);
        fields.put("state", state);

        return loginRepository.registerUser(fields, isFinished);
    }

    public MutableLiveData<Boolean> changePassword(String oldPassword, String newPassword) {
        MutableLiveData<Boolean> responseData =
                new MutableLiveData<>();

        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        // An empty old password leaves "pass" out so that only new_pass is sent, and a null one
        // throws at length().
        if (oldPassword.length() > 0) {
            fields.put("pass", oldPassword);
        }
        fields.put("new_pass", newPassword);

        return loginRepository.changePassword(fields, responseData);
    }

    /**
     * The int state and cityId are sent as decimal strings. cityId goes under "cus_id", so for
     * cityId 12 the map holds "cus_id" with "12".
     */
    public MutableLiveData<ServiceResponse> updateProfile(String fullName, String mobile, String designation, int state, int cityId) {
        MutableLiveData<ServiceResponse> isFinished = new MutableLiveData<>();

        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("name", fullName);
        fields.put("mobile", mobile);
        fields.put("designation", designation);
        fields.put("state", String.valueOf(state));
        fields.put("cus_id", String.valueOf(cityId));

        return loginRepository.updateProfile(fields, isFinished);
    }

    /**
     * Sends the email and OTP under "email" and "otp" to verifyEmailOtp.
     */
    public MutableLiveData<Boolean> verifyEmailOtp(String email, String otp) {

        MutableLiveData<Boolean> responseData = new MutableLiveData<>();

        LinkedHashMap<String, String> apiParams = new LinkedHashMap<>();
        apiParams.put("email", email);
        apiParams.put("otp", otp);

        return loginRepository.verifyEmailOtp(apiParams, responseData);
    }
}
