/*
 * Binds a layout with no includes and no variables; the two buttons and two text views found by id
 * are handed to ActionBarBinding. A pass does nothing but clear the pending flag, and
 * hasPendingBindings reports only that flag because no child bindings are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class LoginOptionsBinding extends ActionBarBinding {

    /**
     * With no includes, mapBindings gets null for the include table and fills the seven slots from
     * the layout's markers and the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnLoginWithMobile, 3);
        viewsWithIds.put(R.id.txtOr, 4);
        viewsWithIds.put(R.id.btnEmail, 5);
        viewsWithIds.put(R.id.textViewSignUp, 6);
    }

    public LoginOptionsBinding(DataBindingComponent component, View root) {
         this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewsWithIds));
    }

    private LoginOptionsBinding(DataBindingComponent component, View root, Object[] objArray) {
        // The views are passed by slot, and the argument order must match ActionBarBinding's
        // constructor.
        super(component, root, 0, (AppCompatButton) objArray[5], (AppCompatButton) objArray[3], (AppCompatTextView) objArray[6], (TextView) objArray[4]);
        this.pendingFlags = -1;
        this.rootLayout = (LinearLayout) objArray[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) objArray[1];
        this.contentLayout.setTag(null);
        if (objArray[2] != null) {
            // Slot 2 is bound through DataBindingUtil only when a view was mapped there.
            DataBindingUtil.bind((View) objArray[2]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
                    synchronized (this) {
                        // The flag is read under the same lock that invalidateAll and
                        // executeBindings use to write it.
                        return pendingFlags != 0;
                    }
                }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the first pass as pending until executeBindings clears it.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
       protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind.
        return false;
    }
}
