package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.model2.CartItem2;
import app.util.ViewUtils;

public class ImageLabelBinding extends MainOptionRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: item changed, bit 1: invalidateAll(), higher bits: branch results
    private long mDirtyFlags = -1;

    public ImageLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);

        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CartItem2 item) {
        // The field is written before the bit is set, so the pass triggered by that bit reads this
        // item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 158 goes to registered property-change listeners; the view update itself
        // comes from requestRebind.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CartItem2 currentItem = this.item;
        boolean hasItem = (dirty & 3L) != 0L;

        boolean isActive = false;
        String labelText = null;
        boolean showDivider = false;
        int bgColor;

        if (hasItem) {
            if (currentItem != null) {
                isActive = currentItem.isSelected();
                labelText = currentItem.getLabelTitle();
                showDivider = currentItem.isActive();
            }

            if (hasItem) {
                // Records the colour branch in the local copy of the flags: bit 3 for selected,
                // bit 2 for not selected. The apply step below tests only mask 3.
                dirty |= isActive ? 8L : 4L;
            }

            // With a null item, isActive stays false, so the row gets the inActiveBackground
            // colour rather than white.
            int defaultColor = isActive ? R.color.white : R.color.inActiveBackground;
            bgColor = ViewDataBinding.getColorFromResource(containerLayout, defaultColor);
        } else {
            // A colour of 0 is reached only when no bit in mask 3 is set, and in that case no view
            // is touched.
            bgColor = 0;
        }

        if ((dirty & 3L) != 0L) {
            ViewUtils.setChecked(imageView, showDivider);
            // The resolved colour int is wrapped in a drawable before it becomes the container's
            // background.
            ViewBindingAdapter.setBackground(containerLayout, Converters.convertColorToDrawable(bgColor));
            TextViewBindingAdapter.setText(textView, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
