/*
 * Concrete binding that maps the work order layout's 18 id views into slots and writes the bound
 * values into them. Every setter sets the same dirty bit 1 and requests a rebind, so any change
 * reruns all of executeBindings rather than only the affected views. Visibility, adapter and photo
 * are re-applied on every pass. The work order's text is copied only on the first pass after
 * setWorkOrder, because the workOrderChanged flag gates it. There are no included layouts, so the
 * mIncludes loops do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.MediaAdapter;
import app.model.WorkOrderResponse;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_work_order, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityWorkOrderBindingImpl extends ActivityWorkOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view is found through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPaymentReminder, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.cardViewCancel, 3);
        sViewsWithIds.put(R.id.cardViewConfirm, 4);
        sViewsWithIds.put(R.id.edtWorkOrderNo, 5);
        sViewsWithIds.put(R.id.edtDate, 6);
        sViewsWithIds.put(R.id.edtApplicantName, 7);
        sViewsWithIds.put(R.id.edtApplicationSubmitedDate, 8);
        sViewsWithIds.put(R.id.edtFinancialYear, 9);
        sViewsWithIds.put(R.id.edtAdvancedReceived, 10);
        sViewsWithIds.put(R.id.edtPaymentMethod, 11);
        sViewsWithIds.put(R.id.edtOtherPaymentMethod, 12);
        sViewsWithIds.put(R.id.edtReferenceNo, 13);
        sViewsWithIds.put(R.id.edtWarrantyInMonth, 14);
        sViewsWithIds.put(R.id.llPaymentReceipt, 15);
        sViewsWithIds.put(R.id.ivPaymentReceipt, 16);
        sViewsWithIds.put(R.id.rvPaymentReceipt, 17);
        sViewsWithIds.put(R.id.rvDocuments, 18);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root at 0 and the 18 id views at slots 1 to 18, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (CardView) bindings[3]
            , (CardView) bindings[4]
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
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsAdvanceReceived(Boolean isAdvanceReceived) {
        this.isAdvanceReceived = isAdvanceReceived;
        synchronized (this) {
            // All five setters use the same bit 1, and executeBindings never reads the bits, so
            // any setter causes the whole form to be rebound.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowPaymentDetails(Boolean showPaymentDetails) {
        this.showPaymentDetails = showPaymentDetails;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * One-shot switch set by setWorkOrder and cleared by the pass that copies the order's text, so
     * the form is filled only once per setWorkOrder call.
     */
    private boolean workOrderChanged;

    @Override
    public void setWorkOrder(WorkOrderResponse workOrder) {
        this.workOrder = workOrder;
        // A null work order leaves the flag set; the text is copied on the first pass after a
        // later non-null order arrives.
        workOrderChanged = true;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The flags are cleared without being read; the steps below run unconditionally on each
        // pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // An advance received asks for the payment method; a method that needs details asks for the reference and receipt.
        edtPaymentMethod.setVisibility(Boolean.TRUE.equals(isAdvanceReceived) ? View.VISIBLE : View.GONE);
        // Example: isAdvanceReceived TRUE and showPaymentDetails null show the payment method but
        // hide the reference number and the receipt section.
        int details = Boolean.TRUE.equals(showPaymentDetails) ? View.VISIBLE : View.GONE;
        edtReferenceNo.setVisibility(details);
        llPaymentReceipt.setVisibility(details);
        // Compared by reference, so rebinding for another value doesn't call setAdapter again with
        // the same instance; a null mediaAdapter removes the current adapter.
        if (rvPaymentReceipt.getAdapter() != mediaAdapter) rvPaymentReceipt.setAdapter(mediaAdapter);
        // A null or empty URL skips the call, so ivPaymentReceipt keeps whatever it showed before.
        if (photoUrl != null && !photoUrl.isEmpty()) app.util.ViewUtils.loadImage(ivPaymentReceipt, photoUrl);
        // a loaded work order fills the form once; later rebinds keep what the user typed
        if (workOrderChanged && workOrder != null) {
            workOrderChanged = false;
            edtWorkOrderNo.setText(workOrder.getWoNumber());
            edtDate.setText(workOrder.getWoDate());
            edtApplicantName.setText(workOrder.getApplicantName());
            edtApplicationSubmitedDate.setText(workOrder.getSubmbitedDate());
            edtAdvancedReceived.setText(workOrder.getAdvancedAmount());
            edtReferenceNo.setText(workOrder.getReferenceNo());
            edtOtherPaymentMethod.setText(workOrder.getOtherPayment());
            edtWarrantyInMonth.setText(workOrder.getWarrantyTime());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
