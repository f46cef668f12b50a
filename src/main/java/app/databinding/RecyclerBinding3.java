/*
 * Abstract ViewDataBinding that exposes one RecyclerView and holds a Building item, which a
 * concrete subclass receives through setItem. The item starts as null and may be set to null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Building;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  public final RecyclerView recycler;

  protected Building item;

  protected RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setItem(@Nullable Building item);
}
