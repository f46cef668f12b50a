/*
 * Binds a MenuItem2 to a menu row: its icon, title, badge count and the row's selected state. The
 * constructor maps four view slots, captures the text views that have no id, registers the binding
 * on its root and marks it dirty. After that, setIconModel sets the dirty bit and requests a
 * rebind, and executeBindings clears the bit and copies the model into the views. The single dirty
 * bit is held under the instance lock because the setters and the rebind pass touch it at
 * different times.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.MenuItem2;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_menu_option, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class IconBindingImpl extends IconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit this
     * class uses.
     */
    private long mDirtyFlags = -1L;
    // The entry's title and its badge count, views the layout binds without an id.
    private final TextView titleText;
    private final TextView countText;

    public IconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the icon found by its id, and 2 and 3 the title and count
        // views found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        countText = (TextView) bindings[3];
        countText.setTag(null);
        // Empty, so every loop over included bindings in this class does nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIconModel(MenuItem2 iconModel) {
        this.iconModel = iconModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the model can only be supplied through setIconModel.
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
            // The flags are cleared before the views are written, so a setter called in the
            // meantime marks the binding dirty again instead of being lost.
            mDirtyFlags = 0L;
        }
        MenuItem2 iconModel = this.iconModel;
        // A null model writes nothing, so the views keep what they last showed.
        if (iconModel != null) {
            ViewUtils.setImageResource(iconView, iconModel.getIcon());
            ViewUtils.setText(titleText, iconModel.getTitle());
            ViewUtils.setText(countText, iconModel.getCount());
            ViewUtils.setBadgeCount(countText, iconModel.getCount());
            getRoot().setSelected(iconModel.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
