/*
 * Abstract binding for one payment summary line, with a label view, an amount view and the model
 * that subclasses write into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.model.PaymentSummaryModel;

/**
 * Binding for one line of a payment summary: its label and amount.
 */
public abstract class PaymentSummaryBinding extends ViewDataBinding {
    public final TextView txtKey;
    public final TextView txtValue;
    protected PaymentSummaryModel model;

    protected PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtKey, TextView txtValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtKey = txtKey;
        this.txtValue = txtValue;
    }

    /**
     * Subclasses decide how the model fills txtKey and txtValue; this class only holds the field.
     */
    public abstract void setModel(PaymentSummaryModel model);
}
