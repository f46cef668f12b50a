/*
 * Holds a preview ImageView and a bindable CoWorker that a concrete subclass sets through
 * setListItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.CoWorker;

public abstract class ListItemBinding3 extends ViewDataBinding {
    protected ListItemBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                               ImageView imagePreview) {
        super(bindingComponent, root, localFieldCount);
        this.imagePreview = imagePreview;
    }

    public final ImageView imagePreview;

    /**
     * Protected and initially null; setListItem accepts null as well.
     */
    @Bindable
    protected CoWorker listItem;

    public abstract void setListItem(@Nullable CoWorker listItem);
}
