/*
 * Abstract binding without views that carries two Boolean flags and a StageList, each set through
 * its own abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.StageList;

public abstract class ToggleBinding extends ViewDataBinding {
    /**
     * Boxed flags, so null is possible alongside true and false and must be handled by whoever
     * reads them.
     */
    protected Boolean mEnabled;
    protected Boolean mVisible;
    protected StageList mState;

    protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public abstract void setVisible(@Nullable Boolean Visible);
    public abstract void setState(@Nullable StageList State);
}
