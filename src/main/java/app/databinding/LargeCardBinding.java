/*
 * Abstract binding for a follow-up form inside a card, bound to a FollowUpDetail variable. It
 * holds three buttons, six edit texts, two labels, an icon, a recycler, a switch, an input layout
 * and an included toolbar. The constructor forwards the root and local field count to
 * ViewDataBinding, then stores every view in a public final field, so screens can reach each one
 * directly. setModel is abstract, and the protected model field is where a subclass can keep the
 * value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import app.model.FollowUpDetail;

public abstract class LargeCardBinding extends ViewDataBinding {
  /**
   * sixthEdit comes after the two labels in the parameter list, so callers must pass views in
   * exactly this order. Swapping two EditText arguments would compile but wire the wrong fields.
   */
  protected LargeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
      CardView cardView, EditText firstEdit, EditText secondEdit, EditText thirdEdit,
      EditText fourthEdit, EditText fifthEdit, TextView firstLabel, TextView secondLabel,
      EditText sixthEdit, ImageView icon, RecyclerView recycler, SwitchMaterial toggle,
      TextInputLayout inputLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.cardView = cardView;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.fourthEdit = fourthEdit;
    this.fifthEdit = fifthEdit;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.sixthEdit = sixthEdit;
    this.icon = icon;
    this.recycler = recycler;
    this.toggle = toggle;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  public final CardView cardView;

  public final EditText firstEdit;

  public final EditText secondEdit;

  public final EditText thirdEdit;

  public final EditText fourthEdit;

  public final EditText fifthEdit;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final EditText sixthEdit;

  public final ImageView icon;

  public final RecyclerView recycler;

  public final SwitchMaterial toggle;

  public final TextInputLayout inputLayout;

  /**
   * The toolbar is an included layout, so its views are reached through this nested binding rather
   * than directly.
   */
  public final ToolbarBinding toolbar;

  protected FollowUpDetail model;

  public abstract void setModel(FollowUpDetail model);
}
