/*
 * Binds an add button, two text inputs, an included header, a RecyclerView and an included
 * ToolbarBinding, with no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The top edit becomes edtRequestName and the bottom edit becomes edtRequestAmount; keep this order when the
 * views are passed in.
 */
public abstract class EditListBinding extends ViewDataBinding {

    /**
     * Both EditText parameters share a type, so a call that swaps them compiles but exposes each
     * view under the other's name. headerContent becomes headerPanel, recyclerList becomes
     * itemList and footerToolbar becomes footerPanel.
     */
    protected EditListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addButton, EditText topEdit, EditText bottomEdit, HeaderIncludeBinding headerContent, RecyclerView recyclerList, ToolbarBinding footerToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.edtRequestName = topEdit;
        this.edtRequestAmount = bottomEdit;
        this.headerPanel = headerContent;
        this.itemList = recyclerList;
        this.footerPanel = footerToolbar;
    }

    public final AppCompatButton addButton;

    public final EditText edtRequestName;

    public final EditText edtRequestAmount;

    public final HeaderIncludeBinding headerPanel;

    public final RecyclerView itemList;

    public final ToolbarBinding footerPanel;
}
