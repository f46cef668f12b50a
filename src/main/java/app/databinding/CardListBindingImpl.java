/*
 * Binds the notification list screen: a notification-type card, two lists and four included
 * layouts (back toolbar, search bar, no-data panel, load-more bar). Four setters store the empty,
 * refreshing and loading flags and the empty text, and each one sets dirty bit 1 and asks for a
 * rebind. executeBindings clears the bit, writes the stored text into the header card and runs
 * each include's bindings. The includes are registered as contained, so invalidation and pending
 * checks cascade to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_notification_list, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CardListBindingImpl extends CardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The tags pair with slots 7, 4, 2 and 3 and with their layouts in the same order; index 0
        // places all four under the root.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{7, 4, 2, 3}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewNotificationType, 1);
        sViewsWithIds.put(R.id.listOne, 5);
        // Slots 1, 5 and 6 come from ids and the rest from includes, filling slots 0–7 for the
        // count of 8.
        sViewsWithIds.put(R.id.listTwo, 6);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public CardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ExpandableContentBinding) bindings[2]
            , (BottomBarBinding) bindings[3]
            , (ExpandableFieldBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ToolbarSimpleBackBinding) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Listed in slot order 2, 3, 4, 7, which is also the order of invalidation, pending checks
        // and rebinding.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[2], (ViewDataBinding) bindings[3], (ViewDataBinding) bindings[4], (ViewDataBinding) bindings[7]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlagEmpty(Boolean flagEmpty) {
        this.flagEmpty = flagEmpty;
        // All four setters share bit 1, so several calls before a frame end in one pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFlagRefreshing(Boolean flagRefreshing) {
        this.flagRefreshing = flagRefreshing;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFlagLoading(Boolean flagLoading) {
        this.flagLoading = flagLoading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values arrive only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to exactly bit 1, which is the only bit the setters use.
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
            // Any include with pending work makes the whole screen report pending.
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a racing setter triggers another pass. The
            // header card's first child must be a TextView for the cast that follows, and a null
            // text clears it.
            mDirtyFlags = 0L;
        }
        // emptyText: the chosen notification type's name on the header card
        ((TextView) cardHeader.getChildAt(0)).setText(emptyText);
        // Runs the toolbar, search, no-data and load-more bindings within this same pass.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
