/*
 * Holds the route detail screen's views, from the re-organise button to the totals bar, and
 * declares setTotalDuration for its only variable. The no-data view and the toolbar are included
 * layouts, kept as their own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Route detail (activity_my_route_details; concrete RoutePointListBinding): stops list, no-data view, bottom bar with
 * total distance and duration, re-organise button, toolbar.
 */
public abstract class OrderBinding extends ViewDataBinding {

  public final AppCompatButton btnReOrganise;

  public final ExpandableContentBinding layoutNoData;

  public final LinearLayout llBottomLayout;

  public final RecyclerView recyclerView;

  /**
   * No variable feeds tvTotalDistance here; only the duration is declared as one.
   */
  public final TextView tvTotalDistance;

  public final TextView tvTotalDuration;

  public final ToolbarSimpleBackBinding toolbar;

  /** The route's total duration text. */
  protected String totalDuration;

  /**
   * Arguments follow the fields' order, which is alphabetical by id apart from the toolbar at the
   * end, and each one is stored unchanged.
   */
  protected OrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReOrganise, ExpandableContentBinding layoutNoData, LinearLayout llBottomLayout,
      RecyclerView recyclerView, TextView tvTotalDistance, TextView tvTotalDuration,
      ToolbarSimpleBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReOrganise = btnReOrganise;
    this.layoutNoData = layoutNoData;
    this.llBottomLayout = llBottomLayout;
    this.recyclerView = recyclerView;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDuration = tvTotalDuration;
    this.toolbar = toolbar;
  }

  public abstract void setTotalDuration(String totalDuration);
}
