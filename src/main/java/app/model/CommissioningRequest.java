/*
 * Models a project's commissioning record, as read by Gson. It holds completion and warranty
 * dates, three agency dates, a fixed set of document links, three named "other" slots and a list
 * of photos. The three agency-date getters and getAttachments never return null: they substitute a
 * new default object. That object is not stored, so a later call returns a different instance. The
 * String getters pass null through when a key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A project's commissioning details (SiteSurveys/commissioningrequest): dates, request dates, document links and photos. */
public final class CommissioningRequest {
    @SerializedName("project_complete_date")
    private String completionDate;
    @SerializedName("warrantycard_date")
    private String warrantyDate;
    /**
     * This is an int read directly from the JSON. This type does not interpret it.
     */
    @SerializedName("project_status")
    private int projectStatus;
    @SerializedName("project_report_url")
    private String projectReportUrl;
    /**
     * The three agency dates use nested types of CommissioningRequestModel; this class only stores
     * and returns them.
     */
    @SerializedName("distribution_company")
    private CommissioningRequestModel.DistributionCompany distributionCompanyDate;
    @SerializedName("chief_electrical_ins")
    private CommissioningRequestModel.ChiefElectricalIns chiefInspectorDate;
    @SerializedName("state_energy_nodal")
    private CommissioningRequestModel.StateEnergyNodal stateAgencyDate;
    @SerializedName("certificate_photo")
    private String certificatePhoto;
    @SerializedName("site_photo")
    private String sitePhoto;
    @SerializedName("joint_inspection_report")
    private String jointInspectionReport;
    @SerializedName("self_certificate")
    private String selfCertificate;
    @SerializedName("structure_report")
    private String structureReport;
    @SerializedName("shadow_report")
    private String shadowReport;
    /**
     * An int status read from the JSON alongside shadowReport. This type does not interpret it.
     */
    @SerializedName("shadow_status")
    private int shadowStatus;
    @SerializedName("module_data_sheet")
    private String moduleDataSheet;
    @SerializedName("inverter_data_sheet")
    private String inverterDataSheet;
    @SerializedName("meter_sealing_report")
    private String meterSealingReport;
    @SerializedName("dcr_certificate")
    private String dcrCertificate;
    @SerializedName("copy_of_invoice")
    private String copyOfInvoice;
    /**
     * Each of the three "other" slots pairs a url with a display name. The pairs are kept by
     * number, 1 to 3, not in a list.
     */
    @SerializedName("other1_url")
    private String other1Url;
    @SerializedName("other1_name")
    private String other1Name;
    @SerializedName("other2_url")
    private String other2Url;
    @SerializedName("other2_name")
    private String other2Name;
    @SerializedName("other3_url")
    private String other3Url;
    @SerializedName("other3_name")
    private String other3Name;
    @SerializedName("attachments")
    private ArrayList<Attachment> attachments;

    public String getCompletionDate() { return completionDate; }
    public String getWarrantyDate() { return warrantyDate; }
    public int getProjectStatus() { return projectStatus; }
    public String getProjectReportUrl() { return projectReportUrl; }
    /**
     * If the key is absent, returns a new empty DistributionCompany without storing it. Changes to
     * that object are lost, and the next call builds another one.
     */
    public CommissioningRequestModel.DistributionCompany getDistributionCompanyDate() {
        return distributionCompanyDate == null ? new CommissioningRequestModel.DistributionCompany() : distributionCompanyDate;
    }
    /**
     * The same as getDistributionCompanyDate: a new ChiefElectricalIns on each call while the
     * field is null.
     */
    public CommissioningRequestModel.ChiefElectricalIns getChiefInspectorDate() {
        return chiefInspectorDate == null ? new CommissioningRequestModel.ChiefElectricalIns() : chiefInspectorDate;
    }
    /**
     * The same again, for the state agency date.
     */
    public CommissioningRequestModel.StateEnergyNodal getStateAgencyDate() {
        return stateAgencyDate == null ? new CommissioningRequestModel.StateEnergyNodal() : stateAgencyDate;
    }
    public String getCertificatePhoto() { return certificatePhoto; }
    public String getSitePhoto() { return sitePhoto; }
    public String getJointInspectionReport() { return jointInspectionReport; }
    public String getSelfCertificate() { return selfCertificate; }
    public String getStructureReport() { return structureReport; }
    public String getShadowReport() { return shadowReport; }
    public int getShadowStatus() { return shadowStatus; }
    public String getModuleDataSheet() { return moduleDataSheet; }
    public String getInverterDataSheet() { return inverterDataSheet; }
    public String getMeterSealingReport() { return meterSealingReport; }
    public String getDcrCertificate() { return dcrCertificate; }
    public String getCopyOfInvoice() { return copyOfInvoice; }
    public String getOther1Url() { return other1Url; }
    public String getOther1Name() { return other1Name; }
    public String getOther2Url() { return other2Url; }
    public String getOther2Name() { return other2Name; }
    public String getOther3Url() { return other3Url; }
    public String getOther3Name() { return other3Name; }
    /**
     * Unlike the list getters in BusinessDeveloper and CheckListItem, a new empty list is not
     * stored here. Additions to it are lost while the field is null.
     */
    public ArrayList<Attachment> getAttachments() { return attachments == null ? new ArrayList<>() : attachments; }

    /** One commissioning photo (SiteSurveys/uploadcommssioningimage). */
    public static final class Attachment {
        @SerializedName("url")
        private String url;

        public String getUrl() { return url; }
    }
}
