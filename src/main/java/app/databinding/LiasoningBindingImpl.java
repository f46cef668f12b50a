/*
 * Binds the liaisoning form to an order item and a CEIG approval flag. The constructor maps 41
 * views with ids into slots 1 to 41, passes them to LiasoningBinding and queues a first pass;
 * either setter then sets bit 1 and requests a rebind. executeBindings writes the record's saved
 * values into the edit texts only when the record object differs from boundData. On every pass it
 * also sets the two radio buttons and the visibility of the CEIG image controls. mDirtyFlags and
 * boundData are the state shared between the setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.OrderModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_liasoning, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class LiasoningBindingImpl extends LiasoningBinding {

    /**
     * Null because the layout has no included layouts, so mIncludes is empty and every loop over
     * it does nothing.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 41 in the same order the constructor
        // casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.edtDocumentReceivedDate, 2);
        sViewsWithIds.put(R.id.edtDocumentSubmissionDate, 3);
        sViewsWithIds.put(R.id.edtEstimateFees, 4);
        sViewsWithIds.put(R.id.edtPCRDate, 5);
        sViewsWithIds.put(R.id.edtPCRNumber, 6);
        sViewsWithIds.put(R.id.edtPPADate, 7);
        sViewsWithIds.put(R.id.edtPaymentDate, 8);
        sViewsWithIds.put(R.id.edtPaymentDueDate, 9);
        sViewsWithIds.put(R.id.edtPaymentReceiptNumber, 10);
        sViewsWithIds.put(R.id.edtPurchaseAndSubmissionDate, 11);
        sViewsWithIds.put(R.id.edtPurchaseReceiptNumber, 12);
        sViewsWithIds.put(R.id.edtPurchaseRemarks, 13);
        sViewsWithIds.put(R.id.edtRegistrationDate, 14);
        sViewsWithIds.put(R.id.edtRegistrationFees, 15);
        sViewsWithIds.put(R.id.edtRegistrationNumber, 16);
        sViewsWithIds.put(R.id.edtSubsidyClaimNumber, 17);
        sViewsWithIds.put(R.id.edtSubsidyInwardAmount, 18);
        sViewsWithIds.put(R.id.edtSubsidyInwardDate, 19);
        sViewsWithIds.put(R.id.edtSubsidyReceivedAmount, 20);
        sViewsWithIds.put(R.id.edtSubsidyReceivedDate, 21);
        sViewsWithIds.put(R.id.imgAddEstimateDocument, 22);
        sViewsWithIds.put(R.id.imgAddImage1Document, 23);
        sViewsWithIds.put(R.id.imgAddImage2Document, 24);
        sViewsWithIds.put(R.id.imgAddPPADocument, 25);
        sViewsWithIds.put(R.id.imgAddPPAReceiptDocument, 26);
        sViewsWithIds.put(R.id.imgAddPPASignedDocument, 27);
        sViewsWithIds.put(R.id.imgAddPurchaseDocument, 28);
        sViewsWithIds.put(R.id.imgAddRegistrationDocument, 29);
        sViewsWithIds.put(R.id.imgAddSubsidyInwardDocument, 30);
        sViewsWithIds.put(R.id.rbCeigApproved, 31);
        sViewsWithIds.put(R.id.rbCeigNotApproved, 32);
        sViewsWithIds.put(R.id.rvImage1, 33);
        sViewsWithIds.put(R.id.rvImage2, 34);
        sViewsWithIds.put(R.id.rvPPAReceipt, 35);
        sViewsWithIds.put(R.id.rvPPASignedDoc, 36);
        sViewsWithIds.put(R.id.rvPPASubmission, 37);
        sViewsWithIds.put(R.id.rvPaymentReceipt, 38);
        sViewsWithIds.put(R.id.rvPurchaseReceipt, 39);
        sViewsWithIds.put(R.id.rvRegistrationDoc, 40);
        sViewsWithIds.put(R.id.rvSubsidyInwardDoc, 41);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    /**
     * Reference to the last record written into the edit texts; it is compared by identity, so
     * setting an equal but new object refills the form, while setting the same object again does
     * not.
     */
    private OrderModel.OrderItem boundData;

    public LiasoningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Forty-two slots cover the root at 0 and the mapped views at 1 to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private LiasoningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (AppCompatRadioButton) bindings[31]
            , (AppCompatRadioButton) bindings[32]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[37]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[39]
            , (RecyclerView) bindings[40]
            , (RecyclerView) bindings[41]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Marks bit 1 dirty so the first frame sets the radio buttons and hides the CEIG image
        // controls, since ceigApproved starts null.
        invalidateAll();
    }

    @Override
    public void setLiasoningData(OrderModel.OrderItem liasoningData) {
        this.liasoningData = liasoningData;
        synchronized (this) {
            // Only the reference changes here; the edit texts are written later in
            // executeBindings, and a null record leaves them as they were.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCeigApproved(Boolean ceigApproved) {
        // Uses the same bit as setLiasoningData, since executeBindings never looks at which bits
        // are set.
        this.ceigApproved = ceigApproved;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the inputs can only be set through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // boundData is not cleared here, so invalidating the binding does not overwrite text
            // the user has already typed into the form.
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared but not read, because every pass re-evaluates both inputs;
            // clearing them under the lock makes hasPendingBindings report false until a setter
            // runs again.
            mDirtyFlags = 0L;
        }
        // The saved values fill the form once per loaded record, so a later flag change keeps the user's edits.
        if (liasoningData != null && liasoningData != boundData) {
            // Example: set record A, the user edits the fee, then setCeigApproved(true) runs; the
            // next pass finds liasoningData == boundData and touches only the radio buttons and
            // visibility. Going from A to null and back to A does not refill either, because
            // boundData still holds A.
            boundData = liasoningData;
            edtRegistrationDate.setText(liasoningData.getRegistrationDate());
            edtRegistrationNumber.setText(liasoningData.getRegistrationReceiptNumber());
            edtEstimateFees.setText(liasoningData.getEstAmount());
            edtPaymentReceiptNumber.setText(liasoningData.getEstReceiptNumber());
            edtPaymentDueDate.setText(liasoningData.getEstDuedate());
            edtPaymentDate.setText(liasoningData.getEstPaiddate());
            edtPurchaseAndSubmissionDate.setText(liasoningData.getPurchaseDate());
            edtPurchaseRemarks.setText(liasoningData.getPurchaseRemark());
            edtPurchaseReceiptNumber.setText(liasoningData.getPurchaseReceiptNumber());
            edtPPADate.setText(liasoningData.getPpaDate());
            edtDocumentSubmissionDate.setText(liasoningData.getDocumentSubmissionDate());
            edtDocumentReceivedDate.setText(liasoningData.getDocumentReceivedDate());
            edtPCRNumber.setText(liasoningData.getPcrNo());
            edtPCRDate.setText(liasoningData.getPcrDate());
            edtSubsidyInwardDate.setText(liasoningData.getSubsidyInwardDate());
            edtSubsidyReceivedDate.setText(liasoningData.getSubsidyReceivedDate());
            edtSubsidyClaimNumber.setText(liasoningData.getSubsidyClaimNo());
        }
        // Boolean.TRUE.equals turns a null flag into false without unboxing, so a null
        // ceigApproved shows the not-approved button.
        boolean approved = Boolean.TRUE.equals(ceigApproved);
        rbCeigApproved.setChecked(approved);
        // Both buttons are set explicitly so that exactly one is checked, whatever state they held
        // before.
        rbCeigNotApproved.setChecked(!approved);
        // GONE rather than INVISIBLE, so the hidden image pickers and lists take no space in the
        // form.
        int ceig = approved ? View.VISIBLE : View.GONE;
        imgAddImage1Document.setVisibility(ceig);
        imgAddImage2Document.setVisibility(ceig);
        rvImage1.setVisibility(ceig);
        rvImage2.setVisibility(ceig);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
