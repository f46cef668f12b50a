/*
 * Stores the remarks screen's views: the remarks list and the add button. It also holds three
 * included layouts as their own bindings: the no-data view, the load-more bar and the back
 * toolbar. The subclass passes them all in one constructor call. The one variable, isLoading, is
 * set only through setIsLoading, so each change schedules a rebind.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Project remarks screen (activity_remarks_list): remarks list, add button, no-data view, load-more bar, toolbar. */
public abstract class ActivityRemarksListBinding extends ViewDataBinding {
    public final ExpandableContentBinding layoutNoData;
    public final BottomBarBinding layoutLoadMore;
    public final RecyclerView recyclerViewRemarks;
    public final FloatingActionButton fabAddRemarks;
    public final ToolbarSimpleBackBinding toolbar;
    /**
     * Read by the subclass as showing the load-more bar only when it is exactly true; null and
     * false both hide it.
     */
    protected Boolean isLoading;

    protected ActivityRemarksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandableContentBinding layoutNoData,
            BottomBarBinding layoutLoadMore,
            RecyclerView recyclerViewRemarks,
            FloatingActionButton fabAddRemarks,
            ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.layoutLoadMore = layoutLoadMore;
        this.recyclerViewRemarks = recyclerViewRemarks;
        this.fabAddRemarks = fabAddRemarks;
        this.toolbar = toolbar;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);
}
