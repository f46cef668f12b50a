/*
 * Abstract binding with no view fields, holding a protected FilterOption model; setContent is
 * abstract and is left for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public abstract class ModelBinding extends ViewDataBinding {

    protected FilterOption model;

    protected ModelBinding(Object component, View view, int rLayout) {
        super(component, view, rLayout);
    }

    public abstract void setContent(FilterOption Content);
}
