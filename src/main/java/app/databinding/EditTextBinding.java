/*
 * Abstract data-binding base for a card with two EditTexts and an image, bound to an
 * InverterDetailModel; the constructor keeps the views a subclass passes in, and that subclass
 * implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.InverterDetailModel;

public abstract class EditTextBinding extends ViewDataBinding {
    public final EditText editFirst;
    public final EditText editSecond;
    public final ImageView image;
    public final CardView card;
    /**
     * Left protected for the subclass's setItem and binding code to use.
     */
    protected InverterDetailModel item;

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editFirst, EditText editSecond, ImageView image, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.image = image;
        this.card = card;
    }

    public abstract void setItem(InverterDetailModel item);
}
