/*
 * Holds the quick-site-survey screen's views in forty-one slots that mapBindings builds once. Slot
 * 37 holds the included back-toolbar binding, not a plain view. That toolbar binding is registered
 * as contained, so invalidateAll, hasPendingBindings and executeBindings on this class all pass
 * through to it. setEnabled stores its value, sets the dirty bit and requests a rebind. The bind
 * pass then clears the bit and runs the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gartelor.ahasolar.utility.CircularSeekBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_quick_site_survey, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FormBinding2Impl extends FormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the total slot count. The include is declared on the root (index 0) under the tag
        // "toolbar_simple_back", goes into slot 37 and inflates R.layout.toolbar_simple_back.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{37}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 36 and 38 to 40, skipping 37 because the toolbar include owns it. A
        // new view needs a free slot, and the 41 here and in the mapBindings call must rise
        // together.
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.circulerSeekBar, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.edtBuildingName, 5);
        sViewsWithIds.put(R.id.edtEnergyConsumption, 6);
        sViewsWithIds.put(R.id.edtHeightOfParapet, 7);
        sViewsWithIds.put(R.id.edtMonthlyBill, 8);
        sViewsWithIds.put(R.id.edtNoOfFloor, 9);
        sViewsWithIds.put(R.id.edtNotes, 10);
        sViewsWithIds.put(R.id.edtOtherRoofType, 11);
        sViewsWithIds.put(R.id.edtOverallArea, 12);
        sViewsWithIds.put(R.id.edtRecommendedCapacity, 13);
        sViewsWithIds.put(R.id.edtSanctionedLoad, 14);
        sViewsWithIds.put(R.id.edtTilAngleOfRoof, 15);
        sViewsWithIds.put(R.id.imageViewInfo, 16);
        sViewsWithIds.put(R.id.imageViewPhotoInfo, 17);
        sViewsWithIds.put(R.id.imgAddPhotographOfInstallationArea, 18);
        sViewsWithIds.put(R.id.imgEnergyDetailsArrow, 19);
        sViewsWithIds.put(R.id.imgSiteInformationArrow, 20);
        sViewsWithIds.put(R.id.llEnergyDetails, 21);
        sViewsWithIds.put(R.id.llEnergyDetailsTitle, 22);
        sViewsWithIds.put(R.id.llSiteInformation, 23);
        sViewsWithIds.put(R.id.llSiteInformationTitle, 24);
        sViewsWithIds.put(R.id.radioNo, 25);
        sViewsWithIds.put(R.id.radioSinglePhase, 26);
        sViewsWithIds.put(R.id.radioThreePhase, 27);
        sViewsWithIds.put(R.id.radioYes, 28);
        sViewsWithIds.put(R.id.radioGroup1, 29);
        sViewsWithIds.put(R.id.radioGroup2, 30);
        sViewsWithIds.put(R.id.rvBuildingAge, 31);
        sViewsWithIds.put(R.id.rvPhotographOfInstallationArea, 32);
        sViewsWithIds.put(R.id.rvTypeOfRoof, 33);
        sViewsWithIds.put(R.id.scrollView, 34);
        sViewsWithIds.put(R.id.tilAngleOfRoof, 35);
        sViewsWithIds.put(R.id.tilOtherRoofType, 36);
        sViewsWithIds.put(R.id.txtPercentageOfShadowFreeArea, 38);
        sViewsWithIds.put(R.id.txtTotalArea, 39);
        sViewsWithIds.put(R.id.txtTotalAreaLabel, 40);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts as -1, so the binding is pending from creation; the constructor's invalidateAll then
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order 1 to 40. Each cast must match the view type declared in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (CircularSeekBar) bindings[3]
            , (CardView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (TextInputEditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (AppCompatRadioButton) bindings[25]
            , (AppCompatRadioButton) bindings[26]
            , (AppCompatRadioButton) bindings[27]
            , (AppCompatRadioButton) bindings[28]
            , (RadioGroup) bindings[29]
            , (RadioGroup) bindings[30]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[33]
            , (NestedScrollView) bindings[34]
            , (TextInputLayout) bindings[35]
            , (TextInputLayout) bindings[36]
            , (ToolbarBinding) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding from slot 37 is the only contained binding; setContainedBinding ties
        // it to this parent so it rebinds along with it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[37]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // Stored outside the lock; only the flag update is synchronized.
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so enabled is set only through setEnabled.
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
        // Invalidating the toolbar too means a full rebind of this screen also refreshes the
        // included layout.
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
        // Also reports pending work when only the toolbar has some, even if this binding's own
        // flag is 0.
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
            // After the flag is cleared, the pass consists only of running the toolbar's bindings;
            // no view of this layout is written here.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
