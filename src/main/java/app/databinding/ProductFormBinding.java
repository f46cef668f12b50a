/*
 * Keeps one piece of state, mProduct, a ProjectListFilterResponse variable for the layout's
 * expressions. The protected constructor takes two buttons and sixteen EditText inputs from the
 * concrete subclass and forwards only the component, the root and the field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.ProjectListFilterResponse;

public abstract class ProductFormBinding extends ViewDataBinding {
  protected ProjectListFilterResponse mProduct;

  protected ProductFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatButton button1, EditText input, EditText input1,
      EditText input2, EditText input3, EditText input4, EditText input5, EditText input6,
      EditText input7, EditText input8, EditText input9, EditText input10, EditText input11,
      EditText input12, EditText input13, EditText input14, EditText input15) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
