/*
 * Binds a filter form whose only variable is a SolarEnquiryFilterListResponse, which decides
 * whether the input layout in slot 1 is shown. setFilter stores the model, sets bit 1 and requests
 * a rebind; invalidateAll sets bit 2, and executeBindings acts when either is present, which is
 * mask 3. The other inputs and the clear and apply buttons are found by id and handed to
 * KeypadBinding, and no expressions are bound to them here. The included toolbar is invalidated,
 * checked and executed with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model3.SolarEnquiryFilterListResponse;
import app.util.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

    public class FilterBinding extends KeypadBinding {

        private static final IncludedLayouts includedLayouts;
        private static final SparseIntArray viewsWithIds;
        private final ToolbarSimpleBackBinding toolbarLayout;
        private final LinearLayout rootLayout;
        private final TextInputLayout adminOnlyLayout;
        private long pendingFlags;

        static {
            includedLayouts = new IncludedLayouts(13);
            includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{2}, new int[]{R.layout.toolbar_simple_back});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.edtCoWorker, 3);
            viewsWithIds.put(R.id.edtAssignTo, 4);
            viewsWithIds.put(R.id.edtStatus, 5);
            viewsWithIds.put(R.id.edtCategory, 6);
            viewsWithIds.put(R.id.edtPriority, 7);
            viewsWithIds.put(R.id.edtFollowUp, 8);
            viewsWithIds.put(R.id.edtMinCapacity, 9);
            viewsWithIds.put(R.id.edtMaxCapacity, 10);
            viewsWithIds.put(R.id.btnClearFilter, 11);
            viewsWithIds.put(R.id.btnApplyFilter, 12);
        }

        public FilterBinding(DataBindingComponent component, View root) {
         this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, viewsWithIds));
        }

        private FilterBinding(DataBindingComponent component, View root, Object[] objArray) {
            // The buttons and inputs are passed by slot, and the argument order must match
            // KeypadBinding's constructor.
            super(component, root, 0, (AppCompatButton) objArray[12], (AppCompatButton) objArray[11], (EditText) objArray[4], (EditText) objArray[6], (EditText) objArray[3], (EditText) objArray[8], (EditText) objArray[10], (EditText) objArray[9], (EditText) objArray[7], (EditText) objArray[5]);
            this.pendingFlags = -1;
            this.toolbarLayout = (ToolbarSimpleBackBinding) objArray[2];
            setContainedBinding(this.toolbarLayout);
            this.rootLayout = (LinearLayout) objArray[0];
            this.rootLayout.setTag(null);
            this.adminOnlyLayout = (TextInputLayout) objArray[1];
            this.adminOnlyLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void setFilter(SolarEnquiryFilterListResponse solarEnquiryFilterListResponse) {
            this.filterModel = solarEnquiryFilterListResponse;
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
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
                return false;
            }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Bit 2 is the full-rebind bit, matched by mask 3 together with bit 1.
                this.pendingFlags = 2;
            }
            this.toolbarLayout.invalidateAll();
            requestRebind();
        }

              @Override
              protected void executeBindings() {
                long longFlags;
                int isAdmin = 0;
                synchronized (this) {
                   longFlags = this.pendingFlags;
                    this.pendingFlags = 0;
                }
                SolarEnquiryFilterListResponse filterModel = this.filterModel;
                boolean isAdminTruth = false;
                if ((longFlags & 3) != 0) {
                    // A null model counts as an isAdmin value of 0.
                    isAdmin = (filterModel != null) ? filterModel.getIsAdmin() : 0;
                    // Only exactly 1 shows the layout; 0, 2 or -1 all hide it.
                    isAdminTruth = isAdmin == 1;
                    if ((longFlags & 3) != 0) {
                         // Bits 8 and 4 record the chosen branch in the local copy only and are
                         // not stored back.
                         longFlags = isAdminTruth ? longFlags | 8 : longFlags | 4;
                    }
                }

                // Visibility changes only on a filter change or a full rebind.
                if ((longFlags & 3) != 0)         ViewUtils.setVisible(this.adminOnlyLayout, isAdminTruth);
                // The toolbar's pending bindings run on every pass, whatever the flags.
                ViewDataBinding.executeBindingsOn(toolbarLayout);
            }

        // No binding variables are set by id here (there is no BR class).
        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Returning false means no variable id is accepted; the model arrives only through
            // setFilter.
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are watched, so field changes never request a rebind.
            return false;
        }
    }
