/*
 * Binds the marketplace home layout. The no-data layout is included at the root, and the enquiry
 * row, both lists and the banner pager are found by id. Both loading setters store their flag,
 * mark bit 0 dirty and request a rebind. executeBindings reads neither flag: it only clears the
 * bits and runs the included no-data binding. All access to the dirty flags goes through the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/fragment_e_market_place, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class EMarketPlaceBindingImpl extends EMarketPlaceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The include entry says the root in slot 0 holds a layout_no_data_found
        // include whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found"}, new int[]{1}, new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMarketEnquiry, 2);
        sViewsWithIds.put(R.id.rvCategories, 3);
        sViewsWithIds.put(R.id.rvProducts, 4);
        sViewsWithIds.put(R.id.vpBanner, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public EMarketPlaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 covers the root, the included binding and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EMarketPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandableContentBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ViewPager) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The no-data binding is the only child, so invalidation and pending checks reach it
        // through the loops below.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[1]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCategoryLoading(Boolean categoryLoading) {
        this.categoryLoading = categoryLoading;
        synchronized (this) {
            // Both setters share bit 0, so a change to either flag queues the same full pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setProductLoading(Boolean productLoading) {
        this.productLoading = productLoading;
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
        // The included layout's pending work keeps this binding pending even after its own flag is
        // cleared.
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
        for (ViewDataBinding b : mIncludes) {
            // Runs the included no-data layout's pending bind in the same pass.
            executeBindingsOn(b);
        }
    }

}
