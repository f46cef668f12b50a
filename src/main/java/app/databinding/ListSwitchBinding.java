/*
 * Binds an included header, an included content layout, a RecyclerView and a ToolbarBinding
 * footer. It declares one Boolean checked variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSwitchBinding extends ViewDataBinding {

    /**
     * bodyContent is kept as switchPanel; the others map to headerPanel, itemList and footerPanel.
     */
    protected ListSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderIncludeBinding headerContent, ContentIncludeBinding bodyContent, RecyclerView recyclerList, ToolbarBinding footerToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerPanel = headerContent;
        this.switchPanel = bodyContent;
        this.itemList = recyclerList;
        this.footerPanel = footerToolbar;
    }

    /**
     * Boxed Boolean, unlike the primitive setChecked in CheckFormBinding, so null can be passed
     * here.
     */
    public abstract void setChecked(Boolean checked);

    public final HeaderIncludeBinding headerPanel;

    public final ContentIncludeBinding switchPanel;

    public final RecyclerView itemList;

    public final ToolbarBinding footerPanel;

    protected Boolean checked;
}
