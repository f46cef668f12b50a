/*
 * Binds a DocumentsSubHeaderModel to a card: its title goes into a text view, and the parent's
 * recycler view is shown only when the model's document list is non-empty. setItems stores the
 * model, sets bit 1 and requests a rebind; invalidateAll sets bit 2; executeBindings takes and
 * clears the flags under the lock and updates both views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.DocumentItem;
import app.model.DocumentsSubHeaderModel;
import app.util.ViewUtils;

public class ProjectCardBinding extends RecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CardView cardView;
    private final TextView textViewTitle;
    private long mDirtyFlags = -1L;

    public ProjectCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots from the layout's own views (card, title and recycler); sViewsWithIds is
        // null, so none is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProjectCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 2 goes to the parent, which holds it as recyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.textViewTitle = (TextView) bindings[1];
        this.textViewTitle.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setItems(DocumentsSubHeaderModel items) {
        this.item = items;
        synchronized(this) {
            // Bit 1 marks the items as changed; executeBindings() acts on mask 3.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DocumentsSubHeaderModel items = this.item;

        String title = null;
        ArrayList<DocumentItem> arrayList = null;

        int listSize = 0;

        boolean isListSize = false;

        if ((dirtyFlags & 3L) != 0L) {
            if (items != null) {
                title = items.getTitle();
                arrayList = items.getDoc();
            }
            // A null model or a null list counts as size 0. For example, a list of 3 documents
            // gives listSize 3 and isListSize true, while an empty list gives 0 and false.
            listSize = arrayList != null ? arrayList.size() : 0;
            isListSize = listSize > 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, title);

            // ViewUtils.setVisible receives false for an empty or missing list, so the recycler's
            // visibility follows the document count on every rebind.
            ViewUtils.setVisible(this.recyclerView, isListSize);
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
