/*
 * Fills five text views from a SiteSurveyBuilding held in the inherited item field: house type,
 * billing type, solar load and billing unit, with the billing type written to two views. An edit
 * image is found by id and passed, together with one text view, to the parent. invalidateAll sets
 * bit 2 and executeBindings takes and clears the flags under the lock, writing every text when bit
 * 1 or bit 2 is set; this class defines no setter of its own for item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.model3.SiteSurveyBuilding;

public class ProfileCardBinding extends TextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout imgContainer;

    private final TextView textViewHouseType;

    private final TextView textViewSolarLoad;

    private final TextView textViewBillingType;

    private final TextView textViewLatitude;

    private long mDirtyFlags = -1L;

    public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 5 come from the layout's own views and 6 from R.id.imgEdit in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (an ImageView) and slot 3 (a TextView) go to the parent, and slot 3 is then
        // reachable here as the inherited textView field.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[3]);
        this.imgContainer = (LinearLayout) bindings[0];
        this.imgContainer.setTag((Object) null);
        this.textViewHouseType = (TextView) bindings[1];
        this.textViewHouseType.setTag((Object) null);
        this.textViewSolarLoad = (TextView) bindings[2];
        this.textViewSolarLoad.setTag((Object) null);
        this.textViewBillingType = (TextView) bindings[4];
        this.textViewBillingType.setTag((Object) null);
        this.textViewLatitude = (TextView) bindings[5];
        this.textViewLatitude.setTag((Object) null);
        this.textView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SiteSurveyBuilding item = this.item;
        String syncHouseType = null;
        String billingType = null;
        String solarLoad = null;
        // Defaults to "0.0", so with no item the latitude view shows 0.0. With an item whose
        // getBillingUnit() returns null, String.valueOf(Object) yields the text "null".
        String billingUnit = "0.0";
        String billingUnitText = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                syncHouseType = item.getHouseType();
                billingType = item.getBillingType();
                solarLoad = item.getSolarLoad();
                billingUnit = item.getBillingUnit();
            }

            billingUnitText = String.valueOf(billingUnit);
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHouseType, syncHouseType);
            // textViewSolarLoad receives billingType, textViewBillingType receives solarLoad, and
            // billingType is also written to textView below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSolarLoad, billingType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBillingType, solarLoad);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLatitude, billingUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, billingType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 6 is mapped by id, so the constructor's ImageView cast requires R.id.imgEdit
        // to be an ImageView in the layout.
        sViewsWithIds.put(R.id.imgEdit, 6);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
