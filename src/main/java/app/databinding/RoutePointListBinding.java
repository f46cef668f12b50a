/*
 * Maps nine slots, two of them included bindings, and keeps one variable, the duration string.
 * setTotalDuration stores it, sets a bit and requests a rebind. executeBindings clears the flags
 * under the lock, writes the string through ViewUtils.setText when that bit or the full-rebind bit
 * is set, and then runs both included bindings. invalidateAll invalidates all three bindings
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binds the route point list: a toolbar, a no-data include, the list, a bottom bar and a duration
 * text.
 */
public class RoutePointListBinding extends OrderBinding {

        private static final ViewDataBinding.IncludedLayouts includedLayouts;
        private static final SparseIntArray viewsWithIds;
        private final FrameLayout contentFrame;
        private final LinearLayout rootLayout;
        private long pendingFlags;

        static {
            includedLayouts = new ViewDataBinding.IncludedLayouts(9);
            includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{3}, new int[]{R.layout.toolbar_simple_back});
            // The no-data layout is included under the view in slot 1, the FrameLayout kept as
            // contentFrame.
            includedLayouts.setIncludes(1, new String[]{"layout_no_data_found"}, new int[]{4}, new int[]{R.layout.layout_no_data_found});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.recyclerViewRoutePointList, 5);
            viewsWithIds.put(R.id.llBottomLayout, 6);
            viewsWithIds.put(R.id.textViewTotalDistance, 7);
            viewsWithIds.put(R.id.btnReOrganise, 8);
        }

        public RoutePointListBinding(DataBindingComponent component, View view) {
             this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewsWithIds));
        }

        private RoutePointListBinding(DataBindingComponent component, View view, Object[] objArray) {
        // Slot 2 is the duration text view and slots 3 and 4 the included bindings; the argument
        // order must match OrderBinding's constructor.
        super(component, view, 2, (AppCompatButton) objArray[8], (ExpandableContentBinding) objArray[4], (LinearLayout) objArray[6], (RecyclerView) objArray[5], (TextView) objArray[7], (TextView) objArray[2], (ToolbarSimpleBackBinding) objArray[3]);
        this.pendingFlags = -1;
        // Both includes are registered as contained bindings, so they are checked and run as part
        // of this binding's pass.
        setContainedBinding(this.layoutNoData);
        this.rootLayout = (LinearLayout) objArray[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) objArray[1];
        this.contentFrame.setTag(null);
        this.tvTotalDuration.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

        @Override
        public void setTotalDuration(String totalDuration) {
            // The value is stored before the bit is set, so the pass that follows reads the new
            // string.
            this.totalDuration = totalDuration;
            synchronized (this) {
                // Bit 8 marks the duration text for rebinding.
                this.pendingFlags |= 8;
            }
            super.requestRebind();
        }

          @Override
          protected void executeBindings() {
            long flags;
            synchronized (this) {
                // Taking and clearing the bits under the lock lets a later setter call set a fresh
                // bit and trigger its own pass.
                flags = this.pendingFlags;
                this.pendingFlags = 0;
            }
            // Mask 40 is bit 8 plus the full-rebind bit 32.
            if ((flags & 40) != 0) {
                ViewUtils.setText(this.tvTotalDuration, this.totalDuration);
            }
            // The toolbar runs before the no-data layout on every pass, whatever the flags.
            ViewDataBinding.executeBindingsOn(this.toolbar);
            ViewDataBinding.executeBindingsOn(this.layoutNoData);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (this.pendingFlags != 0) {
                    return true;
                }
            }
            if (this.toolbar.hasPendingBindings()) {
                return true;
            }
            // Pending work in either include counts as pending for this binding.
            if (this.layoutNoData.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Bit 32 alone makes the duration branch run, since mask 40 includes it.
                this.pendingFlags = 32;
            }
            this.toolbar.invalidateAll();
            // Both includes are invalidated so that the one requested pass redraws them too.
            this.layoutNoData.invalidateAll();
            requestRebind();
        }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable id is accepted; the duration arrives only through
        // setTotalDuration.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind.
        return false;
    }
}
