/*
 * Binds the cables tab of an inspection form: six Yes/No radio pairs, four edit boxes, two photo
 * lists, two add-image buttons, a save button and an included toolbar. setData stores the
 * InspectionData, marks bit 1 dirty and requests a rebind. executeBindings then reads the cables
 * section and copies each stored answer and text into its widget. The toolbar include sits in slot
 * 22 and is the only child binding, so invalidateAll, hasPendingBindings and executeBindings also
 * reach it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.InspectionData;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_inspection_cables_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FilterPanelBindingImpl extends FilterPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots: 0 is the root, 1 to 21 the ids below, 22 the toolbar include nested
        // in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{22}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.edtAcCablesSize1, 2);
        sViewsWithIds.put(R.id.edtAcCablesSize2, 3);
        sViewsWithIds.put(R.id.edtRemarks, 4);
        sViewsWithIds.put(R.id.edtStringCableSize, 5);
        sViewsWithIds.put(R.id.imgAddDocumentPvPlant, 6);
        sViewsWithIds.put(R.id.imgAddDocumentWithConsumer, 7);
        sViewsWithIds.put(R.id.rbAcInsulationNo, 8);
        sViewsWithIds.put(R.id.rbAcInsulationYes, 9);
        sViewsWithIds.put(R.id.rbDcCableMultiNo, 10);
        sViewsWithIds.put(R.id.rbDcCableMultiYes, 11);
        sViewsWithIds.put(R.id.rbDcCableUvNo, 12);
        sViewsWithIds.put(R.id.rbDcCableUvYes, 13);
        sViewsWithIds.put(R.id.rbInstalledNo, 14);
        sViewsWithIds.put(R.id.rbInstalledYes, 15);
        sViewsWithIds.put(R.id.rbSpecificationNo, 16);
        sViewsWithIds.put(R.id.rbSpecificationYes, 17);
        sViewsWithIds.put(R.id.rbVoltageGradeNo, 18);
        sViewsWithIds.put(R.id.rbVoltageGradeYes, 19);
        sViewsWithIds.put(R.id.rvConsumerPhotos, 20);
        sViewsWithIds.put(R.id.rvPvPlantPhotos, 21);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts non-zero so the first frame counts as pending; invalidateAll then resets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FilterPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FilterPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (AppCompatRadioButton) bindings[8]
            , (AppCompatRadioButton) bindings[9]
            , (AppCompatRadioButton) bindings[10]
            , (AppCompatRadioButton) bindings[11]
            , (AppCompatRadioButton) bindings[12]
            , (AppCompatRadioButton) bindings[13]
            , (AppCompatRadioButton) bindings[14]
            , (AppCompatRadioButton) bindings[15]
            , (AppCompatRadioButton) bindings[16]
            , (AppCompatRadioButton) bindings[17]
            , (AppCompatRadioButton) bindings[18]
            , (AppCompatRadioButton) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (ToolbarSimpleBackBinding) bindings[22]);
        ((View) bindings[0]).setTag(null);
        // Holds just the toolbar; it must exist before invalidateAll walks it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[22]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(InspectionData inspection) {
        this.inspection = inspection;
        synchronized (this) {
            // Any set, including null, marks the binding dirty; a null inspection then makes
            // executeBindings skip all field updates.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised; only setData feeds this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding and the toolbar dirty, then schedules one pass.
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
        // Pending if this binding is dirty or the toolbar still has its own work.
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
            // Only a clear, no snapshot: the pass below does not consult which bits were set.
            mDirtyFlags = 0L;
        }
        // Runs on every pass with a non-null inspection, without checking which bits were dirty.
        if (inspection != null) {
            InspectionData.Section section = inspection.getCablesData();
            // Each answer key drives a pair: Yes follows section.isYes(key), while No is checked
            // only when section.get(key) equals "0". A value such as "2" or a missing key leaves
            // No unchecked.
            rbDcCableUvYes.setChecked(section.isYes("solar_dc_cable_uv"));
            rbDcCableUvNo.setChecked("0".equals(section.get("solar_dc_cable_uv")));
            rbDcCableMultiYes.setChecked(section.isYes("solar_dc_cable_multi"));
            rbDcCableMultiNo.setChecked("0".equals(section.get("solar_dc_cable_multi")));
            rbVoltageGradeYes.setChecked(section.isYes("voltage_grade"));
            rbVoltageGradeNo.setChecked("0".equals(section.get("voltage_grade")));
            rbAcInsulationYes.setChecked(section.isYes("ac_cable_insulation"));
            rbAcInsulationNo.setChecked("0".equals(section.get("ac_cable_insulation")));
            rbInstalledYes.setChecked(section.isYes("is_installed"));
            rbInstalledNo.setChecked("0".equals(section.get("is_installed")));
            rbSpecificationYes.setChecked(section.isYes("is_per_specification"));
            rbSpecificationNo.setChecked("0".equals(section.get("is_per_specification")));
            // The four text boxes are filled from section.value with these keys; note_tab9, for
            // example, fills the remarks box.
            edtStringCableSize.setText(section.value("string_cab_size"));
            edtAcCablesSize1.setText(section.value("string_ac_cab1"));
            edtAcCablesSize2.setText(section.value("string_ac_cab2"));
            edtRemarks.setText(section.value("note_tab9"));
            // Saving is enabled only for status 1; status 0 or 2 disables the button.
            btnSave.setEnabled(inspection.getStatus() == 1);
        }
        // The toolbar include is bound last, after this layout's own widgets.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
