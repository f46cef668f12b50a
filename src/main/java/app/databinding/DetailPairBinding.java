/*
 * Keeps two ImageViews of an inflated layout and a bindable DetailModel that a concrete subclass
 * sets through setDetailModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.DetailModel;

public abstract class DetailPairBinding extends ViewDataBinding {

    /**
     * The second ImageView argument, named leftImage, is the one stored in imageRight.
     */
    protected DetailPairBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView imageLeft, ImageView leftImage, ImageView extraImage) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = leftImage;
    }

    public final ImageView imageLeft;
    public final ImageView imageRight;

    @Bindable
    protected DetailModel detailModel;

    /**
     * Accepts null, so the model can be cleared as well as replaced.
     */
    public abstract void setDetailModel(@Nullable DetailModel detailModel);
}
