/*
 * Binds a ListViewModel's title and message into two TextViews that have no ids. mapBindings gets
 * three slots and an empty id map, so it places those views at slots 1 and 2 by their binding
 * tags. setViewModel and invalidateAll mark the dirty flag and request a rebind. The later
 * executeBindings pass clears the flag and copies both strings. A null view model leaves whatever
 * text the views already show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.ListViewModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_track_app_message, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The response's title and message go to the id-less views binding_1 and binding_2.
 */
public class SheetBindingImpl extends SheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because the root and both texts are matched by tag rather than id, so no id
        // needs a slot.
        sViewsWithIds = new SparseIntArray();
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView[] texts;
    /**
     * Starts at -1 so every bit reads dirty before the first bind; the constructor's invalidateAll
     * then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public SheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Slot order follows the tags: texts[0] always receives the title and texts[1] the message
        // in executeBindings.
        texts = new TextView[]{(TextView) bindings[1], (TextView) bindings[2]};
        for (TextView t : texts) {
            t.setTag(null);
        }
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps any bit already pending; requestRebind then schedules executeBindings
            // instead of writing to the views at once.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so generic setVariable calls report false and the view
        // model must be set through setViewModel.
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
            // The flag is cleared before viewModel is read, so a setViewModel call that lands
            // during this pass sets it again and triggers another pass.
            mDirtyFlags = 0L;
        }
        if (viewModel != null) {
            texts[0].setText(viewModel.getTitle());
            texts[1].setText(viewModel.getMessage());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
