/*
 * Concrete binding for a visit scheduling dialog that fills buttons and text fields from a
 * ScheduleItem. setModel stores the item and marks bit 0x1, invalidateAll marks 0x2, and both
 * request a rebind. executeBindings then copies and clears the flags under the lock; if either bit
 * is set, it reads the item's purpose, time and states into the views. With no item, every text is
 * null and both state checks are false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ScheduleItem;

import com.suryatechsolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ViewUtils;

public class ScheduleDialogBinding extends UserEditBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Starts with all bits set, so hasPendingBindings is true before the first pass; the
   * constructor's invalidateAll then narrows it to 0x2.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout root;

  static {
    INCLUDES = null;

    VIEWS_WITH_IDS = new SparseIntArray();
    // Only these three views are found by id, in slots 6 to 8. Slots 1 to 5 hold the views with
    // bound expressions, found by their binding tags, so the array needs nine slots.
    VIEWS_WITH_IDS.put(R.id.txt_dialog_title, 6);
    VIEWS_WITH_IDS.put(R.id.imageViewCancel, 7);
    VIEWS_WITH_IDS.put(R.id.edtSelectDate, 8);
  }

  public ScheduleDialogBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }

  private ScheduleDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (AppCompatButton) bindings[5]
        , (AppCompatButton) bindings[3]
        , (EditText) bindings[8]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[6]
        );
    this.btnAcknowledge.setTag(null);
    this.btnCompletion.setTag(null);
    this.btnSave.setTag(null);
    this.edtSelectTime.setTag(null);
    this.edtVisitType.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setModel(ScheduleItem user) {
    this.mUser = user;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and resetting under the lock means a setModel arriving during this pass sets a fresh
    // bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.model.ScheduleItem user = this.mUser;
    java.lang.String titleText = null;
    boolean userCurrentStateOne = false;
    long flagStatus0 = (dirtyFlags & 0x3L);
    java.lang.String userEmail;
    boolean userStateOne;
    java.lang.String userMobile;

    if (flagStatus0 != 0) {
      int userState;
      int userRescheduleState;
      int userCurrentState;
      if (user != null) {
        titleText = user.getPurpose();
        userState = user.getState();
        userRescheduleState = user.getRescheduleState();
        userEmail = user.getTime();
        userCurrentState = user.getCurrentState();
      } else {
        userEmail = null;
        userCurrentState = 0;
        userState = 0;
        userRescheduleState = 0;
      }
      // Only the exact value 1 counts; a state of 2 leaves btnCompletion's flag false.
      userStateOne = (userState) == (1);
      int userRescheduled;
      // Example: a rescheduleState of 1 gives userRescheduled 1, so btnSave reads Reschedule; any
      // other value, including 0 for a null item, gives Schedule.
      if (userRescheduleState == 1) {
        userRescheduled = 1;
      } else {
        userRescheduled = 0;
      }
      if (userCurrentState == 1) {
        userCurrentStateOne = true;
      }
      // records which branch each condition took
      if(flagStatus0 != 0) {
        dirtyFlags |= userStateOne ? 0x80L : 0x40L;
      }
      // These extra bits change only the local copy; the field was already cleared above, so
      // hasPendingBindings is unaffected.
      if((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= userRescheduled != 0 ? 0x8L : 0x4L;
      }
      if((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= userCurrentStateOne ? 0x20L : 0x10L;
      }
      // titleText first holds the mobile number. It is moved to userMobile before titleText is
      // reused for the label shown on btnSave.
      userMobile = titleText;
      titleText = userRescheduled != 0 ? "Reschedule" : "Schedule";
    } else {
      userMobile = null;
      userEmail = null;
      userStateOne = false;
    }
    // When neither bit is set, nothing is written, and the views keep their previous texts and
    // visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      // btnAcknowledge visibility follows the current state, and btnCompletion visibility follows the
      // state.
      ViewUtils.setVisible(this.btnAcknowledge, userCurrentStateOne);
      ViewUtils.setVisible(this.btnCompletion, userStateOne);
      TextViewBindingAdapter.setText(this.btnSave, titleText);
      // edtSelectTime shows the item's time, and edtVisitType shows its purpose, which reaches
      // here through userMobile.
      TextViewBindingAdapter.setText(this.edtSelectTime, userEmail);
      TextViewBindingAdapter.setText(this.edtVisitType, userMobile);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 rather than all bits; executeBindings treats 0x1 and 0x2 alike through the 0x3
        // mask.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
