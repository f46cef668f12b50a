/*
 * Fills a milestone selection row from a PaymentMileStone. The name and amount go to two id-less
 * TextViews found by tag at slots 2 and 3, and the image at slot 1 reflects the selected state.
 * setModel marks the flag and schedules a rebind. executeBindings then writes all three values
 * whenever a model is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.PaymentMileStone;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_select_milestone_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The milestone's name and amount go to the id-less texts binding_2 and binding_3; the image shows the tick.
 */
public class SingleImageBindingImpl extends SingleImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id; the texts are located by binding tag, which is why their tags
        // are cleared in the constructor.
        sViewsWithIds.put(R.id.image, 1);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * texts[0] holds slot 2 (milestone name) and texts[1] holds slot 3 (amount).
     */
    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public SingleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SingleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        texts = new TextView[]{(TextView) bindings[2], (TextView) bindings[3]};
        for (TextView t : texts) {
            t.setTag(null);
        }
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(PaymentMileStone value) {
        // A null model is stored as given; the next pass then skips every write, so the previous
        // text and selection stay on screen.
        this.model = value;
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
        // With one variable, the values are rewritten on every pass without checking which flag
        // was set.
        if (model != null) {
            texts[0].setText(model.getMilestone());
            texts[1].setText(model.getAmount());
            // setSelected switches the image view's selected state; it is set to true or false on
            // each pass, so a recycled row does not keep an old selection.
            image.setSelected(model.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
