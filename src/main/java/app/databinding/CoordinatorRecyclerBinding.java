/*
 * Binds one RecyclerView inside a CoordinatorLayout root, with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorRecyclerBinding extends ViewDataBinding {

    /**
     * counterLayout is exposed as rootLayout and recyclerView as itemList.
     */
    protected CoordinatorRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout counterLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = counterLayout;
        this.itemList = recyclerView;
    }

    public final CoordinatorLayout rootLayout;

    public final RecyclerView itemList;
}
