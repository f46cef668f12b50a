/*
 * Fills a bill card's three text fields from one BillDetail. setViewModel stores the model, sets
 * dirty bit 1 and asks for a rebind, and executeBindings later takes and clears the flags under
 * the lock before writing the bill amount, power consumed, and month with year. The constructor
 * calls invalidateAll, so the first pass is already queued before any model arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.BillDetail;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_monthly_bill, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FormCardBaseBindingImpl extends FormCardBaseBinding {

    /**
     * Null because the layout has no included layouts, which is also why mIncludes is an empty
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; these slot numbers must
        // match the casts in the private constructor, or a view lands in the wrong field or fails
        // its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstField, 1);
        sViewsWithIds.put(R.id.secondField, 2);
        sViewsWithIds.put(R.id.thirdField, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.containerLayout, 5);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Only bit 1 is used, meaning the model changed; the constructor's invalidateAll resets this
     * to 1 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FormCardBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five id views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FormCardBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Empty, so every loop over included bindings below does nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Queues the first pass; if no model is set by then, that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void setViewModel(BillDetail viewModel) {
        this.viewModel = viewModel;
        // Pairs with executeBindings, which reads and zeroes the flags under the same lock, so a
        // model set during a pass leaves bit 1 on for the next one.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null model leaves the fields with their old text; thirdField gets the month and year
        // joined by one space.
        if ((dirtyFlags & 1L) != 0 && viewModel != null) {
            ViewUtils.setText(thirdField, viewModel.getMonth() + " " + viewModel.getYear());
            ViewUtils.setText(firstField, viewModel.getBillAmount());
            ViewUtils.setText(secondField, viewModel.getPowerConsume());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
