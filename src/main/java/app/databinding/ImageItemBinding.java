/*
 * Abstract binding exposing one image view and a protected detail variable of type
 * PaymentMilestoneDetail, nested in MilestoneData inside PaymentMilestoneDetails; setDetail is
 * abstract and takes that same type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model3.PaymentMilestoneResponse;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData.PaymentMilestoneDetail detail;

    protected ImageItemBinding(Object component, View view, int rLayout, ImageView ImageView) {
        super(component, view, rLayout);
        this.imageView = ImageView;
    }

    public abstract void setDetail(PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData.PaymentMilestoneDetail Detail);
}
