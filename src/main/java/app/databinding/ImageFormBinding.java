/*
 * Binds three text inputs and one image to a milestone form model. The views are fixed at
 * construction, and the abstract setter lets a subclass copy model values into them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.DefaultMilestone;

public abstract class ImageFormBinding extends ViewDataBinding {

    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final ImageView image;

    /**
     * The three EditText arguments fill first, second and third in that order. Only their position
     * distinguishes them.
     */
    protected ImageFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText firstInput, EditText secondInput, EditText thirdInput, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.image = image;
    }

    /**
     * Accepts a null model, so the subclass decides what the inputs show when nothing is bound.
     */
    public abstract void setModel(@Nullable DefaultMilestone.FormModel value);

    @Nullable
    protected DefaultMilestone.FormModel model;
}
