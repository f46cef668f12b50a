/*
 * Binds the schedule-visit screen. A calendar, an add button and a list are found by id, and a
 * back toolbar and a no-data layout are included at slots 5 and 3. setVisible and setTitle store
 * their values in the superclass fields flag and title; both mark bit 0 and request a rebind.
 * executeBindings then turns those values into the empty state, the list's visibility and the
 * no-data text, and runs both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_schedule_visit, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CalendarBindingImpl extends CalendarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 5 is the toolbar and slot 3 the no-data layout; with ids in slots 1, 2 and 4, all
        // six slots from 0 to 5 are used.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{5, 3}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar, 1);
        sViewsWithIds.put(R.id.floatingAddVisit, 2);
        sViewsWithIds.put(R.id.list, 4);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public CalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CalendarView) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (ExpandableContentBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (ToolbarSimpleBackBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[3], (ViewDataBinding) bindings[5]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVisible(Boolean value) {
        this.flag = value;
        synchronized (this) {
            // Both setters share bit 0, so either one causes the whole state to be rebound.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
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
        // visible = the picked day has no visits: the no-data view (with the day) replaces the list.
        boolean empty = Boolean.TRUE.equals(flag);
        // Boolean.TRUE.equals treats a null flag as false, so until setVisible(true) is called the
        // list shows. The list is hidden with GONE rather than INVISIBLE, so it takes no space
        // while the no-data view is up.
        header.setIsEmpty(empty);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        // With a title of "X", the text becomes "No visit scheduled on X"; a null title leaves the
        // last text in place.
        if (title != null) app.util.ViewUtils.bindTitle(header.root, "No visit scheduled on " + title);
        for (ViewDataBinding b : mIncludes) {
            // Runs after the state above is written, so the includes pick up any change made to
            // them in this same pass.
            executeBindingsOn(b);
        }
    }

}
