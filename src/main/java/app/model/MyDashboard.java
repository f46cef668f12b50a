/*
 * Holds a dashboard payload that Gson fills from JSON through the @SerializedName keys. The root
 * MyDashboard has one non-null section object per key. Each section is a small immutable holder of
 * counts, capacities and stage or status codes, and FilterArray carries six lists of FilterOption.
 * Every type implements Parcelable, so a parsed dashboard can be handed between Android
 * components; the parcel carries no field names, so each writeToParcel and its
 * CREATOR.createFromParcel must handle the same fields in the same order. The no-argument and mask
 * constructors supply empty strings, zeros and empty lists, and equals, hashCode and toString are
 * value-based over every field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root aggregate of thirty-two sections. The primary constructor refuses null for each one, so
 * getters, equals, hashCode and writeToParcel all dereference the fields without their own checks.
 */
public final class MyDashboard implements Parcelable {

    /**
     * Android reads a Parcelable back through this public static field named CREATOR. It is
     * assigned once in the static block further down, so it is set before any dashboard can be
     * rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<MyDashboard> CREATOR;
    /**
     * Gson matches this field to the key written in the annotation, not to the field name, and the
     * match is case-sensitive. The key text must stay exactly as the JSON sends it; the field
     * itself can be renamed freely.
     */
    @SerializedName("Enquiry")
    private final Enquiry enquiry;
    /**
     * "Leads" and "MyLeads" are separate keys with separate types; the first holds title and count
     * pairs, the second holds id strings, labels and an int total.
     */
    @SerializedName("Leads")
    private final Leads leads;
    @SerializedName("MyLeads")
    private final MyLeads myLeads;
    /**
     * The key is "Myprojects" with a lower-case p, and Gson compares keys character for character.
     */
    @SerializedName("Myprojects")
    private final Myprojects myprojects;
    @SerializedName("SiteSurvey")
    private final SiteSurvey siteSurvey;
    @SerializedName("Proposal")
    private final Proposal proposal;
    @SerializedName("OrderConfirm")
    private final OrderConfirm orderConfirm;
    @SerializedName("PaymentPending")
    private final PaymentPending paymentPending;
    @SerializedName("MaterialDispatch")
    private final MaterialDispatch materialDispatch;
    @SerializedName("PPADownload")
    private final PPADownload pPADownload;
    /**
     * The odd spelling of the key is matched literally; correcting the text here without the JSON
     * changing would leave this section at its default.
     */
    @SerializedName("Commissioing")
    private final Commissioing commissioing;
    /**
     * The JSON key uses an underscore while the field uses camel case; only the annotated key
     * matters when parsing.
     */
    @SerializedName("Data_Logger")
    private final DataLogger dataLogger;
    /**
     * This key and the next three ("CivilActivities", "Electrical", "InstallationOfSystem") lead
     * to types whose inner keys are identical, so this parent key is the only thing telling the
     * four apart in the JSON.
     */
    @SerializedName("ExternalProject")
    private final ExternalProject externalProject;
    @SerializedName("CivilActivities")
    private final CivilActivities civilActivities;
    @SerializedName("Electrical")
    private final Electrical electrical;
    @SerializedName("InstallationOfSystem")
    private final InstallationOfSystem installationOfSystem;
    @SerializedName("ApplicationSubmitted")
    private final ApplicationSubmitted applicationSubmitted;
    /**
     * This key and the next six use types whose inner keys are all "Capacity", "application_count"
     * and "application_status"; the parent key decides which section the values land in.
     */
    @SerializedName("DocumentVerified")
    private final DocumentVerified documentVerified;
    @SerializedName("DiscomLetter")
    private final DiscomLetter discomLetter;
    @SerializedName("FeasibilityApproved")
    private final FeasibilityApproved feasibilityApproved;
    @SerializedName("CEIApproval")
    private final CEIApproval cEIApproval;
    @SerializedName("WorkExecution")
    private final WorkExecution workExecution;
    @SerializedName("CEIInspection")
    private final CEIInspection cEIInspection;
    @SerializedName("MeterInstallation")
    private final MeterInstallation meterInstallation;
    @SerializedName("SubsidyClaimed")
    private final SubsidyClaimed subsidyClaimed;
    @SerializedName("MeterInstalled")
    private final MeterInstalled meterInstalled;
    /**
     * Matched literally, like "Commissioing"; the key text must not be corrected on its own.
     */
    @SerializedName("PentalyRemainng")
    private final PentalyRemainng pentalyRemainng;
    @SerializedName("Deposit")
    private final Deposit deposit;
    @SerializedName("Estimate")
    private final Estimate estimate;
    /**
     * "Estimated_Amount" in JSON fills the estimatedAmount field, whose single value is a cost
     * string.
     */
    @SerializedName("Estimated_Amount")
    private final EstimatedAmount estimatedAmount;
    @SerializedName("Payment_Received")
    private final PaymentReceived paymentReceived;
    /**
     * The only section that holds lists rather than scalar values; its parcel form writes a length
     * before each list, unlike every other section.
     */
    @SerializedName("filter_array")
    private final FilterArray filterArray;

    /**
     * The mask 0xFFFFFFFF is -1 as an int, with all 32 bits set, one for each section parameter,
     * so every section becomes its own default instance. Gson uses a no-argument constructor when
     * a class has one, so JSON that omits a section key leaves that section at its default rather
     * than null.
     */
    public MyDashboard() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0xFFFFFFFF, null);
    }

    /**
     * The parameter order matches the field order, the writes in writeToParcel and the reads in
     * CREATOR.createFromParcel. Keeping all four in step is what lets a parcelled dashboard come
     * back with each section in its own slot.
     */
    public MyDashboard(final Enquiry enquiry, final Leads leads, final MyLeads myLeads, final Myprojects myprojects, final SiteSurvey siteSurvey, final Proposal proposal, final OrderConfirm orderConfirm, final PaymentPending paymentPending, final MaterialDispatch materialDispatch, final PPADownload pPADownload, final Commissioing commissioing, final DataLogger dataLogger, final ExternalProject externalProject, final CivilActivities civilActivities, final Electrical electrical, final InstallationOfSystem installationOfSystem, final ApplicationSubmitted applicationSubmitted, final DocumentVerified documentVerified, final DiscomLetter discomLetter, final FeasibilityApproved feasibilityApproved, final CEIApproval cEIApproval, final WorkExecution workExecution, final CEIInspection cEIInspection, final MeterInstallation meterInstallation, final SubsidyClaimed subsidyClaimed, final MeterInstalled meterInstalled, final PentalyRemainng pentalyRemainng, final Deposit deposit, final Estimate estimate, final EstimatedAmount estimatedAmount, final PaymentReceived paymentReceived, final FilterArray filterArray) {
        super();
        // Each check throws for a null argument and names the parameter in its message. Checks run
        // top to bottom, so the first null section is the one reported, and no field is assigned
        // until all thirty-two have passed.
        Intrinsics.checkNotNullParameter((Object)enquiry, "enquiry");
        Intrinsics.checkNotNullParameter((Object)leads, "leads");
        Intrinsics.checkNotNullParameter((Object)myLeads, "myLeads");
        Intrinsics.checkNotNullParameter((Object)myprojects, "myprojects");
        Intrinsics.checkNotNullParameter((Object)siteSurvey, "siteSurvey");
        Intrinsics.checkNotNullParameter((Object)proposal, "proposal");
        Intrinsics.checkNotNullParameter((Object)orderConfirm, "orderConfirm");
        Intrinsics.checkNotNullParameter((Object)paymentPending, "paymentPending");
        Intrinsics.checkNotNullParameter((Object)materialDispatch, "materialDispatch");
        Intrinsics.checkNotNullParameter((Object)pPADownload, "pPADownload");
        Intrinsics.checkNotNullParameter((Object)commissioing, "commissioing");
        Intrinsics.checkNotNullParameter((Object)dataLogger, "dataLogger");
        Intrinsics.checkNotNullParameter((Object)externalProject, "externalProject");
        Intrinsics.checkNotNullParameter((Object)civilActivities, "civilActivities");
        Intrinsics.checkNotNullParameter((Object)electrical, "electrical");
        Intrinsics.checkNotNullParameter((Object)installationOfSystem, "installationOfSystem");
        Intrinsics.checkNotNullParameter((Object)applicationSubmitted, "applicationSubmitted");
        Intrinsics.checkNotNullParameter((Object)documentVerified, "documentVerified");
        Intrinsics.checkNotNullParameter((Object)discomLetter, "discomLetter");
        Intrinsics.checkNotNullParameter((Object)feasibilityApproved, "feasibilityApproved");
        Intrinsics.checkNotNullParameter((Object)cEIApproval, "cEIApproval");
        Intrinsics.checkNotNullParameter((Object)workExecution, "workExecution");
        Intrinsics.checkNotNullParameter((Object)cEIInspection, "cEIInspection");
        Intrinsics.checkNotNullParameter((Object)meterInstallation, "meterInstallation");
        Intrinsics.checkNotNullParameter((Object)subsidyClaimed, "subsidyClaimed");
        Intrinsics.checkNotNullParameter((Object)meterInstalled, "meterInstalled");
        Intrinsics.checkNotNullParameter((Object)pentalyRemainng, "pentalyRemainng");
        Intrinsics.checkNotNullParameter((Object)deposit, "deposit");
        Intrinsics.checkNotNullParameter((Object)estimate, "estimate");
        Intrinsics.checkNotNullParameter((Object)estimatedAmount, "estimatedAmount");
        Intrinsics.checkNotNullParameter((Object)paymentReceived, "paymentReceived");
        Intrinsics.checkNotNullParameter((Object)filterArray, "filterArray");
        // The references are stored as given and not copied, so one section instance can be shared
        // by several dashboards.
        this.enquiry = enquiry;
        this.leads = leads;
        this.myLeads = myLeads;
        this.myprojects = myprojects;
        this.siteSurvey = siteSurvey;
        this.proposal = proposal;
        this.orderConfirm = orderConfirm;
        this.paymentPending = paymentPending;
        this.materialDispatch = materialDispatch;
        this.pPADownload = pPADownload;
        this.commissioing = commissioing;
        this.dataLogger = dataLogger;
        this.externalProject = externalProject;
        this.civilActivities = civilActivities;
        this.electrical = electrical;
        this.installationOfSystem = installationOfSystem;
        this.applicationSubmitted = applicationSubmitted;
        this.documentVerified = documentVerified;
        this.discomLetter = discomLetter;
        this.feasibilityApproved = feasibilityApproved;
        this.cEIApproval = cEIApproval;
        this.workExecution = workExecution;
        this.cEIInspection = cEIInspection;
        this.meterInstallation = meterInstallation;
        this.subsidyClaimed = subsidyClaimed;
        this.meterInstalled = meterInstalled;
        this.pentalyRemainng = pentalyRemainng;
        this.deposit = deposit;
        this.estimate = estimate;
        this.estimatedAmount = estimatedAmount;
        this.paymentReceived = paymentReceived;
        this.filterArray = filterArray;
    }

    // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
    public MyDashboard(final Enquiry enquiry, final Leads leads, final MyLeads myLeads, final Myprojects myprojects, final SiteSurvey siteSurvey, final Proposal proposal, final OrderConfirm orderConfirm, final PaymentPending paymentPending, final MaterialDispatch materialDispatch, final PPADownload pPADownload, final Commissioing commissioing, final DataLogger dataLogger, final ExternalProject externalProject, final CivilActivities civilActivities, final Electrical electrical, final InstallationOfSystem installationOfSystem, final ApplicationSubmitted applicationSubmitted, final DocumentVerified documentVerified, final DiscomLetter discomLetter, final FeasibilityApproved feasibilityApproved, final CEIApproval cEIApproval, final WorkExecution workExecution, final CEIInspection cEIInspection, final MeterInstallation meterInstallation, final SubsidyClaimed subsidyClaimed, final MeterInstalled meterInstalled, final PentalyRemainng pentalyRemainng, final Deposit deposit, final Estimate estimate, final EstimatedAmount estimatedAmount, final PaymentReceived paymentReceived, final FilterArray filterArray, final int mask, final DefaultConstructorMarker marker) {
        // Bit n of mask selects the default for the n-th parameter, counting from bit 0 for
        // enquiry. For example mask 0x5 sets bits 0 and 2, so enquiry and myLeads become fresh
        // defaults while leads and all the others keep the passed values. Each default is built
        // through the section's own mask constructor with all of its bits set, such as 63 for six
        // Enquiry fields or 1023 for ten Leads fields. The marker argument is never read; it only
        // keeps this signature apart from the primary constructor.
        this((mask & 1) != 0 ? new Enquiry(null, null, null, null, 0, null, 63, null) : enquiry,
                (mask & 2) != 0 ? new Leads(null, null, null, null, null, null, null, null, 0, null, 1023, null) : leads,
                (mask & 4) != 0 ? new MyLeads(null, null, null, null, null, null, null, null, 0, null, null, 2047, null) : myLeads,
                (mask & 8) != 0 ? new Myprojects(null, null, 3, null) : myprojects,
                (mask & 0x10) != 0 ? new SiteSurvey(null, null, 0, 7, null) : siteSurvey,
                (mask & 0x20) != 0 ? new Proposal(null, null, 0, 7, null) : proposal,
                (mask & 0x40) != 0 ? new OrderConfirm(null, null, 0, 7, null) : orderConfirm,
                (mask & 0x80) != 0 ? new PaymentPending(0, null, 3, null) : paymentPending,
                (mask & 0x100) != 0 ? new MaterialDispatch(null, null, null, null, 15, null) : materialDispatch,
                (mask & 0x200) != 0 ? new PPADownload(null, null, 3, null) : pPADownload,
                (mask & 0x400) != 0 ? new Commissioing(null, null, 0, 7, null) : commissioing,
                (mask & 0x800) != 0 ? new DataLogger(null, null, 3, null) : dataLogger,
                (mask & 0x1000) != 0 ? new ExternalProject(null, null, 3, null) : externalProject,
                (mask & 0x2000) != 0 ? new CivilActivities(null, null, 3, null) : civilActivities,
                (mask & 0x4000) != 0 ? new Electrical(null, null, 3, null) : electrical,
                (mask & 0x8000) != 0 ? new InstallationOfSystem(null, null, 3, null) : installationOfSystem,
                (mask & 0x10000) != 0 ? new ApplicationSubmitted(null, 0, 0, 7, null) : applicationSubmitted,
                (mask & 0x20000) != 0 ? new DocumentVerified(null, 0, 0, 7, null) : documentVerified,
                (mask & 0x40000) != 0 ? new DiscomLetter(null, 0, 0, 7, null) : discomLetter,
                (mask & 0x80000) != 0 ? new FeasibilityApproved(null, 0, 0, 7, null) : feasibilityApproved,
                (mask & 0x100000) != 0 ? new CEIApproval(null, 0, 0, 7, null) : cEIApproval,
                (mask & 0x200000) != 0 ? new WorkExecution(null, 0, 0, 7, null) : workExecution,
                (mask & 0x400000) != 0 ? new CEIInspection(null, 0, 0, 7, null) : cEIInspection,
                (mask & 0x800000) != 0 ? new MeterInstallation(null, 0, 0, 7, null) : meterInstallation,
                (mask & 0x1000000) != 0 ? new SubsidyClaimed(null, 0, 0, 7, null) : subsidyClaimed,
                (mask & 0x2000000) != 0 ? new MeterInstalled(0, null, 3, null) : meterInstalled,
                (mask & 0x4000000) != 0 ? new PentalyRemainng(0, 0, 0, 7, null) : pentalyRemainng,
                (mask & 0x8000000) != 0 ? new Deposit(0, 0, 3, null) : deposit,
                (mask & 0x10000000) != 0 ? new Estimate(0, 0, 3, null) : estimate,
                (mask & 0x20000000) != 0 ? new EstimatedAmount(null, 1, null) : estimatedAmount,
                (mask & 0x40000000) != 0 ? new PaymentReceived(null, 1, null) : paymentReceived,
                (mask & 0x80000000) != 0 ? new FilterArray(null, null, null, null, null, null, 63, null) : filterArray);
    }

    /**
     * Returns the stored reference. MyLeads is immutable, so handing it out cannot change this
     * dashboard.
     */
    public final MyLeads getMyLeads() {
        return this.myLeads;
    }

    /**
     * Myprojects keeps both its count and its capacity as strings, so a caller that needs numbers
     * must parse them.
     */
    public final Myprojects getMyprojects() {
        return this.myprojects;
    }

    /**
     * The returned OrderConfirm holds the work-order status as an int taken from the
     * "Workorder_Status" key.
     */
    public final OrderConfirm getOrderConfirm() {
        return this.orderConfirm;
    }

    /**
     * Returns the section filled from the "PPADownload" key; both of its values are strings.
     */
    public final PPADownload getPPADownload() {
        return this.pPADownload;
    }

    /**
     * PaymentReceived holds a single string count, or "" when it was built by default.
     */
    public final PaymentReceived getPaymentReceived() {
        return this.paymentReceived;
    }

    /**
     * Proposal pairs two strings with an int stage, which its getStatus returns.
     */
    public final Proposal getProposal() {
        return this.proposal;
    }

    /**
     * SiteSurvey pairs two strings with an int stage, which its getStatus returns.
     */
    public final SiteSurvey getSiteSurvey() {
        return this.siteSurvey;
    }

    /**
     * SubsidyClaimed is one of the seven sections built from the shared "Capacity",
     * "application_count" and "application_status" keys.
     */
    public final SubsidyClaimed getSubsidyClaimed() {
        return this.subsidyClaimed;
    }

    public final WorkExecution getWorkExecution() {
        return this.workExecution;
    }

    /**
     * ApplicationSubmitted uses its own longer key names, unlike the seven sections with the
     * shared "Capacity" keys.
     */
    public final ApplicationSubmitted getApplicationSubmitted() {
        return this.applicationSubmitted;
    }

    public final CEIApproval getCEIApproval() {
        return this.cEIApproval;
    }

    public final CEIInspection getCEIInspection() {
        return this.cEIInspection;
    }

    /**
     * CivilActivities holds an assigned and a completed count, both as strings.
     */
    public final CivilActivities getCivilActivities() {
        return this.civilActivities;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor; a non-zero value would
     * only be needed to report the CONTENTS_FILE_DESCRIPTOR flag.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Commissioing's getStatus returns the int read from the "Commissioing_Stage" key.
     */
    public final Commissioing getCommissioing() {
        return this.commissioing;
    }

    /**
     * Value equality over all thirty-two sections, so two dashboards parsed from identical JSON
     * compare equal although they are separate objects.
     */
    public boolean equals(final Object other) {
        // Identity shortcut: the same reference is equal without comparing any section.
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without touching any
        // field.
        if (!(other instanceof MyDashboard)) {
            return false;
        }
        final MyDashboard myDashboard = (MyDashboard)other;
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals on the left
        // value. The && chain stops at the first section that differs, in field order, so a
        // difference in enquiry skips the other thirty-one comparisons. Each comparison is handled
        // by that section's own equals.
        return Intrinsics.areEqual((Object)this.enquiry, (Object)myDashboard.enquiry) && Intrinsics.areEqual((Object)this.leads, (Object)myDashboard.leads) && Intrinsics.areEqual((Object)this.myLeads, (Object)myDashboard.myLeads) && Intrinsics.areEqual((Object)this.myprojects, (Object)myDashboard.myprojects) && Intrinsics.areEqual((Object)this.siteSurvey, (Object)myDashboard.siteSurvey) && Intrinsics.areEqual((Object)this.proposal, (Object)myDashboard.proposal) && Intrinsics.areEqual((Object)this.orderConfirm, (Object)myDashboard.orderConfirm) && Intrinsics.areEqual((Object)this.paymentPending, (Object)myDashboard.paymentPending) && Intrinsics.areEqual((Object)this.materialDispatch, (Object)myDashboard.materialDispatch) && Intrinsics.areEqual((Object)this.pPADownload, (Object)myDashboard.pPADownload) && Intrinsics.areEqual((Object)this.commissioing, (Object)myDashboard.commissioing) && Intrinsics.areEqual((Object)this.dataLogger, (Object)myDashboard.dataLogger) && Intrinsics.areEqual((Object)this.externalProject, (Object)myDashboard.externalProject) && Intrinsics.areEqual((Object)this.civilActivities, (Object)myDashboard.civilActivities) && Intrinsics.areEqual((Object)this.electrical, (Object)myDashboard.electrical) && Intrinsics.areEqual((Object)this.installationOfSystem, (Object)myDashboard.installationOfSystem) && Intrinsics.areEqual((Object)this.applicationSubmitted, (Object)myDashboard.applicationSubmitted) && Intrinsics.areEqual((Object)this.documentVerified, (Object)myDashboard.documentVerified) && Intrinsics.areEqual((Object)this.discomLetter, (Object)myDashboard.discomLetter) && Intrinsics.areEqual((Object)this.feasibilityApproved, (Object)myDashboard.feasibilityApproved) && Intrinsics.areEqual((Object)this.cEIApproval, (Object)myDashboard.cEIApproval) && Intrinsics.areEqual((Object)this.workExecution, (Object)myDashboard.workExecution) && Intrinsics.areEqual((Object)this.cEIInspection, (Object)myDashboard.cEIInspection) && Intrinsics.areEqual((Object)this.meterInstallation, (Object)myDashboard.meterInstallation) && Intrinsics.areEqual((Object)this.subsidyClaimed, (Object)myDashboard.subsidyClaimed) && Intrinsics.areEqual((Object)this.meterInstalled, (Object)myDashboard.meterInstalled) && Intrinsics.areEqual((Object)this.pentalyRemainng, (Object)myDashboard.pentalyRemainng) && Intrinsics.areEqual((Object)this.deposit, (Object)myDashboard.deposit) && Intrinsics.areEqual((Object)this.estimate, (Object)myDashboard.estimate) && Intrinsics.areEqual((Object)this.estimatedAmount, (Object)myDashboard.estimatedAmount) && Intrinsics.areEqual((Object)this.paymentReceived, (Object)myDashboard.paymentReceived) && Intrinsics.areEqual((Object)this.filterArray, (Object)myDashboard.filterArray);
    }

    public final DataLogger getDataLogger() {
        return this.dataLogger;
    }

    public final DiscomLetter getDiscomLetter() {
        return this.discomLetter;
    }

    /**
     * Folds the section hashes into a running int: multiply by 31, then add the next hash,
     * starting from enquiry. With only two sections hashing to 2 and 5, the start of the chain
     * gives 2*31+5 = 67. int overflow wraps around and is not an error. The same fields as equals
     * are used, so equal dashboards get equal hashes, and each field is dereferenced directly
     * under the constructor's non-null rule.
     */
    public int hashCode() {
        return ((((((((((((((((((((((((((((((this.enquiry.hashCode() * 31 + this.leads.hashCode()) * 31 + this.myLeads.hashCode()) * 31 + this.myprojects.hashCode()) * 31 + this.siteSurvey.hashCode()) * 31 + this.proposal.hashCode()) * 31 + this.orderConfirm.hashCode()) * 31 + this.paymentPending.hashCode()) * 31 + this.materialDispatch.hashCode()) * 31 + this.pPADownload.hashCode()) * 31 + this.commissioing.hashCode()) * 31 + this.dataLogger.hashCode()) * 31 + this.externalProject.hashCode()) * 31 + this.civilActivities.hashCode()) * 31 + this.electrical.hashCode()) * 31 + this.installationOfSystem.hashCode()) * 31 + this.applicationSubmitted.hashCode()) * 31 + this.documentVerified.hashCode()) * 31 + this.discomLetter.hashCode()) * 31 + this.feasibilityApproved.hashCode()) * 31 + this.cEIApproval.hashCode()) * 31 + this.workExecution.hashCode()) * 31 + this.cEIInspection.hashCode()) * 31 + this.meterInstallation.hashCode()) * 31 + this.subsidyClaimed.hashCode()) * 31 + this.meterInstalled.hashCode()) * 31 + this.pentalyRemainng.hashCode()) * 31 + this.deposit.hashCode()) * 31 + this.estimate.hashCode()) * 31 + this.estimatedAmount.hashCode()) * 31 + this.paymentReceived.hashCode()) * 31 + this.filterArray.hashCode();
    }

    public final DocumentVerified getDocumentVerified() {
        return this.documentVerified;
    }

    public final Electrical getElectrical() {
        return this.electrical;
    }

    /**
     * Enquiry exposes its two id strings through getAssignStatus and getNotAssignStatus.
     */
    public final Enquiry getEnquiry() {
        return this.enquiry;
    }

    public final EstimatedAmount getEstimatedAmount() {
        return this.estimatedAmount;
    }

    public final ExternalProject getExternalProject() {
        return this.externalProject;
    }

    public final FeasibilityApproved getFeasibilityApproved() {
        return this.feasibilityApproved;
    }

    /**
     * Embeds each section's own toString, so the output nests, for example
     * "MyDashboard(enquiry=Enquiry(totalInqueryCount=..., ...), ...)". The FilterArray lists print
     * in ArrayList's bracketed form.
     */
    public String toString() {
        return "MyDashboard(enquiry=" + this.enquiry + ", leads=" + this.leads + ", myLeads=" + this.myLeads + ", myprojects=" + this.myprojects + ", siteSurvey=" + this.siteSurvey + ", proposal=" + this.proposal + ", orderConfirm=" + this.orderConfirm + ", paymentPending=" + this.paymentPending + ", materialDispatch=" + this.materialDispatch + ", pPADownload=" + this.pPADownload + ", commissioing=" + this.commissioing + ", dataLogger=" + this.dataLogger + ", externalProject=" + this.externalProject + ", civilActivities=" + this.civilActivities + ", electrical=" + this.electrical + ", installationOfSystem=" + this.installationOfSystem + ", applicationSubmitted=" + this.applicationSubmitted + ", documentVerified=" + this.documentVerified + ", discomLetter=" + this.discomLetter + ", feasibilityApproved=" + this.feasibilityApproved + ", cEIApproval=" + this.cEIApproval + ", workExecution=" + this.workExecution + ", cEIInspection=" + this.cEIInspection + ", meterInstallation=" + this.meterInstallation + ", subsidyClaimed=" + this.subsidyClaimed + ", meterInstalled=" + this.meterInstalled + ", pentalyRemainng=" + this.pentalyRemainng + ", deposit=" + this.deposit + ", estimate=" + this.estimate + ", estimatedAmount=" + this.estimatedAmount + ", paymentReceived=" + this.paymentReceived + ", filterArray=" + this.filterArray + ')';
    }

    /**
     * Returns FilterArray, whose getters hand out its live ArrayList instances.
     */
    public final FilterArray getFilterArray() {
        return this.filterArray;
    }

    public final InstallationOfSystem getInstallationOfSystem() {
        return this.installationOfSystem;
    }

    /**
     * Writes the sections one after another with no tags or lengths between them, so the reader
     * has to pull them back in exactly this order. Inserting, removing or reordering a line here
     * without the same change in CREATOR.createFromParcel shifts every later read onto the wrong
     * section.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Rejects a null destination before any section writes.
        Intrinsics.checkNotNullParameter((Object)out, "out");
        // flags is passed through unchanged. The sections here do not read it, apart from
        // FilterArray handing it to each FilterOption.
        this.enquiry.writeToParcel(out, flags);
        this.leads.writeToParcel(out, flags);
        this.myLeads.writeToParcel(out, flags);
        this.myprojects.writeToParcel(out, flags);
        this.siteSurvey.writeToParcel(out, flags);
        this.proposal.writeToParcel(out, flags);
        this.orderConfirm.writeToParcel(out, flags);
        this.paymentPending.writeToParcel(out, flags);
        this.materialDispatch.writeToParcel(out, flags);
        this.pPADownload.writeToParcel(out, flags);
        this.commissioing.writeToParcel(out, flags);
        this.dataLogger.writeToParcel(out, flags);
        this.externalProject.writeToParcel(out, flags);
        this.civilActivities.writeToParcel(out, flags);
        this.electrical.writeToParcel(out, flags);
        this.installationOfSystem.writeToParcel(out, flags);
        this.applicationSubmitted.writeToParcel(out, flags);
        this.documentVerified.writeToParcel(out, flags);
        this.discomLetter.writeToParcel(out, flags);
        this.feasibilityApproved.writeToParcel(out, flags);
        this.cEIApproval.writeToParcel(out, flags);
        this.workExecution.writeToParcel(out, flags);
        this.cEIInspection.writeToParcel(out, flags);
        this.meterInstallation.writeToParcel(out, flags);
        this.subsidyClaimed.writeToParcel(out, flags);
        this.meterInstalled.writeToParcel(out, flags);
        this.pentalyRemainng.writeToParcel(out, flags);
        this.deposit.writeToParcel(out, flags);
        this.estimate.writeToParcel(out, flags);
        this.estimatedAmount.writeToParcel(out, flags);
        this.paymentReceived.writeToParcel(out, flags);
        // FilterArray goes last, and its lists are variable-length. Anything appended after it in
        // the parcel is read only once all six lists have been consumed.
        this.filterArray.writeToParcel(out, flags);
    }

    /**
     * Leads offers getters for each title and count, plus aHATotalLeads and aHATotalCapacity.
     */
    public final Leads getLeads() {
        return this.leads;
    }

    public final MaterialDispatch getMaterialDispatch() {
        return this.materialDispatch;
    }

    public final MeterInstallation getMeterInstallation() {
        return this.meterInstallation;
    }

    static {
        // Runs once when the class is initialised, so CREATOR is set before any code can read it.
        CREATOR = new CREATOR();
    }

    /**
     * Rebuilds a dashboard from a Parcel that is positioned at data written by
     * MyDashboard.writeToParcel.
     */
    public static final class CREATOR implements Parcelable.Creator<MyDashboard> {
        @Override
        public final MyDashboard createFromParcel(final Parcel parcel) {
            // A null parcel is refused before anything is read.
            Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
            // Java evaluates constructor arguments left to right, so these thirty-two reads happen
            // in the same order as the writes in writeToParcel. Each section creator consumes
            // exactly its own fields and leaves the parcel at the start of the next section.
            return new MyDashboard(Enquiry.CREATOR.createFromParcel(parcel), Leads.CREATOR.createFromParcel(parcel), MyLeads.CREATOR.createFromParcel(parcel), Myprojects.CREATOR.createFromParcel(parcel), SiteSurvey.CREATOR.createFromParcel(parcel), Proposal.CREATOR.createFromParcel(parcel), OrderConfirm.CREATOR.createFromParcel(parcel), PaymentPending.CREATOR.createFromParcel(parcel), MaterialDispatch.CREATOR.createFromParcel(parcel), PPADownload.CREATOR.createFromParcel(parcel), Commissioing.CREATOR.createFromParcel(parcel), DataLogger.CREATOR.createFromParcel(parcel), ExternalProject.CREATOR.createFromParcel(parcel), CivilActivities.CREATOR.createFromParcel(parcel), Electrical.CREATOR.createFromParcel(parcel), InstallationOfSystem.CREATOR.createFromParcel(parcel), ApplicationSubmitted.CREATOR.createFromParcel(parcel), DocumentVerified.CREATOR.createFromParcel(parcel), DiscomLetter.CREATOR.createFromParcel(parcel), FeasibilityApproved.CREATOR.createFromParcel(parcel), CEIApproval.CREATOR.createFromParcel(parcel), WorkExecution.CREATOR.createFromParcel(parcel), CEIInspection.CREATOR.createFromParcel(parcel), MeterInstallation.CREATOR.createFromParcel(parcel), SubsidyClaimed.CREATOR.createFromParcel(parcel), MeterInstalled.CREATOR.createFromParcel(parcel), PentalyRemainng.CREATOR.createFromParcel(parcel), Deposit.CREATOR.createFromParcel(parcel), Estimate.CREATOR.createFromParcel(parcel), EstimatedAmount.CREATOR.createFromParcel(parcel), PaymentReceived.CREATOR.createFromParcel(parcel), FilterArray.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final MyDashboard[] newArray(final int n) {
            // Returns an array of n empty slots, as Parcelable.Creator requires for reading typed
            // arrays.
            return new MyDashboard[n];
        }
    }

    /**
     * Enquiry counters. Four values arrive as strings and only inqueryNotAssignedCount as an int,
     * so the parcel holds writeString and writeInt calls in a fixed mix that the reader must
     * follow.
     */
    public static final class Enquiry implements Parcelable {
        public static final Parcelable.Creator<Enquiry> CREATOR;
        @SerializedName("Total_Inquery_Count")
        private final String totalInqueryCount;
        @SerializedName("InqueryPV_Count")
        private final String inqueryPVCount;
        @SerializedName("InqueryAssigned_Count")
        private final String inqueryAssignedCount;
        /**
         * Gson fills this from "InqueryAssigned_id", and getAssignStatus returns it.
         */
        @SerializedName("InqueryAssigned_id")
        private final String inqueryAssignedId;
        /**
         * The only int in this section. When the key is missing from the JSON it keeps 0, the same
         * value the mask constructor gives.
         */
        @SerializedName("InqueryNotAssigned_Count")
        private final int inqueryNotAssignedCount;
        @SerializedName("InqueryNotAssigned_Id")
        private final String inqueryNotAssignedId;

        /**
         * 63 is binary 111111, one bit for each of the six fields, so the result holds four empty
         * strings, 0 and another empty string.
         */
        public Enquiry() {
            this(null, null, null, null, 0, null, 63, null);
        }

        /**
         * The int parameter needs no null check; each of the five String parameters gets one.
         */
        public Enquiry(final String totalInqueryCount, final String inqueryPVCount, final String inqueryAssignedCount, final String inqueryAssignedId, final int inqueryNotAssignedCount, final String inqueryNotAssignedId) {
            Intrinsics.checkNotNullParameter((Object)totalInqueryCount, "totalInqueryCount");
            Intrinsics.checkNotNullParameter((Object)inqueryPVCount, "inqueryPVCount");
            Intrinsics.checkNotNullParameter((Object)inqueryAssignedCount, "inqueryAssignedCount");
            Intrinsics.checkNotNullParameter((Object)inqueryAssignedId, "inqueryAssignedId");
            Intrinsics.checkNotNullParameter((Object)inqueryNotAssignedId, "inqueryNotAssignedId");
            this.totalInqueryCount = totalInqueryCount;
            this.inqueryPVCount = inqueryPVCount;
            this.inqueryAssignedCount = inqueryAssignedCount;
            this.inqueryAssignedId = inqueryAssignedId;
            this.inqueryNotAssignedCount = inqueryNotAssignedCount;
            this.inqueryNotAssignedId = inqueryNotAssignedId;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public Enquiry(final String totalInqueryCount, final String inqueryPVCount, final String inqueryAssignedCount, final String inqueryAssignedId, final int inqueryNotAssignedCount, final String inqueryNotAssignedId, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 0x10 replaces only inqueryNotAssignedCount with 0 and keeps the five
            // strings that were passed in.
            this((mask & 1) != 0 ? "" : totalInqueryCount, (mask & 2) != 0 ? "" : inqueryPVCount, (mask & 4) != 0 ? "" : inqueryAssignedCount, (mask & 8) != 0 ? "" : inqueryAssignedId, (mask & 0x10) != 0 ? 0 : inqueryNotAssignedCount, (mask & 0x20) != 0 ? "" : inqueryNotAssignedId);
        }

        /**
         * The count is returned as the string delivered, or "" for a default instance, so callers
         * must parse it before doing arithmetic.
         */
        public final String getInqueryAssignedCount() {
            return this.inqueryAssignedCount;
        }

        /**
         * Returns inqueryAssignedId, the "InqueryAssigned_id" value, not the assigned count.
         */
        public final String getAssignStatus() {
            return this.inqueryAssignedId;
        }

        public final int getInqueryNotAssignedCount() {
            return this.inqueryNotAssignedCount;
        }

        /**
         * Returns inqueryNotAssignedId, the "InqueryNotAssigned_Id" value, not the int count.
         */
        public final String getNotAssignStatus() {
            return this.inqueryNotAssignedId;
        }

        public int describeContents() {
            return 0;
        }

        public final String getInqueryPVCount() {
            return this.inqueryPVCount;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Enquiry)) {
                return false;
            }
            final Enquiry enquiry = (Enquiry)other;
            // The strings are compared through areEqual and the int with ==, in field order,
            // stopping at the first difference.
            return Intrinsics.areEqual((Object)this.totalInqueryCount, (Object)enquiry.totalInqueryCount) && Intrinsics.areEqual((Object)this.inqueryPVCount, (Object)enquiry.inqueryPVCount) && Intrinsics.areEqual((Object)this.inqueryAssignedCount, (Object)enquiry.inqueryAssignedCount) && Intrinsics.areEqual((Object)this.inqueryAssignedId, (Object)enquiry.inqueryAssignedId) && this.inqueryNotAssignedCount == enquiry.inqueryNotAssignedCount && Intrinsics.areEqual((Object)this.inqueryNotAssignedId, (Object)enquiry.inqueryNotAssignedId);
        }

        public final String getTotalInqueryCount() {
            return this.totalInqueryCount;
        }

        public int hashCode() {
            // Example: totalInqueryCount "1" (hash 49) with every other string empty (hash 0) and
            // the count 0 gives 49*31^5 = 49*28629151 = 1402828399. An all-default Enquiry hashes
            // to 0.
            return ((((this.totalInqueryCount.hashCode() * 31 + this.inqueryPVCount.hashCode()) * 31 + this.inqueryAssignedCount.hashCode()) * 31 + this.inqueryAssignedId.hashCode()) * 31 + this.inqueryNotAssignedCount) * 31 + this.inqueryNotAssignedId.hashCode();
        }

        public String toString() {
            return "Enquiry(totalInqueryCount=" + this.totalInqueryCount + ", inqueryPVCount=" + this.inqueryPVCount + ", inqueryAssignedCount=" + this.inqueryAssignedCount + ", inqueryAssignedId=" + this.inqueryAssignedId + ", inqueryNotAssignedCount=" + this.inqueryNotAssignedCount + ", inqueryNotAssignedId=" + this.inqueryNotAssignedId + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Write order is four strings, the int, then the last string; createFromParcel reads
            // in this same order.
            out.writeString(this.totalInqueryCount);
            out.writeString(this.inqueryPVCount);
            out.writeString(this.inqueryAssignedCount);
            out.writeString(this.inqueryAssignedId);
            out.writeInt(this.inqueryNotAssignedCount);
            out.writeString(this.inqueryNotAssignedId);
        }

        static {
            // Creates the single creator instance when the class is initialised.
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<Enquiry> {
            @Override
            public final Enquiry createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Six reads in the order they were written. Swapping readInt with a neighbouring
                // readString would put parcel bytes into the wrong fields.
                return new Enquiry(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
            }

            @Override
            public final Enquiry[] newArray(final int n) {
                return new Enquiry[n];
            }
        }

    }

    /**
     * Four title and count string pairs for pending, accept, reject and forward, followed by the
     * int aHATotalLeads and the string aHATotalCapacity.
     */
    public static final class Leads implements Parcelable {
        public static final Parcelable.Creator<Leads> CREATOR;
        @SerializedName("Pending_title")
        private final String pendingTitle;
        @SerializedName("Pending_count")
        private final String pendingCount;
        @SerializedName("Accept_title")
        private final String acceptTitle;
        @SerializedName("Accept_count")
        private final String acceptCount;
        @SerializedName("Reject_title")
        private final String rejectTitle;
        @SerializedName("Reject_count")
        private final String rejectCount;
        @SerializedName("Forward_title")
        private final String forwardTitle;
        @SerializedName("Forward_count")
        private final String forwardCount;
        /**
         * The only int field in Leads; its default is 0.
         */
        @SerializedName("AHATotalLeads")
        private final int aHATotalLeads;
        @SerializedName("AHATotalCapacity")
        private final String aHATotalCapacity;

        public Leads() {
            // 1023 is binary 1111111111, one bit for each of the ten fields, so every field takes
            // its default.
            this(null, null, null, null, null, null, null, null, 0, null, 1023, null);
        }

        public Leads(final String pendingTitle, final String pendingCount, final String acceptTitle, final String acceptCount, final String rejectTitle, final String rejectCount, final String forwardTitle, final String forwardCount, final int aHATotalLeads, final String aHATotalCapacity) {
            Intrinsics.checkNotNullParameter((Object)pendingTitle, "pendingTitle");
            Intrinsics.checkNotNullParameter((Object)pendingCount, "pendingCount");
            Intrinsics.checkNotNullParameter((Object)acceptTitle, "acceptTitle");
            Intrinsics.checkNotNullParameter((Object)acceptCount, "acceptCount");
            Intrinsics.checkNotNullParameter((Object)rejectTitle, "rejectTitle");
            Intrinsics.checkNotNullParameter((Object)rejectCount, "rejectCount");
            Intrinsics.checkNotNullParameter((Object)forwardTitle, "forwardTitle");
            Intrinsics.checkNotNullParameter((Object)forwardCount, "forwardCount");
            Intrinsics.checkNotNullParameter((Object)aHATotalCapacity, "aHATotalCapacity");
            this.pendingTitle = pendingTitle;
            this.pendingCount = pendingCount;
            this.acceptTitle = acceptTitle;
            this.acceptCount = acceptCount;
            this.rejectTitle = rejectTitle;
            this.rejectCount = rejectCount;
            this.forwardTitle = forwardTitle;
            this.forwardCount = forwardCount;
            this.aHATotalLeads = aHATotalLeads;
            this.aHATotalCapacity = aHATotalCapacity;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public Leads(final String pendingTitle, final String pendingCount, final String acceptTitle, final String acceptCount, final String rejectTitle, final String rejectCount, final String forwardTitle, final String forwardCount, final int aHATotalLeads, final String aHATotalCapacity, final int mask, final DefaultConstructorMarker marker) {
            // The last test is written the other way round: (mask & 0x200) == 0 keeps the
            // argument, otherwise "". The rule is the same as for the other nine fields.
            this((mask & 1) != 0 ? "" : pendingTitle, (mask & 2) != 0 ? "" : pendingCount, (mask & 4) != 0 ? "" : acceptTitle, (mask & 8) != 0 ? "" : acceptCount, (mask & 0x10) != 0 ? "" : rejectTitle, (mask & 0x20) != 0 ? "" : rejectCount, (mask & 0x40) != 0 ? "" : forwardTitle, (mask & 0x80) != 0 ? "" : forwardCount, (mask & 0x100) != 0 ? 0 : aHATotalLeads, (mask & 0x200) == 0 ? aHATotalCapacity : "");
        }

        /**
         * The capacity is kept as a string, so no unit conversion or parsing happens here.
         */
        public final String getAHATotalCapacity() {
            return this.aHATotalCapacity;
        }

        public final int getAHATotalLeads() {
            return this.aHATotalLeads;
        }

        public final String getAcceptCount() {
            return this.acceptCount;
        }

        /**
         * Returns acceptTitle, the "Accept_title" text, not the count. Each *Status getter in this
         * class returns its matching title field in the same way.
         */
        public final String getAcceptStatus() {
            return this.acceptTitle;
        }

        public final String getForwardCount() {
            return this.forwardCount;
        }

        public final String getForwardStatus() {
            return this.forwardTitle;
        }

        /**
         * Returns the pending count as the string delivered.
         */
        public final String getPendingCount() {
            return this.pendingCount;
        }

        public final String getPendingStatus() {
            return this.pendingTitle;
        }

        public final String getRejectCount() {
            return this.rejectCount;
        }

        public final String getRejectStatus() {
            return this.rejectTitle;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Leads)) {
                return false;
            }
            final Leads leads = (Leads)other;
            // Compares all ten fields in order, with aHATotalLeads as the only == comparison.
            return Intrinsics.areEqual((Object)this.pendingTitle, (Object)leads.pendingTitle) && Intrinsics.areEqual((Object)this.pendingCount, (Object)leads.pendingCount) && Intrinsics.areEqual((Object)this.acceptTitle, (Object)leads.acceptTitle) && Intrinsics.areEqual((Object)this.acceptCount, (Object)leads.acceptCount) && Intrinsics.areEqual((Object)this.rejectTitle, (Object)leads.rejectTitle) && Intrinsics.areEqual((Object)this.rejectCount, (Object)leads.rejectCount) && Intrinsics.areEqual((Object)this.forwardTitle, (Object)leads.forwardTitle) && Intrinsics.areEqual((Object)this.forwardCount, (Object)leads.forwardCount) && this.aHATotalLeads == leads.aHATotalLeads && Intrinsics.areEqual((Object)this.aHATotalCapacity, (Object)leads.aHATotalCapacity);
        }

        public int hashCode() {
            // An all-default Leads hashes to 0, because "".hashCode() is 0 and aHATotalLeads is 0;
            // any non-empty string gives a non-zero term, scaled by 31 for each later field.
            return ((((((((this.pendingTitle.hashCode() * 31 + this.pendingCount.hashCode()) * 31 + this.acceptTitle.hashCode()) * 31 + this.acceptCount.hashCode()) * 31 + this.rejectTitle.hashCode()) * 31 + this.rejectCount.hashCode()) * 31 + this.forwardTitle.hashCode()) * 31 + this.forwardCount.hashCode()) * 31 + this.aHATotalLeads) * 31 + this.aHATotalCapacity.hashCode();
        }

        public String toString() {
            return "Leads(pendingTitle=" + this.pendingTitle + ", pendingCount=" + this.pendingCount + ", acceptTitle=" + this.acceptTitle + ", acceptCount=" + this.acceptCount + ", rejectTitle=" + this.rejectTitle + ", rejectCount=" + this.rejectCount + ", forwardTitle=" + this.forwardTitle + ", forwardCount=" + this.forwardCount + ", aHATotalLeads=" + this.aHATotalLeads + ", aHATotalCapacity=" + this.aHATotalCapacity + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Write order is eight strings, then the int, then the capacity string; the reader in
            // CREATOR follows it.
            out.writeString(this.pendingTitle);
            out.writeString(this.pendingCount);
            out.writeString(this.acceptTitle);
            out.writeString(this.acceptCount);
            out.writeString(this.rejectTitle);
            out.writeString(this.rejectCount);
            out.writeString(this.forwardTitle);
            out.writeString(this.forwardCount);
            out.writeInt(this.aHATotalLeads);
            out.writeString(this.aHATotalCapacity);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<Leads> {
            @Override
            public final Leads createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads eight strings, an int and a string, matching writeToParcel one for one.
                return new Leads(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
            }

            @Override
            public final Leads[] newArray(final int n) {
                return new Leads[n];
            }
        }

    }

    /**
     * Five id strings, then three label strings, an int total and two more label strings. The
     * field order is not paired by topic, and the parcel follows this exact order.
     */
    public static final class MyLeads implements Parcelable {
        public static final Parcelable.Creator<MyLeads> CREATOR;
        @SerializedName("still_a_lead_id")
        private final String stillALeadId;
        @SerializedName("convert_enquiry_id")
        private final String convertEnquiryId;
        @SerializedName("archived_id")
        private final String archivedId;
        @SerializedName("not_intrested_id")
        private final String notIntrestedId;
        @SerializedName("not_qualified_id")
        private final String notQualifiedId;
        @SerializedName("still_a_lead")
        private final String stillALead;
        @SerializedName("convert_enquiry")
        private final String convertEnquiry;
        @SerializedName("archived")
        private final String archived;
        @SerializedName("TotalLeads")
        private final int totalLeads;
        @SerializedName("not_intrested")
        private final String notIntrested;
        @SerializedName("not_qualified")
        private final String notQualified;

        public MyLeads() {
            // 2047 is 2^11 - 1, one bit for each of the eleven fields, so every field takes its
            // default.
            this(null, null, null, null, null, null, null, null, 0, null, null, 2047, null);
        }

        public MyLeads(final String stillALeadId, final String convertEnquiryId, final String archivedId, final String notIntrestedId, final String notQualifiedId, final String stillALead, final String convertEnquiry, final String archived, final int totalLeads, final String notIntrested, final String notQualified) {
            Intrinsics.checkNotNullParameter((Object)stillALeadId, "stillALeadId");
            Intrinsics.checkNotNullParameter((Object)convertEnquiryId, "convertEnquiryId");
            Intrinsics.checkNotNullParameter((Object)archivedId, "archivedId");
            Intrinsics.checkNotNullParameter((Object)notIntrestedId, "notIntrestedId");
            Intrinsics.checkNotNullParameter((Object)notQualifiedId, "notQualifiedId");
            Intrinsics.checkNotNullParameter((Object)stillALead, "stillALead");
            Intrinsics.checkNotNullParameter((Object)convertEnquiry, "convertEnquiry");
            Intrinsics.checkNotNullParameter((Object)archived, "archived");
            Intrinsics.checkNotNullParameter((Object)notIntrested, "notIntrested");
            Intrinsics.checkNotNullParameter((Object)notQualified, "notQualified");
            this.stillALeadId = stillALeadId;
            this.convertEnquiryId = convertEnquiryId;
            this.archivedId = archivedId;
            this.notIntrestedId = notIntrestedId;
            this.notQualifiedId = notQualifiedId;
            this.stillALead = stillALead;
            this.convertEnquiry = convertEnquiry;
            this.archived = archived;
            this.totalLeads = totalLeads;
            this.notIntrested = notIntrested;
            this.notQualified = notQualified;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public MyLeads(final String stillALeadId, final String convertEnquiryId, final String archivedId, final String notIntrestedId, final String notQualifiedId, final String stillALead, final String convertEnquiry, final String archived, final int totalLeads, final String notIntrested, final String notQualified, final int mask, final DefaultConstructorMarker marker) {
            // As in Leads, the final test is inverted, (mask & 0x400) == 0 keeps notQualified; the
            // effect is the same as for the other bits.
            this((mask & 1) != 0 ? "" : stillALeadId, (mask & 2) != 0 ? "" : convertEnquiryId, (mask & 4) != 0 ? "" : archivedId, (mask & 8) != 0 ? "" : notIntrestedId, (mask & 0x10) != 0 ? "" : notQualifiedId, (mask & 0x20) != 0 ? "" : stillALead, (mask & 0x40) != 0 ? "" : convertEnquiry, (mask & 0x80) != 0 ? "" : archived, (mask & 0x100) != 0 ? 0 : totalLeads, (mask & 0x200) != 0 ? "" : notIntrested, (mask & 0x400) == 0 ? notQualified : "");
        }

        public final String getArchived() {
            return this.archived;
        }

        /**
         * Returns archivedId from "archived_id", not the archived label.
         */
        public final String getLostStatus() {
            return this.archivedId;
        }

        public final String getConvertEnquiry() {
            return this.convertEnquiry;
        }

        /**
         * Returns convertEnquiryId from "convert_enquiry_id".
         */
        public final String getConvertedStatus() {
            return this.convertEnquiryId;
        }

        public int describeContents() {
            return 0;
        }

        public final String getNotIntrested() {
            return this.notIntrested;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyLeads)) {
                return false;
            }
            final MyLeads myLeads = (MyLeads)other;
            // Eleven comparisons in field order, with totalLeads compared by ==.
            return Intrinsics.areEqual((Object)this.stillALeadId, (Object)myLeads.stillALeadId) && Intrinsics.areEqual((Object)this.convertEnquiryId, (Object)myLeads.convertEnquiryId) && Intrinsics.areEqual((Object)this.archivedId, (Object)myLeads.archivedId) && Intrinsics.areEqual((Object)this.notIntrestedId, (Object)myLeads.notIntrestedId) && Intrinsics.areEqual((Object)this.notQualifiedId, (Object)myLeads.notQualifiedId) && Intrinsics.areEqual((Object)this.stillALead, (Object)myLeads.stillALead) && Intrinsics.areEqual((Object)this.convertEnquiry, (Object)myLeads.convertEnquiry) && Intrinsics.areEqual((Object)this.archived, (Object)myLeads.archived) && this.totalLeads == myLeads.totalLeads && Intrinsics.areEqual((Object)this.notIntrested, (Object)myLeads.notIntrested) && Intrinsics.areEqual((Object)this.notQualified, (Object)myLeads.notQualified);
        }

        /**
         * Returns notIntrestedId from "not_intrested_id".
         */
        public final String getNotInterestedStatus() {
            return this.notIntrestedId;
        }

        public final String getNotQualified() {
            return this.notQualified;
        }

        /**
         * Returns notQualifiedId from "not_qualified_id".
         */
        public final String getNotQualifiedStatus() {
            return this.notQualifiedId;
        }

        public int hashCode() {
            // An all-default MyLeads hashes to 0, because each string is "" and totalLeads is 0.
            return (((((((((this.stillALeadId.hashCode() * 31 + this.convertEnquiryId.hashCode()) * 31 + this.archivedId.hashCode()) * 31 + this.notIntrestedId.hashCode()) * 31 + this.notQualifiedId.hashCode()) * 31 + this.stillALead.hashCode()) * 31 + this.convertEnquiry.hashCode()) * 31 + this.archived.hashCode()) * 31 + this.totalLeads) * 31 + this.notIntrested.hashCode()) * 31 + this.notQualified.hashCode();
        }

        public final String getStillALead() {
            return this.stillALead;
        }

        /**
         * Returns stillALeadId from "still_a_lead_id".
         */
        public final String getStillLeadStatus() {
            return this.stillALeadId;
        }

        public final int getTotalLeads() {
            return this.totalLeads;
        }

        public String toString() {
            return "MyLeads(stillALeadId=" + this.stillALeadId + ", convertEnquiryId=" + this.convertEnquiryId + ", archivedId=" + this.archivedId + ", notIntrestedId=" + this.notIntrestedId + ", notQualifiedId=" + this.notQualifiedId + ", stillALead=" + this.stillALead + ", convertEnquiry=" + this.convertEnquiry + ", archived=" + this.archived + ", totalLeads=" + this.totalLeads + ", notIntrested=" + this.notIntrested + ", notQualified=" + this.notQualified + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Write order is five id strings, three labels, the int, then two labels; swapping any
            // two lines here breaks the matching read in CREATOR.
            out.writeString(this.stillALeadId);
            out.writeString(this.convertEnquiryId);
            out.writeString(this.archivedId);
            out.writeString(this.notIntrestedId);
            out.writeString(this.notQualifiedId);
            out.writeString(this.stillALead);
            out.writeString(this.convertEnquiry);
            out.writeString(this.archived);
            out.writeInt(this.totalLeads);
            out.writeString(this.notIntrested);
            out.writeString(this.notQualified);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<MyLeads> {
            @Override
            public final MyLeads createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads eight strings, one int and two strings, the same sequence as
                // writeToParcel.
                return new MyLeads(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
            }

            @Override
            public final MyLeads[] newArray(final int n) {
                return new MyLeads[n];
            }
        }

    }

    /**
     * Project totals, with both the count and the kW capacity stored as strings.
     */
    public static final class Myprojects implements Parcelable {
        public static final Parcelable.Creator<Myprojects> CREATOR;
        @SerializedName("Total_Project_Count")
        private final String totalProjectCount;
        @SerializedName("Total_Project_Capacity_kW")
        private final String totalProjectCapacityKW;

        public Myprojects() {
            // 3 is binary 11, so both strings default to "".
            this(null, null, 3, null);
        }

        public Myprojects(final String totalProjectCount, final String totalProjectCapacityKW) {
            Intrinsics.checkNotNullParameter((Object)totalProjectCount, "totalProjectCount");
            Intrinsics.checkNotNullParameter((Object)totalProjectCapacityKW, "totalProjectCapacityKW");
            this.totalProjectCount = totalProjectCount;
            this.totalProjectCapacityKW = totalProjectCapacityKW;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public Myprojects(final String totalProjectCount, final String totalProjectCapacityKW, final int mask, final DefaultConstructorMarker marker) {
            // mask 2 keeps the count and sets only the capacity to "".
            this((mask & 1) != 0 ? "" : totalProjectCount, (mask & 2) != 0 ? "" : totalProjectCapacityKW);
        }

        public final String getTotalProjectCapacityKW() {
            return this.totalProjectCapacityKW;
        }

        public final String getTotalProjectCount() {
            return this.totalProjectCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Myprojects)) {
                return false;
            }
            final Myprojects myprojects = (Myprojects)other;
            return Intrinsics.areEqual((Object)this.totalProjectCount, (Object)myprojects.totalProjectCount) && Intrinsics.areEqual((Object)this.totalProjectCapacityKW, (Object)myprojects.totalProjectCapacityKW);
        }

        public int hashCode() {
            // Example: count "2" (hash 50) and capacity "5" (hash 53) give 50*31+53 = 1603.
            return this.totalProjectCount.hashCode() * 31 + this.totalProjectCapacityKW.hashCode();
        }

        public String toString() {
            return "Myprojects(totalProjectCount=" + this.totalProjectCount + ", totalProjectCapacityKW=" + this.totalProjectCapacityKW + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Two strings, count first; the reader takes them in the same order.
            out.writeString(this.totalProjectCount);
            out.writeString(this.totalProjectCapacityKW);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<Myprojects> {
            @Override
            public final Myprojects createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads count then capacity, matching writeToParcel.
                return new Myprojects(parcel.readString(), parcel.readString());
            }

            @Override
            public final Myprojects[] newArray(final int n) {
                return new Myprojects[n];
            }
        }

    }

    /**
     * Site survey totals as two strings plus an int stage taken from "sitesurvey_stage".
     */
    public static final class SiteSurvey implements Parcelable {
        public static final Parcelable.Creator<SiteSurvey> CREATOR;
        @SerializedName("Total_sitesurvey_Count")
        private final String totalSitesurveyCount;
        @SerializedName("Total_sitesurvey_Capacity_kW")
        private final String totalSitesurveyCapacityKW;
        @SerializedName("sitesurvey_stage")
        private final int sitesurveyStage;

        public SiteSurvey() {
            // 7 is binary 111, so the result is two empty strings and stage 0.
            this(null, null, 0, 7, null);
        }

        public SiteSurvey(final String totalSitesurveyCount, final String totalSitesurveyCapacityKW, final int sitesurveyStage) {
            Intrinsics.checkNotNullParameter((Object)totalSitesurveyCount, "totalSitesurveyCount");
            Intrinsics.checkNotNullParameter((Object)totalSitesurveyCapacityKW, "totalSitesurveyCapacityKW");
            this.totalSitesurveyCount = totalSitesurveyCount;
            this.totalSitesurveyCapacityKW = totalSitesurveyCapacityKW;
            this.sitesurveyStage = sitesurveyStage;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public SiteSurvey(final String totalSitesurveyCount, final String totalSitesurveyCapacityKW, final int sitesurveyStage, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 4 resets only the stage to 0 and keeps both strings.
            this((mask & 1) != 0 ? "" : totalSitesurveyCount, (mask & 2) != 0 ? "" : totalSitesurveyCapacityKW, (mask & 4) != 0 ? 0 : sitesurveyStage);
        }

        /**
         * Returns sitesurveyStage. Proposal and Commissioing also have a getStatus, each returning
         * its own stage field.
         */
        public final int getStatus() {
            return this.sitesurveyStage;
        }

        public final String getTotalSitesurveyCapacityKW() {
            return this.totalSitesurveyCapacityKW;
        }

        public final String getTotalSitesurveyCount() {
            return this.totalSitesurveyCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SiteSurvey)) {
                return false;
            }
            final SiteSurvey siteSurvey = (SiteSurvey)other;
            // The strings go through areEqual and the stage through ==.
            return Intrinsics.areEqual((Object)this.totalSitesurveyCount, (Object)siteSurvey.totalSitesurveyCount) && Intrinsics.areEqual((Object)this.totalSitesurveyCapacityKW, (Object)siteSurvey.totalSitesurveyCapacityKW) && this.sitesurveyStage == siteSurvey.sitesurveyStage;
        }

        public int hashCode() {
            // Example: ("", "", 3) gives (0*31+0)*31+3 = 3.
            return (this.totalSitesurveyCount.hashCode() * 31 + this.totalSitesurveyCapacityKW.hashCode()) * 31 + this.sitesurveyStage;
        }

        public String toString() {
            return "SiteSurvey(totalSitesurveyCount=" + this.totalSitesurveyCount + ", totalSitesurveyCapacityKW=" + this.totalSitesurveyCapacityKW + ", sitesurveyStage=" + this.sitesurveyStage + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Write order is string, string, int; the reader at CREATOR follows it.
            out.writeString(this.totalSitesurveyCount);
            out.writeString(this.totalSitesurveyCapacityKW);
            out.writeInt(this.sitesurveyStage);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<SiteSurvey> {
            @Override
            public final SiteSurvey createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads two strings and then the int, as written.
                return new SiteSurvey(parcel.readString(), parcel.readString(), parcel.readInt());
            }

            @Override
            public final SiteSurvey[] newArray(final int n) {
                return new SiteSurvey[n];
            }
        }

    }

    /**
     * Proposal totals as two strings plus an int stage from "proposal_stage".
     */
    public static final class Proposal implements Parcelable {
        public static final Parcelable.Creator<Proposal> CREATOR;
        @SerializedName("Total_proposal_Count")
        private final String totalProposalCount;
        @SerializedName("Total_proposal_Capacity_kW")
        private final String totalProposalCapacityKW;
        @SerializedName("proposal_stage")
        private final int proposalStage;

        public Proposal() {
            // 7 sets all three bits, giving "", "" and 0.
            this(null, null, 0, 7, null);
        }

        public Proposal(final String totalProposalCount, final String totalProposalCapacityKW, final int proposalStage) {
            Intrinsics.checkNotNullParameter((Object)totalProposalCount, "totalProposalCount");
            Intrinsics.checkNotNullParameter((Object)totalProposalCapacityKW, "totalProposalCapacityKW");
            this.totalProposalCount = totalProposalCount;
            this.totalProposalCapacityKW = totalProposalCapacityKW;
            this.proposalStage = proposalStage;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public Proposal(final String totalProposalCount, final String totalProposalCapacityKW, final int proposalStage, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 1 resets only totalProposalCount to "".
            this((mask & 1) != 0 ? "" : totalProposalCount, (mask & 2) != 0 ? "" : totalProposalCapacityKW, (mask & 4) != 0 ? 0 : proposalStage);
        }

        /**
         * Returns proposalStage, the int from "proposal_stage".
         */
        public final int getStatus() {
            return this.proposalStage;
        }

        public final String getTotalProposalCapacityKW() {
            return this.totalProposalCapacityKW;
        }

        public final String getTotalProposalCount() {
            return this.totalProposalCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Proposal)) {
                return false;
            }
            final Proposal proposal = (Proposal)other;
            return Intrinsics.areEqual((Object)this.totalProposalCount, (Object)proposal.totalProposalCount) && Intrinsics.areEqual((Object)this.totalProposalCapacityKW, (Object)proposal.totalProposalCapacityKW) && this.proposalStage == proposal.proposalStage;
        }

        public int hashCode() {
            // Example: ("2", "", 1) gives (50*31+0)*31+1 = 48051.
            return (this.totalProposalCount.hashCode() * 31 + this.totalProposalCapacityKW.hashCode()) * 31 + this.proposalStage;
        }

        public String toString() {
            return "Proposal(totalProposalCount=" + this.totalProposalCount + ", totalProposalCapacityKW=" + this.totalProposalCapacityKW + ", proposalStage=" + this.proposalStage + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Write order is string, string, int.
            out.writeString(this.totalProposalCount);
            out.writeString(this.totalProposalCapacityKW);
            out.writeInt(this.proposalStage);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<Proposal> {
            @Override
            public final Proposal createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads in the same string, string, int order.
                return new Proposal(parcel.readString(), parcel.readString(), parcel.readInt());
            }

            @Override
            public final Proposal[] newArray(final int n) {
                return new Proposal[n];
            }
        }

    }

    /**
     * Order-confirmation totals as two strings plus an int status from "Workorder_Status".
     */
    public static final class OrderConfirm implements Parcelable {
        public static final Parcelable.Creator<OrderConfirm> CREATOR;
        @SerializedName("Total_Order_Confirm_Count")
        private final String totalOrderConfirmCount;
        @SerializedName("Total_Order_Confirm_Capacity_kW")
        private final String totalOrderConfirmCapacityKW;
        @SerializedName("Workorder_Status")
        private final int workorderStatus;

        public OrderConfirm() {
            // 7 sets all three bits, giving "", "" and 0.
            this(null, null, 0, 7, null);
        }

        public OrderConfirm(final String totalOrderConfirmCount, final String totalOrderConfirmCapacityKW, final int workorderStatus) {
            Intrinsics.checkNotNullParameter((Object)totalOrderConfirmCount, "totalOrderConfirmCount");
            Intrinsics.checkNotNullParameter((Object)totalOrderConfirmCapacityKW, "totalOrderConfirmCapacityKW");
            this.totalOrderConfirmCount = totalOrderConfirmCount;
            this.totalOrderConfirmCapacityKW = totalOrderConfirmCapacityKW;
            this.workorderStatus = workorderStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public OrderConfirm(final String totalOrderConfirmCount, final String totalOrderConfirmCapacityKW, final int workorderStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 6 resets the capacity and the status and keeps the count.
            this((mask & 1) != 0 ? "" : totalOrderConfirmCount, (mask & 2) != 0 ? "" : totalOrderConfirmCapacityKW, (mask & 4) != 0 ? 0 : workorderStatus);
        }

        public final String getTotalOrderConfirmCapacityKW() {
            return this.totalOrderConfirmCapacityKW;
        }

        public final String getTotalOrderConfirmCount() {
            return this.totalOrderConfirmCount;
        }

        /**
         * Returns workorderStatus; the getter name differs in case from the field.
         */
        public final int getWorkOrderStatus() {
            return this.workorderStatus;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderConfirm)) {
                return false;
            }
            final OrderConfirm orderConfirm = (OrderConfirm)other;
            return Intrinsics.areEqual((Object)this.totalOrderConfirmCount, (Object)orderConfirm.totalOrderConfirmCount) && Intrinsics.areEqual((Object)this.totalOrderConfirmCapacityKW, (Object)orderConfirm.totalOrderConfirmCapacityKW) && this.workorderStatus == orderConfirm.workorderStatus;
        }

        public int hashCode() {
            // Example: ("3", "4", 2) gives (51*31+52)*31+2 = 1633*31+2 = 50625.
            return (this.totalOrderConfirmCount.hashCode() * 31 + this.totalOrderConfirmCapacityKW.hashCode()) * 31 + this.workorderStatus;
        }

        public String toString() {
            return "OrderConfirm(totalOrderConfirmCount=" + this.totalOrderConfirmCount + ", totalOrderConfirmCapacityKW=" + this.totalOrderConfirmCapacityKW + ", workorderStatus=" + this.workorderStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Write order is string, string, int.
            out.writeString(this.totalOrderConfirmCount);
            out.writeString(this.totalOrderConfirmCapacityKW);
            out.writeInt(this.workorderStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<OrderConfirm> {
            @Override
            public final OrderConfirm createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads string, string, int, as written.
                return new OrderConfirm(parcel.readString(), parcel.readString(), parcel.readInt());
            }

            @Override
            public final OrderConfirm[] newArray(final int n) {
                return new OrderConfirm[n];
            }
        }

    }

    /**
     * The count is an int and comes first, the capacity is a string; this int-then-string order
     * differs from the sections whose counts are strings.
     */
    public static final class PaymentPending implements Parcelable {
        public static final Parcelable.Creator<PaymentPending> CREATOR;
        @SerializedName("Total_Payment_Pending_Count")
        private final int totalPaymentPendingCount;
        @SerializedName("Total_Payment_Pending_Capacity_kW")
        private final String totalPaymentPendingCapacityKW;

        public PaymentPending() {
            // The 0 is only a placeholder; mask 3 replaces both arguments with 0 and "".
            this(0, null, 3, null);
        }

        /**
         * Only the capacity needs a null check, since the count is a primitive.
         */
        public PaymentPending(final int totalPaymentPendingCount, final String totalPaymentPendingCapacityKW) {
            Intrinsics.checkNotNullParameter((Object)totalPaymentPendingCapacityKW, "totalPaymentPendingCapacityKW");
            this.totalPaymentPendingCount = totalPaymentPendingCount;
            this.totalPaymentPendingCapacityKW = totalPaymentPendingCapacityKW;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public PaymentPending(final int totalPaymentPendingCount, final String totalPaymentPendingCapacityKW, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 1 keeps the capacity and sets the count to 0.
            this((mask & 1) != 0 ? 0 : totalPaymentPendingCount, (mask & 2) != 0 ? "" : totalPaymentPendingCapacityKW);
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentPending)) {
                return false;
            }
            final PaymentPending paymentPending = (PaymentPending)other;
            // The int is compared first with ==, then the capacity through areEqual.
            return this.totalPaymentPendingCount == paymentPending.totalPaymentPendingCount && Intrinsics.areEqual((Object)this.totalPaymentPendingCapacityKW, (Object)paymentPending.totalPaymentPendingCapacityKW);
        }

        public int hashCode() {
            // Integer.valueOf(n).hashCode() equals n, so (4, "") gives 4*31+0 = 124.
            return Integer.valueOf(this.totalPaymentPendingCount).hashCode() * 31 + this.totalPaymentPendingCapacityKW.hashCode();
        }

        public String toString() {
            return "PaymentPending(totalPaymentPendingCount=" + this.totalPaymentPendingCount + ", totalPaymentPendingCapacityKW=" + this.totalPaymentPendingCapacityKW + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // int first, then the string; the reader must use readInt before readString.
            out.writeInt(this.totalPaymentPendingCount);
            out.writeString(this.totalPaymentPendingCapacityKW);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<PaymentPending> {
            @Override
            public final PaymentPending createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // readInt then readString, mirroring writeToParcel.
                return new PaymentPending(parcel.readInt(), parcel.readString());
            }

            @Override
            public final PaymentPending[] newArray(final int n) {
                return new PaymentPending[n];
            }
        }

    }

    /**
     * PV module and inverter figures, a count and a capacity string for each.
     */
    public static final class MaterialDispatch implements Parcelable {
        public static final Parcelable.Creator<MaterialDispatch> CREATOR;
        @SerializedName("PvModuleCount")
        private final String pvModuleCount;
        @SerializedName("PvModuleCapacity")
        private final String pvModuleCapacity;
        @SerializedName("InverterCount")
        private final String inverterCount;
        @SerializedName("InverterCapacity")
        private final String inverterCapacity;

        public MaterialDispatch() {
            // 15 is binary 1111, so all four strings default to "".
            this(null, null, null, null, 15, null);
        }

        public MaterialDispatch(final String pvModuleCount, final String pvModuleCapacity, final String inverterCount, final String inverterCapacity) {
            Intrinsics.checkNotNullParameter((Object)pvModuleCount, "pvModuleCount");
            Intrinsics.checkNotNullParameter((Object)pvModuleCapacity, "pvModuleCapacity");
            Intrinsics.checkNotNullParameter((Object)inverterCount, "inverterCount");
            Intrinsics.checkNotNullParameter((Object)inverterCapacity, "inverterCapacity");
            this.pvModuleCount = pvModuleCount;
            this.pvModuleCapacity = pvModuleCapacity;
            this.inverterCount = inverterCount;
            this.inverterCapacity = inverterCapacity;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public MaterialDispatch(final String pvModuleCount, final String pvModuleCapacity, final String inverterCount, final String inverterCapacity, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 8 resets only inverterCapacity to "".
            this((mask & 1) != 0 ? "" : pvModuleCount, (mask & 2) != 0 ? "" : pvModuleCapacity, (mask & 4) != 0 ? "" : inverterCount, (mask & 8) != 0 ? "" : inverterCapacity);
        }

        public final String getInverterCapacity() {
            return this.inverterCapacity;
        }

        public final String getInverterCount() {
            return this.inverterCount;
        }

        public final String getPvModuleCapacity() {
            return this.pvModuleCapacity;
        }

        public final String getPvModuleCount() {
            return this.pvModuleCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MaterialDispatch)) {
                return false;
            }
            final MaterialDispatch materialDispatch = (MaterialDispatch)other;
            return Intrinsics.areEqual((Object)this.pvModuleCount, (Object)materialDispatch.pvModuleCount) && Intrinsics.areEqual((Object)this.pvModuleCapacity, (Object)materialDispatch.pvModuleCapacity) && Intrinsics.areEqual((Object)this.inverterCount, (Object)materialDispatch.inverterCount) && Intrinsics.areEqual((Object)this.inverterCapacity, (Object)materialDispatch.inverterCapacity);
        }

        public int hashCode() {
            // An all-default MaterialDispatch hashes to 0; a lone "1" in pvModuleCount gives
            // 49*31^3 = 49*29791 = 1459759.
            return ((this.pvModuleCount.hashCode() * 31 + this.pvModuleCapacity.hashCode()) * 31 + this.inverterCount.hashCode()) * 31 + this.inverterCapacity.hashCode();
        }

        public String toString() {
            return "MaterialDispatch(pvModuleCount=" + this.pvModuleCount + ", pvModuleCapacity=" + this.pvModuleCapacity + ", inverterCount=" + this.inverterCount + ", inverterCapacity=" + this.inverterCapacity + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Order is module count, module capacity, inverter count, inverter capacity.
            out.writeString(this.pvModuleCount);
            out.writeString(this.pvModuleCapacity);
            out.writeString(this.inverterCount);
            out.writeString(this.inverterCapacity);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<MaterialDispatch> {
            @Override
            public final MaterialDispatch createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Four reads in the written order.
                return new MaterialDispatch(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final MaterialDispatch[] newArray(final int n) {
                return new MaterialDispatch[n];
            }
        }

    }

    /**
     * PPA download totals, with the count and the kW capacity both as strings.
     */
    public static final class PPADownload implements Parcelable {
        public static final Parcelable.Creator<PPADownload> CREATOR;
        @SerializedName("Total_PPA_Download_Count")
        private final String totalPPADownloadCount;
        @SerializedName("Total_PPA_Download_Capacity_kW")
        private final String totalPPADownloadCapacityKW;

        public PPADownload() {
            // Mask 3 defaults both strings to "".
            this(null, null, 3, null);
        }

        public PPADownload(final String totalPPADownloadCount, final String totalPPADownloadCapacityKW) {
            Intrinsics.checkNotNullParameter((Object)totalPPADownloadCount, "totalPPADownloadCount");
            Intrinsics.checkNotNullParameter((Object)totalPPADownloadCapacityKW, "totalPPADownloadCapacityKW");
            this.totalPPADownloadCount = totalPPADownloadCount;
            this.totalPPADownloadCapacityKW = totalPPADownloadCapacityKW;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public PPADownload(final String totalPPADownloadCount, final String totalPPADownloadCapacityKW, final int mask, final DefaultConstructorMarker marker) {
            // mask 1 resets the count and keeps the capacity.
            this((mask & 1) != 0 ? "" : totalPPADownloadCount, (mask & 2) != 0 ? "" : totalPPADownloadCapacityKW);
        }

        public final String getTotalPPADownloadCapacityKW() {
            return this.totalPPADownloadCapacityKW;
        }

        public final String getTotalPPADownloadCount() {
            return this.totalPPADownloadCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PPADownload)) {
                return false;
            }
            final PPADownload pPADownload = (PPADownload)other;
            return Intrinsics.areEqual((Object)this.totalPPADownloadCount, (Object)pPADownload.totalPPADownloadCount) && Intrinsics.areEqual((Object)this.totalPPADownloadCapacityKW, (Object)pPADownload.totalPPADownloadCapacityKW);
        }

        public int hashCode() {
            // Example: ("1", "") gives 49*31+0 = 1519.
            return this.totalPPADownloadCount.hashCode() * 31 + this.totalPPADownloadCapacityKW.hashCode();
        }

        public String toString() {
            return "PPADownload(totalPPADownloadCount=" + this.totalPPADownloadCount + ", totalPPADownloadCapacityKW=" + this.totalPPADownloadCapacityKW + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Count, then capacity.
            out.writeString(this.totalPPADownloadCount);
            out.writeString(this.totalPPADownloadCapacityKW);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<PPADownload> {
            @Override
            public final PPADownload createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads count, then capacity.
                return new PPADownload(parcel.readString(), parcel.readString());
            }

            @Override
            public final PPADownload[] newArray(final int n) {
                return new PPADownload[n];
            }
        }

    }

    /**
     * Commissioning totals as two strings plus an int stage. The stage key "Commissioing_Stage"
     * and the count keys "Total_Commissioning_..." are spelled differently, and both must stay as
     * written.
     */
    public static final class Commissioing implements Parcelable {
        public static final Parcelable.Creator<Commissioing> CREATOR;
        @SerializedName("Total_Commissioning_Count")
        private final String totalCommissioningCount;
        @SerializedName("Total_Commissioning_Capacity_kW")
        private final String totalCommissioningCapacityKW;
        @SerializedName("Commissioing_Stage")
        private final int commissioingStage;

        public Commissioing() {
            // 7 gives "", "" and stage 0.
            this(null, null, 0, 7, null);
        }

        public Commissioing(final String totalCommissioningCount, final String totalCommissioningCapacityKW, final int commissioingStage) {
            Intrinsics.checkNotNullParameter((Object)totalCommissioningCount, "totalCommissioningCount");
            Intrinsics.checkNotNullParameter((Object)totalCommissioningCapacityKW, "totalCommissioningCapacityKW");
            this.totalCommissioningCount = totalCommissioningCount;
            this.totalCommissioningCapacityKW = totalCommissioningCapacityKW;
            this.commissioingStage = commissioingStage;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public Commissioing(final String totalCommissioningCount, final String totalCommissioningCapacityKW, final int commissioingStage, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 4 resets only commissioingStage to 0.
            this((mask & 1) != 0 ? "" : totalCommissioningCount, (mask & 2) != 0 ? "" : totalCommissioningCapacityKW, (mask & 4) != 0 ? 0 : commissioingStage);
        }

        /**
         * Returns commissioingStage.
         */
        public final int getStatus() {
            return this.commissioingStage;
        }

        public final String getTotalCommissioningCapacityKW() {
            return this.totalCommissioningCapacityKW;
        }

        public final String getTotalCommissioningCount() {
            return this.totalCommissioningCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Commissioing)) {
                return false;
            }
            final Commissioing commissioing = (Commissioing)other;
            // String fields go through areEqual, the stage through ==.
            return Intrinsics.areEqual((Object)this.totalCommissioningCount, (Object)commissioing.totalCommissioningCount) && Intrinsics.areEqual((Object)this.totalCommissioningCapacityKW, (Object)commissioing.totalCommissioningCapacityKW) && this.commissioingStage == commissioing.commissioingStage;
        }

        public int hashCode() {
            // Example: ("", "", 2) gives 2.
            return (this.totalCommissioningCount.hashCode() * 31 + this.totalCommissioningCapacityKW.hashCode()) * 31 + this.commissioingStage;
        }

        public String toString() {
            return "Commissioing(totalCommissioningCount=" + this.totalCommissioningCount + ", totalCommissioningCapacityKW=" + this.totalCommissioningCapacityKW + ", commissioingStage=" + this.commissioingStage + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Write order is string, string, int.
            out.writeString(this.totalCommissioningCount);
            out.writeString(this.totalCommissioningCapacityKW);
            out.writeInt(this.commissioingStage);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<Commissioing> {
            @Override
            public final Commissioing createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads in the string, string, int order written above.
                return new Commissioing(parcel.readString(), parcel.readString(), parcel.readInt());
            }

            @Override
            public final Commissioing[] newArray(final int n) {
                return new Commissioing[n];
            }
        }

    }

    /**
     * Data logger totals, count and capacity, as strings under lower-case JSON keys.
     */
    public static final class DataLogger implements Parcelable {
        public static final Parcelable.Creator<DataLogger> CREATOR;
        @SerializedName("Total_data_logger_count")
        private final String totalDataLoggerCount;
        @SerializedName("Total_data_logger_capacity")
        private final String totalDataLoggerCapacity;

        public DataLogger() {
            // Mask 3 defaults both strings to "".
            this(null, null, 3, null);
        }

        public DataLogger(final String totalDataLoggerCount, final String totalDataLoggerCapacity) {
            Intrinsics.checkNotNullParameter((Object)totalDataLoggerCount, "totalDataLoggerCount");
            Intrinsics.checkNotNullParameter((Object)totalDataLoggerCapacity, "totalDataLoggerCapacity");
            this.totalDataLoggerCount = totalDataLoggerCount;
            this.totalDataLoggerCapacity = totalDataLoggerCapacity;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public DataLogger(final String totalDataLoggerCount, final String totalDataLoggerCapacity, final int mask, final DefaultConstructorMarker marker) {
            // mask 2 resets the capacity and keeps the count.
            this((mask & 1) != 0 ? "" : totalDataLoggerCount, (mask & 2) != 0 ? "" : totalDataLoggerCapacity);
        }

        public final String getTotalDataLoggerCapacity() {
            return this.totalDataLoggerCapacity;
        }

        public final String getTotalDataLoggerCount() {
            return this.totalDataLoggerCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DataLogger)) {
                return false;
            }
            final DataLogger dataLogger = (DataLogger)other;
            return Intrinsics.areEqual((Object)this.totalDataLoggerCount, (Object)dataLogger.totalDataLoggerCount) && Intrinsics.areEqual((Object)this.totalDataLoggerCapacity, (Object)dataLogger.totalDataLoggerCapacity);
        }

        public int hashCode() {
            // Example: ("10", "") has "10".hashCode() = 49*31+48 = 1567, so the result is
            // 1567*31+0 = 48577.
            return this.totalDataLoggerCount.hashCode() * 31 + this.totalDataLoggerCapacity.hashCode();
        }

        public String toString() {
            return "DataLogger(totalDataLoggerCount=" + this.totalDataLoggerCount + ", totalDataLoggerCapacity=" + this.totalDataLoggerCapacity + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Count, then capacity.
            out.writeString(this.totalDataLoggerCount);
            out.writeString(this.totalDataLoggerCapacity);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<DataLogger> {
            @Override
            public final DataLogger createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads count, then capacity.
                return new DataLogger(parcel.readString(), parcel.readString());
            }

            @Override
            public final DataLogger[] newArray(final int n) {
                return new DataLogger[n];
            }
        }

    }

    /**
     * Assigned and completed counts as strings. The JSON keys are the same as in CivilActivities,
     * Electrical and InstallationOfSystem, so only the parent key in MyDashboard decides which of
     * the four types is filled.
     */
    public static final class ExternalProject implements Parcelable {
        public static final Parcelable.Creator<ExternalProject> CREATOR;
        @SerializedName("Total_Assigned_Count")
        private final String totalAssignedCount;
        @SerializedName("Total_Completed_Count")
        private final String totalCompletedCount;

        public ExternalProject() {
            // Mask 3 defaults both counts to "".
            this(null, null, 3, null);
        }

        public ExternalProject(final String totalAssignedCount, final String totalCompletedCount) {
            Intrinsics.checkNotNullParameter((Object)totalAssignedCount, "totalAssignedCount");
            Intrinsics.checkNotNullParameter((Object)totalCompletedCount, "totalCompletedCount");
            this.totalAssignedCount = totalAssignedCount;
            this.totalCompletedCount = totalCompletedCount;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public ExternalProject(final String totalAssignedCount, final String totalCompletedCount, final int mask, final DefaultConstructorMarker marker) {
            // mask 1 resets totalAssignedCount only.
            this((mask & 1) != 0 ? "" : totalAssignedCount, (mask & 2) != 0 ? "" : totalCompletedCount);
        }

        public final String getTotalAssignedCount() {
            return this.totalAssignedCount;
        }

        public final String getTotalCompletedCount() {
            return this.totalCompletedCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExternalProject)) {
                return false;
            }
            final ExternalProject externalProject = (ExternalProject)other;
            // The instanceof check means an ExternalProject never equals a CivilActivities holding
            // the same two strings, even though their hashCodes match.
            return Intrinsics.areEqual((Object)this.totalAssignedCount, (Object)externalProject.totalAssignedCount) && Intrinsics.areEqual((Object)this.totalCompletedCount, (Object)externalProject.totalCompletedCount);
        }

        public int hashCode() {
            // Example: ("4", "2") gives 52*31+50 = 1662, the same value the three sibling types
            // produce for the same strings.
            return this.totalAssignedCount.hashCode() * 31 + this.totalCompletedCount.hashCode();
        }

        public String toString() {
            return "ExternalProject(totalAssignedCount=" + this.totalAssignedCount + ", totalCompletedCount=" + this.totalCompletedCount + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Assigned count, then completed count.
            out.writeString(this.totalAssignedCount);
            out.writeString(this.totalCompletedCount);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<ExternalProject> {
            @Override
            public final ExternalProject createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads assigned, then completed.
                return new ExternalProject(parcel.readString(), parcel.readString());
            }

            @Override
            public final ExternalProject[] newArray(final int n) {
                return new ExternalProject[n];
            }
        }

    }

    /**
     * Same two string keys as ExternalProject; MyDashboard fills it from the "CivilActivities"
     * key.
     */
    public static final class CivilActivities implements Parcelable {
        public static final Parcelable.Creator<CivilActivities> CREATOR;
        @SerializedName("Total_Assigned_Count")
        private final String totalAssignedCount;
        @SerializedName("Total_Completed_Count")
        private final String totalCompletedCount;

        public CivilActivities() {
            // Mask 3 gives two empty strings.
            this(null, null, 3, null);
        }

        public CivilActivities(final String totalAssignedCount, final String totalCompletedCount) {
            Intrinsics.checkNotNullParameter((Object)totalAssignedCount, "totalAssignedCount");
            Intrinsics.checkNotNullParameter((Object)totalCompletedCount, "totalCompletedCount");
            this.totalAssignedCount = totalAssignedCount;
            this.totalCompletedCount = totalCompletedCount;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public CivilActivities(final String totalAssignedCount, final String totalCompletedCount, final int mask, final DefaultConstructorMarker marker) {
            // mask 2 resets only totalCompletedCount.
            this((mask & 1) != 0 ? "" : totalAssignedCount, (mask & 2) != 0 ? "" : totalCompletedCount);
        }

        public final String getTotalAssignedCount() {
            return this.totalAssignedCount;
        }

        public final String getTotalCompletedCount() {
            return this.totalCompletedCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CivilActivities)) {
                return false;
            }
            final CivilActivities civilActivities = (CivilActivities)other;
            // The type check keeps this separate from its three siblings with identical fields.
            return Intrinsics.areEqual((Object)this.totalAssignedCount, (Object)civilActivities.totalAssignedCount) && Intrinsics.areEqual((Object)this.totalCompletedCount, (Object)civilActivities.totalCompletedCount);
        }

        public int hashCode() {
            // Example: ("", "1") gives 0*31+49 = 49.
            return this.totalAssignedCount.hashCode() * 31 + this.totalCompletedCount.hashCode();
        }

        public String toString() {
            return "CivilActivities(totalAssignedCount=" + this.totalAssignedCount + ", totalCompletedCount=" + this.totalCompletedCount + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Assigned, then completed; the reader expects this order.
            out.writeString(this.totalAssignedCount);
            out.writeString(this.totalCompletedCount);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<CivilActivities> {
            @Override
            public final CivilActivities createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads assigned, then completed.
                return new CivilActivities(parcel.readString(), parcel.readString());
            }

            @Override
            public final CivilActivities[] newArray(final int n) {
                return new CivilActivities[n];
            }
        }

    }

    /**
     * Same two string keys as ExternalProject; MyDashboard fills it from the "Electrical" key.
     */
    public static final class Electrical implements Parcelable {
        public static final Parcelable.Creator<Electrical> CREATOR;
        @SerializedName("Total_Assigned_Count")
        private final String totalAssignedCount;
        @SerializedName("Total_Completed_Count")
        private final String totalCompletedCount;

        public Electrical() {
            // Mask 3 gives two empty strings.
            this(null, null, 3, null);
        }

        public Electrical(final String totalAssignedCount, final String totalCompletedCount) {
            Intrinsics.checkNotNullParameter((Object)totalAssignedCount, "totalAssignedCount");
            Intrinsics.checkNotNullParameter((Object)totalCompletedCount, "totalCompletedCount");
            this.totalAssignedCount = totalAssignedCount;
            this.totalCompletedCount = totalCompletedCount;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public Electrical(final String totalAssignedCount, final String totalCompletedCount, final int mask, final DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : totalAssignedCount, (mask & 2) != 0 ? "" : totalCompletedCount);
        }

        public final String getTotalAssignedCount() {
            return this.totalAssignedCount;
        }

        public final String getTotalCompletedCount() {
            return this.totalCompletedCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Electrical)) {
                return false;
            }
            final Electrical electrical = (Electrical)other;
            // Equality is by type and both strings, so an Electrical never equals an
            // InstallationOfSystem with the same strings.
            return Intrinsics.areEqual((Object)this.totalAssignedCount, (Object)electrical.totalAssignedCount) && Intrinsics.areEqual((Object)this.totalCompletedCount, (Object)electrical.totalCompletedCount);
        }

        public int hashCode() {
            // Uses the same polynomial as its siblings, so equal strings give equal hashes across
            // the four types.
            return this.totalAssignedCount.hashCode() * 31 + this.totalCompletedCount.hashCode();
        }

        public String toString() {
            return "Electrical(totalAssignedCount=" + this.totalAssignedCount + ", totalCompletedCount=" + this.totalCompletedCount + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Assigned, then completed.
            out.writeString(this.totalAssignedCount);
            out.writeString(this.totalCompletedCount);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<Electrical> {
            @Override
            public final Electrical createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads in the written order.
                return new Electrical(parcel.readString(), parcel.readString());
            }

            @Override
            public final Electrical[] newArray(final int n) {
                return new Electrical[n];
            }
        }

    }

    /**
     * Same two string keys as ExternalProject; MyDashboard fills it from the
     * "InstallationOfSystem" key.
     */
    public static final class InstallationOfSystem implements Parcelable {
        public static final Parcelable.Creator<InstallationOfSystem> CREATOR;
        @SerializedName("Total_Assigned_Count")
        private final String totalAssignedCount;
        @SerializedName("Total_Completed_Count")
        private final String totalCompletedCount;

        public InstallationOfSystem() {
            // Mask 3 gives two empty strings.
            this(null, null, 3, null);
        }

        public InstallationOfSystem(final String totalAssignedCount, final String totalCompletedCount) {
            Intrinsics.checkNotNullParameter((Object)totalAssignedCount, "totalAssignedCount");
            Intrinsics.checkNotNullParameter((Object)totalCompletedCount, "totalCompletedCount");
            this.totalAssignedCount = totalAssignedCount;
            this.totalCompletedCount = totalCompletedCount;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public InstallationOfSystem(final String totalAssignedCount, final String totalCompletedCount, final int mask, final DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : totalAssignedCount, (mask & 2) != 0 ? "" : totalCompletedCount);
        }

        public final String getTotalAssignedCount() {
            return this.totalAssignedCount;
        }

        public final String getTotalCompletedCount() {
            return this.totalCompletedCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InstallationOfSystem)) {
                return false;
            }
            final InstallationOfSystem installationOfSystem = (InstallationOfSystem)other;
            // Both strings must match, and the other object must be an InstallationOfSystem.
            return Intrinsics.areEqual((Object)this.totalAssignedCount, (Object)installationOfSystem.totalAssignedCount) && Intrinsics.areEqual((Object)this.totalCompletedCount, (Object)installationOfSystem.totalCompletedCount);
        }

        public int hashCode() {
            // An all-default instance hashes to 0.
            return this.totalAssignedCount.hashCode() * 31 + this.totalCompletedCount.hashCode();
        }

        public String toString() {
            return "InstallationOfSystem(totalAssignedCount=" + this.totalAssignedCount + ", totalCompletedCount=" + this.totalCompletedCount + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Assigned, then completed.
            out.writeString(this.totalAssignedCount);
            out.writeString(this.totalCompletedCount);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<InstallationOfSystem> {
            @Override
            public final InstallationOfSystem createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads assigned, then completed.
                return new InstallationOfSystem(parcel.readString(), parcel.readString());
            }

            @Override
            public final InstallationOfSystem[] newArray(final int n) {
                return new InstallationOfSystem[n];
            }
        }

    }

    /**
     * Capacity comes first as a string, then the count and the status as ints. Its keys are longer
     * and unlike the generic "Capacity" keys of the seven sections that follow.
     */
    public static final class ApplicationSubmitted implements Parcelable {
        public static final Parcelable.Creator<ApplicationSubmitted> CREATOR;
        @SerializedName("Total_Application_Submitted_Capacity_kW")
        private final String totalApplicationSubmittedCapacityKW;
        @SerializedName("Total_Application_Submitted_Count")
        private final int totalApplicationSubmittedCount;
        @SerializedName("application_status")
        private final int applicationStatus;

        public ApplicationSubmitted() {
            // 7 gives "", 0 and 0.
            this(null, 0, 0, 7, null);
        }

        public ApplicationSubmitted(final String totalApplicationSubmittedCapacityKW, final int totalApplicationSubmittedCount, final int applicationStatus) {
            // Only the capacity string is checked; the two ints cannot be null.
            Intrinsics.checkNotNullParameter((Object)totalApplicationSubmittedCapacityKW, "totalApplicationSubmittedCapacityKW");
            this.totalApplicationSubmittedCapacityKW = totalApplicationSubmittedCapacityKW;
            this.totalApplicationSubmittedCount = totalApplicationSubmittedCount;
            this.applicationStatus = applicationStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public ApplicationSubmitted(final String totalApplicationSubmittedCapacityKW, final int totalApplicationSubmittedCount, final int applicationStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 2 resets only the count to 0.
            this((mask & 1) != 0 ? "" : totalApplicationSubmittedCapacityKW, (mask & 2) != 0 ? 0 : totalApplicationSubmittedCount, (mask & 4) != 0 ? 0 : applicationStatus);
        }

        /**
         * Returns the int from "application_status".
         */
        public final int getApplicationStatus() {
            return this.applicationStatus;
        }

        public final String getTotalApplicationSubmittedCapacityKW() {
            return this.totalApplicationSubmittedCapacityKW;
        }

        public final int getTotalApplicationSubmittedCount() {
            return this.totalApplicationSubmittedCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApplicationSubmitted)) {
                return false;
            }
            final ApplicationSubmitted applicationSubmitted = (ApplicationSubmitted)other;
            // One areEqual and two int comparisons, in field order.
            return Intrinsics.areEqual((Object)this.totalApplicationSubmittedCapacityKW, (Object)applicationSubmitted.totalApplicationSubmittedCapacityKW) && this.totalApplicationSubmittedCount == applicationSubmitted.totalApplicationSubmittedCount && this.applicationStatus == applicationSubmitted.applicationStatus;
        }

        public int hashCode() {
            // Example: ("", 2, 1) gives (0*31+2)*31+1 = 63.
            return (this.totalApplicationSubmittedCapacityKW.hashCode() * 31 + this.totalApplicationSubmittedCount) * 31 + this.applicationStatus;
        }

        public String toString() {
            return "ApplicationSubmitted(totalApplicationSubmittedCapacityKW=" + this.totalApplicationSubmittedCapacityKW + ", totalApplicationSubmittedCount=" + this.totalApplicationSubmittedCount + ", applicationStatus=" + this.applicationStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Write order is string, int, int.
            out.writeString(this.totalApplicationSubmittedCapacityKW);
            out.writeInt(this.totalApplicationSubmittedCount);
            out.writeInt(this.applicationStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<ApplicationSubmitted> {
            @Override
            public final ApplicationSubmitted createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads string, int, int, in the written order.
                return new ApplicationSubmitted(parcel.readString(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final ApplicationSubmitted[] newArray(final int n) {
                return new ApplicationSubmitted[n];
            }
        }

    }

    /**
     * First of seven types with the same three keys: "Capacity" as a string, and
     * "application_count" and "application_status" as ints. Their code is the same, so a change to
     * one usually has to be repeated in the others.
     */
    public static final class DocumentVerified implements Parcelable {
        public static final Parcelable.Creator<DocumentVerified> CREATOR;
        @SerializedName("Capacity")
        private final String capacity;
        @SerializedName("application_count")
        private final int applicationCount;
        @SerializedName("application_status")
        private final int applicationStatus;

        public DocumentVerified() {
            // 7 gives "", 0 and 0.
            this(null, 0, 0, 7, null);
        }

        public DocumentVerified(final String capacity, final int applicationCount, final int applicationStatus) {
            Intrinsics.checkNotNullParameter((Object)capacity, "capacity");
            this.capacity = capacity;
            this.applicationCount = applicationCount;
            this.applicationStatus = applicationStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public DocumentVerified(final String capacity, final int applicationCount, final int applicationStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 4 resets only applicationStatus to 0.
            this((mask & 1) != 0 ? "" : capacity, (mask & 2) != 0 ? 0 : applicationCount, (mask & 4) != 0 ? 0 : applicationStatus);
        }

        public final int getApplicationCount() {
            return this.applicationCount;
        }

        public final int getApplicationStatus() {
            return this.applicationStatus;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocumentVerified)) {
                return false;
            }
            final DocumentVerified documentVerified = (DocumentVerified)other;
            // Compares capacity, then count, then status.
            return Intrinsics.areEqual((Object)this.capacity, (Object)documentVerified.capacity) && this.applicationCount == documentVerified.applicationCount && this.applicationStatus == documentVerified.applicationStatus;
        }

        public int hashCode() {
            // Example: ("", 5, 0) gives (0+5)*31+0 = 155.
            return (this.capacity.hashCode() * 31 + this.applicationCount) * 31 + this.applicationStatus;
        }

        public String toString() {
            return "DocumentVerified(capacity=" + this.capacity + ", applicationCount=" + this.applicationCount + ", applicationStatus=" + this.applicationStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Write order is string, int, int.
            out.writeString(this.capacity);
            out.writeInt(this.applicationCount);
            out.writeInt(this.applicationStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<DocumentVerified> {
            @Override
            public final DocumentVerified createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads string, int, int.
                return new DocumentVerified(parcel.readString(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final DocumentVerified[] newArray(final int n) {
                return new DocumentVerified[n];
            }
        }

    }

    /**
     * Same three keys and layout as DocumentVerified; MyDashboard fills it from the "DiscomLetter"
     * key.
     */
    public static final class DiscomLetter implements Parcelable {
        public static final Parcelable.Creator<DiscomLetter> CREATOR;
        @SerializedName("Capacity")
        private final String capacity;
        @SerializedName("application_count")
        private final int applicationCount;
        @SerializedName("application_status")
        private final int applicationStatus;

        public DiscomLetter() {
            // 7 gives "", 0 and 0.
            this(null, 0, 0, 7, null);
        }

        public DiscomLetter(final String capacity, final int applicationCount, final int applicationStatus) {
            Intrinsics.checkNotNullParameter((Object)capacity, "capacity");
            this.capacity = capacity;
            this.applicationCount = applicationCount;
            this.applicationStatus = applicationStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public DiscomLetter(final String capacity, final int applicationCount, final int applicationStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 1 resets only the capacity to "".
            this((mask & 1) != 0 ? "" : capacity, (mask & 2) != 0 ? 0 : applicationCount, (mask & 4) != 0 ? 0 : applicationStatus);
        }

        public final int getApplicationCount() {
            return this.applicationCount;
        }

        public final int getApplicationStatus() {
            return this.applicationStatus;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DiscomLetter)) {
                return false;
            }
            final DiscomLetter discomLetter = (DiscomLetter)other;
            // Only another DiscomLetter can be equal, even if a DocumentVerified holds identical
            // values.
            return Intrinsics.areEqual((Object)this.capacity, (Object)discomLetter.capacity) && this.applicationCount == discomLetter.applicationCount && this.applicationStatus == discomLetter.applicationStatus;
        }

        public int hashCode() {
            // Example: ("", 1, 1) gives (0+1)*31+1 = 32.
            return (this.capacity.hashCode() * 31 + this.applicationCount) * 31 + this.applicationStatus;
        }

        public String toString() {
            return "DiscomLetter(capacity=" + this.capacity + ", applicationCount=" + this.applicationCount + ", applicationStatus=" + this.applicationStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // String, int, int.
            out.writeString(this.capacity);
            out.writeInt(this.applicationCount);
            out.writeInt(this.applicationStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<DiscomLetter> {
            @Override
            public final DiscomLetter createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Mirrors writeToParcel.
                return new DiscomLetter(parcel.readString(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final DiscomLetter[] newArray(final int n) {
                return new DiscomLetter[n];
            }
        }

    }

    /**
     * Same three keys and layout as DocumentVerified, filled from "FeasibilityApproved".
     */
    public static final class FeasibilityApproved implements Parcelable {
        public static final Parcelable.Creator<FeasibilityApproved> CREATOR;
        @SerializedName("Capacity")
        private final String capacity;
        @SerializedName("application_count")
        private final int applicationCount;
        @SerializedName("application_status")
        private final int applicationStatus;

        public FeasibilityApproved() {
            // 7 gives "", 0 and 0.
            this(null, 0, 0, 7, null);
        }

        public FeasibilityApproved(final String capacity, final int applicationCount, final int applicationStatus) {
            Intrinsics.checkNotNullParameter((Object)capacity, "capacity");
            this.capacity = capacity;
            this.applicationCount = applicationCount;
            this.applicationStatus = applicationStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public FeasibilityApproved(final String capacity, final int applicationCount, final int applicationStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 3 resets capacity and count and keeps the status.
            this((mask & 1) != 0 ? "" : capacity, (mask & 2) != 0 ? 0 : applicationCount, (mask & 4) != 0 ? 0 : applicationStatus);
        }

        public final int getApplicationCount() {
            return this.applicationCount;
        }

        public final int getApplicationStatus() {
            return this.applicationStatus;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeasibilityApproved)) {
                return false;
            }
            final FeasibilityApproved feasibilityApproved = (FeasibilityApproved)other;
            // Type check first, then the three fields in order.
            return Intrinsics.areEqual((Object)this.capacity, (Object)feasibilityApproved.capacity) && this.applicationCount == feasibilityApproved.applicationCount && this.applicationStatus == feasibilityApproved.applicationStatus;
        }

        public int hashCode() {
            // Example: ("", 0, 4) gives 4.
            return (this.capacity.hashCode() * 31 + this.applicationCount) * 31 + this.applicationStatus;
        }

        public String toString() {
            return "FeasibilityApproved(capacity=" + this.capacity + ", applicationCount=" + this.applicationCount + ", applicationStatus=" + this.applicationStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // String, int, int.
            out.writeString(this.capacity);
            out.writeInt(this.applicationCount);
            out.writeInt(this.applicationStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<FeasibilityApproved> {
            @Override
            public final FeasibilityApproved createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads string, int, int.
                return new FeasibilityApproved(parcel.readString(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final FeasibilityApproved[] newArray(final int n) {
                return new FeasibilityApproved[n];
            }
        }

    }

    /**
     * Same three keys and layout as DocumentVerified, filled from "CEIApproval".
     */
    public static final class CEIApproval implements Parcelable {
        public static final Parcelable.Creator<CEIApproval> CREATOR;
        @SerializedName("Capacity")
        private final String capacity;
        @SerializedName("application_count")
        private final int applicationCount;
        @SerializedName("application_status")
        private final int applicationStatus;

        public CEIApproval() {
            // 7 gives "", 0 and 0.
            this(null, 0, 0, 7, null);
        }

        public CEIApproval(final String capacity, final int applicationCount, final int applicationStatus) {
            Intrinsics.checkNotNullParameter((Object)capacity, "capacity");
            this.capacity = capacity;
            this.applicationCount = applicationCount;
            this.applicationStatus = applicationStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public CEIApproval(final String capacity, final int applicationCount, final int applicationStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 2 resets only the count.
            this((mask & 1) != 0 ? "" : capacity, (mask & 2) != 0 ? 0 : applicationCount, (mask & 4) != 0 ? 0 : applicationStatus);
        }

        public final int getApplicationCount() {
            return this.applicationCount;
        }

        public final int getApplicationStatus() {
            return this.applicationStatus;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CEIApproval)) {
                return false;
            }
            final CEIApproval ceiApproval = (CEIApproval)other;
            // Equality needs the same type and all three values.
            return Intrinsics.areEqual((Object)this.capacity, (Object)ceiApproval.capacity) && this.applicationCount == ceiApproval.applicationCount && this.applicationStatus == ceiApproval.applicationStatus;
        }

        public int hashCode() {
            // Example: ("", 3, 2) gives (0+3)*31+2 = 95.
            return (this.capacity.hashCode() * 31 + this.applicationCount) * 31 + this.applicationStatus;
        }

        public String toString() {
            return "CEIApproval(capacity=" + this.capacity + ", applicationCount=" + this.applicationCount + ", applicationStatus=" + this.applicationStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // String, int, int.
            out.writeString(this.capacity);
            out.writeInt(this.applicationCount);
            out.writeInt(this.applicationStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<CEIApproval> {
            @Override
            public final CEIApproval createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads in the written order.
                return new CEIApproval(parcel.readString(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final CEIApproval[] newArray(final int n) {
                return new CEIApproval[n];
            }
        }

    }

    /**
     * Same three keys and layout as DocumentVerified, filled from "WorkExecution".
     */
    public static final class WorkExecution implements Parcelable {
        public static final Parcelable.Creator<WorkExecution> CREATOR;
        @SerializedName("Capacity")
        private final String capacity;
        @SerializedName("application_count")
        private final int applicationCount;
        @SerializedName("application_status")
        private final int applicationStatus;

        public WorkExecution() {
            // 7 gives "", 0 and 0.
            this(null, 0, 0, 7, null);
        }

        public WorkExecution(final String capacity, final int applicationCount, final int applicationStatus) {
            Intrinsics.checkNotNullParameter((Object)capacity, "capacity");
            this.capacity = capacity;
            this.applicationCount = applicationCount;
            this.applicationStatus = applicationStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public WorkExecution(final String capacity, final int applicationCount, final int applicationStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 4 resets only the status.
            this((mask & 1) != 0 ? "" : capacity, (mask & 2) != 0 ? 0 : applicationCount, (mask & 4) != 0 ? 0 : applicationStatus);
        }

        public final int getApplicationCount() {
            return this.applicationCount;
        }

        public final int getApplicationStatus() {
            return this.applicationStatus;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WorkExecution)) {
                return false;
            }
            final WorkExecution workExecution = (WorkExecution)other;
            // Type check, then capacity, count and status.
            return Intrinsics.areEqual((Object)this.capacity, (Object)workExecution.capacity) && this.applicationCount == workExecution.applicationCount && this.applicationStatus == workExecution.applicationStatus;
        }

        public int hashCode() {
            // An all-default instance hashes to 0.
            return (this.capacity.hashCode() * 31 + this.applicationCount) * 31 + this.applicationStatus;
        }

        public String toString() {
            return "WorkExecution(capacity=" + this.capacity + ", applicationCount=" + this.applicationCount + ", applicationStatus=" + this.applicationStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // String, int, int.
            out.writeString(this.capacity);
            out.writeInt(this.applicationCount);
            out.writeInt(this.applicationStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<WorkExecution> {
            @Override
            public final WorkExecution createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads string, int, int.
                return new WorkExecution(parcel.readString(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final WorkExecution[] newArray(final int n) {
                return new WorkExecution[n];
            }
        }

    }

    /**
     * Same three keys and layout as DocumentVerified, filled from "CEIInspection".
     */
    public static final class CEIInspection implements Parcelable {
        public static final Parcelable.Creator<CEIInspection> CREATOR;
        @SerializedName("Capacity")
        private final String capacity;
        @SerializedName("application_count")
        private final int applicationCount;
        @SerializedName("application_status")
        private final int applicationStatus;

        public CEIInspection() {
            // 7 gives "", 0 and 0.
            this(null, 0, 0, 7, null);
        }

        public CEIInspection(final String capacity, final int applicationCount, final int applicationStatus) {
            Intrinsics.checkNotNullParameter((Object)capacity, "capacity");
            this.capacity = capacity;
            this.applicationCount = applicationCount;
            this.applicationStatus = applicationStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public CEIInspection(final String capacity, final int applicationCount, final int applicationStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 1 resets only the capacity.
            this((mask & 1) != 0 ? "" : capacity, (mask & 2) != 0 ? 0 : applicationCount, (mask & 4) != 0 ? 0 : applicationStatus);
        }

        public final int getApplicationCount() {
            return this.applicationCount;
        }

        public final int getApplicationStatus() {
            return this.applicationStatus;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CEIInspection)) {
                return false;
            }
            final CEIInspection ceiInspection = (CEIInspection)other;
            // Same type and all three values are required.
            return Intrinsics.areEqual((Object)this.capacity, (Object)ceiInspection.capacity) && this.applicationCount == ceiInspection.applicationCount && this.applicationStatus == ceiInspection.applicationStatus;
        }

        public int hashCode() {
            // Example: ("", 2, 2) gives (0+2)*31+2 = 64.
            return (this.capacity.hashCode() * 31 + this.applicationCount) * 31 + this.applicationStatus;
        }

        public String toString() {
            return "CEIInspection(capacity=" + this.capacity + ", applicationCount=" + this.applicationCount + ", applicationStatus=" + this.applicationStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // String, int, int.
            out.writeString(this.capacity);
            out.writeInt(this.applicationCount);
            out.writeInt(this.applicationStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<CEIInspection> {
            @Override
            public final CEIInspection createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Mirrors the write order.
                return new CEIInspection(parcel.readString(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final CEIInspection[] newArray(final int n) {
                return new CEIInspection[n];
            }
        }

    }

    /**
     * Same three keys and layout as DocumentVerified, filled from "MeterInstallation"; this is a
     * different type from MeterInstalled.
     */
    public static final class MeterInstallation implements Parcelable {
        public static final Parcelable.Creator<MeterInstallation> CREATOR;
        @SerializedName("Capacity")
        private final String capacity;
        @SerializedName("application_count")
        private final int applicationCount;
        @SerializedName("application_status")
        private final int applicationStatus;

        public MeterInstallation() {
            // 7 gives "", 0 and 0.
            this(null, 0, 0, 7, null);
        }

        public MeterInstallation(final String capacity, final int applicationCount, final int applicationStatus) {
            Intrinsics.checkNotNullParameter((Object)capacity, "capacity");
            this.capacity = capacity;
            this.applicationCount = applicationCount;
            this.applicationStatus = applicationStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public MeterInstallation(final String capacity, final int applicationCount, final int applicationStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 6 resets count and status and keeps the capacity.
            this((mask & 1) != 0 ? "" : capacity, (mask & 2) != 0 ? 0 : applicationCount, (mask & 4) != 0 ? 0 : applicationStatus);
        }

        public final int getApplicationCount() {
            return this.applicationCount;
        }

        public final int getApplicationStatus() {
            return this.applicationStatus;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MeterInstallation)) {
                return false;
            }
            final MeterInstallation meterInstallation = (MeterInstallation)other;
            // Type check, then the three fields in order.
            return Intrinsics.areEqual((Object)this.capacity, (Object)meterInstallation.capacity) && this.applicationCount == meterInstallation.applicationCount && this.applicationStatus == meterInstallation.applicationStatus;
        }

        public int hashCode() {
            // Example: ("", 1, 0) gives 31.
            return (this.capacity.hashCode() * 31 + this.applicationCount) * 31 + this.applicationStatus;
        }

        public String toString() {
            return "MeterInstallation(capacity=" + this.capacity + ", applicationCount=" + this.applicationCount + ", applicationStatus=" + this.applicationStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // String, int, int.
            out.writeString(this.capacity);
            out.writeInt(this.applicationCount);
            out.writeInt(this.applicationStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<MeterInstallation> {
            @Override
            public final MeterInstallation createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads string, int, int.
                return new MeterInstallation(parcel.readString(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final MeterInstallation[] newArray(final int n) {
                return new MeterInstallation[n];
            }
        }

    }

    /**
     * Same three keys and layout as DocumentVerified, filled from "SubsidyClaimed".
     */
    public static final class SubsidyClaimed implements Parcelable {
        public static final Parcelable.Creator<SubsidyClaimed> CREATOR;
        @SerializedName("Capacity")
        private final String capacity;
        @SerializedName("application_count")
        private final int applicationCount;
        @SerializedName("application_status")
        private final int applicationStatus;

        public SubsidyClaimed() {
            // 7 gives "", 0 and 0.
            this(null, 0, 0, 7, null);
        }

        public SubsidyClaimed(final String capacity, final int applicationCount, final int applicationStatus) {
            Intrinsics.checkNotNullParameter((Object)capacity, "capacity");
            this.capacity = capacity;
            this.applicationCount = applicationCount;
            this.applicationStatus = applicationStatus;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public SubsidyClaimed(final String capacity, final int applicationCount, final int applicationStatus, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 2 resets only the count to 0.
            this((mask & 1) != 0 ? "" : capacity, (mask & 2) != 0 ? 0 : applicationCount, (mask & 4) != 0 ? 0 : applicationStatus);
        }

        public final int getApplicationCount() {
            return this.applicationCount;
        }

        public final int getApplicationStatus() {
            return this.applicationStatus;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubsidyClaimed)) {
                return false;
            }
            final SubsidyClaimed subsidyClaimed = (SubsidyClaimed)other;
            // Only a SubsidyClaimed with equal values matches.
            return Intrinsics.areEqual((Object)this.capacity, (Object)subsidyClaimed.capacity) && this.applicationCount == subsidyClaimed.applicationCount && this.applicationStatus == subsidyClaimed.applicationStatus;
        }

        public int hashCode() {
            // Example: ("", 0, 1) gives 1.
            return (this.capacity.hashCode() * 31 + this.applicationCount) * 31 + this.applicationStatus;
        }

        public String toString() {
            return "SubsidyClaimed(capacity=" + this.capacity + ", applicationCount=" + this.applicationCount + ", applicationStatus=" + this.applicationStatus + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // String, int, int.
            out.writeString(this.capacity);
            out.writeInt(this.applicationCount);
            out.writeInt(this.applicationStatus);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<SubsidyClaimed> {
            @Override
            public final SubsidyClaimed createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads in the written order.
                return new SubsidyClaimed(parcel.readString(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final SubsidyClaimed[] newArray(final int n) {
                return new SubsidyClaimed[n];
            }
        }

    }

    /**
     * Installed-meter totals with the count as an int written first and the capacity as a string.
     */
    public static final class MeterInstalled implements Parcelable {
        public static final Parcelable.Creator<MeterInstalled> CREATOR;
        @SerializedName("Total_Meter_Installed_Count")
        private final int totalMeterInstalledCount;
        @SerializedName("Total_Meter_Installed_Capacity_kW")
        private final String totalMeterInstalledCapacityKW;

        public MeterInstalled() {
            // The leading 0 is a placeholder; mask 3 replaces both arguments with 0 and "".
            this(0, null, 3, null);
        }

        /**
         * Only the capacity string is null-checked.
         */
        public MeterInstalled(final int totalMeterInstalledCount, final String totalMeterInstalledCapacityKW) {
            Intrinsics.checkNotNullParameter((Object)totalMeterInstalledCapacityKW, "totalMeterInstalledCapacityKW");
            this.totalMeterInstalledCount = totalMeterInstalledCount;
            this.totalMeterInstalledCapacityKW = totalMeterInstalledCapacityKW;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public MeterInstalled(final int totalMeterInstalledCount, final String totalMeterInstalledCapacityKW, final int mask, final DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : totalMeterInstalledCount, (mask & 2) != 0 ? "" : totalMeterInstalledCapacityKW);
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MeterInstalled)) {
                return false;
            }
            final MeterInstalled meterInstalled = (MeterInstalled)other;
            // The int is compared with == before the string.
            return this.totalMeterInstalledCount == meterInstalled.totalMeterInstalledCount && Intrinsics.areEqual((Object)this.totalMeterInstalledCapacityKW, (Object)meterInstalled.totalMeterInstalledCapacityKW);
        }

        public int hashCode() {
            // Example: (3, "") gives 3*31+0 = 93, since Integer.valueOf(3).hashCode() is 3.
            return Integer.valueOf(this.totalMeterInstalledCount).hashCode() * 31 + this.totalMeterInstalledCapacityKW.hashCode();
        }

        public String toString() {
            return "MeterInstalled(totalMeterInstalledCount=" + this.totalMeterInstalledCount + ", totalMeterInstalledCapacityKW=" + this.totalMeterInstalledCapacityKW + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // int first, then the string; the reader must match this.
            out.writeInt(this.totalMeterInstalledCount);
            out.writeString(this.totalMeterInstalledCapacityKW);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<MeterInstalled> {
            @Override
            public final MeterInstalled createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // readInt, then readString.
                return new MeterInstalled(parcel.readInt(), parcel.readString());
            }

            @Override
            public final MeterInstalled[] newArray(final int n) {
                return new MeterInstalled[n];
            }
        }

    }

    /**
     * Three int counters from the "Total_Last_7_Day_Count", "Total_Last_30_Day_Count" and
     * "Total_More_Than_30_Day_Count" keys. With no reference fields there is nothing to
     * null-check.
     */
    public static final class PentalyRemainng implements Parcelable {
        public static final Parcelable.Creator<PentalyRemainng> CREATOR;
        @SerializedName("Total_Last_7_Day_Count")
        private final int totalLast7DayCount;
        @SerializedName("Total_Last_30_Day_Count")
        private final int totalLast30DayCount;
        @SerializedName("Total_More_Than_30_Day_Count")
        private final int totalMoreThan30DayCount;

        public PentalyRemainng() {
            // 7 sets all three bits, so all counters are 0.
            this(0, 0, 0, 7, null);
        }

        /**
         * No null checks are needed, because every parameter is a primitive.
         */
        public PentalyRemainng(final int totalLast7DayCount, final int totalLast30DayCount, final int totalMoreThan30DayCount) {
            super();
            this.totalLast7DayCount = totalLast7DayCount;
            this.totalLast30DayCount = totalLast30DayCount;
            this.totalMoreThan30DayCount = totalMoreThan30DayCount;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public PentalyRemainng(final int totalLast7DayCount, final int totalLast30DayCount, final int totalMoreThan30DayCount, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 5 resets the first and third counters and keeps totalLast30DayCount.
            this((mask & 1) != 0 ? 0 : totalLast7DayCount, (mask & 2) != 0 ? 0 : totalLast30DayCount, (mask & 4) != 0 ? 0 : totalMoreThan30DayCount);
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PentalyRemainng)) {
                return false;
            }
            final PentalyRemainng pentalyRemainng = (PentalyRemainng)other;
            // Three int comparisons, stopping at the first difference.
            return this.totalLast7DayCount == pentalyRemainng.totalLast7DayCount && this.totalLast30DayCount == pentalyRemainng.totalLast30DayCount && this.totalMoreThan30DayCount == pentalyRemainng.totalMoreThan30DayCount;
        }

        public int hashCode() {
            // Example: (1, 2, 3) gives (1*31+2)*31+3 = 1026.
            return (Integer.valueOf(this.totalLast7DayCount).hashCode() * 31 + Integer.valueOf(this.totalLast30DayCount).hashCode()) * 31 + Integer.valueOf(this.totalMoreThan30DayCount).hashCode();
        }

        public String toString() {
            return "PentalyRemainng(totalLast7DayCount=" + this.totalLast7DayCount + ", totalLast30DayCount=" + this.totalLast30DayCount + ", totalMoreThan30DayCount=" + this.totalMoreThan30DayCount + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Three ints in field order.
            out.writeInt(this.totalLast7DayCount);
            out.writeInt(this.totalLast30DayCount);
            out.writeInt(this.totalMoreThan30DayCount);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<PentalyRemainng> {
            @Override
            public final PentalyRemainng createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads three ints in the same order.
                return new PentalyRemainng(parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final PentalyRemainng[] newArray(final int n) {
                return new PentalyRemainng[n];
            }
        }

    }

    /**
     * Issued and paid deposit counts from "Total_Issued_Deposite_Count" and
     * "Total_Paid_Deposite_Count", both ints.
     */
    public static final class Deposit implements Parcelable {
        public static final Parcelable.Creator<Deposit> CREATOR;
        @SerializedName("Total_Issued_Deposite_Count")
        private final int totalIssuedDepositeCount;
        @SerializedName("Total_Paid_Deposite_Count")
        private final int totalPaidDepositeCount;

        public Deposit() {
            // Mask 3 gives two zeros.
            this(0, 0, 3, null);
        }

        public Deposit(final int totalIssuedDepositeCount, final int totalPaidDepositeCount) {
            super();
            this.totalIssuedDepositeCount = totalIssuedDepositeCount;
            this.totalPaidDepositeCount = totalPaidDepositeCount;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public Deposit(final int totalIssuedDepositeCount, final int totalPaidDepositeCount, final int mask, final DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the issued count and sets the paid count to 0.
            this((mask & 1) != 0 ? 0 : totalIssuedDepositeCount, (mask & 2) != 0 ? 0 : totalPaidDepositeCount);
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Deposit)) {
                return false;
            }
            final Deposit deposit = (Deposit)other;
            // Both ints must be equal.
            return this.totalIssuedDepositeCount == deposit.totalIssuedDepositeCount && this.totalPaidDepositeCount == deposit.totalPaidDepositeCount;
        }

        public int hashCode() {
            // Example: (5, 3) gives 5*31+3 = 158.
            return Integer.valueOf(this.totalIssuedDepositeCount).hashCode() * 31 + Integer.valueOf(this.totalPaidDepositeCount).hashCode();
        }

        public String toString() {
            return "Deposit(totalIssuedDepositeCount=" + this.totalIssuedDepositeCount + ", totalPaidDepositeCount=" + this.totalPaidDepositeCount + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Issued, then paid.
            out.writeInt(this.totalIssuedDepositeCount);
            out.writeInt(this.totalPaidDepositeCount);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<Deposit> {
            @Override
            public final Deposit createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads issued, then paid.
                return new Deposit(parcel.readInt(), parcel.readInt());
            }

            @Override
            public final Deposit[] newArray(final int n) {
                return new Deposit[n];
            }
        }

    }

    /**
     * Issued and paid estimate counts as ints, laid out like Deposit.
     */
    public static final class Estimate implements Parcelable {
        public static final Parcelable.Creator<Estimate> CREATOR;
        @SerializedName("Total_Issued_Estimate_Count")
        private final int totalIssuedEstimateCount;
        @SerializedName("Total_Paid_Estimate_Count")
        private final int totalPaidEstimateCount;

        public Estimate() {
            // Mask 3 gives two zeros.
            this(0, 0, 3, null);
        }

        public Estimate(final int totalIssuedEstimateCount, final int totalPaidEstimateCount) {
            super();
            this.totalIssuedEstimateCount = totalIssuedEstimateCount;
            this.totalPaidEstimateCount = totalPaidEstimateCount;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public Estimate(final int totalIssuedEstimateCount, final int totalPaidEstimateCount, final int mask, final DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : totalIssuedEstimateCount, (mask & 2) != 0 ? 0 : totalPaidEstimateCount);
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Estimate)) {
                return false;
            }
            final Estimate estimate = (Estimate)other;
            // Both ints must match, and Deposit values never equal Estimate values because of the
            // type check.
            return this.totalIssuedEstimateCount == estimate.totalIssuedEstimateCount && this.totalPaidEstimateCount == estimate.totalPaidEstimateCount;
        }

        public int hashCode() {
            // Example: (2, 2) gives 2*31+2 = 64.
            return Integer.valueOf(this.totalIssuedEstimateCount).hashCode() * 31 + Integer.valueOf(this.totalPaidEstimateCount).hashCode();
        }

        public String toString() {
            return "Estimate(totalIssuedEstimateCount=" + this.totalIssuedEstimateCount + ", totalPaidEstimateCount=" + this.totalPaidEstimateCount + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Issued, then paid.
            out.writeInt(this.totalIssuedEstimateCount);
            out.writeInt(this.totalPaidEstimateCount);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<Estimate> {
            @Override
            public final Estimate createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // Reads issued, then paid.
                return new Estimate(parcel.readInt(), parcel.readInt());
            }

            @Override
            public final Estimate[] newArray(final int n) {
                return new Estimate[n];
            }
        }

    }

    /**
     * A single cost string from "Total_estimated_cost".
     */
    public static final class EstimatedAmount implements Parcelable {
        public static final Parcelable.Creator<EstimatedAmount> CREATOR;
        @SerializedName("Total_estimated_cost")
        private final String totalEstimatedCost;

        public EstimatedAmount() {
            // Mask 1 sets the only bit, so the cost is "".
            this(null, 1, null);
        }

        public EstimatedAmount(final String totalEstimatedCost) {
            Intrinsics.checkNotNullParameter((Object)totalEstimatedCost, "totalEstimatedCost");
            this.totalEstimatedCost = totalEstimatedCost;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public EstimatedAmount(final String totalEstimatedCost, final int mask, final DefaultConstructorMarker marker) {
            // With bit 0 clear, the passed string is kept.
            this((mask & 1) != 0 ? "" : totalEstimatedCost);
        }

        public final String getTotalEstimatedCost() {
            return this.totalEstimatedCost;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EstimatedAmount)) {
                return false;
            }
            final EstimatedAmount estimatedAmount = (EstimatedAmount)other;
            return Intrinsics.areEqual((Object)this.totalEstimatedCost, (Object)estimatedAmount.totalEstimatedCost);
        }

        public int hashCode() {
            // Equals the string's own hash, so the default "" gives 0.
            return this.totalEstimatedCost.hashCode();
        }

        public String toString() {
            return "EstimatedAmount(totalEstimatedCost=" + this.totalEstimatedCost + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // One string, and the reader takes one string.
            out.writeString(this.totalEstimatedCost);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<EstimatedAmount> {
            @Override
            public final EstimatedAmount createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // A single readString, matching the one write.
                return new EstimatedAmount(parcel.readString());
            }

            @Override
            public final EstimatedAmount[] newArray(final int n) {
                return new EstimatedAmount[n];
            }
        }

    }

    /**
     * A single count string from "Total_payment_received_count".
     */
    public static final class PaymentReceived implements Parcelable {
        public static final Parcelable.Creator<PaymentReceived> CREATOR;
        @SerializedName("Total_payment_received_count")
        private final String totalPaymentReceivedCount;

        public PaymentReceived() {
            // Mask 1 makes the count "".
            this(null, 1, null);
        }

        public PaymentReceived(final String totalPaymentReceivedCount) {
            Intrinsics.checkNotNullParameter((Object)totalPaymentReceivedCount, "totalPaymentReceivedCount");
            this.totalPaymentReceivedCount = totalPaymentReceivedCount;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public PaymentReceived(final String totalPaymentReceivedCount, final int mask, final DefaultConstructorMarker marker) {
            // With bit 0 clear, the passed string is kept.
            this((mask & 1) != 0 ? "" : totalPaymentReceivedCount);
        }

        public final String getTotalPaymentReceivedCount() {
            return this.totalPaymentReceivedCount;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentReceived)) {
                return false;
            }
            final PaymentReceived paymentReceived = (PaymentReceived)other;
            return Intrinsics.areEqual((Object)this.totalPaymentReceivedCount, (Object)paymentReceived.totalPaymentReceivedCount);
        }

        public int hashCode() {
            // Equals the string's hash, for example "7" gives 55.
            return this.totalPaymentReceivedCount.hashCode();
        }

        public String toString() {
            return "PaymentReceived(totalPaymentReceivedCount=" + this.totalPaymentReceivedCount + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // One string.
            out.writeString(this.totalPaymentReceivedCount);
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<PaymentReceived> {
            @Override
            public final PaymentReceived createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // A single readString, matching the one write.
                return new PaymentReceived(parcel.readString());
            }

            @Override
            public final PaymentReceived[] newArray(final int n) {
                return new PaymentReceived[n];
            }
        }

    }

    /**
     * Six lists of FilterOption. They are the only mutable state in the dashboard, because the
     * ArrayList instances are stored and returned as they are.
     */
    public static final class FilterArray implements Parcelable {
        public static final Parcelable.Creator<FilterArray> CREATOR;
        @SerializedName("TypesOfProjects")
        private final ArrayList<FilterOption> typesOfProjects;
        @SerializedName("coworkerlist")
        private final ArrayList<FilterOption> coworkerlist;
        @SerializedName("branchlist")
        private final ArrayList<FilterOption> branchlist;
        @SerializedName("categoryTypeList")
        private final ArrayList<FilterOption> categoryTypeList;
        @SerializedName("schemeList")
        private final ArrayList<FilterOption> schemeList;
        @SerializedName("dateRange")
        private final ArrayList<FilterOption> dateRange;

        public FilterArray() {
            // 63 sets all six bits, so each list becomes a new empty ArrayList.
            this(null, null, null, null, null, null, 63, null);
        }

        public FilterArray(final ArrayList<FilterOption> typesOfProjects, final ArrayList<FilterOption> coworkerlist, final ArrayList<FilterOption> branchlist, final ArrayList<FilterOption> categoryTypeList, final ArrayList<FilterOption> schemeList, final ArrayList<FilterOption> dateRange) {
            // The lists must be non-null, but an empty list is allowed and is what the defaults
            // supply.
            Intrinsics.checkNotNullParameter((Object)typesOfProjects, "typesOfProjects");
            Intrinsics.checkNotNullParameter((Object)coworkerlist, "coworkerlist");
            Intrinsics.checkNotNullParameter((Object)branchlist, "branchlist");
            Intrinsics.checkNotNullParameter((Object)categoryTypeList, "categoryTypeList");
            Intrinsics.checkNotNullParameter((Object)schemeList, "schemeList");
            Intrinsics.checkNotNullParameter((Object)dateRange, "dateRange");
            this.typesOfProjects = typesOfProjects;
            this.coworkerlist = coworkerlist;
            this.branchlist = branchlist;
            this.categoryTypeList = categoryTypeList;
            this.schemeList = schemeList;
            this.dateRange = dateRange;
        }

        // Kotlin default-argument constructor: each set bit of mask replaces that argument with its default
        public FilterArray(final ArrayList<FilterOption> typesOfProjects, final ArrayList<FilterOption> coworkerlist, final ArrayList<FilterOption> branchlist, final ArrayList<FilterOption> categoryTypeList, final ArrayList<FilterOption> schemeList, final ArrayList<FilterOption> dateRange, final int mask, final DefaultConstructorMarker marker) {
            // Each selected default is a separate new ArrayList, so two default FilterArray
            // objects never share list storage.
            this((mask & 1) != 0 ? new ArrayList<FilterOption>() : typesOfProjects, (mask & 2) != 0 ? new ArrayList<FilterOption>() : coworkerlist, (mask & 4) != 0 ? new ArrayList<FilterOption>() : branchlist, (mask & 8) != 0 ? new ArrayList<FilterOption>() : categoryTypeList, (mask & 0x10) != 0 ? new ArrayList<FilterOption>() : schemeList, (mask & 0x20) != 0 ? new ArrayList<FilterOption>() : dateRange);
        }

        /**
         * Returns the live list, not a copy. Adding or removing options through it changes this
         * FilterArray's equals and hashCode results, and those of any MyDashboard holding it.
         */
        public final ArrayList<FilterOption> getBranchList() {
            return this.branchlist;
        }

        /**
         * Returns categoryTypeList, filled from the "categoryTypeList" key.
         */
        public final ArrayList<FilterOption> getCategoryList() {
            return this.categoryTypeList;
        }

        /**
         * Returns coworkerlist, filled from "coworkerlist".
         */
        public final ArrayList<FilterOption> getCoWorkerList() {
            return this.coworkerlist;
        }

        /**
         * Returns dateRange, filled from "dateRange".
         */
        public final ArrayList<FilterOption> getDateRangeList() {
            return this.dateRange;
        }

        public int describeContents() {
            return 0;
        }

        public final ArrayList<FilterOption> getSchemeList() {
            return this.schemeList;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterArray)) {
                return false;
            }
            final FilterArray filterArray = (FilterArray)other;
            // ArrayList equality needs the same size and pairwise equal elements in the same
            // order, so the same options in a different order make two FilterArray objects
            // unequal.
            return Intrinsics.areEqual(this.typesOfProjects, filterArray.typesOfProjects) && Intrinsics.areEqual(this.coworkerlist, filterArray.coworkerlist) && Intrinsics.areEqual(this.branchlist, filterArray.branchlist) && Intrinsics.areEqual(this.categoryTypeList, filterArray.categoryTypeList) && Intrinsics.areEqual(this.schemeList, filterArray.schemeList) && Intrinsics.areEqual(this.dateRange, filterArray.dateRange);
        }

        /**
         * Returns typesOfProjects, filled from "TypesOfProjects".
         */
        public final ArrayList<FilterOption> getProjectTypeList() {
            return this.typesOfProjects;
        }

        public int hashCode() {
            // Each list's hashCode starts at 1 and folds in its elements with 31, so an empty list
            // hashes to 1. Six empty lists give ((((1*31+1)*31+1)*31+1)*31+1)*31+1 = 29583456.
            return ((((this.typesOfProjects.hashCode() * 31 + this.coworkerlist.hashCode()) * 31 + this.branchlist.hashCode()) * 31 + this.categoryTypeList.hashCode()) * 31 + this.schemeList.hashCode()) * 31 + this.dateRange.hashCode();
        }

        public String toString() {
            return "FilterArray(typesOfProjects=" + this.typesOfProjects + ", coworkerlist=" + this.coworkerlist + ", branchlist=" + this.branchlist + ", categoryTypeList=" + this.categoryTypeList + ", schemeList=" + this.schemeList + ", dateRange=" + this.dateRange + ')';
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter((Object)out, "out");
            // Each list is written as its size followed by that many FilterOption records. For
            // example a list of two writes 2, then two records; an empty list writes only 0.
            out.writeInt(this.typesOfProjects.size());
            for (final FilterOption option : this.typesOfProjects) {
                option.writeToParcel(out, flags);
            }
            // Written after every element of the previous list, so the reader must consume that
            // list fully before reading this size.
            out.writeInt(this.coworkerlist.size());
            for (final FilterOption option : this.coworkerlist) {
                option.writeToParcel(out, flags);
            }
            out.writeInt(this.branchlist.size());
            for (final FilterOption option : this.branchlist) {
                option.writeToParcel(out, flags);
            }
            out.writeInt(this.categoryTypeList.size());
            for (final FilterOption option : this.categoryTypeList) {
                option.writeToParcel(out, flags);
            }
            out.writeInt(this.schemeList.size());
            for (final FilterOption option : this.schemeList) {
                option.writeToParcel(out, flags);
            }
            // The last list; its records end this section's data in the parcel.
            out.writeInt(this.dateRange.size());
            for (final FilterOption option : this.dateRange) {
                option.writeToParcel(out, flags);
            }
        }

        static {
            CREATOR = new CREATOR();
        }

        public static final class CREATOR implements Parcelable.Creator<FilterArray> {
            @Override
            public final FilterArray createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // The size prefix both sets the loop count and presizes the list. A negative value
                // makes new ArrayList throw IllegalArgumentException before any record is read.
                final int typesOfProjectsSize = parcel.readInt();
                final ArrayList<FilterOption> typesOfProjects = new ArrayList<FilterOption>(typesOfProjectsSize);
                // The loop uses != rather than <, so a size of 0 skips it at once; each pass reads
                // one whole FilterOption through its creator.
                for (int i = 0; i != typesOfProjectsSize; ++i) {
                    typesOfProjects.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                // Read only after all typesOfProjects records, following the write order in
                // writeToParcel.
                final int coworkerlistSize = parcel.readInt();
                final ArrayList<FilterOption> coworkerlist = new ArrayList<FilterOption>(coworkerlistSize);
                for (int i = 0; i != coworkerlistSize; ++i) {
                    coworkerlist.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                final int branchlistSize = parcel.readInt();
                final ArrayList<FilterOption> branchlist = new ArrayList<FilterOption>(branchlistSize);
                for (int i = 0; i != branchlistSize; ++i) {
                    branchlist.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                final int categoryTypeListSize = parcel.readInt();
                final ArrayList<FilterOption> categoryTypeList = new ArrayList<FilterOption>(categoryTypeListSize);
                for (int i = 0; i != categoryTypeListSize; ++i) {
                    categoryTypeList.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                final int schemeListSize = parcel.readInt();
                final ArrayList<FilterOption> schemeList = new ArrayList<FilterOption>(schemeListSize);
                for (int i = 0; i != schemeListSize; ++i) {
                    schemeList.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                // Last of the six size-prefixed blocks, matching the final block written.
                final int dateRangeSize = parcel.readInt();
                final ArrayList<FilterOption> dateRange = new ArrayList<FilterOption>(dateRangeSize);
                for (int i = 0; i != dateRangeSize; ++i) {
                    dateRange.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                // Goes through the primary constructor, so the six freshly built lists pass the
                // same non-null checks as Gson-made or default ones.
                return new FilterArray(typesOfProjects, coworkerlist, branchlist, categoryTypeList, schemeList, dateRange);
            }

            @Override
            public final FilterArray[] newArray(final int n) {
                return new FilterArray[n];
            }
        }

    }

}
