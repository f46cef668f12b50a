/*
 * Binds the main landing screen. mapBindings fills 10 slots from tags, the two included layouts
 * and the id table. The private constructor passes the drawer, bottom bar, bottom navigation,
 * fragment container, floating button, navigation view and both included bindings to
 * MainScreenBinding. The class has no variables of its own, so its dirty flag only records a
 * pending pass. executeBindings, hasPendingBindings and invalidateAll each forward to the toolbar
 * and navigation header bindings, which keeps them in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.suryatechsolar.app.R;

public class MainLandingBinding extends MainScreenBinding {
    private final CoordinatorLayout rootCoordinator;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray viewIdMap;

    static {
        // The content layout at index 1 hosts the toolbar include in slot 3, and the navigation
        // view at index 2 hosts its header include in slot 4.
        includedLayouts.setIncludes(1, new String[]{"toolbar_main_landing"}, new int[]{3},
                new int[]{R.layout.toolbar_main_landing});

        includedLayouts.setIncludes(2, new String[]{"layout_naviagation_view"}, new int[]{4},
                new int[]{R.layout.layout_naviagation_view});

        viewIdMap = new SparseIntArray();
        // Slots 5 to 9 are looked up by view id rather than by tag.
        viewIdMap.put(R.id.drawer_layout, 5);
        viewIdMap.put(R.id.fragmentContainer, 6);
        viewIdMap.put(R.id.bottomAppBar, 7);
        viewIdMap.put(R.id.bottomNavigationView, 8);
        viewIdMap.put(R.id.fabQuickLink, 9);
    }

    public MainLandingBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, includedLayouts, viewIdMap));
    }

    private MainLandingBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 becomes toolbar and slot 4 becomes navHeader. Both are
        // registered as contained below.
        super(component, view, 2, (BottomAppBar) bindings[7], (BottomNavigationView) bindings[8],
                (DrawerLayout) bindings[5], (FloatingActionButton) bindings[9],
                (FragmentContainerView) bindings[6], (NavigationView) bindings[2],
                (BaseSideMenuBinding) bindings[4], (NavHeaderBinding) bindings[3]);

        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The navigation view is also a tagged slot, so its tag is cleared like those of the two
        // layouts.
        this.navigationView.setTag(null);
        // Registering both includes as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.navHeader);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No flag bit selects any work here; the reset only lets hasPendingBindings report
            // false.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.navHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Either include having work is enough for true, and the short-circuit skips the header
        // when the toolbar already has work pending.
        return this.toolbar.hasPendingBindings() ||
                this.navHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is only a nonzero marker, since executeBindings tests no bits.
            this.dirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        this.navHeader.invalidateAll();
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
