/*
 * Abstract binding for one ImageView tied to a ProfileModel; the image is kept as a final field,
 * and setProfile is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.ProfileModel;

public abstract class ProfileImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected ProfileModel profile;

    protected ProfileImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setProfile(ProfileModel profile);
}
