/*
 * Binds a product list screen. mapBindings fills 7 slots from tags, four includes and one id, and
 * the private constructor hands the includes and the RecyclerView to SortBinding. Two Boolean
 * inputs, sortOne and sortTwo, each set a dirty bit and request a rebind. executeBindings uses
 * sortOne for the visibility of the content binding's root and passes sortTwo to the footer
 * binding's setExpanded. Each pass then flushes the toolbar, footer, header and content bindings,
 * and the pending and invalidate methods forward to the same four.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.util.ViewUtils;

public class ProductListBinding extends SortBinding {
    private final LinearLayout containerLayout;
    private final FrameLayout noDataFrame;
    /**
     * Slot 0 is the root and slot 1 the frame holding two includes. Slots 2 to 5 are the include
     * bindings, and slot 6 is the RecyclerView found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 16 marks sortOne, bit 32 marks sortTwo and bit 64 marks a full refresh.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar"}, new int[]{2, 3}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar});
        includedLayouts.setIncludes(1, new String[]{"layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{4, 5}, new int[]{R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerViewProduct, 6);
    }

    public ProductListBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, includedLayouts, viewIdMap));
    }

    private ProductListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 4, (ExpandableContentBinding) bindings[4], (BottomBarBinding) bindings[5],
                (ExpandableFieldBinding) bindings[3], (RecyclerView) bindings[6],
                (ToolbarSimpleBackBinding) bindings[2]);

        // Each include is registered as contained so its rebind requests go through this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.footerBinding);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.noDataFrame = (FrameLayout) bindings[1];
        this.noDataFrame.setTag(null);

        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setSortOne(Boolean sortOne) {
        this.sortOne = sortOne;
        synchronized (this) {
            // OR keeps a pending sortTwo bit, so both changes land in the next pass.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setSortTwo(Boolean sortTwo) {
        this.sortTwo = sortTwo;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localFlags = 0L;
        synchronized (this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean localSortOne = this.sortOne;
        Boolean localSortTwo = this.sortTwo;
        boolean isSortOneTrue = false;
        // Mask 80 is bits 16 and 64. For example, setSortOne(null) leaves the flags at 16, and 16
        // & 80 is nonzero, so the null unboxes to false and false goes to setVisible. Meanwhile 16
        // & 96 is 0, so the footer is left alone.
        if ((localFlags & 80L) != 0) {
            isSortOneTrue = safeUnbox(localSortOne);
        }
        if ((localFlags & 80L) != 0) {
            ViewUtils.setVisible(this.contentBinding.getRoot(), isSortOneTrue);
        }
        // Mask 96 is bits 32 and 64. The footer is cast to ExpandableFieldBinding to reach
        // setExpanded, and sortTwo is passed boxed, including when it is null.
        if ((localFlags & 96L) != 0) {
            ((ExpandableFieldBinding) this.footerBinding).setExpanded(localSortTwo);
        }
        // Flushing the includes after the updates above applies the new expanded state in this
        // same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings() ||
                this.footerBinding.hasPendingBindings() ||
                this.headerBinding.hasPendingBindings() ||
                this.contentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 replaces any pending bits 16 and 32, and masks 80 and 96 both include it, so no
            // update is skipped.
            this.dirtyFlags = 64L;
        }
        this.toolbarBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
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
