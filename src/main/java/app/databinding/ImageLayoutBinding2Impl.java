/*
 * Binds a ProcurementListResponse.ProcurementModel to a procurement row as a single title line.
 * The two images and the layout come from ids and go to the base class. The title view is not
 * mapped; it is looked up by R.id.tvTitle under the root on every pass. setItem sets the dirty bit
 * and requests a rebind, and executeBindings then rebuilds the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.ProcurementListResponse;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_procurement_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ImageLayoutBinding2Impl extends ImageLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFirst, 1);
        sViewsWithIds.put(R.id.imageSecond, 2);
        sViewsWithIds.put(R.id.layout, 3);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ImageLayoutBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the two images and the layout; the title view is not among them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageLayoutBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // There are no includes, so the contained-binding loops do nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ProcurementListResponse.ProcurementModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; setItem is the only way to supply the item.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the item are not observed; call setItem again to refresh the title.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the all-set initial flags to the single bit this class uses.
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
        // The flags are cleared, then the title is rebuilt: milestone M, manufacturer K and due
        // date D give M - K (D), and a null item passes null, which empties the view.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ((android.widget.TextView) getRoot().findViewById(R.id.tvTitle)).setText(item == null ? null : item.getMilestone() + " - " + item.getManufacturer() + " (" + item.getDueDate() + ")");
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
