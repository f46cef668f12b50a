/*
 * Holds a genset entry card with hourInput, kvaInput and a remove button, and declares setDetail
 * for the GensetDetail variable held in detail. The constructor stores the four views as given.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.GensetDetail;

public abstract class SearchBinding2 extends ViewDataBinding {

  public final EditText hourInput;

  public final EditText kvaInput;

  public final ImageView removeButton;

  public final CardView card;

  protected GensetDetail detail;

  protected SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText hourInput, EditText kvaInput, ImageView removeButton, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourInput = hourInput;
    this.kvaInput = kvaInput;
    this.removeButton = removeButton;
    this.card = card;
  }

  public abstract void setDetail(GensetDetail detail);
}
