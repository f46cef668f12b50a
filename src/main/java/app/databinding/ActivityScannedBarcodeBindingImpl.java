/*
 * Finds the scanned-serial screen's twelve views by id in one pass and passes them to the base
 * binding in slot order. One dirty bit marks whether a rebind is pending. The constructor runs
 * mapBindings over thirteen slots, casts slots 1 to 12, clears the root's tag, records this
 * binding on the root and calls invalidateAll, so a first rebind is requested. There are no
 * variables and no includes, so a rebind only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_scanned_barcode, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityScannedBarcodeBindingImpl extends ActivityScannedBarcodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three containers' ids differ from their field names: llModuleMain feeds layoutOne,
        // llInverterMain feeds layoutTwo and llOtherMain feeds layoutThree. The other nine ids
        // match their fields.
        sViewsWithIds.put(R.id.llModuleMain, 1);
        sViewsWithIds.put(R.id.llInverterMain, 2);
        sViewsWithIds.put(R.id.llOtherMain, 3);
        sViewsWithIds.put(R.id.llSerialNoTitle, 4);
        sViewsWithIds.put(R.id.llSerialNoTitle2, 5);
        sViewsWithIds.put(R.id.llSerialNoTitle3, 6);
        sViewsWithIds.put(R.id.imgViewDownArrow, 7);
        sViewsWithIds.put(R.id.imgViewDownArrow2, 8);
        sViewsWithIds.put(R.id.imgViewDownArrow3, 9);
        sViewsWithIds.put(R.id.rvModule, 10);
        sViewsWithIds.put(R.id.rvInverter, 11);
        sViewsWithIds.put(R.id.rvOther, 12);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * -1 sets every bit until the constructor's invalidateAll sets it to 1; executeBindings
     * returns it to 0, after which hasPendingBindings answers false.
     */
    private long mDirtyFlags = -1L;

    public ActivityScannedBarcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the root in slot 0 plus the twelve views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityScannedBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // No included layouts, so the loops over mIncludes never run.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, as the layout has no variables to set.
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
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
