/*
 * Holds the views of a large form layout. A concrete subclass passes the protected constructor a
 * button, twenty EditText inputs, nine ImageViews, two radio buttons, nine RecyclerViews and an
 * included footer binding, and each is kept in a public final field. Two variables feed the
 * layout's expressions: a Boolean selection flag and an OrderModel.OrderItem, each changed only
 * through its abstract setter. Callers read and write the inputs directly through the fields, so
 * the binding holds no form state beyond these two variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.OrderModel;

public abstract class ImageGridBinding extends ViewDataBinding {
  public final AppCompatButton button;

  /**
   * This is the first of twenty inputs, input1 to input20. Every input shares the EditText type,
   * so if two constructor arguments are swapped the code still compiles and the field silently
   * refers to the wrong view.
   */
  public final EditText input1;

  public final EditText input2;

  public final EditText input3;

  public final EditText input4;

  public final EditText input5;

  public final EditText input6;

  public final EditText input7;

  public final EditText input8;

  public final EditText input9;

  public final EditText input10;

  public final EditText input11;

  public final EditText input12;

  public final EditText input13;

  public final EditText input14;

  public final EditText input15;

  public final EditText input16;

  public final EditText input17;

  public final EditText input18;

  public final EditText input19;

  public final EditText input20;

  /**
   * Nine image views, image1 to image9, follow the inputs in the constructor's parameter list.
   */
  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final ImageView image5;

  public final ImageView image6;

  public final ImageView image7;

  public final ImageView image8;

  public final ImageView image9;

  public final AppCompatRadioButton option1;

  public final AppCompatRadioButton option2;

  /**
   * Nine RecyclerViews, list1 to list9; nothing in this class sets an adapter or a layout manager
   * on them.
   */
  public final RecyclerView list1;

  public final RecyclerView list2;

  public final RecyclerView list3;

  public final RecyclerView list4;

  public final RecyclerView list5;

  public final RecyclerView list6;

  public final RecyclerView list7;

  public final RecyclerView list8;

  public final RecyclerView list9;

  public final ToolbarSimpleBackBinding footer;

  protected Boolean mIsSelected;

  /**
   * The item model bound into the layout, a nested type of OrderModel, is replaced only through
   * setOrderItem.
   */
  protected OrderModel.OrderItem mOrderItem;

  protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, EditText input1, EditText input2, EditText input3, EditText input4,
      EditText input5, EditText input6, EditText input7, EditText input8, EditText input9,
      EditText input10, EditText input11, EditText input12, EditText input13, EditText input14,
      EditText input15, EditText input16, EditText input17, EditText input18, EditText input19,
      EditText input20, ImageView image1, ImageView image2, ImageView image3, ImageView image4,
      ImageView image5, ImageView image6, ImageView image7, ImageView image8, ImageView image9,
      AppCompatRadioButton option1, AppCompatRadioButton option2, RecyclerView list1,
      RecyclerView list2, RecyclerView list3, RecyclerView list4, RecyclerView list5,
      RecyclerView list6, RecyclerView list7, RecyclerView list8, RecyclerView list9,
      ToolbarSimpleBackBinding footer) {
    // ViewDataBinding gets the component, the root view and the count of observed local fields
    // before any view field is assigned; every final field must then be set in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.input13 = input13;
    this.input14 = input14;
    this.input15 = input15;
    this.input16 = input16;
    this.input17 = input17;
    this.input18 = input18;
    this.input19 = input19;
    this.input20 = input20;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.option1 = option1;
    this.option2 = option2;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.list5 = list5;
    this.list6 = list6;
    this.list7 = list7;
    this.list8 = list8;
    this.list9 = list9;
    this.footer = footer;
  }

  /**
   * Both setters are abstract, so how each value reaches the views, and when a rebind is
   * requested, is left to the concrete subclass.
   */
  public abstract void setIsSelected(Boolean isSelected);

  public abstract void setOrderItem(OrderModel.OrderItem orderItem);
}
