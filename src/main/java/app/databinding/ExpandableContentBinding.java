/*
 * Abstract binding that extends HeaderIncludeBinding with a ConstraintLayout root and an expanded
 * flag; the constructor gives root to the base constructor and also keeps it in its own field, and
 * setExpanded is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableContentBinding extends HeaderIncludeBinding {
    public final ConstraintLayout root;
    protected boolean expanded;

    protected ExpandableContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount, root);
        this.root = root;
    }

    public abstract void setExpanded(boolean expanded);
}
