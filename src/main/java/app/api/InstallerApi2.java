/*
 * Groups the installer endpoints. Each method makes a new ApiRequest from the stored context,
 * attaches the matching callback with the caller's holder, sends the request map and returns that
 * same holder right away, so observers see a value only when the reply comes back. The four list
 * methods all fill an InstallerListResult holder; the page count comes from the reply, except for
 * find-installer-reference, which gets 0. Callbacks that show messages read the context back
 * through getContext, which is why this object is passed to them.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model3.InstallerListResult;

import app.network.ApiRequest;

import kotlin.jvm.internal.Intrinsics;

public final class InstallerApi2 {
    /**
     * Shared by every request this object builds, and read by callbacks through getContext to show
     * server messages.
     */
    private final Context context;

    public InstallerApi2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        new MutableLiveData();
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Looks up installer references; FindInstallerCallback posts the list with page count 0 or
     * shows a failure message.
     */
    public final MutableLiveData<InstallerListResult> getFindInstallerReference(LinkedHashMap<String, String> request, MutableLiveData<InstallerListResult> installerResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new FindInstallerCallback(installerResponse, this));
        apiRequest.sendRequest(true, "find-installer-reference", request);
        return installerResponse;
    }

    /**
     * When disconnect is true the request disconnects the installer; when false it connects the
     * installer reference. The holder receives true only for an "ok" response.
     */
    public final MutableLiveData<Boolean> setInstallerConnection(LinkedHashMap<String, String> request, MutableLiveData<Boolean> installerResponse, boolean disconnect) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new InstallerConnectionCallback(installerResponse, this));
        // The endpoint is chosen by disconnect, while the request map is passed unchanged to either
        // one.
        apiRequest.sendRequest(true, disconnect ? "disconnect-installer" : "connect-installer-reference", request);
        return installerResponse;
    }

    /**
     * Fetches one page of installers or of search results; the holder receives the parsed list
     * with the reply's page count, and receives nothing on a non-ok reply.
     */
    public final MutableLiveData<InstallerListResult> getInstallerList(LinkedHashMap<String, String> request, MutableLiveData<InstallerListResult> installerResponse, boolean isInstallerList, boolean isLoading) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new InstallerListCallback(installerResponse));
        // isInstallerList picks the full-list endpoint when true and the search endpoint when
        // false. Both replies go through InstallerListCallback, and isLoading is forwarded as the
        // first argument instead of a fixed true.
        apiRequest.sendRequest(isLoading, isInstallerList ? "installers/getinstallerlist" : "installers/searchinstaller", request);
        return installerResponse;
    }

    /**
     * Fetches a project's installers; ProjectInstallersCallback posts the list with the reply's
     * page count, and a non-ok reply posts nothing and shows no message.
     */
    public final MutableLiveData<InstallerListResult> getProjectInstallers(LinkedHashMap<String, String> request, MutableLiveData<InstallerListResult> installerResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new ProjectInstallersCallback(installerResponse));
        apiRequest.sendRequest(true, "installers/getprojectinstallers", request);
        return installerResponse;
    }

    /**
     * Works like getProjectInstallers but uses the project find-installer list endpoint, and
     * forwards isLoading to sendRequest instead of a fixed true.
     */
    public final MutableLiveData<InstallerListResult> getProjectFindInstallerList(LinkedHashMap<String, String> request, MutableLiveData<InstallerListResult> installerResponse, boolean isLoading) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new ProjectFindInstallerCallback(installerResponse));
        apiRequest.sendRequest(isLoading, "installers/getprojectfindinstallerlist", request);
        return installerResponse;
    }

    /**
     * Returns a new instance over the same context; the only field is the context, so the copy
     * behaves the same.
     */
    public final InstallerApi2 copy() {
        return new InstallerApi2(this.context);
    }

    /**
     * Saves a rating; on an "ok" reply the holder receives the server's message text, otherwise it
     * is left unchanged.
     */
    public final MutableLiveData<String> saveInstallerRating(LinkedHashMap<String, String> request, MutableLiveData<String> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new SaveRatingCallback(apiResponse));
        apiRequest.sendRequest(true, "installer_ratings/save_installer_rating", request);
        return apiResponse;
    }

    /**
     * Sends a query; the holder gets true only for an "ok" reply and false otherwise, and any
     * non-empty message is shown through this object's context.
     */
    public final MutableLiveData<Boolean> sendInstallerQuery(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new SendQueryCallback(apiResponse, this));
        apiRequest.sendRequest(true, "installers/sendquery", request);
        return apiResponse;
    }
}
