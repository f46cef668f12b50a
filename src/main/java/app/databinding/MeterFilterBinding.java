/*
 * Concrete binding for a meter payment filter panel: a radio group with all, paid and not-paid
 * options, and a submit button. No variables are bound, so executeBindings only clears the flag.
 * The constructor maps the view tree, hands the views to RadioPanelBinding and calls invalidateAll
 * to schedule that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class MeterFilterBinding extends RadioPanelBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private long dirtyFlags = -1L;

  static {
    INCLUDES = null;

    VIEWS_WITH_IDS = new SparseIntArray();
    // Each id maps to a slot in the array built by mapBindings; slot 0 is the root, so the array
    // needs six slots.
    VIEWS_WITH_IDS.put(R.id.rgCommonMeter, 1);
    VIEWS_WITH_IDS.put(R.id.radioAll, 2);
    VIEWS_WITH_IDS.put(R.id.radioPaid, 3);
    VIEWS_WITH_IDS.put(R.id.radioNotPaid, 4);
    VIEWS_WITH_IDS.put(R.id.buttonSubmit, 5);
  }

  public MeterFilterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private MeterFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order the superclass constructor takes them, not slot order: submit
    // button (5), then all (2), not paid (4), paid (3) and the group (1).
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (Button) bindings[5]
        , (AppCompatRadioButton) bindings[2]
        , (AppCompatRadioButton) bindings[4]
        , (AppCompatRadioButton) bindings[3]
        , (RadioGroup) bindings[1]
        );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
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
        dirtyFlags = 1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations collapse into
    // one pass.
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
