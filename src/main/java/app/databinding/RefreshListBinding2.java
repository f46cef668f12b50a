/*
 * Abstract binding for a list screen with a RecyclerView, an add button, a toolbar, a search bar
 * and empty-state views, several of which are nested bindings. Two Boolean variables, refreshing
 * and loading, are set through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final FloatingActionButton fabAddRoute;
    /**
     * Nested bindings: the inner views of the no-data, empty-state, search bar and toolbar layouts
     * are reached through these objects.
     */
    public final ExpandableContentBinding layoutNoData;
    public final BottomBarBinding emptyState;
    public final ExpandableFieldBinding layoutSearchBar;
    public final RecyclerView recyclerView;
    public final ToolbarSimpleBackBinding layoutToolbar;
    /**
     * Boxed, so null is possible besides true and false; neither flag is written in this class.
     */
    protected Boolean refreshing;
    protected Boolean loading;

    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount,
                                  FloatingActionButton fabAddRoute, ExpandableContentBinding layoutNoData,
                                  BottomBarBinding emptyState, ExpandableFieldBinding layoutSearchBar,
                                  RecyclerView recyclerView, ToolbarSimpleBackBinding layoutToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fabAddRoute = fabAddRoute;
        this.layoutNoData = layoutNoData;
        this.emptyState = emptyState;
        this.layoutSearchBar = layoutSearchBar;
        this.recyclerView = recyclerView;
        this.layoutToolbar = layoutToolbar;
    }

    public abstract void setRefreshing(Boolean refreshing);
    public abstract void setLoading(Boolean loading);
}
