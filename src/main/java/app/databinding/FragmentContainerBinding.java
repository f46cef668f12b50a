/*
 * Abstract binding for a screen holding a FragmentContainerView under an included toolbar; only
 * the toolbar binding is kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarSimpleBackBinding toolbar;

    protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView container
        , ToolbarSimpleBackBinding fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The toolbar field is filled from the second argument, named fragmentContainer.
        this.toolbar = fragmentContainer;
    }
}
