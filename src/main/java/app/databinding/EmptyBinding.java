package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.app.model.LeadModel;

/**
 * Base binding with no named child views; only the note variable is bound.
 */
public abstract class EmptyBinding extends ViewDataBinding {
    protected LeadModel.AllNote viewModel;

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses update the layout from the note.
     */
    public abstract void setViewModel(LeadModel.AllNote viewModel);
}
