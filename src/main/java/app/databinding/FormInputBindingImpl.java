/*
 * Fills a row of three inputs from one AdditionalItem. setViewModel keeps the item, raises dirty
 * bit 1 and requests a rebind; executeBindings then takes and zeroes the flags under the lock and
 * writes the name, discount and rate into the inputs. The constructor calls invalidateAll, so a
 * pass is pending from the start even before an item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.LeadProposalResponse;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_additional_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag; the item's name, discount and rate fill the
 * three inputs.
 */
public class FormInputBindingImpl extends FormInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the include list built in the constructor is empty.
        sIncludes = null;
        // Id-to-slot table for mapBindings; slots 1 to 4 must stay in step with the casts passed
        // to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstInput, 1);
        sViewsWithIds.put(R.id.secondInput, 2);
        sViewsWithIds.put(R.id.thirdInput, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Bit 1 alone tracks a changed item; invalidateAll sets exactly that bit.
     */
    private long mDirtyFlags = -1L;

    public FormInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and four id views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FormInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Marks the binding dirty so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(LeadProposalResponse.AdditionalItem viewModel) {
        this.viewModel = viewModel;
        // Same lock as executeBindings, so an item set while a pass runs still leaves bit 1 on for
        // the next pass.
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
        long dirty;
        // Copies then zeroes the flags in one locked step, so sets that arrive after this point
        // are kept for the next pass.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null item leaves the three inputs unchanged; avatarImage is never written by this
        // binding.
        if ((dirty & 1L) != 0 && viewModel != null) {
            firstInput.setText(viewModel.getName());
            secondInput.setText(viewModel.getDiscount());
            thirdInput.setText(viewModel.getRate());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
