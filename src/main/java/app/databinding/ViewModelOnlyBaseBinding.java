/*
 * Abstract base for a binding with no view fields that holds a ResultItem model. Subclasses
 * implement setViewModel to store the model and bind from it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ResultItem;

public abstract class ViewModelOnlyBaseBinding extends ViewDataBinding {

    protected ViewModelOnlyBaseBinding(Object bindingComponent, View root, int localFieldCount) {

        super(bindingComponent, root, localFieldCount);
    }

    // for binding property
    protected ResultItem viewModel;

    public abstract void setViewModel(@Nullable ResultItem viewModel); // for binding property
}
