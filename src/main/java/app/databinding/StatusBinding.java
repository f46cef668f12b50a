/*
 * Abstract binding holder for an image view, a linear layout and an AppCompat text view, with a
 * MenuItem2 and a boxed enabled flag set through abstract setters into protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;

public abstract class StatusBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final LinearLayout layout;

    public final AppCompatTextView textView;

    protected MenuItem2 item;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean enabled;

    protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout layout, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
    }

    public abstract void setItem(MenuItem2 item);

    public abstract void setEnabled(Boolean enabled);

}
