/*
 * Holds the views of a draw-options panel: a CoordinatorLayout root containing a skip TextView and
 * two LinearLayout option rows, passed to PanelLayoutBinding. mapBindings fills four slots, with
 * the root at 0 and the rest found by view id. The private constructor casts the slots in the
 * superclass's parameter order. With no includes and no bound data, mDirtyFlags only records
 * whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class DrawOptionsBinding extends PanelLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.textViewSkip, 1);
        VIEW_IDS.put(R.id.llDrawCircle, 2);
        VIEW_IDS.put(R.id.llDrawPoint, 3);
    }

    /**
     * Non-zero means a rebind is pending. The constructor's invalidateAll replaces the initial -1
     * with 1.
     */
    private long mDirtyFlags = -1L;


    public DrawOptionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private DrawOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 is the skip text, and slots 2 and 3 are the two option rows.
        super(bindingComponent,
                root,
                0,
                (CoordinatorLayout) bindings[0],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[1]);

        // coordinatorLayout is assigned by the superclass, so its tag can only be cleared after
        // super returns.
        this.coordinatorLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so executing only clears the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
