/*
 * Shows a project's proposals and lets the user add email recipients and submit a proposal for
 * that project. On create, the project id is read from the intent and both lists are bound to
 * their adapters. loadProposals then fetches details through ProposalViewModel, and the response
 * sets the permission and commercial type that later clicks read. The add-email and submit buttons
 * share one click listener; submit posts a parameter map and, on success, reloads everything. Row
 * actions come back through onMediaAction, which either asks to confirm a delete or downloads the
 * proposal's file.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EmailAdapter;
import app.adapter.ProposalAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.CheckListBinding;
import app.model2.ModulePermission;
import app.model3.ProposalResponse;
import app.viewmodel.ProposalViewModel;

import ids.ViewIds;

import listener.MediaCallback;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProposalActivity extends BaseActivity implements MediaCallback {
    private ProposalViewModel viewModel;
    public CheckListBinding mBinder;
    private EmailAdapter emailAdapter;
    private ProposalAdapter proposalAdapter;
    /**
     * Set from each loaded response; 1 shows "Techno Commercial" and any other value shows
     * "Quotation", and it is sent as commercial1 on submit.
     */
    private int commercialType;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    private String projectId = "";
    private ArrayList<String> emailList = new ArrayList<>();
    private ArrayList<ProposalResponse.ProposalDetails.Proposal> proposalList = new ArrayList<>();
    /**
     * Replaced by the response's permission once details load; until then the default-constructed
     * object decides what the buttons allow.
     */
    private ModulePermission permission = new ModulePermission();
    /**
     * One listener serves both buttons; onViewClicked tells them apart by view id.
     */
    private final View.OnClickListener clickListener = view -> onViewClicked(this, view);

    private static final void onViewClicked(ProposalActivity proposalActivity, View view) {
        int id = view.getId();
        String emails = "";
        // Ids other than submit and add-email reach the early return, so only these two views do
        // anything.
        if (id != R.id.btnSubmit) {
            if (id != R.id.imgAddEmail) {
                return;
            }
            if (!proposalActivity.permission.canAdd()) {
                ViewUtils.showPermissionDenied(proposalActivity);
            } else {
                if (!proposalActivity.emailList.isEmpty()) {
                    ArrayList<String> list = proposalActivity.emailList;
                    // A new email row is only added once the last one has been filled in
                    boolean lastEmpty = false;
                    if (list.get(list.size() - 1).length() <= 0) {
                        lastEmpty = true;
                    }
                    if (lastEmpty) {
                        ViewUtils.showToast(proposalActivity, "Please add your email first.", 0, 2, null);
                        return;
                    }
                }
                proposalActivity.emailList.add("");
                proposalActivity.emailAdapter.notifyDataSetChanged();
            }
        } else {
            // Submitting needs both add and edit rights; if either is missing, the
            // permission-denied message shows and nothing is sent.
            if (!proposalActivity.permission.canAdd() || !proposalActivity.permission.canEdit()) {
                ViewUtils.showPermissionDenied(proposalActivity);
                return;
            }
            proposalActivity.hideKeyboard();
            // With at least one email row, the joined emails must not be blank; otherwise nothing
            // is sent and no message is shown.
            if (proposalActivity.hasValidEmails()) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("submit", "1");
                params.put("proj_id", proposalActivity.projectId);
                // The commercial type is sent as its decimal text, e.g. 1 becomes "1".
                params.put("commercial1", "" + proposalActivity.commercialType);
                params.put("email_customer", proposalActivity.getBinding().chkEmailCustomer.isChecked() ? "1" : "0");
                params.put("email_team", proposalActivity.getBinding().chkEmailTeam.isChecked() ? "1" : "0");
                // With no email rows the email field is sent as the empty string, without asking
                // the adapter to join anything.
                if (!(proposalActivity.emailList.size() <= 0)) {
                    emails = proposalActivity.emailAdapter.joinEmails();
                }
                params.put("email", emails);
                // Each submit registers a new observer on the returned LiveData, tied to this
                // activity's lifecycle.
                proposalActivity.viewModel.submitProposal(params).observe(proposalActivity,
                        isSuccessful -> onSubmitResult(proposalActivity, isSuccessful));
            }
        }
    }

    private static final void onSubmitResult(ProposalActivity proposalActivity, Boolean isSuccessful) {
        if (isSuccessful) {
            // Emails are cleared only on success, so a failed submit keeps what the user typed;
            // loadProposals then fetches the details again.
            proposalActivity.emailList.clear();
            proposalActivity.emailAdapter.notifyDataSetChanged();
            proposalActivity.loadProposals();
        }
    }

    private final void loadProposals() {
        // Both lists are emptied and the adapters notified before fetching, so the response's
        // proposals are appended to an empty list rather than doubled.
        this.emailList.clear();
        this.proposalList.clear();
        this.emailAdapter.notifyDataSetChanged();
        this.proposalAdapter.notifyDataSetChanged();
        // Without a project id nothing is fetched and both lists stay empty.
        if (this.projectId.length() > 0) {
            LiveData<ProposalResponse> loadProposalDetail = this.viewModel.loadProposalDetail(this.projectId);
            final ProposalActivity proposalActivity = this;
            loadProposalDetail.observe(this, response -> onProposalLoaded(proposalActivity, response));
        }
    }

    private static final void onProposalLoaded(ProposalActivity proposalActivity, ProposalResponse proposalResponse) {
        // A null response leaves the screen and the current permission unchanged.
        if (proposalResponse != null) {
            proposalActivity.permission = proposalResponse.getPermission();
            proposalActivity.commercialType = proposalResponse.getData().getCommercial();
            proposalActivity.getBinding().tvProposalType.setText(proposalActivity.commercialType == 1 ? "Techno Commercial" : "Quotation");
            // The title is set only when proposals exist; with none, the section is hidden below.
            if (!proposalResponse.getData().getProposals().isEmpty()) {
                proposalActivity.getBinding().tvProposalTitle.setText(proposalResponse.getData().getTitle());
                proposalActivity.proposalList.addAll(proposalResponse.getData().getProposals());
            }
            // The proposals section is shown only when the list holds at least one item.
            proposalActivity.getBinding().relProposals.setVisibility(proposalActivity.proposalList.size() > 0 ? View.VISIBLE : View.GONE);
            proposalActivity.proposalAdapter.notifyDataSetChanged();
        }
    }

    private static final void onDeleteConfirmed(ProposalActivity proposalActivity, int position, DialogInterface dialogInterface, int which) {
        // Sends the tapped proposal's id, as a string, to loadProposalsByVersion; the row is
        // removed locally only when the result is true.
        proposalActivity.viewModel.loadProposalsByVersion(String.valueOf(proposalActivity.proposalList.get(position).getId()))
                .observe(proposalActivity, isSuccessful -> onDeleteResult(proposalActivity, position, isSuccessful));
    }

    private static final void onDeleteResult(ProposalActivity proposalActivity, int position, Boolean isSuccessful) {
        if (isSuccessful) {
            proposalActivity.proposalList.remove(position);
            proposalActivity.proposalAdapter.notifyDataSetChanged();
        }
    }

    // True when no email row exists or the entered emails are not blank
    private final boolean hasValidEmails() {
        if (!this.emailList.isEmpty()) {
            if (this.emailAdapter.joinEmails().length() <= 0) {
                return false;
            }
        }
        return true;
    }

    private final void initializeViews() {
        // The binding must be set first because every later getBinding call reads it.
        setBinding((CheckListBinding) DataBindingUtil.setContentView(this, R.layout.activity_proposal));
        // A missing extra becomes the empty string, which makes loadProposals skip the fetch.
        String stringExtra = getIntent().getStringExtra("project_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.projectId = stringExtra;

        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Proposal", true);

        this.viewModel = new ViewModelProvider(this).get(ProposalViewModel.class);
        this.viewModel.init(this);
        this.emailAdapter = new EmailAdapter(this, this.emailList);
        RecyclerView recyclerView = getBinding().rvEmails;
        recyclerView.setAdapter(this.emailAdapter);
        this.proposalAdapter = new ProposalAdapter(this.proposalList, this);
        RecyclerView proposalRecyclerView = getBinding().rvProposals;
        proposalRecyclerView.setAdapter(this.proposalAdapter);
        // Loading starts only after both adapters exist, since loadProposals notifies them.
        loadProposals();
        getBinding().imgAddEmail.setOnClickListener(this.clickListener);
        getBinding().btnSubmit.setOnClickListener(this.clickListener);
    }

    @Override
    public void onMediaAction(int position, int type, boolean isDelete) {
        // Deleting needs edit rights; with them a yes/no dialog asks first, otherwise the
        // permission-denied message shows.
        if (isDelete) {
            if (this.permission.canEdit()) {
                String string = getString(R.string.alert_msg_proposal_delete);
                showYesNoDialog(string, (dialogInterface, which) -> onDeleteConfirmed(this, position, dialogInterface, which));
                return;
            }
            ViewUtils.showPermissionDenied(this);
            return;
        }
        // Type 1 downloads the proposal's file when its path is neither null nor empty; other
        // types do nothing.
        if (type == 1) {
            String path = this.proposalList.get(position).getPath();
            boolean pathEmpty = true;
            if (!(path == null || path.length() == 0)) {
                pathEmpty = false;
            }
            if (!pathEmpty) {
                downloadFile(this.proposalList.get(position).getPath());
            }
        }
    }

    public final CheckListBinding getBinding() {
        return this.mBinder;
    }

    public final void setBinding(CheckListBinding checkListBinding) {
        this.mBinder = checkListBinding;
    }

    /**
     * Found views are cached by id; misses are not stored, so a later lookup tries findViewById
     * again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                map.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }

    @Override
    public void onMediaAction(int position, int action, boolean isChecked, int value) {
        // This overload keeps the interface's default behavior.
        MediaCallback.super.onMediaAction(position, action, isChecked, value);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initializeViews();
    }

}
