/*
 * Abstract binding that holds final references to the views of a map screen: a search card, two
 * clans fab buttons inside a clans floating action menu, a Material save fab, a centre image, two
 * recycler lists, an included toolbar binding and four text views. Nothing here reads or writes
 * the views after construction. A subclass supplies them, and callers reach them through the
 * public fields.
 */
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
 * Roof-area map screen (activity_get_area_map): place-search card, draw area/distance fab menu, save fab,
 * centre pin, photo and map-option lists, toolbar (undo/clear), area/draw-type/unit texts.
 */
public abstract class FabMenuBinding extends ViewDataBinding {

    public final CardView cardViewSearchPlaces;
    public final FloatingActionButton fabDrawArea;
    public final FloatingActionButton fabDrawDistance;
    public final FloatingActionMenu fabMenu;
    /**
     * This uses the Material FloatingActionButton, a different class from fabDrawArea and fabDrawDistance,
     * which come from the clans library.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSaveArea;
    public final ImageView imgCenterPoint;
    public final RecyclerView recyclePhotos;
    public final RecyclerView recycleExtraOption;
    public final ToolbarBinding toolbar;
    public final TextView txtArea;
    public final TextView txtDrawType;
    public final TextView txtAreaInMeter;
    public final TextView txtAreaInFeet;

    /**
     * Each argument after rLayout is stored unchanged in the field of the same name, so a subclass
     * must pass views in exactly this order. Swapping fabSaveArea with a clans button would not
     * compile because the types differ, but swapping two views of the same type, such as
     * txtAreaInMeter and txtAreaInFeet, would.
     */
    protected FabMenuBinding(Object component, View view, int rLayout, CardView cardViewSearchPlaces, FloatingActionButton fabDrawArea,
            FloatingActionButton fabDrawDistance, FloatingActionMenu fabMenu,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabSaveArea, ImageView imgCenterPoint,
            RecyclerView recyclePhotos, RecyclerView recycleExtraOption, ToolbarBinding toolbar,
            TextView txtArea, TextView txtDrawType, TextView txtAreaInMeter, TextView txtAreaInFeet) {
        super(component, view, rLayout);
        this.cardViewSearchPlaces = cardViewSearchPlaces;
        this.fabDrawArea = fabDrawArea;
        this.fabDrawDistance = fabDrawDistance;
        this.fabMenu = fabMenu;
        this.fabSaveArea = fabSaveArea;
        this.imgCenterPoint = imgCenterPoint;
        this.recyclePhotos = recyclePhotos;
        this.recycleExtraOption = recycleExtraOption;
        this.toolbar = toolbar;
        this.txtArea = txtArea;
        this.txtDrawType = txtDrawType;
        this.txtAreaInMeter = txtAreaInMeter;
        this.txtAreaInFeet = txtAreaInFeet;
    }
}
