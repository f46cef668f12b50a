/*
 * Passes terms-and-conditions requests from the UI to a TermsAndConditionDetailRepository. Each
 * method checks its maps for null, creates a new MutableLiveData, forwards both to one repository
 * call and returns the repository's result. None of the methods builds or changes request fields.
 * initRepository has to run before the others, since each one throws
 * UninitializedPropertyAccessException while the repository field is still null.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.api.TermsAndConditionDetailRepository;
import kotlin.jvm.internal.Intrinsics;
import app.model.TermsAndConditionDetail;
import app.model.TermsAndConditionUploadList;

public final class TermsAndConditionViewModel extends ViewModel {

    /**
     * Stays null until initRepository assigns it.
     */
    private TermsAndConditionDetailRepository termsAndConditionDetailRepository;

    /**
     * Forwards the request to getTermsAndConditions and types the result as
     * TermsAndConditionDetail.
     */
    public final MutableLiveData<TermsAndConditionDetail> fetchTermsDetail(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData _result = new MutableLiveData();

        TermsAndConditionDetailRepository _repo;
        if (termsAndConditionDetailRepository != null) {
            _repo = termsAndConditionDetailRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionDetailRepository");
            _repo = null;
        }

        return _repo.getTermsAndConditions(request, _result);
    }

    /**
     * Forwards the request to listTerms and yields a TermsAndConditionUploadList.
     */
    public final MutableLiveData<TermsAndConditionUploadList> fetchTermsConditions(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData _result = new MutableLiveData();

        TermsAndConditionDetailRepository _repo;
        if (termsAndConditionDetailRepository != null) {
            _repo = termsAndConditionDetailRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionDetailRepository");
            _repo = null;
        }

        return _repo.listTerms(request, _result);
    }

    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Stores what copy() returns; if that is null, checkNotNull throws NullPointerException
        // and the field stays unset.
        TermsAndConditionDetailRepository _repo = new TermsAndConditionDetailRepository(context).copy();
        Intrinsics.checkNotNull(_repo);

        termsAndConditionDetailRepository = _repo;
    }

    /**
     * Forwards the request to saveTermsAndConditions and reports a Boolean.
     */
    public final MutableLiveData<Boolean> acceptTerms(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData _result = new MutableLiveData();

        TermsAndConditionDetailRepository _repo;
        if (termsAndConditionDetailRepository != null) {
            _repo = termsAndConditionDetailRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionDetailRepository");
            _repo = null;
        }

        return _repo.saveTermsAndConditions(request, _result);
    }

    /**
     * request and parms are checked in that order, then both go to uploadTerms.
     */
    public final MutableLiveData<Boolean> submitTermsDetail(LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms) {
        Intrinsics.checkNotNullParameter(request, "request");

        Intrinsics.checkNotNullParameter(parms, "parms");

        MutableLiveData _result = new MutableLiveData();

        TermsAndConditionDetailRepository _repo;
        if (termsAndConditionDetailRepository != null) {
            _repo = termsAndConditionDetailRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionDetailRepository");
            _repo = null;
        }

        return _repo.uploadTerms(request, parms, _result);
    }

}
