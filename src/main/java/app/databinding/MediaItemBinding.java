/*
 * Declares the two image views of a media row and the path the subclass turns into the shown
 * image. The subclass fills the views from the layout and binds the path on each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a media row (row_media_item): the picked image or file at the bound path, and a
 * remove button that the adapters show where media may be removed.
 */
public abstract class MediaItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView removeButton;

    /**
     * Written by setMediaPath and read on each bind pass.
     */
    protected String mediaPath;

    protected MediaItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                               ImageView removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.removeButton = removeButton;
    }

    public abstract void setMediaPath(String mediaPath);
}
