/*
 * Abstract binding for two ImageViews bound to one milestone data entry through the abstract
 * setPair.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model3.PaymentMilestoneResponse;

public abstract class PhotoPairBinding extends ViewDataBinding {
    @NonNull
    public final ImageView first;
    @NonNull
    public final ImageView second;
    /**
     * Field for the milestone data given to setPair. It is null until a subclass assigns it.
     */
    protected PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData mPair;

    /**
     * Views come in the order first, second and are stored as passed.
     */
    protected PhotoPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView first
        , ImageView second
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
    }
    public abstract void setPair(@Nullable PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData Pair);
}
