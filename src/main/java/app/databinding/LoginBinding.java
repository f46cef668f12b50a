/*
 * Binds the login layout: a scroll view root, an inner linear layout, and six views found by id
 * that are passed to the superclass. Those six are two text inputs, a button and three text views.
 * No layout is included and no variable is bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class LoginBinding extends NamePairBinding {
    /**
     * A null INCLUDES tells mapBindings there are no included bindings. The array still has nine
     * slots: 0 to 2 come from layout tags and 3 to 8 from VIEW_ID_MAP.
     */
    private final static ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.editTextEmail, 3);
        VIEW_ID_MAP.put(R.id.edittextPassword, 4);
        VIEW_ID_MAP.put(R.id.textViewForgotPassword, 5);
        VIEW_ID_MAP.put(R.id.btnLogin, 6);
        VIEW_ID_MAP.put(R.id.txtOr, 7);
        VIEW_ID_MAP.put(R.id.textViewSignUp, 8);
    }

    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final LinearLayout rootLayout;

    public LoginBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_ID_MAP));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order: button 6, text inputs 3 and 4, then text views 5,
        // 8 and 7.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[6], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        // Slot 2 stays null when mapBindings finds no view for it, so ViewHelper.bind is called
        // only when that view exists.
        if (bindings[2] != null) {
            ViewHelper.bind((View) bindings[2]);
        }
        this.setRootTag(view);
        // This sets the flag and requests a rebind, so the first pass runs even though it has
        // nothing to write.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // With no contained binding, the local flag alone decides whether work is pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false for every field means no observed field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
