/*
 * Concrete binding for a status row with an ImageView and a text view in a LinearLayout, driven by
 * a MenuItem2 and an enabled flag. Each setter records its value, sets its own dirty bit and
 * requests a rebind. executeBindings then takes the bits under the lock, reads only the inputs
 * whose bits are set, and writes the icon and title for item changes and the text colour for
 * enabled changes. Bit 0x1 is item, 0x2 is enabled, and 0x4 means everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.model2.MenuItem2;

public class StatusItemBinding2 extends StatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsByIndex = null;

    public StatusItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdsByIndex));
    }
    private StatusItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the lookup tags on all three views now that they have been found.
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used below, 0x5 and 0x6, so a full invalidation
                // reruns every binding.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // The value is stored before the dirty bit is set, so a bind started by the rebind request
        // reads the new value.
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MenuItem2 Item) {
        // The item is stored first for the same reason: the pending bind must see it.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.Boolean enabled = this.enabled;
        int itemIcon = 0;
        int enabledLabelLabelColorColorBlackAndroidColorWhite = 0;
        boolean enabledBooleanBoxFalseEnabledBooleanBoxTrue = false;
        app.model2.MenuItem2 item = this.item;

        // Title and icon are read only when the item or everything changed. With a null item they
        // stay null and 0, and those values are still applied below.
        if ((dirtyFlags & 0x5L) != 0
                        && item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled gives the black colour.
            // For example, setEnabled(true) sets 0x2: 0x2 & 0x6 is nonzero, so the text turns
            // white, while 0x2 & 0x5 is zero, so the icon and title are left alone.
            enabledBooleanBoxFalseEnabledBooleanBoxTrue = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x6L) != 0) {
                if(enabledBooleanBoxFalseEnabledBooleanBoxTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // white label text when enabled, black otherwise
            enabledLabelLabelColorColorBlackAndroidColorWhite = enabledBooleanBoxFalseEnabledBooleanBoxTrue ? getColorFromResource(textView, R.color.white) : getColorFromResource(textView, R.color.black);
        }
        // After setItem alone the flags are 0x1: 0x1 & 0x5 is 1, so the icon and title are set,
        // while 0x1 & 0x6 is 0, so the colour is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            app.util.ViewUtils.setImageResource(this.imageView, itemIcon);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applies the colour chosen above only when enabled or everything changed.
            this.textView.setTextColor(enabledLabelLabelColorColorBlackAndroidColorWhite);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; values change only through the two setters above.
        return false;
    }
}
