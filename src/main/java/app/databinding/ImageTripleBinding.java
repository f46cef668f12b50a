/*
 * Holds three images bound to one rooftop inspection model. The views are fixed at construction,
 * and a subclass fills them through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.SolarRooftopInspectionModel;

public abstract class ImageTripleBinding extends ViewDataBinding {

    public final ImageView imageA;
    public final ImageView imageB;
    public final ImageView imageC;

    /**
     * The three ImageView arguments are told apart only by position: A, B, then C.
     */
    protected ImageTripleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageA, ImageView imageB, ImageView imageC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
    }

    /**
     * The model may be null; a subclass has to cover that case before reading its values.
     */
    public abstract void setModel(@Nullable SolarRooftopInspectionModel value);

    @Nullable
    protected SolarRooftopInspectionModel model;
}
