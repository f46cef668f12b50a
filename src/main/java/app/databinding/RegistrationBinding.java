/*
 * Abstract data-binding base for an inspection form: it exposes the submit button, a check box,
 * eleven edit texts, three add-more images, an edit-mode layout, an included header binding and
 * three lists, all as final fields set once in the constructor. The one bound value is an
 * InspectionData, held in a protected field and delivered through the abstract setInspectionData,
 * so the concrete subclass decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.InspectionData;

/**
 * Tab 1 of a rooftop inspection (project details): registration lookup, user and installer, date and time, the PV module, inverter and module power lists.
 */
public abstract class RegistrationBinding extends ViewDataBinding {
    /**
     * Public and final, so callers reach each view directly and none can be swapped out after
     * construction.
     */
    public final AppCompatButton btnSubmit;
    public final AppCompatCheckBox chkModuleIndianMake;
    public final EditText edtAddress;
    public final EditText edtConsumerName;
    public final EditText edtInspectionDate;
    public final EditText edtInspectionTime;
    public final EditText edtInstallerName;
    public final EditText edtMobileNo;
    public final EditText edtRegisterCapacity;
    public final EditText edtRegistrationNo;
    public final EditText edtRemarks;
    public final EditText edtTotalInverterCapacity;
    public final EditText edtTotalModuleCapacity;
    public final ImageView imgAddMoreInverter;
    public final ImageView imgAddMorePowerInformation;
    public final ImageView imgAddMorePvModule;
    public final LinearLayout layoutEditMode;
    /**
     * An included binding, not a view, so the header's own views are reached through it.
     */
    public final ToolbarSimpleBackBinding layoutHeader;
    public final RecyclerView rvInverter;
    public final RecyclerView rvModulePowerInfo;
    public final RecyclerView rvPvModule;
    /**
     * Not final, unlike the views, so a subclass may replace it on each setInspectionData call.
     */
    protected InspectionData inspectionData;

    /**
     * Parameters arrive in alphabetical order by field name and each goes to the field of the same
     * name; the eleven EditText slots share one type, so passing them out of order compiles and
     * silently mismatches the views.
     */
    protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmit, AppCompatCheckBox chkModuleIndianMake, EditText edtAddress, EditText edtConsumerName, EditText edtInspectionDate, EditText edtInspectionTime, EditText edtInstallerName, EditText edtMobileNo, EditText edtRegisterCapacity, EditText edtRegistrationNo, EditText edtRemarks, EditText edtTotalInverterCapacity, EditText edtTotalModuleCapacity, ImageView imgAddMoreInverter, ImageView imgAddMorePowerInformation, ImageView imgAddMorePvModule, LinearLayout layoutEditMode, ToolbarSimpleBackBinding layoutHeader, RecyclerView rvInverter, RecyclerView rvModulePowerInfo, RecyclerView rvPvModule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.chkModuleIndianMake = chkModuleIndianMake;
        this.edtAddress = edtAddress;
        this.edtConsumerName = edtConsumerName;
        this.edtInspectionDate = edtInspectionDate;
        this.edtInspectionTime = edtInspectionTime;
        this.edtInstallerName = edtInstallerName;
        this.edtMobileNo = edtMobileNo;
        this.edtRegisterCapacity = edtRegisterCapacity;
        this.edtRegistrationNo = edtRegistrationNo;
        this.edtRemarks = edtRemarks;
        this.edtTotalInverterCapacity = edtTotalInverterCapacity;
        this.edtTotalModuleCapacity = edtTotalModuleCapacity;
        this.imgAddMoreInverter = imgAddMoreInverter;
        this.imgAddMorePowerInformation = imgAddMorePowerInformation;
        this.imgAddMorePvModule = imgAddMorePvModule;
        this.layoutEditMode = layoutEditMode;
        this.layoutHeader = layoutHeader;
        this.rvInverter = rvInverter;
        this.rvModulePowerInfo = rvModulePowerInfo;
        this.rvPvModule = rvPvModule;
    }

    public abstract void setInspectionData(InspectionData inspectionData);
}
