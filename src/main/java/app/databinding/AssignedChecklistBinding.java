/*
 * Binds a screen made of an included toolbar, an included no-data layout placed under the view in
 * slot 1, and a recycler view found by id; it holds no variables. Its passes only clear its own
 * flag and run the two included bindings, and it reports pending work while either include has
 * any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

    public class AssignedChecklistBinding extends ListHeaderBinding {

        private static final ViewDataBinding.IncludedLayouts includedLayouts;
        private static final SparseIntArray viewsWithIds;
        private final ToolbarSimpleBackBinding toolbarLayout;
        private final LinearLayout bottomLayout;
        private final LinearLayout rootLayout;
        private long pendingFlags;

        static {
            includedLayouts = new IncludedLayouts(5);
            includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{2}, new int[]{R.layout.toolbar_simple_back});
            includedLayouts.setIncludes(1, new String[]{"layout_no_data_found"}, new int[]{3}, new int[]{R.layout.layout_no_data_found});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.recyclerViewAssignedChecklist, 4);
        }

        public AssignedChecklistBinding(DataBindingComponent component, View root) {
                this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewsWithIds));
        }

        private AssignedChecklistBinding(DataBindingComponent component, View view, Object[] objArray) {
            // The superclass takes slot 3 as the header binding and slot 4 as the list; the header
            // is then registered as a contained binding, as the toolbar is.
            super(component, view, 1, (ExpandableContentBinding) objArray[3], (RecyclerView) objArray[4]);
            this.pendingFlags = -1;
            setContainedBinding(this.header);
            this.toolbarLayout = (ToolbarSimpleBackBinding) objArray[2];
            setContainedBinding(this.toolbarLayout);
            this.rootLayout = (LinearLayout) objArray[0];
            this.rootLayout.setTag(null);
            this.bottomLayout = (LinearLayout) objArray[1];
            this.bottomLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (this.pendingFlags != 0) {
                    return true;
                }
            }
            if (this.toolbarLayout.hasPendingBindings()) {
                return true;
            }
            // The header is checked after the toolbar; pending work in any of the three returns
            // true.
            if (this.header.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Bit 2 is only a marker for pending work; executeBindings clears it without
                // reading it.
                this.pendingFlags = 2;
            }
            this.toolbarLayout.invalidateAll();
            // Both includes are invalidated so that one requested pass redraws them too.
            this.header.invalidateAll();
            requestRebind();
        }

        @Override
          protected void executeBindings() {
            synchronized (this) {
                this.pendingFlags = 0;
            }
            // The includes run in a fixed order, toolbar then header, on every pass.
            ViewDataBinding.executeBindingsOn(this.toolbarLayout);
            ViewDataBinding.executeBindingsOn(this.header);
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
