/*
 * Declares the views of the second inspection tab: eight yes/no questions about the installed
 * modules, each with a remarks box, plus a general remarks box, a four-way weather choice and a
 * save button. The Impl finds these views and fills them from the InspectionData passed to
 * setData, reading its PV module section. This class only stores the references and the data field
 * that the Impl's binding pass reads.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import app.model.InspectionData;

/**
 * Tab 2 of a rooftop inspection: yes/no answers on the installed PV modules with remarks, and the weather.
 */
public abstract class ActivityInspectionSolarPvModulesInstalledDetailsBinding extends ViewDataBinding {
    /**
     * The Impl enables it only when the bound data's status equals 1.
     */
    public final AppCompatButton btnSave;
    /**
     * General remarks box, filled from the section's note_tab2 value.
     */
    public final EditText edtRemarks;
    /**
     * One remarks box per question, each filled from that question's key with a _remark suffix,
     * for example module_broken_remark for the module-broken question.
     */
    public final EditText edtRemarksIECCertificate;
    public final EditText edtRemarksIsModuleEarthingProperly;
    public final EditText edtRemarksModuleInterConnectionCableProtected;
    public final EditText edtRemarksModuleProtection;
    public final EditText edtRemarksPresenceOfSnailTrailEtc;
    public final EditText edtRemarksPvModuleBroken;
    public final EditText edtRemarksPvModuleConnectionTightAndSecure;
    public final EditText edtRemarksPvModuleNeatAndClean;
    /**
     * Each question has a Yes and a No button. The Impl checks Yes from the section's isYes and
     * checks No only when the raw value is exactly "0".
     */
    public final AppCompatRadioButton rbCableConnectorsProtectedNo;
    public final AppCompatRadioButton rbCableConnectorsProtectedYes;
    public final AppCompatRadioButton rbConnectionsTightNo;
    public final AppCompatRadioButton rbConnectionsTightYes;
    public final AppCompatRadioButton rbIecCertificateNo;
    public final AppCompatRadioButton rbIecCertificateYes;
    public final AppCompatRadioButton rbModuleBrokenNo;
    public final AppCompatRadioButton rbModuleBrokenYes;
    public final AppCompatRadioButton rbModuleEarthingNo;
    public final AppCompatRadioButton rbModuleEarthingYes;
    public final AppCompatRadioButton rbModuleNeatAndCleanNo;
    public final AppCompatRadioButton rbModuleNeatAndCleanYes;
    public final AppCompatRadioButton rbModuleProtectionNo;
    public final AppCompatRadioButton rbModuleProtectionYes;
    public final AppCompatRadioButton rbPresenceOfSnailTrailNo;
    public final AppCompatRadioButton rbPresenceOfSnailTrailYes;
    /**
     * Weather choice: the Impl checks rbWeatherN when the section's weather value is the string N,
     * for N from 1 to 4.
     */
    public final AppCompatRadioButton rbWeather1;
    public final AppCompatRadioButton rbWeather2;
    public final AppCompatRadioButton rbWeather3;
    public final AppCompatRadioButton rbWeather4;
    /**
     * Binding of the included toolbar layout, held in the Impl's last slot and driven by its
     * binding passes.
     */
    public final ToolbarSimpleBackBinding toolbarLayout;
    /**
     * Last value given to setData. The Impl's binding pass reads it and skips all view updates
     * while it is null.
     */
    protected InspectionData data;

    /**
     * Arguments must follow the Impl's slot order, 1 to 31, in the same sequence as the fields;
     * two views of one type in swapped places would compile but bind the wrong question.
     */
    protected ActivityInspectionSolarPvModulesInstalledDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSave, EditText edtRemarks, EditText edtRemarksIECCertificate, EditText edtRemarksIsModuleEarthingProperly, EditText edtRemarksModuleInterConnectionCableProtected, EditText edtRemarksModuleProtection, EditText edtRemarksPresenceOfSnailTrailEtc, EditText edtRemarksPvModuleBroken, EditText edtRemarksPvModuleConnectionTightAndSecure, EditText edtRemarksPvModuleNeatAndClean, AppCompatRadioButton rbCableConnectorsProtectedNo, AppCompatRadioButton rbCableConnectorsProtectedYes, AppCompatRadioButton rbConnectionsTightNo, AppCompatRadioButton rbConnectionsTightYes, AppCompatRadioButton rbIecCertificateNo, AppCompatRadioButton rbIecCertificateYes, AppCompatRadioButton rbModuleBrokenNo, AppCompatRadioButton rbModuleBrokenYes, AppCompatRadioButton rbModuleEarthingNo, AppCompatRadioButton rbModuleEarthingYes, AppCompatRadioButton rbModuleNeatAndCleanNo, AppCompatRadioButton rbModuleNeatAndCleanYes, AppCompatRadioButton rbModuleProtectionNo, AppCompatRadioButton rbModuleProtectionYes, AppCompatRadioButton rbPresenceOfSnailTrailNo, AppCompatRadioButton rbPresenceOfSnailTrailYes, AppCompatRadioButton rbWeather1, AppCompatRadioButton rbWeather2, AppCompatRadioButton rbWeather3, AppCompatRadioButton rbWeather4, ToolbarSimpleBackBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.edtRemarks = edtRemarks;
        this.edtRemarksIECCertificate = edtRemarksIECCertificate;
        this.edtRemarksIsModuleEarthingProperly = edtRemarksIsModuleEarthingProperly;
        this.edtRemarksModuleInterConnectionCableProtected = edtRemarksModuleInterConnectionCableProtected;
        this.edtRemarksModuleProtection = edtRemarksModuleProtection;
        this.edtRemarksPresenceOfSnailTrailEtc = edtRemarksPresenceOfSnailTrailEtc;
        this.edtRemarksPvModuleBroken = edtRemarksPvModuleBroken;
        this.edtRemarksPvModuleConnectionTightAndSecure = edtRemarksPvModuleConnectionTightAndSecure;
        this.edtRemarksPvModuleNeatAndClean = edtRemarksPvModuleNeatAndClean;
        this.rbCableConnectorsProtectedNo = rbCableConnectorsProtectedNo;
        this.rbCableConnectorsProtectedYes = rbCableConnectorsProtectedYes;
        this.rbConnectionsTightNo = rbConnectionsTightNo;
        this.rbConnectionsTightYes = rbConnectionsTightYes;
        this.rbIecCertificateNo = rbIecCertificateNo;
        this.rbIecCertificateYes = rbIecCertificateYes;
        this.rbModuleBrokenNo = rbModuleBrokenNo;
        this.rbModuleBrokenYes = rbModuleBrokenYes;
        this.rbModuleEarthingNo = rbModuleEarthingNo;
        this.rbModuleEarthingYes = rbModuleEarthingYes;
        this.rbModuleNeatAndCleanNo = rbModuleNeatAndCleanNo;
        this.rbModuleNeatAndCleanYes = rbModuleNeatAndCleanYes;
        this.rbModuleProtectionNo = rbModuleProtectionNo;
        this.rbModuleProtectionYes = rbModuleProtectionYes;
        this.rbPresenceOfSnailTrailNo = rbPresenceOfSnailTrailNo;
        this.rbPresenceOfSnailTrailYes = rbPresenceOfSnailTrailYes;
        this.rbWeather1 = rbWeather1;
        this.rbWeather2 = rbWeather2;
        this.rbWeather3 = rbWeather3;
        this.rbWeather4 = rbWeather4;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implementations store the value and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setData(InspectionData data);
}
