/*
 * Binds the find-my-project screen. Nine view ids and one included no-data layout share an
 * eleven-slot array filled by mapBindings, and the constructor casts each slot into the superclass
 * fields. The included binding is also kept in mIncludes, so every invalidate, pending check and
 * rebind pass is forwarded to it. This binding reads no variable, so its own pass only clears its
 * flags and runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.ProjectModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_find_my_project_basic_user, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ButtonListBinding3Impl extends ButtonListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 11 covers slots 0 to 10. Slot 0 is the root that holds the include, and slot
        // 5 goes to the included layout, which is found by its tag rather than by id; that is why
        // no id maps to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found"}, new int[]{5}, new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConnect, 1);
        sViewsWithIds.put(R.id.btnFindMyProject, 2);
        sViewsWithIds.put(R.id.btnSelectInstaller, 3);
        sViewsWithIds.put(R.id.edtConsumerNo, 4);
        sViewsWithIds.put(R.id.leftLayout, 6);
        sViewsWithIds.put(R.id.rightLayout, 7);
        sViewsWithIds.put(R.id.leftList, 8);
        sViewsWithIds.put(R.id.rightList, 9);
        sViewsWithIds.put(R.id.titleLabel, 10);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ButtonListBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ButtonListBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (EditText) bindings[4]
            , (ExpandableContentBinding) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Listed here so the loops below reach the include; setContainedBinding makes this binding
        // its container.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[5]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(ProjectModel model) {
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
            // Forwarded so the no-data include is also refreshed in full on the next pass.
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
            // Returns true if the include has pending work, even when this binding's own flags are
            // clear.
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
        for (ViewDataBinding b : mIncludes) {
            // executeBindingsOn runs the include's pending pass now, inside this one.
            executeBindingsOn(b);
        }
    }

}
