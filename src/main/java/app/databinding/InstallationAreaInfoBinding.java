/*
 * Holds the close image and the help text view of a dialog; this class only stores the two views
 * for the caller to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the installation area help dialog of the survey screens: a close button over the
 * help text.
 */
public abstract class InstallationAreaInfoBinding extends ViewDataBinding {
    public final ImageView imgClose;

    public final TextView txtInfo;

    protected InstallationAreaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView txtInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.txtInfo = txtInfo;
    }
}
