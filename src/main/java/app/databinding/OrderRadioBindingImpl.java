/*
 * Binds the DCDB section of an InspectionData onto five yes/no radio pairs, five remark fields and
 * the save button's enabled state, under an included back toolbar. mapBindings fills 18 slots: the
 * root, sixteen views by id, and the toolbar binding in slot 17. The toolbar is registered as a
 * contained binding, so invalidateAll, hasPendingBindings and executeBindings all pass on to it
 * after handling this layout's own views.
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
 * Binding for layout/activity_inspection_dcdb_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class OrderRadioBindingImpl extends OrderRadioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root, at index 0, and its binding goes into slot 17,
        // the last of the 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{17}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 follow the super constructor's argument order: the save button, five
        // remark fields, then options A to J.
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.edtRemarksCableTerminatedProperly, 2);
        sViewsWithIds.put(R.id.edtRemarksDCDBInstallation, 3);
        sViewsWithIds.put(R.id.edtRemarksDcdbInstalledAndMountedProperly, 4);
        sViewsWithIds.put(R.id.edtRemarksFuseMcbMccbProtection, 5);
        sViewsWithIds.put(R.id.edtRemarksSurgeProtectionDeviceAvailable, 6);
        sViewsWithIds.put(R.id.optionAButton, 7);
        sViewsWithIds.put(R.id.optionBButton, 8);
        sViewsWithIds.put(R.id.optionCButton, 9);
        sViewsWithIds.put(R.id.optionDButton, 10);
        sViewsWithIds.put(R.id.optionEButton, 11);
        sViewsWithIds.put(R.id.optionFButton, 12);
        sViewsWithIds.put(R.id.optionGButton, 13);
        sViewsWithIds.put(R.id.optionHButton, 14);
        sViewsWithIds.put(R.id.optionIButton, 15);
        sViewsWithIds.put(R.id.optionJButton, 16);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public OrderRadioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root, 16 views by id, and the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private OrderRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatRadioButton) bindings[8]
            , (AppCompatRadioButton) bindings[9]
            , (AppCompatRadioButton) bindings[10]
            , (AppCompatRadioButton) bindings[11]
            , (AppCompatRadioButton) bindings[12]
            , (AppCompatRadioButton) bindings[13]
            , (AppCompatRadioButton) bindings[14]
            , (AppCompatRadioButton) bindings[15]
            , (AppCompatRadioButton) bindings[16]
            , (ToolbarSimpleBackBinding) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding is the only entry, so every cascade loop below reaches exactly it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[17]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Marks this binding and the toolbar dirty so both bind on the first frame.
        invalidateAll();
    }

    @Override
    public void setOrder(InspectionData order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the inspection data can be set only through setOrder.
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
            // Cleared before reading, so a setOrder during this pass schedules another one.
            mDirtyFlags = 0L;
        }
        if (order != null) {
            // All five question keys and their remark keys below are read from this one section.
            InspectionData.Section section = order.getDcdbData();
            // Each question drives a pair: isYes checks the first button, and a stored "0" checks
            // the second. For example, dcdb_ins "0" checks A and unchecks J, while a value that
            // isYes rejects and that is not "0" leaves both unchecked.
            optionJButton.setChecked(section.isYes("dcdb_ins"));
            optionAButton.setChecked("0".equals(section.get("dcdb_ins")));
            // Pairs are H/D for mccb_pro, I/E for surge_protection, G/C for dcdb_mounted and F/B
            // for cables_terminated; each uses the same yes and "0" tests.
            optionHButton.setChecked(section.isYes("mccb_pro"));
            optionDButton.setChecked("0".equals(section.get("mccb_pro")));
            optionIButton.setChecked(section.isYes("surge_protection"));
            optionEButton.setChecked("0".equals(section.get("surge_protection")));
            optionGButton.setChecked(section.isYes("dcdb_mounted"));
            optionCButton.setChecked("0".equals(section.get("dcdb_mounted")));
            optionFButton.setChecked(section.isYes("cables_terminated"));
            optionBButton.setChecked("0".equals(section.get("cables_terminated")));
            // Each remark field reads the key formed by adding "_remark" to the name of its
            // question.
            edtRemarksDCDBInstallation.setText(section.value("dcdb_ins_remark"));
            edtRemarksFuseMcbMccbProtection.setText(section.value("mccb_pro_remark"));
            edtRemarksSurgeProtectionDeviceAvailable.setText(section.value("surge_protection_remark"));
            edtRemarksDcdbInstalledAndMountedProperly.setText(section.value("dcdb_mounted_remark"));
            edtRemarksCableTerminatedProperly.setText(section.value("cables_terminated_remark"));
            // Save is enabled only for status 1; any other status, such as 2, disables it.
            submitButton.setEnabled(order.getStatus() == 1);
        }
        for (ViewDataBinding b : mIncludes) {
            // The toolbar binds after this layout's own views on every pass.
            executeBindingsOn(b);
        }
    }

}
