/*
 * Binds a notification category row. mapBindings finds the root, icon and text views, and each
 * pass sets the icon from the item's icon value, the text from its text and the root's selected
 * state from its flag. setItem stores the item, sets bit 0 of the dirty flags and requests a
 * rebind, so the row changes on the next pass. Selection is set on the root, and View passes it
 * down to the icon and text as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.CommonCategoryTypeModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_notification_category, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class NotificationCategoryRowBindingImpl extends NotificationCategoryRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public NotificationCategoryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the icon and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationCategoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Sets the flags to 1, so the first pass binds an item set before then.
        invalidateAll();
    }

    @Override
    public void setItem(CommonCategoryTypeModel item) {
        this.item = item;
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
        // Read once, so the icon, text and selection all come from one item even if setItem runs
        // during the pass; a null item leaves the row as it was.
        CommonCategoryTypeModel item = this.item;
        if (item != null) {
            app.util.ViewUtils.setImageResource(imageView, item.getIcon());
            app.util.ViewUtils.setText(textView, item.getText());
            // Example: isSelected() true on one item and false on the others marks only that row
            // as selected.
            getRoot().setSelected(item.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
