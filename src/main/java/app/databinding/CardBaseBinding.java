/*
 * Abstract binding for a selectable category card. It holds the check icon, the card and the title
 * views, all fixed at construction, plus the item a subclass sets through setItem. Its generic
 * setVariable and onFieldChange both return false, so subclasses bind only through the typed
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.CommercialProductCategoryItem;

/** Binding base of a selectable product-category card (CardBinding2 binds it), from its super call and fields. */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final ImageView ivCheck;
    public final CardView card;
    public final TextView tvTitle;
    /**
     * Protected and not final, so a subclass may replace it on every setItem call.
     */
    protected CommercialProductCategoryItem item;

    protected CardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCheck, CardView card, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheck = ivCheck;
        this.card = card;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(CommercialProductCategoryItem item);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
