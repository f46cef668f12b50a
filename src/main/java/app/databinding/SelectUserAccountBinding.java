/*
 * Holds the three views of the account chooser sheet as public final fields. A subclass fills them
 * once through the constructor, and callers use them directly after binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the account chooser sheet: a title, the list of accounts and a submit button.
 */
public abstract class SelectUserAccountBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final RecyclerView recyclerView;
    public final TextView txtTitle;

    protected SelectUserAccountBinding(Object bindingComponent, View root, int localFieldCount,
                                       Button btnSubmit, RecyclerView recyclerView, TextView txtTitle) {
        // localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0, so no
        // observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }
}
