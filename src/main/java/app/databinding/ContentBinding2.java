/*
 * Abstract ViewDataBinding with no view fields. It holds one MenuItem2, named content, which a
 * concrete subclass receives through setContent, and null is allowed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;

public abstract class ContentBinding2 extends ViewDataBinding {
  protected MenuItem2 content;

  protected ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable MenuItem2 content);
}
