/*
 * Abstract binding for a fragment host screen that exposes, as fragmentContainer, the included
 * ToolbarSimpleBackBinding passed as its second argument.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarSimpleBackBinding fragmentContainer;

    /**
     * Argument order is container, then toolbar binding, matching the subclass's positional casts.
     */
    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView container
        , ToolbarSimpleBackBinding fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
