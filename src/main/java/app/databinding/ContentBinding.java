/*
 * Abstract binding with no view fields, holding only a protected Action variable and an abstract
 * setter for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.Action;

public abstract class ContentBinding extends ViewDataBinding {

    protected Action action;

    protected ContentBinding(Object component, View view, int rLayout) {
        super(component, view, rLayout);
    }

    public abstract void setAction(Action Action);
}
