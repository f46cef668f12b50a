package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding base for a list screen with a fab, nested header, empty-state, search bar and toolbar
 * bindings, plus two boxed flags.
 */
public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final ExpandableContentBinding header;
    public final BottomBarBinding emptyState;
    public final ExpandableFieldBinding searchBar;
    public final RecyclerView list;
    public final ToolbarSimpleBackBinding toolbar;
    protected Boolean refreshing;
    protected Boolean loading;

    /**
     * Four of the arguments are nested bindings for included layouts. Their own views are reached
     * through those bindings.
     */
    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount,
                                  FloatingActionButton fab, ExpandableContentBinding header,
                                  BottomBarBinding emptyState, ExpandableFieldBinding searchBar,
                                  RecyclerView list, ToolbarSimpleBackBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.header = header;
        this.emptyState = emptyState;
        this.searchBar = searchBar;
        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setRefreshing(Boolean refreshing);
    /**
     * refreshing and loading are separate variables, so each may change without touching the
     * other.
     */
    public abstract void setLoading(Boolean loading);
}
