/*
 * Abstract binding for a card holding an image; the constructor only forwards component, root and
 * field count to ViewDataBinding and keeps neither view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding3 extends ViewDataBinding {

    protected CardImageBinding3(Object bindingComponent, View root, int localFieldCount,
                                CardView cardView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
    }
}
