/*
 * Binds a floating action button, header and center include bindings, a RecyclerView, a status
 * TextView and a ToolbarBinding footer. It declares one bindable item of type
 * PaymentMilestoneResponse.PaymentMilestoneDetails.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model3.PaymentMilestoneResponse;

public abstract class FabTextListBinding extends ViewDataBinding {

    /**
     * statusText is exposed as countText and centerContent as itemPanel. headerContent,
     * recyclerList and footerToolbar become headerPanel, itemList and footerPanel.
     */
    protected FabTextListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addButton, HeaderIncludeBinding headerContent, ContentIncludeBinding centerContent, RecyclerView recyclerList, TextView statusText, ToolbarBinding footerToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.headerPanel = headerContent;
        this.itemPanel = centerContent;
        this.itemList = recyclerList;
        this.countText = statusText;
        this.footerPanel = footerToolbar;
    }

    /**
     * The parameter type is the nested PaymentMilestoneDetails, the same type as the protected
     * itemBinding field. The implementing subclass decides how the value reaches the views.
     */
    public abstract void setItem(PaymentMilestoneResponse.PaymentMilestoneDetails item);

    public final FloatingActionButton addButton;

    public final HeaderIncludeBinding headerPanel;

    public final ContentIncludeBinding itemPanel;

    public final RecyclerView itemList;

    public final TextView countText;

    public final ToolbarBinding footerPanel;

    protected Boolean visible;

    protected PaymentMilestoneResponse.PaymentMilestoneDetails itemBinding;
}
