package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.util.ViewUtils;

/**
 * Concrete binding that shows or hides its root layout according to the expanded variable.
 */
public class HintTextBinding extends ExpandableContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the view with this id to slot 1 of the bindings array, which the private constructor
    // casts to TextView.
    sViewsWithIds.put(R.id.textView, 1);
  }

  /* flag mapping
      flag 0 (0x1L): expanded
      flag 1 (0x2L): null
    flag mapping end*/
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public HintTextBinding(DataBindingComponent bindingComponent, View root) {
    // Two binding slots: slot 0 for the root layout and slot 1 for the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[1]
      );
    // Clears the tag that mapBindings used to find the view.
    this.root.setTag(null);
    setRootTag(root);
    // Sets every dirty bit and requests a bind, so the first pass applies the initial expanded
    // state.
    invalidateAll();
  }

  @Override
  public void setExpanded(boolean Expanded) {
      // The value is written before the flag is set, so the next bind reads the new value.
      this.expanded = Expanded;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // binding id of the expanded variable
      notifyPropertyChanged(145);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean expanded = this.expanded;
    // Mask 0x3 covers both bits, so a change to expanded or a full rebind (bit 1, set by invalidateAll)
    // updates visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setVisible(this.root, expanded);
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Replaces all flags with bit 1 only, the full rebind bit, which executeBindings() treats the same as
          // a change to expanded.
          mDirtyFlags = 0x2L;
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
