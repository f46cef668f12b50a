/*
 * Shows a list with two linear layouts, a label and a nested bottom-bar binding inside a
 * coordinator root, and binds one nullable flag. A concrete subclass implements the flag's setter
 * and decides its effect on the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelListBinding extends ViewDataBinding {

    public final CoordinatorLayout root;
    public final LinearLayout layoutA;
    public final BottomBarBinding panel;
    public final LinearLayout layoutB;
    public final RecyclerView list;
    public final TextView label;

    /**
     * Arguments bind by position. layoutA and layoutB are separated by the panel binding in this
     * order, so passing them in swapped order compiles but swaps the fields.
     */
    protected PanelListBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout root, LinearLayout layoutA, BottomBarBinding panel, LinearLayout layoutB, RecyclerView list, TextView label, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.layoutA = layoutA;
        this.panel = panel;
        this.layoutB = layoutB;
        this.list = list;
        this.label = label;
    }

    /**
     * A boxed Boolean, so the subclass must handle null as well as true and false.
     */
    public abstract void setVisible(@Nullable Boolean value);

    @Nullable
    protected Boolean flag;
}
