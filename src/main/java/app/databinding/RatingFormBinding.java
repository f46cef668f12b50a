/*
 * Abstract binding for a rating form with a RatingBar, an AppCompat comment input and a submit
 * button. Each view is kept as a final field after the constructor forwards component, root and
 * field count to ViewDataBinding; no variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class RatingFormBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final AppCompatEditText commentInput;
    public final RatingBar ratingBar;

    protected RatingFormBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatButton submitButton, AppCompatEditText commentInput,
                                RatingBar ratingBar) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.commentInput = commentInput;
        this.ratingBar = ratingBar;
    }
}
