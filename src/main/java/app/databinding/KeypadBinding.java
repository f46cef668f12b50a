package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.SolarEnquiryFilterListResponse;

/**
 * Base binding for a filter panel with clear and apply buttons and four from/to pairs: dates,
 * amounts, capacities and prices.
 */
public abstract class KeypadBinding extends ViewDataBinding {

  public final AppCompatButton clearButton;

  public final AppCompatButton applyButton;

  public final EditText fromDate;

  public final EditText toDate;

  public final EditText minAmount;

  public final EditText maxAmount;

  public final EditText minCapacity;

  public final EditText maxCapacity;

  public final EditText minPrice;

  public final EditText maxPrice;

  /**
   * The filter response is the only bound variable. Subclasses set it through setFilterResponse.
   */
  protected SolarEnquiryFilterListResponse filterResponse;

  /**
   * The parameter order must match the field order: clear, apply, then each range pair with its
   * lower bound first.
   */
  protected KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton clearButton, AppCompatButton applyButton, EditText fromDate, EditText toDate,
      EditText minAmount, EditText maxAmount, EditText minCapacity, EditText maxCapacity,
      EditText minPrice, EditText maxPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.applyButton = applyButton;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.minAmount = minAmount;
    this.maxAmount = maxAmount;
    this.minCapacity = minCapacity;
    this.maxCapacity = maxCapacity;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
  }

  public abstract void setFilterResponse(SolarEnquiryFilterListResponse filterResponse);
}
