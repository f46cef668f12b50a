/*
 * Abstract binding for a header with a single ImageView, driven by an OrderModel set through the
 * abstract setHeader.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.OrderModel;

public abstract class ImageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * Field for the order given to setHeader. It is null until a subclass assigns it, and null is
     * an allowed value.
     */
    protected OrderModel mHeader;

    protected ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setHeader(@Nullable OrderModel Header);
}
