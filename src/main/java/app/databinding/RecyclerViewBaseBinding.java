/*
 * Abstract base for a binding that exposes a LinearLayout container and a RecyclerView, both fixed
 * at construction. It also holds a CompanyProfile.RegionState model that subclasses keep through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CompanyProfile;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {

    /**
     * The container is passed before the list, and subclasses must cast their mapped views in this
     * order.
     */
    protected RecyclerViewBaseBinding(Object bindingComponent, View root,
                                      int localFieldCount, LinearLayout containerLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }


    public final LinearLayout containerLayout;

    public final RecyclerView recyclerView;

    /**
     * Stays null until a subclass's setViewModel stores a value.
     */
    protected CompanyProfile.RegionState viewModel; // for binding property/data

    public abstract void setViewModel(@Nullable CompanyProfile.RegionState viewModel); // for binding property/data
}
