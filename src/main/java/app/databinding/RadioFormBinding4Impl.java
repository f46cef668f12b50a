/*
 * Binds the ACDB inspection form from two inputs, an InspectionData cart and a Boolean phase
 * choice, each with its own dirty bit. On a rebind the cart's ACDB section fills the Yes/No radio
 * pairs, remark fields and per-phase readings, and the Boolean hides or shows the three-phase
 * readings. Setters store the value, set their bit under the object lock and call requestRebind.
 * executeBindings later takes and clears the bits in one locked step and works only on the parts
 * they mark. The included toolbar binding is invalidated, checked and executed along with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.InspectionData;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_inspection_acdb_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class RadioFormBinding4Impl extends RadioFormBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the single include: under the root (index 0), the view tagged
        // toolbar_simple_back becomes slot 40 of the 41-slot bindings array, bound with its own
        // toolbar_simple_back layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{40}, new int[]{R.layout.toolbar_simple_back});
        // Maps each view id to its slot in the array that mapBindings fills. These slots must
        // match the indexes the private constructor casts, so adding a view needs a new slot, a
        // larger count (41 here and in sIncludes) and a new constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.edtBFrequency, 2);
        sViewsWithIds.put(R.id.edtBIrms, 3);
        sViewsWithIds.put(R.id.edtBN, 4);
        sViewsWithIds.put(R.id.edtBPower, 5);
        sViewsWithIds.put(R.id.edtBPowerFactor, 6);
        sViewsWithIds.put(R.id.edtPhaseToPhaseVolatage, 7);
        sViewsWithIds.put(R.id.edtPhaseVoltageTime, 8);
        sViewsWithIds.put(R.id.edtRFrequency, 9);
        sViewsWithIds.put(R.id.edtRIrms, 10);
        sViewsWithIds.put(R.id.edtRN, 11);
        sViewsWithIds.put(R.id.edtRPower, 12);
        sViewsWithIds.put(R.id.edtRPowerFactor, 13);
        sViewsWithIds.put(R.id.edtRemarksACDBInstallation, 14);
        sViewsWithIds.put(R.id.edtRemarksAcdbInstalledProperly, 15);
        sViewsWithIds.put(R.id.edtRemarksCableTerminatedProperly, 16);
        sViewsWithIds.put(R.id.edtRemarksMcbMccbRccbProtection, 17);
        sViewsWithIds.put(R.id.edtRemarksSurgeProtectionDeviceAvailable, 18);
        sViewsWithIds.put(R.id.edtTotalFrequency, 19);
        sViewsWithIds.put(R.id.edtTotalIrms, 20);
        sViewsWithIds.put(R.id.edtTotalPower, 21);
        sViewsWithIds.put(R.id.edtTotalPowerFactor, 22);
        sViewsWithIds.put(R.id.edtYFrequency, 23);
        sViewsWithIds.put(R.id.edtYIrms, 24);
        sViewsWithIds.put(R.id.edtYN, 25);
        sViewsWithIds.put(R.id.edtYPower, 26);
        sViewsWithIds.put(R.id.edtYPowerFactor, 27);
        sViewsWithIds.put(R.id.rbAcdbInstallationNo, 28);
        sViewsWithIds.put(R.id.rbAcdbInstallationYes, 29);
        sViewsWithIds.put(R.id.rbAcdbInstalledProperlyNo, 30);
        sViewsWithIds.put(R.id.rbAcdbInstalledProperlyYes, 31);
        sViewsWithIds.put(R.id.rbCablesTerminatedNo, 32);
        sViewsWithIds.put(R.id.rbCablesTerminatedYes, 33);
        sViewsWithIds.put(R.id.rbMcbProtectionNo, 34);
        sViewsWithIds.put(R.id.rbMcbProtectionYes, 35);
        sViewsWithIds.put(R.id.rbSinglePhase, 36);
        sViewsWithIds.put(R.id.rbSurgeProtectionNo, 37);
        sViewsWithIds.put(R.id.rbSurgeProtectionYes, 38);
        sViewsWithIds.put(R.id.rbThreePhase, 39);
    }

    /**
     * Holds only the toolbar binding; each loop over it forwards invalidation, pending checks and
     * execution, so the toolbar stays in step with this form.
     */
    private final ViewDataBinding[] mIncludes;
    /**
     * Bit 1 marks the cart and bit 2 the phase flag. It starts with all bits set, and the
     * constructor's invalidateAll narrows it to 3, both inputs.
     */
    private long mDirtyFlags = -1L;

    public RadioFormBinding4Impl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 41 objects: slot 0 is the root, slots 1
        // to 39 are the views listed in sViewsWithIds, and slot 40 is the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private RadioFormBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (AppCompatEditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[22]
            , (EditText) bindings[23]
            , (EditText) bindings[24]
            , (EditText) bindings[25]
            , (EditText) bindings[26]
            , (EditText) bindings[27]
            , (AppCompatRadioButton) bindings[28]
            , (AppCompatRadioButton) bindings[29]
            , (AppCompatRadioButton) bindings[30]
            , (AppCompatRadioButton) bindings[31]
            , (AppCompatRadioButton) bindings[32]
            , (AppCompatRadioButton) bindings[33]
            , (AppCompatRadioButton) bindings[34]
            , (AppCompatRadioButton) bindings[35]
            , (AppCompatRadioButton) bindings[36]
            , (AppCompatRadioButton) bindings[37]
            , (AppCompatRadioButton) bindings[38]
            , (AppCompatRadioButton) bindings[39]
            , (ToolbarSimpleBackBinding) bindings[40]);
        ((View) bindings[0]).setTag(null);
        // The root's tag was needed only for mapBindings, so it is cleared above. The toolbar
        // binding is then registered as contained, so its rebinds run through this binding.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[40]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        // Records this binding on the root view, then queues the first full bind of both inputs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean checked) {
        // Only bit 2 is set, so the next pass updates visibility without re-reading the cart.
        this.mIsChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setCart(InspectionData cart) {
        // Bit 1 alone makes the next pass reload every field from the cart; if the cart is null,
        // the bit is cleared and the views are left untouched.
        this.mCart = cart;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id; callers must use setCart and setChecked.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the cart reach the views only
        // through another setCart or invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 marks both inputs dirty, so the next pass reapplies visibility and reloads the
            // cart.
            mDirtyFlags = 3L;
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0) {
            // single phase: one phase voltage; three phase: the R, Y and B readings and their totals
            int three = Boolean.TRUE.equals(mIsChecked) ? View.GONE : View.VISIBLE;
            // Only Boolean.TRUE counts as checked, so null acts as false. setChecked(true) shows
            // edtPhaseToPhaseVolatage and hides the fourteen Y, B and total fields; false or null
            // does the opposite. The R fields are never hidden.
            edtPhaseToPhaseVolatage.setVisibility(Boolean.TRUE.equals(mIsChecked) ? View.VISIBLE : View.GONE);
            for (View v : new View[]{edtYN, edtBN, edtYIrms, edtBIrms, edtYPower, edtBPower, edtYFrequency, edtBFrequency, edtYPowerFactor,
                    edtBPowerFactor, edtTotalIrms, edtTotalPower, edtTotalFrequency, edtTotalPowerFactor}) {
                v.setVisibility(three);
            }
        }
        // Without bit 1, or with no cart, the form keeps whatever it showed before.
        if ((dirtyFlags & 1L) != 0 && mCart != null) {
            InspectionData.Section section = mCart.getAcdbDetails();
            rbAcdbInstallationYes.setChecked(section.isYes("acdb_ins"));
            // No is checked only when the stored value is exactly "0". For any other value,
            // including a missing one, No is unchecked while Yes follows isYes.
            rbAcdbInstallationNo.setChecked("0".equals(section.get("acdb_ins")));
            rbMcbProtectionYes.setChecked(section.isYes("acdb_mcb"));
            rbMcbProtectionNo.setChecked("0".equals(section.get("acdb_mcb")));
            rbSurgeProtectionYes.setChecked(section.isYes("acdb_surge"));
            rbSurgeProtectionNo.setChecked("0".equals(section.get("acdb_surge")));
            rbAcdbInstalledProperlyYes.setChecked(section.isYes("acdb_installed"));
            rbAcdbInstalledProperlyNo.setChecked("0".equals(section.get("acdb_installed")));
            rbCablesTerminatedYes.setChecked(section.isYes("acdb_cables"));
            rbCablesTerminatedNo.setChecked("0".equals(section.get("acdb_cables")));
            edtRemarksACDBInstallation.setText(section.value("acdb_ins_remark"));
            edtRemarksMcbMccbRccbProtection.setText(section.value("acdb_mcb_remark"));
            edtRemarksSurgeProtectionDeviceAvailable.setText(section.value("acdb_surge_remark"));
            edtRemarksAcdbInstalledProperly.setText(section.value("acdb_installed_remark"));
            edtRemarksCableTerminatedProperly.setText(section.value("acdb_cables_remark"));
            // The per-phase readings are copied whether or not their fields are visible, so
            // switching phase later shows the loaded values without a reload.
            edtRN.setText(section.value("r_n"));
            edtYN.setText(section.value("y_n"));
            edtBN.setText(section.value("b_n"));
            edtRIrms.setText(section.value("r_irms"));
            edtYIrms.setText(section.value("y_irms"));
            edtBIrms.setText(section.value("b_irms"));
            edtTotalIrms.setText(section.value("t_irms"));
            edtRPower.setText(section.value("r_power"));
            edtYPower.setText(section.value("y_power"));
            edtBPower.setText(section.value("b_power"));
            edtTotalPower.setText(section.value("t_power"));
            edtRFrequency.setText(section.value("r_fre"));
            edtYFrequency.setText(section.value("y_fre"));
            edtBFrequency.setText(section.value("b_fre"));
            edtTotalFrequency.setText(section.value("t_fre"));
            edtRPowerFactor.setText(section.value("r_pf"));
            edtYPowerFactor.setText(section.value("y_pf"));
            edtBPowerFactor.setText(section.value("b_pf"));
            edtTotalPowerFactor.setText(section.value("t_pf"));
            // Saving is enabled only when the cart's status is 1; any other status disables the
            // button.
            submitButton.setEnabled(mCart.getStatus() == 1);
            // An empty stored phase leaves both radios as they were. "1" checks single and
            // unchecks three, "3" does the reverse, and any other value unchecks both.
            if (!section.value("acdb_phase").isEmpty()) {
                rbSinglePhase.setChecked("1".equals(section.get("acdb_phase")));
                rbThreePhase.setChecked("3".equals(section.get("acdb_phase")));
            }
            // Hour and minute are joined as hour:minute, so "9" and "30" give "9:30". An empty
            // hour gives an empty field even if a minute is stored.
            edtPhaseVoltageTime.setText(section.value("acdb_time_hour").isEmpty() ? ""
                    : section.value("acdb_time_hour") + ":" + section.value("acdb_time_minute"));
        }
        // The toolbar runs its own pending bindings after this form's.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
