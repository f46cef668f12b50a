/*
 * Sets visibility on the execution-checklist assignment screen from four variables. Each setter
 * stores its value, sets the single dirty bit and requests a rebind. executeBindings then
 * recomputes every visibility and the title from all four values at once, so setting several
 * variables before a frame costs one pass. The included back toolbar in slot 8 is a contained
 * binding that is invalidated, checked and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.CheckList;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_assign_execution_checklist, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FormBinding3Impl extends FormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, ids 1 to 7, and the toolbar include at slot 8, tagged
        // "toolbar_simple_back" on the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{8}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAssign, 1);
        sViewsWithIds.put(R.id.edtAhaRegisterInstaller, 2);
        sViewsWithIds.put(R.id.edtCategory, 3);
        sViewsWithIds.put(R.id.edtInternal, 4);
        sViewsWithIds.put(R.id.firstList, 5);
        sViewsWithIds.put(R.id.secondList, 6);
        sViewsWithIds.put(R.id.thirdList, 7);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (ToolbarBinding) bindings[8]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[8]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSpinnerItem(CheckList spinnerItem) {
        this.spinnerItem = spinnerItem;
        synchronized (this) {
            // All four setters share bit 1, so any single change reruns the whole pass, not just
            // its own views.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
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
        // Clearing the flag first means a setter called during the pass schedules another pass.
        // The pass also sets the tvTitle text from spinnerItem, found through findViewById on the
        // root each time; a null spinnerItem gives null text, which a TextView shows as empty.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // expanded: internal team (member picker and list); loading: external/dealer members; enabled: AHA registered installer.
        int internal = Boolean.TRUE.equals(expanded) ? View.VISIBLE : View.GONE;
        // Boolean.TRUE.equals treats null as false, so an unset flag hides the view. Example: a
        // null expanded makes both phoneInput and thirdList GONE.
        phoneInput.setVisibility(internal);
        thirdList.setVisibility(internal);
        // Only loading controls firstList; this pass never changes secondList.
        firstList.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        nameInput.setVisibility(Boolean.TRUE.equals(enabled) ? View.VISIBLE : View.GONE);
        ((android.widget.TextView) getRoot().findViewById(R.id.tvTitle)).setText(spinnerItem == null ? null : spinnerItem.getText());
        // Runs the toolbar's bindings after this layout's own views have been set.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
