/*
 * Abstract binding for a list screen with an included header, a recycler and an included toolbar.
 * These are exposed as public final fields, set once by the constructor after ViewDataBinding
 * receives the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLabelsBinding extends ViewDataBinding {
  protected ListLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderIncludeBinding header, RecyclerView recycler, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public final HeaderIncludeBinding header;

  public final RecyclerView recycler;

  public final ToolbarBinding toolbar;
}
