/*
 * Binds a CommercialProductCategoryItem to a card. setItem sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2, both under the object's lock. executeBindings then takes and clears those bits,
 * shows the check icon from the item's selected flag and puts the item code in the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model3.CommercialProductCategoryItem;
import app.util.ViewUtils;

public class CardBinding2 extends CardBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedBinding = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  private long dirtyFlags;

  public CardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views into an array, with no included layouts and no id map. The
    // private constructor then casts slot 2 to the image, slot 0 to the card and slot 1 to the
    // title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedBinding, viewIds));
  }
  private CardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CardView) bindings[0]
        , (TextView) bindings[1]
        );
    // The -1 is replaced by invalidateAll at the end of the constructor, so the first pass runs
    // with only the full-rebind bit 0x2.
    this.dirtyFlags = -1;
    this.ivCheck.setTag(null);
    this.card.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable CommercialProductCategoryItem item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CommercialProductCategoryItem item = this.item;

    // Either bit passes the 0x3 mask. For example, flags of 0x1 after setItem give 0x1 & 0x3 =
    // 0x1. A null item then passes false to ViewUtils.setVisible and null to setText.
    long j0 = dirtyFlags & 0x3L;
    boolean selected = false;
    String itemItemCode = null;
    if (j0 != 0) {

        // read item.selected
        selected = item != null ? item.getSelected() : false;
        // read item.itemCode
        itemItemCode = item != null ? item.getItemCode() : null;
    }
    if((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setVisible(this.ivCheck, selected);
      TextViewBindingAdapter.setText(this.tvTitle, itemItemCode);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
