/*
 * Abstract binding with no binding variables for a collapsing-toolbar list screen; of the views it
 * receives, it exposes the CoordinatorLayout and the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CollapsingListBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView list;

    /**
     * Argument order is fixed by the subclass's positional casts, so it must stay in step with
     * them when edited.
     */
    protected CollapsingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinator
        , RecyclerView list
        , TextView title
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.list = list;
    }
}
