/*
 * Abstract data-binding base with a single LinearLayout container, bound to an invoice price
 * detail (Enquiry.InvoiceSection.PriceDetail) through setItem, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.Enquiry;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected Enquiry.InvoiceSection.PriceDetail item;

    protected LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setItem(Enquiry.InvoiceSection.PriceDetail item);
}
