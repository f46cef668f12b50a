/*
 * Binds one AppCompatButton, passed as okButton and exposed as actionButton. It declares a String
 * label variable set through setLabel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = okButton;
    }

    /**
     * Abstract; the implementing subclass decides where the label text is shown.
     */
    public abstract void setLabel(String label);

    public final AppCompatButton actionButton;

    protected String label;
}
