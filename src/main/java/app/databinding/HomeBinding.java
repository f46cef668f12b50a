/*
 * Concrete binding for the home screen: a coordinator root wrapping a drawer, three recyclers, a
 * pager, a frame, a floating button and a title label. Only the label is bound. setTitle records
 * the title and marks bit 0x1 dirty, and invalidateAll marks bit 0x2. executeBindings, run after
 * requestRebind, writes the title to the label whenever either bit is set. The dirty field is
 * shared by these methods and guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class HomeBinding extends DrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 come from these ids. Slot 0 is the root and slot 1 is the label, which has
        // no entry here and is found by mapBindings without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.recycleFirstMenu, 4);
        sViewsWithIds.put(R.id.recycleOptionMenu, 5);
        sViewsWithIds.put(R.id.homeBannerImageViewpager, 6);
        sViewsWithIds.put(R.id.llUserRecentActivity, 7);
        sViewsWithIds.put(R.id.recycleLastActivity, 8);
        sViewsWithIds.put(R.id.fabUpgradeToPro, 9);
    }
    // bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.gartelor.ahasolar.utility.SmoothPager) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the views sit in their slots, the tags on the root and the label are cleared.
        this.label.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the label is written even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 193 are told the value changed.
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setTitle call made while the views
            // update sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // Mask 0x3 covers both bits. After setTitle the flags are 0x1, and 0x1 & 0x3 is non-zero.
        // After invalidateAll they are 0x2, also non-zero, so either path rewrites the label.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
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
