/*
 * Abstract binding for a list screen with a floating add button, a RecyclerView and four included
 * bindings: an empty-state content block, a bottom bar, a search bar field and a toolbar. Two
 * Boolean values, enabled and visible, are set through abstract setters that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListFabBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAddEnquiry;
    @NonNull
    public final ExpandableContentBinding emptyLayout;
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final ExpandableFieldBinding layoutSearchBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarSimpleBackBinding toolbarBinding;
    /**
     * Fields for the values given to setEnabled and setVisible. As boxed Booleans they can be null
     * as well as true or false, so readers must handle null.
     */
    protected Boolean mEnabled;
    protected Boolean mVisible;

    /**
     * All six arguments are stored exactly as passed; their order must match the subclass's
     * positional casts.
     */
    protected ListFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fabAddEnquiry
        , ExpandableContentBinding emptyLayout
        , BottomBarBinding bottomBar
        , ExpandableFieldBinding layoutSearchBar
        , RecyclerView recyclerView
        , ToolbarSimpleBackBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddEnquiry = fabAddEnquiry;
        this.emptyLayout = emptyLayout;
        this.bottomBar = bottomBar;
        this.layoutSearchBar = layoutSearchBar;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public abstract void setVisible(@Nullable Boolean Visible);
}
