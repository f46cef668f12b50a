/*
 * Binds one form section: a list view that is handed to the parent and a title text that is kept
 * here, with no includes. setModel stores the category and schedules a pass. executeBindings then
 * writes the category's label into the title. The include array is empty, so the forwarding loops
 * do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.CategoryItem;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_e_market_place_form_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class MarketPlaceFormItemBindingImpl extends MarketPlaceFormItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView textViewTitle;
    private long mDirtyFlags = -1L;

    public MarketPlaceFormItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root is 0, the list is 1 and the title is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MarketPlaceFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The title is kept in this class because the parent exposes only the list.
        textViewTitle = (TextView) bindings[2];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(CategoryItem model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The title changes on the next pass, not during this call.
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
            // Copied and reset together under the lock, so a setModel call during the pass is not
            // lost.
            mDirtyFlags = 0L;
        }
        // Only bit 1 is ever set in this class, so the mask matches every pass with pending flags,
        // including the first one where all bits start set.
        if ((dirtyFlags & 3L) != 0) {
            // A null model leaves the previous title in place rather than clearing it.
            if (model != null) ViewUtils.setText(textViewTitle, model.getLabel());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
