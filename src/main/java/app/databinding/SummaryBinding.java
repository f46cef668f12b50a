/*
 * Concrete binding that shows a LastComment in four TextViews under a coordinator root.
 * setSettings stores the comment and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * takes and clears the flags under the lock; when either bit is set, it writes the comment's
 * message, author, IP address and created time into the views, or null into all four when no
 * comment is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.LastComment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryBinding extends SettingsBinding2 {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private long dirtyFlags = -1L;

  /**
   * Receives the comment's message; amount, balance and status below receive its author, IP
   * address and created time.
   */
  private final TextView dueDate;

  private final TextView amount;

  private final TextView balance;

  private final TextView status;

  static {
    INCLUDES = null;

    // With no id table, every view is found through its binding tag: the root in slot 0 and the
    // four texts in slots 1 to 4.
    VIEWS_WITH_IDS = null;
  }

  public SummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        );
    this.root.setTag(null);
    this.dueDate = (TextView) bindings[1];
    // Clearing each tag once the view is read leaves the views untagged after mapping is done.
    this.dueDate.setTag(null);
    this.amount = (TextView) bindings[2];
    this.amount.setTag(null);
    this.balance = (TextView) bindings[3];
    this.balance.setTag(null);
    this.status = (TextView) bindings[4];
    this.status.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSettings(LastComment settings) {
    this.mSettings = settings;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and clearing them together means a setSettings during the pass starts a new
    // pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String settingsMessage = null;
    java.lang.String settingsCreated = null;
    java.lang.String settingsIpAddress = null;
    java.lang.String settingsCommentBy = null;
    app.model.LastComment settings = this.mSettings;
    long flagStatus0;

    flagStatus0 = (dirtyFlags & 0x3L);
    if (flagStatus0 != 0) {
      if (settings != null) {
        settingsMessage = settings.getMessage();
        settingsCreated = settings.getCreated();
        settingsIpAddress = settings.getIpAddress();
        settingsCommentBy = settings.getCommentBy();
      }
    }
    // When no bit is set, the texts are left as they are.
    if (flagStatus0 != 0) {
      TextViewBindingAdapter.setText(this.dueDate, settingsMessage);
      TextViewBindingAdapter.setText(this.amount, settingsCommentBy);
      TextViewBindingAdapter.setText(this.balance, settingsIpAddress);
      TextViewBindingAdapter.setText(this.status, settingsCreated);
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
