/*
 * Concrete binding for a filter dialog. The public constructor looks up six views from the
 * inflated root: slot 0 is the root LinearLayout, and slots 1 to 5 hold the three radio buttons
 * and two buttons listed in viewIdsByIndex. These are handed to RadioGroupBinding. With no binding
 * variables, binding work reduces to one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class FilterDialogBinding extends RadioGroupBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and matches views only by tag
     * and id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsByIndex;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.radioButtonAll, 1);
        viewIdsByIndex.put(R.id.radioButtonComplete, 2);
        viewIdsByIndex.put(R.id.radioButtonPending, 3);
        viewIdsByIndex.put(R.id.btnClearFilter, 4);
        viewIdsByIndex.put(R.id.btnApplyFilter, 5);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public FilterDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array mapBindings returns: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdsByIndex));
    }
    private FilterDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared. Views go to the superclass in its parameter order
        // (apply, clear, then the three radio buttons), not in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the data binding tag on the root LinearLayout, which mapBindings used to find it.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so any earlier pending bits are replaced
                // by 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Reads under the same lock as the writers, so a flag set on another thread is
                // seen.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole update.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed object can report a change, so this always reports
        // that no rebind is needed.
        return false;
    }
}
