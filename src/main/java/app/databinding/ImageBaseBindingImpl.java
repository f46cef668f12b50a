/*
 * Binds an Assignee to a member row: its image, its name and the row's selected state.
 * Construction maps three slots, captures the name view that has no id, registers the binding on
 * the root and marks it dirty. setViewModel then flags a change and requests a rebind, after which
 * executeBindings copies the model into the views; a single dirty bit, held under the instance
 * lock, tracks whether that pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.Assignee;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_enquiry_assignee_member, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ImageBaseBindingImpl extends ImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    // The co-worker's name, a view the layout binds without an id.
    private final android.widget.TextView nameText;

    public ImageBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the image found by its id, and 2 the name view found by
        // its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        nameText = (android.widget.TextView) bindings[2];
        // Clears the binding tag the view was found by, once the view is captured.
        nameText.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(Assignee viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass sees the change.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the Assignee are observed; a changed field needs another setViewModel call
        // before it shows.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        Assignee viewModel = this.viewModel;
        // Without a model nothing is written, and earlier content stays.
        if (viewModel != null) {
            app.util.ViewUtils.loadImage(imageView, viewModel.getImage());
            app.util.ViewUtils.setText(nameText, viewModel.getName());
            // The row is selected only when getSelected is exactly 1; 0 or any other value leaves
            // it unselected.
            getRoot().setSelected(viewModel.getSelected() == 1);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
