package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.ComplainStatus;

/**
 * Base binding with no named child views, bound to a complaint order line.
 */
public abstract class PlainBinding extends ViewDataBinding {
    protected ComplainStatus.OrderLine viewModel;

    protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses update the layout from the order line.
     */
    public abstract void setViewModel(ComplainStatus.OrderLine viewModel);
}
