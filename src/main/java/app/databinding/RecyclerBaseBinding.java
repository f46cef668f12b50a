/*
 * Abstract base for a binding that exposes one RecyclerView and keeps a DocumentsHeaderModel,
 * which subclasses store through setViewModel and use when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DocumentsHeaderModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    protected RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {

        super(bindingComponent, root, localFieldCount);
        // Assigned once here, from the view a subclass takes from its mapped bindings.
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel stores a value.
     */
    protected DocumentsHeaderModel viewModel; //for binding property

    public abstract void setViewModel(@Nullable DocumentsHeaderModel viewModel); // for binding property
}
