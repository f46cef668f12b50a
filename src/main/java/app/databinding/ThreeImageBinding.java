/*
 * Abstract data-binding base for three ImageViews bound to a DocumentUploadModel; the constructor
 * keeps the views a subclass passes in, and that subclass implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.DocumentUploadModel;

public abstract class ThreeImageBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    /**
     * Protected so the implementing subclass can read it when binding.
     */
    protected DocumentUploadModel item;

    protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }

    public abstract void setItem(DocumentUploadModel item);
}
