/*
 * Concrete data binding for a row that shows one ChatItem as an image, a title, a subtitle and a
 * description inside a LinearLayout. setItem stores the item, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock. If a relevant
 * bit is set, it copies the item's attachment, sender name, message and time into the views.
 * invalidateAll forces the same full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ChatItem;
import app.util.ViewUtils;

public class ItemDetailBinding2 extends BaseItemBinding   {

    /**
     * Both are null because the layout has no included layouts and no views found only by id.
     * mapBindings therefore finds every bound view through its binding tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView titleText;

    public ItemDetailBinding2(@Nullable DataBindingComponent androidDataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of five slots, one per bound
        // view, which the private constructor then reads.
        this(androidDataBindingComponent, root, ViewDataBinding.mapBindings(androidDataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding2(DataBindingComponent androidDataBindingComponent, View root, Object[] bindings) {
        // The base class receives the views in slots 1, 2 and 4. Slot 0 (the root LinearLayout)
        // and slot 3 (the title) are kept here. A localFieldCount of 0 means no observable fields
        // are watched.
        super(androidDataBindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings relied on, once mapping is
        // done.
        this.imageView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void setItem(@Nullable app.model.ChatItem item) {
        this.item = item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    
    /**
     * Dirty bits: 0x1 means the item changed, and 0x2 means a full invalidation. The -1 start
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private long pendingFlags = -1L;
    
    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        // The flags are read and reset together under the lock. A setItem arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ChatItem item = this.item;
        boolean imageVisible = false;
        String itemImageUrl = null;
        String itemTitle = null;
        String itemSubtitle = null;
        String itemDescription = null;

        long dirtyFlags = pendingFlags;

        // Mask 0x3 covers both bits, so either setItem or invalidateAll leads to a full refresh. A
        // null item leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemImageUrl = item.getAttachment();
                itemTitle = item.getSenderName();
                itemSubtitle = item.getMessage();
                itemDescription = item.getTime();
            }
            // the image stays visible unless its URL is an empty string
            if (itemImageUrl != null) {
                imageVisible = itemImageUrl.isEmpty();
            }
            // Worked cases: "x.png" gives isEmpty false, negated to visible. "" gives true,
            // negated to hidden. A null URL skips the check, leaving false, which is negated to
            // visible.
            imageVisible = !imageVisible;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.loadImage(this.imageView,  itemImageUrl);
            ViewUtils.setVisible(this.imageView, imageVisible);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            ViewUtils.setText(this.subtitleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
        }

    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.pendingFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with 0x2 rather than adding to them. Mask 0x3 in
            // executeBindings treats that as a change to everything.
            this.pendingFlags = 0x2L;
        }
        requestRebind();
    }

}
