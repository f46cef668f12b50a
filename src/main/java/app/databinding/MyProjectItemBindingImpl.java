/*
 * Binds a project row. mapBindings locates the root and nine views by id, the constructor passes
 * them to the base class in slot order, and each pass copies the project's name, address, stage,
 * date and selection into the row. Both setters store their value, set bit 0 of the dirty flags
 * and request a rebind, and requests made before the next pass merge into one. A null project
 * leaves the row as it was.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.ProjectModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_my_project_item_pro_user, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class MyProjectItemBindingImpl extends MyProjectItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast order in the private constructor; swapping two entries
        // would hand the wrong view to a typed field or throw a ClassCastException.
        sViewsWithIds.put(R.id.selectCheckBox, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.addressText, 3);
        sViewsWithIds.put(R.id.stageText, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.menuButton, 6);
        sViewsWithIds.put(R.id.detailButton, 7);
        sViewsWithIds.put(R.id.viewButton, 8);
        sViewsWithIds.put(R.id.monitorButton, 9);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public MyProjectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MyProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Sets the flags to 1, so the first pass binds whatever project is set by then.
        invalidateAll();
    }

    @Override
    public void setProject(ProjectModel project) {
        this.project = project;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFollowupCreated(boolean followupCreated) {
        this.followupCreated = followupCreated;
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
        // The flags are cleared without being read, so every pass rebinds all five values.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Read once into a local, so all five views come from the same model even if setProject
        // replaces the field while the pass runs.
        ProjectModel project = this.project;
        if (project != null) {
            app.util.ViewUtils.setText(nameText, project.getName());
            app.util.ViewUtils.setText(addressText, project.getAddress());
            app.util.ViewUtils.setText(stageText, project.getStages());
            app.util.ViewUtils.setText(dateText, project.getProjDate());
            // setChecked calls any OnCheckedChangeListener already attached to the box, so a
            // rebind can report a check change that the user did not make.
            selectCheckBox.setChecked(project.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
