/*
 * Abstract binding for a single ImageView tied to an OrderModel; it keeps the image reference and
 * leaves setOrder, and so how the order reaches the image, to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.OrderModel;

public abstract class OrderImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected OrderModel order;

    protected OrderImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setOrder(OrderModel order);
}
