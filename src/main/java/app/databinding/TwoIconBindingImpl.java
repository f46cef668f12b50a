/*
 * Binds a project row for basic users to a ProjectModel. The two icons come from the id table at
 * slots 1 and 2, and the name text is a view without an id at slot 3. setModel stores the model,
 * raises the dirty bit and requests a rebind. executeBindings writes the name and copies the
 * model's selection onto firstIcon's selected state. This class leaves secondIcon untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.ProjectModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_my_project_item_basic_user, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class TwoIconBindingImpl extends TwoIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstIcon, 1);
        sViewsWithIds.put(R.id.secondIcon, 2);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    // The project's name, a view the layout binds without an id.
    private final android.widget.TextView nameText;

    public TwoIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, two icons and one name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TwoIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        nameText = (android.widget.TextView) bindings[3];
        // Clearing the tag drops the marker used to find this view during mapping.
        nameText.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(ProjectModel model) {
        this.model = model;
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
            mDirtyFlags = 0L;
        }
        // Read into a local, so every check and read below uses one model even if setModel runs
        // meanwhile.
        app.model.ProjectModel model = this.model;
        // With no model, the name and the icon state keep their previous values.
        if (model != null) {
            app.util.ViewUtils.setText(nameText, model.getName());
            // setSelected toggles the view's selected state, which a state-list drawable can react
            // to. A model whose isSelected is true marks firstIcon selected, and false clears it.
            firstIcon.setSelected(model.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
