/*
 * Shows one payment request per row: invoice, PO number, amount and status texts. A toggle and a
 * second icon change visibility with the paid status. setModel stores the request, raises the flag
 * and asks for a rebind. executeBindings clears the flag and rewrites every view from the model on
 * each pass, without testing which bit is set. The four text views sit in an array in slot order,
 * while the ImageViews go to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.PaymentRequestModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_payment_request, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The request's texts go to the id-less views binding_4..binding_7; toggleView (selected state) shows only for unpaid requests.
 */
public class ThreeIconSelectBindingImpl extends ThreeIconSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailView, 1);
        sViewsWithIds.put(R.id.secondIcon, 2);
        sViewsWithIds.put(R.id.toggleView, 3);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * texts[i] is slot i+4. executeBindings relies on this order: 0 is module and invoice, 1 is
     * PO, 2 is amount, 3 is status.
     */
    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public ThreeIconSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, three ids and four id-less text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ThreeIconSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        texts = new TextView[]{(TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]};
        // Clears the tag on each id-less view after mapping, as is done for the root.
        for (TextView t : texts) {
            t.setTag(null);
        }
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(PaymentRequestModel model) {
        // The request is stored before the flag is raised, so the bind that follows reads the new
        // value.
        this.model = model;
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A null model skips all writes, leaving the views as they were last bound.
        if (model != null) {
            // Two spaces separate the parts, so module "Mod" with invoice "INV1" shows "Mod
            // INV1".
            texts[0].setText(model.getModuleName() + "  " + model.getInvoiceNo());
            texts[1].setText("PO No: " + model.getPoNumber());
            texts[2].setText("Amount: " + model.getAmount());
            // Only the exact string "0" counts as pending. "1", null or any other value shows
            // "Paid", and the same test drives both visibility lines below.
            texts[3].setText("0".equals(model.getPaidStatus()) ? "Pending" : "Paid");
            // INVISIBLE keeps the toggle's space in the row for paid requests, while GONE on the
            // next line removes the second icon's space.
            toggleView.setVisibility("0".equals(model.getPaidStatus()) ? View.VISIBLE : View.INVISIBLE);
            secondIcon.setVisibility("0".equals(model.getPaidStatus()) ? View.VISIBLE : View.GONE);
            // The selected state is set even while the toggle is hidden, so it follows the model
            // for paid requests too.
            toggleView.setSelected(model.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
