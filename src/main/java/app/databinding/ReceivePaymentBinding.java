/*
 * Declares the payment-request row's two id'd views and its two inputs, a PaymentModel and a
 * delete flag. A subclass turns these, through the abstract setters, into texts and menu
 * visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.PaymentModel;

/**
 * Row of a project's payment requests (row_receive_payment): the request's texts, a "details"
 * link and the options-menu anchor.
 */
public abstract class ReceivePaymentBinding extends ViewDataBinding {
    public final TextView details;
    public final ImageView menuAnchor;
    protected PaymentModel paymentModel;
    /**
     * False until setCanDelete is called.
     */
    protected boolean canDelete;

    protected ReceivePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView details, ImageView menuAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.details = details;
        this.menuAnchor = menuAnchor;
    }

    public abstract void setPaymentModel(PaymentModel paymentModel);

    public abstract void setCanDelete(boolean canDelete);
}
