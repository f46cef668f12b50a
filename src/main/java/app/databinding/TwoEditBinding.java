/*
 * Abstract binding for a signature entry, bound to a SignatureModel variable. It holds a name
 * input and a designation input, each inside an input layout, plus two image views. The
 * constructor keeps the two edit texts and two image views in public final fields, and setModel is
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model.SignatureModel;

public abstract class TwoEditBinding extends ViewDataBinding {
  protected TwoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText designationInput, TextInputLayout firstLayout, EditText nameInput,
      TextInputLayout secondLayout, ImageView actionView, ImageView toggleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designationInput = designationInput;
    this.nameInput = nameInput;
    this.actionView = actionView;
    this.toggleView = toggleView;
  }

  public final EditText designationInput;

  public final EditText nameInput;

  public final ImageView actionView;

  public final ImageView toggleView;

  protected SignatureModel model;

  public abstract void setModel(SignatureModel model);
}
