/*
 * Binds a CoordinatorLayout-rooted form with a save button, a second button, one text field and an
 * included content layout. It also holds a primitive checked flag set through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckFormBinding extends ViewDataBinding {

    /**
     * Arguments are stored by position: cleanerRoomsButton becomes cancelButton, firstRoomNameEdit
     * becomes nameEdit and checkLayout becomes checkPanel. Callers must pass the views in this
     * parameter order.
     */
    protected CheckFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, AppCompatButton saveButton, AppCompatButton cleanerRoomsButton, EditText firstRoomNameEdit, ContentIncludeBinding checkLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = coordinatorLayout;
        this.saveButton = saveButton;
        this.cancelButton = cleanerRoomsButton;
        this.nameEdit = firstRoomNameEdit;
        this.checkPanel = checkLayout;
    }

    /**
     * Takes a primitive boolean, so unlike the Boolean setters in the other bindings it can never
     * receive null.
     */
    public abstract void setChecked(boolean checked);

    public final CoordinatorLayout rootLayout;

    public final AppCompatButton saveButton;

    public final AppCompatButton cancelButton;

    public final EditText nameEdit;

    public final ContentIncludeBinding checkPanel;

    protected boolean checked;
}
