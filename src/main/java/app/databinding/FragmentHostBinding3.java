/*
 * Holds a screen made of a toolbar include and a fragment container; only the toolbar binding is
 * kept, and the container argument is not stored in a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding3 extends ViewDataBinding {

  public final ToolbarSimpleBackBinding toolbar;

  protected FragmentHostBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ToolbarSimpleBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
