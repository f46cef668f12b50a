/*
 * Builds the binding for the project-list screen in two steps: mapBindings fills a 12-slot array
 * from the root, the private constructor casts each slot for the superclass, and the four included
 * bindings are registered as children. One dirty word holds the shared state. invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it and only forwards to the included
 * bindings. The active and expanded setters do not use that cycle and change view visibility
 * directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_my_project_pro_user, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CardPanelBindingImpl extends CardPanelBinding {

    /**
     * Included layouts go to slots 10, 7, 5 and 6, paired by position with the four tags and
     * layout ids. The leading 0 is the root slot that contains them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot. Slots 1 to 4, 8, 9 and 11 must match the casts in the
     * private constructor, or a cast there fails.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{10, 7, 5, 6}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSelectProject, 1);
        sViewsWithIds.put(R.id.cardViewMapView, 2);
        sViewsWithIds.put(R.id.cardViewProjectType, 3);
        sViewsWithIds.put(R.id.fabAddProject, 4);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.label, 11);
    }

    /**
     * The four included bindings in slot order 5, 6, 7, 10, shared by the invalidate, pending and
     * execute loops.
     */
    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public CardPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array length: the highest slot used is 11, so any smaller count would leave
        // slot 11 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CardPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (FloatingActionButton) bindings[4]
            , (ExpandableContentBinding) bindings[5]
            , (BottomBarBinding) bindings[6]
            , (ExpandableFieldBinding) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (ToolbarSimpleBackBinding) bindings[10]
            , (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Each entry is attached below as a child binding, and the same order is used by every
        // loop over mIncludes.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[5], (ViewDataBinding) bindings[6], (ViewDataBinding) bindings[7], (ViewDataBinding) bindings[10]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Runs last so that mIncludes is already filled when invalidateAll loops over it.
        invalidateAll();
    }

    @Override
    public void setActive(Boolean isActive) {
        mIsActive = isActive;
        // Takes effect at once instead of through the dirty word; Boolean.TRUE.equals treats null
        // as false, so null hides the progress layout.
        item.progressLayout.setVisibility(Boolean.TRUE.equals(isActive) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setExpanded(Boolean isExpanded) {
        mIsExpanded = isExpanded;
        // Same pattern as setActive: the cancel icon shows only for Boolean.TRUE and is gone for
        // false or null.
        layoutSearchBar.imageViewCancel.setVisibility(Boolean.TRUE.equals(isExpanded) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here, so generic variable setting always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a full invalidation replaces any earlier bits.
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        // Schedules executeBindings; until that runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks the dirty word under the same lock that writes it, then asks each include, so
            // a pending child also makes this binding pending.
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
            // Clears the flag before the children run; no view of this binding itself is set here.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
