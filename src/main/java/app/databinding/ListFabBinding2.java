/*
 * Holds a list screen with a search field, two RecyclerViews, a floating action button and a
 * toolbar include, and declares setVisible for a single Boolean variable. The constructor keeps
 * six of its arguments; the second icon and the LinearLayout container are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListFabBinding2 extends ViewDataBinding {

  public final ImageView icon;

  public final EditText searchInput;

  public final RecyclerView list;

  public final RecyclerView secondList;

  public final FloatingActionButton fab;

  public final ToolbarSimpleBackBinding toolbar;

  /**
   * A boxed Boolean, so null is possible alongside true and false.
   */
  protected Boolean visible;

  protected ListFabBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView secondIcon, EditText searchInput, LinearLayout container,
      RecyclerView list, RecyclerView secondList, FloatingActionButton fab,
      ToolbarSimpleBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.searchInput = searchInput;
    this.list = list;
    this.secondList = secondList;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  public abstract void setVisible(Boolean visible);
}
