package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.MyDashboard;
import com.suryatechsolar.app.R;
import java.util.function.Supplier;

/**
 * Binding for layout/fragment_my_dashboard, written by gen_binding.py in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class DashboardBinding3Impl extends DashboardBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAccept1, 1);
        sViewsWithIds.put(R.id.llAccept2, 2);
        sViewsWithIds.put(R.id.llAhaLeads, 3);
        sViewsWithIds.put(R.id.llApplicationSubmitted, 4);
        sViewsWithIds.put(R.id.llCeiInspection, 5);
        sViewsWithIds.put(R.id.llCommissioning, 6);
        sViewsWithIds.put(R.id.llDataLogger, 7);
        sViewsWithIds.put(R.id.llDiscomLetter, 8);
        sViewsWithIds.put(R.id.llDocumentVerified, 9);
        sViewsWithIds.put(R.id.llEnq, 10);
        sViewsWithIds.put(R.id.llEnqAssign, 11);
        sViewsWithIds.put(R.id.llEnqAssign2, 12);
        sViewsWithIds.put(R.id.llEnqNotAssign, 13);
        sViewsWithIds.put(R.id.llEnqNotAssign2, 14);
        sViewsWithIds.put(R.id.llEnqTotal, 15);
        sViewsWithIds.put(R.id.llEnqTotal2, 16);
        sViewsWithIds.put(R.id.llFeasibilityApproval, 17);
        sViewsWithIds.put(R.id.llForward1, 18);
        sViewsWithIds.put(R.id.llForward2, 19);
        sViewsWithIds.put(R.id.llLeadConverted1, 20);
        sViewsWithIds.put(R.id.llLeadConverted2, 21);
        sViewsWithIds.put(R.id.llLeadLost1, 22);
        sViewsWithIds.put(R.id.llLeadLost2, 23);
        sViewsWithIds.put(R.id.llMeterInstallation, 24);
        sViewsWithIds.put(R.id.llMyLead, 25);
        sViewsWithIds.put(R.id.llMyProject, 26);
        sViewsWithIds.put(R.id.llNotIntrested1, 27);
        sViewsWithIds.put(R.id.llNotIntrested2, 28);
        sViewsWithIds.put(R.id.llNotQualified1, 29);
        sViewsWithIds.put(R.id.llOrderConfirmed, 30);
        sViewsWithIds.put(R.id.llPending1, 31);
        sViewsWithIds.put(R.id.llPending2, 32);
        sViewsWithIds.put(R.id.llProposal, 33);
        sViewsWithIds.put(R.id.llReject1, 34);
        sViewsWithIds.put(R.id.llReject2, 35);
        sViewsWithIds.put(R.id.llSiteSurvey, 36);
        sViewsWithIds.put(R.id.llStillLead1, 37);
        sViewsWithIds.put(R.id.llSubsidyClaimed, 38);
        sViewsWithIds.put(R.id.llWorkExecution, 39);
        sViewsWithIds.put(R.id.llceiApproval, 40);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public DashboardBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private DashboardBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[40]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDashboard(MyDashboard dashboard) {
        this.dashboard = dashboard;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
        MyDashboard d = dashboard;
        if (d == null) {
            return;
        }
        count(llEnq, () -> d.getEnquiry().getTotalInqueryCount());
        count(llEnqTotal, () -> d.getEnquiry().getTotalInqueryCount());
        count(llEnqAssign, () -> d.getEnquiry().getInqueryAssignedCount());
        count(llEnqNotAssign, () -> d.getEnquiry().getInqueryNotAssignedCount());
        count(llEnqTotal2, () -> d.getEnquiry().getInqueryPVCount());
        count(llEnqAssign2, () -> d.getEnquiry().getInqueryAssignedCount());
        count(llEnqNotAssign2, () -> d.getEnquiry().getInqueryNotAssignedCount());
        count(llAhaLeads, () -> d.getLeads().getAHATotalLeads());
        count(llPending1, () -> d.getLeads().getPendingCount());
        count(llPending2, () -> d.getLeads().getPendingCount());
        count(llAccept1, () -> d.getLeads().getAcceptCount());
        count(llAccept2, () -> d.getLeads().getAcceptCount());
        count(llReject1, () -> d.getLeads().getRejectCount());
        count(llReject2, () -> d.getLeads().getRejectCount());
        count(llForward1, () -> d.getLeads().getForwardCount());
        count(llForward2, () -> d.getLeads().getForwardCount());
        count(llMyLead, () -> d.getMyLeads().getTotalLeads());
        count(llStillLead1, () -> d.getMyLeads().getStillALead());
        count(llLeadConverted1, () -> d.getMyLeads().getConvertEnquiry());
        count(llLeadConverted2, () -> d.getMyLeads().getConvertEnquiry());
        count(llLeadLost1, () -> d.getMyLeads().getArchived());
        count(llLeadLost2, () -> d.getMyLeads().getArchived());
        count(llNotIntrested1, () -> d.getMyLeads().getNotIntrested());
        count(llNotIntrested2, () -> d.getMyLeads().getNotIntrested());
        count(llNotQualified1, () -> d.getMyLeads().getNotQualified());
        count(llMyProject, () -> d.getMyprojects().getTotalProjectCount());
        count(llSiteSurvey, () -> d.getSiteSurvey().getTotalSitesurveyCount());
        count(llProposal, () -> d.getProposal().getTotalProposalCount());
        count(llOrderConfirmed, () -> d.getOrderConfirm().getTotalOrderConfirmCount());
        count(llCommissioning, () -> d.getCommissioing().getTotalCommissioningCount());
        count(llDataLogger, () -> d.getDataLogger().getTotalDataLoggerCount());
        count(llApplicationSubmitted, () -> d.getApplicationSubmitted().getTotalApplicationSubmittedCount());
        count(llDocumentVerified, () -> d.getDocumentVerified().getApplicationCount());
        count(llDiscomLetter, () -> d.getDiscomLetter().getApplicationCount());
        count(llFeasibilityApproval, () -> d.getFeasibilityApproved().getApplicationCount());
        count(llceiApproval, () -> d.getCEIApproval().getApplicationCount());
        count(llWorkExecution, () -> d.getWorkExecution().getApplicationCount());
        count(llCeiInspection, () -> d.getCEIInspection().getApplicationCount());
        count(llMeterInstallation, () -> d.getMeterInstallation().getApplicationCount());
        count(llSubsidyClaimed, () -> d.getSubsidyClaimed().getApplicationCount());
    }

    /** Shows a tile's count in its second text; a section the server left out shows nothing. */
    private static void count(LinearLayout tile, Supplier<Object> value) {
        Object v;
        try {
            v = value.get();
        } catch (NullPointerException e) {
            v = null;
        }
        ((TextView) tile.getChildAt(1)).setText(v == null ? "" : String.valueOf(v));
    }

}
