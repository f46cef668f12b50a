/*
 * Binds a form screen made of a button, four text inputs, a label, two linear layouts and an
 * included back toolbar. Ten slots are mapped: the root is 0, the id views are 1 to 8 and the
 * toolbar include is 9. Only the button's state is driven from here, and setIsValid sets it
 * directly. The dirty flag and binding passes exist only to forward work to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_add_internal, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class LoginFormBindingImpl extends LoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include hangs off the root and takes slot 9, the last of the ten mapped
        // slots.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{9}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.buttonBar, 7);
        sViewsWithIds.put(R.id.footer, 8);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public LoginFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Only the toolbar is a binding; the other slots hold plain views that were passed to the
        // parent above.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[9]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsValid(Boolean isValid) {
        // Enables the button only for Boolean.TRUE, so both null and FALSE disable it. Unlike a
        // dirty-flag setter, this touches the view at once on the calling thread and requests no
        // rebind, so it has to be called on the UI thread like any other view change.
        this.mIsValid = isValid;
        button.setEnabled(Boolean.TRUE.equals(isValid));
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
            // Sets the single flag and then invalidates the toolbar, so the next pass rebinds
            // both.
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
        // This binding has nothing of its own to set, so the pass only drives the toolbar.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
