/*
 * Abstract data-binding base holding two TextViews and a ComplainStatus.OrderLine view model; the
 * constructor keeps the views a subclass passes in, and that subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ComplainStatus;

/**
 * A project remark row (row_remark_item): the remark and who wrote it when.
 */
public abstract class PlainBinding extends ViewDataBinding {
    public final TextView tvText;

    public final TextView tvDetail;

    /**
     * Protected so the implementing subclass can read it when binding.
     */
    protected ComplainStatus.OrderLine viewModel;

    protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText, TextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
        this.tvDetail = tvDetail;
    }

    public abstract void setViewModel(ComplainStatus.OrderLine viewModel);
}
