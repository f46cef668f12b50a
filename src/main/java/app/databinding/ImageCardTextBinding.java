/*
 * Abstract data-binding base for a filter option tile made of an image, a card and a text label,
 * with setItem left to a subclass to bind a FilterOption to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public abstract class ImageCardTextBinding extends ViewDataBinding {
    public final ImageView image;
    public final CardView card;
    public final TextView label;
    /**
     * Protected so the implementing subclass can read it when binding.
     */
    protected FilterOption item;

    protected ImageCardTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, CardView card, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.card = card;
        this.label = label;
    }

    public abstract void setItem(FilterOption item);
}
