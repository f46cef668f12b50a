/*
 * Binding for a bottom sheet that lists serial numbers under a scan area, with a load-more
 * progress bar included from another layout. mapBindings fills 8 slots: views by id in slots 1 and
 * 3 to 6, the include's binding in slot 2, and an untagged container in slot 7. setVisible shows
 * or hides the progress layout directly on the view. executeBindings binds nothing of its own and
 * only passes down to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/bottomsheet_serial_number_listing, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class PanelListBindingImpl extends PanelListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots, with the progress bar include inside the view at slot 7 and its binding stored
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(7, new String[]{"layout_load_more_progress_bar"}, new int[]{2}, new int[]{R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llScan, 1);
        sViewsWithIds.put(R.id.layoutB, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.extraText, 6);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public PanelListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, five views by id, the include in slot 2, and its parent container
        // in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PanelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (BottomBarBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[7]).setTag(null);
        // The progress bar binding is the only contained binding, so the cascades below reach just
        // it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[2]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVisible(Boolean value) {
        // Stores the value and changes the view at once, without touching mDirtyFlags or
        // requesting a rebind, so it must run on the main thread; a null value is stored as is and
        // hides the bar.
        flag = value;
        // Loading: the progress bar shows until the list arrives.
        panel.progressLayout.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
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
            // Sets the dirty bit only to start a pass; nothing of this layout's own depends on it.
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
            // After clearing the flags there are no views of its own to write; the pass exists
            // only to bind the include.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
