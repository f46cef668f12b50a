/*
 * Turns installer-related inputs into parameter maps for an InstallerApi2 repository that
 * initRepository builds from a Context. List, reference and project lookups all write into the
 * single installerData LiveData exposed by getInstallerData, so observers see whichever of those
 * flows filled it. Status, rating and verification calls instead return holders from the
 * repository. Every repository access goes through getInstallerRepository, which throws
 * UninitializedPropertyAccessException until a repository is set. loadInstallers also reads a
 * stored latitude and longitude from Paper's default book.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.paperdb.Paper;

import java.util.LinkedHashMap;

import app.api.InstallerApi2;
import app.model3.InstallerListResult;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InstallerViewModel extends ViewModel {

    /**
     * Public, so it can be assigned directly; only setInstallerRepository rejects null.
     */
    public InstallerApi2 installerRepository;

    /**
     * Shared by submitReferCode, loadInstallers, fetchProjectDetails and loadProjectInstallers.
     */
    private final MutableLiveData<InstallerListResult> installerData = new MutableLiveData<>();

    /**
     * share picks the single key. When true, it sends random=ViewUtils.randomString(5) and ignores
     * installerId, which must still be non-null. When false, it sends installer_id. The flag is
     * also passed to setInstallerConnection.
     */
    public final MutableLiveData<Boolean> fetchInstallerStatus(final String installerId, boolean share) {
        Intrinsics.checkNotNullParameter(installerId, "installerId");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        final String key = share ? "random" : "installer_id";
        final String value = share ? ViewUtils.randomString(5) : installerId;
        params.put(key, value);
        return getInstallerRepository().setInstallerConnection(params, new MutableLiveData<>(), share);
    }

    /**
     * When isLinked is true, it sends is_connected=1 and ignores referCode. Otherwise it sends
     * ref_code with the given code, even if empty.
     */
    public final void submitReferCode(final String referCode, final boolean isLinked) {
        Intrinsics.checkNotNullParameter(referCode, "referCode");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();

        if (isLinked) {
            params.put("is_connected", "1");
        } else {
            params.put("ref_code", referCode);
        }

        getInstallerRepository().getFindInstallerReference(params, this.installerData);
    }

    /**
     * page is sent as given, with no numeric check. Coordinates come from Paper keys "lat" and
     * "lon", defaulting to "0.0" when nothing is stored.
     */
    public final void loadInstallers(final String page,
                                      final String searchQuery,
                                      boolean showLoader,
                                      boolean showPaginationLoader) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", page);

        final String latitude = Paper.book().read("lat", "0.0");
        // Throws NullPointerException if the read still yields null, before any request is made.
        Intrinsics.checkNotNullExpressionValue(latitude, "book().read(AppConstant.LAT, \"0.0\")");
        params.put("lat", latitude);

        final String longitude = Paper.book().read("lon", "0.0");
        Intrinsics.checkNotNullExpressionValue(longitude, "book().read(AppConstant.LON, \"0.0\")");
        params.put("lon", longitude);

        if (searchQuery.length() > 0) {
            params.put("installer_name", searchQuery);
        }

        getInstallerRepository().getInstallerList(
                params,
                this.installerData,
                showLoader,
                showPaginationLoader);
    }

    /**
     * Sends proj_id alone; the result goes to installerData, the same holder the installer list
     * uses.
     */
    public final void fetchProjectDetails(final String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("proj_id", projectId);

        getInstallerRepository().getProjectInstallers(params, this.installerData);
    }

    /**
     * proj_id and page are always sent, and installer_name only when non-empty. Unlike
     * loadInstallers, there is no location and no pagination-loader flag.
     */
    public final void loadProjectInstallers(final String projectId,
                                             final String page,
                                             final String searchQuery,
                                             boolean showLoader) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("proj_id", projectId);
        params.put("page", page);

        if (searchQuery.length() > 0) {
            params.put("installer_name", searchQuery);
        }

        getInstallerRepository().getProjectFindInstallerList(
                params,
                this.installerData,
                showLoader);
    }

    public final MutableLiveData<InstallerListResult> getInstallerData() {
        return this.installerData;
    }

    /**
     * Returns the field when set; otherwise throws UninitializedPropertyAccessException.
     */
    public final InstallerApi2 getInstallerRepository() {
        InstallerApi2 apiService = this.installerRepository;
        if (apiService != null) {
            return apiService;
        }

        Intrinsics.throwUninitializedPropertyAccessException("installerRepository");
        return null;
    }

    /**
     * Must run before any method that reaches the repository. A null copy() result makes
     * checkNotNull throw NullPointerException.
     */
    public final void initRepository(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        final InstallerApi2 repository = new InstallerApi2(context).copy();
        Intrinsics.checkNotNull(repository);

        setInstallerRepository(repository);
    }

    /**
     * rate and comment are sent as given strings, including empty ones.
     */
    public final MutableLiveData<String> submitRating(final String rate, final String comment) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(comment, "comment");

        final MutableLiveData<String> ratingLiveData = new MutableLiveData<>();
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("rate", rate);
        params.put("comment", comment);

        return getInstallerRepository().saveInstallerRating(params, ratingLiveData);
    }

    /**
     * Both ids are always sent, even when empty.
     */
    public final MutableLiveData<Boolean> verifyInstaller(final String projectId, final String installerId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(installerId, "installerId");

        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("proj_id", projectId);
        params.put("installer_id", installerId);

        return getInstallerRepository().sendInstallerQuery(params, result);
    }

    /**
     * Rejects null with NullPointerException, unlike direct assignment to the public field.
     */
    public final void setInstallerRepository(InstallerApi2 apiService) {
        Intrinsics.checkNotNullParameter(apiService, "<set-?>");
        this.installerRepository = apiService;
    }
}
