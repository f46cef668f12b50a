/*
 * Abstract binding for one check-box row: it exposes the check box and declares setSelectedItem,
 * whose argument has the same State type as the protected item field, for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.model.CompanyProfile;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    protected CompanyProfile.RegionState.State item;

    protected CheckBoxItemBinding(Object component, View view, int rLayout, AppCompatCheckBox AppCompatCheckBox) {
        super(component, view, rLayout);
        this.checkBox = AppCompatCheckBox;
    }

    public abstract void setSelectedItem(CompanyProfile.RegionState.State SelectedItem);
}
