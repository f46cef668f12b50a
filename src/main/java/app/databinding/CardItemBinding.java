/*
 * Exposes the action button, selection check box and title text of a card item, so a caller can
 * use them without looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding before any
     * field is assigned, because Java requires the super call first.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, CardView container, CheckBox selectCheckBox, LinearLayout topLayout, LinearLayout footerLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.selectCheckBox = selectCheckBox;
        this.titleText = titleText;
    }

    public final AppCompatButton actionButton;

    public final CheckBox selectCheckBox;

    public final TextView titleText;
}
