/*
 * Holds three text inputs and an image of one row layout, plus a bindable
 * LeadProposalResponse.AdditionalItem. That item is supplied through setViewModel, whose body a
 * concrete subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.LeadProposalResponse;

public abstract class FormInputBinding extends ViewDataBinding {

    /**
     * firstInput, secondInput and thirdInput are all EditText, so the argument order alone decides
     * which field refers to which input.
     */
    protected FormInputBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, EditText firstInput, EditText secondInput, EditText thirdInput, ImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.avatarImage = avatarImage;
    }

    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;

    public final ImageView avatarImage;


    /**
     * Null until setViewModel is called; the setter also accepts null.
     */
    @Bindable
    protected LeadProposalResponse.AdditionalItem viewModel;

    public abstract void setViewModel(@Nullable LeadProposalResponse.AdditionalItem viewModel);
}
