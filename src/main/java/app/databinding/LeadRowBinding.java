/*
 * Holds the image, card and name views of a selectable lead card plus the lead it shows, all
 * handed in once through the constructor; setVariable and onFieldChange both return false, so no
 * variable is set by id and no field change triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.LeadDropDownModel;

/** Binding base of a selectable lead card (CardImageBinding2 binds it), from its super call and fields. */
public abstract class LeadRowBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CardView cardView;
    public final TextView leadNameView;
    /**
     * Neither read nor written in this class; it is left to subclasses.
     */
    protected LeadDropDownModel lead;

    protected LeadRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CardView cardView, TextView leadNameView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.leadNameView = leadNameView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
