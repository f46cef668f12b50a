/*
 * Binds a screen with a plain button and a floating action button, three include bindings of
 * different types, a RecyclerView and a ToolbarSimpleBackBinding. It declares two Boolean
 * variables, hasSearchText and isLoading.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabSwitchBinding extends ViewDataBinding {

    /**
     * Arguments map by position: addFabButton becomes fabButton, topContent headerPanel,
     * centerContent switchPanel, bottomContent statusPanel and footerToolbar footerPanel. The
     * three includes have distinct types, so swapping any two of them fails to compile.
     */
    protected FabSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addButton, FloatingActionButton addFabButton, HeaderIncludeBinding topContent, ContentIncludeBinding centerContent, IncludedFooterBinding bottomContent, RecyclerView recyclerList, ToolbarSimpleBackBinding footerToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.fabButton = addFabButton;
        this.headerPanel = topContent;
        this.switchPanel = centerContent;
        this.statusPanel = bottomContent;
        this.itemList = recyclerList;
        this.footerPanel = footerToolbar;
    }

    /**
     * Each of the two setters is abstract and takes a boxed Boolean. A subclass decides what the
     * pair changes in the layout, and nothing here links one value to the other.
     */
    public abstract void setHasSearchText(Boolean hasSearchText);

    public abstract void setIsLoading(Boolean isLoading);

    public final AppCompatButton addButton;

    public final FloatingActionButton fabButton;

    public final HeaderIncludeBinding headerPanel;

    public final ContentIncludeBinding switchPanel;

    public final IncludedFooterBinding statusPanel;

    public final RecyclerView itemList;

    public final ToolbarSimpleBackBinding footerPanel;

    protected Boolean hasSearchText;

    protected Boolean isLoading;
}
