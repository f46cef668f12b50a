package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InspectionData;

/**
 * Base binding for an inspection filter screen with four inputs, two icons, twelve radio options,
 * two lists and an included toolbar.
 */
public abstract class FilterPanelBinding extends ViewDataBinding {

  public final AppCompatButton submitButton;

  public final EditText nameInput;

  public final EditText fromInput;

  public final EditText toInput;

  public final EditText searchInput;

  public final ImageView clearIcon;

  public final ImageView searchIcon;

  public final AppCompatRadioButton option1;

  public final AppCompatRadioButton option2;

  public final AppCompatRadioButton option3;

  public final AppCompatRadioButton option4;

  public final AppCompatRadioButton option5;

  public final AppCompatRadioButton option6;

  public final AppCompatRadioButton option7;

  public final AppCompatRadioButton option8;

  public final AppCompatRadioButton option9;

  public final AppCompatRadioButton option10;

  public final AppCompatRadioButton option11;

  public final AppCompatRadioButton option12;

  public final RecyclerView listA;

  public final RecyclerView listB;

  /**
   * The toolbar is a nested binding with its own dirty state, separate from this binding's state.
   */
  public final ToolbarSimpleBackBinding toolbar;

  /**
   * InspectionData is the only bound variable. Subclasses must store it and request a rebind in
   * setInspection.
   */
  protected InspectionData inspection;

  /**
   * The constructor stores every argument in the field of the same name. The twelve options are
   * matched by position, so any reordering in a subclass call would silently swap the radio
   * buttons.
   */
  protected FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, EditText nameInput, EditText fromInput, EditText toInput,
      EditText searchInput, ImageView clearIcon, ImageView searchIcon,
      AppCompatRadioButton option1, AppCompatRadioButton option2, AppCompatRadioButton option3,
      AppCompatRadioButton option4, AppCompatRadioButton option5, AppCompatRadioButton option6,
      AppCompatRadioButton option7, AppCompatRadioButton option8, AppCompatRadioButton option9,
      AppCompatRadioButton option10, AppCompatRadioButton option11, AppCompatRadioButton option12,
      RecyclerView listA, RecyclerView listB, ToolbarSimpleBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.fromInput = fromInput;
    this.toInput = toInput;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.option9 = option9;
    this.option10 = option10;
    this.option11 = option11;
    this.option12 = option12;
    this.listA = listA;
    this.listB = listB;
    this.toolbar = toolbar;
  }

  public abstract void setInspection(InspectionData inspection);
}
