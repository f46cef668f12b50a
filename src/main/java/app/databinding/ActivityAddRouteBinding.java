/*
 * Declares the route screen's views as final fields: the included toolbar's own binding, four text
 * inputs for the start and end points, the list of picked stops and the create button. The
 * subclass finds each view and passes it to the constructor, which sets every field once. The
 * fields then stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Create / re-organize route screen (activity_add_route): start and end points, the picked stops, create button, toolbar. */
public abstract class ActivityAddRouteBinding extends ViewDataBinding {
    public final ToolbarSimpleBackBinding toolbar;
    public final EditText edtStartPointName;
    public final EditText edtStartPointAddress;
    public final EditText edtEndPointName;
    public final EditText edtEndPointAddress;
    public final RecyclerView rvSelected;
    public final Button btnCreateRoute;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views must be passed in the order of
     * the parameters, since each is assigned by position.
     */
    protected ActivityAddRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarSimpleBackBinding toolbar,
            EditText edtStartPointName,
            EditText edtStartPointAddress,
            EditText edtEndPointName,
            EditText edtEndPointAddress,
            RecyclerView rvSelected,
            Button btnCreateRoute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.edtStartPointName = edtStartPointName;
        this.edtStartPointAddress = edtStartPointAddress;
        this.edtEndPointName = edtEndPointName;
        this.edtEndPointAddress = edtEndPointAddress;
        this.rvSelected = rvSelected;
        this.btnCreateRoute = btnCreateRoute;
    }
}
