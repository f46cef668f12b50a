package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.PaymentMilestoneResponse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_payment_milestone, written by gen_binding.py in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The summary's amounts go to the id-less views binding_7..binding_9.
 */
public class FabTextListBindingImpl extends FabTextListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{6, 2, 3}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabAddPaymentMileStone, 1);
        sViewsWithIds.put(R.id.itemList, 4);
        sViewsWithIds.put(R.id.countText, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public FabTextListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FabTextListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (HeaderIncludeBinding) bindings[2]
            , (ContentIncludeBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (ToolbarBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        texts = new TextView[]{(TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]};
        for (TextView t : texts) {
            t.setTag(null);
        }
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[2], (ViewDataBinding) bindings[3], (ViewDataBinding) bindings[6]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(PaymentMilestoneResponse.PaymentMilestoneDetails item) {
        this.itemBinding = item;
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
        if (itemBinding != null) {
            texts[0].setText("Net Amount: " + itemBinding.getNetAmount());
            texts[1].setText("Received: " + itemBinding.getReceiveAmount());
            texts[2].setText("Pending: " + itemBinding.getPendingAmount());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
