/*
 * Binds a Milestone and a barcode string to a layout holding a container, a barcode TextView, a
 * name view and two ImageViews. setMilestone, setBarcode and invalidateAll set dirty bits 0x1, 0x2
 * and 0x4 under the object's lock. executeBindings takes and clears the bits, then rewrites the
 * barcode text when bit 0x2 or 0x4 is set and the name text when bit 0x1 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.Milestone;

import com.suryatechsolar.app.R;

public class InspectionBinding extends InspectionBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedBinding = null;

  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // mapBindings uses this map to place the views with ids ivIsInspected and ivBarcodeImage at
    // slots 3 and 4 of the bindings array.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivIsInspected, 3);
    viewIds.put(R.id.ivBarcodeImage, 4);
  }

  // views
  @NonNull
  private final LinearLayout container;

  @NonNull
  private final TextView barcodeText;

  private long dirtyFlags;

  public InspectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are needed because the highest slot used is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedBinding, viewIds));
  }
  private InspectionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    // The -1 is overwritten by invalidateAll at the end of the constructor, so the first pass sees
    // only 0x4, which passes both the 0x5 and 0x6 masks.
    this.dirtyFlags = -1;
    this.container = (LinearLayout) bindings[0];
    // Tags used while mapping views are cleared once the views are held in fields.
    this.container.setTag(null);
    this.barcodeText = (TextView) bindings[1];
    this.barcodeText.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setMilestone(@Nullable Milestone milestone) {
    this.milestone = milestone;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  public void setBarcode(@Nullable String barcode) {
    this.barcode = barcode;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are snapshotted and zeroed under the lock. A setter that runs during this pass
    // therefore sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Milestone milestone = this.milestone;
    String barcode = this.barcode;
    boolean milestoneNameEmpty = false;
    String javaLangStringNameViewAndroidStringMilestoneName = null;

    long j0 = dirtyFlags & 0x5L;
    String milestoneName;
    if (j0 != 0) {
        // read milestone.name
        milestoneName = milestone != null ? milestone.getName() : null;
        // A null name leaves milestoneNameEmpty false, so null, not "", is passed to setText for
        // the name view.
        if (milestoneName != null) {
          milestoneNameEmpty = milestoneName.isEmpty();
        }
        if (j0 != 0) {
          // marks which branch of the empty-name choice is taken
          dirtyFlags |= milestoneNameEmpty ? 0x10L : 0x8L;
        }
    } else {
        milestoneName = null;
    }
    // For example, after setBarcode alone the flags are 0x2. Then 0x2 & 0x6 is nonzero and 0x2 &
    // 0x5 is zero, so only the barcode text is rewritten.
    long barcodeChanged = dirtyFlags & 0x6L;
    long milestoneChanged = dirtyFlags & 0x5L;
    if (milestoneChanged != 0) {
        // an empty name is shown as ""
        javaLangStringNameViewAndroidStringMilestoneName = milestoneNameEmpty ? "" : milestoneName;
    }
    if (barcodeChanged != 0) {
      TextViewBindingAdapter.setText(this.barcodeText, barcode);
    }
    if (milestoneChanged != 0) {
      TextViewBindingAdapter.setText(this.nameView, javaLangStringNameViewAndroidStringMilestoneName);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
