/*
 * Drives the application details screen: a pay button, an item list, a subtitle, two included
 * layouts, and five text views filled from the bound values. setSelected, setSortOrder and
 * setTitle each store their value, set dirty bit 1 and request a rebind, so several calls in a row
 * collapse into one pass. executeBindings writes the title and three detail lines built from the
 * sort order. It also sets the visibility of the last text view, then rebinds the toolbar and
 * header includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.MyApplicationDetailsResponse;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_application_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The title and the details go to the id-less views binding_6..binding_9; selected (there are documents) shows the documents heading binding_10.
 */
public class ListItemBinding2Impl extends ListItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar tag fills slot 4 and the empty-state tag slot 2, matched by position across
        // the three arrays.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{4, 2}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPayNow, 1);
        sViewsWithIds.put(R.id.itemList, 3);
        sViewsWithIds.put(R.id.subtitleText, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public ListItemBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 to 5 go to the parent type, and 6 to 10 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (HeaderIncludeBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (ToolbarBinding) bindings[4]
            , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // texts[0] shows the title and texts[1] to texts[3] the detail lines; texts[4] is only
        // shown or hidden.
        texts = new TextView[]{(TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]};
        for (TextView t : texts) {
            t.setTag(null);
        }
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[2], (ViewDataBinding) bindings[4]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // All three setters share bit 1, so a call to any one of them rebinds the whole
            // layout.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSortOrder(MyApplicationDetailsResponse.SortOrder sortOrder) {
        this.sortOrder = sortOrder;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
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
        // Written on every pass, even when title is null.
        texts[0].setText(title);
        // A null sortOrder leaves the three detail lines as they were.
        if (sortOrder != null) {
            texts[1].setText(sortOrder.getName() + "  " + sortOrder.getApplicationNo());
            texts[2].setText("Consumer No: " + sortOrder.getConsumerNo() + "  " + sortOrder.getDiscomName());
            // For a total of 5 and status Approved this gives "Capacity: 5 kW  Approved"; the unit
            // text is written here, not taken from the data.
            texts[3].setText("Capacity: " + sortOrder.getTotalKw() + " kW  " + sortOrder.getStatus());
        }
        // Only Boolean.TRUE shows the view. False and an unset null both hide it with GONE, so it
        // takes no space.
        texts[4].setVisibility(Boolean.TRUE.equals(selected) ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
