/*
 * Abstract base for a card form binding. It holds three EditText fields, a CardView and a
 * LinearLayout container, each passed once through the constructor. It also holds a BillDetail
 * model that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.BillDetail;

public abstract class FormCardBaseBinding extends ViewDataBinding {

    protected FormCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  EditText firstField,
                                  EditText secondField,
                                  EditText thirdField,
                                  CardView cardView,
                                  LinearLayout containerLayout) {
        // Subclasses pass the three fields first, then the card and the container. Passing
        // same-typed EditText arguments in the wrong order would compile and swap the fields.
        super(bindingComponent, root, localFieldCount);
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
    }


    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;
    public final CardView cardView;
    public final LinearLayout containerLayout;

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    protected BillDetail viewModel; // for binding property

    public abstract void setViewModel(@Nullable BillDetail viewModel); // for binding property
}
