/*
 * Holds the views of a form: a button, a FAB, a RecyclerView, a TextView and an included binding
 * kept in footer. It carries three variables, two Booleans and a String title, and each is written
 * only through its abstract setter; the concrete subclass decides how they reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabFormBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final FloatingActionButton fab;

  public final RecyclerView list;

  public final ToolbarSimpleBackBinding footer;

  public final TextView label;

  protected Boolean mIsEnabled;

  protected Boolean mIsVisible;

  protected String mTitle;

  protected FabFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, FloatingActionButton fab, RecyclerView list,
      ToolbarSimpleBackBinding footer, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.fab = fab;
    this.list = list;
    this.footer = footer;
    this.label = label;
  }

  public abstract void setIsEnabled(Boolean isEnabled);

  public abstract void setIsVisible(Boolean isVisible);

  /**
   * The title text is held in mTitle, and the subclass supplies how it is applied.
   */
  public abstract void setTitle(String title);
}
