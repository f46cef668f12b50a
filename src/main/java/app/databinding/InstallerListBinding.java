/*
 * Binds the installer list layout, which includes a toolbar, a search bar and two content
 * sub-layouts alongside a RecyclerView and two buttons. Two Boolean inputs arrive through
 * setCancelVisible() and setConfirmVisible(). Each setter sets a dirty bit, announces a property
 * change and schedules a rebind. executeBindings() drains the bits under lock and uses them to
 * choose whether to recompute the bottom bar's visibility, the search bar's action visibility, or
 * both, then flushes the four contained bindings. invalidateAll() and hasPendingBindings() cover
 * the same four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.util.ViewUtils;

public class InstallerListBinding extends app.databinding.DialogButtonsBinding {

    /**
     * Filled in the static block; maps each included layout to its parent view slot and to the
     * slot its own binding takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Gives slots 6 to 8 to the RecyclerView and the two buttons, which are found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Replaced by the full-rebind bit 0x20 when the constructor calls invalidateAll().
     */
    private long dirtyFlags = -1L;
    private final LinearLayout containerLayout;
    private final FrameLayout contentFrame;
    /**
     * This toolbar binding is kept here because the base constructor does not take it. It still
     * has to be registered with setContainedBinding() so that it joins executeBindings(),
     * invalidateAll() and hasPendingBindings().
     */
    private final app.databinding.ToolbarSimpleBackBinding installerList;

    /**
     * bindings holds the 9 views from mapBindings(); slots 0 and 1 are kept here, slot 2 becomes
     * installerList and the rest go to the base class.
     */
    private InstallerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatButton) bindings[7], (androidx.appcompat.widget.AppCompatButton) bindings[8], (app.databinding.ExpandableContentBinding) bindings[4], (app.databinding.BottomBarBinding) bindings[5], (app.databinding.ExpandableFieldBinding) bindings[3], (RecyclerView) bindings[6]);
        this.setContainedBinding(navHeader);
        this.setContainedBinding(bottomBar);
        this.setContainedBinding(layoutSearchBar);
        installerList = (app.databinding.ToolbarSimpleBackBinding) bindings[2];
        this.setContainedBinding(installerList);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.setRootTag(root);
        // Must run after installerList is assigned, because invalidateAll() calls
        // installerList.invalidateAll() and would meet a null field earlier.
        this.invalidateAll();
    }

    public InstallerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public void setCancelVisible(@Nullable Boolean showCancel) {
        this.showConfirm = showCancel;
        synchronized (this) {
            // Bit 0x10 falls only inside the 0x30 mask, so the next pass recomputes the bottom
            // bar's visibility from showConfirm.
            dirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the change through the property id, and
        // requestRebind() schedules executeBindings() rather than running it at once.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setConfirmVisible(@Nullable Boolean showConfirm) {
        this.showCancel = showConfirm;
        synchronized (this) {
            // Bit 0x8 falls only inside the 0x28 mask, so the next pass forwards showCancel to the
            // search bar and leaves the bottom bar alone.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean showCancel;
        Boolean showConfirm;

        boolean showCancel1 = false;

        synchronized (this) {
            // Taking and clearing the bits under one lock lets a setter that runs mid-pass mark a
            // new change instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // read fields used by binding
        showCancel = this.showCancel;
        showConfirm = this.showConfirm;

        // compute boolean only if required
        if ((dirtyFlags & 0x30L) != 0) {
            // A null showConfirm unboxes to false; for example, invalidateAll() (0x20) with
            // neither setter called passes false for the bottom bar.
            showCancel1 = safeUnbox(showConfirm);
        }

        // show or hide the included bottom bar
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtils.setVisible(this.bottomBar.getRoot(), showCancel1);
        }

        // forward showCancel to the included field binding
        if ((dirtyFlags & 0x28L) != 0) {
            // The boxed value is passed as is, so null reaches setActionVisible() unchanged; 0x20
            // also matches this mask, so a full rebind forwards it too.
            layoutSearchBar.setActionVisible(showCancel);
        }

        // bind children
        executeBindingsOn(this.installerList);
        executeBindingsOn(this.layoutSearchBar);
        executeBindingsOn(this.navHeader);
        executeBindingsOn(this.bottomBar);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stops at the first source of pending work: own bits first, under the writers' lock,
            // then each child in turn.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (installerList.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchBar.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20, which lies in both masks of executeBindings(),
            // so the next pass runs every step.
            dirtyFlags = 32L;
        }
        installerList.invalidateAll();
        layoutSearchBar.invalidateAll();
        navHeader.invalidateAll();
        bottomBar.invalidateAll();
        // The children are invalidated first so their rebinds run in the same scheduled pass.
        requestRebind();
    }

    static {
        // Size 9 must match the count passed to mapBindings().
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Root slot 0 includes the toolbar and the search bar, whose bindings land in slots 2 and
        // 3.
        includes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar"}, new int[]{2, 3}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar});
        {
            final String[] newIncludeValues = {"layout_no_data_found", "layout_load_more_progress_bar"};
            final int[] newIncludeLayouts = {R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar};
            // The content frame in slot 1 includes two layouts, whose bindings go to slots 4 and
            // 5.
            includes.setIncludes(1, newIncludeValues, new int[]{4, 5}, newIncludeLayouts);
        }
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerViewInstaller, 6);
        viewsWithIds.put(R.id.btnSelectInstaller, 7);
        viewsWithIds.put(R.id.btnSendQueryGetQuotes, 8);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a reported change on an observed local field never triggers a
        // rebind here.
        return false;
    }
}
