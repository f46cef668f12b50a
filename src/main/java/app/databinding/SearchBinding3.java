/*
 * Concrete binding for a search field whose icon visibility follows a Boolean expanded flag.
 * Construction has mapBindings fill a four-slot view array, hands those views to
 * ExpandableFieldBinding, tags the root and calls invalidateAll. setExpanded stores the flag, sets
 * a dirty bit and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock and, if a relevant bit is set, passes the flag to ViewUtils.setVisibility for imageView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.util.ViewUtils;

public class SearchBinding3 extends ExpandableFieldBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots: imageViewSearch goes to 2 and edtSearch to 3, which the
     * private constructor reads as an ImageView and the AppCompatEditText.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks an expanded change and bit 2 a full refresh; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imageViewSearch, 2);
        viewIdMap.put(R.id.edtSearch, 3);
    }

    // Constructor
    public SearchBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    // Internal constructor
    private SearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatEditText) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0]
        );

        // Clear the tags of the views bound without an id
        imageView.setTag(null);
        container.setTag(null);

        // Tag the root view
        setRootTag(root);

        // Trigger binding invalidation
        invalidateAll();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean b = expanded;
        boolean dynamicBoolean = false;

        // The mask 0x3 covers both bits. Right after construction dirty is 2, so the mask is 2 and
        // visibility is applied once even if setExpanded was never called.
        long mask = dirty & 0x3L;
        if (mask != 0L) {
            // A null expanded unboxes to false.
            dynamicBoolean = ViewDataBinding.safeUnbox(b);
        }

        if (mask != 0L) {
            ViewUtils.setVisibility(imageView, dynamicBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
