/*
 * Binds an upgrade screen that holds one included toolbar layout and five id-mapped views, and has
 * no variables of its own. mapBindings fills seven slots. The private constructor passes slots 1
 * to 6 to the superclass and registers slot 6, the toolbar's binding, as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings only manage the dirty flag and forward to
 * that toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_upgrade_to_pro, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ScrollCardBindingImpl extends ScrollCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries, one per slot. The include record says the include tagged
        // toolbar_simple_back, inside the view in slot 0, goes to slot 6 and is inflated from
        // R.layout.toolbar_simple_back. mapBindings therefore stores a binding in slot 6, not a
        // plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{6}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnUpgrade, 1);
        sViewsWithIds.put(R.id.extraCard, 2);
        sViewsWithIds.put(R.id.extraScroll, 3);
        sViewsWithIds.put(R.id.termsLabel, 4);
        sViewsWithIds.put(R.id.versionLabel, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ScrollCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScrollCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CardView) bindings[2]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ToolbarSimpleBackBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Registered with setContainedBinding so the toolbar binding is treated as part of this
        // one; the loops below reach it through this array.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[6]};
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

    /**
     * Marks this binding dirty and also invalidates the toolbar, so one call repaints both.
     */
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
        // This binding has nothing of its own to write, so the pass only clears the flag and runs
        // the toolbar's bindings.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
