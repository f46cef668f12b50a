/*
 * Abstract binding for a card item that shows an icon and a caption inside a CardView, with the
 * CommercialProductCategory to display set through the abstract setCard.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.CommercialProductCategory;

public abstract class CardItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CardView container;
    @NonNull
    public final TextView caption;
    /**
     * Category passed to setCard. Nothing here assigns it, so it stays null until a subclass does.
     */
    protected CommercialProductCategory mCard;

    /**
     * Views arrive in the order icon, container, caption and are stored unchanged.
     */
    protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , CardView container
        , TextView caption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.caption = caption;
    }
    public abstract void setCard(@Nullable CommercialProductCategory Card);
}
