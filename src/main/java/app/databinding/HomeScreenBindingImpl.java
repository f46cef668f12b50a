/*
 * Shows an enquiry summary and controls which per-stage file lists are visible: enquiry, proforma
 * invoice, PI approve, order confirm, dispatch, delivery and payment. Eight setters store a value
 * in the base's fields, set bit 1 and request a rebind. executeBindings writes the summary text
 * and shows each RecyclerView only when its Boolean flag is exactly TRUE. The toolbar and no-data
 * includes are registered in the constructor and forwarded to in each pass. The summary TextView
 * is kept privately in this class instead of in the base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Enquiry;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_e_market_place_enquiry_history, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class HomeScreenBindingImpl extends HomeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Both includes are direct children of the root. The toolbar tag takes slot 25 and the
        // no-data tag takes slot 11.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{25, 11}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        // Plain ids take slots 1 to 10, 12 to 24 and 26, leaving 11 and 25 for the two includes.
        sViewsWithIds.put(R.id.imageViewCallEnquiry, 1);
        sViewsWithIds.put(R.id.imageViewDownloadPI, 2);
        sViewsWithIds.put(R.id.imageViewHideShowDeliveryContact, 3);
        sViewsWithIds.put(R.id.imageViewHideShowDispatch, 4);
        sViewsWithIds.put(R.id.imageViewHideShowEnquiry, 5);
        sViewsWithIds.put(R.id.imageViewHideShowOrderConfirm, 6);
        sViewsWithIds.put(R.id.imageViewHideShowPaymentReceive, 7);
        sViewsWithIds.put(R.id.imageViewHideShowPiApprove, 8);
        sViewsWithIds.put(R.id.imageViewHideShowProformaInvoice, 9);
        sViewsWithIds.put(R.id.helpButton, 10);
        sViewsWithIds.put(R.id.llMain, 12);
        sViewsWithIds.put(R.id.recyclerViewCompletionFiles, 13);
        sViewsWithIds.put(R.id.recyclerViewContacts, 14);
        sViewsWithIds.put(R.id.recyclerViewDeliveryFiles, 15);
        sViewsWithIds.put(R.id.recyclerViewDispatchFiles, 16);
        sViewsWithIds.put(R.id.recyclerViewEnquiryFiles, 17);
        sViewsWithIds.put(R.id.recyclerViewOrderConfirmFiles, 18);
        sViewsWithIds.put(R.id.recyclerViewPaymentHistory, 19);
        sViewsWithIds.put(R.id.recyclerViewPaymentReceiveFiles, 20);
        sViewsWithIds.put(R.id.recyclerViewPiApproveFiles, 21);
        sViewsWithIds.put(R.id.recyclerViewPriceDetail, 22);
        sViewsWithIds.put(R.id.recyclerViewProformaInvoiceFiles, 23);
        sViewsWithIds.put(R.id.recyclerViewTaxInvoiceFiles, 24);
        sViewsWithIds.put(R.id.textViewEnquiryInfo, 26);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Not part of HomeScreenBinding, so it is cast and kept here after the super call.
     */
    private final TextView textViewEnquiryInfo;
    /**
     * Starts with every bit set, so a bind is pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots: indexes 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (HeaderIncludeBinding) bindings[11]
            , (NestedScrollView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[24]
            , (ToolbarBinding) bindings[25]);
        ((View) bindings[0]).setTag(null);
        // Slot 26 is read only after super, because the base constructor does not take this view.
        textViewEnquiryInfo = (TextView) bindings[26];
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[11], (ViewDataBinding) bindings[25]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnquiry(Enquiry enquiry) {
        // Every setter sets the same bit 1. Changing any one of them reruns the text write and all
        // ten visibility writes.
        this.enquiry = enquiry;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowDeliveryContact(Boolean showDeliveryContact) {
        // Controls two lists in executeBindings: the delivery files and the contacts.
        this.showDeliveryContact = showDeliveryContact;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowDispatch(Boolean showDispatch) {
        this.showDispatch = showDispatch;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowEnquiry(Boolean showEnquiry) {
        this.showEnquiry = showEnquiry;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowOrderConfirm(Boolean showOrderConfirm) {
        this.showOrderConfirm = showOrderConfirm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowPaymentReceive(Boolean showPaymentReceive) {
        // Controls two lists: the payment receive files and the payment history.
        this.showPaymentReceive = showPaymentReceive;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowPiApprove(Boolean showPiApprove) {
        this.showPiApprove = showPiApprove;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowProformaInvoice(Boolean showProformaInvoice) {
        // Controls two lists: the price detail and the proforma invoice files.
        this.showProformaInvoice = showProformaInvoice;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // None of the eight values can be set by id, only through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags with bit 1, so the next pass takes the full branch in
            // executeBindings.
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
            // A nonzero value means a setter or invalidateAll has run since the last pass.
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask 3 tests bits 1 and 2. Only bit 1 is ever set, so this branch runs on every pass
        // that follows a setter or invalidateAll.
        if ((dirtyFlags & 3L) != 0) {
            // When enquiry is null the summary keeps its previous text, but the visibility writes
            // below still run.
            if (enquiry != null) {
                // Builds three lines, using two spaces between fields. For example, number E12
                // with status Open gives a first line of "E12  Open", and the third line ends with
                // "Total: " and the amount. getContact() is called twice with no null check, so an
                // enquiry that is set must carry a contact.
                ViewUtils.setText(textViewEnquiryInfo, enquiry.getEnquiryNo() + "  " + enquiry.getStatus() + "\n" + enquiry.getCategory() + "  " + enquiry.getDate()
                        + "\n" + enquiry.getContact().getName() + "  " + enquiry.getContact().getMobile() + "\nTotal: " + enquiry.getTotalAmount());
            }
            // Boolean.TRUE.equals treats both null and FALSE as hidden, so a flag that was never
            // set keeps its list hidden.
            ViewUtils.setVisible(recyclerViewEnquiryFiles, Boolean.TRUE.equals(showEnquiry));
            ViewUtils.setVisible(recyclerViewPriceDetail, Boolean.TRUE.equals(showProformaInvoice));
            ViewUtils.setVisible(recyclerViewProformaInvoiceFiles, Boolean.TRUE.equals(showProformaInvoice));
            ViewUtils.setVisible(recyclerViewPiApproveFiles, Boolean.TRUE.equals(showPiApprove));
            ViewUtils.setVisible(recyclerViewOrderConfirmFiles, Boolean.TRUE.equals(showOrderConfirm));
            ViewUtils.setVisible(recyclerViewDispatchFiles, Boolean.TRUE.equals(showDispatch));
            ViewUtils.setVisible(recyclerViewDeliveryFiles, Boolean.TRUE.equals(showDeliveryContact));
            // The completion and tax invoice file lists are never given a visibility here, so they
            // keep their layout default.
            ViewUtils.setVisible(recyclerViewContacts, Boolean.TRUE.equals(showDeliveryContact));
            ViewUtils.setVisible(recyclerViewPaymentReceiveFiles, Boolean.TRUE.equals(showPaymentReceive));
            ViewUtils.setVisible(recyclerViewPaymentHistory, Boolean.TRUE.equals(showPaymentReceive));
        }
        // The includes are bound on every pass, whatever this binding's flags are.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
