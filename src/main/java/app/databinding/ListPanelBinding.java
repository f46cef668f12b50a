/*
 * Binds two buttons, an included header, a RecyclerView and a ToolbarBinding footer, with no
 * bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {

    /**
     * The two buttons share a type, so position decides which is which: leftButton becomes
     * firstButton and rightButton becomes secondButton. headerContent, recyclerList and
     * footerToolbar become headerPanel, itemList and footerPanel.
     */
    protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton, HeaderIncludeBinding headerContent, LinearLayout contentLayout, RecyclerView recyclerList, ToolbarBinding footerToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = leftButton;
        this.secondButton = rightButton;
        this.headerPanel = headerContent;
        this.itemList = recyclerList;
        this.footerPanel = footerToolbar;
    }

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final HeaderIncludeBinding headerPanel;

    public final RecyclerView itemList;

    public final ToolbarBinding footerPanel;
}
