/*
 * Exposes the time-picker sheet's title, hour and minute pickers and submit button as final
 * fields, filled once by the subclass constructor from views it looks up by id. The fields only
 * hold references; nothing here sets values or listeners on them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Time picker sheet (bottomsheet_time_picker): title, hour and minute pickers, submit button. */
public abstract class BottomsheetTimePickerBinding extends ViewDataBinding {
    public final TextView titleText;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final Button submitButton;

    protected BottomsheetTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            NumberPicker hourPicker,
            NumberPicker minutePicker,
            Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.submitButton = submitButton;
    }
}
