package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a media list with an add button, inputs, a thumbnail and an empty-state text.
 */
public abstract class MediaListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;
    protected Boolean mEnabled;

    /**
     * The argument order must match the subclass casts.
     */
    protected MediaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton addButton
        , EditText searchInput
        , EditText titleInput
        , ImageView thumbnail
        , RecyclerView list
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.searchInput = searchInput;
        this.titleInput = titleInput;
        this.thumbnail = thumbnail;
        this.list = list;
        this.emptyText = emptyText;
    }
    /**
     * Accepts null.
     */
    public abstract void setEnabled(@Nullable Boolean Enabled);
}
