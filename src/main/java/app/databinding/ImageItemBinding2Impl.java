/*
 * Binds a UserLastActivityModel to an activity row: an icon, the project's name and a one-line
 * summary of its latest stage. Construction maps four slots, captures the two text views that have
 * no id, registers the binding on the root and marks it dirty. setItem sets the dirty bit and
 * requests a rebind, and executeBindings writes the icon and both texts through the shared view
 * helpers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.UserLastActivityModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_user_last_activity_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ImageItemBinding2Impl extends ImageItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    // The project's name and its latest stage (by whom, when): views the layout binds without ids.
    private final android.widget.TextView nameView;
    private final android.widget.TextView stageView;

    public ImageItemBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the icon found by its id, then the name and stage views found by
        // their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        nameView = (android.widget.TextView) bindings[2];
        nameView.setTag(null);
        stageView = (android.widget.TextView) bindings[3];
        // Clears the tag each view was found by, after the view is captured.
        stageView.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(UserLastActivityModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // This only schedules the pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no field-level observation, so a changed item shows only after setItem or
        // invalidateAll.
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
            // The flags are zeroed before the item is read, so a setItem arriving during the pass
            // triggers a fresh one.
            mDirtyFlags = 0L;
        }
        UserLastActivityModel item = this.item;
        // With no item, the views keep their previous content.
        if (item != null) {
            app.util.ViewUtils.setImageResource(image, item.getIcon());
            app.util.ViewUtils.setText(nameView, item.getName());
            // Stage, who did it and when are joined with " · ", so Survey, A and T give Survey · A
            // · T.
            app.util.ViewUtils.setText(stageView, item.getStage() + " · " + item.getStageDoneBy() + " · " + item.getModified());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
