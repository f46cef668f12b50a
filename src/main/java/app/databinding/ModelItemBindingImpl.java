/*
 * Binds a selectable tag row whose layout is a single text view. With no ids to map, mapBindings
 * returns only the root, which becomes tagText. Each pass writes the FilterOption's name into the
 * text and sets the view's selected state from the option, which state lists in the view's
 * drawables and colors can react to. setModel stores the option and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.FilterOption;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_common_tag_selection_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ModelItemBindingImpl extends ModelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because the layout's only view is the root, so no id needs a slot.
        sViewsWithIds = new SparseIntArray();
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    // The tag: the root text view, marked when its option is the selected one.
    private final android.widget.TextView tagText;

    public ModelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ModelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is cast to TextView, so the layout root has to stay a TextView or construction
        // fails with a ClassCastException.
        tagText = (android.widget.TextView) bindings[0];
        tagText.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(FilterOption Model) {
        this.model = Model;
        synchronized (this) {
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
        synchronized (this) {
            // The flags are cleared but never tested, so every pass rewrites the text and
            // selection; with a null model the view keeps its last values.
            mDirtyFlags = 0L;
        }
        if (model != null) {
            app.util.ViewUtils.setText(tagText, model.getName());
            tagText.setSelected(model.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
