/*
 * Holds the views of a connected customer row and the customer result shown in them: two image
 * buttons and text views for the name, mobile, email and date. The subclass maps the views and
 * copies the model's values into the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model.ConnectedCustomerModel.CustomerResult;

/** Connected customer row (row_connected_customer): call and mail buttons and the customer's details. */
public abstract class ConnectedCustomerItemBinding extends ViewDataBinding {
    public final ImageView primaryButton;
    public final ImageView secondaryButton;
    public final TextView tvName;
    public final TextView tvMobile;
    public final TextView tvEmail;
    public final TextView tvDate;
    /**
     * Written by setModel and read on each bind; it may be null, as the setter's annotation
     * allows.
     */
    protected CustomerResult model;

    protected ConnectedCustomerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView primaryButton,
            ImageView secondaryButton,
            TextView tvName,
            TextView tvMobile,
            TextView tvEmail,
            TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tvName = tvName;
        this.tvMobile = tvMobile;
        this.tvEmail = tvEmail;
        this.tvDate = tvDate;
    }

    /**
     * The implementation stores the model and schedules a rebind instead of updating the views at
     * once.
     */
    public abstract void setModel(@Nullable CustomerResult model);
}
