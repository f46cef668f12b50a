/*
 * An abstract binding that holds a form section's list view and its optional category model. The
 * subclass supplies setModel and decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CategoryItem;

/** A section of the enquiry form: its title and the list of its fields. */
public abstract class MarketPlaceFormItemBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Starts null and is stored by the subclass's setModel.
     */
    @Nullable
    protected CategoryItem model;

    protected MarketPlaceFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable CategoryItem model);
}
