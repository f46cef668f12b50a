/*
 * Builds request parameters for three ProposalApi calls and returns the MutableLiveData each
 * repository method gives back, creating a fresh MutableLiveData per call so separate requests
 * never share an observer target. init must run before any other method, because each one
 * dereferences proposalRepository, which stays null until then and would throw
 * NullPointerException.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.api.ProposalApi;

import app.model3.ProposalResponse;

public final class ProposalViewModel extends ViewModel {

    private ProposalApi proposalRepository;

    public final void init(Context context) {
        proposalRepository = new ProposalApi(context).copy();
    }

    public final MutableLiveData<ProposalResponse> loadProposalDetail(String id) {
        final MutableLiveData<ProposalResponse> result = new MutableLiveData<>();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("proj_id", id);

        return proposalRepository.sendProposal(params, result) ;
    }

    public final MutableLiveData<Boolean> submitProposal(LinkedHashMap<String, String> apiRequest) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        return proposalRepository.sendProposalFlagged(apiRequest, result) ;
    }

    /**
     * Sends the id under the key version_id through deleteProposal and returns whatever LiveData
     * that method returns.
     */
    public final MutableLiveData<Boolean> loadProposalsByVersion(String id) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        LinkedHashMap<String,String> mapParams = new LinkedHashMap<>();
        mapParams.put("version_id",id);

        return proposalRepository.deleteProposal(mapParams,result);
    }

}
