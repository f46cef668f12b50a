/*
 * Holds two images bound to one image-pair model. A subclass implementation of the abstract setter
 * fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.ImagePairModel;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView imageA;
    public final ImageView imageB;

    /**
     * imageA and imageB are the same type, so only argument position decides which view each field
     * holds.
     */
    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageA, ImageView imageB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageA = imageA;
        this.imageB = imageB;
    }

    public abstract void setModel(@Nullable ImagePairModel value);

    @Nullable
    protected ImagePairModel model;
}
