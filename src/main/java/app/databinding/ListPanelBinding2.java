/*
 * Combines a list with three nested bindings (an expandable header, a bottom bar and an expandable
 * search field) and a back toolbar. Two nullable flags are bound through abstract setters, one
 * named for loading and one for emptiness. A concrete subclass decides how those flags change the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding2 extends ViewDataBinding {

    public final ExpandableContentBinding headerBar;
    public final BottomBarBinding panel;
    public final ExpandableFieldBinding layoutSearchBar;
    public final RecyclerView list;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * The three nested bindings are different types, so the compiler rejects a wrong order among
     * them. The list and toolbar are passed last.
     */
    protected ListPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount, ExpandableContentBinding headerBar, BottomBarBinding panel, ExpandableFieldBinding layoutSearchBar, RecyclerView list, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.panel = panel;
        this.layoutSearchBar = layoutSearchBar;
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * Takes a boxed Boolean, so null is a possible third state for the subclass to handle.
     */
    public abstract void setLoading(@Nullable Boolean value);

    @Nullable
    protected Boolean flagA;

    /**
     * Also boxed and nullable, and kept in its own field separate from the loading flag.
     */
    public abstract void setIsEmpty(@Nullable Boolean value);

    @Nullable
    protected Boolean flagB;
}
