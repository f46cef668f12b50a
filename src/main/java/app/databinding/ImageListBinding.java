/*
 * Shows one image above a list for a single commercial category entry. The model reaches the views
 * only through the abstract setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.CommercialStep1Data;

public abstract class ImageListBinding extends ViewDataBinding {

    public final ImageView image;
    public final RecyclerView recyclerView;

    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
    }

    /**
     * The setter takes a nested category-list type, not the outer step data. A caller must pass
     * that inner object, which may be null.
     */
    public abstract void setModel(@Nullable CommercialStep1Data.CommercialCategoryList value);

    @Nullable
    protected CommercialStep1Data.CommercialCategoryList model;
}
