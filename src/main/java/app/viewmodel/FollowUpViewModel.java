/*
 * Turns follow-up form and filter values into string maps under fixed keys and sends them, with a
 * LiveData holder, to a FollowupApi. initRepository has to run first; otherwise each request
 * method throws UninitializedPropertyAccessException. The add, history, metadata, detail and
 * update calls each return a fresh holder to their caller. loadFollowUps writes into the shared
 * followUpLiveData, read through getFollowUpLiveData. Only followUpId in addFollowUp and
 * searchQuery in loadFollowUps are dropped when empty; every other value, empty or not, is sent as
 * it is.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.FollowupApi;
import kotlin.jvm.internal.Intrinsics;
import app.model.FollowUpHistoryItem;

import app.model3.FollowUpFilterResponse;
import app.model3.FollowUpListResponse;
import app.model3.FollowUpSettingResponse;
import app.util.ViewUtils;

public final class FollowUpViewModel extends ViewModel {
    /**
     * Null until initRepository assigns it; each method checks it before calling through.
     */
    private FollowupApi followUpRepository;

    /**
     * One holder reused by every loadFollowUps call, so list observers keep a single source across
     * page and filter changes.
     */
    private final MutableLiveData<FollowUpListResponse> followUpLiveData = new MutableLiveData<>();

    /**
     * All ten arguments must be non-null; a null one throws NullPointerException before any map is
     * built.
     */
    public final MutableLiveData<Boolean> addFollowUp(String followUpId, String followUpConnectId, String categoryId, String scheduleDate, String scheduleTimeSlot, String followupFor, String contactName, String contactNumber, String remarks, String isNotify) {
        Intrinsics.checkNotNullParameter(followUpId, "followUpId");
        Intrinsics.checkNotNullParameter(followUpConnectId, "followUpConnectId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(scheduleDate, "scheduleDate");
        Intrinsics.checkNotNullParameter(scheduleTimeSlot, "scheduleTimeSlot");
        Intrinsics.checkNotNullParameter(followupFor, "followupFor");
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        Intrinsics.checkNotNullParameter(isNotify, "isNotify");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // An empty followUpId leaves followup_id out of the request entirely. A non-empty one such
        // as "17" is sent as followup_id=17 and sits first in the map.
        if (followUpId.length() > 0) {
            map.put("followup_id", followUpId);
        }
        map.put("followup_connect_id", followUpConnectId);
        map.put("category", categoryId);
        map.put("schedule_date", scheduleDate);
        map.put("schedule_time_slot", scheduleTimeSlot);
        map.put("followup_for", followupFor);
        map.put("contact_name", contactName);
        map.put("contact_number", contactNumber);
        map.put("remarks", remarks);
        map.put("is_notify", isNotify);
        FollowupApi repository = this.followUpRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followUpRepository");
            repository = null;
        }
        return repository.addFollowup(map, result);
    }

    /**
     * Takes no input. The map carries only the value ViewUtils.randomString(5) returns, under the
     * key random.
     */
    public final MutableLiveData<FollowUpFilterResponse> fetchFollowUpMeta() {
        MutableLiveData<FollowUpFilterResponse> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("random", ViewUtils.randomString(5));
        FollowupApi repository = this.followUpRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followUpRepository");
            repository = null;
        }
        return repository.getFollowUpListDropdown(map, result);
    }

    /**
     * History is always requested as page "1" with length "10"; this method offers no way to ask
     * for other pages.
     */
    public final MutableLiveData<ArrayList<FollowUpHistoryItem>> fetchFollowUpHistory(String followUpId, String followupConnectId, String followupFor) {
        Intrinsics.checkNotNullParameter(followUpId, "followUpId");
        Intrinsics.checkNotNullParameter(followupConnectId, "followupConnectId");
        Intrinsics.checkNotNullParameter(followupFor, "followupFor");
        MutableLiveData<ArrayList<FollowUpHistoryItem>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("followup_id", followUpId);
        map.put("followup_connect_id", followupConnectId);
        map.put("followup_for", followupFor);
        map.put("page", "1");
        map.put("length", "10");
        FollowupApi repository = this.followUpRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followUpRepository");
            repository = null;
        }
        return repository.getFollowupHistory(map, result);
    }

    /**
     * All ten string filters must be non-null. flag is passed through untouched to
     * getFollowupListing.
     */
    public final void loadFollowUps(String page, String searchQuery, String followupFor, String followupCategory, String branchId, String coworkerId, String status, String followupRange, String selectedFromDate, String selectedToDate, boolean flag) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(followupFor, "followupFor");
        Intrinsics.checkNotNullParameter(followupCategory, "followupCategory");
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(coworkerId, "coworkerId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(followupRange, "followupRange");
        Intrinsics.checkNotNullParameter(selectedFromDate, "selectedFromDate");
        Intrinsics.checkNotNullParameter(selectedToDate, "selectedToDate");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("page", page);
        // page comes from the caller, while length is fixed at "10" for every listing request.
        map.put("length", "10");
        // search_parameter is omitted for an empty query. For "abc" it is inserted right after
        // page and length, ahead of the filter keys.
        if (searchQuery.length() > 0) {
            map.put("search_parameter", searchQuery);
        }
        map.put("followup_for", followupFor);
        map.put("category", followupCategory);
        map.put("branch_id", branchId);
        map.put("coworker_id", coworkerId);
        map.put("status", status);
        map.put("followup_time", followupRange);
        map.put("from_date", selectedFromDate);
        map.put("to_date", selectedToDate);
        FollowupApi repository = this.followUpRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followUpRepository");
            repository = null;
        }
        // Results are written into the shared followUpLiveData, so this method returns nothing and
        // callers observe getFollowUpLiveData.
        repository.getFollowupListing(map, this.followUpLiveData, flag);
    }

    public final MutableLiveData<FollowUpListResponse> getFollowUpLiveData() {
        return this.followUpLiveData;
    }

    /**
     * Sends connect id, for, from and id in that order. The from value goes under the key
     * follwup_from exactly as written.
     */
    public final MutableLiveData<FollowUpSettingResponse> fetchFollowUpDetail(String followUpConnectId, String followUpFor, String followUpFrom, String followUpId) {
        Intrinsics.checkNotNullParameter(followUpConnectId, "followUpConnectId");
        Intrinsics.checkNotNullParameter(followUpFor, "followUpFor");
        Intrinsics.checkNotNullParameter(followUpFrom, "followUpFrom");
        Intrinsics.checkNotNullParameter(followUpId, "followUpId");
        MutableLiveData<FollowUpSettingResponse> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("followup_connect_id", followUpConnectId);
        map.put("followup_for", followUpFor);
        map.put("follwup_from", followUpFrom);
        map.put("followup_id", followUpId);
        FollowupApi repository = this.followUpRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followUpRepository");
            repository = null;
        }
        return repository.getFollowupSettings(map, result);
    }

    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FollowupApi repo = new FollowupApi(context).copy();
        // checkNotNull throws if copy() returns null, so the field is either set to a non-null
        // repository or left unchanged by the exception.
        Intrinsics.checkNotNull(repo);
        this.followUpRepository = repo;
    }

    /**
     * All five values are sent every time, including an empty scheduleDate or timeSlot. The slot
     * goes under timeslot, not under schedule_time_slot as in addFollowUp.
     */
    public final MutableLiveData<Boolean> updateFollowUp(String followUpId, String closeOrReschedule, String remarks, String scheduleDate, String timeSlot) {
        Intrinsics.checkNotNullParameter(followUpId, "followUpId");
        Intrinsics.checkNotNullParameter(closeOrReschedule, "closeOrReschedule");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        Intrinsics.checkNotNullParameter(scheduleDate, "scheduleDate");
        Intrinsics.checkNotNullParameter(timeSlot, "timeSlot");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("followup_id", followUpId);
        map.put("close_or_reschedule", closeOrReschedule);
        map.put("remarks", remarks);
        map.put("schedule_date", scheduleDate);
        map.put("timeslot", timeSlot);
        FollowupApi repository = this.followUpRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followUpRepository");
            repository = null;
        }
        return repository.closeAndReschedule(map, result);
    }
}
