/*
 * Binds a send-request screen with two included layouts (a toolbar and a no-data layout held as
 * headerInclude) plus a card, a RecyclerView and a send button. The single variable, enabled,
 * switches the screen between two states. When enabled is true, the card and list show and the
 * no-data layout hides; when it is false or null, the reverse. setEnabled marks a bit and requests
 * a rebind, and executeBindings applies visibility and then runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;
import app.util.ViewUtils;

public class SendRequestBinding extends SendRequestBaseBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Seven slots: root 0, frame 1, list 2, card 3, toolbar 4, no-data layout 5, button 6.
        // Includes are declared for index 0 and index 1, so the no-data layout sits inside the
        // frame while the toolbar sits in the root.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        String[] layouts = new String[]{"toolbar_simple_back"};
        int[] indexes = new int[]{4};
        int[] layoutIds = new int[]{R.layout.toolbar_simple_back};
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        INCLUDES.setIncludes(1, new String[]{"layout_no_data_found"}, new int[]{5}, new int[]{R.layout.layout_no_data_found});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.btnSendRequest, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final CardView requestCard;
    private long dirtyFlags = -1L;

    public SendRequestBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }

    private SendRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument gives the superclass two local field slots. The superclass stores the
        // no-data binding, list and toolbar before the containment calls below use them.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[6], (HeaderIncludeBinding) bindings[5], (RecyclerView) bindings[2], (ToolbarBinding) bindings[4]);
        this.setContainedBinding(this.headerInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.requestCard = (CardView) bindings[3];
        this.requestCard.setTag(null);
        this.itemList.setTag(null);
        this.setContainedBinding(this.toolbarInclude);
        this.setRootTag(root);
        // invalidateAll comes last because it invalidates both included bindings, which must
        // already be set.
        this.invalidateAll();
    }

    /**
     * Bit 4 marks enabled as changed, and it is set under the lock so a running executeBindings
     * cannot clear it midway.
     */
    @Override
    public void setEnabled(@Nullable Boolean value) {
        this.enabled = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        Boolean isEnabled = this.enabled;
        boolean visible = false;
        boolean isEnabledView = false;
        // Mask 36 is 4 (enabled) plus 32 (invalidate-all). Example: setEnabled(false) gives flags
        // 4, 4 & 36 is nonzero, isEnabledView is false and visible is true, so the no-data layout
        // shows while the card and list hide. A null value unboxes to false with the same result.
        long enabledDirty = dirtyFlags & 36L;
        if (enabledDirty != 0L) {
            isEnabledView = ViewDataBinding.safeUnbox(isEnabled);
            visible = ViewDataBinding.safeUnbox(!isEnabledView);
        }

        if (enabledDirty != 0L) {
            ViewUtils.setVisible(this.headerInclude.getRoot(), visible);
            ViewUtils.setVisible(this.requestCard, isEnabledView);
            ViewUtils.setVisible(this.itemList, isEnabledView);
        }

        // Both included bindings run on every pass, toolbar first, whatever bits were set.
        this.executeBindingsOn(this.toolbarInclude);
        this.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Short-circuit evaluation skips the header check once the toolbar reports pending work.
        return this.toolbarInclude.hasPendingBindings()
                || this.headerInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, since it is part of the only mask tested in executeBindings.
            this.dirtyFlags = 32L;
        }

        this.toolbarInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }
}
