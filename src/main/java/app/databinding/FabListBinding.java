/*
 * Binds a floating action button, header and content include bindings, a RecyclerView and a
 * ToolbarBinding footer. It declares one Boolean variable, visible, whose setter a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {

    /**
     * headerContent, contentContent and footerToolbar are kept as headerPanel, itemPanel and
     * footerPanel. Each include binding gives access to the views of its own layout.
     */
    protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addButton, HeaderIncludeBinding headerContent, ContentIncludeBinding contentContent, RecyclerView recyclerList, ToolbarBinding footerToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.headerPanel = headerContent;
        this.itemPanel = contentContent;
        this.itemList = recyclerList;
        this.footerPanel = footerToolbar;
    }

    /**
     * Boxed Boolean, so callers may pass null; the implementing subclass decides what visible
     * controls.
     */
    public abstract void setVisible(Boolean visible);

    public final FloatingActionButton addButton;

    public final HeaderIncludeBinding headerPanel;

    public final ContentIncludeBinding itemPanel;

    public final RecyclerView itemList;

    public final ToolbarBinding footerPanel;

    protected Boolean visible;
}
