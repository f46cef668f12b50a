/*
 * Finds the thirty views of the module-details tab plus its included toolbar in one pass, then
 * copies the PV module section of an InspectionData into them whenever a rebind runs. setData
 * records the data and marks the binding dirty. The library later calls executeBindings, which
 * clears the flag, writes every radio button, every remark box and the save button's enabled
 * state, and then runs the toolbar's own pending bindings. Nothing flows back from the views:
 * edits the user makes stay in the widgets until other code reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.InspectionData;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_inspection_solar_pv_modules_installed_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityInspectionSolarPvModulesInstalledDetailsBindingImpl extends ActivityInspectionSolarPvModulesInstalledDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 32 slots. The root in slot 0 contains one include tagged
        // toolbar_simple_back, and its binding is placed in slot 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{31}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 30 in the order the base constructor expects its view arguments.
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.edtRemarks, 2);
        sViewsWithIds.put(R.id.edtRemarksIECCertificate, 3);
        sViewsWithIds.put(R.id.edtRemarksIsModuleEarthingProperly, 4);
        sViewsWithIds.put(R.id.edtRemarksModuleInterConnectionCableProtected, 5);
        sViewsWithIds.put(R.id.edtRemarksModuleProtection, 6);
        sViewsWithIds.put(R.id.edtRemarksPresenceOfSnailTrailEtc, 7);
        sViewsWithIds.put(R.id.edtRemarksPvModuleBroken, 8);
        sViewsWithIds.put(R.id.edtRemarksPvModuleConnectionTightAndSecure, 9);
        sViewsWithIds.put(R.id.edtRemarksPvModuleNeatAndClean, 10);
        sViewsWithIds.put(R.id.rbCableConnectorsProtectedNo, 11);
        sViewsWithIds.put(R.id.rbCableConnectorsProtectedYes, 12);
        sViewsWithIds.put(R.id.rbConnectionsTightNo, 13);
        sViewsWithIds.put(R.id.rbConnectionsTightYes, 14);
        sViewsWithIds.put(R.id.rbIecCertificateNo, 15);
        sViewsWithIds.put(R.id.rbIecCertificateYes, 16);
        sViewsWithIds.put(R.id.rbModuleBrokenNo, 17);
        sViewsWithIds.put(R.id.rbModuleBrokenYes, 18);
        sViewsWithIds.put(R.id.rbModuleEarthingNo, 19);
        sViewsWithIds.put(R.id.rbModuleEarthingYes, 20);
        sViewsWithIds.put(R.id.rbModuleNeatAndCleanNo, 21);
        sViewsWithIds.put(R.id.rbModuleNeatAndCleanYes, 22);
        sViewsWithIds.put(R.id.rbModuleProtectionNo, 23);
        sViewsWithIds.put(R.id.rbModuleProtectionYes, 24);
        sViewsWithIds.put(R.id.rbPresenceOfSnailTrailNo, 25);
        sViewsWithIds.put(R.id.rbPresenceOfSnailTrailYes, 26);
        sViewsWithIds.put(R.id.rbWeather1, 27);
        sViewsWithIds.put(R.id.rbWeather2, 28);
        sViewsWithIds.put(R.id.rbWeather3, 29);
        sViewsWithIds.put(R.id.rbWeather4, 30);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * All bits are set at first, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to bit 1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityInspectionSolarPvModulesInstalledDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionSolarPvModulesInstalledDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (AppCompatRadioButton) bindings[11]
            , (AppCompatRadioButton) bindings[12]
            , (AppCompatRadioButton) bindings[13]
            , (AppCompatRadioButton) bindings[14]
            , (AppCompatRadioButton) bindings[15]
            , (AppCompatRadioButton) bindings[16]
            , (AppCompatRadioButton) bindings[17]
            , (AppCompatRadioButton) bindings[18]
            , (AppCompatRadioButton) bindings[19]
            , (AppCompatRadioButton) bindings[20]
            , (AppCompatRadioButton) bindings[21]
            , (AppCompatRadioButton) bindings[22]
            , (AppCompatRadioButton) bindings[23]
            , (AppCompatRadioButton) bindings[24]
            , (AppCompatRadioButton) bindings[25]
            , (AppCompatRadioButton) bindings[26]
            , (AppCompatRadioButton) bindings[27]
            , (AppCompatRadioButton) bindings[28]
            , (AppCompatRadioButton) bindings[29]
            , (AppCompatRadioButton) bindings[30]
            , (ToolbarSimpleBackBinding) bindings[31]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding is the only include. Registering it as contained ties it to this
        // binding, and the loops in invalidateAll, hasPendingBindings and executeBindings reach it
        // through this array.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[31]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(InspectionData data) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new data. Passing null makes later passes skip the view updates, which leaves
        // the widgets as they were.
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables by id; data is set only through setData.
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
            // Invalidating the toolbar as well means a full rebind also refreshes the included
            // layout.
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
            // The flag is cleared before the views are written, so a setData call that arrives
            // during the pass sets the bit again and triggers another rebind instead of being
            // lost.
            mDirtyFlags = 0L;
        }
        // With null data no view is touched, so the values from the last non-null data stay on
        // screen.
        if (data != null) {
            InspectionData.Section section = data.getPvModuleData();
            // Yes follows isYes, while No is checked only when get returns exactly "0". A null
            // from get leaves No unchecked, so a question with no answer can show neither button
            // checked, depending on isYes.
            rbIecCertificateYes.setChecked(section.isYes("pv_module_iec"));
            rbIecCertificateNo.setChecked("0".equals(section.get("pv_module_iec")));
            rbModuleBrokenYes.setChecked(section.isYes("module_broken"));
            rbModuleBrokenNo.setChecked("0".equals(section.get("module_broken")));
            rbPresenceOfSnailTrailYes.setChecked(section.isYes("module_presence_snail"));
            rbPresenceOfSnailTrailNo.setChecked("0".equals(section.get("module_presence_snail")));
            rbModuleEarthingYes.setChecked(section.isYes("module_earting_done"));
            rbModuleEarthingNo.setChecked("0".equals(section.get("module_earting_done")));
            rbModuleProtectionYes.setChecked(section.isYes("module_protection"));
            rbModuleProtectionNo.setChecked("0".equals(section.get("module_protection")));
            rbCableConnectorsProtectedYes.setChecked(section.isYes("module_connector"));
            rbCableConnectorsProtectedNo.setChecked("0".equals(section.get("module_connector")));
            rbModuleNeatAndCleanYes.setChecked(section.isYes("module_neat"));
            rbModuleNeatAndCleanNo.setChecked("0".equals(section.get("module_neat")));
            rbConnectionsTightYes.setChecked(section.isYes("module_ele"));
            rbConnectionsTightNo.setChecked("0".equals(section.get("module_ele")));
            // Each remark box receives the section's value for its question key plus _remark;
            // note_tab2 fills the general box.
            edtRemarksIECCertificate.setText(section.value("pv_module_iec_remark"));
            edtRemarksPvModuleBroken.setText(section.value("module_broken_remark"));
            edtRemarksPresenceOfSnailTrailEtc.setText(section.value("module_presence_snail_remark"));
            edtRemarksIsModuleEarthingProperly.setText(section.value("module_earting_remark"));
            edtRemarksModuleProtection.setText(section.value("module_protection_remark"));
            edtRemarksModuleInterConnectionCableProtected.setText(section.value("module_connector_remark"));
            edtRemarksPvModuleNeatAndClean.setText(section.value("module_neat_remark"));
            edtRemarksPvModuleConnectionTightAndSecure.setText(section.value("module_ele_remark"));
            edtRemarks.setText(section.value("note_tab2"));
            // Save is enabled only for status 1; any other status, such as 2, disables it on every
            // pass.
            btnSave.setEnabled(data.getStatus() == 1);
            // At most one weather button is checked. A value of "3" checks only rbWeather3, and
            // any value outside "1" to "4", or null, leaves all four unchecked.
            rbWeather1.setChecked("1".equals(section.get("weather")));
            rbWeather2.setChecked("2".equals(section.get("weather")));
            rbWeather3.setChecked("3".equals(section.get("weather")));
            rbWeather4.setChecked("4".equals(section.get("weather")));
        }
        // The toolbar's pending bindings run after this screen's own views, even when data is
        // null.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
