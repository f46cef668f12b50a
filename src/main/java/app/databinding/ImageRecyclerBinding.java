/*
 * Abstract binding that pairs an image view with a recycler list and a protected CheckList model;
 * setImageList is abstract and its argument type matches model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.CheckList;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RecyclerView recyclerView;
    protected CheckList model;

    /**
     * Arguments are stored in order: the ImageView first, then the RecyclerView.
     */
    protected ImageRecyclerBinding(Object component, View view, int rLayout, ImageView ImageView, RecyclerView RecyclerView) {
        super(component, view, rLayout);
        this.imageView = ImageView;
        this.recyclerView = RecyclerView;
    }

    public abstract void setImageList(CheckList ImageList);
}
