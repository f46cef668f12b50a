/*
 * Binds the basic user's project list screen: a select button, a map card, a list and three
 * included layouts (search bar, no-data panel, load-more bar). The constructor maps seven slots,
 * passes the views and include bindings up, and registers each include as contained so that its
 * rebinds run with this one. Two flag setters change include visibility at once and also mark this
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings each forward to the
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_my_project_basic_user, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CardButtonsBindingImpl extends CardButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The parallel arrays pair each include tag with its slot and layout: the search bar in
        // slot 5, no-data in 3 and load-more in 4. Index 0 of the outer array places all three
        // directly under the root.
        sIncludes.setIncludes(0, new String[]{"layout_search_bar", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{5, 3, 4}, new int[]{R.layout.layout_search_bar, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSelectProject, 1);
        sViewsWithIds.put(R.id.cardViewMapView, 2);
        // Slot 6 follows the include slots, so the seven-slot count below covers slots 0–6.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public CardButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CardView) bindings[2]
            , (HeaderIncludeBinding) bindings[3]
            , (ContentIncludeBinding) bindings[4]
            , (IncludedFooterBinding) bindings[5]
            , (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The order here sets the order in which the includes are invalidated, checked and
        // rebound.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[3], (ViewDataBinding) bindings[4], (ViewDataBinding) bindings[5]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlagOne(Boolean flagOne) {
        this.flagOne = flagOne;
        // flagOne: a next page is loading (the list's foot shows progress).
        content.getRoot().setVisibility(Boolean.TRUE.equals(flagOne) ? View.VISIBLE : View.GONE);
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFlagTwo(Boolean flagTwo) {
        this.flagTwo = flagTwo;
        // flagTwo: the search box holds text (its clear button shows).
        footer.setActionVisible(flagTwo);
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
            // Forces every include to redo its bindings too.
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
            // Pending work in any include keeps the whole binding reported as pending.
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
            // Runs each include's pending bindings within this same pass.
            executeBindingsOn(b);
        }
    }

}
