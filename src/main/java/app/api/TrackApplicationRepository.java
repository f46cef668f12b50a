/*
 * Looks up application details through two endpoints and delivers the parsed model through a
 * caller-supplied MutableLiveData. Each call creates its own ApiRequest and registers a callback.
 * The callback turns the response's generic result into a typed model by a Gson JSON round trip,
 * and the LiveData is returned at once. Failures post nothing and show the server message as a
 * toast instead, and any exception thrown while showing it is swallowed.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import com.google.gson.GsonBuilder;
import app.model.ServiceResponse;
import app.model.TrackApplicationDetail;
import app.model3.ApplicationDetail;
import app.network.ApiRequest;
import app.network.ServiceCallback;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class TrackApplicationRepository {
    private final Context context;

    public TrackApplicationRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final MutableLiveData<ApplicationDetail> fetchQrCodeDetails(
            LinkedHashMap<String, String> request, final MutableLiveData<ApplicationDetail> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        final ApiRequest api = new ApiRequest(context);
        api.setResponseListener(new ServiceCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
                    // The outer result is itself a ServiceResponse envelope, so it is unwrapped
                    // and its own type is checked. Success needs both the outer and the inner type
                    // to be exactly "ok".
                    ServiceResponse result = new GsonBuilder().create()
                            .fromJson(new GsonBuilder().create()
                                            .toJson(serviceResponse.getResult())
                                    , ServiceResponse.class);
                    if (Intrinsics.areEqual(result.getType(), "ok")) {
                        // Only when both levels are "ok" is the inner result parsed as
                        // ApplicationDetail and posted; the return skips the toast below.
                        ApplicationDetail detail = new GsonBuilder().create()
                                .fromJson(new GsonBuilder().create()
                                                .toJson(result.getResult())
                                        , ApplicationDetail.class);
                        apiResponse.postValue(detail);
                        return;
                    }
                    // Inner failure: the inner envelope's message is shown, not the outer one, and
                    // nothing is posted.
                    try {
                        ViewUtils.showToast(
                                TrackApplicationRepository.this.getContext(),
                                result.getMessage(),

                                0,

                                2,

                                null);
                    } catch (Exception ignored) {
                    }
                    return;
                }
                // Outer failure: the top-level message is shown and nothing is posted, so
                // observers see no change.
                try {
                    ViewUtils.showToast(
                            TrackApplicationRepository.this.getContext(),
                            serviceResponse.getMessage(),

                            0,

                            2,

                            null);


                } catch (Exception ignored) {
                }
            }
        });
        api.sendRequest(true, "Application/fetchQRCodeDetails", request);
        return apiResponse;
    }

    /**
     * Fresh instance sharing the same context; the repository keeps no other state.
     */
    public final TrackApplicationRepository copy() {
        return new TrackApplicationRepository(this.context);
    }

    public final MutableLiveData<TrackApplicationDetail> trackApplication(
            final boolean showProgressDialog, LinkedHashMap<String, String> request,
            final MutableLiveData<TrackApplicationDetail> trackAppDetail) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(trackAppDetail, "trackAppDetail");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        final ApiRequest api = new ApiRequest(context);
        api.setResponseListener(new ServiceCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
                    // Single-level unwrap: the result is parsed straight into
                    // TrackApplicationDetail, unlike the nested envelope in fetchQrCodeDetails.
                    TrackApplicationDetail method = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getResult()), TrackApplicationDetail.class);
                    trackAppDetail.postValue(method);
                    return;
                }
                try {
                    ViewUtils.showToast(TrackApplicationRepository.this.getContext(), serviceResponse.getMessage(), 0, 2, null);
                } catch (Exception e) {
                }
            }
        });
        // The first sendRequest argument comes from the caller's showProgressDialog flag instead
        // of the fixed true used by fetchQrCodeDetails.
        api.sendRequest(showProgressDialog, "Customers/trackapplication", request);
        return trackAppDetail;
    }
}
