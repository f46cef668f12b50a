/*
 * Fills the inspection project details form from an InspectionData object. setInspectionData
 * stores the data and requests a rebind. executeBindings then copies the registration number,
 * consumer name, mobile, installer, capacity, address, date, time and remarks into the edit texts
 * and sets the Indian-make check box. The toolbar include is a child binding, so invalidating or
 * binding this form reaches it too. The button, the add icons and the three RecyclerViews are only
 * mapped here and are never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.InspectionData;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_inspection_project_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class RegistrationBindingImpl extends RegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar include sits under the root and goes to slot 18, the one gap in the id slots
        // below.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{18}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 1 to 17 and 19 to 21, in the same order as the superclass
        // constructor's parameters, so there are 22 slots in all.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.chkModuleIndianMake, 2);
        sViewsWithIds.put(R.id.edtAddress, 3);
        sViewsWithIds.put(R.id.edtConsumerName, 4);
        sViewsWithIds.put(R.id.edtInspectionDate, 5);
        sViewsWithIds.put(R.id.edtInspectionTime, 6);
        sViewsWithIds.put(R.id.edtInstallerName, 7);
        sViewsWithIds.put(R.id.edtMobileNo, 8);
        sViewsWithIds.put(R.id.edtRegisterCapacity, 9);
        sViewsWithIds.put(R.id.edtRegistrationNo, 10);
        sViewsWithIds.put(R.id.edtRemarks, 11);
        sViewsWithIds.put(R.id.edtTotalInverterCapacity, 12);
        sViewsWithIds.put(R.id.edtTotalModuleCapacity, 13);
        sViewsWithIds.put(R.id.imgAddMoreInverter, 14);
        sViewsWithIds.put(R.id.imgAddMorePowerInformation, 15);
        sViewsWithIds.put(R.id.imgAddMorePvModule, 16);
        sViewsWithIds.put(R.id.layoutEditMode, 17);
        sViewsWithIds.put(R.id.rvInverter, 19);
        sViewsWithIds.put(R.id.rvModulePowerInfo, 20);
        sViewsWithIds.put(R.id.rvPvModule, 21);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public RegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private RegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatCheckBox) bindings[2]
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
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (ToolbarSimpleBackBinding) bindings[18]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // The toolbar is the only included binding, so it is the one child this form forwards
        // invalidation and binding to.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[18]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInspectionData(InspectionData inspectionData) {
        this.inspectionData = inspectionData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; the data is set only through setInspectionData.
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
        // With no data nothing is written, so the fields keep whatever the user typed or an
        // earlier bind set.
        if (inspectionData != null) {
            // Assumes the project detail data and its PV module time are both present; neither is
            // checked for null before use.
            InspectionData.PvModuleTime time = inspectionData.getProjectDetailData().getPvModuleTime();
            edtRegistrationNo.setText(inspectionData.getRegistrationNumber());
            edtConsumerName.setText(inspectionData.getNameOfUser());
            edtMobileNo.setText(inspectionData.getConsumerMobile());
            edtInstallerName.setText(inspectionData.getEmpaneledVendor());
            edtRegisterCapacity.setText(inspectionData.getPvCapacity());
            edtAddress.setText(inspectionData.getAddress());
            edtInspectionDate.setText(inspectionData.getInspectionDate());
            // An empty hour leaves the time blank; otherwise hour and minute are joined as given,
            // so hour "10" and minute "30" give "10:30", and "9" with "5" gives "9:5". The hour
            // must not be null.
            edtInspectionTime.setText(time.getHour().isEmpty() ? "" : time.getHour() + ":" + time.getMinute());
            edtRemarks.setText(inspectionData.getRemarks());
            // The box is checked only when the value is exactly "1". "0", any other text or null
            // leaves it unchecked, because the literal is the receiver of equals.
            chkModuleIndianMake.setChecked("1".equals(inspectionData.getProjectDetailData().getModuleIndianMake()));
        }
        for (ViewDataBinding b : mIncludes) {
            // The toolbar is bound after the form's own fields.
            executeBindingsOn(b);
        }
    }

}
