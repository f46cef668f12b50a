/*
 * Builds request parameter maps for home-screen features and passes each one, with a LiveData to
 * fill, to a HomeMenuRepository that initRepository must install first. Some loads write into
 * LiveData fields that live as long as the view model and are read back through matching getters,
 * so observers and later loads share one instance. The other loads create a fresh MutableLiveData
 * per call and return whatever the repository hands back for it. Every repository-backed method
 * reads homeRepository and throws UninitializedPropertyAccessException if initRepository has not
 * run. Empty search and filter strings are left out of the map rather than sent as empty values.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.api.HomeMenuRepository;
import app.model4.DataLoggerListResponse;
import app.model.TrainingResponseModel;
import app.model.UserLastActivityModel;
import app.model2.MenuItem2;
import app.model3.NotificationListResponse;
import app.model3.ProjectList;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {

    /**
     * Null until initRepository runs. Each method below checks it and throws
     * UninitializedPropertyAccessException naming homeRepository rather than dereferencing null.
     */
    private HomeMenuRepository homeRepository;

    /**
     * Handed to the repository on every loadNotifications call and returned by getNotifications,
     * so one instance serves all pages and filter combinations.
     */
    private final MutableLiveData<NotificationListResponse> notifications = new MutableLiveData<>();

    /**
     * Passed to loadSideMenu by getProjectList and has no getter of its own, so callers work with
     * the value getProjectList returns.
     */
    private final MutableLiveData<List<MenuItem2>> projects = new MutableLiveData<>();
    /**
     * Shared target of loadProjectsByName, exposed through getProjectDetails.
     */
    private final MutableLiveData<ProjectList> projectDetails = new MutableLiveData<>();

    /**
     * Shared target of loadSearchResults, exposed through getSearchResults.
     */
    private final MutableLiveData<DataLoggerListResponse> searchResults = new MutableLiveData<>();
    /**
     * Shared target of refreshRandomFeed, exposed through getRandomFeed. loadRandomFeed does not
     * touch it.
     */
    private final MutableLiveData<TrainingResponseModel> randomFeed = new MutableLiveData<>();

    /**
     * cartItems is sent unchanged under cart_items, even when empty. A null argument throws
     * NullPointerException before any request is built. Each call gets its own result holder from
     * manageCart.
     */
    public final MutableLiveData<String> fetchCartItems(final String cartItems) {
        Intrinsics.checkNotNullParameter(cartItems, "cartItems");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("cart_items", cartItems);

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        final MutableLiveData<String> result = new MutableLiveData<>();
        return repository.manageCart(params, result);
    }

    public final MutableLiveData<DataLoggerListResponse> getSearchResults() {
        return this.searchResults;
    }

    /**
     * Page size is fixed at 10 and page is sent as its decimal string. For example, page 3 with
     * query "abc" gives {page=3, per_page=10, search=abc}, while an empty query drops the search
     * key. Nothing is returned, so callers observe getSearchResults.
     */
    public final void loadSearchResults(final int page, final String searchQuery, final boolean showLoader) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", "10");

        if (searchQuery.length() > 0) {
            params.put("search", searchQuery);
        }

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        repository.loadDataLoggerProjects(params, this.searchResults, showLoader);
    }

    /**
     * Sends no parameters; the fresh LiveData and the loader flag go straight to buildHomeMenu,
     * and its return value is passed back.
     */
    public final MutableLiveData<List<MenuItem2>> loadProjects(boolean showLoader) {
        final MutableLiveData<List<MenuItem2>> mutableLiveData = new MutableLiveData<>();

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.buildHomeMenu(mutableLiveData, showLoader);
    }

    /**
     * Same pattern as loadProjects, but routed to buildDashboardMenu.
     */
    public final MutableLiveData<List<MenuItem2>> loadRecentItems(boolean showLoader) {
        final MutableLiveData<List<MenuItem2>> result = new MutableLiveData<>();

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.buildDashboardMenu(result, showLoader);
    }

    /**
     * The only parameter is a random key holding ViewUtils.randomString(5). The returned holder
     * comes from getUnreadCount, unlike refreshRandomFeed, which uses another repository call and
     * the shared field.
     */
    public final MutableLiveData<String> loadRandomFeed() {
        final MutableLiveData<String> result = new MutableLiveData<>();

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("random", ViewUtils.randomString(5));

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.getUnreadCount(params, result);
    }

    /**
     * All four filter strings must be non-null but may be empty, and an empty one is omitted. For
     * example, page 1 with type "x" and empty range and dates sends {page=1, notification_type=x}.
     */
    public final void loadNotifications(final int page,
                                         final String notificationType,
                                         final String notificationRange,
                                         final String selectedFromDate,
                                         final String selectedToDate,
                                         boolean showLoader) {
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(notificationRange, "notificationRange");
        Intrinsics.checkNotNullParameter(selectedFromDate, "selectedFromDate");
        Intrinsics.checkNotNullParameter(selectedToDate, "selectedToDate");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));

        if (notificationType.length() > 0) {
            params.put("notification_type", notificationType);
        }

        // The range goes under date_range_id and the two dates under start_date and end_date. Each
        // is checked on its own, so any mix of them can be sent.
        if (notificationRange.length() > 0) {
            params.put("date_range_id", notificationRange);
        }

        if (selectedFromDate.length() > 0) {
            params.put("start_date", selectedFromDate);
        }

        if (selectedToDate.length() > 0) {
            params.put("end_date", selectedToDate);
        }

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        repository.getNotificationLogs(params, this.notifications, showLoader);
    }

    public final MutableLiveData<NotificationListResponse> getNotifications() {
        return this.notifications;
    }

    /**
     * Fresh holder plus loader flag to buildProposalMenu; no parameter map is built.
     */
    public final MutableLiveData<List<MenuItem2>> loadFeatured(boolean showLoader) {
        final MutableLiveData<List<MenuItem2>> liveData = new MutableLiveData<>();

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.buildProposalMenu(liveData, showLoader);
    }

    /**
     * Takes no loader flag; the repository call gets only the fresh LiveData.
     */
    public final MutableLiveData<List<MenuItem2>> loadBanners() {
        final MutableLiveData<List<MenuItem2>> result = new MutableLiveData<>();

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.buildDocumentMenu(result);
    }

    /**
     * Like loadBanners, but routed to buildProposalStageMenu.
     */
    public final MutableLiveData<List<MenuItem2>> loadCategories() {
        final MutableLiveData<List<MenuItem2>> result = new MutableLiveData<>();

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.buildProposalStageMenu(result);
    }

    /**
     * The query goes under proj_name only when non-empty. Both loader flags pass through
     * unchanged, and results land in projectDetails, read via getProjectDetails.
     */
    public final void loadProjectsByName(final int page,
                                          final String searchQuery,
                                          boolean showLoader,
                                          boolean showPaginationLoader) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));

        if (searchQuery.length() > 0) {
            params.put("proj_name", searchQuery);
        }

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        repository.loadProjectList(
                params,
                this.projectDetails,
                showLoader,
                showPaginationLoader);
    }

    public final MutableLiveData<ProjectList> getProjectDetails() {
        return this.projectDetails;
    }

    /**
     * Calls loadSideMenu with the shared projects field on each invocation and returns that call's
     * result, so reading it also triggers a load.
     */
    public final MutableLiveData<List<MenuItem2>> getProjectList() {
        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.loadSideMenu(this.projects);
    }

    /**
     * Fresh holder to loadProForUserSideMenu, with no loader flag or parameters.
     */
    public final MutableLiveData<List<MenuItem2>> loadPopular() {
        final MutableLiveData<List<MenuItem2>> result = new MutableLiveData<>();

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.loadProForUserSideMenu(result);
    }

    /**
     * Passes no LiveData at all; buildApplyOnlineMenu supplies the holder that is returned.
     */
    public final MutableLiveData<List<MenuItem2>> loadAll() {
        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.buildApplyOnlineMenu();
    }

    /**
     * Fills in a default for callers that omit showLoader. If bit 0 of mask is set, showLoader
     * becomes false. For example, mask 1 with true passed still loads without a loader, while mask
     * 0 keeps the caller's value.
     */
    public static MutableLiveData loadMyProjectsDefault(HomeViewModel homeViewModel, boolean showLoader, int mask, Object marker) {
        if ((mask & 1) != 0) {
            showLoader = false;
        }
        return homeViewModel.loadMyProjects(showLoader);
    }

    /**
     * Fresh holder plus loader flag to buildQuoteMenu.
     */
    public final MutableLiveData<List<MenuItem2>> loadMyProjects(boolean showLoader) {
        final MutableLiveData<List<MenuItem2>> liveResult = new MutableLiveData<>();

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.buildQuoteMenu(liveResult, showLoader);
    }

    /**
     * Fresh holder to buildPaymentMenu, with no loader flag.
     */
    public final MutableLiveData<List<MenuItem2>> loadUpdates() {
        final MutableLiveData<List<MenuItem2>> result = new MutableLiveData<>();

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.buildPaymentMenu(result);
    }

    /**
     * Always requests the loader (true) and writes into the shared randomFeed, so callers read the
     * result through getRandomFeed rather than a return value.
     */
    public final void refreshRandomFeed() {
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("random", ViewUtils.randomString(5));

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        repository.loadBannerDetails(params, this.randomFeed, true);
    }

    public final MutableLiveData<TrainingResponseModel> getRandomFeed() {
        return this.randomFeed;
    }

    /**
     * The random key is always sent; project_id is added only when non-empty. For example, "42"
     * adds project_id=42, and "" sends the random key alone.
     */
    public final MutableLiveData<ArrayList<UserLastActivityModel>> loadInstallersForProject(final String projectId, boolean showLoader) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        final MutableLiveData<ArrayList<UserLastActivityModel>> result = new MutableLiveData<>();

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("random", ViewUtils.randomString(5));

        if (projectId.length() > 0) {
            params.put("project_id", projectId);
        }

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        return repository.loadLatestActivity(params, result, showLoader);
    }

    /**
     * Must run before any other repository-backed method, and calling it again replaces the
     * repository. If copy() yields null, checkNotNull throws NullPointerException and the field
     * keeps its previous value.
     */
    public final void initRepository(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        final HomeMenuRepository repository = new HomeMenuRepository(context).copy();
        Intrinsics.checkNotNull(repository);

        this.homeRepository = repository;
    }

    /**
     * Returns nothing and passes no LiveData, so the caller gets no result from this request.
     */
    public final void markNotificationRead(final String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");

        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("id", notificationId);

        HomeMenuRepository repository = this.homeRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeRepository");
        }
        repository.markNotificationsRead(params);
    }

    /**
     * Reloads the side menu into the shared projects field, then the home menu with the loader
     * shown. The values both calls return are discarded.
     */
    public final void refreshAll() {
        getProjectList();
        loadProjects(true);
    }
}
