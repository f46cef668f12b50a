/*
 * Binds the connect-with-installer screen. Seven view ids fill slots 1 to 7 of an eight-slot
 * array, which the constructor casts into the superclass fields; no layouts are included. setFlag
 * is the one input: it keeps the value in the superclass field flag, marks bit 0 dirty and asks
 * for a rebind, after which executeBindings clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_connect_with_installer_basic_user, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ButtonsBindingImpl extends ButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConnect, 1);
        sViewsWithIds.put(R.id.btnDisconnected, 2);
        sViewsWithIds.put(R.id.btnFindInstaller, 3);
        // thirdInput takes slot 4 and is cast to EditText, while searchLayout at slot 6 is cast to
        // TextInputLayout. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        sViewsWithIds.put(R.id.thirdInput, 4);
        sViewsWithIds.put(R.id.installerList, 5);
        sViewsWithIds.put(R.id.searchLayout, 6);
        sViewsWithIds.put(R.id.statusText, 7);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextInputLayout) bindings[6]
            , (AppCompatTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlag(Boolean flag) {
        // A null Boolean is stored as it is; no unboxing happens here.
        this.flag = flag;
        synchronized (this) {
            // ORs bit 0 in, so any dirty state already set is kept.
            mDirtyFlags |= 1L;
        }
        // requestRebind schedules the pass rather than running it, so several setFlag calls before
        // that pass are merged into one.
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
            // Cleared under the lock before any work, so a flag set during the pass stays pending.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
