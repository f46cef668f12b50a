/*
 * Abstract binding with no exposed views that carries a DeviceInfo, set through the abstract
 * setPreview, with mPreview as the field for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import model.DeviceInfo;

public abstract class PreviewBinding extends ViewDataBinding {
    protected DeviceInfo mPreview;

    protected PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPreview(@Nullable DeviceInfo Preview);
}
