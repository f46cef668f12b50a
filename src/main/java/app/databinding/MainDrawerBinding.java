/*
 * Abstract data-binding base for the main navigation shell. It has a DrawerLayout, a
 * NavigationView, a BottomNavigationView and a floating action button. Two included layouts are
 * reached through nested bindings. An implementing subclass also supplies three nullable String
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding{
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final NavigationView navView;

  /**
   * Holds a NavHeaderBinding. navigationHeader below holds a BaseSideMenuBinding, so code should
   * go by each field's type.
   */
  @NonNull
  public final NavHeaderBinding toolbar;

  @NonNull
  public final BaseSideMenuBinding navigationHeader;

  protected MainDrawerBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNav, @NonNull DrawerLayout drawer,
      @NonNull FloatingActionButton addButton, @NonNull FragmentContainerView fragmentContainer,
      @NonNull NavigationView navView, @NonNull BaseSideMenuBinding navigationHeader,
      @NonNull NavHeaderBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.bottomNav = bottomNav;
    this.drawer = drawer;
    this.addButton = addButton;
    this.navView = navView;
    this.navigationHeader = navigationHeader;
    this.toolbar = toolbar;
  }

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setSubtitleText(@Nullable String subtitleText);

  public abstract void setBadgeText(@Nullable String badgeText);
}
