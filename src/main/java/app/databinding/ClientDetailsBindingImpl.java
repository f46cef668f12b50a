/*
 * Binds a layout that has no binding variables. It locates four text input fields and a
 * LinearLayout root, hands the fields to the parent binding, and otherwise only tracks a dirty
 * flag. mapBindings fills a five-slot array: the root goes in slot 0 and the views listed in
 * sViewsWithIds go in slots 1 to 4. A rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.suryatechsolar.app.R;

public class ClientDetailsBindingImpl extends TextInputGridBinding  {

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces it with 1 and the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; every slot here must stay below the
        // size of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtNameOfTheClient, 1);
        sViewsWithIds.put(R.id.edtClientMobileNo, 2);
        sViewsWithIds.put(R.id.edtClientAlternateMobileNo, 3);
        sViewsWithIds.put(R.id.edtEmailAddress, 4);
    }

    private final LinearLayout rootLayout;

    public ClientDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private ClientDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 3
        // comes first; a swapped index would hand the parent a different field.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[3]
			, (TextInputEditText) bindings[2]
			, (TextInputEditText) bindings[4]
			, (TextInputEditText) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Executes the pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns {@code true} if any binding variable is dirty.
     **/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Invalidates all data bindings and requests a rebind.
     **/
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
