/*
 * Binds a SelectableItem to a row made of a LinearLayout container, an icon, a selection image and
 * a label. setItem stores the item, raises dirty bit 0x1 and requests a rebind. executeBindings
 * then reads the item's selected flag, label and icon and pushes them to the views through
 * ViewUtils and TextViewBindingAdapter. The constructor maps four views from the root and ends
 * with invalidateAll, so a first pass runs even when no item has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;

public class ImageTextBinding2 extends CategoryRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final android.widget.ImageView image;

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 is the container, 1 the icon, 2 the image that only this
        // class holds, and 3 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
                    ,(android.widget.ImageView) bindings[1] ,(android.widget.LinearLayout) bindings[0] ,(android.widget.TextView) bindings[3] );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(app.model3.SelectableItem item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 means the item changed, and invalidateAll sets 0x2. executeBindings tests
            // the mask 0x3, so either bit refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setItem that arrives during this pass
        // then raises a new bit and schedules another run instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model3.SelectableItem customer = this.mItem;
        java.lang.String stringLabel = null;
        int integerIcon = 0;

        boolean customerIsSelected = false;

        if (((dirtyFlags & 0x3) != 0)) {
            // With no item the defaults go out. For example, with flags at 0x2 right after
            // construction, the icon gets resource 0, setVisible gets false and the label text is
            // null.
            if (customer != null) {
                // read Customer.selected
                customerIsSelected = customer.isSelected();
                // read Customer.label
                stringLabel = customer.getLabel();
                // read Customer.icon
                integerIcon = customer.getIcon();
            }


            if ((dirtyFlags & 0x3) != 0) {
                if (customerIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3) != 0) {
            ViewUtils.setImageResource(this.icon, integerIcon);
            ViewUtils.setVisible(this.image, customerIsSelected);
            TextViewBindingAdapter.setText(this.label, stringLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field causes a rebind. Changes inside an item that is
        // already set appear only after another setItem or invalidateAll.
        return false;
    }
}
