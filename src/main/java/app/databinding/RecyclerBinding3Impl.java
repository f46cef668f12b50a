/*
 * Binds a building card of the quick site survey. setItem stores a Building and sets the one dirty
 * bit. The next pass writes the building's name and a multi-line summary of roof type, area,
 * shadow-free area, recommended capacity, sanctioned load and average bill. The two text views are
 * held by this class, while the RecyclerView in slot 1 goes to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Building;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_quick_site_survey_building_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class RecyclerBinding3Impl extends RecyclerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four slots: the root, the recycler, then the two text views this class keeps for itself.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.txtBuildingName, 2);
        sViewsWithIds.put(R.id.txtBuildingDetail, 3);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView txtBuildingName;
    private final TextView txtBuildingDetail;
    private long mDirtyFlags = -1L;

    public RecyclerBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // These views are kept here rather than in the base class, so only this class writes to
        // them.
        txtBuildingName = (TextView) bindings[2];
        txtBuildingDetail = (TextView) bindings[3];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(Building item) {
        this.item = item;
        synchronized (this) {
            // One bit covers the item, so any setItem rebuilds both texts.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both the dirty bit and an item are needed; a null item leaves the previous building's
        // texts in place.
        if ((dirtyFlags & 1L) != 0 && item != null) {
            // The unit depends only on the overall flag: "2002" gives " sq. ft", and anything
            // else, null included, gives " sq. m". It is used for both the area and the
            // shadow-free lines.
            String unit = "2002".equals(item.getOverallFlag()) ? " sq. ft" : " sq. m";
            ViewUtils.setText(txtBuildingName, item.getBuildingName());
            // For a flag other than "2002", shadow free "120" and percentage "60", the line reads
            // "Shadow free: 120 sq. m (60%)". Capacity "5" gives "Recommended capacity: 5 kW".
            // Only the area goes through parseAmount and formatDecimal; the other values are
            // joined as stored.
            ViewUtils.setText(txtBuildingDetail, "Roof type: " + item.getRoofTypeName()
                    + "\nArea: " + ViewUtils.formatDecimal(ViewUtils.parseAmount(item.getOverall())) + unit
                    + "\nShadow free: " + item.getShadowFree() + unit + " (" + item.getShadowFreePercentage() + "%)"
                    + "\nRecommended capacity: " + item.getRecommendedCapacity() + " kW"
                    + "\nSanctioned load: " + item.getSanctionedLoad() + " kW"
                    + "\nAverage monthly bill: " + item.getAvgMonthlyBill());
        }
        // No includes exist, so this loop does nothing.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
