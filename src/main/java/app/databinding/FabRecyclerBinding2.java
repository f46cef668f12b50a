/*
 * Abstract ViewDataBinding that exposes a RecyclerView and a ToolbarBinding named header. It has
 * no bound variables, so it only holds those two references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding2 extends ViewDataBinding {
  public final RecyclerView recycler;

  public final ToolbarBinding header;

  protected FabRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recycler, ToolbarBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.header = header;
  }
}
