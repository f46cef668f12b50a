package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a header layout with an image and two linear layouts.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    /**
     * The text view argument is accepted but not stored, so no field exposes it.
     */
    protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
    }
}
