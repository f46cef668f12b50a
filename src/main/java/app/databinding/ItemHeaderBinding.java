/*
 * Abstract data-binding base for a list with an empty-state text, plus two bindable variables: a
 * DialogStateAdapter and a title string.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DialogStateAdapter;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  public final RecyclerView listView;

  public final TextView emptyText;

  /**
   * Holds the adapter given to setAdapter; a concrete binding can attach it to listView.
   */
  protected DialogStateAdapter adapter;

  protected String title;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.emptyText = emptyText;
  }

  public abstract void setAdapter(DialogStateAdapter adapter);

  public abstract void setTitle(String title);
}
