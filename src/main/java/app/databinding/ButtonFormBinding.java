/*
 * Holds direct references to the views of a save/cancel form inside a CoordinatorLayout, with two
 * text inputs. It also declares a title variable whose setter a concrete subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFormBinding extends ViewDataBinding {

    /**
     * Hands the root view and the count of locally observed fields to ViewDataBinding, then keeps
     * each view argument in its final field. The notesEdit argument is the view exposed as
     * noteEdit.
     */
    protected ButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootCoordinator, Button saveButton, Button cancelButton, EditText nameEdit, EditText notesEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootCoordinator;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameEdit = nameEdit;
        this.noteEdit = notesEdit;
    }

    public abstract void setTitle(String title);

    public final CoordinatorLayout rootLayout;

    public final Button saveButton;

    public final Button cancelButton;

    public final EditText nameEdit;

    public final EditText noteEdit;

    protected String titleValue;
}
