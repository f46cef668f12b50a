package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The top edit becomes nameEdit and the bottom edit becomes searchEdit; keep this order when the
 * views are passed in.
 */
public abstract class EditListBinding extends ViewDataBinding {

    protected EditListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addButton, EditText topEdit, EditText bottomEdit, HeaderIncludeBinding headerContent, RecyclerView recyclerList, ToolbarBinding footerToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.nameEdit = topEdit;
        this.searchEdit = bottomEdit;
        this.headerPanel = headerContent;
        this.itemList = recyclerList;
        this.footerPanel = footerToolbar;
    }

    public final AppCompatButton addButton;

    public final EditText nameEdit;

    public final EditText searchEdit;

    public final HeaderIncludeBinding headerPanel;

    public final RecyclerView itemList;

    public final ToolbarBinding footerPanel;
}
