/*
 * Finds the twenty-one views of the mounting-structure tab and its included toolbar, then copies
 * the MMS section of an InspectionData into them on each rebind. setData stores the data and sets
 * the single dirty bit. executeBindings, called later by the library, clears the bit, fills the
 * radio pairs, the height and remark fields and the save button's state, and then runs the
 * toolbar's pending bindings. The views are only written here, never read back.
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
 * Binding for layout/activity_inspection_solar_pv_modules_mounting_structure_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityInspectionSolarPvModulesMountingStructureDetailsBindingImpl extends ActivityInspectionSolarPvModulesMountingStructureDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: the root at 0, views at 1 to 21, and the toolbar include, tagged
        // toolbar_simple_back inside the root, at 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{22}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's parameter order, which lists the views in
        // alphabetical order of their ids.
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.edtMaximumHeightOfPvModules, 2);
        sViewsWithIds.put(R.id.edtMinimumHeightOfPvModules, 3);
        sViewsWithIds.put(R.id.edtNotes, 4);
        sViewsWithIds.put(R.id.edtRemarksFastners, 5);
        sViewsWithIds.put(R.id.edtRemarksMaximumHeightOfPvModules, 6);
        sViewsWithIds.put(R.id.edtRemarksMinimumHeightOfPvModules, 7);
        sViewsWithIds.put(R.id.edtRemarksStructureGrountingFoundation, 8);
        sViewsWithIds.put(R.id.edtRemarksStructureMaterial, 9);
        sViewsWithIds.put(R.id.edtRemarksStructureProperlyInstalled, 10);
        sViewsWithIds.put(R.id.edtRemarksStructureSteelThikness, 11);
        sViewsWithIds.put(R.id.rbFastenersNo, 12);
        sViewsWithIds.put(R.id.rbFastenersYes, 13);
        sViewsWithIds.put(R.id.rbFoundationGroutingNo, 14);
        sViewsWithIds.put(R.id.rbFoundationGroutingYes, 15);
        sViewsWithIds.put(R.id.rbProperlyInstalledNo, 16);
        sViewsWithIds.put(R.id.rbProperlyInstalledYes, 17);
        sViewsWithIds.put(R.id.rbSteelThicknessNo, 18);
        sViewsWithIds.put(R.id.rbSteelThicknessYes, 19);
        sViewsWithIds.put(R.id.rbStructureMaterialNo, 20);
        sViewsWithIds.put(R.id.rbStructureMaterialYes, 21);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to bit 1. setData and
     * invalidateAll share that bit, so either one forces a full pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityInspectionSolarPvModulesMountingStructureDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityInspectionSolarPvModulesMountingStructureDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (ToolbarSimpleBackBinding) bindings[22]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding is the only include. Registering it as contained ties it to this
        // binding, and the loops below forward invalidation, pending checks and execution to it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[22]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(InspectionData data) {
        // Written before the flag so the scheduled pass sees it. Null is accepted and makes later
        // passes skip the view updates.
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known, so a caller using setVariable gets false and data stays
        // unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change notifications never trigger a rebind.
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
        // The flag is cleared first, so a setData call that lands while views are being written
        // marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (data != null) {
            InspectionData.Section section = data.getMmsData();
            // Yes follows isYes, and No is checked only when get returns exactly "0". A null from
            // get leaves No unchecked, so stainless with no answer shows No clear.
            rbStructureMaterialYes.setChecked(section.isYes("structure_material"));
            rbStructureMaterialNo.setChecked("0".equals(section.get("structure_material")));
            rbFastenersYes.setChecked(section.isYes("stainless"));
            rbFastenersNo.setChecked("0".equals(section.get("stainless")));
            rbSteelThicknessYes.setChecked(section.isYes("thickness"));
            rbSteelThicknessNo.setChecked("0".equals(section.get("thickness")));
            rbProperlyInstalledYes.setChecked(section.isYes("structure_ins"));
            rbProperlyInstalledNo.setChecked("0".equals(section.get("structure_ins")));
            rbFoundationGroutingYes.setChecked(section.isYes("structure_found"));
            rbFoundationGroutingNo.setChecked("0".equals(section.get("structure_found")));
            // Heights are shown as whatever value returns for the key, with no parsing or unit
            // conversion here.
            edtMinimumHeightOfPvModules.setText(section.value("mms_min_height"));
            edtMaximumHeightOfPvModules.setText(section.value("mms_max_height"));
            edtRemarksStructureMaterial.setText(section.value("structure_material_remark"));
            edtRemarksFastners.setText(section.value("stainless_remark"));
            edtRemarksStructureSteelThikness.setText(section.value("thickness_remark"));
            edtRemarksStructureProperlyInstalled.setText(section.value("structure_ins_remark"));
            edtRemarksStructureGrountingFoundation.setText(section.value("structure_found_remark"));
            edtRemarksMinimumHeightOfPvModules.setText(section.value("mms_min_height_remark"));
            edtRemarksMaximumHeightOfPvModules.setText(section.value("mms_max_height_remark"));
            // note_tab3 fills the notes box; the module-details tab uses note_tab2 for its own
            // general remarks.
            edtNotes.setText(section.value("note_tab3"));
            // Save is enabled only when getStatus returns 1; a status of 0 or 2 disables it on
            // this pass.
            btnSave.setEnabled(data.getStatus() == 1);
        }
        // The toolbar's bindings run after this screen's views, and they still run when data is
        // null.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
