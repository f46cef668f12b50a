/*
 * Collects the application's fields as string pairs in one insertion-ordered map, keyed by request
 * name. Every setter goes through put, which turns null into an empty string, and get answers an
 * empty string for a key never set, so callers never see null. FILE_KEYS is a fixed-size list from
 * Arrays.asList, so it can be searched but not added to. LinkedHashMap and String are both
 * Serializable, so the whole form serializes with its field order.
 */
package app.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The online application built at step two and sent at step three: every field under its request
 * key. Document fields hold a file path (a new local file, to upload) or the stored file's URL.
 */
public final class ApplicationFormModel implements Serializable {
    /** Keys whose value is a document. */
    public static final List<String> FILE_KEYS = Arrays.asList("aadhaar_card", "caste_certificate", "electricity_bill", "latest_electricity_bill", "other_doc1_path", "other_doc2_path", "other_doc3_path", "pan_card", "premises_document", "profile_photo");
    /**
     * Insertion order is kept, and setting a key again replaces its value but keeps its first
     * position. For example, setCity("A"), then setPincode, then setCity("B") iterates city=B
     * first, then pincode.
     */
    private final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    /**
     * Private, so only the setters below choose keys. For example, setRemark(null) stores
     * remark="" and the key is then sent with an empty value.
     */
    private void put(String key, String value) {
        values.put(key, value == null ? "" : value);
    }

    /**
     * Gives an empty string both for a key never set and for one set to null or empty, so get
     * alone cannot tell these apart; getValues().containsKey can.
     */
    public String get(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** All fields, for the request. */
    public LinkedHashMap<String, String> getValues() {
        // Returns the live map, not a copy, so a change made through it alters this form.
        return values;
    }

    /**
     * Each setter writes one fixed key, and the key string, not the method name, is what the
     * request carries. For example, setTNo writes t_no and setIsFrom writes is_from.
     */
    public void setAadhaarCard(String value) { put("aadhaar_card", value); }
    public void setAadhaarNo(String value) { put("aadhaar_no", value); }
    public void setAddressLine1(String value) { put("address_line1", value); }
    public void setAddressLine2(String value) { put("address_line2", value); }
    public void setApplicationFeePaid(String value) { put("application_fee_paid", value); }
    public void setApplicationFormId(String value) { put("application_form_id", value); }
    public void setCasteCategory(String value) { put("caste_category", value); }
    public void setCasteCertificate(String value) { put("caste_certificate", value); }
    public void setCasteCertificateNo(String value) { put("caste_certificate_no", value); }
    public void setCity(String value) { put("city", value); }
    public void setCommunicationAddress(String value) { put("communication_address", value); }
    public void setCompanyId(String value) { put("company_id", value); }
    public void setConsumerEmail(String value) { put("consumer_email", value); }
    public void setConsumerMobile(String value) { put("consumer_mobile", value); }
    public void setConsumerNo(String value) { put("consumer_no", value); }
    public void setConsumerType(String value) { put("consumer_type", value); }
    public void setDeclarationAccepted(String value) { put("declaration_accepted", value); }
    public void setDiscomId(String value) { put("discom_id", value); }
    public void setDiscomLabel(String value) { put("discom_label", value); }
    public void setDiscomName(String value) { put("discom_name", value); }
    public void setDistrict(String value) { put("district", value); }
    public void setElectricityBill(String value) { put("electricity_bill", value); }
    public void setExistingCapacity(String value) { put("existing_capacity", value); }
    public void setExistingSystem(String value) { put("existing_system", value); }
    public void setFatherName(String value) { put("father_name", value); }
    public void setFirstName(String value) { put("first_name", value); }
    public void setFormType(String value) { put("form_type", value); }
    public void setInstallerEmail(String value) { put("installer_email", value); }
    public void setInstallerId(String value) { put("installer_id", value); }
    public void setInstallerMobile(String value) { put("installer_mobile", value); }
    public void setIsFrom(String value) { put("is_from", value); }
    public void setLandmark(String value) { put("landmark", value); }
    public void setLastName(String value) { put("last_name", value); }
    public void setLatestElectricityBill(String value) { put("latest_electricity_bill", value); }
    public void setLocalityCode(String value) { put("locality_code", value); }
    public void setMeterNo(String value) { put("meter_no", value); }
    public void setMeterSupplier(String value) { put("meter_supplier", value); }
    public void setMiddleName(String value) { put("middle_name", value); }
    public void setNetMetering(String value) { put("net_metering", value); }
    /**
     * Other documents come as name and path pairs; only the path keys are in FILE_KEYS, and the
     * name keys hold plain text.
     */
    public void setOtherDoc1Name(String value) { put("other_doc1_name", value); }
    public void setOtherDoc1Path(String value) { put("other_doc1_path", value); }
    public void setOtherDoc2Name(String value) { put("other_doc2_name", value); }
    public void setOtherDoc2Path(String value) { put("other_doc2_path", value); }
    public void setOtherDoc3Name(String value) { put("other_doc3_name", value); }
    public void setOtherDoc3Path(String value) { put("other_doc3_path", value); }
    public void setOwnership(String value) { put("ownership", value); }
    public void setPanCard(String value) { put("pan_card", value); }
    public void setPanCardNo(String value) { put("pan_card_no", value); }
    public void setPaymentStatus(String value) { put("payment_status", value); }
    public void setPhase(String value) { put("phase", value); }
    public void setPincode(String value) { put("pincode", value); }
    public void setPremisesAccess(String value) { put("premises_access", value); }
    public void setPremisesDocNo(String value) { put("premises_doc_no", value); }
    /**
     * premises_document is in FILE_KEYS, while premises_doc_no and premises_access hold plain
     * text.
     */
    public void setPremisesDocument(String value) { put("premises_document", value); }
    public void setProcessingFeePaid(String value) { put("processing_fee_paid", value); }
    public void setProfilePhoto(String value) { put("profile_photo", value); }
    public void setProjectId(String value) { put("project_id", value); }
    public void setPvCapacity(String value) { put("pv_capacity", value); }
    public void setRemark(String value) { put("remark", value); }
    public void setSalutation(String value) { put("salutation", value); }
    public void setSameAsAddress(String value) { put("same_as_address", value); }
    public void setSanctionLoad(String value) { put("sanction_load", value); }
    public void setState(String value) { put("state", value); }
    public void setStatusCode(String value) { put("status_code", value); }
    public void setSubLocalityCode(String value) { put("sub_locality_code", value); }
    public void setSubsidyFlag(String value) { put("subsidy_flag", value); }
    public void setTNo(String value) { put("t_no", value); }
    public void setTaluka(String value) { put("taluka", value); }
    public void setUserId(String value) { put("user_id", value); }
}
