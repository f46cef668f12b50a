/*
 * Fills a received chat message row from a ChatItem: the optional attachment image, the sender
 * name and the message text. setItem stores the item, marks the dirty bit and requests a rebind.
 * executeBindings clears the flags and, on every pass whatever they held, pushes the item's values
 * through ViewUtils. The image view is made visible only when the attachment string is non-empty,
 * so rows without an attachment hide that image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.ChatItem;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_chat_item_left, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ItemDetailBindingImpl extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow sViewsWithIds: slot 1 is the ImageView, slots 2 and 3 are the title and
     * subtitle TextViews, and slot 0 is the root.
     */
    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ChatItem Item) {
        this.item = Item;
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
            // The flags are reset without being tested, so each pass rebuilds all three views from
            // the current item.
            mDirtyFlags = 0L;
        }
        // A received message: the sender, the text, and the attached image when there is one.
        ChatItem item = this.item;
        // Every value comes from the one local copy of item, so a setItem during this pass cannot
        // mix two messages; a null item yields a null url.
        String url = item != null ? item.getAttachment() : null;
        app.util.ViewUtils.loadImage(imageView, url);
        // An empty string counts as no attachment: "" hides the view just as null does.
        app.util.ViewUtils.setVisible(imageView, url != null && !url.isEmpty());
        // A null item passes null texts, so both TextViews get null instead of keeping the
        // previous message.
        app.util.ViewUtils.setText(titleText, item != null ? item.getSenderName() : null);
        app.util.ViewUtils.setText(subtitleText, item != null ? item.getMessage() : null);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
