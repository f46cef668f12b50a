/*
 * Binds a category row. mapBindings finds the root, icon, container and title, and each pass
 * copies the bound Category's name into the title and its image into the icon through ViewUtils.
 * setModel stores the model, sets bit 0 of the dirty flags and requests a rebind, so several calls
 * before the next pass produce a single update. The container is exposed for callers and not bound
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.Category;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_category_dark_bg_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class MenuItemBindingImpl extends MenuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three views listed in sViewsWithIds, in the order given
        // there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Sets the flags to 1, so the first pass binds the model if one is already set.
        invalidateAll();
    }

    @Override
    public void setModel(Category model) {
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
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the same lock that setModel and invalidateAll use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both conditions matter. The flag test skips passes with nothing changed, and with a null
        // model the title and icon keep whatever they last showed.
        if ((dirtyFlags & 3L) != 0 && model != null) {
            ViewUtils.setText(title, model.getCategoryName());
            ViewUtils.loadImage(icon, model.getImage());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
