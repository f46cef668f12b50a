/*
 * Abstract data-binding base for a small form under a CoordinatorLayout, with name and code inputs
 * and one action Button. An implementing subclass passes the views in, and the constructor keeps
 * them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleFormBinding extends ViewDataBinding{
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button actionButton;

  /**
   * The two EditTexts are adjacent parameters of one type, so swapping them compiles but binds
   * them the wrong way round.
   */
  protected SimpleFormBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull CoordinatorLayout rootLayout, @NonNull Button actionButton,
      @NonNull EditText nameInput, @NonNull EditText codeInput) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
  }
}
