package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.CommercialProductCategoryItem;

/**
 * Row of the commercial product list (row_commercial_product_item): the check mark of a selected
 * product, the card that selects it and its item code. The Impl is CardBinding2.
 */
public abstract class CommercialProductBinding extends ViewDataBinding {
    public final ImageView ivCheck;
    public final CardView selectButton;
    public final TextView tvTitle;
    protected CommercialProductCategoryItem product;

    protected CommercialProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCheck, CardView selectButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.selectButton = selectButton;
        this.tvTitle = tvTitle;
    }

    public abstract void setProduct(CommercialProductCategoryItem product);
}
