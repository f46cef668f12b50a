/*
 * Binds a screen with a CoordinatorLayout root, two RecyclerViews and an included ToolbarBinding.
 * It declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorListBinding extends ViewDataBinding {

    /**
     * The two RecyclerViews share a type, so their order alone decides which is which:
     * recyclerView becomes rvItems and itemRecycler becomes rvTopMenu. keyImageViewRef is the
     * ToolbarBinding kept as footerPanel.
     */
    protected CoordinatorListBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout actionLayout, RecyclerView recyclerView, RecyclerView itemRecycler, TextView lastUpdatedTxw, ToolbarBinding keyImageViewRef) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = actionLayout;
        this.rvItems = recyclerView;
        this.rvTopMenu = itemRecycler;
        this.footerPanel = keyImageViewRef;
    }

    public final CoordinatorLayout rootLayout;

    public final RecyclerView rvItems;

    public final RecyclerView rvTopMenu;

    public final ToolbarBinding footerPanel;
}
