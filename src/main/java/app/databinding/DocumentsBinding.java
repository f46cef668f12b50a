/*
 * Binds a CheckList model to a document row: the model's text goes into a title view, while an
 * image view and a recycler view are only looked up by id and handed to the parent binding.
 * setImageList stores the model, sets dirty bit 1 and asks for a rebind; invalidateAll sets bit 2;
 * executeBindings takes and clears the flags under the lock and writes the title when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.model3.CheckList;

public class DocumentsBinding extends ImageRecyclerBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout img;
    private final TextView textViewTitle;
    private long mDirtyFlags = -1L;

    public DocumentsBinding(DataBindingComponent bindingComponent, View root) {
        // Four binding slots: 0 and 1 are filled from the layout's own views, 2 and 3 from the ids
        // listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be an ImageView and slot 3 a RecyclerView, because the parent constructor
        // stores them and the casts here fail otherwise.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3]);
        this.img = (LinearLayout) bindings[0];
        // Clearing the tag removes the data-binding marker once the view has been mapped into its
        // field.
        this.img.setTag((Object) null);
        this.textViewTitle = (TextView) bindings[1];
        this.textViewTitle.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setImageList(CheckList image) {
        this.model = image;
        synchronized(this) {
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

        // Stays null when no model is set, so the title view then receives null text.
        String title = null;
        CheckList image = this.model;

        if ((dirtyFlags & 3L) != 0L) {
            if (image != null) {
                title = image.getText();
            }

        }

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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the two id-only views to slots 2 and 3, which must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.imgAddDocument, 2);
        sViewsWithIds.put(R.id.recyclerViewInnerActivity, 3);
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
