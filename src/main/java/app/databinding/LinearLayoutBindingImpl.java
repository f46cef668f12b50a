/*
 * Shows one price-detail row of an enquiry invoice: product name, amount, and a quantity, rate and
 * GST line that is visible only when the item is expanded. setItem stores the item, sets bit 1 and
 * requests a rebind; executeBindings then writes the texts through ViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.Enquiry;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_e_market_place_enquiry_pi_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class LinearLayoutBindingImpl extends LinearLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is passed to the base class; the three text views are kept in this
        // class.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.textViewName, 2);
        sViewsWithIds.put(R.id.textViewAmount, 3);
        sViewsWithIds.put(R.id.textViewDetail, 4);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Taken from slots 2 to 4 and written only by executeBindings.
     */
    private final TextView textViewName;
    private final TextView textViewAmount;
    private final TextView textViewDetail;
    private long mDirtyFlags = -1L;

    public LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinearLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        textViewName = (TextView) bindings[2];
        textViewAmount = (TextView) bindings[3];
        textViewDetail = (TextView) bindings[4];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(Enquiry.InvoiceSection.PriceDetail item) {
        this.item = item;
        synchronized (this) {
            // A null item still sets the bit, but the pass then leaves the row's previous texts in
            // place, which matters when the row is reused.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask covers bits 1 and 2; the setter and invalidateAll both set bit 1, so either one
        // lets the texts be rewritten.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                ViewUtils.setText(textViewName, item.getProductName());
                ViewUtils.setText(textViewAmount, item.getAmount());
                // Joins the three values with two spaces between them; for quantity 2, rate 500
                // and GST 18 the line reads Qty: 2  Rate: 500  GST: 18, and a null value shows as
                // null.
                ViewUtils.setText(textViewDetail, "Qty: " + item.getQuantity() + "  Rate: " + item.getRate() + "  GST: " + item.getGst());
                // The line is written even when collapsed; its visibility follows isExpanded,
                // which is read only when the item is rebound.
                ViewUtils.setVisible(textViewDetail, item.isExpanded());
            }
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
