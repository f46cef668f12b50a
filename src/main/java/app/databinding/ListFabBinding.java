package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for a list screen with a floating action button and four nested bindings.
 */
public abstract class ListFabBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ExpandableContentBinding header;
    @NonNull
    public final BottomBarBinding bottomBar;
    /**
     * The footer is a nested binding, not a plain view.
     */
    @NonNull
    public final ExpandableFieldBinding footerField;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ToolbarSimpleBackBinding toolbar;
    protected Boolean mEnabled;
    protected Boolean mVisible;

    /**
     * Nested bindings and views are passed in the order the subclass casts them.
     */
    protected ListFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab
        , ExpandableContentBinding header
        , BottomBarBinding bottomBar
        , ExpandableFieldBinding footerField
        , RecyclerView list
        , ToolbarSimpleBackBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.header = header;
        this.bottomBar = bottomBar;
        this.footerField = footerField;
        this.list = list;
        this.toolbar = toolbar;
    }
    /**
     * Both setters take nullable boxed values.
     */
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public abstract void setVisible(@Nullable Boolean Visible);
}
