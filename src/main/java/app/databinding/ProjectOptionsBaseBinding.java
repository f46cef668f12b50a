/*
 * Abstract binding base that exposes the option list, its pull-to-refresh container and the
 * included toolbar binding. Subclasses implement setProducts; the click listener is only stored
 * here for them to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.ProjectModel;

/** Binding of the project detail hub (activity_project_details_pro_user): option list under pull-to-refresh and the toolbar. */
public abstract class ProjectOptionsBaseBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding toolbarInclude;
    /**
     * setListener only stores this value. It neither sets dirty flags nor requests a rebind.
     */
    protected View.OnClickListener listener;

    protected ProjectOptionsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                        RecyclerView listView, SwipeRefreshLayout refreshLayout, ToolbarBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Implemented by the concrete binding, which decides how the project model reaches the views.
     */
    public abstract void setProducts(ProjectModel projectModel);

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
