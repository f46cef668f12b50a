/*
 * Binds a payment-request row. setPaymentModel and setCanDelete store their inputs and share one
 * dirty bit. Each rebind writes the request's name, amount line and paid state into three text
 * views and shows or hides the menu anchor. The three text views sit in slots 3 to 5 of the
 * bindings array and are found by tag rather than by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.PaymentModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_receive_payment, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The request's texts go to the id-less views binding_3..binding_5.
 */
public class ReceivePaymentBindingImpl extends ReceivePaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 1 and 2 come from ids; mapBindings fills 3 to 5 from the views' tags, which
        // with the root gives six slots.
        sViewsWithIds.put(R.id.details, 1);
        sViewsWithIds.put(R.id.menuAnchor, 2);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public ReceivePaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReceivePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // These tags were needed only to find the views, so they are cleared once the views are
        // held.
        texts = new TextView[]{(TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]};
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
    public void setPaymentModel(PaymentModel paymentModel) {
        this.paymentModel = paymentModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        synchronized (this) {
            // Shares bit 1 with the model, so either change redraws the whole row.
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
        // A null model leaves the three texts as they were. With amount 500 and created value C,
        // the second line reads "Amount: 500  C" with two spaces. isPaid "1" gives "Paid"; any
        // other value, null included, gives "Pending".
        if (paymentModel != null) {
            texts[0].setText(paymentModel.getRequestName());
            texts[1].setText("Amount: " + paymentModel.getRequestAmount() + "  " + paymentModel.getCreated());
            texts[2].setText("1".equals(paymentModel.getIsPaid()) ? "Paid" : "Pending");
        }
        // Runs even without a model. canDelete is false by default, and then the anchor is removed
        // from the layout with GONE.
        getRoot().findViewById(R.id.menuAnchor).setVisibility(canDelete ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
