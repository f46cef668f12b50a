/*
 * Declares the views of one lead row and the two variables bound to it. The constructor only
 * stores the view references it is handed. The subclass decides how lead and selectable reach
 * those views and when the row is redrawn.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model.AhaLead;

/** Row of an AHA lead (row_aha_lead_item): its details and the options button. */
public abstract class AhaLeadItemBinding extends ViewDataBinding {
    public final ImageView moreButton;
    public final TextView tvProjectName;
    public final TextView tvCustomerName;
    public final TextView tvMobile;
    public final TextView tvCapacity;
    public final TextView tvAddress;
    public final TextView tvStatus;
    /**
     * Set only through setLead. The subclass reads it on each bind and leaves the text views
     * unchanged while it is null.
     */
    protected AhaLead lead;
    /**
     * Boxed, so besides true and false it can be null until setSelectable runs.
     */
    protected Boolean selectable;

    protected AhaLeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView moreButton,
            TextView tvProjectName,
            TextView tvCustomerName,
            TextView tvMobile,
            TextView tvCapacity,
            TextView tvAddress,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
        this.tvProjectName = tvProjectName;
        this.tvCustomerName = tvCustomerName;
        this.tvMobile = tvMobile;
        this.tvCapacity = tvCapacity;
        this.tvAddress = tvAddress;
        this.tvStatus = tvStatus;
    }

    public abstract void setLead(@Nullable AhaLead lead);

    public abstract void setSelectable(@Nullable Boolean selectable);
}
