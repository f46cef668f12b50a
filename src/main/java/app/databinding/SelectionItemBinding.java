/*
 * Holds one ImageView, stored as checkImage, and a bindable BusinessDeveloper.Assignee that a
 * concrete subclass sets through setSelectedItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionItemBinding extends ViewDataBinding {

    protected SelectionItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView checkImage) {
        super(bindingComponent, root, localFieldCount);
        this.checkImage = checkImage;
    }

    public final ImageView checkImage;

    /**
     * Written with its full app.model path instead of an import; it starts as null.
     */
    @Bindable
    protected app.model.BusinessDeveloper.Assignee selectedItem;

    public abstract void setSelectedItem(@Nullable app.model.BusinessDeveloper.Assignee selectedItem);
}
