/*
 * Stores the ticket conversation's views as final fields, including the binding of the included
 * back toolbar. It also keeps one nullable Boolean that the subclass turns into the media list's
 * visibility. The subclass passes all views in one constructor call. The visible flag changes only
 * through setVisible, so each change can schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A ticket's conversation: the messages, the attachments picked for the next reply (shown unless
 * [visible], the "list is empty" flag, is set), the message box and its attach and send buttons.
 */
public abstract class ActivityRecentComplainHistoryBinding extends ViewDataBinding {
    public final ImageView addAttachment;
    public final EditText editTextMessageInput;
    public final RecyclerView recyclerViewMedia;
    public final RecyclerView recyclerViewMessages;
    public final ImageView sendMessage;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * A null value counts the same as false, so the media list shows until true is set.
     */
    @Nullable
    protected Boolean visible;

    protected ActivityRecentComplainHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addAttachment, EditText editTextMessageInput, RecyclerView recyclerViewMedia, RecyclerView recyclerViewMessages, ImageView sendMessage, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAttachment = addAttachment;
        this.editTextMessageInput = editTextMessageInput;
        this.recyclerViewMedia = recyclerViewMedia;
        this.recyclerViewMessages = recyclerViewMessages;
        this.sendMessage = sendMessage;
        this.toolbar = toolbar;
    }

    /**
     * Storing the value alone does not update the view; the change applies on the next rebind.
     */
    public abstract void setVisible(@Nullable Boolean visible);
}
