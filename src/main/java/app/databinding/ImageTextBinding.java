/*
 * Binds an image, its LinearLayout container and a text label. It declares a MenuItem2 icon
 * variable whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;

public abstract class ImageTextBinding extends ViewDataBinding {

    /**
     * The typeMsg text view is exposed as label. The other two views keep their parameter names.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout container, AppCompatTextView typeMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.label = typeMsg;
    }

    public abstract void setIcon(MenuItem2 icon);

    public final ImageView imageView;

    public final LinearLayout container;

    public final AppCompatTextView label;

    protected MenuItem2 icon;
}
