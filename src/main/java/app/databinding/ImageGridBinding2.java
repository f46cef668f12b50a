/*
 * Exposes four ImageViews and one AppCompatImageView badge as public final fields set in the
 * constructor. It takes two bindable variables, a nullable Boolean visible and an EnquiryItem,
 * through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.EnquiryItem;

public abstract class ImageGridBinding2 extends ViewDataBinding {

    /**
     * The four ImageView arguments map to imageOne through imageFour in order. AppCompatImageView
     * is itself an ImageView, so passing the badge among the first four would also compile.
     */
    protected ImageGridBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, AppCompatImageView badgeImage) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.badgeImage = badgeImage;
    }

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final AppCompatImageView badgeImage;

    /**
     * Boxed and initially null, so null is a third state beside true and false.
     */
    @Bindable
    protected Boolean visible;

    @Bindable
    protected EnquiryItem item;

    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setItem(@Nullable EnquiryItem item);
}
