/*
 * Fills a marketplace product row from a CartItem: the product image, name and price. Unlike its
 * siblings, this binding keeps its own private references to the three views, taken from the slots
 * mapBindings returns, and calls the parent constructor with no views. setDataModel stores the
 * item, marks bit 1 and requests a rebind. executeBindings then takes a snapshot of the flags,
 * clears them and passes the item's values to the ViewUtils helpers. Nothing observable is
 * tracked, so later changes inside the CartItem only show after another setter call or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.CartItem;
import android.widget.ImageView;
import android.widget.TextView;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_e_market_place_product_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ItemDataBindingImpl extends ItemDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewProduct, 1);
        sViewsWithIds.put(R.id.textViewProductName, 2);
        sViewsWithIds.put(R.id.textViewPrice, 3);
    }

    private final ViewDataBinding[] mIncludes;
    private final ImageView imageViewProduct;
    private final TextView textViewProductName;
    private final TextView textViewPrice;
    /**
     * The initial -1 masked with 3 in executeBindings gives 3, so the first pass binds as soon as
     * a model is present.
     */
    private long mDirtyFlags = -1L;

    public ItemDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes no field of the model for changes.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        imageViewProduct = (ImageView) bindings[1];
        textViewProductName = (TextView) bindings[2];
        textViewPrice = (TextView) bindings[3];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDataModel(CartItem dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers bits 1 and 2, but setDataModel and invalidateAll only ever set bit 1; for
        // example, flags 1 & 3 = 1 passes. A null model leaves the views as they were.
        if ((dirtyFlags & 3L) != 0 && dataModel != null) {
            ViewUtils.loadImage(imageViewProduct, dataModel.getImageUrl());
            ViewUtils.setText(textViewProductName, dataModel.getProductName());
            ViewUtils.setText(textViewPrice, dataModel.getPrice());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
