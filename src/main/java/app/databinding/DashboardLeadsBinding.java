/*
 * Fills a dashboard screen's text views from a MyDashboard object: each count or capacity held in
 * the model's sections is turned into a string and written to its own text view. The constructor
 * locates every view through mapBindings, hands the layout containers and ten named text views to
 * the parent binding, and keeps the remaining text views as private fields. setMyDashboard and
 * invalidateAll set a bit in mDirtyFlags and request a later rebind. executeBindings then takes
 * and clears those bits under a lock and, when either bit is set, recomputes and writes all 61
 * texts from one snapshot of the model. Because onFieldChange never reports a change, edits made
 * inside an already bound MyDashboard show only after another setMyDashboard or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.MyDashboard;
import com.suryatechsolar.app.R;

/**
 * Binding for the leads dashboard layout. The parent DashboardBinding3 holds the myDashboard field
 * and the view fields used here as this.tvEnqTotal and the like, since neither is declared in this
 * class; this class adds the private text views, the dirty-bit bookkeeping and the code that turns
 * model values into text.
 */
public class DashboardLeadsBinding extends DashboardBinding3 {
  
  /**
   * Null means the layout has no included sub-layouts, so mapBindings creates no nested bindings
   * for this screen.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps layout view ids to fixed slots in the bindings array. Its 44 entries take slots 62
   * through 105, directly after slots 0 to 61, which hold the root and the text views that receive
   * bound text. Adding an id here needs a free slot, a larger size than the 106 passed to
   * mapBindings, and a matching read in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static  {
    // Slots 62 to 68 hold the enquiry container and its assign, not-assign and total rows, in two
    // numbered sets. llEnq lands in slot 62 and comes back as bindings[62] in the constructor;
    // every put below works the same way, so a slot number here and the index read there must stay
    // in step.
    sViewsWithIds.put(R.id.llEnq, 62);
    sViewsWithIds.put(R.id.llEnqNotAssign, 63);
    sViewsWithIds.put(R.id.llEnqAssign, 64);
    sViewsWithIds.put(R.id.llEnqTotal, 65);
    sViewsWithIds.put(R.id.llEnqNotAssign2, 66);
    sViewsWithIds.put(R.id.llEnqAssign2, 67);
    sViewsWithIds.put(R.id.llEnqTotal2, 68);
    // Slots 69 to 77 hold the AHA leads container and its pending, accept, reject and forward
    // rows, each in two numbered variants.
    sViewsWithIds.put(R.id.llAhaLeads, 69);
    sViewsWithIds.put(R.id.llPending1, 70);
    sViewsWithIds.put(R.id.llAccept1, 71);
    sViewsWithIds.put(R.id.llReject1, 72);
    sViewsWithIds.put(R.id.llForward1, 73);
    sViewsWithIds.put(R.id.llPending2, 74);
    sViewsWithIds.put(R.id.llAccept2, 75);
    sViewsWithIds.put(R.id.llReject2, 76);
    sViewsWithIds.put(R.id.llForward2, 77);
    // Slots 78 to 88 hold the my-leads container and its status rows, again in two numbered sets
    // of five.
    sViewsWithIds.put(R.id.llMyLead, 78);
    sViewsWithIds.put(R.id.llStillLead1, 79);
    sViewsWithIds.put(R.id.llLeadConverted1, 80);
    sViewsWithIds.put(R.id.llLeadLost1, 81);
    sViewsWithIds.put(R.id.llNotIntrested1, 82);
    sViewsWithIds.put(R.id.llNotQualified1, 83);
    sViewsWithIds.put(R.id.llStillLead2, 84);
    sViewsWithIds.put(R.id.llLeadConverted2, 85);
    sViewsWithIds.put(R.id.llLeadLost2, 86);
    sViewsWithIds.put(R.id.llNotIntrested2, 87);
    sViewsWithIds.put(R.id.llNotQualified2, 88);
    // Slots 89 to 105 hold the project container followed by one row per project stage, from site
    // survey through to subsidy claimed.
    sViewsWithIds.put(R.id.llMyProject, 89);
    sViewsWithIds.put(R.id.llSiteSurvey, 90);
    sViewsWithIds.put(R.id.llProposal, 91);
    sViewsWithIds.put(R.id.llOrderConfirmed, 92);
    sViewsWithIds.put(R.id.llEstimatedCost, 93);
    sViewsWithIds.put(R.id.llPaymentReceived, 94);
    sViewsWithIds.put(R.id.llCommissioning, 95);
    sViewsWithIds.put(R.id.llDataLogger, 96);
    sViewsWithIds.put(R.id.llApplicationSubmitted, 97);
    sViewsWithIds.put(R.id.llDocumentVerified, 98);
    sViewsWithIds.put(R.id.llDiscomLetter, 99);
    sViewsWithIds.put(R.id.llFeasibilityApproval, 100);
    sViewsWithIds.put(R.id.llceiApproval, 101);
    sViewsWithIds.put(R.id.llWorkExecution, 102);
    sViewsWithIds.put(R.id.llCeiInspection, 103);
    sViewsWithIds.put(R.id.llMeterInstallation, 104);
    sViewsWithIds.put(R.id.llSubsidyClaimed, 105);
  }
  
  // views
  private final RelativeLayout mboundView0;
  
  /**
   * Text views 10 to 15 show the MyLeads figures in this order: total leads, still a lead, convert
   * enquiry, archived, not interested and not qualified.
   */
  private final TextView mboundView10;
  
  private final TextView mboundView11;
  
  private final TextView mboundView12;
  
  private final TextView mboundView13;
  
  private final TextView mboundView14;
  
  private final TextView mboundView15;
  
  /**
   * Views 20 to 32 show count then capacity for proposal and order confirm, then the estimated
   * cost alone in view 24, the payment received count alone in view 25, count then capacity for
   * PPA download, commissioning and data logger, and the PV module count in view 32.
   */
  private final TextView mboundView20;
  
  private final TextView mboundView21;
  
  private final TextView mboundView22;
  
  private final TextView mboundView23;
  
  private final TextView mboundView24;
  
  private final TextView mboundView25;
  
  private final TextView mboundView26;
  
  private final TextView mboundView27;
  
  private final TextView mboundView28;
  
  private final TextView mboundView29;
  
  private final TextView mboundView30;
  
  private final TextView mboundView31;
  
  private final TextView mboundView32;
  
  /**
   * Holds the PV module capacity. Slots 33 and 35 go to text views of the parent instead, which is
   * why no private field exists for those two numbers.
   */
  private final TextView mboundView34;
  
  /**
   * Views 36 to 43 show assigned then completed counts, in pairs, for external project, civil
   * activities, electrical and installation of system.
   */
  private final TextView mboundView36;
  
  private final TextView mboundView37;
  
  private final TextView mboundView38;
  
  private final TextView mboundView39;
  
  private final TextView mboundView40;
  
  private final TextView mboundView41;
  
  private final TextView mboundView42;
  
  private final TextView mboundView43;
  
  /**
   * Views 44 to 61 show count then capacity, in pairs, for application submitted, document
   * verified, discom letter, feasibility approved, CEI approval, work execution, CEI inspection,
   * meter installation and subsidy claimed.
   */
  private final TextView mboundView44;
  
  private final TextView mboundView45;
  
  private final TextView mboundView46;
  
  private final TextView mboundView47;
  
  private final TextView mboundView48;
  
  private final TextView mboundView49;
  
  /**
   * Shows the AHA total leads with the AHA capacity in brackets; it is the only private view that
   * takes a combined string rather than a single value.
   */
  private final TextView mboundView5;
  
  private final TextView mboundView50;
  
  private final TextView mboundView51;
  
  private final TextView mboundView52;
  
  private final TextView mboundView53;
  
  private final TextView mboundView54;
  
  private final TextView mboundView55;
  
  private final TextView mboundView56;
  
  private final TextView mboundView57;
  
  private final TextView mboundView58;
  
  private final TextView mboundView59;
  
  /**
   * Shows the Leads pending count; views 7, 8 and 9 show the accept, reject and forward counts of
   * the same Leads section.
   */
  private final TextView mboundView6;
  
  private final TextView mboundView60;
  
  private final TextView mboundView61;
  
  private final TextView mboundView7;
  
  private final TextView mboundView8;
  
  private final TextView mboundView9;
  
  // bit 0x1: myDashboard changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1;
  
  /**
   * mapBindings walks the inflated view tree under root and returns a 106-slot array of views:
   * slots 0 to 61 are filled from the layout's binding tags and slots 62 to 105 from the ids in
   * sViewsWithIds. The private constructor below then casts each slot to its widget type.
   */
  public DashboardLeadsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 106 ,sIncludes, sViewsWithIds));
  }
  
  /**
   * Each slot is cast to the type this binding expects; a layout whose view at that slot is
   * another class fails here with a ClassCastException, so layout changes and the casts must move
   * together.
   */
  private DashboardLeadsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The LinearLayouts and the ten named text views are passed to the parent in the parent's own
    // parameter order, which is not slot order (71, 75, 69 and so on). Arguments are positional,
    // so moving one means changing the matching parent parameter too.
    super(bindingComponent, root, 0
        // views
        , (LinearLayout) bindings[71]
        , (LinearLayout) bindings[75]
        , (LinearLayout) bindings[69]
        , (LinearLayout) bindings[97]
        , (LinearLayout) bindings[103]
        , (LinearLayout) bindings[95]
        , (LinearLayout) bindings[96]
        , (LinearLayout) bindings[99]
        , (LinearLayout) bindings[98]
        , (LinearLayout) bindings[62]
        , (LinearLayout) bindings[64]
        , (LinearLayout) bindings[67]
        , (LinearLayout) bindings[63]
        , (LinearLayout) bindings[66]
        , (LinearLayout) bindings[65]
        , (LinearLayout) bindings[68]
        , (LinearLayout) bindings[93]
        , (LinearLayout) bindings[100]
        , (LinearLayout) bindings[73]
        , (LinearLayout) bindings[77]
        , (LinearLayout) bindings[80]
        , (LinearLayout) bindings[85]
        , (LinearLayout) bindings[81]
        , (LinearLayout) bindings[86]
        , (LinearLayout) bindings[104]
        , (LinearLayout) bindings[78]
        , (LinearLayout) bindings[89]
        , (LinearLayout) bindings[82]
        , (LinearLayout) bindings[87]
        , (LinearLayout) bindings[83]
        , (LinearLayout) bindings[88]
        , (LinearLayout) bindings[92]
        , (LinearLayout) bindings[94]
        , (LinearLayout) bindings[70]
        , (LinearLayout) bindings[74]
        , (LinearLayout) bindings[91]
        , (LinearLayout) bindings[72]
        , (LinearLayout) bindings[76]
        , (LinearLayout) bindings[90]
        , (LinearLayout) bindings[79]
        , (LinearLayout) bindings[84]
        , (LinearLayout) bindings[105]
        , (LinearLayout) bindings[102]
        , (LinearLayout) bindings[101]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[35]
        , (TextView) bindings[33]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[4]
        );
    // The root container always sits in slot 0 of the array returned by mapBindings.
    this.mboundView0 = (RelativeLayout) bindings[0];
    // mapBindings found this view through its layout tag; clearing the tag here leaves it empty
    // for other code, and every bound view below is given the same treatment right after its cast.
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView20 = (TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (TextView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (TextView) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (TextView) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (TextView) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (TextView) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (TextView) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (TextView) bindings[28];
    this.mboundView28.setTag(null);
    this.mboundView29 = (TextView) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView30 = (TextView) bindings[30];
    this.mboundView30.setTag(null);
    this.mboundView31 = (TextView) bindings[31];
    this.mboundView31.setTag(null);
    this.mboundView32 = (TextView) bindings[32];
    this.mboundView32.setTag(null);
    this.mboundView34 = (TextView) bindings[34];
    this.mboundView34.setTag(null);
    this.mboundView36 = (TextView) bindings[36];
    this.mboundView36.setTag(null);
    this.mboundView37 = (TextView) bindings[37];
    this.mboundView37.setTag(null);
    this.mboundView38 = (TextView) bindings[38];
    this.mboundView38.setTag(null);
    this.mboundView39 = (TextView) bindings[39];
    this.mboundView39.setTag(null);
    this.mboundView40 = (TextView) bindings[40];
    this.mboundView40.setTag(null);
    this.mboundView41 = (TextView) bindings[41];
    this.mboundView41.setTag(null);
    this.mboundView42 = (TextView) bindings[42];
    this.mboundView42.setTag(null);
    this.mboundView43 = (TextView) bindings[43];
    this.mboundView43.setTag(null);
    this.mboundView44 = (TextView) bindings[44];
    this.mboundView44.setTag(null);
    this.mboundView45 = (TextView) bindings[45];
    this.mboundView45.setTag(null);
    this.mboundView46 = (TextView) bindings[46];
    this.mboundView46.setTag(null);
    this.mboundView47 = (TextView) bindings[47];
    this.mboundView47.setTag(null);
    this.mboundView48 = (TextView) bindings[48];
    this.mboundView48.setTag(null);
    this.mboundView49 = (TextView) bindings[49];
    this.mboundView49.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView50 = (TextView) bindings[50];
    this.mboundView50.setTag(null);
    this.mboundView51 = (TextView) bindings[51];
    this.mboundView51.setTag(null);
    this.mboundView52 = (TextView) bindings[52];
    this.mboundView52.setTag(null);
    this.mboundView53 = (TextView) bindings[53];
    this.mboundView53.setTag(null);
    this.mboundView54 = (TextView) bindings[54];
    this.mboundView54.setTag(null);
    this.mboundView55 = (TextView) bindings[55];
    this.mboundView55.setTag(null);
    this.mboundView56 = (TextView) bindings[56];
    this.mboundView56.setTag(null);
    this.mboundView57 = (TextView) bindings[57];
    this.mboundView57.setTag(null);
    this.mboundView58 = (TextView) bindings[58];
    this.mboundView58.setTag(null);
    this.mboundView59 = (TextView) bindings[59];
    this.mboundView59.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView60 = (TextView) bindings[60];
    this.mboundView60.setTag(null);
    this.mboundView61 = (TextView) bindings[61];
    this.mboundView61.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    // The parent's ten text views were already assigned by the super call, so only their tags need
    // clearing at this point.
    this.tvEnqAssign.setTag(null);
    this.tvEnqTotalWithPv.setTag(null);
    this.tvEnqNotAssign.setTag(null);
    this.tvInverterCapacity.setTag(null);
    this.tvInverterCount.setTag(null);
    this.tvProjectCapacity.setTag(null);
    this.tvProjectCount.setTag(null);
    this.tvSiteSurveyCapacity.setTag(null);
    this.tvSiteSurveyCount.setTag(null);
    this.tvEnqTotal.setTag(null);
    // Stores this binding on the root view, so the binding can be found again from that view
    // later, as DataBindingUtil.getBinding does.
    setRootTag(root);
    // Schedules the first full bind. Until now mDirtyFlags holds -1 from its initializer;
    // invalidateAll narrows it to the single full-rebind bit 0x2, and the texts are written on the
    // later executeBindings pass, not inside the constructor.
    invalidateAll();
  }
  
  /**
   * Marks everything for rebinding and asks for a bind pass; the constructor relies on it to
   * produce the first set of texts.
   */
  @Override
  public void invalidateAll() {
    // The lock on this object guards mDirtyFlags against executeBindings, which reads and clears
    // the field under the same monitor.
    synchronized(this) {
            // Plain assignment rather than OR drops any pending 0x1 bit, which changes nothing
            // because executeBindings does the same full refresh for either bit.
            mDirtyFlags = 0x2L;
    }
    // Called outside the lock; requestRebind arranges for executeBindings to run later instead of
    // running it here, so this call returns before any view changes.
    requestRebind();
  }
  
  /**
   * Reports whether a bind pass is still owed, judged solely from mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the -1 initial value and the 0x2 left by
        // the constructor; executeBindings sets the field to 0, so this turns false once a pass
        // has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Supplies the model to show; null is accepted and leads to the fallback texts described in
   * executeBindings.
   */
  @Override
  public void setMyDashboard(MyDashboard MyDashboard) {
    // The field is written before the dirty bit is set under the lock, so a bind pass that sees
    // the bit, having taken the same lock, also sees this new object.
    this.myDashboard = MyDashboard;
    synchronized(this) {
      // OR keeps a 0x2 full-rebind bit that may already be pending, instead of overwriting it as
      // invalidateAll does.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding through the parent's property-change
    // mechanism, passing the fixed id 158.
    notifyPropertyChanged(158);
    // Requests a later executeBindings pass, the same inherited method that invalidateAll calls.
    super.requestRebind();
  }

  /**
   * Runs a pending bind: snapshots and clears the dirty bits, reads every section of the current
   * MyDashboard, converts each value to text and writes all 61 text views. All values are computed
   * into locals first and written in one block at the end, so the views are set from a single
   * reading of the model.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step means a setMyDashboard arriving during the
      // rest of this method sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

        // Reading the field once into a local keeps every section below coming from the same
        // MyDashboard, even if setMyDashboard replaces the field while this method runs.
        MyDashboard myDashboard1 = myDashboard;
        // Each display string starts null and is filled only inside the 0x3 branch; the write
        // block uses the same test on the same snapshot, so no view ever receives one of these
        // initial nulls.
        java.lang.String MyLeadsTotalLeadsMyLeadsTotalLeads = null;
        java.lang.String MyLeadsStillALeadMyLeadsStillALead = null;
        java.lang.String MyLeadsConvertEnquiryMyLeadsConvertEnquiry = null;
        java.lang.String MyLeadsArchivedMyLeadsArchived = null;
        java.lang.String MyLeadsNotIntrestedMyLeadsNotIntrested = null;
        java.lang.String MyLeadsNotQualifiedMyLeadsNotQualified = null;
        java.lang.String ProposalTotalProposalCountProposalTotalProposalCount = null;
        java.lang.String ProposalTotalProposalCapacityKWProposalTotalProposalCapacityKW = null;
        java.lang.String OrderConfirmTotalOrderConfirmCountOrderConfirmTotalOrderConfirmCount = null;
        java.lang.String OrderConfirmTotalOrderConfirmCapacityKWOrderConfirmTotalOrderConfirmCapacityKW = null;
        java.lang.String EstimatedAmountTotalEstimatedCostEstimatedAmountTotalEstimatedCost = null;
        java.lang.String PaymentReceivedTotalPaymentReceivedCountPaymentReceivedTotalPaymentReceivedCount = null;
        java.lang.String PPADownloadTotalPPADownloadCountPPADownloadTotalPPADownloadCount1 = null;
        java.lang.String PPADownloadTotalPPADownloadCapacityKWPPADownloadTotalPPADownloadCapacityKW = null;
        java.lang.String CommissioingTotalCommissioningCountCommissioingTotalCommissioningCount = null;
        java.lang.String CommissioingTotalCommissioningCapacityKWCommissioingTotalCommissioningCapacityKW = null;
        java.lang.String DataLoggerTotalDataLoggerCountDataLoggerTotalDataLoggerCount = null;
        java.lang.String DataLoggerTotalDataLoggerCapacityDataLoggerTotalDataLoggerCapacity = null;
        java.lang.String MaterialDispatchPvModuleCountMaterialDispatchPvModuleCount = null;
        java.lang.String MaterialDispatchPvModuleCapacityMaterialDispatchPvModuleCapacity = null;
        java.lang.String ExternalProjectTotalAssignedCountExternalProjectTotalAssignedCount = null;
        java.lang.String ExternalProjectTotalCompletedCountExternalProjectTotalCompletedCount = null;
        java.lang.String CivilActivitiesTotalAssignedCountCivilActivitiesTotalAssignedCount = null;
        java.lang.String CivilActivitiesTotalCompletedCountCivilActivitiesTotalCompletedCount = null;
        java.lang.String ElectricalTotalAssignedCountElectricalTotalAssignedCount = null;
        java.lang.String ElectricalTotalCompletedCountElectricalTotalCompletedCount = null;
        java.lang.String InstallationOfSystemTotalAssignedCountInstallationOfSystemTotalAssignedCount = null;
        java.lang.String InstallationOfSystemTotalCompletedCountInstallationOfSystemTotalCompletedCount = null;
        java.lang.String ApplicationSubmittedTotalApplicationSubmittedCountApplicationSubmittedTotalApplicationSubmittedCount = null;
        java.lang.String ApplicationSubmittedTotalApplicationSubmittedCapacityKWApplicationSubmittedTotalApplicationSubmittedCapacityKW = null;
        java.lang.String DocumentVerifiedApplicationCountDocumentVerifiedApplicationCount = null;
        java.lang.String DocumentVerifiedCapacityDocumentVerifiedCapacity = null;
        java.lang.String DiscomLetterApplicationCountMyDashboardDiscomLetterApplicationCount = null;
        java.lang.String DiscomLetterCapacityMyDashboardDiscomLetterCapacity = null;
        java.lang.String LeadsAHATotalLeadsAndCapacity = null;
        java.lang.String FeasibilityApprovedApplicationCountFeasibilityApprovedApplicationCount = null;
        java.lang.String FeasibilityApprovedCapacityFeasibilityApprovedCapacity = null;
        java.lang.String CEIApprovalApplicationCountCEIApprovalApplicationCount = null;
        java.lang.String CEIApprovalCapacityCEIApprovalCapacity = null;
        java.lang.String workExecutionApplicationCountWorkExecutionApplicationCount = null;
        java.lang.String workExecutionCapacityWorkExecutionCapacity = null;
        java.lang.String CEIInspectionApplicationCountCEIInspectionApplicationCount = null;
        java.lang.String CEIInspectionCapacityCEIInspectionCapacity = null;
        java.lang.String MeterInstallationApplicationCountMeterInstallationApplicationCount = null;
        java.lang.String MeterInstallationCapacityMeterInstallationCapacity = null;
        java.lang.String LeadsPendingCountMyDashboardLeadsPendingCount = null;
        java.lang.String SubsidyClaimedApplicationCountSubsidyClaimedApplicationCount = null;
        java.lang.String SubsidyClaimedCapacitySubsidyClaimedCapacity = null;
        java.lang.String LeadsAcceptCountMyDashboardLeadsAcceptCount = null;
        java.lang.String LeadsRejectCountMyDashboardLeadsRejectCount = null;
        java.lang.String LeadsForwardCountMyDashboardLeadsForwardCount = null;
        java.lang.String EnquiryInqueryAssignedCountMyDashboardEnquiryYInqueryAssignedCount = null;
        java.lang.String EnquiryInqueryPVCountMyDashboardEnquiryYInqueryPVCountCat = null;
        java.lang.String EnquiryInqueryNotAssignedCountMyDashboardEnquiryYInqueryNotAssignedCount = null;
        java.lang.String MaterialDispatchInverterCapacityMaterialDispatchInverterCapacity = null;
        java.lang.String MaterialDispatchInverterCountMaterialDispatchInverterCount = null;
        java.lang.String myprojectsTotalProjectCapacityKWMyprojectsTotalProjectCapacityKW = null;
        java.lang.String myprojectsTotalProjectCountMyprojectsTotalProjectCount = null;
        java.lang.String siteSurveyTotalSitesurveyCapacityKWSiteSurveyTotalSitesurveyCapacityKW = null;
        java.lang.String siteSurveyTotalSitesurveyCountSiteSurveyTotalSitesurveyCount = null;
        java.lang.String EnquiryTotalInqueryCountMyDashboardEnquiryYTotalInqueryCount = null;

        // Both defined bits select the same work, so a model change and a full invalidation cost
        // the same: every value is read and every string rebuilt. With no bit set nothing below
        // runs and the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {

                    // Section holders default to null, so a null dashboard flows through the same
                    // null checks as a dashboard that only lacks one section.
                    MyDashboard.DiscomLetter DiscomLetterMyDashboard = null;
                    MyDashboard.Myprojects myprojectsMyDashboard = null;
                    MyDashboard.PaymentReceived PaymentReceivedMyDashboard = null;
                    MyDashboard.Electrical ElectricalMyDashboard = null;
                    MyDashboard.WorkExecution workExecutionMyDashboard = null;
                    MyDashboard.ApplicationSubmitted ApplicationSubmittedMyDashboard = null;
                    MyDashboard.SiteSurvey siteSurveyMyDashboard = null;
                    MyDashboard.CEIInspection CEIInspectionMyDashboard = null;
                    MyDashboard.PPADownload PPADownloadMyDashboard = null;
                    MyDashboard.DataLogger DataLoggerMyDashboard = null;
                    MyDashboard.MyLeads MyLeadsMyDashboard = null;
                    MyDashboard.FeasibilityApproved FeasibilityApprovedMyDashboard = null;
                    MyDashboard.Proposal ProposalMyDashboard = null;
                    MyDashboard.DocumentVerified DocumentVerifiedMyDashboard = null;
                    MyDashboard.ExternalProject ExternalProjectMyDashboard = null;
                    MyDashboard.MeterInstallation MeterInstallationMyDashboard = null;
                    MyDashboard.InstallationOfSystem InstallationOfSystemMyDashboard = null;
                    MyDashboard.EstimatedAmount EstimatedAmountMyDashboard = null;
                    MyDashboard.MaterialDispatch MaterialDispatchMyDashboard = null;
                    MyDashboard.OrderConfirm OrderConfirmMyDashboard = null;
                    MyDashboard.CivilActivities CivilActivitiesMyDashboard = null;
                    MyDashboard.Enquiry EnquiryMyDashboard = null;
                    MyDashboard.Commissioing CommissioingMyDashboard = null;
                    MyDashboard.CEIApproval CEIApprovalMyDashboard = null;
                    MyDashboard.SubsidyClaimed SubsidyClaimedMyDashboard = null;
                    MyDashboard.Leads LeadsMyDashboard = null;
                    // With no dashboard set every getter call is skipped and all sections stay
                    // null; each section is fetched once here and reused below.
                    if (myDashboard1 != null) {
                        // read app.model.DiscomLetter
                        DiscomLetterMyDashboard = myDashboard1.getDiscomLetter();
                        // read myDashboard.myprojects
                        myprojectsMyDashboard = myDashboard1.getMyprojects();
                        // read app.model.PaymentReceived
                        PaymentReceivedMyDashboard = myDashboard1.getPaymentReceived();
                        // read app.model.Electrical
                        ElectricalMyDashboard = myDashboard1.getElectrical();
                        // read myDashboard.workExecution
                        workExecutionMyDashboard = myDashboard1.getWorkExecution();
                        // read app.model.ApplicationSubmitted
                        ApplicationSubmittedMyDashboard = myDashboard1.getApplicationSubmitted();
                        // read myDashboard.siteSurvey
                        siteSurveyMyDashboard = myDashboard1.getSiteSurvey();
                        // read app.model.CEIInspection
                        CEIInspectionMyDashboard = myDashboard1.getCEIInspection();
                        // read app.model.PPADownload
                        PPADownloadMyDashboard = myDashboard1.getPPADownload();
                        // read app.model.DataLogger
                        DataLoggerMyDashboard = myDashboard1.getDataLogger();
                        // read app.model.MyLeads
                        MyLeadsMyDashboard = myDashboard1.getMyLeads();
                        // read app.model.FeasibilityApproved
                        FeasibilityApprovedMyDashboard = myDashboard1.getFeasibilityApproved();
                        // read app.model.Proposal
                        ProposalMyDashboard = myDashboard1.getProposal();
                        // read app.model.DocumentVerified
                        DocumentVerifiedMyDashboard = myDashboard1.getDocumentVerified();
                        // read app.model.ExternalProject
                        ExternalProjectMyDashboard = myDashboard1.getExternalProject();
                        // read app.model.MeterInstallation
                        MeterInstallationMyDashboard = myDashboard1.getMeterInstallation();
                        // read app.model.InstallationOfSystem
                        InstallationOfSystemMyDashboard = myDashboard1.getInstallationOfSystem();
                        // read app.model.EstimatedAmount
                        EstimatedAmountMyDashboard = myDashboard1.getEstimatedAmount();
                        // read app.model.MaterialDispatch
                        MaterialDispatchMyDashboard = myDashboard1.getMaterialDispatch();
                        // read app.model.OrderConfirm
                        OrderConfirmMyDashboard = myDashboard1.getOrderConfirm();
                        // read app.model.CivilActivities
                        CivilActivitiesMyDashboard = myDashboard1.getCivilActivities();
                        // read app.model.Enquiry
                        EnquiryMyDashboard = myDashboard1.getEnquiry();
                        // read app.model.Commissioing
                        CommissioingMyDashboard = myDashboard1.getCommissioing();
                        // read app.model.CEIApproval
                        CEIApprovalMyDashboard = myDashboard1.getCEIApproval();
                        // read app.model.SubsidyClaimed
                        SubsidyClaimedMyDashboard = myDashboard1.getSubsidyClaimed();
                        // read app.model.Leads
                        LeadsMyDashboard = myDashboard1.getLeads();
                    }

                    // Count fields that are ints keep their default of 0 when the section is
                    // absent, while String fields stay null; here the discom application count is
                    // an int for view 48 and the capacity a String for view 49.
                    int DiscomLetterApplicationCount = 0;
                    String DiscomLetterCapacity = null;
                    if (DiscomLetterMyDashboard != null) {
                        DiscomLetterApplicationCount = DiscomLetterMyDashboard.getApplicationCount();
                        DiscomLetterCapacity = DiscomLetterMyDashboard.getCapacity();
                    }
                    // Both myprojects figures are Strings and go to the parent's tvProjectCount
                    // and tvProjectCapacity rather than to private views.
                    String myprojectsTotalProjectCount = null;
                    String myprojectsTotalProjectCapacityKW = null;
                    if (myprojectsMyDashboard != null) {
                        myprojectsTotalProjectCount = myprojectsMyDashboard.getTotalProjectCount();
                        myprojectsTotalProjectCapacityKW =
                                myprojectsMyDashboard.getTotalProjectCapacityKW();
                    }
                    // Only the payment count is read from PaymentReceived; it feeds view 25.
                    String PaymentReceivedTotalPaymentReceivedCount = null;
                    if (PaymentReceivedMyDashboard != null) {
                        PaymentReceivedTotalPaymentReceivedCount =
                                PaymentReceivedMyDashboard.getTotalPaymentReceivedCount();
                    }
                    // Electrical assigned and completed counts are Strings and feed views 40 and
                    // 41.
                    String ElectricalTotalAssignedCount = null;
                    String ElectricalTotalCompletedCount = null;
                    if (ElectricalMyDashboard != null) {
                        ElectricalTotalAssignedCount =
                                ElectricalMyDashboard.getTotalAssignedCount();
                        ElectricalTotalCompletedCount =
                                ElectricalMyDashboard.getTotalCompletedCount();
                    }
                    // Work execution's count is an int and its capacity a String; they feed views
                    // 54 and 55.
                    String workExecutionCapacity = null;
                    int workExecutionApplicationCount = 0;
                    if (workExecutionMyDashboard != null) {
                        workExecutionCapacity = workExecutionMyDashboard.getCapacity();
                        workExecutionApplicationCount = workExecutionMyDashboard.getApplicationCount();
                    }
                    // Application submitted gives an int count for view 44 and a String capacity
                    // for view 45.
                    int ApplicationSubmittedTotalApplicationSubmittedCount = 0;
                    String ApplicationSubmittedTotalApplicationSubmittedCapacityKW = null;
                    if (ApplicationSubmittedMyDashboard != null) {
                        ApplicationSubmittedTotalApplicationSubmittedCount =
                                ApplicationSubmittedMyDashboard.getTotalApplicationSubmittedCount();
                        ApplicationSubmittedTotalApplicationSubmittedCapacityKW =
                                ApplicationSubmittedMyDashboard.getTotalApplicationSubmittedCapacityKW();
                    }
                    // Site survey figures go to the parent's tvSiteSurveyCount and
                    // tvSiteSurveyCapacity rather than to private views.
                    String siteSurveyTotalSitesurveyCapacityKW = null;
                    String siteSurveyTotalSitesurveyCount = null;
                    if (siteSurveyMyDashboard != null) {
                        siteSurveyTotalSitesurveyCapacityKW =
                                siteSurveyMyDashboard.getTotalSitesurveyCapacityKW();
                        siteSurveyTotalSitesurveyCount = siteSurveyMyDashboard.getTotalSitesurveyCount();
                    }
                    // CEI inspection gives a String capacity and an int count, shown in views 57
                    // and 56.
                    String CEIInspectionCapacity = null;
                    int CEIInspectionApplicationCount = 0;
                    if (CEIInspectionMyDashboard != null) {
                        CEIInspectionCapacity = CEIInspectionMyDashboard.getCapacity();
                        CEIInspectionApplicationCount = CEIInspectionMyDashboard.getApplicationCount();
                    }
                    // PPA download count and capacity are Strings for views 26 and 27.
                    String PPADownloadTotalPPADownloadCapacityKW = null;
                    String PPADownloadTotalPPADownloadCount = null;
                    if (PPADownloadMyDashboard != null) {
                        PPADownloadTotalPPADownloadCapacityKW =
                                PPADownloadMyDashboard.getTotalPPADownloadCapacityKW();
                        PPADownloadTotalPPADownloadCount =
                                PPADownloadMyDashboard.getTotalPPADownloadCount();
                    }
                    // Data logger count and capacity are Strings for views 30 and 31.
                    String DataLoggerTotalDataLoggerCapacity = null;
                    String DataLoggerTotalDataLoggerCount = null;
                    if (DataLoggerMyDashboard != null) {
                        DataLoggerTotalDataLoggerCapacity =
                                DataLoggerMyDashboard.getTotalDataLoggerCapacity();
                        DataLoggerTotalDataLoggerCount = DataLoggerMyDashboard.getTotalDataLoggerCount();
                    }
                    // In MyLeads, TotalLeads is the only int, so with no section it shows "0"
                    // while the other five views show the text "null".
                    String MyLeadsNotQualified = null;
                    int MyLeadsTotalLeads = 0;
                    String MyLeadsArchived = null;
                    String MyLeadsStillALead = null;
                    String MyLeadsConvertEnquiry = null;
                    String MyLeadsNotIntrested = null;
                    if (MyLeadsMyDashboard != null) {
                        MyLeadsNotQualified = MyLeadsMyDashboard.getNotQualified();
                        MyLeadsTotalLeads = MyLeadsMyDashboard.getTotalLeads();
                        MyLeadsArchived = MyLeadsMyDashboard.getArchived();
                        MyLeadsStillALead = MyLeadsMyDashboard.getStillALead();
                        MyLeadsConvertEnquiry = MyLeadsMyDashboard.getConvertEnquiry();
                        MyLeadsNotIntrested = MyLeadsMyDashboard.getNotIntrested();
                    }
                    // Feasibility approved gives an int count for view 50 and a String capacity
                    // for view 51.
                    String FeasibilityApprovedCapacity = null;
                    int FeasibilityApprovedApplicationCount = 0;
                    if (FeasibilityApprovedMyDashboard != null) {
                        FeasibilityApprovedCapacity = FeasibilityApprovedMyDashboard.getCapacity();
                        FeasibilityApprovedApplicationCount =
                                FeasibilityApprovedMyDashboard.getApplicationCount();
                    }
                    // Proposal count and capacity are Strings for views 20 and 21.
                    String ProposalTotalProposalCount = null;
                    String ProposalTotalProposalCapacityKW = null;
                    if (ProposalMyDashboard != null) {
                        ProposalTotalProposalCount = ProposalMyDashboard.getTotalProposalCount();
                        ProposalTotalProposalCapacityKW =
                                ProposalMyDashboard.getTotalProposalCapacityKW();
                    }
                    // Document verified gives an int count for view 46 and a String capacity for
                    // view 47.
                    int DocumentVerifiedApplicationCount = 0;
                    String DocumentVerifiedCapacity = null;
                    if (DocumentVerifiedMyDashboard != null) {
                        DocumentVerifiedApplicationCount =
                                DocumentVerifiedMyDashboard.getApplicationCount();
                        DocumentVerifiedCapacity = DocumentVerifiedMyDashboard.getCapacity();
                    }
                    // External project completed and assigned counts are Strings for views 37 and
                    // 36.
                    String ExternalProjectTotalCompletedCount = null;
                    String ExternalProjectTotalAssignedCount = null;
                    if (ExternalProjectMyDashboard != null) {
                        ExternalProjectTotalCompletedCount =
                                ExternalProjectMyDashboard.getTotalCompletedCount();
                        ExternalProjectTotalAssignedCount =
                                ExternalProjectMyDashboard.getTotalAssignedCount();
                    }
                    // Meter installation gives a String capacity and an int count, shown in views
                    // 59 and 58.
                    String MeterInstallationCapacity = null;
                    int MeterInstallationApplicationCount = 0;
                    if (MeterInstallationMyDashboard != null) {
                        MeterInstallationCapacity = MeterInstallationMyDashboard.getCapacity();
                        MeterInstallationApplicationCount =
                                MeterInstallationMyDashboard.getApplicationCount();
                    }
                    // Installation of system assigned and completed counts are Strings for views
                    // 42 and 43.
                    String InstallationOfSystemTotalAssignedCount = null;
                    String InstallationOfSystemTotalCompletedCount = null;
                    if (InstallationOfSystemMyDashboard != null) {
                        InstallationOfSystemTotalAssignedCount =
                                InstallationOfSystemMyDashboard.getTotalAssignedCount();
                        InstallationOfSystemTotalCompletedCount =
                                InstallationOfSystemMyDashboard.getTotalCompletedCount();
                    }
                    // The estimated cost is a single String shown in view 24.
                    String EstimatedAmountTotalEstimatedCost = null;
                    if (EstimatedAmountMyDashboard != null) {
                        EstimatedAmountTotalEstimatedCost =
                                EstimatedAmountMyDashboard.getTotalEstimatedCost();
                    }
                    // Material dispatch fills four displays: inverter count and capacity in the
                    // parent's tvInverterCount and tvInverterCapacity, the PV module count in view
                    // 32 and the PV module capacity in view 34.
                    String MaterialDispatchInverterCapacity = null;
                    String MaterialDispatchPvModuleCount = null;
                    String MaterialDispatchInverterCount = null;
                    String MaterialDispatchPvModuleCapacity = null;
                    if (MaterialDispatchMyDashboard != null) {
                        MaterialDispatchInverterCapacity =
                                MaterialDispatchMyDashboard.getInverterCapacity();
                        MaterialDispatchPvModuleCount = MaterialDispatchMyDashboard.getPvModuleCount();
                        MaterialDispatchInverterCount = MaterialDispatchMyDashboard.getInverterCount();
                        MaterialDispatchPvModuleCapacity =
                                MaterialDispatchMyDashboard.getPvModuleCapacity();
                    }
                    // Order confirm count and capacity are Strings for views 22 and 23.
                    String OrderConfirmTotalOrderConfirmCount = null;
                    String OrderConfirmTotalOrderConfirmCapacityKW = null;
                    if (OrderConfirmMyDashboard != null) {
                        OrderConfirmTotalOrderConfirmCount =
                                OrderConfirmMyDashboard.getTotalOrderConfirmCount();
                        OrderConfirmTotalOrderConfirmCapacityKW =
                                OrderConfirmMyDashboard.getTotalOrderConfirmCapacityKW();
                    }
                    // Civil activities completed and assigned counts are Strings for views 39 and
                    // 38.
                    String CivilActivitiesTotalCompletedCount = null;
                    String CivilActivitiesTotalAssignedCount = null;
                    if (CivilActivitiesMyDashboard != null) {
                        CivilActivitiesTotalCompletedCount =
                                CivilActivitiesMyDashboard.getTotalCompletedCount();
                        CivilActivitiesTotalAssignedCount =
                                CivilActivitiesMyDashboard.getTotalAssignedCount();
                    }
                    // Enquiry supplies three Strings and one int. The total is used twice: alone
                    // for tvEnqTotal and, with the PV count in brackets, for tvEnqTotalWithPv.
                    String EnquiryInqueryAssignedCount = null;
                    String EnquiryInqueryPVCount = null;
                    String EnquiryTotalInqueryCount = null;
                    int EnquiryInqueryNotAssignedCount = 0;
                    if (EnquiryMyDashboard != null) {
                        EnquiryInqueryAssignedCount = EnquiryMyDashboard.getInqueryAssignedCount();
                        EnquiryInqueryPVCount = EnquiryMyDashboard.getInqueryPVCount();
                        EnquiryTotalInqueryCount = EnquiryMyDashboard.getTotalInqueryCount();
                        EnquiryInqueryNotAssignedCount =
                                EnquiryMyDashboard.getInqueryNotAssignedCount();
                    }
                    // Commissioning count and capacity are Strings for views 28 and 29.
                    String CommissioingTotalCommissioningCount = null;
                    String CommissioingTotalCommissioningCapacityKW = null;
                    if (CommissioingMyDashboard != null) {
                        CommissioingTotalCommissioningCount =
                                CommissioingMyDashboard.getTotalCommissioningCount();
                        CommissioingTotalCommissioningCapacityKW =
                                CommissioingMyDashboard.getTotalCommissioningCapacityKW();
                    }
                    // CEI approval gives an int count for view 52 and a String capacity for view
                    // 53.
                    int CEIApprovalApplicationCount = 0;
                    String CEIApprovalCapacity = null;
                    if (CEIApprovalMyDashboard != null) {
                        CEIApprovalApplicationCount = CEIApprovalMyDashboard.getApplicationCount();
                        CEIApprovalCapacity = CEIApprovalMyDashboard.getCapacity();
                    }
                    // Subsidy claimed gives an int count for view 60 and a String capacity for
                    // view 61.
                    int SubsidyClaimedApplicationCount = 0;
                    String SubsidyClaimedCapacity = null;
                    if (SubsidyClaimedMyDashboard != null) {
                        SubsidyClaimedApplicationCount =
                                SubsidyClaimedMyDashboard.getApplicationCount();
                        SubsidyClaimedCapacity = SubsidyClaimedMyDashboard.getCapacity();
                    }
                    // In Leads, AHATotalLeads is the only int; pending, accept, reject and forward
                    // feed views 6 to 9, and the AHA total with its capacity feeds view 5.
                    String LeadsAHATotalCapacity = null;
                    String LeadsAcceptCount = null;
                    String LeadsRejectCount = null;
                    String LeadsForwardCount = null;
                    int LeadsAHATotalLeads = 0;
                    String LeadsPendingCount = null;
                    if (LeadsMyDashboard != null) {
                        LeadsAHATotalCapacity = LeadsMyDashboard.getAHATotalCapacity();
                        LeadsAcceptCount = LeadsMyDashboard.getAcceptCount();
                        LeadsRejectCount = LeadsMyDashboard.getRejectCount();
                        LeadsForwardCount = LeadsMyDashboard.getForwardCount();
                        LeadsAHATotalLeads = LeadsMyDashboard.getAHATotalLeads();
                        LeadsPendingCount = LeadsMyDashboard.getPendingCount();
                    }

                    // read "" + app.model.Leads.acceptCount
                    LeadsAcceptCountMyDashboardLeadsAcceptCount = "" + LeadsAcceptCount;
                    // read "" + app.model.Leads.rejectCount
                    LeadsRejectCountMyDashboardLeadsRejectCount = "" + LeadsRejectCount;
                    // read "" + app.model.Leads.forwardCount
                    LeadsForwardCountMyDashboardLeadsForwardCount = "" + LeadsForwardCount;
                    // read "" + app.model.Leads.AHATotalLeads
                    java.lang.String LeadsAHATotalLeadsMyDashboardLeadsAHATotalLeads = "" + LeadsAHATotalLeads;
                    // read app.model.Leads.AHATotalLeads + "("
                    java.lang.String LeadsAHATotalLeadsMyDashboardLeadsAHATotalLeadsCat = LeadsAHATotalLeadsMyDashboardLeadsAHATotalLeads + "(";
                    // total AHA leads followed by their capacity in brackets
                    LeadsAHATotalLeadsAndCapacity = LeadsAHATotalLeadsMyDashboardLeadsAHATotalLeadsCat + LeadsAHATotalCapacity + ")";
                    // read "" + app.model.Leads.pendingCount
                    LeadsPendingCountMyDashboardLeadsPendingCount = "" + LeadsPendingCount;
                    // read "" + app.model.Enquiry.inqueryAssignedCount
                    EnquiryInqueryAssignedCountMyDashboardEnquiryYInqueryAssignedCount = "" + EnquiryInqueryAssignedCount;
                    // read "" + app.model.Enquiry.inqueryNotAssignedCount
                    EnquiryInqueryNotAssignedCountMyDashboardEnquiryYInqueryNotAssignedCount = "" + EnquiryInqueryNotAssignedCount;
                    // read "" + app.model.Enquiry.totalInqueryCount
                    EnquiryTotalInqueryCountMyDashboardEnquiryYTotalInqueryCount = "" + EnquiryTotalInqueryCount;
                    // total enquiries followed by the PV count in brackets
                    EnquiryInqueryPVCountMyDashboardEnquiryYInqueryPVCountCat = EnquiryTotalInqueryCountMyDashboardEnquiryYTotalInqueryCount + "(" + EnquiryInqueryPVCount + ")";
                    // read "" + app.model.DiscomLetter.applicationCount
                    DiscomLetterApplicationCountMyDashboardDiscomLetterApplicationCount = "" + DiscomLetterApplicationCount;
                    // read "" + app.model.DiscomLetter.capacity
                    DiscomLetterCapacityMyDashboardDiscomLetterCapacity = "" + DiscomLetterCapacity;
                    // read "" + myprojects.totalProjectCapacityKW
                    myprojectsTotalProjectCapacityKWMyprojectsTotalProjectCapacityKW = "" + myprojectsTotalProjectCapacityKW;
                    // read "" + myprojects.totalProjectCount
                    myprojectsTotalProjectCountMyprojectsTotalProjectCount = "" + myprojectsTotalProjectCount;
                    // read "" + PaymentReceived.totalPaymentReceivedCount
                    PaymentReceivedTotalPaymentReceivedCountPaymentReceivedTotalPaymentReceivedCount = "" + PaymentReceivedTotalPaymentReceivedCount;
                    // read "" + Electrical.totalAssignedCount
                    ElectricalTotalAssignedCountElectricalTotalAssignedCount = "" + ElectricalTotalAssignedCount;
                    // read "" + Electrical.totalCompletedCount
                    ElectricalTotalCompletedCountElectricalTotalCompletedCount = "" + ElectricalTotalCompletedCount;
                    // read "" + workExecution.applicationCount
                    workExecutionApplicationCountWorkExecutionApplicationCount = "" + workExecutionApplicationCount;
                    // read "" + workExecution.capacity
                    workExecutionCapacityWorkExecutionCapacity = "" + workExecutionCapacity;
                    // read "" + ApplicationSubmitted.totalApplicationSubmittedCapacityKW
                    ApplicationSubmittedTotalApplicationSubmittedCapacityKWApplicationSubmittedTotalApplicationSubmittedCapacityKW = "" + ApplicationSubmittedTotalApplicationSubmittedCapacityKW;
                    // read "" + ApplicationSubmitted.totalApplicationSubmittedCount
                    ApplicationSubmittedTotalApplicationSubmittedCountApplicationSubmittedTotalApplicationSubmittedCount = "" + ApplicationSubmittedTotalApplicationSubmittedCount;
                    // read "" + siteSurvey.totalSitesurveyCapacityKW
                    siteSurveyTotalSitesurveyCapacityKWSiteSurveyTotalSitesurveyCapacityKW = "" + siteSurveyTotalSitesurveyCapacityKW;
                    // read "" + siteSurvey.totalSitesurveyCount
                    siteSurveyTotalSitesurveyCountSiteSurveyTotalSitesurveyCount = "" + siteSurveyTotalSitesurveyCount;
                    // read "" + CEIInspection.applicationCount
                    CEIInspectionApplicationCountCEIInspectionApplicationCount = "" + CEIInspectionApplicationCount;
                    // read "" + CEIInspection.capacity
                    CEIInspectionCapacityCEIInspectionCapacity = "" + CEIInspectionCapacity;
                    // read "" + PPADownload.totalPPADownloadCapacityKW
                    PPADownloadTotalPPADownloadCapacityKWPPADownloadTotalPPADownloadCapacityKW = "" + PPADownloadTotalPPADownloadCapacityKW;
                    // read "" + DataLogger.TotalDataLoggerCapacity
                    DataLoggerTotalDataLoggerCapacityDataLoggerTotalDataLoggerCapacity = "" + DataLoggerTotalDataLoggerCapacity;
                    // read "" + DataLogger.TotalDataLoggerCount
                    DataLoggerTotalDataLoggerCountDataLoggerTotalDataLoggerCount = "" + DataLoggerTotalDataLoggerCount;
                    // read "" + MyLeads.TotalLeads
                    MyLeadsTotalLeadsMyLeadsTotalLeads = "" + MyLeadsTotalLeads;
                    // read "" + MyLeads.StillALead
                    MyLeadsStillALeadMyLeadsStillALead = "" + MyLeadsStillALead;
                    // read "" + MyLeads.ConvertEnquiry
                    MyLeadsConvertEnquiryMyLeadsConvertEnquiry = "" + MyLeadsConvertEnquiry;
                    // read "" + MyLeads.Archived
                    MyLeadsArchivedMyLeadsArchived = "" + MyLeadsArchived;
                    // read "" + MyLeads.NotIntrested
                    MyLeadsNotIntrestedMyLeadsNotIntrested = "" + MyLeadsNotIntrested;
                    // read "" + MyLeads.NotQualified
                    MyLeadsNotQualifiedMyLeadsNotQualified = "" + MyLeadsNotQualified;
                    // read "" + Proposal.totalProposalCapacityKW
                    ProposalTotalProposalCapacityKWProposalTotalProposalCapacityKW = "" + ProposalTotalProposalCapacityKW;
                    // read "" + Proposal.totalProposalCount
                    ProposalTotalProposalCountProposalTotalProposalCount = "" + ProposalTotalProposalCount;
                    // read "" + OrderConfirm.totalOrderConfirmCount
                    OrderConfirmTotalOrderConfirmCountOrderConfirmTotalOrderConfirmCount = "" + OrderConfirmTotalOrderConfirmCount;
                    // read "" + OrderConfirm.totalOrderConfirmCapacityKW
                    OrderConfirmTotalOrderConfirmCapacityKWOrderConfirmTotalOrderConfirmCapacityKW = "" + OrderConfirmTotalOrderConfirmCapacityKW;
                    // read "" + EstimatedAmount.totalEstimatedCost
                    EstimatedAmountTotalEstimatedCostEstimatedAmountTotalEstimatedCost = "" + EstimatedAmountTotalEstimatedCost;
                    // read "" + PPADownload.totalPPADownloadCount
                    PPADownloadTotalPPADownloadCountPPADownloadTotalPPADownloadCount1 = "" + PPADownloadTotalPPADownloadCount;
                    // read "" + Commissioing.totalCommissioningCount
                    CommissioingTotalCommissioningCountCommissioingTotalCommissioningCount = "" + CommissioingTotalCommissioningCount;
                    // read "" + Commissioing.totalCommissioningCapacityKW
                    CommissioingTotalCommissioningCapacityKWCommissioingTotalCommissioningCapacityKW = "" + CommissioingTotalCommissioningCapacityKW;
                    // read "" + MaterialDispatch.pvModuleCapacity
                    MaterialDispatchPvModuleCapacityMaterialDispatchPvModuleCapacity = "" + MaterialDispatchPvModuleCapacity;
                    // read "" + MaterialDispatch.pvModuleCount
                    MaterialDispatchPvModuleCountMaterialDispatchPvModuleCount = "" + MaterialDispatchPvModuleCount;
                    // read "" + ExternalProject.totalAssignedCount
                    ExternalProjectTotalAssignedCountExternalProjectTotalAssignedCount = "" + ExternalProjectTotalAssignedCount;
                    // read "" + ExternalProject.totalCompletedCount
                    ExternalProjectTotalCompletedCountExternalProjectTotalCompletedCount = "" + ExternalProjectTotalCompletedCount;
                    // read "" + CivilActivities.totalAssignedCount
                    CivilActivitiesTotalAssignedCountCivilActivitiesTotalAssignedCount = "" + CivilActivitiesTotalAssignedCount;
                    // read "" + CivilActivities.totalCompletedCount
                    CivilActivitiesTotalCompletedCountCivilActivitiesTotalCompletedCount = "" + CivilActivitiesTotalCompletedCount;
                    // read "" + InstallationOfSystem.totalAssignedCount
                    InstallationOfSystemTotalAssignedCountInstallationOfSystemTotalAssignedCount = "" + InstallationOfSystemTotalAssignedCount;
                    // read "" + InstallationOfSystem.totalCompletedCount
                    InstallationOfSystemTotalCompletedCountInstallationOfSystemTotalCompletedCount = "" + InstallationOfSystemTotalCompletedCount;
                    // read "" + DocumentVerified.applicationCount
                    DocumentVerifiedApplicationCountDocumentVerifiedApplicationCount = "" + DocumentVerifiedApplicationCount;
                    // read "" + DocumentVerified.capacity
                    DocumentVerifiedCapacityDocumentVerifiedCapacity = "" + DocumentVerifiedCapacity;
                    // read "" + FeasibilityApproved.applicationCount
                    FeasibilityApprovedApplicationCountFeasibilityApprovedApplicationCount = "" + FeasibilityApprovedApplicationCount;
                    // read "" + FeasibilityApproved.capacity
                    FeasibilityApprovedCapacityFeasibilityApprovedCapacity = "" + FeasibilityApprovedCapacity;
                    // read "" + CEIApproval.applicationCount
                    CEIApprovalApplicationCountCEIApprovalApplicationCount = "" + CEIApprovalApplicationCount;
                    // read "" + CEIApproval.capacity
                    CEIApprovalCapacityCEIApprovalCapacity = "" + CEIApprovalCapacity;
                    // read "" + MeterInstallation.applicationCount
                    MeterInstallationApplicationCountMeterInstallationApplicationCount = "" + MeterInstallationApplicationCount;
                    // read "" + MeterInstallation.capacity
                    MeterInstallationCapacityMeterInstallationCapacity = "" + MeterInstallationCapacity;
                    // read "" + SubsidyClaimed.applicationCount
                    SubsidyClaimedApplicationCountSubsidyClaimedApplicationCount = "" + SubsidyClaimedApplicationCount;
                    // read "" + SubsidyClaimed.capacity
                    SubsidyClaimedCapacitySubsidyClaimedCapacity = "" + SubsidyClaimedCapacity;
                    // read "" + MaterialDispatch.inverterCapacity
                    MaterialDispatchInverterCapacityMaterialDispatchInverterCapacity = "" + MaterialDispatchInverterCapacity;
                    // read "" + MaterialDispatch.inverterCount
                    MaterialDispatchInverterCountMaterialDispatchInverterCount = "" + MaterialDispatchInverterCount;
        }
        // Every string reaching this block was built by concatenating with "", so none is null: an
        // absent int field shows "0" and an absent String field shows the text "null". Example:
        // with no Leads section, view 5 gets "0" + "(" + "null" + ")", that is "0(null)"; with 5
        // AHA leads and capacity "10.5" it gets "5(10.5)".
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // has the same content as the current one, so writing all 61 views on every pass only
            // updates views whose value changed.
            TextViewBindingAdapter.setText(this.mboundView10, MyLeadsTotalLeadsMyLeadsTotalLeads);
            TextViewBindingAdapter.setText(this.mboundView11, MyLeadsStillALeadMyLeadsStillALead);
            TextViewBindingAdapter.setText(this.mboundView12, MyLeadsConvertEnquiryMyLeadsConvertEnquiry);
            TextViewBindingAdapter.setText(this.mboundView13, MyLeadsArchivedMyLeadsArchived);
            TextViewBindingAdapter.setText(this.mboundView14, MyLeadsNotIntrestedMyLeadsNotIntrested);
            TextViewBindingAdapter.setText(this.mboundView15, MyLeadsNotQualifiedMyLeadsNotQualified);
            TextViewBindingAdapter.setText(this.mboundView20, ProposalTotalProposalCountProposalTotalProposalCount);
            TextViewBindingAdapter.setText(this.mboundView21, ProposalTotalProposalCapacityKWProposalTotalProposalCapacityKW);
            TextViewBindingAdapter.setText(this.mboundView22, OrderConfirmTotalOrderConfirmCountOrderConfirmTotalOrderConfirmCount);
            TextViewBindingAdapter.setText(this.mboundView23, OrderConfirmTotalOrderConfirmCapacityKWOrderConfirmTotalOrderConfirmCapacityKW);
            TextViewBindingAdapter.setText(this.mboundView24, EstimatedAmountTotalEstimatedCostEstimatedAmountTotalEstimatedCost);
            TextViewBindingAdapter.setText(this.mboundView25, PaymentReceivedTotalPaymentReceivedCountPaymentReceivedTotalPaymentReceivedCount);
            TextViewBindingAdapter.setText(this.mboundView26, PPADownloadTotalPPADownloadCountPPADownloadTotalPPADownloadCount1);
            TextViewBindingAdapter.setText(this.mboundView27, PPADownloadTotalPPADownloadCapacityKWPPADownloadTotalPPADownloadCapacityKW);
            TextViewBindingAdapter.setText(this.mboundView28, CommissioingTotalCommissioningCountCommissioingTotalCommissioningCount);
            TextViewBindingAdapter.setText(this.mboundView29, CommissioingTotalCommissioningCapacityKWCommissioingTotalCommissioningCapacityKW);
            TextViewBindingAdapter.setText(this.mboundView30, DataLoggerTotalDataLoggerCountDataLoggerTotalDataLoggerCount);
            TextViewBindingAdapter.setText(this.mboundView31, DataLoggerTotalDataLoggerCapacityDataLoggerTotalDataLoggerCapacity);
            TextViewBindingAdapter.setText(this.mboundView32, MaterialDispatchPvModuleCountMaterialDispatchPvModuleCount);
            TextViewBindingAdapter.setText(this.mboundView34, MaterialDispatchPvModuleCapacityMaterialDispatchPvModuleCapacity);
            TextViewBindingAdapter.setText(this.mboundView36, ExternalProjectTotalAssignedCountExternalProjectTotalAssignedCount);
            TextViewBindingAdapter.setText(this.mboundView37, ExternalProjectTotalCompletedCountExternalProjectTotalCompletedCount);
            TextViewBindingAdapter.setText(this.mboundView38, CivilActivitiesTotalAssignedCountCivilActivitiesTotalAssignedCount);
            TextViewBindingAdapter.setText(this.mboundView39, CivilActivitiesTotalCompletedCountCivilActivitiesTotalCompletedCount);
            TextViewBindingAdapter.setText(this.mboundView40, ElectricalTotalAssignedCountElectricalTotalAssignedCount);
            TextViewBindingAdapter.setText(this.mboundView41, ElectricalTotalCompletedCountElectricalTotalCompletedCount);
            TextViewBindingAdapter.setText(this.mboundView42, InstallationOfSystemTotalAssignedCountInstallationOfSystemTotalAssignedCount);
            TextViewBindingAdapter.setText(this.mboundView43, InstallationOfSystemTotalCompletedCountInstallationOfSystemTotalCompletedCount);
            TextViewBindingAdapter.setText(this.mboundView44, ApplicationSubmittedTotalApplicationSubmittedCountApplicationSubmittedTotalApplicationSubmittedCount);
            TextViewBindingAdapter.setText(this.mboundView45, ApplicationSubmittedTotalApplicationSubmittedCapacityKWApplicationSubmittedTotalApplicationSubmittedCapacityKW);
            TextViewBindingAdapter.setText(this.mboundView46, DocumentVerifiedApplicationCountDocumentVerifiedApplicationCount);
            TextViewBindingAdapter.setText(this.mboundView47, DocumentVerifiedCapacityDocumentVerifiedCapacity);
            TextViewBindingAdapter.setText(this.mboundView48, DiscomLetterApplicationCountMyDashboardDiscomLetterApplicationCount);
            TextViewBindingAdapter.setText(this.mboundView49, DiscomLetterCapacityMyDashboardDiscomLetterCapacity);
            // View 5 takes the combined AHA string built from the int lead count and the String
            // capacity.
            TextViewBindingAdapter.setText(this.mboundView5, LeadsAHATotalLeadsAndCapacity);
            TextViewBindingAdapter.setText(this.mboundView50, FeasibilityApprovedApplicationCountFeasibilityApprovedApplicationCount);
            TextViewBindingAdapter.setText(this.mboundView51, FeasibilityApprovedCapacityFeasibilityApprovedCapacity);
            TextViewBindingAdapter.setText(this.mboundView52, CEIApprovalApplicationCountCEIApprovalApplicationCount);
            TextViewBindingAdapter.setText(this.mboundView53, CEIApprovalCapacityCEIApprovalCapacity);
            TextViewBindingAdapter.setText(this.mboundView54, workExecutionApplicationCountWorkExecutionApplicationCount);
            TextViewBindingAdapter.setText(this.mboundView55, workExecutionCapacityWorkExecutionCapacity);
            TextViewBindingAdapter.setText(this.mboundView56, CEIInspectionApplicationCountCEIInspectionApplicationCount);
            TextViewBindingAdapter.setText(this.mboundView57, CEIInspectionCapacityCEIInspectionCapacity);
            TextViewBindingAdapter.setText(this.mboundView58, MeterInstallationApplicationCountMeterInstallationApplicationCount);
            TextViewBindingAdapter.setText(this.mboundView59, MeterInstallationCapacityMeterInstallationCapacity);
            // Views 6 to 9 show the Leads pending, accept, reject and forward counts, all Strings,
            // so an absent Leads section shows "null" in each.
            TextViewBindingAdapter.setText(this.mboundView6, LeadsPendingCountMyDashboardLeadsPendingCount);
            TextViewBindingAdapter.setText(this.mboundView60, SubsidyClaimedApplicationCountSubsidyClaimedApplicationCount);
            TextViewBindingAdapter.setText(this.mboundView61, SubsidyClaimedCapacitySubsidyClaimedCapacity);
            TextViewBindingAdapter.setText(this.mboundView7, LeadsAcceptCountMyDashboardLeadsAcceptCount);
            TextViewBindingAdapter.setText(this.mboundView8, LeadsRejectCountMyDashboardLeadsRejectCount);
            TextViewBindingAdapter.setText(this.mboundView9, LeadsForwardCountMyDashboardLeadsForwardCount);
            // The parent's ten text views are written last; tvEnqTotal and tvEnqTotalWithPv both
            // begin with the same total enquiry string.
            TextViewBindingAdapter.setText(this.tvEnqAssign, EnquiryInqueryAssignedCountMyDashboardEnquiryYInqueryAssignedCount);
            // Example: a total of "12" and a PV count of "3" give "12(3)"; with no Enquiry section
            // both parts are null Strings, giving "null(null)".
            TextViewBindingAdapter.setText(this.tvEnqTotalWithPv, EnquiryInqueryPVCountMyDashboardEnquiryYInqueryPVCountCat);
            // The not-assigned count is the int field of Enquiry, so with no section it shows "0"
            // while the assigned count beside it shows "null".
            TextViewBindingAdapter.setText(this.tvEnqNotAssign, EnquiryInqueryNotAssignedCountMyDashboardEnquiryYInqueryNotAssignedCount);
            TextViewBindingAdapter.setText(this.tvInverterCapacity, MaterialDispatchInverterCapacityMaterialDispatchInverterCapacity);
            TextViewBindingAdapter.setText(this.tvInverterCount, MaterialDispatchInverterCountMaterialDispatchInverterCount);
            TextViewBindingAdapter.setText(this.tvProjectCapacity, myprojectsTotalProjectCapacityKWMyprojectsTotalProjectCapacityKW);
            TextViewBindingAdapter.setText(this.tvProjectCount, myprojectsTotalProjectCountMyprojectsTotalProjectCount);
            TextViewBindingAdapter.setText(this.tvSiteSurveyCapacity, siteSurveyTotalSitesurveyCapacityKWSiteSurveyTotalSitesurveyCapacityKW);
            TextViewBindingAdapter.setText(this.tvSiteSurveyCount, siteSurveyTotalSitesurveyCountSiteSurveyTotalSitesurveyCount);
            TextViewBindingAdapter.setText(this.tvEnqTotal, EnquiryTotalInqueryCountMyDashboardEnquiryYTotalInqueryCount);
        }
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declines every id, so callers that set variables by id get false and the model has to
        // arrive through setMyDashboard.
        return false;
    }

    /**
     * No observable fields are registered with this binding, so no field change ever reaches here
     * to be handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false sets no dirty bit; changes made inside an already bound MyDashboard
        // appear only after setMyDashboard or invalidateAll is called again.
        return false;
    }
}
