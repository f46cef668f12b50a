/*
 * Connects a proposal screen to its views; the binding itself holds no data variables. The
 * constructor maps eleven slots, passes ten of them to CheckListBinding, and registers the toolbar
 * include as the only child. Invalidating, checking for pending work and executing all do the same
 * two things: update this binding's one dirty bit, then pass the call to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.ProposalResponse;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_proposal, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CheckListBindingImpl extends CheckListBinding {

    /**
     * Shared by every instance: 11 slots in all. Slot 9 is the include, so the id table skips it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root itself (slot 0) holds the toolbar_simple_back include, which fills slot 9. That
        // is why tvProposalType uses slot 10 and not 9.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{9}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.relProposals, 2);
        sViewsWithIds.put(R.id.chkEmailCustomer, 3);
        sViewsWithIds.put(R.id.chkEmailTeam, 4);
        sViewsWithIds.put(R.id.imgAddEmail, 5);
        sViewsWithIds.put(R.id.rvEmails, 6);
        sViewsWithIds.put(R.id.rvProposals, 7);
        sViewsWithIds.put(R.id.tvProposalTitle, 8);
        sViewsWithIds.put(R.id.tvProposalType, 10);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Set to -1 so the binding counts as pending until invalidateAll resets it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public CheckListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an 11-entry array. The private constructor reads it by index, so the
        // indexes in the table above fix the order of the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not a field of CheckListBinding. It is only used below to clear
        // its tag.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CardView) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (ToolbarSimpleBackBinding) bindings[9]
            , (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding is the only child, so every loop in this class runs over exactly one
        // element.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[9]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // This call comes last because invalidateAll walks mIncludes. Calling it before that array
        // is assigned would throw.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so this always returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no observable change can trigger a rebind here.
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
            // Own flags are checked first. The toolbar is asked only when this binding has nothing
            // pending.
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
            // Clearing the flag before the child runs means a rebind requested during the pass is
            // not lost.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
