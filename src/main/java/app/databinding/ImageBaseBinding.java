/*
 * Abstract base for a binding that exposes one ImageView, fixed at construction, and an Assignee
 * model that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Assignee;

public abstract class ImageBaseBinding extends ViewDataBinding {

    protected ImageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {

        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public final ImageView imageView;

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    protected Assignee viewModel;

    public abstract void setViewModel(@Nullable Assignee viewModel); // for binding property
}
