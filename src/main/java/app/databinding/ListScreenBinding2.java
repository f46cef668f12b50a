/*
 * Abstract binding that pairs a message list and message input with a list of picked attachments,
 * with one Boolean variable set through setLoading. The constructor forwards to ViewDataBinding
 * and keeps six views. The gridIcon and bottomSheet it also receives are not stored, so they must
 * be looked up from getRoot() if needed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Project chat (activity_comment): messages list, message input, attach icon (emptyIcon), picked attachments (itemList,
 * hidden while setLoading(true) = none picked), send button (addButton), toolbar.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final ImageView emptyIcon;
    public final EditText editTextMessageInput;
    public final RecyclerView itemList;
    public final RecyclerView recyclerViewMessages;
    public final FloatingActionButton addButton;
    public final app.databinding.ToolbarSimpleBackBinding toolbar;
    /**
     * Boxed Boolean, so null is a possible value besides true and false; this class never assigns
     * it.
     */
    protected Boolean isLoading;

    protected ListScreenBinding2(Object bindingComponent, View root, int localFieldCount,
                                 ImageView emptyIcon, ImageView gridIcon, EditText editTextMessageInput,
                                 LinearLayout bottomSheet, RecyclerView itemList,
                                 RecyclerView recyclerViewMessages, FloatingActionButton addButton,
                                 app.databinding.ToolbarSimpleBackBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyIcon = emptyIcon;
        this.editTextMessageInput = editTextMessageInput;
        this.itemList = itemList;
        this.recyclerViewMessages = recyclerViewMessages;
        this.addButton = addButton;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(Boolean isLoading);
}
