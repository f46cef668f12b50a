/*
 * Builds the binding for a screen whose root contains a RecyclerView and an included toolbar
 * layout. mapBindings fills a three-slot array: the root, the RecyclerView found by id, and the
 * toolbar's own binding created from the include tag. The toolbar binding is registered as
 * contained, so invalidateAll and hasPendingBindings cascade into it. executeBindings runs the
 * toolbar's pending work after clearing this binding's dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_surya_gujarat, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SuryaGujaratBindingImpl extends SuryaGujaratBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares, for the root view, one include tagged toolbar_simple_back, whose binding goes
        // into slot 2 and is built from the toolbar_simple_back layout.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{2}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public SuryaGujaratBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SuryaGujaratBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ToolbarSimpleBackBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Only slot 2 holds a binding; the cast is needed because mapBindings returns plain
        // Objects.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[2]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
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
        // Invalidates the toolbar too, so a full refresh of this screen also rebinds the included
        // layout.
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
        // Still pending when only the toolbar has unexecuted changes, even if this binding's own
        // bit is clear.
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
            executeBindingsOn(b);
        }
    }

}
