package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model.SignatureModel;

/**
 * Base binding for a form row with two edit texts and two icons, bound to a SignatureModel.
 */
public abstract class TwoEditBinding extends ViewDataBinding {
  protected TwoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEdit, TextInputLayout firstLayout, EditText secondEdit,
      TextInputLayout secondLayout, ImageView firstIcon, ImageView secondIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the two edit texts and the two icons are kept as fields. The layout arguments are
    // received but not stored.
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  public final EditText firstEdit;

  public final EditText secondEdit;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  protected SignatureModel model;

  /**
   * The subclass stores the model and requests a rebind.
   */
  public abstract void setModel(SignatureModel model);
}
