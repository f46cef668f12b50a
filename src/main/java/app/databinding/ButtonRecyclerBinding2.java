/*
 * Abstract ViewDataBinding that exposes a button, a HeaderIncludeBinding named tabs and a
 * RecyclerView. It declares no bound variables, so it only carries view references that the
 * constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding2 extends ViewDataBinding {
  public final AppCompatButton button;

  public final HeaderIncludeBinding tabs;

  public final RecyclerView recycler;

  protected ButtonRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, HeaderIncludeBinding tabs, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tabs = tabs;
    this.recycler = recycler;
  }
}
