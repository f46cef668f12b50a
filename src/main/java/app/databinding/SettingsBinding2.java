/*
 * Exposes a CoordinatorLayout root and one LastComment variable, mSettings, which a concrete
 * subclass sets through setSettings and applies to the layout.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.model.LastComment;

public abstract class SettingsBinding2 extends ViewDataBinding {
  public final CoordinatorLayout root;

  protected LastComment mSettings;

  protected SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setSettings(LastComment settings);
}
