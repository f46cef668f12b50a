/*
 * Abstract ViewDataBinding that exposes a button, a CheckBox and a RecyclerView, and holds one
 * boxed checked value that a subclass receives through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckBoxBinding2 extends ViewDataBinding {
  public final AppCompatButton button;

  public final CheckBox checkBox;

  public final RecyclerView recycler;

  /**
   * A boxed Boolean, so besides true and false it can hold null, which the setter also allows.
   */
  protected Boolean checked;

  protected CheckBoxBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CheckBox checkBox, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.recycler = recycler;
  }

  public abstract void setChecked(@Nullable Boolean checked);
}
