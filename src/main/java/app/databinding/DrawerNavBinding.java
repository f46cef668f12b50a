/*
 * Exposes the navigation drawer's DrawerLayout, its NavigationView and two nested bindings, the
 * side menu and the toolbar, as public final fields set in the constructor. A profile image string
 * is set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavBinding extends ViewDataBinding {
    protected DrawerNavBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                               DrawerLayout drawerLayout, FragmentContainerView fragmentContainer, NavigationView navigationView,
                               BaseSideMenuBinding layoutSideMenu, NavHeaderBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.layoutSideMenu = layoutSideMenu;
        // The nested NavHeaderBinding is stored as toolbar; its own views are reached as toolbar
        // followed by its field name.
        this.toolbar = toolbar;
    }

    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final BaseSideMenuBinding layoutSideMenu;
    public final NavHeaderBinding toolbar;

    /**
     * A nullable String that starts as null; setProfileImage accepts null too.
     */
    protected String profileImage;

    public abstract void setProfileImage(@Nullable String profileImage);
}
