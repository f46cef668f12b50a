/*
 * Binds the home toolbar. mapBindings finds the toolbar root and sixteen views by id, the private
 * constructor hands them to NavHeaderBinding in slot order, and each pass writes the cart count
 * and the unread notification count into their badges. setTitle and setSubtitle store the text,
 * set bit 0 of the dirty flags and request a rebind, so both can be set before a single pass
 * applies them. Only the two count views are bound; the rest are exposed for callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/toolbar_main_landing, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class NavHeaderBindingImpl extends NavHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 follow the constructor's parameter order; slot 0, the root, is the Toolbar
        // and is passed last.
        sViewsWithIds.put(R.id.cardViewSearch, 1);
        sViewsWithIds.put(R.id.edtSearch, 2);
        sViewsWithIds.put(R.id.frameLayoutCart, 3);
        sViewsWithIds.put(R.id.frameLayoutNotification, 4);
        sViewsWithIds.put(R.id.layoutUserProfile, 5);
        sViewsWithIds.put(R.id.imageViewLogo, 6);
        sViewsWithIds.put(R.id.llCart, 7);
        sViewsWithIds.put(R.id.llDownload, 8);
        sViewsWithIds.put(R.id.llFilter, 9);
        sViewsWithIds.put(R.id.llMakeZip, 10);
        sViewsWithIds.put(R.id.llSearch, 11);
        sViewsWithIds.put(R.id.textViewCartCount, 12);
        sViewsWithIds.put(R.id.textViewNotificationCount, 13);
        sViewsWithIds.put(R.id.textViewTitleText, 14);
        sViewsWithIds.put(R.id.textViewUserName, 15);
        sViewsWithIds.put(R.id.textViewGreeting, 16);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public NavHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root plus the sixteen views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private NavHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (Toolbar) bindings[0]);
        ((View) bindings[0]).setTag(null);
        // mIncludes is empty, so the loops over it here and below do nothing; the layout has no
        // included bindings.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Sets the flags to 1, so the first pass writes both badges; if title and subtitle are
        // still null, this clears any text the layout gave them.
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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
        // The flags are cleared but not read, so every pass rewrites both badges.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // title: the cart count; subtitle: the unread notification count, hidden when empty
        textViewCartCount.setText(title);
        textViewNotificationCount.setText(subtitle);
        // Example: a subtitle of "3" shows the badge with 3, while null or "" hides it with GONE
        // so it takes no space. The cart badge's visibility is never changed here, so an empty
        // title leaves it showing with no text if it was visible.
        textViewNotificationCount.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
