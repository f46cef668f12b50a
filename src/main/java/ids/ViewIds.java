/*
 * Copies of the app's R.id values under the same names, so code can write ViewIds.x where it would
 * write R.id.x. Every id listed must exist in the app's resources, or this class does not compile.
 * The fields are sorted by name, and their order has no effect.
 */
package ids;

import com.suryatechsolar.app.R;

/** View ids looked up with findViewById / the cached-view finders: the same values as R.id. */
public final class ViewIds {
    public static final int bottomAppBar = R.id.bottomAppBar;
    public static final int bottomNavigationView = R.id.bottomNavigationView;
    public static final int btnApplyFilter = R.id.btnApplyFilter;
    public static final int btnClearFilter = R.id.btnClearFilter;
    public static final int btnContinue = R.id.btnContinue;
    /**
     * Field names match the resource names exactly, underscore included, so searching for an id
     * finds both its layout and its use here.
     */
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int editTextEmail = R.id.editTextEmail;
    public static final int edtBranch = R.id.edtBranch;
    public static final int edtCoWorker = R.id.edtCoWorker;
    public static final int edtDateFrom = R.id.edtDateFrom;
    public static final int edtDateRange = R.id.edtDateRange;
    public static final int edtDateTo = R.id.edtDateTo;
    public static final int edtFollowUpCategory = R.id.edtFollowUpCategory;
    public static final int edtFollowUpFor = R.id.edtFollowUpFor;
    public static final int edtFollowUpStatus = R.id.edtFollowUpStatus;
    public static final int edtTotalCapacityOfInverters = R.id.edtTotalCapacityOfInverters;
    public static final int edtTotalCapacityOfPvModule = R.id.edtTotalCapacityOfPvModule;
    public static final int fabAddProject = R.id.fabAddProject;
    public static final int fabQuickLink = R.id.fabQuickLink;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int imgAddMoreInverter = R.id.imgAddMoreInverter;
    public static final int imgAddMorePowerInformation = R.id.imgAddMorePowerInformation;
    public static final int imgAddMorePvModule = R.id.imgAddMorePvModule;
    public static final int llFilter = R.id.llFilter;
    public static final int llPaymentHistory = R.id.llPaymentHistory;
    public static final int llReportNo = R.id.llReportNo;
    public static final int radioButtonActive = R.id.radioButtonActive;
    public static final int radioButtonAll = R.id.radioButtonAll;
    public static final int radioButtonInactive = R.id.radioButtonInactive;
    public static final int radioGroup = R.id.radioGroup;
    public static final int rbCommonMeterYes = R.id.rbCommonMeterYes;
    public static final int rbEnhancementYes = R.id.rbEnhancementYes;
    public static final int rbLoanRequiredYes = R.id.rbLoanRequiredYes;
    public static final int rbNetworkOne = R.id.rbNetworkOne;
    public static final int rbNetworkZero = R.id.rbNetworkZero;
    public static final int recyclerViewInverters = R.id.recyclerViewInverters;
    public static final int recyclerViewModulePowerInfo = R.id.recyclerViewModulePowerInfo;
    public static final int recyclerViewMyProjectListBasicUser = R.id.recyclerViewMyProjectListBasicUser;
    public static final int recyclerViewPVModules = R.id.recyclerViewPVModules;
    public static final int recyclerViewProduct = R.id.recyclerViewProduct;
    public static final int textViewTotalProjectCount = R.id.textViewTotalProjectCount;
    public static final int toolbar = R.id.toolbar;
    public static final int webView = R.id.webView;
}
