/*
 * Abstract binding for the home screen. It holds the drawer layout, the fragment container, the
 * navigation view and two nested bindings for the included side menu and toolbar layouts, plus a
 * bound user image string. The constructor only stores what the subclass resolved, and
 * setUserImage is implemented in ActivityVaranasiSolarBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

/**
 * The Varanasi home: drawer with the side menu, the home toolbar and the fragment container.
 */
public abstract class ActivityVaranasiSolarBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView fragmentContainer;
    public final NavigationView navigationView;
    /**
     * sideMenu and toolbar are bindings of included layouts, not plain views; the implementing
     * class registers them as contained bindings so they rebind along with this one.
     */
    public final BaseSideMenuBinding sideMenu;
    public final NavHeaderBinding toolbar;

    /**
     * Stored by setUserImage in the implementing class, which also marks the binding dirty.
     */
    protected String userImage;

    protected ActivityVaranasiSolarBinding(Object bindingComponent, View root, int localFieldCount,
            DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
            NavigationView navigationView, BaseSideMenuBinding sideMenu, NavHeaderBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.navigationView = navigationView;
        this.sideMenu = sideMenu;
        this.toolbar = toolbar;
    }

    public abstract void setUserImage(String userImage);
}
