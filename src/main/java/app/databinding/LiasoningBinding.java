/*
 * Declares the views of the liaisoning form and the two inputs that drive them, a saved order item
 * and the CEIG approval flag. A subclass such as LiasoningBindingImpl passes every view in through
 * the constructor, in the exact parameter order, and implements the two setters, which store the
 * value and schedule a rebind. The views are final and public, fixed at construction, while the
 * two inputs are protected and reach the views only through the subclass's binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.OrderModel;

/** Liaisoning form (activity_liasoning): registration, estimate, purchase, PPA, CEIG and subsidy fields with their documents. */
public abstract class LiasoningBinding extends ViewDataBinding {
    /**
     * Fixed once in the constructor; the binding pass in LiasoningBindingImpl calls many of these
     * views without null checks, so each one must be found in the layout.
     */
    public final AppCompatButton btnSubmit;
    /**
     * Date, number, fee, remark and subsidy fields; LiasoningBindingImpl fills most of them from
     * liasoningData only when a different record object is set, so text the user types survives
     * later rebinds.
     */
    public final EditText edtDocumentReceivedDate;
    public final EditText edtDocumentSubmissionDate;
    public final EditText edtEstimateFees;
    public final EditText edtPCRDate;
    public final EditText edtPCRNumber;
    public final EditText edtPPADate;
    public final EditText edtPaymentDate;
    public final EditText edtPaymentDueDate;
    public final EditText edtPaymentReceiptNumber;
    public final EditText edtPurchaseAndSubmissionDate;
    public final EditText edtPurchaseReceiptNumber;
    public final EditText edtPurchaseRemarks;
    public final EditText edtRegistrationDate;
    public final EditText edtRegistrationFees;
    public final EditText edtRegistrationNumber;
    public final EditText edtSubsidyClaimNumber;
    public final EditText edtSubsidyInwardAmount;
    public final EditText edtSubsidyInwardDate;
    public final EditText edtSubsidyReceivedAmount;
    public final EditText edtSubsidyReceivedDate;
    /**
     * Add-document icons; the two image ones are shown only while CEIG is approved.
     */
    public final ImageView imgAddEstimateDocument;
    public final ImageView imgAddImage1Document;
    public final ImageView imgAddImage2Document;
    public final ImageView imgAddPPADocument;
    public final ImageView imgAddPPAReceiptDocument;
    public final ImageView imgAddPPASignedDocument;
    public final ImageView imgAddPurchaseDocument;
    public final ImageView imgAddRegistrationDocument;
    public final ImageView imgAddSubsidyInwardDocument;
    /**
     * LiasoningBindingImpl always sets this pair opposite to each other from ceigApproved.
     */
    public final AppCompatRadioButton rbCeigApproved;
    public final AppCompatRadioButton rbCeigNotApproved;
    /**
     * Document lists; rvImage1 and rvImage2 share the visibility of their add icons.
     */
    public final RecyclerView rvImage1;
    public final RecyclerView rvImage2;
    public final RecyclerView rvPPAReceipt;
    public final RecyclerView rvPPASignedDoc;
    public final RecyclerView rvPPASubmission;
    public final RecyclerView rvPaymentReceipt;
    public final RecyclerView rvPurchaseReceipt;
    public final RecyclerView rvRegistrationDoc;
    public final RecyclerView rvSubsidyInwardDoc;
    /**
     * The saved record; the subclass compares it by reference with the last record it wrote, not
     * by content.
     */
    protected OrderModel.OrderItem liasoningData;
    /**
     * Boxed, so it can be null; only Boolean.TRUE counts as approved, so null and false both
     * select the not-approved button.
     */
    protected Boolean ceigApproved;

    /**
     * localFieldCount is passed straight to ViewDataBinding, and LiasoningBindingImpl passes 0
     * because it watches no observable fields. The argument order must match the subclass's cast
     * list exactly: the EditText parameters all share one type, so a swap still compiles and would
     * bind the wrong field.
     */
    protected LiasoningBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnSubmit, EditText edtDocumentReceivedDate, EditText edtDocumentSubmissionDate, EditText edtEstimateFees, EditText edtPCRDate, EditText edtPCRNumber, EditText edtPPADate, EditText edtPaymentDate, EditText edtPaymentDueDate, EditText edtPaymentReceiptNumber, EditText edtPurchaseAndSubmissionDate, EditText edtPurchaseReceiptNumber, EditText edtPurchaseRemarks, EditText edtRegistrationDate, EditText edtRegistrationFees, EditText edtRegistrationNumber, EditText edtSubsidyClaimNumber, EditText edtSubsidyInwardAmount, EditText edtSubsidyInwardDate, EditText edtSubsidyReceivedAmount, EditText edtSubsidyReceivedDate, ImageView imgAddEstimateDocument, ImageView imgAddImage1Document, ImageView imgAddImage2Document, ImageView imgAddPPADocument, ImageView imgAddPPAReceiptDocument, ImageView imgAddPPASignedDocument, ImageView imgAddPurchaseDocument, ImageView imgAddRegistrationDocument, ImageView imgAddSubsidyInwardDocument, AppCompatRadioButton rbCeigApproved, AppCompatRadioButton rbCeigNotApproved, RecyclerView rvImage1, RecyclerView rvImage2, RecyclerView rvPPAReceipt, RecyclerView rvPPASignedDoc, RecyclerView rvPPASubmission, RecyclerView rvPaymentReceipt, RecyclerView rvPurchaseReceipt, RecyclerView rvRegistrationDoc, RecyclerView rvSubsidyInwardDoc) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtDocumentReceivedDate = edtDocumentReceivedDate;
        this.edtDocumentSubmissionDate = edtDocumentSubmissionDate;
        this.edtEstimateFees = edtEstimateFees;
        this.edtPCRDate = edtPCRDate;
        this.edtPCRNumber = edtPCRNumber;
        this.edtPPADate = edtPPADate;
        this.edtPaymentDate = edtPaymentDate;
        this.edtPaymentDueDate = edtPaymentDueDate;
        this.edtPaymentReceiptNumber = edtPaymentReceiptNumber;
        this.edtPurchaseAndSubmissionDate = edtPurchaseAndSubmissionDate;
        this.edtPurchaseReceiptNumber = edtPurchaseReceiptNumber;
        this.edtPurchaseRemarks = edtPurchaseRemarks;
        this.edtRegistrationDate = edtRegistrationDate;
        this.edtRegistrationFees = edtRegistrationFees;
        this.edtRegistrationNumber = edtRegistrationNumber;
        this.edtSubsidyClaimNumber = edtSubsidyClaimNumber;
        this.edtSubsidyInwardAmount = edtSubsidyInwardAmount;
        this.edtSubsidyInwardDate = edtSubsidyInwardDate;
        this.edtSubsidyReceivedAmount = edtSubsidyReceivedAmount;
        this.edtSubsidyReceivedDate = edtSubsidyReceivedDate;
        this.imgAddEstimateDocument = imgAddEstimateDocument;
        this.imgAddImage1Document = imgAddImage1Document;
        this.imgAddImage2Document = imgAddImage2Document;
        this.imgAddPPADocument = imgAddPPADocument;
        this.imgAddPPAReceiptDocument = imgAddPPAReceiptDocument;
        this.imgAddPPASignedDocument = imgAddPPASignedDocument;
        this.imgAddPurchaseDocument = imgAddPurchaseDocument;
        this.imgAddRegistrationDocument = imgAddRegistrationDocument;
        this.imgAddSubsidyInwardDocument = imgAddSubsidyInwardDocument;
        this.rbCeigApproved = rbCeigApproved;
        this.rbCeigNotApproved = rbCeigNotApproved;
        this.rvImage1 = rvImage1;
        this.rvImage2 = rvImage2;
        this.rvPPAReceipt = rvPPAReceipt;
        this.rvPPASignedDoc = rvPPASignedDoc;
        this.rvPPASubmission = rvPPASubmission;
        this.rvPaymentReceipt = rvPaymentReceipt;
        this.rvPurchaseReceipt = rvPurchaseReceipt;
        this.rvRegistrationDoc = rvRegistrationDoc;
        this.rvSubsidyInwardDoc = rvSubsidyInwardDoc;
    }

    /**
     * Implementations store the record, mark the binding dirty and request a rebind; the views
     * change on the next binding pass, not during this call.
     */
    public abstract void setLiasoningData(OrderModel.OrderItem liasoningData);

    /**
     * In LiasoningBindingImpl this shares the same dirty bit as setLiasoningData, so either setter
     * causes one full pass.
     */
    public abstract void setCeigApproved(Boolean ceigApproved);
}
