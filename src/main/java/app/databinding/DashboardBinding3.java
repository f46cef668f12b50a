/*
 * Holds the dashboard views that code outside the layout reaches: one LinearLayout per tile and
 * the TextViews that carry counts and capacities. A subclass passes the mapped views in through
 * the constructor and implements setMyDashboard. Callers reach the views through the public
 * fields. Every field is final, so the set of views is fixed when the binding is built and cannot
 * be swapped later.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.MyDashboard;

/**
 * My dashboard (layout fragment_my_dashboard; the Impl is DashboardLeadsBinding): one tappable
 * tile per count of MyDashboard and the count texts the myDashboard variable fills.
 */
public abstract class DashboardBinding3 extends ViewDataBinding {
    /**
     * Tiles whose names end in 1 and 2 come in pairs, and each member of a pair is its own field
     * and its own constructor argument, so either can be addressed alone.
     */
    public final LinearLayout llAccept1;
    public final LinearLayout llAccept2;
    public final LinearLayout llAhaLeads;
    public final LinearLayout llApplicationSubmitted;
    public final LinearLayout llCeiInspection;
    public final LinearLayout llCommissioning;
    public final LinearLayout llDataLogger;
    public final LinearLayout llDiscomLetter;
    public final LinearLayout llDocumentVerified;
    public final LinearLayout llEnq;
    public final LinearLayout llEnqAssign;
    public final LinearLayout llEnqAssign2;
    public final LinearLayout llEnqNotAssign;
    public final LinearLayout llEnqNotAssign2;
    public final LinearLayout llEnqTotal;
    public final LinearLayout llEnqTotal2;
    public final LinearLayout llEstimatedCost;
    public final LinearLayout llFeasibilityApproval;
    public final LinearLayout llForward1;
    public final LinearLayout llForward2;
    public final LinearLayout llLeadConverted1;
    public final LinearLayout llLeadConverted2;
    public final LinearLayout llLeadLost1;
    public final LinearLayout llLeadLost2;
    public final LinearLayout llMeterInstallation;
    public final LinearLayout llMyLead;
    public final LinearLayout llMyProject;
    public final LinearLayout llNotIntrested1;
    public final LinearLayout llNotIntrested2;
    public final LinearLayout llNotQualified1;
    public final LinearLayout llNotQualified2;
    public final LinearLayout llOrderConfirmed;
    public final LinearLayout llPaymentReceived;
    public final LinearLayout llPending1;
    public final LinearLayout llPending2;
    public final LinearLayout llProposal;
    public final LinearLayout llReject1;
    public final LinearLayout llReject2;
    public final LinearLayout llSiteSurvey;
    public final LinearLayout llStillLead1;
    public final LinearLayout llStillLead2;
    public final LinearLayout llSubsidyClaimed;
    public final LinearLayout llWorkExecution;
    /**
     * Spelled with a lower-case c, unlike llCeiInspection; code that reaches this field must use
     * this exact name.
     */
    public final LinearLayout llceiApproval;
    /**
     * Of the views this class holds, only these text views carry values from the model. The
     * layouts above are containers, and this class writes nothing into any of the fields itself.
     */
    public final TextView tvEnqAssign;
    public final TextView tvEnqNotAssign;
    public final TextView tvEnqTotal;
    public final TextView tvEnqTotalWithPv;
    public final TextView tvInverterCapacity;
    public final TextView tvInverterCount;
    public final TextView tvProjectCapacity;
    public final TextView tvProjectCount;
    public final TextView tvSiteSurveyCapacity;
    public final TextView tvSiteSurveyCount;

    /**
     * The model last passed to setMyDashboard, protected so the subclass can read it when it
     * rebinds; it is null until a model is set, since the constructor never assigns it.
     */
    protected MyDashboard myDashboard;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views. All
     * 54 views share just two types, so a swap would still compile but leave a field pointing at
     * the wrong view.
     */
    protected DashboardBinding3(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llAccept1,
            LinearLayout llAccept2,
            LinearLayout llAhaLeads,
            LinearLayout llApplicationSubmitted,
            LinearLayout llCeiInspection,
            LinearLayout llCommissioning,
            LinearLayout llDataLogger,
            LinearLayout llDiscomLetter,
            LinearLayout llDocumentVerified,
            LinearLayout llEnq,
            LinearLayout llEnqAssign,
            LinearLayout llEnqAssign2,
            LinearLayout llEnqNotAssign,
            LinearLayout llEnqNotAssign2,
            LinearLayout llEnqTotal,
            LinearLayout llEnqTotal2,
            LinearLayout llEstimatedCost,
            LinearLayout llFeasibilityApproval,
            LinearLayout llForward1,
            LinearLayout llForward2,
            LinearLayout llLeadConverted1,
            LinearLayout llLeadConverted2,
            LinearLayout llLeadLost1,
            LinearLayout llLeadLost2,
            LinearLayout llMeterInstallation,
            LinearLayout llMyLead,
            LinearLayout llMyProject,
            LinearLayout llNotIntrested1,
            LinearLayout llNotIntrested2,
            LinearLayout llNotQualified1,
            LinearLayout llNotQualified2,
            LinearLayout llOrderConfirmed,
            LinearLayout llPaymentReceived,
            LinearLayout llPending1,
            LinearLayout llPending2,
            LinearLayout llProposal,
            LinearLayout llReject1,
            LinearLayout llReject2,
            LinearLayout llSiteSurvey,
            LinearLayout llStillLead1,
            LinearLayout llStillLead2,
            LinearLayout llSubsidyClaimed,
            LinearLayout llWorkExecution,
            LinearLayout llceiApproval,
            TextView tvEnqAssign,
            TextView tvEnqNotAssign,
            TextView tvEnqTotal,
            TextView tvEnqTotalWithPv,
            TextView tvInverterCapacity,
            TextView tvInverterCount,
            TextView tvProjectCapacity,
            TextView tvProjectCount,
            TextView tvSiteSurveyCapacity,
            TextView tvSiteSurveyCount) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // Java requires this super call before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.llAccept1 = llAccept1;
        this.llAccept2 = llAccept2;
        this.llAhaLeads = llAhaLeads;
        this.llApplicationSubmitted = llApplicationSubmitted;
        this.llCeiInspection = llCeiInspection;
        this.llCommissioning = llCommissioning;
        this.llDataLogger = llDataLogger;
        this.llDiscomLetter = llDiscomLetter;
        this.llDocumentVerified = llDocumentVerified;
        this.llEnq = llEnq;
        this.llEnqAssign = llEnqAssign;
        this.llEnqAssign2 = llEnqAssign2;
        this.llEnqNotAssign = llEnqNotAssign;
        this.llEnqNotAssign2 = llEnqNotAssign2;
        this.llEnqTotal = llEnqTotal;
        this.llEnqTotal2 = llEnqTotal2;
        this.llEstimatedCost = llEstimatedCost;
        this.llFeasibilityApproval = llFeasibilityApproval;
        this.llForward1 = llForward1;
        this.llForward2 = llForward2;
        this.llLeadConverted1 = llLeadConverted1;
        this.llLeadConverted2 = llLeadConverted2;
        this.llLeadLost1 = llLeadLost1;
        this.llLeadLost2 = llLeadLost2;
        this.llMeterInstallation = llMeterInstallation;
        this.llMyLead = llMyLead;
        this.llMyProject = llMyProject;
        this.llNotIntrested1 = llNotIntrested1;
        this.llNotIntrested2 = llNotIntrested2;
        this.llNotQualified1 = llNotQualified1;
        this.llNotQualified2 = llNotQualified2;
        this.llOrderConfirmed = llOrderConfirmed;
        this.llPaymentReceived = llPaymentReceived;
        this.llPending1 = llPending1;
        this.llPending2 = llPending2;
        this.llProposal = llProposal;
        this.llReject1 = llReject1;
        this.llReject2 = llReject2;
        this.llSiteSurvey = llSiteSurvey;
        this.llStillLead1 = llStillLead1;
        this.llStillLead2 = llStillLead2;
        this.llSubsidyClaimed = llSubsidyClaimed;
        this.llWorkExecution = llWorkExecution;
        this.llceiApproval = llceiApproval;
        this.tvEnqAssign = tvEnqAssign;
        this.tvEnqNotAssign = tvEnqNotAssign;
        this.tvEnqTotal = tvEnqTotal;
        this.tvEnqTotalWithPv = tvEnqTotalWithPv;
        this.tvInverterCapacity = tvInverterCapacity;
        this.tvInverterCount = tvInverterCount;
        this.tvProjectCapacity = tvProjectCapacity;
        this.tvProjectCount = tvProjectCount;
        this.tvSiteSurveyCapacity = tvSiteSurveyCapacity;
        this.tvSiteSurveyCount = tvSiteSurveyCount;
    }

    /**
     * myDashboard is protected, so code outside the subclass and the package sets the model only
     * through this method.
     */
    public abstract void setMyDashboard(MyDashboard myDashboard);
}
