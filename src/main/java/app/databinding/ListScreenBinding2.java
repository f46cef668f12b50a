package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding base for a list screen with a linear and a grid RecyclerView, a search field, an add
 * button and an included toolbar binding.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final ImageView emptyIcon;
    public final EditText searchInput;
    public final RecyclerView itemList;
    public final RecyclerView gridList;
    public final FloatingActionButton addButton;
    public final app.databinding.ToolbarSimpleBackBinding toolbar;
    protected Boolean isLoading;

    /**
     * gridIcon and bottomSheet are accepted to match the caller's argument list, but no field
     * keeps them.
     */
    protected ListScreenBinding2(Object bindingComponent, View root, int localFieldCount,
                                 ImageView emptyIcon, ImageView gridIcon, EditText searchInput,
                                 LinearLayout bottomSheet, RecyclerView itemList,
                                 RecyclerView gridList, FloatingActionButton addButton,
                                 app.databinding.ToolbarSimpleBackBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyIcon = emptyIcon;
        this.searchInput = searchInput;
        this.itemList = itemList;
        this.gridList = gridList;
        this.addButton = addButton;
        this.toolbar = toolbar;
    }

    /**
     * Takes a boxed Boolean, so subclasses must handle null, for example by unboxing it to false.
     */
    public abstract void setLoading(Boolean isLoading);
}
