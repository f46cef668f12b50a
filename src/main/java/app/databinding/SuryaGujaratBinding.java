/*
 * Declares the typed view fields for a screen made of a RecyclerView and a back toolbar, which is
 * held as its own include binding; the subclass fills both final fields through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The state scheme hub (activity_surya_gujarat): toolbar and the menu grid.
 */
public abstract class SuryaGujaratBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ToolbarSimpleBackBinding toolbar;

    protected SuryaGujaratBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, ToolbarSimpleBackBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
