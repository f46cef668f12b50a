/*
 * Abstract base for a cart row binding: it keeps the two row views handed in by the subclass
 * constructor and leaves storing and applying a CartItem to setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.CartItem;

/** A cart row: the remove icon (option two) and the quantity box (option three), bound to a CartItem. */
public abstract class CartRowBinding extends ViewDataBinding {
    public final ImageView optionTwo;
    public final LinearLayout optionThree;

    /**
     * Nullable: it stays null until an implementation of setItem stores a value.
     */
    @Nullable
    protected CartItem item;

    protected CartRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView optionTwo, LinearLayout optionThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
    }

    public abstract void setItem(@Nullable CartItem item);
}
