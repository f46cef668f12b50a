/*
 * Binds the commissioning screen. The constructor maps the inflated view tree into a 16-slot array
 * and passes the typed views to the base class. It then registers the two included layouts as
 * child bindings and schedules a first bind. The setters store searchModel or searchEnabled, set
 * the single dirty bit and ask for a rebind. executeBindings clears that bit and passes the bind
 * on to the included bindings. The dirty word is read and written under the instance lock, while
 * each included binding tracks its own pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.CommissioningRequest;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_commissioning, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SearchFormBinding2Impl extends SearchFormBinding2 {

    /**
     * Tags of the two included layouts, paired by position with their slots and layout resources:
     * the toolbar goes to slot 15 and the no-data layout to slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the slot count given to mapBindings; slot 0, the root, is the only
        // parent that holds includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found"}, new int[]{15, 11}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found});
        // Maps view ids to slots 1 to 14 except 11; slots 11 and 15 are left out here because they
        // are filled from the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnProjectComplete, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.cvDistributionCompanyRequest, 3);
        sViewsWithIds.put(R.id.cvChiefElectricalInspectorRequest, 4);
        sViewsWithIds.put(R.id.cvStateEnergyNodalAgencyRequest, 5);
        sViewsWithIds.put(R.id.edtCommissioningCertificateNo, 6);
        sViewsWithIds.put(R.id.edtProjectCompletionDate, 7);
        sViewsWithIds.put(R.id.edtWarrantyValidUptoDate, 8);
        sViewsWithIds.put(R.id.ivProjectCompletionReportDownload, 9);
        sViewsWithIds.put(R.id.ivWarrantyCardDownload, 10);
        sViewsWithIds.put(R.id.llCommissioningImage, 12);
        sViewsWithIds.put(R.id.rvDocuments, 13);
        sViewsWithIds.put(R.id.rvCommissioningImages, 14);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public SearchFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (HeaderIncludeBinding) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (ToolbarBinding) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Same order as the super call, header include then toolbar; every loop over includes
        // below walks this array.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[11], (ViewDataBinding) bindings[15]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Marks this binding and both includes dirty, so the views bind before the first frame.
        invalidateAll();
    }

    @Override
    public void setSearchEnabled(Boolean enabled) {
        this.searchEnabled = enabled;
        synchronized (this) {
            // OR keeps any bit already pending instead of overwriting it.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSearchModel(CommissioningRequest searchModel) {
        this.searchModel = searchModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so variables can only be set through the typed setters.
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
            // Any pending bit here means a bind is due, even when both includes are clean.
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
        // Runs each include's pending bindings now, so they finish in the same pass as the parent.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
