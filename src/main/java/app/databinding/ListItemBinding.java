/*
 * Abstract binding holder for a screen with a button, an included header binding, a recycler view
 * and a toolbar binding; a subclass constructor supplies all four and this class only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final AppCompatButton button;

    /**
     * header and toolbar are binding objects, not views, so their views are reached through those
     * objects.
     */
    public final HeaderIncludeBinding header;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, HeaderIncludeBinding header, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.header = header;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
