/*
 * Turns screen actions on complaint tickets into parameter maps for TicketApi and exposes the
 * results as LiveData. One-off actions such as adding, replying, deleting, assigning or closing
 * create a new MutableLiveData per call and return what the repository method returns. The list,
 * status, detail and comment loads instead pass four final fields that observers reach by getters
 * and that persist across repeated loads. Every method needs init to have run, since
 * recentComplainRepository is null before that, and because the maps are LinkedHashMap the
 * parameters keep the order they were put in.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.Assignee;
import app.model.Complain;

import app.model.ComplainStatus;

import app.model2.FilterOption;

import app.model3.TicketDetail;
import app.model3.RecentComplainListResponse;

import app.api.TicketApi;

import app.util.ViewUtils;

public final class RecentComplainViewModel extends ViewModel {

    private TicketApi recentComplainRepository;

    /**
     * Filled by searchComplains and read through getComplainDetailResult.
     */
    private final MutableLiveData<RecentComplainListResponse> complainDetailResult = new MutableLiveData<>();
    /**
     * Filled by loadComplainStatus, and it is getComplainStatusResult, not getComplainListResult,
     * that returns this one.
     */
    private final MutableLiveData<ArrayList<Complain>> complainListResult = new MutableLiveData<>();
    private final MutableLiveData<TicketDetail> ticketDetailResult = new MutableLiveData<>();
    /**
     * Filled by loadComplainList and returned by getComplainListResult.
     */
    private final MutableLiveData<ComplainStatus> complainStatusResult = new MutableLiveData<>();

    public final void init(Context context) {
        recentComplainRepository = new TicketApi(context).newInstance();
    }

    public final MutableLiveData<Boolean> addComplain(String projectId,int subjectId, String message,String filePath) {

        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("project_id",projectId);
        // subjectId is sent as its decimal text, so 12 becomes "12".
        params.put("subject_id",String.valueOf(subjectId));
        params.put("comment",message);

        return recentComplainRepository.generateTicket(params,filePath,result);
    }

    /**
     * Forwards the caller's map unchanged to addProjectComment and returns that method's LiveData.
     */
    public final MutableLiveData<Boolean> loadComplains(LinkedHashMap<String, String> request) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        return recentComplainRepository.addProjectComment(request,result);
    }

    public final MutableLiveData<Boolean> updateComplain(String ticketId,String projectId, String message,String filePath) {

        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("ticket_id",ticketId);
        params.put("comment",message);
        params.put("project_id",projectId);

        // Unlike addComplain, this repository method takes the result LiveData before filePath, so
        // argument order follows each TicketApi signature.
        return recentComplainRepository.replayTicket(params,result,filePath);
    }

    public final MutableLiveData<Boolean> replyToComplain(String ticketId, String message, String verifyPin,String filePath) {

        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("ticket_id",ticketId);
        params.put("comment",message);

        // verify_pin is left out when the pin is empty, so the request then carries only ticket_id
        // and comment; a null pin throws NullPointerException here.
        if(verifyPin.length() > 0){
            params.put("verify_pin",verifyPin);
        }

        return recentComplainRepository.closeTicket(params,filePath,result);
    }

    public final MutableLiveData<Boolean> deleteTicket(String id) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String,String> parms = new LinkedHashMap<>();
        parms.put("ticket_id",id);
        return recentComplainRepository.deleteComplaintTicket(parms,result);
    }

    public final void loadComplainStatus(String projectId, boolean isActionRequired) {
        LinkedHashMap<String,String> parms = new LinkedHashMap<>();
        // This call and uploadComplainAttachment key the project as proj_id, whereas the other
        // methods use project_id.
        parms.put("proj_id",projectId);
        recentComplainRepository.showSendMessages(parms,complainListResult,isActionRequired);
    }

    public final MutableLiveData<ArrayList<Complain>> getComplainStatusResult(){
        return complainListResult;
    }

    /**
     * Creates a new LiveData per call for the coworker list of one ticket within a project.
     */
    public final MutableLiveData<ArrayList<Assignee>> loadTicketComplains(String id, String projectId) {
        final MutableLiveData<ArrayList<Assignee>> result = new MutableLiveData<>();
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("project_id",projectId);
        params.put("ticket_id",id);

        return recentComplainRepository.getServiceCoworkerList(params,result);
    }

    public final void searchComplains(String page, String searchQuery, String complainStatus, String subjectId, String projectId,boolean isActionRequired) {

        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        // page and filter are always sent, even when empty, while the three entries below are
        // added only when non-empty; for example, empty searchQuery and subjectId with projectId
        // "9" yields page, filter, project_id. A null in any of the three checked strings throws
        // NullPointerException.
        params.put("page",page);
        params.put("filter",complainStatus);

        if(searchQuery.length() > 0){
            params.put("project_name",searchQuery);
        }

        if(subjectId.length() > 0){
            params.put("subject",subjectId);
        }

        if(projectId.length() > 0){
            params.put("project_id",projectId);
        }

        recentComplainRepository.getTicketList(params,complainDetailResult,isActionRequired);
    }

    public final MutableLiveData<RecentComplainListResponse> getComplainDetailResult(){
        return complainDetailResult;
    }

    public final MutableLiveData<ArrayList<FilterOption>> loadRandomComplains(boolean isActionRequired) {
        final MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();
        LinkedHashMap<String,String> parms = new LinkedHashMap<>();
        // The only parameter is whatever ViewUtils.randomString(5) returns, under the key random.
        parms.put("random",ViewUtils.randomString(5));
        return recentComplainRepository.getSubjectList(parms,result,isActionRequired);
    }

    public final void loadComplainList(LinkedHashMap<String, String> request,boolean isActionRequired) {
        // The caller builds the whole request map; only isActionRequired travels as a separate
        // argument.
        recentComplainRepository.getProjectComments(request,complainStatusResult,isActionRequired);
    }

    public final MutableLiveData<ComplainStatus> getComplainListResult(){
        return complainStatusResult;
    }

    public final MutableLiveData<TicketDetail> getTicketDetailResult(){
        return ticketDetailResult;
    }

    public final void loadTicketDetail(String ticketId, boolean isActionRequired) {
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("ticket_id",ticketId);
        recentComplainRepository.getTicketHistory(params,ticketDetailResult,isActionRequired);
    }

    /**
     * The text goes under the key message here, whereas the ticket calls send it as comment.
     */
    public final MutableLiveData<Boolean> uploadComplainAttachment(String projectId, String message,String filePath) {

        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("proj_id",projectId);
        params.put("message",message);
        return recentComplainRepository.sendMessage(params,filePath,result);
    }

    /**
     * Calls sendCloseTicketOtp, not closeTicket; closeTicket is reached only through
     * replyToComplain, which can add verify_pin.
     */
    public final MutableLiveData<Boolean> closeComplain(String ticketId, String projectId) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("ticket_id",ticketId);
        params.put("project_id",projectId);
        return recentComplainRepository.sendCloseTicketOtp(params,result);
    }

    public final MutableLiveData<Boolean> assignCoworker(String id, String projectId,String memberId) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("project_id",projectId);
        params.put("ticket_id",id);
        // memberId is sent under the key coworker.
        params.put("coworker",memberId);
        return recentComplainRepository.assignTicket(params,result);
    }
}
