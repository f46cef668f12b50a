/*
 * Gives the dashboard screens access to an InstallerApi repository in two styles. Most methods
 * create a MutableLiveData per call, hand it with the request map to one repository method and
 * return the repository's result. loadPrimaryData and loadSecondaryData return nothing and feed
 * the long-lived primaryResult and secondaryResult fields, which callers read through
 * getPrimaryResult and getSecondaryResult. initRepository must run first, or every request throws
 * UninitializedPropertyAccessException.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.InstallerApi;
import app.model2.FilterOption;
import kotlin.jvm.internal.Intrinsics;
import app.model.CompanyProfile;
import app.model.ConnectedCustomerModel;
import app.model.DefaultMilestone;
import app.util.ViewUtils;

public final class DashboardViewModel extends ViewModel {

    /**
     * Set only by initRepository; a later initRepository call replaces it for every method.
     */
    private InstallerApi repository;

    /**
     * Created once with the view model and passed to each loadPrimaryData call, so an observer
     * from getPrimaryResult keeps working across reloads.
     */
    private final MutableLiveData<ConnectedCustomerModel> primaryResult =
        new MutableLiveData();
    /**
     * Likewise reused by each loadSecondaryData call and exposed through getSecondaryResult.
     */
    private final MutableLiveData<DefaultMilestone> secondaryResult =
        new MutableLiveData();

    /**
     * Forwards the caller's map to getInstallerProfile and types the result as CompanyProfile.
     */
    public final MutableLiveData<CompanyProfile> fetchDashboardData(
        LinkedHashMap<String, String> request
    ) {
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData _result = new MutableLiveData();

        InstallerApi _repo;
        if (repository != null ) {
            _repo = repository;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        return _repo.getInstallerProfile(request, _result);
    }

    /**
     * showLoader goes to getCustomersConnected unchanged; the method returns nothing because the
     * outcome arrives in primaryResult.
     */
    public final void loadPrimaryData(
        LinkedHashMap<String, String> request, boolean showLoader
    ) {
        Intrinsics.checkNotNullParameter(request, "request");

        InstallerApi _repo;
        if (repository != null) {
            _repo = repository;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        _repo.getCustomersConnected(request, primaryResult, showLoader);
    }

    /**
     * Returns the field itself, so observing it is the way to receive loadPrimaryData output.
     */
    public final MutableLiveData<ConnectedCustomerModel> getPrimaryResult() {
        return primaryResult;
    }

    /**
     * Sends the request to getDefaultMilestone, with the shared secondaryResult as the target.
     */
    public final void loadSecondaryData(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");

        InstallerApi _repo;
        if (repository != null) {
            _repo = repository;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        _repo.getDefaultMilestone(request, secondaryResult);
    }

    public final MutableLiveData<DefaultMilestone> getSecondaryResult() {
        return secondaryResult;
    }

    /**
     * Takes no caller input: the single random field comes from ViewUtils.randomString(5), and
     * getStateList is asked for a FilterOption list.
     */
    public final MutableLiveData<ArrayList<FilterOption>>fetchRandomList() {
        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> obrMap = new LinkedHashMap<>();

        String rnd = ViewUtils.randomString(5);
        obrMap.put("random", rnd);

        InstallerApi _repo;
        if (repository != null) {
            _repo = repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        return _repo.getStateList(obrMap, _result);
    }

    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // newInstance() supplies the stored repository; a null return makes checkNotNull throw
        // NullPointerException before the field is assigned.
        InstallerApi _repo = new InstallerApi(context).newInstance();
        Intrinsics.checkNotNull(_repo);

        repository = _repo;
    }

    /**
     * Passes the request to setDefaultMilestone and reports a Boolean.
     */
    public final MutableLiveData<Boolean>fetchSummary(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData _result = new MutableLiveData();

        InstallerApi _repo;
        if (repository != null) {
            _repo = repository;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        return _repo.setDefaultMilestone(request, _result);
    }

    /**
     * request and parms are checked in that order and go together to updateCompanyProfile.
     */
    public final MutableLiveData<Boolean>submitSummary(
        LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(parms, "parms");

        MutableLiveData _result = new MutableLiveData();

        InstallerApi _repo;
        if (repository != null) {
            _repo = repository;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }
        return _repo.updateCompanyProfile(request, parms, _result);
    }

    /**
     * Forwards the request to saveWorkArea.
     */
    public final MutableLiveData<Boolean>fetchStatus(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData _result = new MutableLiveData();

        InstallerApi _repo;
        if (repository != null) {
            _repo = repository;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        return _repo.saveWorkArea(request, _result);
    }

    /**
     * Forwards the request to updateCompanyDetails.
     */
    public final MutableLiveData<Boolean>fetchHistory(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData _result = new MutableLiveData();

        InstallerApi _repo;
        if (repository != null) {
            _repo = repository;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");

            _repo = null;
        }

        return _repo.updateCompanyDetails(request, _result);
    }

}
