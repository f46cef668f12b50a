/*
 * Declares the icon and name views of a notification category row and the category item that the
 * subclass binds into them, together with the row's selected state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.CommonCategoryTypeModel;

/**
 * Binding of a notification category row (row_notification_category): icon and name, marked when
 * the category is selected.
 */
public abstract class NotificationCategoryRowBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Set only through setItem; when null, the subclass leaves the row unchanged.
     */
    protected CommonCategoryTypeModel item;

    protected NotificationCategoryRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                                             TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setItem(CommonCategoryTypeModel item);
}
