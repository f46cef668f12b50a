/*
 * Abstract binding for a single ImageView driven by a CheckList.ChecklistItem, set through the
 * abstract setThumbnail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model3.CheckList;

public abstract class ThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * Field for the checklist item. It is null until a subclass assigns it, and null is allowed.
     */
    protected CheckList.ChecklistItem mThumbnail;

    protected ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setThumbnail(@Nullable CheckList.ChecklistItem Thumbnail);
}
