package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.ScheduleItem;

/**
 * Schedule-visit dialog (dialog_schedule_visit; concrete ScheduleDialogBinding): title, close icon (btnCancel), visit type,
 * date and time, acknowledge / complete / save ("Schedule" or "Reschedule") buttons; the model is the visit.
 */
public abstract class UserEditBinding extends ViewDataBinding {
  public final AppCompatButton btnAcknowledge;

  public final AppCompatButton btnCompletion;

  public final AppCompatButton btnSave;

  public final EditText edtSelectDate;

  public final EditText edtSelectTime;

  public final EditText edtVisitType;

  public final AppCompatImageView btnCancel;

  public final TextView tvTitle;

  /**
   * The bound variable is a ScheduleItem despite the name; it stays null until setModel is called.
   */
  protected ScheduleItem mUser;

  /**
   * Order = ScheduleDialogBinding's slots (alphabetical by id).
   */
  protected UserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAcknowledge, AppCompatButton btnCompletion, AppCompatButton btnSave,
      EditText edtSelectDate, EditText edtSelectTime, EditText edtVisitType,
      AppCompatImageView btnCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcknowledge = btnAcknowledge;
    this.btnCompletion = btnCompletion;
    this.btnSave = btnSave;
    this.edtSelectDate = edtSelectDate;
    this.edtSelectTime = edtSelectTime;
    this.edtVisitType = edtVisitType;
    this.btnCancel = btnCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the item and rebind the fields.
   */
  public abstract void setModel(ScheduleItem user);
}
