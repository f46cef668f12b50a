/*
 * Holds one TextView and the string meant for it. Subclasses implement setText, and setDate
 * forwards to it, so both names fill the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A one-line label row (search history entry, date header of a chat): the text variable fills
 * the text view.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
    public final TextView textView;

    /**
     * Only stored here; writing it into textView is up to the subclass's setText.
     */
    protected String text;

    protected HeaderItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);

    /** The date header of a chat binds its date as the text. */
    public void setDate(String date) {
        // Whatever string is passed goes to setText unchanged.
        setText(date);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The text cannot be set by variable id, only through setText or setDate.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
