/*
 * Abstract binding holder for a list screen with a button, an image view, two included bindings, a
 * recycler view, a text view and a toolbar binding, plus three boxed fields set through abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
    public final AppCompatButton payNowButton;

    public final AppCompatImageView transactionInfoImage;

    public final HeaderIncludeBinding emptyState;

    public final ContentIncludeBinding content;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public final ToolbarBinding toolbarLayout;

    /**
     * All three fields are boxed or reference types, so they start as null until assigned.
     */
    protected Boolean enabled;
    protected Boolean visible;
    protected String title;

    /**
     * Parameter names differ from the field names: button goes to payNowButton, imageView to
     * transactionInfoImage, header to emptyState and toolbar to toolbarLayout, so callers must
     * pass the views by position, not by name.
     */
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatCheckBox checkBox, AppCompatImageView imageView, HeaderIncludeBinding header, ContentIncludeBinding content, RecyclerView recyclerView, TextView textView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payNowButton = button;
        this.transactionInfoImage = imageView;
        this.emptyState = header;
        this.content = content;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbarLayout = toolbar;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setVisible(Boolean visible);

    public abstract void setTitle(String title);

}
