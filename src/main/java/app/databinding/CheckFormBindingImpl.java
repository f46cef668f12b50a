/*
 * Connects a bottom-sheet layout to its views and holds one boolean, checked. The public
 * constructor scans the view tree once into six slots and passes them to the CheckFormBinding
 * fields. It also registers the included progress-bar layout as a child binding. Calling
 * setChecked only sets dirty bit 1 and asks for a rebind. executeBindings then clears the flags
 * and passes the work to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/bottomsheet_delete_account, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CheckFormBindingImpl extends CheckFormBinding {

    /**
     * Built once per class and shared by every instance, because the slot layout is the same for
     * each inflation of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 5 contains the layout_load_more_progress_bar include, and that
        // include's binding goes into slot 4, which the constructor casts to
        // ContentIncludeBinding.
        sIncludes.setIncludes(5, new String[]{"layout_load_more_progress_bar"}, new int[]{4}, new int[]{R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the casts in the private constructor. Slots 0 and 5 are missing
        // here because they are found by tag, not by id.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnDeleteAccount, 2);
        sViewsWithIds.put(R.id.edtSelectReason, 3);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Every bit starts set, so the binding counts as pending. invalidateAll in the constructor
     * then narrows this to bit 1.
     */
    private long mDirtyFlags = -1L;

    public CheckFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of exactly 6 entries from the two tables. Passing the array
        // into a second constructor lets the superclass fields stay final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (EditText) bindings[3]
            , (ContentIncludeBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Registering the include as a contained binding means its pending work runs from this
        // binding's executeBindings.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[4]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // This call must come after mIncludes is assigned, because invalidateAll loops over that
        // array.
        invalidateAll();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Each flag update holds the instance lock, so it cannot mix with executeBindings clearing
        // the flags.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a generic setVariable call changes nothing. Callers must
        // use setChecked.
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
        // The checked value is stored but not written to any view in this pass. Only the child's
        // pending bindings are applied.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
