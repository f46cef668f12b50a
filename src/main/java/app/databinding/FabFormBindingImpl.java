/*
 * Maps a submit button, a floating action button, a list, an included toolbar and a label into
 * slots 1–5. setTitle stores the title, sets bit 0 and requests a rebind, and executeBindings
 * copies it into the label. The toolbar_simple_back include is kept in mIncludes, so each
 * invalidation and pass also reaches the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_drawing, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FabFormBindingImpl extends FabFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // toolbar_simple_back is inflated into slot 4. The constructor casts that slot to
        // ToolbarSimpleBackBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{4}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.fabAddDocument, 2);
        sViewsWithIds.put(R.id.list, 3);
        // label takes slot 5, after the include's slot 4, so the size of 6 covers slots 0 to 5.
        sViewsWithIds.put(R.id.label, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FabFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FabFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (RecyclerView) bindings[3]
            , (ToolbarSimpleBackBinding) bindings[4]
            , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Keeps the toolbar binding so that invalidateAll and executeBindings pass on to it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[4]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Called after the include is registered, so the toolbar binding is invalidated along with
        // this one.
        invalidateAll();
    }

    @Override
    public void setIsEnabled(Boolean isEnabled) {
        this.mIsEnabled = isEnabled;
    }

    @Override
    public void setIsVisible(Boolean isVisible) {
        this.mIsVisible = isVisible;
    }

    @Override
    public void setTitle(String title) {
        // The title is assigned before the bit is set, so the scheduled pass reads it.
        this.mTitle = title;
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
            // Cleared before mTitle is read, so a title set during this pass triggers another
            // pass.
            mDirtyFlags = 0L;
        }
        // A null title leaves the label's current text, so setting null does not blank the label.
        if (mTitle != null) {
            label.setText(mTitle);
        }
        // The toolbar binding runs after the label is written.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
