package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a panel layout; it only exposes view references and has no bound variables.
 */
public abstract class PanelLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final TextView textView;

    /**
     * Stores the coordinator, two linear layouts and the text view after base setup.
     */
    protected PanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayout, LinearLayout linearLayout1, LinearLayout linearLayout2,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
    }
}
