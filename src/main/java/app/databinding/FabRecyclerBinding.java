/*
 * Abstract binding exposing a Material fab, a recycler list, a ToolbarSimpleBackBinding and three
 * included-layout bindings, plus two protected Boolean flags that have no setters declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    /**
     * Field names differ from the parameter types: the HeaderIncludeBinding is kept as moduleInfo,
     * the ContentIncludeBinding as documentList and the IncludedFooterBinding as inverterInfo.
     */
    public final HeaderIncludeBinding moduleInfo;
    public final ContentIncludeBinding documentList;
    public final IncludedFooterBinding inverterInfo;
    public final RecyclerView recyclerView;
    public final ToolbarSimpleBackBinding toolBar;
    protected Boolean flagTwo;
    protected Boolean flagOne;

    protected FabRecyclerBinding(Object component, View view, int rLayout, FloatingActionButton FloatingActionButton, HeaderIncludeBinding HeaderIncludeBinding,
            ContentIncludeBinding ContentIncludeBinding, IncludedFooterBinding IncludedFooterBinding,
            RecyclerView RecyclerView, ToolbarSimpleBackBinding toolBar) {
        super(component, view, rLayout);
        this.fab = FloatingActionButton;
        this.moduleInfo = HeaderIncludeBinding;
        this.documentList = ContentIncludeBinding;
        this.inverterInfo = IncludedFooterBinding;
        this.recyclerView = RecyclerView;
        this.toolBar = toolBar;
    }
}
