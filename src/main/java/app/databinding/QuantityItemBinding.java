/*
 * Abstract binding base for a checklist row holding a name label and a quantity input, with the
 * CheckList.ChecklistItem supplied to subclasses through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.model3.CheckList;

/** A checklist activity with its editable quantity (row_installation_inner_activity_with_quantity_item). */
public abstract class QuantityItemBinding extends ViewDataBinding {
    public final TextView name;
    public final EditText quantityInput;
    /**
     * Stored by setModel and read by the concrete binding's pass. Text typed into the input is not
     * written back into it here.
     */
    protected CheckList.ChecklistItem model;

    protected QuantityItemBinding(Object bindingComponent, View root, int localFieldCount, TextView name, EditText quantityInput) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.quantityInput = quantityInput;
    }

    public abstract void setModel(CheckList.ChecklistItem model);
}
