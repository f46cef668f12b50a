/*
 * Abstract base for a category row binding that keeps the icon, container and label views passed
 * up by a subclass constructor, and declares setItem for binding a SelectableItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model3.SelectableItem;

/**
 * Binding of a category row (row_category_item, Impl ImageTextBinding2): icon, label and a check
 * image for the selected item.
 */
public abstract class CategoryRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView label;

    /**
     * Field for implementations to hold the item given to setItem; nothing in this class reads it.
     */
    protected SelectableItem mItem;

    protected CategoryRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
                                 LinearLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    public abstract void setItem(SelectableItem item);
}
