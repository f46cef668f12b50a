/*
 * Abstract binding for an input row: an edit text inside an input layout, a check box and two
 * image views, plus a BuildingImage variable set through the abstract setModel.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model2.BuildingImage;

public abstract class EditFieldBinding extends ViewDataBinding {
  /**
   * The check box is the last parameter but is stored first; each field is matched by name, so the
   * order of the assignments has no effect.
   */
  protected EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView uncheckButton, ImageView secondIcon, TextInputLayout inputLayout, AppCompatCheckBox checkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.editText = editText;
    this.uncheckButton = uncheckButton;
    this.secondIcon = secondIcon;
    this.inputLayout = inputLayout;
  }

  public final EditText editText;

  public final ImageView uncheckButton;

  public final ImageView secondIcon;

  public final TextInputLayout inputLayout;

  public final AppCompatCheckBox checkButton;

  protected BuildingImage model;

  public abstract void setModel(BuildingImage model);
}
