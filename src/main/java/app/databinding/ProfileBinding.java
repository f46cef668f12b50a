/*
 * Abstract binding with no exposed views that carries a FilterOption, passed in through the
 * abstract setProfile, with mProfile as its field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public abstract class ProfileBinding extends ViewDataBinding {
    protected FilterOption mProfile;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setProfile(@Nullable FilterOption Profile);
}
