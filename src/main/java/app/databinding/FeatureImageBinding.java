/*
 * Abstract binding for a single ImageView bound to an ExecutionCoworker model; the image reference
 * is stored here, and setModel, implemented by a subclass, supplies the data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model3.ExecutionCoworker;

public abstract class FeatureImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected ExecutionCoworker model;

    protected FeatureImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(ExecutionCoworker model);
}
