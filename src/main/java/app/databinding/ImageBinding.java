/*
 * Abstract binding exposing one image view, with a protected ApplicationItem data field and an
 * abstract setImageData for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.ApplicationItem;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected ApplicationItem data;

    protected ImageBinding(Object component, View view, int rLayout, ImageView ImageView) {
        super(component, view, rLayout);
        this.imageView = ImageView;
    }

    public abstract void setImageData(ApplicationItem ImageData);
}
