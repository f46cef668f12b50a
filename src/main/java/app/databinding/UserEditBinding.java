package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.ScheduleItem;

/**
 * Base binding for editing a user: three buttons, three inputs, an avatar and a status text.
 */
public abstract class UserEditBinding extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final AppCompatButton saveButton;

  public final AppCompatButton deleteButton;

  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final AppCompatImageView avatarImage;

  public final TextView statusText;

  /**
   * The bound variable is a ScheduleItem despite the name; it stays null until setUser is called.
   */
  protected ScheduleItem mUser;

  /**
   * The three buttons share one type and are assigned by position: cancel, save, delete.
   * Reordering them compiles but wires the wrong buttons.
   */
  protected UserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton saveButton, AppCompatButton deleteButton,
      EditText nameInput, EditText emailInput, EditText phoneInput,
      AppCompatImageView avatarImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.avatarImage = avatarImage;
    this.statusText = statusText;
  }

  /**
   * Subclasses store the item and rebind the fields.
   */
  public abstract void setUser(ScheduleItem user);
}
