/*
 * Groups one RecyclerView with three nested bindings of included layouts: a header, a toolbar and
 * a footer. Two nullable Boolean variables, enabled and visible, arrive through abstract setters
 * that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPairBinding extends ViewDataBinding {

    /**
     * Each argument is stored in the field of the same name, in the order given.
     */
    protected RecyclerPairBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ExpandableContentBinding headerInclude, ExpandableFieldBinding toolbarInclude, RecyclerView itemList, ToolbarSimpleBackBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.toolbarInclude = toolbarInclude;
        this.itemList = itemList;
        this.footerInclude = footerInclude;
    }

    public final ExpandableContentBinding headerInclude;
    public final ExpandableFieldBinding toolbarInclude;

    public final RecyclerView itemList;
    public final ToolbarSimpleBackBinding footerInclude;

    /**
     * Both flags start as null, Java's default for an object field, so null must be handled apart
     * from false.
     */
    @Bindable
    protected Boolean enabled;

    @Bindable
    protected Boolean visible;

    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setVisible(@Nullable Boolean visible);
}
