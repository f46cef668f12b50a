/*
 * Holds the views of a name-and-email form: a CoordinatorLayout root with two TextInputEditText
 * fields and a submit Button, passed to InputLayoutBinding. mapBindings fills four slots, with the
 * root at 0 and the others found by view id. The private constructor passes the slots in the order
 * button, email, name. Nothing is bound from data, so mDirtyFlags only records whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.suryatechsolar.app.R;

public class NameEmailFormBinding extends InputLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.edtName, 1);
        VIEW_IDS.put(R.id.edtEmail, 2);
        VIEW_IDS.put(R.id.buttonSubmit, 3);
    }

    private long mDirtyFlags = -1L;


    public NameEmailFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    /**
     * Slots 2 and 1 are both TextInputEditText, so swapping them here would compile and exchange
     * the email and name fields.
     */
    private NameEmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (CoordinatorLayout) bindings[0],
                (Button) bindings[3],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1]);

        // Cleared after super returns, because the superclass assigns coordinatorLayout.
        this.coordinatorLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
