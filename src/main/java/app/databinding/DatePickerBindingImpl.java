/*
 * Wires a layout holding a date text view, a year NumberPicker and a submit button to the parent
 * binding, with no binding variables to bind. mapBindings fills four slots: slot 0 holds the
 * CoordinatorLayout root and slots 1 to 3 come from sViewsWithIds. The private constructor passes
 * them to the parent in its parameter order. A rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class DatePickerBindingImpl extends NumberPickerBinding  {

    /**
     * All bits stay set until invalidateAll in the constructor sets the value to 1;
     * hasPendingBindings stays true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textviewDate, 1);
        sViewsWithIds.put(R.id.numberPickerYear, 2);
        sViewsWithIds.put(R.id.buttonSubmit, 3);
    }

    public DatePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private DatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0] 

			, (android.widget.Button) bindings[3]
			, (android.widget.NumberPicker) bindings[2]
			, (android.widget.TextView) bindings[1]
		);
            // rootLayout is inherited rather than declared in this class; its tag is cleared
            // before setRootTag registers this binding on root.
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
