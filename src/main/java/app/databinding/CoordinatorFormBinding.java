/*
 * Abstract data-binding base for a form under a CoordinatorLayout, with title and body inputs and
 * a submit button. An implementing subclass locates the views and passes them in. The constructor
 * keeps the root layout, the button and both inputs as public final fields for screen code to read
 * and wire up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFormBinding extends ViewDataBinding{
  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText bodyInput;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatButton submitButton;

  protected CoordinatorFormBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull CoordinatorLayout rootLayout,
      @NonNull AppCompatButton submitButton, @NonNull EditText titleInput,
      @NonNull EditText bodyInput, @NonNull LinearLayout extraLayout,
      @NonNull TextView extraText) {
    // Java requires ViewDataBinding to be initialised before the fields are assigned. Each field
    // is final, so the reference set here stays for the life of the binding.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.titleInput = titleInput;
    this.bodyInput = bodyInput;
  }
}
