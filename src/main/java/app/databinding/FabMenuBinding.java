package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Base binding for a screen that combines a card, two floating button kinds, two lists, an
 * included toolbar and four text views.
 */
public abstract class FabMenuBinding extends ViewDataBinding {

    public final CardView cardView;
    public final FloatingActionButton fabAdd;
    public final FloatingActionButton fabEdit;
    public final FloatingActionMenu fabMenu;
    /**
     * This uses the Material FloatingActionButton, a different class from fabAdd and fabEdit,
     * which come from the clans library.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSecondary;
    public final ImageView imageView;
    public final RecyclerView recyclerViewOne;
    public final RecyclerView recyclerViewTwo;
    /**
     * Despite its name, model holds the included toolbar binding, not a data object.
     */
    public final ToolbarBinding model;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;

    /**
     * The arguments are assigned by position. The first two FloatingActionButton parameters are
     * the clans type, and the third is the Material type.
     */
    protected FabMenuBinding(Object component, View view, int rLayout, CardView CardView, FloatingActionButton FloatingActionButton,
            FloatingActionButton FloatingActionButton1, FloatingActionMenu FloatingActionMenu,
            com.google.android.material.floatingactionbutton.FloatingActionButton FloatingActionButton2, ImageView ImageView,
            RecyclerView RecyclerView, RecyclerView RecyclerView1, ToolbarBinding ToolbarBinding,
            TextView TextView, TextView TextView1, TextView TextView2, TextView TextView3) {
        super(component, view, rLayout);
        this.cardView = CardView;
        this.fabAdd = FloatingActionButton;
        this.fabEdit = FloatingActionButton1;
        this.fabMenu = FloatingActionMenu;
        this.fabSecondary = FloatingActionButton2;
        this.imageView = ImageView;
        this.recyclerViewOne = RecyclerView;
        this.recyclerViewTwo = RecyclerView1;
        this.model = ToolbarBinding;
        this.textOne = TextView;
        this.textTwo = TextView1;
        this.textThree = TextView2;
        this.textFour = TextView3;
    }
}
