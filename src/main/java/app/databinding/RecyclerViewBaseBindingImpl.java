/*
 * Binds a CompanyProfile.RegionState to a region header row: the region name goes into a text view
 * that has no id, and the region's expand flag shows or hides the nested state list. setViewModel
 * stores the state and requests a rebind. executeBindings applies both values only when a state is
 * set. The container LinearLayout is mapped and handed to the superclass but is not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.CompanyProfile;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_area_of_operation_header_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class RecyclerViewBaseBindingImpl extends RecyclerViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 1);
        // Slots 1 and 2 hold the container and the list, and slot 3 is the text view without an
        // id, so mapBindings asks for 4.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * The region name view, taken from slot 3 and kept here because the superclass has no field
     * for it.
     */
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public RecyclerViewBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(CompanyProfile.RegionState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; the state is set only through setViewModel.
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
        // The region's name; its states are listed while the region is expanded.
        if (viewModel != null) {
            // With no state set, neither line runs, and the row keeps its earlier name and list
            // visibility.
            mboundView3.setText(viewModel.getRegion());
            // A state whose isExpand() is true shows the list; false makes the list GONE, so the
            // row shrinks to the header.
            recyclerView.setVisibility(viewModel.isExpand() ? View.VISIBLE : View.GONE);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
