/*
 * Keeps an icon and a text label of one row, plus a bindable NotificationModel from the app.model
 * package that a concrete subclass writes through setDetailItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding3 extends ViewDataBinding {

    protected ItemDetailBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView iconImage, TextView textLabel) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.textLabel = textLabel;
    }

    public final ImageView iconImage;
    public final TextView textLabel;

    /**
     * The type is written fully qualified, so no import is needed for NotificationModel; its
     * initial value is null.
     */
    @Bindable
    protected app.model.NotificationModel detailItem;

    public abstract void setDetailItem(@Nullable app.model.NotificationModel detailItem);
}
