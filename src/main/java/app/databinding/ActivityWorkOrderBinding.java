/*
 * Abstract binding for the work order form. It exposes the order, payment and document views as
 * public final fields and holds five bound values: two nullable Boolean switches, a MediaAdapter,
 * a receipt photo URL and the loaded WorkOrderResponse. The constructor only stores views that the
 * subclass has resolved. In ActivityWorkOrderBindingImpl every setter triggers a full rebind. That
 * rebind sets the visibility of the payment fields, attaches the adapter, loads the photo and
 * copies the work order into the text fields once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;
import app.model.WorkOrderResponse;

/** Work order form (activity_work_order): order details, payment, receipt photos, documents, confirm/cancel. */
public abstract class ActivityWorkOrderBinding extends ViewDataBinding {
    /**
     * The buttons and the two confirm/cancel cards are not written by the implementing class's
     * executeBindings; they are only exposed for the screen's own code.
     */
    public final AppCompatButton btnPaymentReminder;
    public final AppCompatButton btnSave;
    public final CardView cardViewCancel;
    public final CardView cardViewConfirm;
    public final EditText edtWorkOrderNo;
    public final EditText edtDate;
    public final EditText edtApplicantName;
    public final EditText edtApplicationSubmitedDate;
    public final EditText edtFinancialYear;
    public final EditText edtAdvancedReceived;
    public final EditText edtPaymentMethod;
    public final EditText edtOtherPaymentMethod;
    public final EditText edtReferenceNo;
    public final EditText edtWarrantyInMonth;
    public final LinearLayout llPaymentReceipt;
    public final ImageView ivPaymentReceipt;
    public final RecyclerView rvPaymentReceipt;
    public final RecyclerView rvDocuments;
    /**
     * Boxed and nullable; the implementing class treats null like false, so a null value hides the
     * payment method field.
     */
    protected Boolean isAdvanceReceived;
    /**
     * Also null means false: the reference number and the receipt section stay GONE unless this is
     * exactly TRUE.
     */
    protected Boolean showPaymentDetails;
    /**
     * Attached to rvPaymentReceipt, and replaced only when a different instance is set.
     */
    protected MediaAdapter mediaAdapter;
    /**
     * Loaded into ivPaymentReceipt only when non-null and non-empty; otherwise the previous image
     * stays.
     */
    protected String photoUrl;
    /**
     * Copied into the text fields only on the first pass after setWorkOrder, so user edits survive
     * later rebinds.
     */
    protected WorkOrderResponse workOrder;

    /**
     * localFieldCount is passed straight to ViewDataBinding; every view is stored as given, with
     * no null check.
     */
    protected ActivityWorkOrderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnPaymentReminder, AppCompatButton btnSave, CardView cardViewCancel, CardView cardViewConfirm, EditText edtWorkOrderNo, EditText edtDate, EditText edtApplicantName, EditText edtApplicationSubmitedDate, EditText edtFinancialYear, EditText edtAdvancedReceived, EditText edtPaymentMethod, EditText edtOtherPaymentMethod, EditText edtReferenceNo, EditText edtWarrantyInMonth, LinearLayout llPaymentReceipt, ImageView ivPaymentReceipt, RecyclerView rvPaymentReceipt, RecyclerView rvDocuments) {
        super(bindingComponent, root, localFieldCount);
        this.btnPaymentReminder = btnPaymentReminder;
        this.btnSave = btnSave;
        this.cardViewCancel = cardViewCancel;
        this.cardViewConfirm = cardViewConfirm;
        this.edtWorkOrderNo = edtWorkOrderNo;
        this.edtDate = edtDate;
        this.edtApplicantName = edtApplicantName;
        this.edtApplicationSubmitedDate = edtApplicationSubmitedDate;
        this.edtFinancialYear = edtFinancialYear;
        this.edtAdvancedReceived = edtAdvancedReceived;
        this.edtPaymentMethod = edtPaymentMethod;
        this.edtOtherPaymentMethod = edtOtherPaymentMethod;
        this.edtReferenceNo = edtReferenceNo;
        this.edtWarrantyInMonth = edtWarrantyInMonth;
        this.llPaymentReceipt = llPaymentReceipt;
        this.ivPaymentReceipt = ivPaymentReceipt;
        this.rvPaymentReceipt = rvPaymentReceipt;
        this.rvDocuments = rvDocuments;
    }

    /**
     * Each setter is implemented to store the value and request a rebind; the views change on the
     * next pass, not inside the call.
     */
    public abstract void setIsAdvanceReceived(Boolean isAdvanceReceived);
    public abstract void setShowPaymentDetails(Boolean showPaymentDetails);
    public abstract void setMediaAdapter(MediaAdapter mediaAdapter);
    public abstract void setPhotoUrl(String photoUrl);
    public abstract void setWorkOrder(WorkOrderResponse workOrder);
}
