/*
 * Binds a small form of one height EditText and a submit button to the parent binding, with no
 * binding variables. mapBindings fills three slots: slot 0 is the CoordinatorLayout root, slot 1
 * the height field and slot 2 the button. The constructor passes them to the parent button first,
 * then field. A rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class SolarShapeBindingImpl extends ButtonEditBinding  {

    /**
     * Every bit is set at construction; invalidateAll drops the value to 1, and the first
     * executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtShapeHeight, 1);
        sViewsWithIds.put(R.id.buttonSubmit, 2);
    }

    public SolarShapeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private SolarShapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0] 

			, (android.widget.Button) bindings[2]
			, (android.widget.EditText) bindings[1]
		);
            // rootLayout is an inherited field, not declared here; its tag is cleared before
            // setRootTag registers this binding on root.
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

    /**
     * No local fields were registered (a count of 0 was passed to the parent), so field changes
     * never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
