/*
 * Binds a report detail form to an InspectionData model. mapBindings fills 24 slots: the bound
 * views come from tags (1 to 13), the toolbar from its include (14) and the rest from the id table
 * (15 to 23). All of them except the root layout go to RegistrationBinding. setRegistrationModel
 * stores the model, marks bit 2 and requests a rebind. executeBindings then reads the model's
 * fields, null-checking each step, and writes ten text fields, two radio buttons and the submit
 * button's visibility. Within a pass, bits 8, 16, 32 and 64 are OR-ed only into the local copy of
 * the flags to choose derived values, and the toolbar is flushed at the end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.InspectionData;
import app.util.ViewUtils;

public class ReportDetailBinding extends RegistrationBinding {
    private final LinearLayout rootLayout;
    /**
     * IncludedLayouts and mapBindings both use 24 slots, and slot 0 is the root layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray viewIdMap; // View ID map for readability
    /**
     * Bit 2 marks a new model and bit 4 marks a full refresh. The constructor replaces the
     * starting -1 with 4.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{14},
                new int[]{R.layout.toolbar_simple_back});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llReportNo, 15);
        viewIdMap.put(R.id.imgAddMorePvModule, 16);
        viewIdMap.put(R.id.recyclerViewPVModules, 17);
        viewIdMap.put(R.id.edtTotalCapacityOfPvModule, 18);
        viewIdMap.put(R.id.imgAddMoreInverter, 19);
        viewIdMap.put(R.id.recyclerViewInverters, 20);
        viewIdMap.put(R.id.edtTotalCapacityOfInverters, 21);
        viewIdMap.put(R.id.imgAddMorePowerInformation, 22);
        viewIdMap.put(R.id.recyclerViewModulePowerInfo, 23);
    }

    public ReportDetailBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 24, includedLayouts, viewIdMap));
    }

    private ReportDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1,
                (AppCompatButton) bindings[13],
                (EditText) bindings[7],
                (EditText) bindings[3],
                (EditText) bindings[8],
                (EditText) bindings[9],
                (EditText) bindings[5],
                (EditText) bindings[4],
                (EditText) bindings[6],
                (EditText) bindings[2],
                (EditText) bindings[12],
                (EditText) bindings[1],
                (EditText) bindings[21],
                (EditText) bindings[18],
                (ImageView) bindings[19],
                (ImageView) bindings[22],
                (ImageView) bindings[16],
                (TextInputLayout) bindings[15],
                (AppCompatRadioButton) bindings[11],
                (AppCompatRadioButton) bindings[10],
                (RecyclerView) bindings[20],
                (RecyclerView) bindings[23],
                (RecyclerView) bindings[17],
                (ToolbarSimpleBackBinding) bindings[14]);

        // Each tagged view has its binding tag cleared once mapBindings has placed it.
        this.submitButton.setTag(null);
        this.editOne.setTag(null);
        this.editTwo.setTag(null);
        this.editThree.setTag(null);
        this.editFour.setTag(null);
        this.editFive.setTag(null);
        this.editSix.setTag(null);
        this.editSeven.setTag(null);
        this.editEight.setTag(null);
        this.editNine.setTag(null);
        this.editTen.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioA.setTag(null);
        this.radioB.setTag(null);
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setRegistrationModel(InspectionData registrationModel) {
        this.registrationModel = registrationModel;
        synchronized (this) {
            // OR keeps a pending full-refresh bit, so a model set right after construction still
            // gets every field written.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InspectionData currentRegistrationModel = this.registrationModel;
        // Mask 6 is bits 2 and 4, so the model is read on a new model or a full refresh. Otherwise
        // every value below keeps its empty default.
        long modelFlags = currentFlags & 6L;
        String phoneNo;
        String amperesOfTheInverterOne;
        int registrationModeId;
        InspectionData.ReportStatus.StatusDetail statusDetail;
        boolean registrationModeValid;
        boolean isStatusCodeOne;
        boolean isStatusCodeZero;
        String label;
        boolean labelIsEmpty;
        String subscriberBookRegistrationMode;
        String amperesOfTheInverterTwo;
        String discomOfficerName;
        String companyName;
        String discomOfficerSignOfficialSeal;
        String amperesOfTheInverterThree;
        String code;
        if (modelFlags != 0L) {
            InspectionData.ReportStatus reportStatus;
            // A null model yields null text for every field and a mode id of 0.
            if (currentRegistrationModel != null) {
                phoneNo = currentRegistrationModel.getPhoneNo();
                amperesOfTheInverterOne = currentRegistrationModel.getAmperesOfTheInverterOne();
                subscriberBookRegistrationMode = currentRegistrationModel.getSubscriberBookRegistrationMode();
                amperesOfTheInverterTwo = currentRegistrationModel.getAmperesOfTheInverterTwo();
                discomOfficerName = currentRegistrationModel.getDiscomOfficerName();
                companyName = currentRegistrationModel.getCompanyName();
                discomOfficerSignOfficialSeal = currentRegistrationModel.getDiscomOfficerSignOfficialSeal();
                reportStatus = currentRegistrationModel.getReportStatus();
                amperesOfTheInverterThree = currentRegistrationModel.getAmperesOfTheInverterThree();
                code = currentRegistrationModel.getCode();
                registrationModeId = currentRegistrationModel.getRegistrationModeId();
            } else {
                phoneNo = null;
                amperesOfTheInverterOne = null;
                subscriberBookRegistrationMode = null;
                amperesOfTheInverterTwo = null;
                discomOfficerName = null;
                companyName = null;
                discomOfficerSignOfficialSeal = null;
                reportStatus = null;
                amperesOfTheInverterThree = null;
                code = null;
                registrationModeId = 0;
            }
            String reportCode;
            if (reportStatus != null) {
                reportCode = reportStatus.getStatusCode();
                statusDetail = reportStatus.getStatusDetail();
            } else {
                reportCode = null;
                statusDetail = null;
            }
            // Any id from 0 upward counts as valid, including a null model's 0. Bit 64 records a
            // valid id and bit 32 an invalid one.
            registrationModeValid = registrationModeId > -1;
            if (modelFlags != 0L) {
                if (registrationModeValid) {
                    currentFlags |= 64L;
                } else {
                    currentFlags |= 32L;
                }
            }
            // Status codes are compared as strings. "0" gives radioA's checked state and "1"
            // radioB's; any other code, or null, leaves both false.
            if (reportCode != null) {
                isStatusCodeOne = reportCode.equals("1");
                isStatusCodeZero = reportCode.equals("0");
            } else {
                isStatusCodeOne = false;
                isStatusCodeZero = false;
            }
            if (statusDetail != null) {
                label = statusDetail.getLabel();
            } else {
                label = null;
            }
            // A null label counts as not empty, so it takes the bit 8 branch below, not the
            // empty-text branch.
            if (label != null) {
                labelIsEmpty = label.isEmpty();
            } else {
                labelIsEmpty = false;
            }
            // Bit 8 asks for the "label:value" text to be built, and bit 16 marks an empty label.
            if ((currentFlags & 6L) != 0L) {
                if (labelIsEmpty) {
                    currentFlags |= 16L;
                } else {
                    currentFlags |= 8L;
                }
            }
        } else {
            phoneNo = null;
            amperesOfTheInverterOne = null;
            label = null;
            statusDetail = null;
            subscriberBookRegistrationMode = null;
            amperesOfTheInverterTwo = null;
            discomOfficerName = null;
            companyName = null;
            discomOfficerSignOfficialSeal = null;
            amperesOfTheInverterThree = null;
            code = null;
            registrationModeId = 0;
            isStatusCodeOne = false;
            isStatusCodeZero = false;
            registrationModeValid = false;
            labelIsEmpty = false;
        }

        boolean isModeOne;
        // The submit button only shows for a valid mode whose id is exactly 1. For example, an id
        // of 0 or 2 gives false, and an id of -1 never sets bit 64, so it also ends up false.
        if ((currentFlags & 64L) != 0L) {
            isModeOne = true;
            if (registrationModeId != 1) {
                isModeOne = false;
            }
        } else {
            isModeOne = false;
        }

        // "label:value" text of the status detail
        String statusText;
        // For example, a label "Status" with the value "Done" gives "Status:Done".
        if ((currentFlags & 8L) != 0L) {
            String labelPrefix = label + ":";
            statusText = labelPrefix + (statusDetail != null ? statusDetail.getValue() : null);
        } else {
            statusText = null;
        }

        long bindFlags = currentFlags & 6L;
        boolean showSubmitButton;
        String statusDisplayText;
        if (bindFlags != 0L) {
            showSubmitButton = registrationModeValid ? isModeOne : false;
            // For an empty label, bit 8 is not set and statusText stays null, so the empty string
            // chosen here is what reaches the field.
            statusDisplayText = labelIsEmpty ? "" : statusText;
        } else {
            statusDisplayText = null;
            showSubmitButton = false;
        }
        // All view writes share mask 6, so a pass without a model bit leaves the fields untouched.
        // For example, mode id 1, status code "1" and label "Status" with value "Done" show the
        // submit button, put "Status:Done" in editFour, check radioB and clear radioA.
        if (bindFlags != 0L) {
            ViewUtils.setVisible(this.submitButton, showSubmitButton);
            TextViewBindingAdapter.setText(this.editOne, phoneNo);
            TextViewBindingAdapter.setText(this.editTwo, amperesOfTheInverterOne);
            TextViewBindingAdapter.setText(this.editThree, companyName);
            TextViewBindingAdapter.setText(this.editFour, statusDisplayText);
            TextViewBindingAdapter.setText(this.editFive, amperesOfTheInverterTwo);
            TextViewBindingAdapter.setText(this.editSix, code);
            TextViewBindingAdapter.setText(this.editSeven, discomOfficerName);
            TextViewBindingAdapter.setText(this.editEight, amperesOfTheInverterThree);
            TextViewBindingAdapter.setText(this.editNine, subscriberBookRegistrationMode);
            TextViewBindingAdapter.setText(this.editTen, discomOfficerSignOfficialSeal);
            CompoundButtonBindingAdapter.setChecked(this.radioA, isStatusCodeZero);
            CompoundButtonBindingAdapter.setChecked(this.radioB, isStatusCodeOne);
        }
        // The toolbar include is flushed on every pass, even when no model bit is set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no work pending here, the toolbar's state alone decides the answer.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops a pending bit 2, which is harmless because mask 6 covers both
            // bits.
            this.dirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
