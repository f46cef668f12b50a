/*
 * Holds final references to a layout's coordinator layout, two LinearLayouts and a TextView named
 * for skipping. The protected constructor stores each passed view once in its field, and no
 * binding variables or setters are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PanelLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout llDrawCircle;

    public final LinearLayout llDrawPoint;

    public final TextView textViewSkip;

    protected PanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayout, LinearLayout llDrawCircle, LinearLayout llDrawPoint,
        TextView textViewSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.llDrawCircle = llDrawCircle;
        this.llDrawPoint = llDrawPoint;
        this.textViewSkip = textViewSkip;
    }
}
