/*
 * Abstract base for form bindings. It holds a card, six EditText fields and a TextInputLayout as
 * public final references that a subclass constructor supplies once, so they stay fixed for the
 * binding's life. It also holds an InspectionPvModuleModel that subclasses store through
 * setViewModel and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model2.InspectionPvModuleModel;

public abstract class FormBaseBinding extends ViewDataBinding {

    protected FormBaseBinding(
            Object bindingComponent, View root, int localFieldCount,
            CardView cardView,
            EditText firstField,
            EditText secondField,
            EditText thirdField,
            EditText fourthField,
            EditText fifthField,
            EditText sixthField,
            TextInputLayout inputLayout) {
        // localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable
        // fields that subclasses register.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.inputLayout = inputLayout;
    }

    public final CardView cardView;
    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;
    public final EditText fourthField;
    public final EditText fifthField;
    public final EditText sixthField;
    public final TextInputLayout inputLayout;

    /**
     * Protected so subclasses can store the model in setViewModel and read it when binding. It
     * stays null until set.
     */
    protected InspectionPvModuleModel viewModel; // for binding property

    public abstract void setViewModel(@Nullable InspectionPvModuleModel viewModel); // for binding property
}
