/*
 * Holds two images and binds one nullable title string, whose abstract setter a subclass
 * implements to place the title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitledImagePairBinding extends ViewDataBinding {

    public final ImageView imageA;
    public final ImageView imageB;

    protected TitledImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageA, ImageView imageB, ImageView extraImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageA = imageA;
        this.imageB = imageB;
    }

    /**
     * Accepts null, so the subclass decides what the views show when there is no title.
     */
    public abstract void setTitle(@Nullable String value);

    @Nullable
    protected String title;
}
