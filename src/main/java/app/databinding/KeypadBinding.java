package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.SolarEnquiryFilterListResponse;

/**
 * Solar enquiry filter form (activity_filter_solar_enquiry_on_result; concrete FilterBinding): apply/clear buttons and the
 * filter fields; the filter response shows the admin-only assign field.
 */
public abstract class KeypadBinding extends ViewDataBinding {

  public final AppCompatButton btnApplyFilter;

  public final AppCompatButton btnClearFilter;

  public final EditText edtAssignTo;

  public final EditText edtCategory;

  public final EditText edtCoWorker;

  public final EditText edtFollowUp;

  public final EditText edtMaxCapacity;

  public final EditText edtMinCapacity;

  public final EditText edtPriority;

  public final EditText edtStatus;

  /**
   * The filter response is the only bound variable. Subclasses set it through setFilter.
   */
  protected SolarEnquiryFilterListResponse filterModel;

  /**
   * Order = FilterBinding's slots (alphabetical by id).
   */
  protected KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApplyFilter, AppCompatButton btnClearFilter, EditText edtAssignTo, EditText edtCategory,
      EditText edtCoWorker, EditText edtFollowUp, EditText edtMaxCapacity, EditText edtMinCapacity,
      EditText edtPriority, EditText edtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.edtAssignTo = edtAssignTo;
    this.edtCategory = edtCategory;
    this.edtCoWorker = edtCoWorker;
    this.edtFollowUp = edtFollowUp;
    this.edtMaxCapacity = edtMaxCapacity;
    this.edtMinCapacity = edtMinCapacity;
    this.edtPriority = edtPriority;
    this.edtStatus = edtStatus;
  }

  public abstract void setFilter(SolarEnquiryFilterListResponse filterModel);
}
