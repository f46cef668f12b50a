/*
 * Holds a dialog header's button, image, RecyclerView and title text, and declares an abstract
 * setTitle for the title variable. The constructor keeps four of its view arguments; the
 * FrameLayout and the AppCompatTextView passed as recyclerView2 are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTitleBinding extends ViewDataBinding {

  public final AppCompatButton button;

  public final ImageView image;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, FrameLayout frameLayout, ImageView image, RecyclerView recyclerView,
      AppCompatTextView recyclerView2, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setTitle(String title);
}
