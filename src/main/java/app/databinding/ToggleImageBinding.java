/*
 * Abstract binding exposing one image view, paired with two variables, a Boolean flagOne and an
 * OrderModel selection, each with an abstract setter for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.OrderModel;

public abstract class ToggleImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected Boolean flagOne;
    protected OrderModel selection;

    protected ToggleImageBinding(Object component, View view, int rLayout, ImageView ImageView) {
        super(component, view, rLayout);
        this.imageView = ImageView;
    }

    public abstract void setFlagOne(Boolean FlagOne);

    public abstract void setSelection(OrderModel Selection);
}
