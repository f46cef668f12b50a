/*
 * Holds a button, two labels and a nested back toolbar for a scrolling card screen. There are no
 * bound variables; callers set the label text directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollCardBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final TextView termsLabel;
    public final TextView versionLabel;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * labelA becomes termsLabel and labelB becomes versionLabel. Passing the two labels in swapped
     * order swaps which text each shows.
     */
    protected ScrollCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, CardView extraCard, NestedScrollView extraScroll, TextView labelA, TextView labelB, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.termsLabel = labelA;
        this.versionLabel = labelB;
        this.toolbar = toolbar;
    }
}
