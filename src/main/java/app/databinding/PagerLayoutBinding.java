/*
 * Holds final references to a button, a RecyclerView and the binding of an included layout,
 * ExpandableContentBinding. Callers reach that included layout's views through expandableContent,
 * not through fields on this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagerLayoutBinding extends ViewDataBinding {
    public final AppCompatButton button;

    public final ExpandableContentBinding expandableContent;

    public final RecyclerView recyclerView;

    protected PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton button, ExpandableContentBinding expandableContent,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.expandableContent = expandableContent;
        this.recyclerView = recyclerView;
    }
}
