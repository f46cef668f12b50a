/*
 * Abstract binding for a contact card with front and back images, bound to one
 * PagedResult.ContactModel through setContact, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.PagedResult;

public abstract class ContactCardBinding extends ViewDataBinding {
    public final ImageView frontImage;
    public final ImageView backImage;
    /**
     * Protected slot for the bound contact; this class never writes it.
     */
    protected PagedResult.ContactModel contact;

    protected ContactCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView frontImage, ImageView backImage) {
        super(bindingComponent, root, localFieldCount);
        this.frontImage = frontImage;
        this.backImage = backImage;
    }

    public abstract void setContact(PagedResult.ContactModel contact);
}
