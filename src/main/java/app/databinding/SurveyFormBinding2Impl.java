/*
 * Binds the inverter inspection form: eighteen radio buttons answering nine yes/no checks,
 * thirteen edit fields, a save button and an included back toolbar, filled from an InspectionData.
 * setSurveyModel stores the model, sets dirty bit 1 and requests a rebind. executeBindings then
 * clears the flags and reads the model's details section to set each check's radio pair and the
 * text fields from keyed values. It enables submitButton only for status 1 and rebinds the toolbar
 * last. mDirtyFlags is shared state, guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.InspectionData;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_inspection_inverter_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SurveyFormBinding2Impl extends SurveyFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 slots: 0 is the root, 1 is btnSave, 2 to 14 are the edit texts, 15 to 32 are the
        // radio buttons, and 33 is the toolbar include, which is declared on the root and matched
        // by its layout tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{33}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.edtInverterIPProtection, 2);
        sViewsWithIds.put(R.id.edtManufactureMonathAndYear, 3);
        sViewsWithIds.put(R.id.edtRemarksCableTerminatedProperly, 4);
        sViewsWithIds.put(R.id.edtRemarksInverterAntiIslandingProtection, 5);
        sViewsWithIds.put(R.id.edtRemarksInverterBuiltIn, 6);
        sViewsWithIds.put(R.id.edtRemarksInverterDcDisconnect, 7);
        sViewsWithIds.put(R.id.edtRemarksInverterInstallation, 8);
        sViewsWithIds.put(R.id.edtRemarksInverterIpProtection, 9);
        sViewsWithIds.put(R.id.edtRemarksInverterProperlyInstalled, 10);
        sViewsWithIds.put(R.id.edtRemarksInverterTerminalEarthing, 11);
        sViewsWithIds.put(R.id.edtRemarksInverterWakeup, 12);
        sViewsWithIds.put(R.id.edtRemarksInverterYearOfManufacture, 13);
        sViewsWithIds.put(R.id.edtRemarksMarking, 14);
        // The radio slots pair up by check: optionOne to optionNine are set from the "0" test and
        // optionTen to optionEighteen from isYes. They are matched in executeBindings by a shared
        // key, so optionOne goes with optionTen, optionTwo with optionEleven, and so on.
        sViewsWithIds.put(R.id.optionOne, 15);
        sViewsWithIds.put(R.id.optionTwo, 16);
        sViewsWithIds.put(R.id.optionThree, 17);
        sViewsWithIds.put(R.id.optionFour, 18);
        sViewsWithIds.put(R.id.optionFive, 19);
        sViewsWithIds.put(R.id.optionSix, 20);
        sViewsWithIds.put(R.id.optionSeven, 21);
        sViewsWithIds.put(R.id.optionEight, 22);
        sViewsWithIds.put(R.id.optionNine, 23);
        sViewsWithIds.put(R.id.optionTen, 24);
        sViewsWithIds.put(R.id.optionEleven, 25);
        sViewsWithIds.put(R.id.optionTwelve, 26);
        sViewsWithIds.put(R.id.optionThirteen, 27);
        sViewsWithIds.put(R.id.optionFourteen, 28);
        sViewsWithIds.put(R.id.optionFifteen, 29);
        sViewsWithIds.put(R.id.optionSixteen, 30);
        sViewsWithIds.put(R.id.optionSeventeen, 31);
        sViewsWithIds.put(R.id.optionEighteen, 32);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public SurveyFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // The count must cover index 33, the included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private SurveyFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (EditText) bindings[14]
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
            , (AppCompatRadioButton) bindings[31]
            , (AppCompatRadioButton) bindings[32]
            , (ToolbarSimpleBackBinding) bindings[33]);
        ((View) bindings[0]).setTag(null);
        // The toolbar is the only nested binding; registering it makes invalidation, pending
        // checks and rebinds reach it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[33]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSurveyModel(InspectionData surveyModel) {
        this.surveyModel = surveyModel;
        synchronized (this) {
            // The model is the only variable, so it always uses bit 1.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // A null model leaves every radio button, text field and the submit button as they were;
        // only the toolbar is still rebound below.
        if (surveyModel != null) {
            InspectionData.Section section = surveyModel.getDetails();
            // Each check sets both buttons of its pair: one from section.isYes(key), the other
            // only when the stored value equals the string "0". Because equals is called on the
            // literal, a null value leaves that button unchecked instead of throwing.
            optionTen.setChecked(section.isYes("inverter_cables_ter"));
            optionOne.setChecked("0".equals(section.get("inverter_cables_ter")));
            optionEleven.setChecked(section.isYes("inverter_anti"));
            optionTwo.setChecked("0".equals(section.get("inverter_anti")));
            optionTwelve.setChecked(section.isYes("inverter_builtin"));
            optionThree.setChecked("0".equals(section.get("inverter_builtin")));
            optionThirteen.setChecked(section.isYes("inverter_dc_dis"));
            optionFour.setChecked("0".equals(section.get("inverter_dc_dis")));
            optionFourteen.setChecked(section.isYes("inverter_marketing"));
            optionFive.setChecked("0".equals(section.get("inverter_marketing")));
            optionFifteen.setChecked(section.isYes("inverter_installed"));
            optionSix.setChecked("0".equals(section.get("inverter_installed")));
            optionSixteen.setChecked(section.isYes("inverter_ter_ear"));
            optionSeven.setChecked("0".equals(section.get("inverter_ter_ear")));
            optionSeventeen.setChecked(section.isYes("inverter_wakeup"));
            optionEight.setChecked("0".equals(section.get("inverter_wakeup")));
            optionEighteen.setChecked(section.isYes("inverter_installation"));
            optionNine.setChecked("0".equals(section.get("inverter_installation")));
            // Most remark keys are the check key with "_remark" appended; for example,
            // inverter_anti pairs with inverter_anti_remark.
            edtInverterIPProtection.setText(section.value("inverter_protection"));
            edtRemarksInverterYearOfManufacture.setText(section.value("year_manufacturing_remark"));
            edtRemarksInverterIpProtection.setText(section.value("inverter_protection_remark"));
            edtRemarksCableTerminatedProperly.setText(section.value("inverter_cables_ter_remark"));
            edtRemarksInverterAntiIslandingProtection.setText(section.value("inverter_anti_remark"));
            edtRemarksInverterBuiltIn.setText(section.value("inverter_builtin_remark"));
            edtRemarksInverterDcDisconnect.setText(section.value("inverter_dc_dis_remark"));
            edtRemarksMarking.setText(section.value("inverter_marketing_remark"));
            edtRemarksInverterProperlyInstalled.setText(section.value("inverter_installed_remark"));
            edtRemarksInverterTerminalEarthing.setText(section.value("inverter_ter_ear_remark"));
            edtRemarksInverterWakeup.setText(section.value("inverter_wakeup_remark"));
            edtRemarksInverterInstallation.setText(section.value("inverter_installation_remark"));
            // Submitting is enabled only for status 1; any other status, including 0, disables
            // submitButton.
            submitButton.setEnabled(surveyModel.getStatus() == 1);
        }
        // The toolbar binding runs last, after this form's own views have been set.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
