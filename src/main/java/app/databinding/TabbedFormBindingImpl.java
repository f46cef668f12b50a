/*
 * Binds a form screen with tabs, three text inputs, two buttons, a card, a scroll view, a
 * RecyclerView and two included layouts. mapBindings fills seventeen slots: views by id in slots 1
 * to 6 and 8 to 15, a load-more include in slot 7, and a back toolbar include in slot 16. Two
 * Boolean setters share one dirty bit and request a rebind. executeBindings then turns those flags
 * into the visibility of the emptyState root, the list and edtUsers, and afterwards runs the
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_renew_subscription, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class TabbedFormBindingImpl extends TabbedFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Pairs each include tag with a slot by position: layout_load_more_progress_bar goes to
        // slot 7 and toolbar_simple_back to slot 16.
        sIncludes.setIncludes(0, new String[]{"layout_load_more_progress_bar", "toolbar_simple_back"}, new int[]{7, 16}, new int[]{R.layout.layout_load_more_progress_bar, R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApply, 1);
        sViewsWithIds.put(R.id.btnPayNow, 2);
        sViewsWithIds.put(R.id.formCard, 3);
        sViewsWithIds.put(R.id.edtDuration, 4);
        sViewsWithIds.put(R.id.edtPromoCode, 5);
        sViewsWithIds.put(R.id.edtUsers, 6);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.firstTab, 11);
        sViewsWithIds.put(R.id.secondTab, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.subtitleText, 14);
        sViewsWithIds.put(R.id.footerText, 15);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public TabbedFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TabbedFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (CardView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (BottomBarBinding) bindings[7]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[9]
            , (TabLayout) bindings[10]
            , (TabItem) bindings[11]
            , (TabItem) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ToolbarSimpleBackBinding) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Holds both includes in slot order, 7 then 16, so the slot 7 binding is always
        // invalidated and executed first.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[7], (ViewDataBinding) bindings[16]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelectedFlag(Boolean selectedFlag) {
        // Stored before the bit is set and the rebind requested, so the scheduled pass reads the
        // new value.
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setExpandedFlag(Boolean expandedFlag) {
        this.expandedFlag = expandedFlag;
        synchronized (this) {
            // Same bit as setSelectedFlag, so either change reruns every visibility line in
            // executeBindings.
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
            // Assigns rather than ORs, dropping the initial all-ones value down to the one bit the
            // setters use.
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
        // Loading shows the progress bar; the company tab lists the users to pay for, the other
        // tab asks for a number of users.
        boolean expanded = Boolean.TRUE.equals(expandedFlag);
        // Null counts as false, so until setSelectedFlag(true) is called the emptyState root stays
        // GONE.
        emptyState.getRoot().setVisibility(Boolean.TRUE.equals(selectedFlag) ? View.VISIBLE : View.GONE);
        // list and edtUsers always take opposite visibilities: with expandedFlag null or false the
        // list is GONE and edtUsers VISIBLE, and with true it is the reverse.
        list.setVisibility(expanded ? View.VISIBLE : View.GONE);
        edtUsers.setVisibility(expanded ? View.GONE : View.VISIBLE);
        // Runs the includes after the visibility changes, in the same pass.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
