/*
 * Abstract binding with no variables for a list screen with a button, a RecyclerView and two
 * included bindings: an ExpandableContentBinding named toolbar and a ToolbarSimpleBackBinding
 * named footer.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ExpandableContentBinding toolbar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ToolbarSimpleBackBinding footer;

    /**
     * Arguments are stored exactly as passed, so their order must match the subclass's positional
     * casts.
     */
    protected RecyclerBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , ExpandableContentBinding toolbar
        , RecyclerView list
        , ToolbarSimpleBackBinding footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        this.list = list;
        this.footer = footer;
    }
}
