/*
 * Abstract binding with no exposed views that only carries a FollowUpHistoryItem, set through the
 * abstract setDetail, with mDetail as the field for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.FollowUpHistoryItem;

public abstract class DetailBinding extends ViewDataBinding {
    protected FollowUpHistoryItem mDetail;

    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDetail(@Nullable FollowUpHistoryItem Detail);
}
