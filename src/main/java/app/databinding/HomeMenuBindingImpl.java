/*
 * Binds a home menu layout of a title, three LinearLayout rows and a calculator label, with no
 * binding variables. mapBindings fills six slots: slot 0 is the CoordinatorLayout root and slots 1
 * to 5 come from sViewsWithIds. The private constructor hands them to the parent in its parameter
 * order, so slot 1 (the title) is passed last. A rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class HomeMenuBindingImpl extends CoordinatorPanelBinding  {

    /**
     * Starts fully dirty; the constructor's invalidateAll sets it to 1, and the first
     * executeBindings clears it to 0, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.llAddLead, 2);
        sViewsWithIds.put(R.id.llSiteSurvey, 3);
        sViewsWithIds.put(R.id.llSolarCalculator, 4);
        sViewsWithIds.put(R.id.tvSolarCalc, 5);
    }

    public HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0] 

			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[1]
		);
            // rootLayout comes from the parent class; its tag is cleared here, and setRootTag then
            // registers this binding on root.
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
