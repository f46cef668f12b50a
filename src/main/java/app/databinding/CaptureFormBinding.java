/*
 * Abstract binding for a capture form with one text input, two image views and a containing
 * LinearLayout, bound to a DocumentUploadModel through the abstract setForm.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.DocumentUploadModel;

public abstract class CaptureFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final LinearLayout layout;
    /**
     * Field for the form model given to setForm. It is null until a subclass assigns it, and null
     * is an allowed value.
     */
    protected DocumentUploadModel mForm;

    /**
     * Subclasses pass views in exactly this order, so any change here must match their casts
     * position by position.
     */
    protected CaptureFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input
        , ImageView image
        , ImageView imageOne
        , ImageView imageTwo
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layout = layout;
    }
    public abstract void setForm(@Nullable DocumentUploadModel Form);
}
