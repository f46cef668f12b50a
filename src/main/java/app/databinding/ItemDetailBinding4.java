/*
 * Binds one BusinessDeveloper.Assignee into a selectable row: its name and value fill two text
 * views, and its state drives a check image. setSelectedItem stores the item, sets bit 0 and
 * requests a rebind. executeBindings takes and clears the flags, reads the getters once, and
 * writes all three views whenever bit 0 or the full-rebind bit is set. The constructor's
 * invalidateAll ensures one complete pass before any item arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.BusinessDeveloper;
import app.util.ViewUtils;

public class ItemDetailBinding4 extends SelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView valueText;
    // bit 0: selected item changed, bit 1: full rebind
    private long dirtyFlags = -1L;

    public ItemDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots filled from binding tags only; slot 3 is the check image handed to the
        // superclass.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemDetailBinding4(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3]);
        this.checkImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelectedItem(@Nullable BusinessDeveloper.Assignee SelectedItem) {
        // The field is written before the dirty bit is set, so the scheduled pass sees this item.
        this.selectedItem = SelectedItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so all three views come from the same object even if
        // setSelectedItem replaces the field during the pass; that replacement sets a new bit and
        // causes another pass.
        BusinessDeveloper.Assignee selectedItem = this.selectedItem;
        java.lang.String selectedItemName = null;
        boolean selectedItemStateEqualOne = false;
        long selectedItemFlags = dirtyFlags & 0x3L;
        java.lang.String selectedItemValue;

        // Getters run only when the item bit or the full-rebind bit is pending; otherwise the
        // views keep their values.
        if (selectedItemFlags != 0) {
            int selectedItemState;
            if (selectedItem != null) {
                selectedItemName = selectedItem.getName();
                selectedItemValue = selectedItem.getValue();
                selectedItemState = selectedItem.getState();
            } else {
                selectedItemValue = null;
                // A null item is shown unchecked, with both texts null.
                selectedItemState = 0;
            }
            // Only state 1 checks the image: state 1 gives true, while 0, 2 or -1 all give false.
            if (selectedItemState == 1) {
                selectedItemStateEqualOne = true;
            }
            if (selectedItemFlags != 0) {
                if (selectedItemStateEqualOne) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            selectedItemValue = null;
        }
        // All three views are written together, so a change to any one field of the item rewrites
        // the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setChecked(this.checkImage, selectedItemStateEqualOne);
            TextViewBindingAdapter.setText(this.nameText, selectedItemName);
            TextViewBindingAdapter.setText(this.valueText, selectedItemValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id; the item has to be passed through setSelectedItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
