/*
 * Holds the views of the home screen: a CoordinatorLayout root, a title text view, a menu
 * RecyclerView and a SmoothPager, passed to SolarPagerLayoutBinding. setTitle stores the text,
 * raises dirty bit 0x4 and requests a rebind. executeBindings copies the title into textViewTitle
 * when either bit 0x4 or bit 0x8 is set. invalidateAll sets 0x8, so the first rebind after
 * construction always writes the title, even if it is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.utility.SmoothPager;
import com.suryatechsolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeBinding2 extends SolarPagerLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES ;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 2 and 3 are found by id. Slot 1 (the title) is a tagged view, which is why the
        // constructor clears its tag.
        VIEW_IDS.put(R.id.recycleFirstMenu, 2);
        VIEW_IDS.put(R.id.homeBannerImageViewpager, 3);
    }

    // 0x4: title changed, 0x8: everything invalidated
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout rootLayout;

    public HomeBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES,
                VIEW_IDS));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (SmoothPager) bindings[3],
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1]);

        // Replaced by 0x8 through invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (CoordinatorLayout) bindings[0]).setTag(null);
        // textViewTitle is assigned by the superclass, so this line must run after super.
        this.textViewTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void setTitle(@Nullable String title) {
        // The value is stored before the flag is raised, so a rebind that sees 0x4 reads the new
        // title.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers registered for this property id are notified before the rebind is requested.
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setTitle call that arrives during
            // the rebind therefore raises a fresh bit and triggers another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;

        // 0xc is 0x4 | 0x8. For example, after setTitle the flags are 0x4, and 0x4 & 0xc = 4, so
        // the text is written. With flags of 0, the view is not touched.
        if ((mDirtyFlags & 0xc) != 0) {
            TextViewBindingAdapter.setText(textViewTitle, title);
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
            this.mDirtyFlags = 0x8L;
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
