/*
 * A binding with no view fields of its own; its only state is a CartItem variable set through
 * setDataModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.CartItem;

public abstract class ItemDataBinding extends ViewDataBinding {
    @Bindable
    protected CartItem dataModel;

    /**
     * Only the root view and the observed-field count go to ViewDataBinding.
     */
    protected ItemDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDataModel(@Nullable CartItem dataModel);
}
