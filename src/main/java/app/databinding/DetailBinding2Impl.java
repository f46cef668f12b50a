/*
 * Binds the search screen, where four Boolean flags chosen by the caller decide which of the
 * results list, history list, paging progress and clear button are visible. Each setter stores its
 * flag, marks bit 1 dirty and asks for a rebind. executeBindings then applies all four flags at
 * once and afterward runs the two included layouts' own bindings. Because every setter uses the
 * same bit, a change to any one flag reapplies all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_search, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class DetailBinding2Impl extends DetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, seven id views at 1 to 4 and 7 to 9, the two included
        // layouts at 5 and 6, and their parent at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 10 holds both includes; slots 5 and 6 receive the included bindings
        // rather than plain views.
        sIncludes.setIncludes(10, new String[]{"layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{5, 6}, new int[]{R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.imageViewBack, 2);
        sViewsWithIds.put(R.id.imageViewCancel, 3);
        sViewsWithIds.put(R.id.imageViewSearch, 4);
        sViewsWithIds.put(R.id.layoutSearchBarLanding, 7);
        sViewsWithIds.put(R.id.recyclerViewSearchHistory, 8);
        sViewsWithIds.put(R.id.recyclerViewSearchResult, 9);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public DetailBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DetailBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (AppCompatEditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (HeaderIncludeBinding) bindings[5]
            , (ContentIncludeBinding) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[10]).setTag(null);
        // Registering the two included bindings with setContainedBinding links them to this
        // binding as their parent, so invalidateAll, hasPendingBindings and executeBindings below
        // reach them.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[5], (ViewDataBinding) bindings[6]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlagOne(Boolean enabled) {
        // Null is allowed and leaves the results list as the layout has it, because show skips
        // null flags.
        this.flagOne = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // requestRebind defers the work, so several setters called in a row end in a single
        // executeBindings pass.
        requestRebind();
    }

    @Override
    public void setFlagTwo(Boolean enabled) {
        this.flagTwo = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFlagThree(Boolean enabled) {
        this.flagThree = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFlagFour(Boolean enabled) {
        this.flagFour = enabled;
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
            // Bit 1 covers all four flags, so a full invalidate reapplies every visibility.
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
        // flagOne: results shown; flagTwo: history shown; flagThree: loading a page; flagFour: clear button
        show(recyclerViewSearchResult, flagOne);
        show(recyclerViewSearchHistory, flagTwo);
        // The progress include is shown or hidden through its root view, since the included
        // binding itself is not a View.
        show(layoutProgress.getRoot(), flagThree);
        show(imageViewCancel, flagFour);
        // The included bindings are run after this binding's own views, on every pass.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }


    /** An unset (null) flag leaves the view as the layout has it. */
    private static void show(View view, Boolean flag) {
        // Example: a flagFour of true makes imageViewCancel VISIBLE, false makes it GONE so it
        // takes no space, and null changes nothing.
        if (flag != null) {
            view.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }
}
