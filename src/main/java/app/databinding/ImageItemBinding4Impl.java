/*
 * Binds an ImageItem to a route row: its name, co-worker, date and status each go into their own
 * view found by id. The two image views are mapped and handed to the base class, but nothing here
 * binds them. setItem sets the dirty bit and requests a rebind, and executeBindings then copies
 * the four strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.ImageItem;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_my_route_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ImageItemBinding4Impl extends ImageItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of the base constructor's arguments: two images, then four
        // texts.
        sViewsWithIds.put(R.id.menuButton, 1);
        sViewsWithIds.put(R.id.deleteIcon, 2);
        sViewsWithIds.put(R.id.tvRouteName, 3);
        sViewsWithIds.put(R.id.tvCoworker, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ImageItemBinding4Impl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views found by id; no view is found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even before setItem is called; with no
        // item, that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void setItem(ImageItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; only setItem supplies the item.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the item need another setItem before they
        // show.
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
            // Cleared under the lock before the writes, so a setItem during binding leads to
            // another pass.
            mDirtyFlags = 0L;
        }
        // A null item leaves the four texts unchanged.
        if (item != null) {
            tvRouteName.setText(item.getName());
            tvCoworker.setText(item.getCoworkerName());
            tvDate.setText(item.getRouteDate());
            tvStatus.setText(item.getStatus());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
