/*
 * Binds one payment milestone model to a single image. A subclass fills the image through the
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.PaymentMileStone;

public abstract class SingleImageBinding extends ViewDataBinding {

    public final ImageView image;

    protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * The model is nullable, so the subclass decides what the image shows when nothing is bound.
     */
    public abstract void setModel(@Nullable PaymentMileStone value);

    @Nullable
    protected PaymentMileStone model;
}
