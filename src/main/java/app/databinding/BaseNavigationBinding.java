/*
 * Abstract binding for a drawer screen. The constructor receives seven views and keeps four as
 * public fields: the drawer, the navigation view, the side menu binding and the title view. The
 * title and avatar strings are protected, for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/** Binding base of a drawer screen with a side menu (NotificationBinding binds it), from its super call and fields. */
public abstract class BaseNavigationBinding extends ViewDataBinding {
    public final DrawerLayout drawer;
    public final NavigationView navView;
    /**
     * The side menu is itself a binding, so its views are reached through it, for example
     * sideMenu.textViewUserName.
     */
    public final BaseSideMenuBinding sideMenu;
    public final TextView titleView;
    /**
     * Declared without initializers, so both are null until a subclass assigns them.
     */
    protected String title;
    protected String avatarUrl;

    protected BaseNavigationBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawer,
            FrameLayout frameLayoutNotification, NavigationView navView, BaseSideMenuBinding sideMenu,
            RecyclerView recycleOptionMenu, TextView titleView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.drawer = drawer;
        this.navView = navView;
        this.sideMenu = sideMenu;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; values go in through typed members instead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
