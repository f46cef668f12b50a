/*
 * Exposes a card layout's CardView, CheckBox and label TextView as public final fields for data
 * binding. An implementing subclass finds the views and passes them to the constructor, which
 * assigns each field once after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableCardBinding extends ViewDataBinding{
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelText;

  protected CheckableCardBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull CardView cardView, @NonNull CheckBox checkBox,
      @NonNull TextView labelText) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }
}
