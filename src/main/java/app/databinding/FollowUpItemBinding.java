/*
 * Declares the follow-up row's action ImageView and five detail text views, which the subclass
 * takes from its view array, plus the FollowUp variable that setViewModel supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.model.FollowUp;

/** Follow-up row (row_follow_up_item): the call button and the follow-up's details. */
public abstract class FollowUpItemBinding extends ViewDataBinding {
    public final ImageView firstActionButton;
    public final TextView tvProjectName;
    public final TextView tvContactName;
    public final TextView tvSchedule;
    public final TextView tvCategory;
    public final TextView tvStatus;
    /**
     * Protected so the subclass's executeBindings can read it; the setter's annotation allows
     * null.
     */
    protected FollowUp viewModel;

    /**
     * The local field count goes straight to ViewDataBinding; the views are stored unchanged in
     * the final fields.
     */
    protected FollowUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstActionButton,
            TextView tvProjectName,
            TextView tvContactName,
            TextView tvSchedule,
            TextView tvCategory,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstActionButton = firstActionButton;
        this.tvProjectName = tvProjectName;
        this.tvContactName = tvContactName;
        this.tvSchedule = tvSchedule;
        this.tvCategory = tvCategory;
        this.tvStatus = tvStatus;
    }

    public abstract void setViewModel(@Nullable FollowUp viewModel);
}
