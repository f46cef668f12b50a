/*
 * Binds a forgot-password layout. Its email field and continue button are passed to
 * ButtonFieldBinding, while the two container layouts are kept here with their tags cleared. There
 * are no binding variables or includes, so the dirty flag only records that a pass is pending, and
 * executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class ForgotPasswordBinding extends ButtonFieldBinding {
    private final LinearLayout buttonContainer;
    private final LinearLayout formContainer;
    private long dirtyFlags = -1L;

    /**
     * With no layout includes, slots 0 to 2 are not in the id table, and slots 3 and 4 are filled
     * by view id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.editTextEmail, 3);
        viewIdMap.put(R.id.btnContinue, 4);
    }

    public ForgotPasswordBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    private ForgotPasswordBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatButton) bindings[4],
                (AppCompatEditText) bindings[3]);

        this.buttonContainer = (LinearLayout) bindings[0];
        this.buttonContainer.setTag(null);
        this.formContainer = (LinearLayout) bindings[1];
        this.formContainer.setTag(null);

        // Slot 2 may be absent from the inflated view. When it is present, it gets its own binding
        // through DataBindingUtil.bind, and the returned binding is not stored.
        if (bindings[2] != null) {
            DataBindingUtil.bind((View) bindings[2]);
        }

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing depends on the flags, so a pass only clears them, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only value assigned after
            // construction.
            this.dirtyFlags = 1L;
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
