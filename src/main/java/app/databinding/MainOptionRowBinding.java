/*
 * Declares the views of a main option row (an image, a container and a label) and the cart item it
 * shows, and leaves the item setter to a subclass. The views are fixed at construction, while the
 * item changes through setItem. The by-id variable route and the field-change callbacks are closed
 * off because they always return false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.CartItem2;

/**
 * Binding of a filter's main option row (row_common_main_option, Impl ImageLabelBinding): the
 * option's label, a mark when it has a value, and the active background.
 */
public abstract class MainOptionRowBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout containerLayout;
    public final TextView textView;

    /**
     * Protected so the subclass's setItem can store it. Nothing at this level guards against null.
     */
    protected CartItem2 item;

    protected MainOptionRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                                   LinearLayout containerLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.textView = textView;
    }

    public abstract void setItem(CartItem2 item);

    // Its Impl binds no variables by id (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
