/*
 * Wraps four installer-user endpoints for terms and conditions. Two fetches fill a caller-supplied
 * MutableLiveData with a model parsed from the response. A save and a file upload post a Boolean
 * success flag and toast any server message. Each method builds a fresh ApiRequest from the stored
 * context, registers an anonymous ServiceCallback and fires the call. It then returns the same
 * LiveData it was given, so results arrive later through postValue rather than as the return
 * value.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import com.google.gson.GsonBuilder;
import app.model.ServiceResponse;
import app.model.TermsAndConditionDetail;
import app.model.TermsAndConditionUploadList;
import app.network.ApiRequest;
import app.network.ServiceCallback;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastHelper;

public final class TermsAndConditionDetailRepository {
    /**
     * Used for every ApiRequest and every toast, and held for the repository's lifetime.
     */
    private final Context context;

    public TermsAndConditionDetailRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns a new repository bound to the same context; the instance holds no other state, so
     * the copy behaves identically.
     */
    public final TermsAndConditionDetailRepository copy() {
        return new TermsAndConditionDetailRepository(this.context);
    }

    public final MutableLiveData<TermsAndConditionDetail> getTermsAndConditions(
            LinkedHashMap<String, String> apiRequest, final MutableLiveData<TermsAndConditionDetail> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        // A new ApiRequest per call, so each call's listener posts only into the LiveData passed
        // to this call.
        final ApiRequest api = new ApiRequest(
                this.context);
        api.setResponseListener(new ServiceCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                String type = serviceResponse.getType();
                // Lowercased before comparing, so a type of "OK" or "Ok" also counts as success
                // here.
                String obj = type.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(obj, "this as java.lang.String).toLowerCase()");
                if (Intrinsics.areEqual(obj, "ok")) {
                    // getResult() is serialized back to JSON and parsed as
                    // TermsAndConditionDetail, which turns whatever generic object the response
                    // holds into the typed model; the JSON keys must match the model's fields. On
                    // any other type nothing is posted, so observers keep their previous value.
                    TermsAndConditionDetail result = new GsonBuilder().create()
                            .fromJson(new GsonBuilder().create()
                                            .toJson(serviceResponse.getResult())
                                    , TermsAndConditionDetail.class);
                    apiResponse.postValue(result);
                }
            }
        });
        // The LiveData is returned at once, before any value is posted; the response reaches it
        // only through the listener above.
        api.sendRequest(true, "installerUsers/gettermsandconditiondata",
                apiRequest);
        return apiResponse;
    }

    public final MutableLiveData<TermsAndConditionUploadList> listTerms(
            LinkedHashMap<String, String> apiRequest, final MutableLiveData<TermsAndConditionUploadList> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        final ApiRequest api = new ApiRequest(
                this.context);
        api.setResponseListener(new ServiceCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                String type = serviceResponse.getType();
                String obj = type.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(obj, "this as java.lang.String).toLowerCase()");
                if (Intrinsics.areEqual(obj, "ok")) {
                    TermsAndConditionUploadList result = new GsonBuilder().create()
                            .fromJson(new GsonBuilder().create().toJson(
                                    serviceResponse.getResult()), TermsAndConditionUploadList.class);
                    apiResponse.postValue(result);
                }
            }
        });
        // Same flow as getTermsAndConditions, except that the result is parsed as
        // TermsAndConditionUploadList.
        api.sendRequest(true, "InstallerUsers/listterms", apiRequest);
        return apiResponse;
    }

    public final MutableLiveData<Boolean> saveTermsAndConditions(
            LinkedHashMap<String, String> request, final MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        final ApiRequest api = new ApiRequest(context);
        api.setResponseListener(new ServiceCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                // Posts true only when the type equals "ok" exactly, so "OK" posts false because
                // there is no lowercasing as in the fetch methods. A flag is posted on every
                // response, success or not.
                apiResponse.postValue(
                        Intrinsics.areEqual(
                                serviceResponse.getType(), "ok"));
                // An empty message skips the toast; the Boolean has already been posted either
                // way.
                if (!(
                        serviceResponse.getMessage().length() > 0)) {
                    return;
                }
                ToastHelper.show(
                        TermsAndConditionDetailRepository.this.getContext(),
                        serviceResponse.getMessage());
            }
        });
        api.sendRequest(true,
                "installerUsers/setandsavetermsandconditiondetails", request);
        return apiResponse;
    }

    public final MutableLiveData<Boolean> uploadTerms(
            LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms,
            final MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(parms, "parms");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        final ApiRequest api = new ApiRequest(
                this.context);
        api.setResponseListener(new ServiceCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                // Same result handling as saveTermsAndConditions: an exact "ok" comparison, then a
                // toast for any non-empty message.
                apiResponse.postValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
                if ((serviceResponse.getMessage().length() > 0)) {
                    ToastHelper.show(TermsAndConditionDetailRepository.this.getContext(), serviceResponse.getMessage());
                }
            }
        });
        // Goes through uploadFiles instead of sendRequest, passing request and parms in that
        // order.
        api.uploadFiles(true, "InstallerUsers/uploadterms", request, parms);
        return apiResponse;
    }
}
