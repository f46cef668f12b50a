/*
 * Abstract binding for one chat row. It holds the image view and two text views that its subclass
 * fills from a ChatItem. The item arrives only through setItem, and field changes never cause a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ChatItem;

/**
 * Binding of a chat message row (row_chat_item_right, Impl ItemDetailBinding2): the attached image
 * and the message texts, from the bound item.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView descriptionText;

    /**
     * No initializer, so it is null until setItem runs.
     */
    protected ChatItem item;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                              TextView subtitleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setItem(ChatItem item);

    // Its Impl binds no variables by id (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change inside the item does not refresh the row; the row changes only
        // when setItem is called again.
        return false;
    }
}
