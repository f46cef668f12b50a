/*
 * Abstract data-binding base for the main screen, storing bottom navigation, a drawer, a floating
 * action button, a navigation view and two included bindings as final fields. Its only bindable
 * value is a title set through the abstract setTitle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class MainScreenBinding extends ViewDataBinding
{
	protected MainScreenBinding(Object bindingComponent, View root, int localFieldCount, BottomAppBar bottomBar, BottomNavigationView bottomNav, DrawerLayout drawerLayout, FloatingActionButton fab, FragmentContainerView fragmentContainer, NavigationView navigationView, BaseSideMenuBinding sideMenuBinding, NavHeaderBinding navHeaderBinding)
	{
		super(bindingComponent, root, localFieldCount);
		this.bottomNavigation = bottomNav;
		this.drawerLayout = drawerLayout;
		this.fabQuickLink = fab;
		this.navigationView = navigationView;
		this.navHeader = sideMenuBinding;
		this.toolbar = navHeaderBinding;
	}
	public abstract void setTitle(String title);

	/**
	 * Forwards straight to setTitle, so both names update the same value and whatever the concrete
	 * setTitle does also happens for a display name.
	 */
	public void setDisplayName(String displayName) {
		setTitle(displayName);
	}
	
	public final BottomNavigationView bottomNavigation;
	public final DrawerLayout drawerLayout;
	public final FloatingActionButton fabQuickLink;
	public final NavigationView navigationView;
	public final BaseSideMenuBinding navHeader;
	public final NavHeaderBinding toolbar;
}
