/*
 * Declares the views of the third inspection tab, about the structure that holds the modules. It
 * has five yes/no questions with remarks boxes, minimum and maximum module height fields each with
 * its own remarks box, a notes box and a save button. The Impl fills these views from the
 * mounting-structure section of the InspectionData given to setData. This class only holds the
 * view references and that data.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import app.model.InspectionData;

/**
 * Tab 3 of a rooftop inspection: the module mounting structure, yes/no answers with remarks and module heights.
 */
public abstract class ActivityInspectionSolarPvModulesMountingStructureDetailsBinding extends ViewDataBinding {
    /**
     * The Impl enables it only when the data's status equals 1.
     */
    public final AppCompatButton btnSave;
    /**
     * The two height fields take the section's mms_max_height and mms_min_height values as text;
     * their remarks boxes use the same keys with _remark.
     */
    public final EditText edtMaximumHeightOfPvModules;
    public final EditText edtMinimumHeightOfPvModules;
    /**
     * Filled from the section's note_tab3 value.
     */
    public final EditText edtNotes;
    /**
     * Remarks for the five yes/no questions, each taken from its question key with _remark, for
     * example stainless_remark for the fasteners question.
     */
    public final EditText edtRemarksFastners;
    public final EditText edtRemarksMaximumHeightOfPvModules;
    public final EditText edtRemarksMinimumHeightOfPvModules;
    public final EditText edtRemarksStructureGrountingFoundation;
    public final EditText edtRemarksStructureMaterial;
    public final EditText edtRemarksStructureProperlyInstalled;
    public final EditText edtRemarksStructureSteelThikness;
    /**
     * Yes/No pairs: the Impl checks Yes from isYes and checks No only when the raw value is
     * exactly "0".
     */
    public final AppCompatRadioButton rbFastenersNo;
    public final AppCompatRadioButton rbFastenersYes;
    public final AppCompatRadioButton rbFoundationGroutingNo;
    public final AppCompatRadioButton rbFoundationGroutingYes;
    public final AppCompatRadioButton rbProperlyInstalledNo;
    public final AppCompatRadioButton rbProperlyInstalledYes;
    public final AppCompatRadioButton rbSteelThicknessNo;
    public final AppCompatRadioButton rbSteelThicknessYes;
    public final AppCompatRadioButton rbStructureMaterialNo;
    public final AppCompatRadioButton rbStructureMaterialYes;
    /**
     * Toolbar include binding, held in the Impl's last slot, 22.
     */
    public final ToolbarSimpleBackBinding toolbarLayout;
    /**
     * Read by the Impl's binding pass; while it is null, that pass leaves every view as it is.
     */
    protected InspectionData data;

    /**
     * Argument order must match the Impl's slots 1 to 22; swapping two EditTexts would compile and
     * show the wrong value in each box.
     */
    protected ActivityInspectionSolarPvModulesMountingStructureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSave, EditText edtMaximumHeightOfPvModules, EditText edtMinimumHeightOfPvModules, EditText edtNotes, EditText edtRemarksFastners, EditText edtRemarksMaximumHeightOfPvModules, EditText edtRemarksMinimumHeightOfPvModules, EditText edtRemarksStructureGrountingFoundation, EditText edtRemarksStructureMaterial, EditText edtRemarksStructureProperlyInstalled, EditText edtRemarksStructureSteelThikness, AppCompatRadioButton rbFastenersNo, AppCompatRadioButton rbFastenersYes, AppCompatRadioButton rbFoundationGroutingNo, AppCompatRadioButton rbFoundationGroutingYes, AppCompatRadioButton rbProperlyInstalledNo, AppCompatRadioButton rbProperlyInstalledYes, AppCompatRadioButton rbSteelThicknessNo, AppCompatRadioButton rbSteelThicknessYes, AppCompatRadioButton rbStructureMaterialNo, AppCompatRadioButton rbStructureMaterialYes, ToolbarSimpleBackBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.edtMaximumHeightOfPvModules = edtMaximumHeightOfPvModules;
        this.edtMinimumHeightOfPvModules = edtMinimumHeightOfPvModules;
        this.edtNotes = edtNotes;
        this.edtRemarksFastners = edtRemarksFastners;
        this.edtRemarksMaximumHeightOfPvModules = edtRemarksMaximumHeightOfPvModules;
        this.edtRemarksMinimumHeightOfPvModules = edtRemarksMinimumHeightOfPvModules;
        this.edtRemarksStructureGrountingFoundation = edtRemarksStructureGrountingFoundation;
        this.edtRemarksStructureMaterial = edtRemarksStructureMaterial;
        this.edtRemarksStructureProperlyInstalled = edtRemarksStructureProperlyInstalled;
        this.edtRemarksStructureSteelThikness = edtRemarksStructureSteelThikness;
        this.rbFastenersNo = rbFastenersNo;
        this.rbFastenersYes = rbFastenersYes;
        this.rbFoundationGroutingNo = rbFoundationGroutingNo;
        this.rbFoundationGroutingYes = rbFoundationGroutingYes;
        this.rbProperlyInstalledNo = rbProperlyInstalledNo;
        this.rbProperlyInstalledYes = rbProperlyInstalledYes;
        this.rbSteelThicknessNo = rbSteelThicknessNo;
        this.rbSteelThicknessYes = rbSteelThicknessYes;
        this.rbStructureMaterialNo = rbStructureMaterialNo;
        this.rbStructureMaterialYes = rbStructureMaterialYes;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setData(InspectionData data);
}
