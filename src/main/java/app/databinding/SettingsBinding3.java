/*
 * Abstract binding with no view fields that carries one FilterOption variable, supplied through
 * setSettings in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.FilterOption;

public abstract class SettingsBinding3 extends ViewDataBinding {
    protected FilterOption settings;

    protected SettingsBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSettings(FilterOption settings);
}
