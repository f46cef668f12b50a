/*
 * Base binding for a send-request list screen. It keeps the header include, item list and toolbar
 * include as public final fields. It also holds an enabled value that subclasses assign through
 * setEnabled, and it rejects every variable id and field change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base of a send-request list screen (SendRequestBinding binds it), from its super call and fields. */
public abstract class SendRequestBaseBinding extends ViewDataBinding {
    public final HeaderIncludeBinding headerInclude;
    public final RecyclerView itemList;
    public final ToolbarBinding toolbarInclude;
    /**
     * Protected so the subclass setter can assign it; null until setEnabled is called.
     */
    protected Boolean enabled;

    protected SendRequestBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnSendRequest,
            HeaderIncludeBinding headerInclude, RecyclerView itemList, ToolbarBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.itemList = itemList;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Subclasses store the value here and decide how it reaches the views.
     */
    public abstract void setEnabled(Boolean enabled);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Subclasses that do not override this reject every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so a change is never reported.
        return false;
    }
}
