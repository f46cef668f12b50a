/*
 * Abstract ViewDataBinding that exposes a floating action button, a SmoothPager, a FrameLayout,
 * three RecyclerViews and a text label. It keeps a title string that a subclass receives through
 * setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.utility.SmoothPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DrawerBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final SmoothPager pager;

  public final FrameLayout frame;

  public final RecyclerView firstRecycler;

  public final RecyclerView secondRecycler;

  public final RecyclerView thirdRecycler;

  public final AppCompatTextView label;

  protected String title;

  /**
   * The three RecyclerView parameters are positional, so swapping them in the subclass call would
   * silently attach firstRecycler, secondRecycler and thirdRecycler to the wrong lists.
   */
  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout layout, FloatingActionButton fab, SmoothPager pager, LinearLayout constraint,
      FrameLayout frame, RecyclerView firstRecycler, RecyclerView secondRecycler,
      RecyclerView thirdRecycler, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.pager = pager;
    this.frame = frame;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.label = label;
  }

  public abstract void setTitle(@Nullable String title);
}
