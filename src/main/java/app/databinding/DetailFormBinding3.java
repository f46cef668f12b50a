/*
 * Abstract ViewDataBinding for a scrolling form. It exposes back and save buttons, two cards, four
 * TextInputEditText fields, three images, two RecyclerViews, a NestedScrollView, a ToolbarBinding
 * and nine TextViews. It also keeps one bound string, mapImage, for a subclass to apply, and every
 * view reference is final and set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DetailFormBinding3 extends ViewDataBinding {
  public final AppCompatButton btnBack;

  public final AppCompatButton btnSave;

  public final CardView firstCard;

  public final CardView secondCard;

  /**
   * No bound variable in this class feeds these four customer and surveyor inputs, so their text
   * is held only by the views themselves.
   */
  public final TextInputEditText edtCustomerDesignation;

  public final TextInputEditText edtCustomerName;

  public final TextInputEditText edtSurveyorDesignation;

  public final TextInputEditText edtSurveyorName;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final NestedScrollView scroll;

  /**
   * A ToolbarBinding rather than a View, so the toolbar's own views are reached through its
   * fields.
   */
  public final ToolbarBinding toolbar;

  public final TextView txtAddress;

  public final TextView txtConsumerNo;

  public final TextView thirdLabel;

  public final TextView txtCustomerEmailAddress;

  public final TextView txtCustomerMobileNumber;

  public final TextView txtCustomerName;

  public final TextView txtCustomerSignatureInfo;

  public final TextView eighthLabel;

  public final TextView txtSurveyorSignatureInfo;

  /**
   * Starts as null and is changed through the subclass's setMapImage.
   */
  protected String mapImage;

  /**
   * Many parameters share a type: two buttons, two cards, four edit texts, three images, two lists
   * and nine TextViews. Argument order in the subclass's super call alone decides which view lands
   * in which field, and a swap still compiles.
   */
  protected DetailFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnSave, CardView firstCard,
      CardView secondCard, TextInputEditText edtCustomerDesignation, TextInputEditText edtCustomerName,
      TextInputEditText edtSurveyorDesignation, TextInputEditText edtSurveyorName, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, RecyclerView firstList, RecyclerView secondList,
      NestedScrollView scroll, ToolbarBinding toolbar, TextView txtAddress, TextView txtConsumerNo,
      TextView thirdLabel, TextView txtCustomerEmailAddress, TextView txtCustomerMobileNumber, TextView txtCustomerName,
      TextView txtCustomerSignatureInfo, TextView eighthLabel, TextView txtSurveyorSignatureInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.edtCustomerDesignation = edtCustomerDesignation;
    this.edtCustomerName = edtCustomerName;
    this.edtSurveyorDesignation = edtSurveyorDesignation;
    this.edtSurveyorName = edtSurveyorName;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstList = firstList;
    this.secondList = secondList;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtConsumerNo = txtConsumerNo;
    this.thirdLabel = thirdLabel;
    this.txtCustomerEmailAddress = txtCustomerEmailAddress;
    this.txtCustomerMobileNumber = txtCustomerMobileNumber;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerSignatureInfo = txtCustomerSignatureInfo;
    this.eighthLabel = eighthLabel;
    this.txtSurveyorSignatureInfo = txtSurveyorSignatureInfo;
  }

  /**
   * Null is accepted for the mapImage.
   */
  public abstract void setMapImage(@Nullable String mapImage);
}
