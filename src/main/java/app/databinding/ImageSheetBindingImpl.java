/*
 * Binds a FilterOption to a row with an image and a name text; only the text is written from the
 * option. Unlike the sibling bindings, executeBindings copies the dirty flags before clearing
 * them. It then writes the text only when bit 1 was set, so a pass with nothing marked dirty
 * leaves the view alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.FilterOption;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_selected_module_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag; the make's name (binding_2) shows its text.
 */
public class ImageSheetBindingImpl extends ImageSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // nameText in slot 2 is not listed here; mapBindings fills it from its binding tag, which
        // is why 3 slots are requested.
        sViewsWithIds.put(R.id.imageView, 1);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView nameText;
    private long mDirtyFlags = -1L;

    public ImageSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        nameText = (TextView) bindings[2];
        // Clears the binding tag once the view is held, in the same way as the root.
        nameText.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FilterOption viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps any other bits, although this binding only uses bit 1.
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
        long dirty;
        synchronized (this) {
            // The copy is taken and the field cleared in one synchronized block. A setViewModel
            // call that lands during the bind therefore sets the bit again and leads to another
            // pass, rather than being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirty & 1L) != 0) {
            // Both setViewModel and invalidateAll set bit 1, so either one leads here. A null
            // option clears the text.
            nameText.setText(viewModel == null ? null : viewModel.getText());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
