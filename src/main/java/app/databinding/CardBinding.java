/*
 * Abstract binding that exposes a card view and declares setTitle for a subclass to implement
 * against the protected title field.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final CardView cardView;
    protected String title;

    protected CardBinding(Object component, View view, int rLayout, CardView CardView) {
        super(component, view, rLayout);
        this.cardView = CardView;
    }

    public abstract void setTitle(String Title);
}
