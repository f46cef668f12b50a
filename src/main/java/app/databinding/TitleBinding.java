/*
 * Declares setTitle and a title field for a header; the constructor takes an ImageView but keeps
 * no view field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  protected String title;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);
}
