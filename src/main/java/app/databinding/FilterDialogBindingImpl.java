/*
 * Binds a filter dialog layout with a subject field, four radio buttons, and clear and apply
 * buttons, without any binding variables. mapBindings fills eight slots: slot 0 is the
 * LinearLayout root kept here, and slots 1 to 7 are found through sViewsWithIds and passed on to
 * the parent. executeBindings only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class FilterDialogBindingImpl extends RadioPanelBinding2  {

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSelectSubject, 1);
        sViewsWithIds.put(R.id.radioButtonAll, 2);
        sViewsWithIds.put(R.id.radioButtonOpen, 3);
        sViewsWithIds.put(R.id.radioButtonClose, 4);
        sViewsWithIds.put(R.id.radioButtonPending, 5);
        sViewsWithIds.put(R.id.btnClearFilter, 6);
        sViewsWithIds.put(R.id.btnApplyFilter, 7);
    }

    private final LinearLayout rootLayout;

    public FilterDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private FilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the apply button in slot 7 comes first
        // and the radio buttons arrive as slots 2, 4, 3, 5. Reordering them would give the parent
        // the wrong views.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
			, (androidx.appcompat.widget.AppCompatButton) bindings[6]
			, (android.widget.EditText) bindings[1]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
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
            // Any nonzero value makes hasPendingBindings true; executeBindings never reads which
            // bit is set.
            mDirtyFlags = 2;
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
        // The parent received a local field count of 0, so there are no observable fields whose
        // changes could be reported.
        return false;
    }
}
