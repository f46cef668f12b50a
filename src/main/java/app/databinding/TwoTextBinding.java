/*
 * Shows a payment summary pair in two TextViews: the model's key in the first and its text in the
 * second. setModel stores the model and sets bit 0. executeBindings copies and clears the dirty
 * bits under the lock and rewrites both views whenever bit 0 or the invalidateAll bit 1 is set, so
 * a null model clears both. The constructor maps the root layout and the two text views, then
 * calls invalidateAll so the first pass binds whatever model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.PaymentSummaryModel;

public class TwoTextBinding extends PaymentSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView firstText;
    private final TextView secondText;
    // bit 0: pair changed, bit 1: invalidateAll()
    private long mDirtyFlags = -1;

    public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots found by binding tag: 0 is the root layout, and 1 and 2 are the two text
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the superclass and are also kept here as firstText and secondText,
        // so each pair of references names the same view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);

        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(PaymentSummaryModel item) {
        this.model = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners get property id 158 before the rebind request schedules executeBindings.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PaymentSummaryModel currentPair = this.model;
        String primaryText = null;
        String secondaryText;

        // Both getters are read together, and only when a pass is due and the model exists;
        // otherwise both strings stay null.
        if ((dirty & 3L) != 0L && currentPair != null) {
            primaryText = currentPair.getKey();
            secondaryText = currentPair.getText();
        } else {
            secondaryText = null;
        }

        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(firstText, primaryText);
            TextViewBindingAdapter.setText(secondText, secondaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 2 rather than OR-ing drops a pending bit 0. That is harmless
            // because bit 1 already makes the pass rebind both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local observable fields, so no field change reaches this
        // method to trigger a rebind.
        return false;
    }
}
