/*
 * Declares the data-binding base for a layout holding one ImageView and a FilterOption variable;
 * subclasses implement setViewModel to supply the FilterOption the layout binds to.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public abstract class ImageSheetBinding extends ViewDataBinding {
  public final ImageView imageView;

  protected FilterOption viewModel;

  protected ImageSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(FilterOption viewModel);
}
