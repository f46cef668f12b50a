/*
 * Abstract data-binding base for a coordinator-rooted panel split into header, body and footer
 * LinearLayouts, with a title and a subtitle text. It has no bindable variables, so its text and
 * layout are set on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorPanelBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public final LinearLayout headerPanel;

  public final LinearLayout bodyPanel;

  public final LinearLayout footerPanel;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The parameter order matches the field order, and each view is assigned once to a final field.
   */
  protected CoordinatorPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootLayout, LinearLayout headerPanel, LinearLayout bodyPanel,
      LinearLayout footerPanel, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerPanel = headerPanel;
    this.bodyPanel = bodyPanel;
    this.footerPanel = footerPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
