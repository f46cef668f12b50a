/*
 * Declares the row binding's five view fields and the ScheduleItem it shows, leaving
 * setScheduleItem and the binding work to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model.ScheduleItem;

/** Scheduled site visit row (row_scheduled_visit_item): its action button and the visit's date, time, purpose and status. */
public abstract class ScheduledVisitBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final TextView tvDate;
    public final TextView tvTime;
    public final TextView tvPurpose;
    public final TextView tvStatus;
    /**
     * Set by the subclass's setScheduleItem and read when the row is bound; it may be null.
     */
    protected ScheduleItem scheduleItem;

    /**
     * The subclass supplies the local field count and the views, finding each view by id before
     * calling here.
     */
    protected ScheduledVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton,
            TextView tvDate,
            TextView tvTime,
            TextView tvPurpose,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvPurpose = tvPurpose;
        this.tvStatus = tvStatus;
    }

    public abstract void setScheduleItem(@Nullable ScheduleItem scheduleItem);
}
