/*
 * Abstract binding for a list of buttons under an expandable header, with a close button. The
 * constructor hands the component, root and field count to ViewDataBinding and stores the three
 * views in final fields; there are no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {
    public final AppCompatButton closeButton;
    public final ExpandableContentBinding header;
    public final RecyclerView buttonList;

    protected ButtonListBinding2(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatButton closeButton,
                                 ExpandableContentBinding header, RecyclerView buttonList) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.header = header;
        this.buttonList = buttonList;
    }
}
