package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Route preview map (activity_selected_route_map): the total distance text (map is a fragment).
 */
public abstract class TextBinding extends ViewDataBinding {
  public final TextView textViewTotalDistance;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewTotalDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTotalDistance = textViewTotalDistance;
  }
}
