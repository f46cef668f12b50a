/*
 * Holds the two views of the load-more bar, the outer LinearLayout and the ProgressBar inside it,
 * both stored as handed over by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Binding for layout/layout_load_more_progress_bar: the bar at the foot of a list shown while
 * the next page loads.
 */
public abstract class BottomBarBinding extends ContentIncludeBinding {
  /**
   * The Impl passes the root view here, so this field is the whole bar.
   */
  public final LinearLayout progressLayout;

  public final ProgressBar progressBar;

  protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout progressLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
  }
}
