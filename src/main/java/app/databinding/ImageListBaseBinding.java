/*
 * Abstract base for a binding with one ImageView set in the constructor and a
 * ProjectOptionMenuModel that subclasses keep through setViewModel and bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ProjectOptionMenuModel;

public abstract class ImageListBaseBinding extends ViewDataBinding {

    protected ImageListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView imageView) {

        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }


    /**
     * Null until setViewModel stores a value. It is protected so subclasses can read it when
     * binding.
     */
    protected ProjectOptionMenuModel viewModel;

    public final ImageView imageView;

    public abstract void setViewModel(@Nullable ProjectOptionMenuModel viewModel); // for binding property
}
