/*
 * Holds the views of a route list row and its ImageItem variable. The constructor stores six views
 * in order: the menu and delete icons, then the four text views. setItem is left to the concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model2.ImageItem;

/** Route row (row_my_route_item): the options button and the route's name, co-worker, date and status. */
public abstract class ImageItemBinding4 extends ViewDataBinding {
    public final ImageView menuButton;
    public final ImageView deleteIcon;
    public final TextView tvRouteName;
    public final TextView tvCoworker;
    public final TextView tvDate;
    public final TextView tvStatus;
    /**
     * The row's bound item. setItem accepts null, so a concrete binding has to handle a missing
     * item when it fills the route texts.
     */
    protected ImageItem item;

    protected ImageItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView menuButton,
            ImageView deleteIcon,
            TextView tvRouteName,
            TextView tvCoworker,
            TextView tvDate,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.deleteIcon = deleteIcon;
        this.tvRouteName = tvRouteName;
        this.tvCoworker = tvCoworker;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    public abstract void setItem(@Nullable ImageItem item);
}
