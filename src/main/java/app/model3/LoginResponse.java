/*
 * Holds the server's login reply as one flat record that Gson fills from JSON through the
 * @SerializedName keys and that Android can hand between components as a Parcelable. Eighty values
 * go through the full constructor. The no-argument constructor routes through the mask
 * constructor, so each of those starts as "", 0, false, an empty list or a default nested object.
 * Nine more fields (userType, upgradeType, the calculator switches, installationAccess, isDealer,
 * lumpsumEnabled, userId, companyId) are set only by Gson or the parcel reader, and equals,
 * hashCode and toString ignore them. writeToParcel and Creator.createFromParcel must keep exactly
 * the same field order.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;
import app.model2.FilterOption;
import app.model2.MenuItem2;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are final and only readable. Of the others, some have setters and the rest change
 * only through the constructor, Gson or the nested Creator. Values are kept as the server sends
 * them: many flag-like values are ints, and counts or limits such as cartItemCount are Strings.
 * Nothing here converts, checks or range-limits them.
 */
public final class LoginResponse implements Parcelable {

    /**
     * Non-final so setAboutUs can replace it after parsing. It still counts in equals and
     * hashCode, so changing it changes both.
     */
    @SerializedName("about_us")
    private String aboutUs;

    @SerializedName("access_payment_milestone_request")
    private final int accessPaymentMilestoneRequest;

    @SerializedName("active_status")
    private final int activeStatus;

    @SerializedName("android_url")
    private final String androidUrl;

    @SerializedName("allow_default_milestone")
    private final int allowDefaultMilestone;

    @SerializedName("allow_online_payment")
    private final int allowOnlinePayment;

    @SerializedName("allow_online_payment_ios")
    private final int allowOnlinePaymentIos;

    /**
     * Replaceable through setBannerImages. The mask default is Kotlin's read-only empty list, so
     * adding to the list returned by getBannerImages on a default-built object fails. After a
     * parcel round trip it comes back as an ArrayList.
     */
    @SerializedName("banner_images")
    private List<String> bannerImages;

    @SerializedName("build_version")
    private final String buildVersion;

    @SerializedName("build_version_ios")
    private final String buildVersionIos;

    /**
     * A count kept as a String exactly as received. Nothing in this class parses it, so a
     * non-numeric value passes through unchanged.
     */
    @SerializedName("cartitem_count")
    private String cartItemCount;

    /**
     * Carries no explicit JSON key. It is set through the constructor and read back with
     * canCreateAccount(), which is named without a get prefix.
     */
    private boolean canCreateAccount;

    @SerializedName("can_do_route_management")
    private final int canDoRouteManagement;

    @SerializedName("can_liasoning")
    private final int canLiasoning;

    @SerializedName("can_rate_master")
    private final int canRateMaster;

    /**
     * Plain int; the mask default and any missing parcel data leave 0, so 0 cannot be told apart
     * from an unset id here.
     */
    @SerializedName("cus_id")
    private final int cusId;

    @SerializedName("display_connected_customers")
    private final int displayConnectedCustomers;

    @SerializedName("display_inspection")
    private final int displayInspection;

    @SerializedName("email")
    private String email;

    @SerializedName("expense_media_limit")
    private final int expenseMediaLimit;

    @SerializedName("expense_media_size")
    private final int expenseMediaSize;

    @SerializedName("faq_url")
    private String faqUrl;

    @SerializedName("fetch_inspection")
    private final int fetchInspection;

    @SerializedName("flag_jreda")
    private final String flagJreda;

    @SerializedName("flag_state_jharkhand")
    private final String flagStateJharkhand;

    @SerializedName("google_map_key")
    private final String googleMapKey;

    @SerializedName("guvnl_flag")
    private final int guvnlFlag;

    @SerializedName("important_docs_url")
    private final String importantDocsUrl;

    @SerializedName("installerRefCode")
    private final String installerRefCode;

    @SerializedName("installerRefCodeMsgAndroid")
    private final String installerRefCodeMsgAndroid;

    @SerializedName("installerRefCodeMsgIos")
    private final String installerRefCodeMsgIos;

    @SerializedName("installer_company_logo")
    private final String installerCompanyLogo;

    @SerializedName("installer_id")
    private final int installerId;

    @SerializedName("installer_name")
    private final String installerName;

    @SerializedName("is_admin")
    private final int isAdmin;

    @SerializedName("is_Followup")
    private final int isFollowup;

    /**
     * Not final, but no setter exists, so after construction only Gson or a new parcel read
     * changes it. The same holds for isMelveVexUser and isVaranasiUser.
     */
    @SerializedName("is_allow_solar_loan_document")
    private boolean isAllowSolarLoanDocument;

    /**
     * An int rather than a boolean, changed through setIsConnected and compared numerically in
     * equals.
     */
    @SerializedName("is_connected")
    private int isConnected;

    @SerializedName("is_dispatch")
    private final int isDispatch;

    @SerializedName("isMelveVexUser")
    private boolean isMelveVexUser;

    @SerializedName("is_inquiry")
    private final int isInquiry;

    /**
     * Read by both isInstallerRewamp() and isProUser(), so those two always agree.
     */
    @SerializedName("is_installer_rewamp")
    private final boolean isInstallerRewamp;

    @SerializedName("is_shadow_analysis")
    private final int isShadowAnalysis;

    /**
     * No JSON key is given. The value travels first in the parcel and is read back as an int where
     * any non-zero means true.
     */
    private boolean isOptSendSuccess;

    @SerializedName("isShowMarketPlace")
    private boolean isShowMarketPlace;

    /**
     * Has no JSON key and can be flipped later through setSomethingWrong. It is compared in
     * equals, so flipping it makes an object unequal to an otherwise identical copy.
     */
    private boolean isSomethingWrong;

    @SerializedName("is_solarcalculator")
    private final int isSolarcalculator;

    @SerializedName("isVaranasiUser")
    private boolean isVaranasiUser;

    /**
     * Shared by isWithoutLogin() and isGuestUser(); setWithoutLogin changes what both return.
     */
    @SerializedName("isWithOutLogin")
    private boolean isWithoutLogin;

    @SerializedName("ios_url")
    private final String iosUrl;

    @SerializedName("jredaMsg")
    private final String jredaMsg;

    @SerializedName("MyComplains")
    private final int myComplains;

    /**
     * Also returned by getAccess(). writeToParcel writes it inline without a presence marker, so
     * it must be non-null whenever the object is parceled. The mask default builds a new instance
     * rather than leaving null.
     */
    @SerializedName("MobileDashboardModulePermission")
    private final MobileDashboardModulePermission mobileDashboardModulePermission;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("msg")
    private final String msg;

    @SerializedName("name")
    private String name;

    @SerializedName("merchant_key")
    private final String merchantKey;

    @SerializedName("merchant_salt")
    private final String merchantSalt;

    @SerializedName("payumoneyurl")
    private final String payumoneyUrl;

    @SerializedName("PAYU_SANDBOX")
    private final int payuSandbox;

    @SerializedName("paid_member")
    private final boolean paidMember;

    /**
     * No JSON key; it is still written to the parcel, included in toString and compared in equals
     * like any other constructor field.
     */
    private String password;

    @SerializedName("price_symbol")
    private final String priceSymbol;

    @SerializedName("role")
    private final String role;

    /**
     * Written to the parcel inline with no null marker and read back through Rights.CREATOR, so a
     * null here cannot be parceled. The mask default supplies a fresh Rights.
     */
    @SerializedName("rights")
    private final Rights rights;

    /**
     * Parceled as a size followed by each MenuItem2. The mask default is a new mutable ArrayList,
     * so callers of getSideMenuItems can add to it.
     */
    @SerializedName("side_menu_items")
    private final ArrayList<MenuItem2> sideMenuItems;

    /**
     * Declared as List but rebuilt as an ArrayList by the parcel reader. List equality keeps an
     * empty default and an empty read-back list equal.
     */
    @SerializedName("scheduleVisit")
    private final List<ScheduleVisit> scheduleVisit;

    @SerializedName("show_connect_with_installer")
    private final int showConnectWithInstaller;

    @SerializedName("ShowPaymentRequestMenu")
    private final int showPaymentRequestMenu;

    @SerializedName("show_track_application")
    private final String showTrackApplication;

    /**
     * Non-final but without a setter. It keeps the string form of the id as received.
     */
    @SerializedName("state_id")
    private String stateId;

    /**
     * Parceled inline through its own writeToParcel, so like rights it needs a non-null value
     * before writeToParcel runs.
     */
    @SerializedName("state_logo_arr")
    private final StateLogo stateLogoArr;

    @SerializedName("state_name")
    private final String stateName;

    @SerializedName("token")
    private final String token;

    @SerializedName("track_application_msg")
    private final String trackApplicationMsg;

    @SerializedName("type")
    private final String type;

    /** 1 = a user who may take AHA leads (LeadListActivity, MyProjectProUserActivity). */
    @SerializedName("user_type")
    private int userType;

    /** 1 = upgrade to pro through the in-app payment, else through the upgrade request page. */
    @SerializedName("upgrade_type")
    private int upgradeType;

    /** Calculator form settings: the project name field is hidden; customer name and mobile are asked. */
    @SerializedName("hide_project_name")
    private boolean projectNameHidden;

    /**
     * Like the fields just above it, this is not a constructor argument. It stays false after the
     * no-argument constructor until Gson or createFromParcel sets it, and equals ignores it.
     */
    @SerializedName("customer_details_enabled")
    private boolean customerDetailsEnabled;

    /** The logged-in user's and his company's ids, sent with an online application. */
    @SerializedName("user_id")
    private String userId;

    /**
     * Parceled as the last value, right after userId. The reader's final two readString calls
     * depend on that position.
     */
    @SerializedName("company_id")
    private String companyId;

    /** 1 = the user may run a project's installation (execution tab). */
    @SerializedName("installation_access")
    private int installationAccess;

    /** The user is a dealer: a lead's email is then required. */
    @SerializedName("is_dealer")
    private boolean isDealer;

    /** The commercial costing may offer a lump-sum price. */
    @SerializedName("lumpsum_enabled")
    private boolean lumpsumEnabled;

    /**
     * A limit kept as a String and replaceable through setUploadImageLimit. uploadPdfLimit below
     * behaves the same way through its own setter.
     */
    @SerializedName("upload_image_limit")
    private String uploadImageLimit;

    @SerializedName("upload_pdf_limit")
    private String uploadPdfLimit;

    /**
     * Parceled as a size followed by each FilterOption and rebuilt as an ArrayList of that size.
     */
    @SerializedName("arrUserselection")
    private final ArrayList<FilterOption> userSelectionList;

    /**
     * Final and set only by construction. It is the first of the five booleans written just before
     * the nine extra fields in the parcel.
     */
    @SerializedName("is_user_selection")
    private final boolean isUserSelection;

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<LoginResponse> CREATOR = new Creator();

    /**
     * Passes -1, -1 and 65535 as the three masks. -1 has all 32 bits set and 65535 the low 16,
     * which covers every argument, so every passed null or zero is replaced by its default.
     */
    public LoginResponse() {
        this(false, (String) null, false, false, (String) null, 0, (String) null, (StateLogo) null, (MobileDashboardModulePermission) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, 0, 0, 0, 0, 0, (String) null, false, false, false, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, (String) null, (String) null, (String) null, 0, 0, (String) null, (String) null, (String) null, (String) null, (String) null, 0, 0, (String) null, (String) null, (String) null, 0, 0, 0, (String) null, (Rights) null, 0, 0, 0, (ArrayList) null, (String) null, (String) null, 0, (List) null, 0, 0, 0, (String) null, 0, 0, 0, 0, 0, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null, (ArrayList) null, false, false, false, false, false, -1, -1, 65535, (DefaultConstructorMarker) null);
    }

    /**
     * Assigns the eighty values as given, with no null checks or copies. The nine non-constructor
     * fields keep Java's defaults, 0, false or null.
     */
    public LoginResponse(boolean isOptSendSuccess, String password, boolean isSomethingWrong, boolean canCreateAccount, String token, int cusId, String installerCompanyLogo,
                         StateLogo stateLogoArr, MobileDashboardModulePermission mobileDashboardModulePermission,
                         String stateId, String stateName, String merchantKey, String merchantSalt,
                         String payumoneyUrl, int payuSandbox, int activeStatus, int isFollowup, int isShadowAnalysis,
                         int showPaymentRequestMenu, int accessPaymentMilestoneRequest, String name, boolean isShowMarketPlace,
                         boolean isInstallerRewamp, boolean paidMember, String uploadPdfLimit, String uploadImageLimit,
                         String mobile, String email, int installerId, String installerName,
                         String cartItemCount, String flagStateJharkhand, String showTrackApplication, String trackApplicationMsg, int expenseMediaSize,
                         int expenseMediaLimit, String flagJreda, String androidUrl, String iosUrl,
                         String jredaMsg, String priceSymbol, int allowOnlinePayment, int allowOnlinePaymentIos, String installerRefCode,
                         String installerRefCodeMsgIos, String installerRefCodeMsgAndroid, int allowDefaultMilestone, int displayConnectedCustomers,
                         int isAdmin, String role, Rights rights, int displayInspection,
                         int canLiasoning, int isDispatch, ArrayList<MenuItem2> sideMenuItems, String buildVersion, String buildVersionIos,
                         int isConnected, List<ScheduleVisit> scheduleVisit, int isSolarcalculator, int isInquiry,
                         int fetchInspection, String googleMapKey, int myComplains, int canDoRouteManagement, int canRateMaster,
                         int showConnectWithInstaller, int guvnlFlag, List<String> bannerImages, String importantDocsUrl,
                         String faqUrl, String aboutUs, String msg, String type, ArrayList<FilterOption> userSelectionList,
                         boolean isUserSelection, boolean isWithoutLogin, boolean isAllowSolarLoanDocument, boolean isMelveVexUser, boolean isVaranasiUser) {
        this.isOptSendSuccess = isOptSendSuccess;
        this.password = password;
        this.isSomethingWrong = isSomethingWrong;
        this.canCreateAccount = canCreateAccount;
        this.token = token;
        this.cusId = cusId;
        this.installerCompanyLogo = installerCompanyLogo;
        this.stateLogoArr = stateLogoArr;
        this.mobileDashboardModulePermission = mobileDashboardModulePermission;
        this.stateId = stateId;
        this.stateName = stateName;
        this.merchantKey = merchantKey;
        this.merchantSalt = merchantSalt;
        this.payumoneyUrl = payumoneyUrl;
        this.payuSandbox = payuSandbox;
        this.activeStatus = activeStatus;
        this.isFollowup = isFollowup;
        this.isShadowAnalysis = isShadowAnalysis;
        this.showPaymentRequestMenu = showPaymentRequestMenu;
        this.accessPaymentMilestoneRequest = accessPaymentMilestoneRequest;
        this.name = name;
        this.isShowMarketPlace = isShowMarketPlace;
        this.isInstallerRewamp = isInstallerRewamp;
        this.paidMember = paidMember;
        this.uploadPdfLimit = uploadPdfLimit;
        this.uploadImageLimit = uploadImageLimit;
        this.mobile = mobile;
        this.email = email;
        this.installerId = installerId;
        this.installerName = installerName;
        this.cartItemCount = cartItemCount;
        this.flagStateJharkhand = flagStateJharkhand;
        this.showTrackApplication = showTrackApplication;
        this.trackApplicationMsg = trackApplicationMsg;
        this.expenseMediaSize = expenseMediaSize;
        this.expenseMediaLimit = expenseMediaLimit;
        this.flagJreda = flagJreda;
        this.androidUrl = androidUrl;
        this.iosUrl = iosUrl;
        this.jredaMsg = jredaMsg;
        this.priceSymbol = priceSymbol;
        this.allowOnlinePayment = allowOnlinePayment;
        this.allowOnlinePaymentIos = allowOnlinePaymentIos;
        this.installerRefCode = installerRefCode;
        this.installerRefCodeMsgIos = installerRefCodeMsgIos;
        this.installerRefCodeMsgAndroid = installerRefCodeMsgAndroid;
        this.allowDefaultMilestone = allowDefaultMilestone;
        this.displayConnectedCustomers = displayConnectedCustomers;
        this.isAdmin = isAdmin;
        this.role = role;
        this.rights = rights;
        this.displayInspection = displayInspection;
        this.canLiasoning = canLiasoning;
        this.isDispatch = isDispatch;
        this.sideMenuItems = sideMenuItems;
        this.buildVersion = buildVersion;
        this.buildVersionIos = buildVersionIos;
        this.isConnected = isConnected;
        this.scheduleVisit = scheduleVisit;
        this.isSolarcalculator = isSolarcalculator;
        this.isInquiry = isInquiry;
        this.fetchInspection = fetchInspection;
        this.googleMapKey = googleMapKey;
        this.myComplains = myComplains;
        this.canDoRouteManagement = canDoRouteManagement;
        this.canRateMaster = canRateMaster;
        this.showConnectWithInstaller = showConnectWithInstaller;
        this.guvnlFlag = guvnlFlag;
        this.bannerImages = bannerImages;
        this.importantDocsUrl = importantDocsUrl;
        this.faqUrl = faqUrl;
        this.aboutUs = aboutUs;
        this.msg = msg;
        this.type = type;
        this.userSelectionList = userSelectionList;
        this.isUserSelection = isUserSelection;
        this.isWithoutLogin = isWithoutLogin;
        this.isAllowSolarLoanDocument = isAllowSolarLoanDocument;
        this.isMelveVexUser = isMelveVexUser;
        // From here on the nine extra fields are untouched; only Gson or the Creator's direct
        // assignments fill them in.
        this.isVaranasiUser = isVaranasiUser;
    }

    // Each set bit in the three masks replaces the matching argument with its default value.
    public LoginResponse(boolean isOptSendSuccess, String password, boolean isSomethingWrong, boolean canCreateAccount, String token, int cusId,
                         String installerCompanyLogo, StateLogo stateLogoArr, MobileDashboardModulePermission mobileDashboardModulePermission,
                         String stateId, String stateName, String merchantKey, String merchantSalt, String payumoneyUrl, int payuSandbox,
                         int activeStatus, int isFollowup, int isShadowAnalysis, int showPaymentRequestMenu, int accessPaymentMilestoneRequest,
                         String name, boolean isShowMarketPlace, boolean isInstallerRewamp, boolean paidMember, String uploadPdfLimit,
                         String uploadImageLimit, String mobile, String email, int installerId, String installerName, String cartItemCount,
                         String flagStateJharkhand, String showTrackApplication, String trackApplicationMsg, int expenseMediaSize,
                         int expenseMediaLimit, String flagJreda, String androidUrl, String iosUrl, String jredaMsg, String priceSymbol,
                         int allowOnlinePayment, int allowOnlinePaymentIos, String installerRefCode, String installerRefCodeMsgIos,
                         String installerRefCodeMsgAndroid, int allowDefaultMilestone, int displayConnectedCustomers, int isAdmin, String role,
                         Rights rights, int displayInspection, int canLiasoning, int isDispatch, ArrayList sideMenuItems, String buildVersion,
                         String buildVersionIos, int isConnected, List scheduleVisit, int isSolarcalculator, int isInquiry, int fetchInspection,
                         String googleMapKey, int myComplains, int canDoRouteManagement, int canRateMaster, int showConnectWithInstaller,
                         int guvnlFlag, List bannerImages, String importantDocsUrl, String faqUrl, String aboutUs, String msg, String type,
                         ArrayList userSelectionList, boolean isUserSelection, boolean isWithoutLogin, boolean isAllowSolarLoanDocument,
                         boolean isMelveVexUser, boolean isVaranasiUser, int mask0, int mask1, int mask2, DefaultConstructorMarker marker) {
        // Each argument has its own bit: the first 32 map to mask0, the next 32 to mask1, and the
        // last 16 to mask2. Bit value 2^k picks argument k within its mask. For example, (mask0 &
        // 128) selects the eighth argument, stateLogoArr: with mask0 = -1 that test is non-zero
        // and a new StateLogo is used, while with mask0 = 16 only token becomes "" and every other
        // argument is kept.
        this((mask0 & 1) != 0 ? false : isOptSendSuccess, (mask0 & 2) != 0 ? "" : password, (mask0 & 4) != 0 ? false : isSomethingWrong,
                (mask0 & 8) != 0 ? false : canCreateAccount, (mask0 & 16) != 0 ? "" : token, (mask0 & 32) != 0 ? 0 : cusId,
                (mask0 & 64) != 0 ? "" : installerCompanyLogo,
                (mask0 & 128) != 0 ? new StateLogo(null, null, 3, null) : stateLogoArr,
                (mask0 & 256) != 0 ? new MobileDashboardModulePermission(null, 1, null) : mobileDashboardModulePermission,
                (mask0 & 512) != 0 ? "" : stateId, (mask0 & 1024) != 0 ? "" : stateName, (mask0 & 2048) != 0 ? "" : merchantKey,
                (mask0 & 4096) != 0 ? "" : merchantSalt, (mask0 & 8192) != 0 ? "" : payumoneyUrl, (mask0 & 16384) != 0 ? 0 : payuSandbox,
                (mask0 & 32768) != 0 ? 0 : activeStatus, (mask0 & 65536) != 0 ? 0 : isFollowup, (mask0 & 131072) != 0 ? 0 : isShadowAnalysis,
                (mask0 & 262144) != 0 ? 0 : showPaymentRequestMenu, (mask0 & 524288) != 0 ? 0 : accessPaymentMilestoneRequest,
                (mask0 & 1048576) != 0 ? "" : name, (mask0 & 2097152) != 0 ? false : isShowMarketPlace,
                (mask0 & 4194304) != 0 ? false : isInstallerRewamp, (mask0 & 8388608) != 0 ? false : paidMember,
                (mask0 & 16777216) != 0 ? "" : uploadPdfLimit, (mask0 & 33554432) != 0 ? "" : uploadImageLimit,
                (mask0 & 67108864) != 0 ? "" : mobile, (mask0 & 134217728) != 0 ? "" : email, (mask0 & 268435456) != 0 ? 0 : installerId,
                (mask0 & 536870912) != 0 ? "" : installerName, (mask0 & 1073741824) != 0 ? "" : cartItemCount,
                (mask0 & Integer.MIN_VALUE) != 0 ? "" : flagStateJharkhand, (mask1 & 1) != 0 ? "" : showTrackApplication,
                (mask1 & 2) != 0 ? "" : trackApplicationMsg, (mask1 & 4) != 0 ? 0 : expenseMediaSize, (mask1 & 8) != 0 ? 0 : expenseMediaLimit,
                (mask1 & 16) != 0 ? "" : flagJreda, (mask1 & 32) != 0 ? "" : androidUrl, (mask1 & 64) != 0 ? "" : iosUrl,
                (mask1 & 128) != 0 ? "" : jredaMsg, (mask1 & 256) != 0 ? "" : priceSymbol, (mask1 & 512) != 0 ? 0 : allowOnlinePayment,
                (mask1 & 1024) != 0 ? 0 : allowOnlinePaymentIos, (mask1 & 2048) != 0 ? "" : installerRefCode,
                (mask1 & 4096) != 0 ? "" : installerRefCodeMsgIos, (mask1 & 8192) != 0 ? "" : installerRefCodeMsgAndroid,
                (mask1 & 16384) != 0 ? 0 : allowDefaultMilestone, (mask1 & 32768) != 0 ? 0 : displayConnectedCustomers,
                (mask1 & 65536) != 0 ? 0 : isAdmin, (mask1 & 131072) != 0 ? "" : role,
                (mask1 & 262144) != 0 ? new Rights(null, null, null, 7, null) : rights, (mask1 & 524288) != 0 ? 0 : displayInspection,
                (mask1 & 1048576) != 0 ? 0 : canLiasoning, (mask1 & 2097152) != 0 ? 0 : isDispatch,
                (mask1 & 4194304) != 0 ? new ArrayList() : sideMenuItems, (mask1 & 8388608) != 0 ? "" : buildVersion,
                (mask1 & 16777216) != 0 ? "" : buildVersionIos, (mask1 & 33554432) != 0 ? 0 : isConnected,
                (mask1 & 67108864) != 0 ? CollectionsKt.emptyList() : scheduleVisit, (mask1 & 134217728) != 0 ? 0 : isSolarcalculator,
                (mask1 & 268435456) != 0 ? 0 : isInquiry, (mask1 & 536870912) != 0 ? 0 : fetchInspection,
                (mask1 & 1073741824) != 0 ? "" : googleMapKey, (mask1 & Integer.MIN_VALUE) != 0 ? 0 : myComplains,
                (mask2 & 1) != 0 ? 0 : canDoRouteManagement, (mask2 & 2) != 0 ? 0 : canRateMaster, (mask2 & 4) != 0 ? 0 : showConnectWithInstaller,
                (mask2 & 8) != 0 ? 0 : guvnlFlag, (mask2 & 16) != 0 ? CollectionsKt.emptyList() : bannerImages,
                (mask2 & 32) != 0 ? "" : importantDocsUrl, (mask2 & 64) != 0 ? "" : faqUrl, (mask2 & 128) != 0 ? "" : aboutUs,
                (mask2 & 256) != 0 ? "" : msg, (mask2 & 512) != 0 ? "" : type, (mask2 & 1024) != 0 ? new ArrayList() : userSelectionList,
                (mask2 & 2048) != 0 ? false : isUserSelection, (mask2 & 4096) != 0 ? false : isWithoutLogin,
                (mask2 & 8192) != 0 ? false : isAllowSolarLoanDocument, (mask2 & 16384) != 0 ? false : isMelveVexUser,
                (mask2 & 32768) != 0 ? false : isVaranasiUser);
    }

    /**
     * Returns 0, declaring to Parcelable that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the eighty constructor fields in constructor order and returns false at the first
     * difference. The nine extra fields are never compared, so two objects differing only in
     * userType or userId are equal.
     */
    @Override
    public boolean equals(Object other) {
        // Same reference short-circuits before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(other instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) other;
        if (this.isOptSendSuccess != loginResponse.isOptSendSuccess) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so null and non-null strings compare unequal without throwing.
        if (!Intrinsics.areEqual(this.password, loginResponse.password)) {
            return false;
        }
        if (this.isSomethingWrong != loginResponse.isSomethingWrong) {
            return false;
        }
        if (this.canCreateAccount != loginResponse.canCreateAccount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, loginResponse.token)) {
            return false;
        }
        if (this.cusId != loginResponse.cusId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerCompanyLogo, loginResponse.installerCompanyLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateLogoArr, loginResponse.stateLogoArr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileDashboardModulePermission, loginResponse.mobileDashboardModulePermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateId, loginResponse.stateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, loginResponse.stateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantKey, loginResponse.merchantKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantSalt, loginResponse.merchantSalt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payumoneyUrl, loginResponse.payumoneyUrl)) {
            return false;
        }
        if (this.payuSandbox != loginResponse.payuSandbox) {
            return false;
        }
        if (this.activeStatus != loginResponse.activeStatus) {
            return false;
        }
        if (this.isFollowup != loginResponse.isFollowup) {
            return false;
        }
        if (this.isShadowAnalysis != loginResponse.isShadowAnalysis) {
            return false;
        }
        if (this.showPaymentRequestMenu != loginResponse.showPaymentRequestMenu) {
            return false;
        }
        if (this.accessPaymentMilestoneRequest != loginResponse.accessPaymentMilestoneRequest) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, loginResponse.name)) {
            return false;
        }
        if (this.isShowMarketPlace != loginResponse.isShowMarketPlace) {
            return false;
        }
        if (this.isInstallerRewamp != loginResponse.isInstallerRewamp) {
            return false;
        }
        if (this.paidMember != loginResponse.paidMember) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadPdfLimit, loginResponse.uploadPdfLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadImageLimit, loginResponse.uploadImageLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, loginResponse.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, loginResponse.email)) {
            return false;
        }
        if (this.installerId != loginResponse.installerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerName, loginResponse.installerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartItemCount, loginResponse.cartItemCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagStateJharkhand, loginResponse.flagStateJharkhand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showTrackApplication, loginResponse.showTrackApplication)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackApplicationMsg, loginResponse.trackApplicationMsg)) {
            return false;
        }
        if (this.expenseMediaSize != loginResponse.expenseMediaSize) {
            return false;
        }
        if (this.expenseMediaLimit != loginResponse.expenseMediaLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagJreda, loginResponse.flagJreda)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidUrl, loginResponse.androidUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iosUrl, loginResponse.iosUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jredaMsg, loginResponse.jredaMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceSymbol, loginResponse.priceSymbol)) {
            return false;
        }
        if (this.allowOnlinePayment != loginResponse.allowOnlinePayment) {
            return false;
        }
        if (this.allowOnlinePaymentIos != loginResponse.allowOnlinePaymentIos) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerRefCode, loginResponse.installerRefCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerRefCodeMsgIos, loginResponse.installerRefCodeMsgIos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerRefCodeMsgAndroid, loginResponse.installerRefCodeMsgAndroid)) {
            return false;
        }
        if (this.allowDefaultMilestone != loginResponse.allowDefaultMilestone) {
            return false;
        }
        if (this.displayConnectedCustomers != loginResponse.displayConnectedCustomers) {
            return false;
        }
        if (this.isAdmin != loginResponse.isAdmin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, loginResponse.role)) {
            return false;
        }
        // Nested objects compare through their own equals, so Rights must define value equality
        // for two parsed replies to match.
        if (!Intrinsics.areEqual(this.rights, loginResponse.rights)) {
            return false;
        }
        if (this.displayInspection != loginResponse.displayInspection) {
            return false;
        }
        if (this.canLiasoning != loginResponse.canLiasoning) {
            return false;
        }
        if (this.isDispatch != loginResponse.isDispatch) {
            return false;
        }
        // List equality checks size and then each element in order, so the same menu items in a
        // different order make the objects unequal.
        if (!Intrinsics.areEqual(this.sideMenuItems, loginResponse.sideMenuItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildVersion, loginResponse.buildVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildVersionIos, loginResponse.buildVersionIos)) {
            return false;
        }
        if (this.isConnected != loginResponse.isConnected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleVisit, loginResponse.scheduleVisit)) {
            return false;
        }
        if (this.isSolarcalculator != loginResponse.isSolarcalculator) {
            return false;
        }
        if (this.isInquiry != loginResponse.isInquiry) {
            return false;
        }
        if (this.fetchInspection != loginResponse.fetchInspection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleMapKey, loginResponse.googleMapKey)) {
            return false;
        }
        if (this.myComplains != loginResponse.myComplains) {
            return false;
        }
        if (this.canDoRouteManagement != loginResponse.canDoRouteManagement) {
            return false;
        }
        if (this.canRateMaster != loginResponse.canRateMaster) {
            return false;
        }
        if (this.showConnectWithInstaller != loginResponse.showConnectWithInstaller) {
            return false;
        }
        if (this.guvnlFlag != loginResponse.guvnlFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerImages, loginResponse.bannerImages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.importantDocsUrl, loginResponse.importantDocsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.faqUrl, loginResponse.faqUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aboutUs, loginResponse.aboutUs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, loginResponse.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, loginResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSelectionList, loginResponse.userSelectionList)) {
            return false;
        }
        if (this.isUserSelection != loginResponse.isUserSelection) {
            return false;
        }
        if (this.isWithoutLogin != loginResponse.isWithoutLogin) {
            return false;
        }
        if (this.isAllowSolarLoanDocument != loginResponse.isAllowSolarLoanDocument) {
            return false;
        }
        if (this.isMelveVexUser != loginResponse.isMelveVexUser) {
            return false;
        }
        // The last boolean comparison is returned directly instead of a final if followed by
        // return true.
        return this.isVaranasiUser == loginResponse.isVaranasiUser;
    }

    public final String getAboutUs() {
        return this.aboutUs;
    }

    public final int getAccessPaymentMilestoneRequest() {
        return this.accessPaymentMilestoneRequest;
    }

    public final int getActiveStatus() {
        return this.activeStatus;
    }

    public final String getAndroidUrl() {
        return this.androidUrl;
    }

    public final int getAllowDefaultMilestone() {
        return this.allowDefaultMilestone;
    }

    public final int getAllowOnlinePayment() {
        return this.allowOnlinePayment;
    }

    /**
     * Returns the held list itself, not a copy. Changes through it show up in this object, and on
     * the read-only default list any change attempt fails.
     */
    public final List<String> getBannerImages() {
        return this.bannerImages;
    }

    public final String getCartItemCount() {
        return this.cartItemCount;
    }

    /**
     * Named without the get prefix, unlike the other int and String getters.
     */
    public final boolean canCreateAccount() {
        return this.canCreateAccount;
    }

    public final int getCanDoRouteManagement() {
        return this.canDoRouteManagement;
    }

    public final int getCusId() {
        return this.cusId;
    }

    public final int getDisplayInspection() {
        return this.displayInspection;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getExpenseMediaLimit() {
        return this.expenseMediaLimit;
    }

    public final String getFaqUrl() {
        return this.faqUrl;
    }

    public final String getFlagJreda() {
        return this.flagJreda;
    }

    public final int getGuvnlFlag() {
        return this.guvnlFlag;
    }

    public final String getImportantDocsUrl() {
        return this.importantDocsUrl;
    }

    public final String getInstallerRefCodeMsgAndroid() {
        return this.installerRefCodeMsgAndroid;
    }

    public final String getInstallerCompanyLogo() {
        return this.installerCompanyLogo;
    }

    public final int getInstallerId() {
        return this.installerId;
    }

    public final int getIsAdmin() {
        return this.isAdmin;
    }

    public final int getIsConnected() {
        return this.isConnected;
    }

    public final int getIsFollowup() {
        return this.isFollowup;
    }

    /**
     * Returns the same field as isProUser().
     */
    public final boolean isInstallerRewamp() {
        return this.isInstallerRewamp;
    }

    public final int getIsShadowAnalysis() {
        return this.isShadowAnalysis;
    }

    public final int getIsInquiry() {
        return this.isInquiry;
    }

    public final int getIsSolarcalculator() {
        return this.isSolarcalculator;
    }

    public final String getJredaMsg() {
        return this.jredaMsg;
    }

    public final String getMerchantKey() {
        return this.merchantKey;
    }

    public final String getMerchantSalt() {
        return this.merchantSalt;
    }

    public final MobileDashboardModulePermission getMobileDashboardModulePermission() {
        return this.mobileDashboardModulePermission;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final int getMyComplains() {
        return this.myComplains;
    }

    /**
     * Returns the same field as getUserName(), and setName changes both.
     */
    public final String getName() {
        return this.name;
    }

    public final String getPayumoneyUrl() {
        return this.payumoneyUrl;
    }

    public final List<ScheduleVisit> getScheduleVisit() {
        return this.scheduleVisit;
    }

    public final int getShowConnectWithInstaller() {
        return this.showConnectWithInstaller;
    }

    public final int getShowPaymentRequestMenu() {
        return this.showPaymentRequestMenu;
    }

    public final String getShowTrackApplication() {
        return this.showTrackApplication;
    }

    /**
     * Hands out the stored ArrayList, so additions by a caller also change what writeToParcel
     * later writes.
     */
    public final ArrayList<MenuItem2> getSideMenuItems() {
        return this.sideMenuItems;
    }

    public final String getStateId() {
        return this.stateId;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTrackApplicationMsg() {
        return this.trackApplicationMsg;
    }

    public final String getUploadImageLimit() {
        return this.uploadImageLimit;
    }

    public final String getUploadPdfLimit() {
        return this.uploadPdfLimit;
    }

    /**
     * Returns the stored list; its size is what writeToParcel writes ahead of the options.
     */
    public final ArrayList<FilterOption> getUserSelectionList() {
        return this.userSelectionList;
    }

    public final boolean isAllowSolarLoanDocument() {
        return this.isAllowSolarLoanDocument;
    }

    /**
     * Folds the same eighty fields as equals, in the same order, so equal objects hash equally.
     * Each step multiplies by 31 and adds the next field's hash, with booleans as 1 or 0 and ints
     * added directly. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        // Start value example: isOptSendSuccess true gives 1, and the next line gives 31 +
        // password.hashCode().
        int result = this.isOptSendSuccess ? 1 : 0;
        result = result * 31 + this.password.hashCode();
        result = result * 31 + (this.isSomethingWrong ? 1 : 0);
        result = result * 31 + (this.canCreateAccount ? 1 : 0);
        result = result * 31 + this.token.hashCode();
        // Ints feed in unchanged. For example, with result 10 and cusId 5 this step gives 10 * 31
        // + 5 = 315.
        result = result * 31 + this.cusId;
        result = result * 31 + this.installerCompanyLogo.hashCode();
        result = result * 31 + this.stateLogoArr.hashCode();
        result = result * 31 + this.mobileDashboardModulePermission.hashCode();
        result = result * 31 + this.stateId.hashCode();
        result = result * 31 + this.stateName.hashCode();
        result = result * 31 + this.merchantKey.hashCode();
        result = result * 31 + this.merchantSalt.hashCode();
        result = result * 31 + this.payumoneyUrl.hashCode();
        result = result * 31 + this.payuSandbox;
        result = result * 31 + this.activeStatus;
        result = result * 31 + this.isFollowup;
        result = result * 31 + this.isShadowAnalysis;
        result = result * 31 + this.showPaymentRequestMenu;
        result = result * 31 + this.accessPaymentMilestoneRequest;
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.isShowMarketPlace ? 1 : 0);
        result = result * 31 + (this.isInstallerRewamp ? 1 : 0);
        result = result * 31 + (this.paidMember ? 1 : 0);
        result = result * 31 + this.uploadPdfLimit.hashCode();
        result = result * 31 + this.uploadImageLimit.hashCode();
        result = result * 31 + this.mobile.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.installerId;
        result = result * 31 + this.installerName.hashCode();
        result = result * 31 + this.cartItemCount.hashCode();
        result = result * 31 + this.flagStateJharkhand.hashCode();
        result = result * 31 + this.showTrackApplication.hashCode();
        result = result * 31 + this.trackApplicationMsg.hashCode();
        result = result * 31 + this.expenseMediaSize;
        result = result * 31 + this.expenseMediaLimit;
        result = result * 31 + this.flagJreda.hashCode();
        result = result * 31 + this.androidUrl.hashCode();
        result = result * 31 + this.iosUrl.hashCode();
        result = result * 31 + this.jredaMsg.hashCode();
        result = result * 31 + this.priceSymbol.hashCode();
        result = result * 31 + this.allowOnlinePayment;
        result = result * 31 + this.allowOnlinePaymentIos;
        result = result * 31 + this.installerRefCode.hashCode();
        result = result * 31 + this.installerRefCodeMsgIos.hashCode();
        result = result * 31 + this.installerRefCodeMsgAndroid.hashCode();
        result = result * 31 + this.allowDefaultMilestone;
        result = result * 31 + this.displayConnectedCustomers;
        result = result * 31 + this.isAdmin;
        result = result * 31 + this.role.hashCode();
        result = result * 31 + this.rights.hashCode();
        result = result * 31 + this.displayInspection;
        result = result * 31 + this.canLiasoning;
        result = result * 31 + this.isDispatch;
        result = result * 31 + this.sideMenuItems.hashCode();
        result = result * 31 + this.buildVersion.hashCode();
        result = result * 31 + this.buildVersionIos.hashCode();
        result = result * 31 + this.isConnected;
        result = result * 31 + this.scheduleVisit.hashCode();
        result = result * 31 + this.isSolarcalculator;
        result = result * 31 + this.isInquiry;
        result = result * 31 + this.fetchInspection;
        result = result * 31 + this.googleMapKey.hashCode();
        result = result * 31 + this.myComplains;
        result = result * 31 + this.canDoRouteManagement;
        result = result * 31 + this.canRateMaster;
        result = result * 31 + this.showConnectWithInstaller;
        result = result * 31 + this.guvnlFlag;
        result = result * 31 + this.bannerImages.hashCode();
        result = result * 31 + this.importantDocsUrl.hashCode();
        result = result * 31 + this.faqUrl.hashCode();
        result = result * 31 + this.aboutUs.hashCode();
        result = result * 31 + this.msg.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.userSelectionList.hashCode();
        result = result * 31 + (this.isUserSelection ? 1 : 0);
        result = result * 31 + (this.isWithoutLogin ? 1 : 0);
        result = result * 31 + (this.isAllowSolarLoanDocument ? 1 : 0);
        result = result * 31 + (this.isMelveVexUser ? 1 : 0);
        // The final boolean is folded in and returned in one step.
        return result * 31 + (this.isVaranasiUser ? 1 : 0);
    }

    public final boolean isMelveVexUser() {
        return this.isMelveVexUser;
    }

    public final boolean isOptSendSuccess() {
        return this.isOptSendSuccess;
    }

    public final boolean isShowMarketPlace() {
        return this.isShowMarketPlace;
    }

    public final boolean isSomethingWrong() {
        return this.isSomethingWrong;
    }

    public final boolean isUserSelection() {
        return this.isUserSelection;
    }

    public final boolean isVaranasiUser() {
        return this.isVaranasiUser;
    }

    public final boolean isWithoutLogin() {
        return this.isWithoutLogin;
    }

    /** The logged-in user's name, as the survey and lead forms name it. */
    public final String getUserName() {
        // Setting the name through setName also changes what this returns, since it reads the name
        // field.
        return this.name;
    }

    /**
     * Only Gson or createFromParcel ever sets userType, so an object from either public
     * constructor returns 0 until one of them fills it.
     */
    public final int getUserType() {
        return this.userType;
    }

    public final int getUpgradeType() {
        return this.upgradeType;
    }

    public final boolean isProjectNameHidden() {
        return this.projectNameHidden;
    }

    public final boolean isCustomerDetailsEnabled() {
        return this.customerDetailsEnabled;
    }

    /**
     * Null after construction unless Gson or the parcel supplies it; this and companyId are the
     * only extra fields carried as Strings.
     */
    public final String getUserId() {
        return this.userId;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final int getInstallationAccess() {
        return this.installationAccess;
    }

    public final boolean isDealer() {
        return this.isDealer;
    }

    public final boolean isLumpsumEnabled() {
        return this.lumpsumEnabled;
    }

    /** The module rights, as the lead screens name them (access.modules.leads). */
    public final MobileDashboardModulePermission getAccess() {
        // Same object as getMobileDashboardModulePermission(), not a copy.
        return this.mobileDashboardModulePermission;
    }

    /** A professional user is an installer. */
    public final boolean isProUser() {
        // Reads isInstallerRewamp, so a change to how that field is filled changes this too.
        return this.isInstallerRewamp;
    }

    /** A guest is a session without login (initLoginFlow, "skip login"). */
    public final boolean isGuestUser() {
        // Reads the same field that setWithoutLogin writes, so the flag can change after login
        // parsing.
        return this.isWithoutLogin;
    }

    @Override
    public String toString() {
        // Lists the constructor fields in constructor order and leaves out the nine extra fields.
        // Some labels differ from the field names (isOptSendSuccessFully, isSomeThingWrong,
        // payumoneyurl, pAYUSANDBOX, isInstaller), so search output by these labels.
        return "LoginResponse(isOptSendSuccessFully=" + this.isOptSendSuccess + ", password=" + this.password + ", isSomeThingWrong=" + this.isSomethingWrong + ", canCreateAccount=" + this.canCreateAccount + ", token=" + this.token + ", cusId=" + this.cusId + ", installerCompanyLogo=" + this.installerCompanyLogo + ", stateLogoArr=" + this.stateLogoArr + ", mobileDashboardModulePermission=" + this.mobileDashboardModulePermission + ", stateId=" + this.stateId + ", stateName=" + this.stateName + ", merchantKey=" + this.merchantKey + ", merchantSalt=" + this.merchantSalt + ", payumoneyurl=" + this.payumoneyUrl + ", pAYUSANDBOX=" + this.payuSandbox + ", activeStatus=" + this.activeStatus + ", isFollowup=" + this.isFollowup + ", isShadowAnalysis=" + this.isShadowAnalysis + ", showPaymentRequestMenu=" + this.showPaymentRequestMenu + ", accessPaymentMilestoneRequest=" + this.accessPaymentMilestoneRequest + ", name=" + this.name + ", isShowMarketPlace=" + this.isShowMarketPlace + ", isInstaller=" + this.isInstallerRewamp + ", paidMember=" + this.paidMember + ", uploadPdfLimit=" + this.uploadPdfLimit + ", uploadImageLimit=" + this.uploadImageLimit + ", mobile=" + this.mobile + ", email=" + this.email + ", installerId=" + this.installerId + ", installerName=" + this.installerName + ", cartItemCount=" + this.cartItemCount + ", flagStateJharkhand=" + this.flagStateJharkhand + ", showTrackApplication=" + this.showTrackApplication + ", trackApplicationMsg=" + this.trackApplicationMsg + ", expenseMediaSize=" + this.expenseMediaSize + ", expenseMediaLimit=" + this.expenseMediaLimit + ", flagJreda=" + this.flagJreda + ", androidUrl=" + this.androidUrl + ", iosUrl=" + this.iosUrl + ", jredaMsg=" + this.jredaMsg + ", priceSymbol=" + this.priceSymbol + ", allowOnlinePayment=" + this.allowOnlinePayment + ", allowOnlinePaymentIos=" + this.allowOnlinePaymentIos + ", installerRefCode=" + this.installerRefCode + ", installerRefCodeMsgIos=" + this.installerRefCodeMsgIos + ", installerRefCodeMsgAndroid=" + this.installerRefCodeMsgAndroid + ", allowDefaultMilestone=" + this.allowDefaultMilestone + ", displayConnectedCustomers=" + this.displayConnectedCustomers + ", isAdmin=" + this.isAdmin + ", role=" + this.role + ", rights=" + this.rights + ", displayInspection=" + this.displayInspection + ", canLiasoning=" + this.canLiasoning + ", isDispatch=" + this.isDispatch + ", sideMenuItems=" + this.sideMenuItems + ", buildVersion=" + this.buildVersion + ", buildVersionIos=" + this.buildVersionIos + ", isConnected=" + this.isConnected + ", scheduleVisit=" + this.scheduleVisit + ", isSolarcalculator=" + this.isSolarcalculator + ", isInquiry=" + this.isInquiry + ", fetchInspection=" + this.fetchInspection + ", googleMapKey=" + this.googleMapKey + ", myComplains=" + this.myComplains + ", canDoRouteManagement=" + this.canDoRouteManagement + ", canRateMaster=" + this.canRateMaster + ", showConnectWithInstaller=" + this.showConnectWithInstaller + ", guvnlFlag=" + this.guvnlFlag + ", bannerImages=" + this.bannerImages + ", importantDocsUrl=" + this.importantDocsUrl + ", faqUrl=" + this.faqUrl + ", aboutUs=" + this.aboutUs + ", msg=" + this.msg + ", type=" + this.type + ", userSelectionList=" + this.userSelectionList + ", isUserSelection=" + this.isUserSelection + ", isWithoutLogin=" + this.isWithoutLogin + ", isAllowSolarLoanDocument=" + this.isAllowSolarLoanDocument + ", isMelveVexUser=" + this.isMelveVexUser + ", isVaranasiUser=" + this.isVaranasiUser + ')';
    }

    /**
     * Writes the eighty constructor values in constructor order and then the nine extra fields.
     * createFromParcel reads in exactly this sequence, so any added, removed or moved write must
     * be mirrored there. Otherwise every later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Booleans go out as int 1 or 0; the reader turns any non-zero back into true.
        out.writeInt(this.isOptSendSuccess ? 1 : 0);
        out.writeString(this.password);
        out.writeInt(this.isSomethingWrong ? 1 : 0);
        out.writeInt(this.canCreateAccount ? 1 : 0);
        out.writeString(this.token);
        out.writeInt(this.cusId);
        out.writeString(this.installerCompanyLogo);
        // Nested objects are written inline through their own writeToParcel, with no marker saying
        // whether one is present. The reader always expects one at this point.
        this.stateLogoArr.writeToParcel(out, flags);
        this.mobileDashboardModulePermission.writeToParcel(out, flags);
        out.writeString(this.stateId);
        out.writeString(this.stateName);
        out.writeString(this.merchantKey);
        out.writeString(this.merchantSalt);
        out.writeString(this.payumoneyUrl);
        out.writeInt(this.payuSandbox);
        out.writeInt(this.activeStatus);
        out.writeInt(this.isFollowup);
        out.writeInt(this.isShadowAnalysis);
        out.writeInt(this.showPaymentRequestMenu);
        out.writeInt(this.accessPaymentMilestoneRequest);
        out.writeString(this.name);
        out.writeInt(this.isShowMarketPlace ? 1 : 0);
        out.writeInt(this.isInstallerRewamp ? 1 : 0);
        out.writeInt(this.paidMember ? 1 : 0);
        out.writeString(this.uploadPdfLimit);
        out.writeString(this.uploadImageLimit);
        out.writeString(this.mobile);
        out.writeString(this.email);
        out.writeInt(this.installerId);
        out.writeString(this.installerName);
        out.writeString(this.cartItemCount);
        out.writeString(this.flagStateJharkhand);
        out.writeString(this.showTrackApplication);
        out.writeString(this.trackApplicationMsg);
        out.writeInt(this.expenseMediaSize);
        out.writeInt(this.expenseMediaLimit);
        out.writeString(this.flagJreda);
        out.writeString(this.androidUrl);
        out.writeString(this.iosUrl);
        out.writeString(this.jredaMsg);
        out.writeString(this.priceSymbol);
        out.writeInt(this.allowOnlinePayment);
        out.writeInt(this.allowOnlinePaymentIos);
        out.writeString(this.installerRefCode);
        out.writeString(this.installerRefCodeMsgIos);
        out.writeString(this.installerRefCodeMsgAndroid);
        out.writeInt(this.allowDefaultMilestone);
        out.writeInt(this.displayConnectedCustomers);
        out.writeInt(this.isAdmin);
        out.writeString(this.role);
        this.rights.writeToParcel(out, flags);
        out.writeInt(this.displayInspection);
        out.writeInt(this.canLiasoning);
        out.writeInt(this.isDispatch);
        // Lists of objects are written as a count and then each element. For example, two menu
        // items write 2 followed by two MenuItem2 records, and the reader loops exactly that many
        // times.
        ArrayList<MenuItem2> sideMenuItems = this.sideMenuItems;
        out.writeInt(sideMenuItems.size());
        for (MenuItem2 item : sideMenuItems) {
            item.writeToParcel(out, flags);
        }

        out.writeString(this.buildVersion);
        out.writeString(this.buildVersionIos);
        out.writeInt(this.isConnected);
        // Same count-then-items layout as the menu items, using each ScheduleVisit's own
        // writeToParcel.
        List<ScheduleVisit> scheduleVisit = this.scheduleVisit;
        out.writeInt(scheduleVisit.size());
        for (ScheduleVisit visit : scheduleVisit) {
            visit.writeToParcel(out, flags);
        }

        out.writeInt(this.isSolarcalculator);
        out.writeInt(this.isInquiry);
        out.writeInt(this.fetchInspection);
        out.writeString(this.googleMapKey);
        out.writeInt(this.myComplains);
        out.writeInt(this.canDoRouteManagement);
        out.writeInt(this.canRateMaster);
        out.writeInt(this.showConnectWithInstaller);
        out.writeInt(this.guvnlFlag);
        // Strings use the platform's string-list format, which createStringArrayList reads back as
        // an ArrayList.
        out.writeStringList(this.bannerImages);
        out.writeString(this.importantDocsUrl);
        out.writeString(this.faqUrl);
        out.writeString(this.aboutUs);
        out.writeString(this.msg);
        out.writeString(this.type);
        // Same count-then-items layout, and the reader rebuilds an ArrayList of the written size.
        ArrayList<FilterOption> userSelectionList = this.userSelectionList;
        out.writeInt(userSelectionList.size());
        for (FilterOption option : userSelectionList) {
            option.writeToParcel(out, flags);
        }

        out.writeInt(this.isUserSelection ? 1 : 0);
        out.writeInt(this.isWithoutLogin ? 1 : 0);
        out.writeInt(this.isAllowSolarLoanDocument ? 1 : 0);
        out.writeInt(this.isMelveVexUser ? 1 : 0);
        out.writeInt(this.isVaranasiUser ? 1 : 0);
        // The nine extra fields follow, in this order rather than declaration order:
        // lumpsumEnabled comes before installationAccess and isDealer. The Creator's assignments
        // after construction follow the same order.
        out.writeInt(this.userType);
        out.writeInt(this.upgradeType);
        out.writeInt(this.projectNameHidden ? 1 : 0);
        out.writeInt(this.customerDetailsEnabled ? 1 : 0);
        out.writeInt(this.lumpsumEnabled ? 1 : 0);
        out.writeInt(this.installationAccess);
        out.writeInt(this.isDealer ? 1 : 0);
        // The two Strings come last, so a reader that stops early drops only these ids.
        out.writeString(this.userId);
        out.writeString(this.companyId);
    }

    /**
     * Setters change fields that equals and hashCode read. An instance already stored in a
     * hash-based set or map would then sit under its old hash.
     */
    public final void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    /**
     * Stores the given list reference directly; later changes by the caller to that list appear
     * here.
     */
    public final void setBannerImages(List<String> bannerImages) {
        this.bannerImages = bannerImages;
    }

    public final void setCartItemCount(String cartItemCount) {
        this.cartItemCount = cartItemCount;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    /**
     * Takes the raw int, with no range check, and the value feeds into equals and hashCode.
     */
    public final void setIsConnected(int isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Also changes getUserName(), which reads the same field.
     */
    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Writes isShowMarketPlace, the field behind isShowMarketPlace().
     */
    public final void setShowMarketPlace(boolean showMarketPlace) {
        this.isShowMarketPlace = showMarketPlace;
    }

    public final void setUploadImageLimit(String uploadImageLimit) {
        this.uploadImageLimit = uploadImageLimit;
    }

    public final void setUploadPdfLimit(String uploadPdfLimit) {
        this.uploadPdfLimit = uploadPdfLimit;
    }

    /**
     * Changes both isWithoutLogin() and isGuestUser() at once.
     */
    public final void setWithoutLogin(boolean withoutLogin) {
        this.isWithoutLogin = withoutLogin;
    }

    /**
     * Writes the client-side field that has no JSON key.
     */
    public final void setSomethingWrong(boolean somethingWrong) {
        this.isSomethingWrong = somethingWrong;
    }

    /**
     * A nested class so it can assign the private extra fields directly after calling the public
     * constructor.
     */
    private static final class Creator implements Parcelable.Creator<LoginResponse> {

        /**
         * Reads values in writeToParcel's order, builds the object through the full constructor,
         * and then assigns the nine extra fields from the rest of the parcel. Reading any value
         * out of order shifts every following read.
         */
        @Override
        public final LoginResponse createFromParcel(Parcel parcel) {
            // Any non-zero int reads as true. writeToParcel only ever writes 1 or 0.
            boolean isOptSendSuccess = parcel.readInt() != 0;
            String password = parcel.readString();
            boolean isSomethingWrong = parcel.readInt() != 0;
            boolean canCreateAccount = parcel.readInt() != 0;
            String token = parcel.readString();
            int cusId = parcel.readInt();
            String installerCompanyLogo = parcel.readString();
            // Always reads a StateLogo, since the writer always writes one here.
            StateLogo stateLogoArr = StateLogo.CREATOR.createFromParcel(parcel);
            MobileDashboardModulePermission mobileDashboardModulePermission = MobileDashboardModulePermission.CREATOR.createFromParcel(parcel);
            String stateId = parcel.readString();
            String stateName = parcel.readString();
            String merchantKey = parcel.readString();
            String merchantSalt = parcel.readString();
            String payumoneyUrl = parcel.readString();
            int payuSandbox = parcel.readInt();
            int activeStatus = parcel.readInt();
            int isFollowup = parcel.readInt();
            int isShadowAnalysis = parcel.readInt();
            int showPaymentRequestMenu = parcel.readInt();
            int accessPaymentMilestoneRequest = parcel.readInt();
            String name = parcel.readString();
            boolean isShowMarketPlace = parcel.readInt() != 0;
            boolean isInstallerRewamp = parcel.readInt() != 0;
            boolean paidMember = parcel.readInt() != 0;
            String uploadPdfLimit = parcel.readString();
            String uploadImageLimit = parcel.readString();
            String mobile = parcel.readString();
            String email = parcel.readString();
            int installerId = parcel.readInt();
            String installerName = parcel.readString();
            String cartItemCount = parcel.readString();
            String flagStateJharkhand = parcel.readString();
            String showTrackApplication = parcel.readString();
            String trackApplicationMsg = parcel.readString();
            int expenseMediaSize = parcel.readInt();
            int expenseMediaLimit = parcel.readInt();
            String flagJreda = parcel.readString();
            String androidUrl = parcel.readString();
            String iosUrl = parcel.readString();
            String jredaMsg = parcel.readString();
            String priceSymbol = parcel.readString();
            int allowOnlinePayment = parcel.readInt();
            int allowOnlinePaymentIos = parcel.readInt();
            String installerRefCode = parcel.readString();
            String installerRefCodeMsgIos = parcel.readString();
            String installerRefCodeMsgAndroid = parcel.readString();
            int allowDefaultMilestone = parcel.readInt();
            int displayConnectedCustomers = parcel.readInt();
            int isAdmin = parcel.readInt();
            String role = parcel.readString();
            Rights rights = Rights.CREATOR.createFromParcel(parcel);
            int displayInspection = parcel.readInt();
            int canLiasoning = parcel.readInt();
            int isDispatch = parcel.readInt();
            // The count read here sizes the list and bounds the loop. A count of 0 gives an empty
            // list and no element reads.
            int sideMenuItemCount = parcel.readInt();
            ArrayList<MenuItem2> sideMenuItems = new ArrayList<>(sideMenuItemCount);
            // Loops until i equals the count, reading one MenuItem2 per pass from the current
            // parcel position.
            for (int i = 0; i != sideMenuItemCount; i++) {
                sideMenuItems.add(MenuItem2.CREATOR.createFromParcel(parcel));
            }
            String buildVersion = parcel.readString();
            String buildVersionIos = parcel.readString();
            int isConnected = parcel.readInt();
            int scheduleVisitCount = parcel.readInt();
            ArrayList<ScheduleVisit> scheduleVisit = new ArrayList<>(scheduleVisitCount);
            for (int i = 0; i != scheduleVisitCount; i++) {
                scheduleVisit.add(ScheduleVisit.CREATOR.createFromParcel(parcel));
            }
            int isSolarcalculator = parcel.readInt();
            int isInquiry = parcel.readInt();
            int fetchInspection = parcel.readInt();
            String googleMapKey = parcel.readString();
            int myComplains = parcel.readInt();
            int canDoRouteManagement = parcel.readInt();
            int canRateMaster = parcel.readInt();
            int showConnectWithInstaller = parcel.readInt();
            int guvnlFlag = parcel.readInt();
            // Reads the string list written by writeStringList, so bannerImages is always an
            // ArrayList after a round trip.
            ArrayList<String> bannerImages = parcel.createStringArrayList();
            String importantDocsUrl = parcel.readString();
            String faqUrl = parcel.readString();
            String aboutUs = parcel.readString();
            String msg = parcel.readString();
            String type = parcel.readString();
            int userSelectionCount = parcel.readInt();
            ArrayList<FilterOption> userSelectionList = new ArrayList<>(userSelectionCount);
            for (int i = 0; i != userSelectionCount; i++) {
                userSelectionList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            boolean isUserSelection = parcel.readInt() != 0;
            boolean isWithoutLogin = parcel.readInt() != 0;
            boolean isAllowSolarLoanDocument = parcel.readInt() != 0;
            boolean isMelveVexUser = parcel.readInt() != 0;
            boolean isVaranasiUser = parcel.readInt() != 0;
            // The constructor does no defaulting, so any null read from the parcel is stored as
            // null.
            LoginResponse result = new LoginResponse(isOptSendSuccess, password, isSomethingWrong, canCreateAccount, token, cusId, installerCompanyLogo, stateLogoArr, mobileDashboardModulePermission, stateId, stateName, merchantKey, merchantSalt, payumoneyUrl, payuSandbox, activeStatus, isFollowup, isShadowAnalysis, showPaymentRequestMenu, accessPaymentMilestoneRequest, name, isShowMarketPlace, isInstallerRewamp, paidMember, uploadPdfLimit, uploadImageLimit, mobile, email, installerId, installerName, cartItemCount, flagStateJharkhand, showTrackApplication, trackApplicationMsg, expenseMediaSize, expenseMediaLimit, flagJreda, androidUrl, iosUrl, jredaMsg, priceSymbol, allowOnlinePayment, allowOnlinePaymentIos, installerRefCode, installerRefCodeMsgIos, installerRefCodeMsgAndroid, allowDefaultMilestone, displayConnectedCustomers, isAdmin, role, rights, displayInspection, canLiasoning, isDispatch, sideMenuItems, buildVersion, buildVersionIos, isConnected, scheduleVisit, isSolarcalculator, isInquiry, fetchInspection, googleMapKey, myComplains, canDoRouteManagement, canRateMaster, showConnectWithInstaller, guvnlFlag, bannerImages, importantDocsUrl, faqUrl, aboutUs, msg, type, userSelectionList, isUserSelection, isWithoutLogin, isAllowSolarLoanDocument, isMelveVexUser, isVaranasiUser);
            // These reads must come after the constructor's eighty values because writeToParcel
            // writes the extra fields last.
            result.userType = parcel.readInt();
            result.upgradeType = parcel.readInt();
            result.projectNameHidden = parcel.readInt() != 0;
            result.customerDetailsEnabled = parcel.readInt() != 0;
            result.lumpsumEnabled = parcel.readInt() != 0;
            result.installationAccess = parcel.readInt();
            result.isDealer = parcel.readInt() != 0;
            result.userId = parcel.readString();
            // companyId is read last, matching its place as the final value in writeToParcel.
            result.companyId = parcel.readString();
            return result;
        }

        /**
         * Used by the platform to size arrays of this type; the array is filled with nulls.
         */
        @Override
        public final LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    }
}
