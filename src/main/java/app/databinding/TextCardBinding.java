package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a single title string to a text view inside a card.
 */
public class TextCardBinding extends CardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView textViewTitle;
    private long mDirtyFlags = -1L;

    public TextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card goes to the superclass; the title view is kept here.
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        this.cardView.setTag((Object) null);
        this.textViewTitle = (TextView) bindings[1];
        this.textViewTitle.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            // Bit 1 marks the title as changed. This setter passes 162 to notifyPropertyChanged(), while the others
            // pass 158.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // A null title is passed straight to the text view.
        String title = this.title;

        // Mask 3 covers both the setter's bit 1 and the bit 2 that invalidateAll() sets.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2, so the next executeBindings() runs the title write even if setTitle was never called.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;

    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
