/*
 * Abstract binding for a list row with an icon, title and subtitle, bound to a label string and a
 * BarcodeItem.Serial through two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.BarcodeItem;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    /**
     * Fields for the values given to setLabel and setItem. Both may be null and stay null until a
     * subclass assigns them.
     */
    protected String mLabel;
    protected BarcodeItem.Serial mItem;

    /**
     * Views come in the order icon, title, subtitle, matching the subclass's casts.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
    public abstract void setLabel(@Nullable String Label);
    public abstract void setItem(@Nullable BarcodeItem.Serial Item);
}
