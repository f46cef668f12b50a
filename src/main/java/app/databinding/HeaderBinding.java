/*
 * Keeps the logo ImageView of an inflated header layout and a bindable title string for a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    protected HeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                            ImageView imageView, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
    }

    public final ImageView logoImage;

    /**
     * Starts as null and is protected, so only this class, its subclasses and its package can set
     * it directly.
     */
    @Bindable
    protected String title;


}
