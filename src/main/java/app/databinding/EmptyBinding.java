/*
 * Abstract data-binding base holding two TextViews and a LeadModel.AllNote view model; a subclass
 * supplies the views through the constructor and implements setViewModel to bind them.
 */
package app.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.app.model.LeadModel;

/**
 * A lead note row (row_lead_note): the note and who wrote it when.
 */
public abstract class EmptyBinding extends ViewDataBinding {
    public final TextView tvText;

    public final TextView tvDetail;

    /**
     * Protected so the implementing subclass can read it when binding.
     */
    protected LeadModel.AllNote viewModel;

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText, TextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
        this.tvDetail = tvDetail;
    }

    public abstract void setViewModel(LeadModel.AllNote viewModel);
}
