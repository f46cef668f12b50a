/*
 * Binds a project list screen. mapBindings fills 13 slots from tags, four includes and the id
 * table. The views and three of the included bindings go to FilterBinding3, while the toolbar
 * include and two containers stay here. Two Boolean inputs, filterOne and filterTwo, each set
 * their own dirty bit and request a rebind. executeBindings uses filterOne for the visibility of
 * the content include's root and passes filterTwo to the search bar's setExpanded. Every pass ends
 * by flushing all four included bindings, and the pending and invalidate methods forward to them
 * as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

import app.util.ViewUtils;

public class MyProjectsBinding extends FilterBinding3 {
    private final ToolbarSimpleBackBinding toolbarBinding;
    private final LinearLayout containerLayout;
    private final FrameLayout noDataFrame;
    /**
     * Slot 0 is the root layout and slot 1 the frame holding the no-data and load-more includes.
     * Slots 2 to 5 are the includes and slots 6 to 12 the id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 8 marks filterOne, bit 16 marks filterTwo and bit 32 marks a full refresh.
     */
    private long dirtyFlags = -1L;

    static {
        // The root at index 0 hosts the toolbar and search bar includes in slots 2 and 3. The
        // frame at index 1 hosts the no-data and load-more includes in slots 4 and 5.
        includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar"}, new int[]{2, 3}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar});
        includedLayouts.setIncludes(1, new String[]{"layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{4, 5}, new int[]{R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textViewTotalProjectCount, 6);
        viewIdMap.put(R.id.radioGroup, 7);
        viewIdMap.put(R.id.radioButtonAll, 8);
        viewIdMap.put(R.id.radioButtonActive, 9);
        viewIdMap.put(R.id.radioButtonInactive, 10);
        viewIdMap.put(R.id.recyclerViewMyProjectListBasicUser, 11);
        viewIdMap.put(R.id.fabAddProject, 12);
    }

    public MyProjectsBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, includedLayouts, viewIdMap));
    }

    private MyProjectsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order must match the superclass constructor. Slots 3, 4 and 5 become
        // layoutSearchBar, layoutNoData and contentInclude.
        super(component, view, 3, (FloatingActionButton) bindings[12], (ExpandableContentBinding) bindings[4],
                (BottomBarBinding) bindings[5], (ExpandableFieldBinding) bindings[3], (RadioButton) bindings[9],
                (RadioButton) bindings[8], (RadioButton) bindings[10], (RadioGroup) bindings[7],
                (RecyclerView) bindings[11], (TextView) bindings[6]
        );

        // Each include is registered as contained so its rebind requests run through this binding.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.layoutSearchBar);
        this.toolbarBinding = (ToolbarSimpleBackBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.noDataFrame = (FrameLayout) bindings[1];
        this.noDataFrame.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFilterOne(Boolean filterOne) {
        this.filterOne = filterOne;
        synchronized (this) {
            // OR keeps bits already set by the other setter, so both changes are applied in the
            // next pass.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setFilterTwo(Boolean filterTwo) {
        this.filterTwo = filterTwo;
        synchronized (this) {
            this.dirtyFlags |= 16L;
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
        Boolean localFilterOne = this.filterOne;
        boolean isFilterOneTrue = false;
        Boolean localFilterTwo = this.filterTwo;
        // Mask 40 is bits 8 and 32, so filterOne is reapplied on its own change or on a full
        // refresh. For example, after only setFilterTwo the flags are 16, and 16 & 40 is 0, so the
        // content visibility is left as it was. A null filterOne unboxes to false.
        if ((localFlags & 40L) != 0) {
            isFilterOneTrue = safeUnbox(localFilterOne);
        }
        if ((localFlags & 40L) != 0) {
            ViewUtils.setVisible(this.contentInclude.getRoot(), isFilterOneTrue);
        }
        // Mask 48 is bits 16 and 32. filterTwo is passed boxed, so a null value reaches
        // setExpanded unchanged.
        if ((localFlags & 48L) != 0) {
            this.layoutSearchBar.setExpanded(localFilterTwo);
        }
        // The includes run after this binding's own updates, so the value just given to the search
        // bar is applied in the same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.layoutSearchBar);
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.contentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding or any one of its four includes having work is enough for true.
        return this.toolbarBinding.hasPendingBindings() ||
                this.layoutSearchBar.hasPendingBindings() ||
                this.layoutNoData.hasPendingBindings() ||
                this.contentInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces bits 8 and 16, but masks 40 and 48 both still cover it.
            this.dirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        this.layoutSearchBar.invalidateAll();
        this.layoutNoData.invalidateAll();
        this.contentInclude.invalidateAll();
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
