/*
 * Binds a card holding one label to a menu item model, plus a separate boolean flag. Both setters
 * are abstract and leave the rendering to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.MenuItem2;

public abstract class CardTextBinding2 extends ViewDataBinding {

    public final CardView card;
    public final TextView label;

    protected CardTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView card, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.label = label;
    }

    /**
     * Unlike setModel, this setter has no matching protected field in this class. A subclass
     * stores the flag wherever it chooses.
     */
    public abstract void setFlag(@Nullable Boolean value);

    public abstract void setModel(@Nullable MenuItem2 value);

    @Nullable
    protected MenuItem2 model;
}
