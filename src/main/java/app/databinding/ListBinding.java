/*
 * Abstract binding for a list screen with a recycler, an included toolbar binding and three more
 * included-layout bindings, plus two Boolean flags, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    /**
     * Field names differ from the parameter types: the HeaderIncludeBinding is kept as
     * layoutNoData, the ContentIncludeBinding as documentList and the IncludedFooterBinding as
     * layoutSearchBar.
     */
    public final HeaderIncludeBinding layoutNoData;
    public final ContentIncludeBinding documentList;
    public final IncludedFooterBinding layoutSearchBar;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    protected Boolean flagOne;
    protected Boolean flagTwo;

    protected ListBinding(Object component, View view, int rLayout, HeaderIncludeBinding HeaderIncludeBinding,
            ContentIncludeBinding ContentIncludeBinding, IncludedFooterBinding IncludedFooterBinding,
            RecyclerView RecyclerView, ToolbarBinding ToolbarBinding) {
        super(component, view, rLayout);
        this.layoutNoData = HeaderIncludeBinding;
        this.documentList = ContentIncludeBinding;
        this.layoutSearchBar = IncludedFooterBinding;
        this.recyclerView = RecyclerView;
        this.toolbar = ToolbarBinding;
    }

    public abstract void setFlagOne(Boolean FlagOne);

    public abstract void setFlagTwo(Boolean FlagTwo);
}
