/*
 * Abstract binding for a list screen with an action button, an expandable header, a RecyclerView
 * and a back toolbar; the constructor forwards to ViewDataBinding and keeps each view in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBinding2 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    /**
     * Header and toolbar are nested bindings, so their inner views are reached through these
     * objects.
     */
    public final ExpandableContentBinding header;
    public final RecyclerView actionList;
    public final ToolbarSimpleBackBinding toolbar;

    protected ActionListBinding2(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatButton actionButton, ExpandableContentBinding header,
                                 RecyclerView actionList, ToolbarSimpleBackBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.header = header;
        this.actionList = actionList;
        this.toolbar = toolbar;
    }
}
