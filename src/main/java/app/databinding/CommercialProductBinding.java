/*
 * Holds the product row's select button and the product to show; the subclass maps the button and
 * decides how a new product reaches the row.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model3.CommercialProductCategoryItem;

/**
 * Row of CommercialProductAdapter (row_commercial_product_item): the product and its select button.
 */
public abstract class CommercialProductBinding extends ViewDataBinding {
    public final Button selectButton;

    /**
     * Set by setProduct and null until a product is given.
     */
    protected CommercialProductCategoryItem product;

    protected CommercialProductBinding(Object bindingComponent, View root, int localFieldCount, Button selectButton) {
        super(bindingComponent, root, localFieldCount);
        this.selectButton = selectButton;
    }

    public abstract void setProduct(@Nullable CommercialProductCategoryItem product);
}
