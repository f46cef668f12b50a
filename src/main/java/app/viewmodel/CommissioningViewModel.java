/*
 * Routes commissioning requests to a CommissioningApi held in commissioningRepository. Each method
 * pairs its request maps with a new MutableLiveData and returns what the repository method
 * returns. initRepository has to be called before anything else, because until then every method
 * throws UninitializedPropertyAccessException from its guard. fetchCommissioningStatus is the only
 * method that builds its own map; the rest pass the caller's maps through untouched.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.api.CommissioningApi;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import app.model.CommissioningRequest;
import app.model.CommissioningRequestModel;

public final class CommissioningViewModel extends ViewModel {

    /**
     * Assigned only in initRepository and read by every request method through the null guard.
     */
    private CommissioningApi commissioningRepository;

    // Fetches commissioning data from the repository based on the provided request parameters
    public final
    MutableLiveData<CommissioningRequest> fetchCommissioningRequest(
        LinkedHashMap<String, String> request
    ) {
        // A null request throws NullPointerException here, before the repository guard runs; the
        // result is typed CommissioningRequest.
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData _result = new MutableLiveData();

        CommissioningApi _repo;
        if (commissioningRepository != null) {
            _repo = commissioningRepository;
        } else {
            // This call always throws, so the null assignment on the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
            _repo = null;
        }

        return _repo.requestCommissioning(request, _result);
    }

    /**
     * Wraps the id as project_id for downloadWarrantyCard, and the result is a raw okhttp
     * ResponseBody, not a parsed model.
     */
    public final MutableLiveData<ResponseBody> fetchCommissioningStatus(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> map = new LinkedHashMap();
        map.put("project_id", id);

        CommissioningApi _repo;
        if (commissioningRepository != null) {
            _repo = commissioningRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
            _repo = null;
        }

        return _repo.downloadWarrantyCard(map, _result);
    }

    // Initializes the repository with a CommissioningApi instance
    public final
    void initRepository(
        Context context
    ) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Uses the repository's newInstance() rather than a copy() call; a null return makes
        // checkNotNull below throw NullPointerException, leaving the field unset.
        CommissioningApi _repository = new CommissioningApi(context).newInstance();

        Intrinsics.checkNotNull(_repository);

        commissioningRepository = _repository;
    }

    /**
     * request and parms are null-checked in that order, then both go unchanged to
     * postCommissioningRequest.
     */
    public final MutableLiveData<Boolean> saveCommissioningData(LinkedHashMap<String, String>
        request, LinkedHashMap<String, String> parms) {

        Intrinsics.checkNotNullParameter(request, "request");

        Intrinsics.checkNotNullParameter(parms, "parms");

        MutableLiveData _result = new MutableLiveData();

        CommissioningApi _repository;
        if (commissioningRepository != null) {
            _repository = commissioningRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
            _repository = null;
        }

        return _repository.postCommissioningRequest(request, parms, _result);
    }

    // Submits commissioning data to the repository
    public final MutableLiveData<Boolean> submitCommissioningData(
        LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms) {

        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(parms, "parms");

        MutableLiveData _result = new MutableLiveData();

        CommissioningApi _repository;

        if (commissioningRepository != null) {
            _repository = commissioningRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
            _repository = null;
        }

        // Same two-map input as saveCommissioningData, but routed to uploadCommissioningImage.
        return _repository.uploadCommissioningImage(request, parms, _result);
    }

    // Fetches commissioning data details based on the provided request parameters
    public final MutableLiveData<CommissioningRequestModel> fetchCommissioningDetail(
        LinkedHashMap<String, String> request
    ) {

        // Unlike fetchCommissioningRequest, which calls requestCommissioning and yields
        // CommissioningRequest, this goes to requestCommissioningStatus and yields
        // CommissioningRequestModel.
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData _result = new MutableLiveData();

        CommissioningApi _repository;
        if (commissioningRepository != null) {
            _repository = commissioningRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
            _repository = null;
        }
        // Calls the repository method to fetch commissioning data details
        return _repository.requestCommissioningStatus(request, _result);
    }
}
