/*
 * Declares a data-binding base for a layout with no referenced views and one ListViewModel
 * variable, which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.ListViewModel;

public abstract class SheetBinding extends ViewDataBinding {
  protected ListViewModel viewModel;

  protected SheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ListViewModel viewModel);
}
