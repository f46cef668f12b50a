/*
 * Abstract base for a list item binding with no view fields of its own. It holds a
 * PaymentHistoryItem that subclasses store in setViewModel and bind from.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model3.PaymentData.PaymentHistoryItem;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    protected ListItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {

        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null until setViewModel is called.
     */
    protected PaymentHistoryItem viewModel;

    public abstract void setViewModel(@Nullable PaymentHistoryItem viewModel);
}
