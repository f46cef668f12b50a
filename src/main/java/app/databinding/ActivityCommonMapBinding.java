/*
 * Declares the map screen's checkbox, address text and save button as final fields. The subclass
 * constructor sets each of them once, so they stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Pick-location map screen (activity_common_map): satellite toggle, picked address, save button (map and place search are fragments). */
public abstract class ActivityCommonMapBinding extends ViewDataBinding {
    public final CheckBox selectCheckBox;
    public final TextView textViewAddress;
    public final Button btnSaveLocation;

    /**
     * Takes the views in the order the subclass reads them from slots 1 to 3.
     */
    protected ActivityCommonMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox selectCheckBox,
            TextView textViewAddress,
            Button btnSaveLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.textViewAddress = textViewAddress;
        this.btnSaveLocation = btnSaveLocation;
    }
}
