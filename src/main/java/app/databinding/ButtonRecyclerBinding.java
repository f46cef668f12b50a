/*
 * Abstract data-binding class that exposes a screen's button, recycler list and included toolbar
 * binding as final public fields, set once by the constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    /**
     * Included toolbar layout, held as its own binding, so its views are reached through this
     * field.
     */
    public final ToolbarBinding toolbar;

    protected ButtonRecyclerBinding(Object component, View view, int rLayout, AppCompatButton AppCompatButton, LinearLayout LinearLayout,
            RecyclerView RecyclerView, ToolbarBinding Toolbar) {
        super(component, view, rLayout);
        this.button = AppCompatButton;
        this.recyclerView = RecyclerView;
        this.toolbar = Toolbar;
    }
}
