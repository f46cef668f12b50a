/*
 * Collects a submit button, a card, two checkboxes, an image, the RecyclerViews rvEmails and
 * rvProposals, two labels and a nested toolbar binding. The constructor stores each of them once
 * in a public final field. The only bindable variable is cardModel, of type
 * ProposalResponse.ProposalDetails.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.ProposalResponse;

public abstract class CheckListBinding extends ViewDataBinding {
    /**
     * chkEmailCustomer and chkEmailTeam are both CheckBox, and rvEmails and rvProposals are both
     * RecyclerView. Exchanging either pair at the call site would still compile and mix the fields
     * up.
     */
    protected CheckListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                               AppCompatButton btnSubmit, CardView relProposals, CheckBox chkEmailCustomer, CheckBox chkEmailTeam,
                               ImageView imgAddEmail, RecyclerView rvEmails, RecyclerView rvProposals, TextView tvProposalTitle,
                               ToolbarSimpleBackBinding footerInclude, TextView tvProposalType) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.relProposals = relProposals;
        this.chkEmailCustomer = chkEmailCustomer;
        this.chkEmailTeam = chkEmailTeam;
        this.imgAddEmail = imgAddEmail;
        this.rvEmails = rvEmails;
        this.rvProposals = rvProposals;
        this.tvProposalTitle = tvProposalTitle;
        this.footerInclude = footerInclude;
        // tvProposalType comes after footerInclude in the argument list, unlike the order of the
        // field declarations.
        this.tvProposalType = tvProposalType;
    }

    public final AppCompatButton btnSubmit;
    public final CardView relProposals;
    public final CheckBox chkEmailCustomer, chkEmailTeam;
    public final ImageView imgAddEmail;
    public final RecyclerView rvEmails, rvProposals;
    public final TextView tvProposalTitle;
    public final ToolbarSimpleBackBinding footerInclude;
    public final TextView tvProposalType;

    /**
     * Protected, so only this class, its subclasses and its package can assign it; it is null
     * until assigned.
     */
    @Bindable
    protected ProposalResponse.ProposalDetails cardModel;
}
