/*
 * Groups one RecyclerView with a header, a BottomBarBinding content section and a footer, each a
 * nested binding of an included layout. One nullable Boolean, visible, is set through setVisible.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSingleBinding extends ViewDataBinding {

    protected RecyclerSingleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ExpandableContentBinding headerInclude, BottomBarBinding contentInclude, RecyclerView itemList, ToolbarSimpleBackBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
        this.itemList = itemList;
        this.footerInclude = footerInclude;
    }

    public final ExpandableContentBinding headerInclude;
    public final BottomBarBinding contentInclude;

    public final RecyclerView itemList;
    public final ToolbarSimpleBackBinding footerInclude;

    /**
     * Null until setVisible runs, and setVisible itself accepts null, so readers must treat null
     * apart from false.
     */
    @Bindable
    protected Boolean visible;

    public abstract void setVisible(@Nullable Boolean visible);
}
