/*
 * Abstract data-binding base for a form holding two checkboxes, many text fields, an image, three
 * input layouts, a list and an included toolbar binding, all kept in public final fields assigned
 * once by the constructor. It also declares three bindable variables: a milestone data object, a
 * Double amount and a Boolean checked flag. Concrete bindings implement the setters, and the
 * protected fields give them a slot for each value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model3.PaymentMilestoneResponse;

public abstract class CheckboxFormBinding extends ViewDataBinding {
  public final AppCompatButton saveButton;

  public final AppCompatCheckBox rememberCheckBox;

  public final AppCompatCheckBox termsCheckBox;

  public final EditText edtActualReceiptDate;

  public final EditText edtAmount;

  public final EditText edtDueDate;

  public final EditText edtMilestoneName;

  public final EditText edtOtherPaymentMethodName;

  public final EditText cityInput;

  public final EditText postcodeInput;

  public final EditText edtPercentage;

  public final EditText edtReceivedAmount;

  public final EditText edtReferenceNo;

  public final EditText codeInput;

  public final EditText edtSelectMilestone;

  public final EditText tagInput;

  public final EditText edtTotalReceivableAmount;

  public final EditText memoInput;

  public final ImageView photoImage;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout llRemainingAmount;

  public final RecyclerView itemList;

  /**
   * Nested binding of an included toolbar layout, so its views are reached through this object
   * rather than as fields here.
   */
  public final ToolbarSimpleBackBinding toolbarInclude;

  /**
   * Holds the milestone data object given to setTier.
   */
  protected PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData tier;

  /**
   * Boxed Double, so it can be null as well as a number; code that unboxes it must check for null
   * first or it gets a NullPointerException.
   */
  protected Double amount;

  protected Boolean checked;

  /**
   * Views are matched by position, not by name: for example the fourth EditText parameter,
   * surnameInput, becomes edtAmount. A concrete binding that passes two EditTexts in the wrong
   * order still compiles but ties the wrong views to these fields.
   */
  protected CheckboxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, AppCompatCheckBox rememberCheckBox,
      AppCompatCheckBox termsCheckBox, EditText nameInput, EditText surnameInput,
      EditText emailInput, EditText phoneInput, EditText addressInput, EditText cityInput,
      EditText postcodeInput, EditText amountInput, EditText noteInput, EditText referenceInput,
      EditText codeInput, EditText labelInput, EditText tagInput, EditText linkInput,
      EditText memoInput, ImageView photoImage, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, RecyclerView itemList,
      ToolbarSimpleBackBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rememberCheckBox = rememberCheckBox;
    this.termsCheckBox = termsCheckBox;
    // The edt* fields take parameters with other names: nameInput, surnameInput, emailInput,
    // phoneInput and addressInput fill the receipt-date, amount, due-date, milestone-name and
    // other-payment-method fields.
    this.edtActualReceiptDate = nameInput;
    this.edtAmount = surnameInput;
    this.edtDueDate = emailInput;
    this.edtMilestoneName = phoneInput;
    this.edtOtherPaymentMethodName = addressInput;
    this.cityInput = cityInput;
    this.postcodeInput = postcodeInput;
    // amountInput goes to edtPercentage, noteInput to edtReceivedAmount and referenceInput to
    // edtReferenceNo.
    this.edtPercentage = amountInput;
    this.edtReceivedAmount = noteInput;
    this.edtReferenceNo = referenceInput;
    this.codeInput = codeInput;
    this.edtSelectMilestone = labelInput;
    this.tagInput = tagInput;
    this.edtTotalReceivableAmount = linkInput;
    this.memoInput = memoInput;
    this.photoImage = photoImage;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    // The phoneLayout parameter is stored as llRemainingAmount.
    this.llRemainingAmount = phoneLayout;
    this.itemList = itemList;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Takes a Boolean, so null is a third value besides true and false.
   */
  public abstract void setChecked(Boolean checked);

  public abstract void setTier(PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData tier);

  public abstract void setAmount(Double amount);
}
