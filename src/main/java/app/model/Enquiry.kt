/*
 * Models one marketplace enquiry, as read by Gson. It carries header fields, a contact, price
 * lines, a fixed series of stage Sections, contact details and payment history. Every property has
 * a default, so a missing key leaves an empty String, list or nested object in place of null.
 * InvoiceSection and PriceDetail each carry a local flag for showing details.
 */
package app.model

import app.model2.BuildingImage
import app.model2.ProfileModel
import com.google.gson.annotations.SerializedName

/**
 * A marketplace enquiry and its stages (MarketplaceEnquiryDetail/enquiryDetailData): each stage
 * has a date, remarks and files; the proforma invoice carries the price lines.
 */
class Enquiry {
    @SerializedName("enquiry_id") var enquiryId: String? = ""
    @SerializedName("enquiry_no") var enquiryNo: String? = ""
    @SerializedName("category_name") var category: String? = ""
    @SerializedName("status") var status: String? = ""
    @SerializedName("created_at") var date: String? = ""
    /**
     * Unlike the other header strings, piUrl and taxInvoiceUrl are declared non-null with "" as
     * the default.
     */
    @SerializedName("pi_url") var piUrl: String = ""
    @SerializedName("tax_invoice_url") var taxInvoiceUrl: String = ""
    @SerializedName("total_amount") var totalAmount: String? = ""
    @SerializedName("contact") var contact: ProfileModel = ProfileModel()
    /**
     * The price lines used by the proforma invoice section.
     */
    @SerializedName("price_detail") var priceDetail: InvoiceSection = InvoiceSection()
    /**
     * Each stage from enquiryDetail to completion is a separate Section property, in the order the
     * keys are declared, not a list.
     */
    @SerializedName("enquiry_detail") var enquiryDetail: Section = Section()
    @SerializedName("proforma_invoice") var proformaInvoice: Section = Section()
    @SerializedName("pi_approval") var piApproval: Section = Section()
    @SerializedName("order_confirmation") var orderConfirmation: Section = Section()
    @SerializedName("dispatch") var dispatch: Section = Section()
    @SerializedName("delivery") var delivery: Section = Section()
    @SerializedName("payment_receive") var paymentReceive: Section = Section()
    @SerializedName("tax_invoice") var taxInvoice: Section = Section()
    @SerializedName("completion") var completion: Section = Section()
    /**
     * The contact list is nested under a "list" key inside "contact_detail".
     */
    @SerializedName("contact_detail") var contactDetail: Contacts = Contacts()
    @SerializedName("payment_history") var paymentHistory: Attachments = Attachments()

    /** One stage: when it happened, its remarks and its files. */
    class Section {
        @SerializedName("date") var date: String? = ""
        @SerializedName("remarks") var remarks: String? = ""
        @SerializedName("files") var files: ArrayList<BuildingImage> = ArrayList()

        // list and documents are read-only aliases of files, so all three names return the same
        // ArrayList.
        val list: ArrayList<BuildingImage> get() = files
        val documents: ArrayList<BuildingImage> get() = files
    }

    /** The price lines of the proforma invoice; [showDetails] opens each line's breakdown. */
    class InvoiceSection {
        @SerializedName("items") var items: ArrayList<PriceDetail> = ArrayList()
        /**
         * Comes from the JSON key "show_details" and defaults to false.
         */
        @SerializedName("show_details") var isShowDetails: Boolean = false

        class PriceDetail {
            @SerializedName("product_name") var productName: String? = ""
            @SerializedName("quantity") var quantity: String? = ""
            @SerializedName("rate") var rate: String? = ""
            @SerializedName("gst") var gst: String? = ""
            @SerializedName("amount") var amount: String? = ""
            /**
             * Not annotated, so Gson maps it only by its own name. It normally holds the expand
             * state of one price line.
             */
            var isExpanded: Boolean = false
        }
    }

    class Contacts {
        @SerializedName("list") var list: ArrayList<ProfileModel> = ArrayList()
    }

    class Attachments {
        /**
         * The payment rows are nested under a "list" key inside "payment_history".
         */
        @SerializedName("list") var list: ArrayList<PhotoItem> = ArrayList()

        /** A payment; [id] is the url of its receipt. */
        class PhotoItem {
            @SerializedName("receipt") var id: String = ""
            @SerializedName("amount") var amount: String? = ""
            @SerializedName("payment_mode") var mode: String? = ""
            @SerializedName("date") var date: String? = ""
        }
    }
}
