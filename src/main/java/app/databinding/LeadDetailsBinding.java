/*
 * Binds a lead-details form layout to a LeadModel and a set of Boolean display flags. The
 * constructor maps the inflated view tree into 79 slots, hands most views to the
 * RegistrationFormBinding base and keeps the rest as private fields. Each typed setter stores its
 * value, marks the binding dirty and requests a rebind. executeBindings then expands or collapses
 * three sections, toggles optional inputs, copies lead fields into the text views and finally
 * binds the included toolbar. A single dirty flag guarded by the object's monitor records whether
 * a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.app.model.LeadModel;
import app.util.ViewUtils;

public class LeadDetailsBinding extends RegistrationFormBinding {

    /**
     * Describes the one included layout: the simple back toolbar, placed inside the view at slot
     * 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding slots 35 to 78, so those views are found by id while the tree
     * is walked.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ToolbarSimpleBackBinding toolbarBinding;
    private final TextView statusText;
    private final ImageView customerArrow;
    private final LinearLayout customerContainer;
    private final ImageView technicalArrow;
    private final LinearLayout technicalContainer;
    private final ImageView leadArrow;
    private final LinearLayout leadContainer;
    private final TextInputLayout tilEnhancement;
    private final TextInputLayout tilOtherSource;
    private final TextInputLayout tilDealer;
    private final TextInputLayout tilReason;
    /**
     * Starts non-zero so hasPendingBindings reports true until the first executeBindings pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size, 79, must equal the slot count passed to mapBindings and cover every index read
        // in the constructor, the highest being 78.
        sIncludes = new ViewDataBinding.IncludedLayouts(79);
        sIncludes.setIncludes(1, new String[]{"toolbar_simple_back"}, new int[]{34}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAccountName, 35);
        sViewsWithIds.put(R.id.llCustomerDetails, 36);
        sViewsWithIds.put(R.id.tilMobileNumber, 37);
        sViewsWithIds.put(R.id.llMobileExist, 38);
        sViewsWithIds.put(R.id.edtMobileExist, 39);
        sViewsWithIds.put(R.id.textInputAddress, 40);
        sViewsWithIds.put(R.id.edtDistrictText, 41);
        sViewsWithIds.put(R.id.edtTalukaText, 42);
        sViewsWithIds.put(R.id.llTechnicalDetails, 43);
        sViewsWithIds.put(R.id.rvCategory, 44);
        sViewsWithIds.put(R.id.edtProjectType, 45);
        sViewsWithIds.put(R.id.txtAreaInMeter, 46);
        sViewsWithIds.put(R.id.txtAreaInFeet, 47);
        sViewsWithIds.put(R.id.rgCommonMeter, 48);
        sViewsWithIds.put(R.id.rbCommonMeterYes, 49);
        sViewsWithIds.put(R.id.radioNoCommonMeter, 50);
        sViewsWithIds.put(R.id.rgNetwork, 51);
        sViewsWithIds.put(R.id.rbNetworkZero, 52);
        sViewsWithIds.put(R.id.rbNetworkOne, 53);
        sViewsWithIds.put(R.id.radioNationalPortal, 54);
        sViewsWithIds.put(R.id.rgNeedSolarLoan, 55);
        sViewsWithIds.put(R.id.rbLoanRequiredYes, 56);
        sViewsWithIds.put(R.id.radioNoNeedSolarLoad, 57);
        sViewsWithIds.put(R.id.imgAddAadharCard, 58);
        sViewsWithIds.put(R.id.rvAddAadhar, 59);
        sViewsWithIds.put(R.id.imgAddPanCard, 60);
        sViewsWithIds.put(R.id.rvPanCard, 61);
        sViewsWithIds.put(R.id.imgAddElectricityBill, 62);
        sViewsWithIds.put(R.id.rvAddElectricityBill, 63);
        sViewsWithIds.put(R.id.imgProjProposal, 64);
        sViewsWithIds.put(R.id.rvProjProposal, 65);
        sViewsWithIds.put(R.id.imgAddEBankStatement, 66);
        sViewsWithIds.put(R.id.rvAddEBankStatement, 67);
        sViewsWithIds.put(R.id.rgProjectEnhancement, 68);
        sViewsWithIds.put(R.id.rbEnhancementYes, 69);
        sViewsWithIds.put(R.id.radioNoProjectEnhancement, 70);
        sViewsWithIds.put(R.id.checkboxOrganization, 71);
        sViewsWithIds.put(R.id.llLeadDetails, 72);
        sViewsWithIds.put(R.id.edtSource, 73);
        sViewsWithIds.put(R.id.edtOtherSource, 74);
        sViewsWithIds.put(R.id.edtDealer, 75);
        sViewsWithIds.put(R.id.llAddDocument, 76);
        sViewsWithIds.put(R.id.recyclerViewLeadNotes, 77);
        sViewsWithIds.put(R.id.edtLeadNote, 78);
    }

    public LeadDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an array where each slot holds the view or
        // included binding for that index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root, slot 34 the included toolbar binding, and the remaining slots are cast
     * to the view types the base class expects.
     */
    private LeadDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the RegistrationFormBinding constructor exactly.
        super(bindingComponent, root, 0, (Button) bindings[33], (CardView) bindings[32], (CheckBox) bindings[71], (EditText) bindings[9], (EditText) bindings[17], (EditText) bindings[16], (EditText) bindings[26], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[6], (EditText) bindings[18], (EditText) bindings[75], (EditText) bindings[11], (TextInputLayout) bindings[41], (EditText) bindings[78], (TextView) bindings[39], (EditText) bindings[5], (EditText) bindings[74], (EditText) bindings[19], (EditText) bindings[22], (EditText) bindings[45], (EditText) bindings[30], (EditText) bindings[15], (EditText) bindings[73], (EditText) bindings[10], (EditText) bindings[28], (EditText) bindings[12], (TextInputLayout) bindings[42], (ImageView) bindings[58], (ImageView) bindings[66], (ImageView) bindings[62], (ImageView) bindings[60], (ImageView) bindings[64], (LinearLayout) bindings[76], (LinearLayout) bindings[36], (LinearLayout) bindings[72], (LinearLayout) bindings[1], (LinearLayout) bindings[38], (LinearLayout) bindings[20], (LinearLayout) bindings[43], (AppCompatRadioButton) bindings[54], (AppCompatRadioButton) bindings[53], (AppCompatRadioButton) bindings[52], (AppCompatRadioButton) bindings[50], (AppCompatRadioButton) bindings[57], (AppCompatRadioButton) bindings[70], (AppCompatRadioButton) bindings[49], (AppCompatRadioButton) bindings[56], (AppCompatRadioButton) bindings[69], (RecyclerView) bindings[31], (RecyclerView) bindings[77], (RadioGroup) bindings[48], (RadioGroup) bindings[55], (RadioGroup) bindings[51], (RadioGroup) bindings[68], (RecyclerView) bindings[59], (RecyclerView) bindings[67], (RecyclerView) bindings[63], (RecyclerView) bindings[44], (RecyclerView) bindings[61], (RecyclerView) bindings[65], (TextInputLayout) bindings[40], (TextInputLayout) bindings[37], (TextView) bindings[35], (TextView) bindings[47], (TextView) bindings[46]);
        // These views are held only here, not in the base class, because only executeBindings here
        // touches them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.toolbarBinding = (ToolbarSimpleBackBinding) bindings[34];
        // Registering the toolbar as a contained binding links it to this binding's lifecycle,
        // alongside the explicit executeBindingsOn and invalidateAll calls below.
        setContainedBinding(this.toolbarBinding);
        this.statusText = (TextView) bindings[2];
        this.customerArrow = (ImageView) bindings[3];
        this.customerContainer = (LinearLayout) bindings[4];
        this.technicalArrow = (ImageView) bindings[13];
        this.technicalContainer = (LinearLayout) bindings[14];
        this.tilEnhancement = (TextInputLayout) bindings[21];
        this.leadArrow = (ImageView) bindings[23];
        this.leadContainer = (LinearLayout) bindings[24];
        this.tilOtherSource = (TextInputLayout) bindings[25];
        this.tilDealer = (TextInputLayout) bindings[27];
        this.tilReason = (TextInputLayout) bindings[29];
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, including the toolbar, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Each setter only stores the value in the base-class field and schedules a pass; no view
     * changes until executeBindings runs. A null Boolean is later treated as false.
     */
    @Override public void setLead(LeadModel lead) { this.lead = lead; rebind(); }
    @Override public void setIsCustomerDetailsExpanded(Boolean v) { this.isCustomerDetailsExpanded = v; rebind(); }
    @Override public void setIsTechnicalDetailsExpanded(Boolean v) { this.isTechnicalDetailsExpanded = v; rebind(); }
    @Override public void setIsLeadDetailsExpanded(Boolean v) { this.isLeadDetailsExpanded = v; rebind(); }
    @Override public void setIsEnhancement(Boolean v) { this.isEnhancement = v; rebind(); }
    @Override public void setIsEmailRequired(Boolean v) { this.isEmailRequired = v; rebind(); }
    @Override public void setIsMediaEmpty(Boolean v) { this.isMediaEmpty = v; rebind(); }
    @Override public void setShowDealer(Boolean v) { this.showDealer = v; rebind(); }
    @Override public void setShowOtherSource(Boolean v) { this.showOtherSource = v; rebind(); }
    @Override public void setShowReason(Boolean v) { this.showReason = v; rebind(); }

    /**
     * Sets the flag under the same lock that executeBindings and hasPendingBindings use, so a
     * setter racing a pass is not lost: if it runs after the pass clears the flag, the flag is set
     * again and another pass is scheduled.
     */
    private void rebind() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values can only be supplied through the typed setters
        // above, not through the generic variable path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor receives 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    /** A positive number as text, else "". */
    private static String number(double value) {
        // For example 3.5 gives "3.5" and 5.0 gives "5.0", while 0.0, any negative value or NaN
        // gives "", leaving the field blank instead of showing a zero.
        return value > 0.0 ? String.valueOf(value) : "";
    }

    /**
     * Shows the up arrow and the container when expanded, and the down arrow with the container
     * hidden otherwise; a null flag counts as collapsed because safeUnbox maps null to false.
     */
    private void section(ImageView arrow, View container, Boolean expanded) {
        boolean open = ViewDataBinding.safeUnbox(expanded);
        arrow.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(arrow.getContext(), open ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down));
        ViewUtils.setVisible(container, open);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are updated, so a setter called during this
            // pass marks the binding dirty again rather than being swallowed.
            this.mDirtyFlags = 0;
        }
        section(this.customerArrow, this.customerContainer, this.isCustomerDetailsExpanded);
        section(this.technicalArrow, this.technicalContainer, this.isTechnicalDetailsExpanded);
        section(this.leadArrow, this.leadContainer, this.isLeadDetailsExpanded);
        // Each optional input follows its own flag; a null flag hides it.
        ViewUtils.setVisible(this.tilEnhancement, ViewDataBinding.safeUnbox(this.isEnhancement));
        ViewUtils.setVisible(this.tilOtherSource, ViewDataBinding.safeUnbox(this.showOtherSource));
        ViewUtils.setVisible(this.tilDealer, ViewDataBinding.safeUnbox(this.showDealer));
        ViewUtils.setVisible(this.tilReason, ViewDataBinding.safeUnbox(this.showReason));
        // The media list shows only when there are documents; a null flag counts as not empty.
        ViewUtils.setVisible(this.rvMedia, !ViewDataBinding.safeUnbox(this.isMediaEmpty));
        // The hint text is the only cue that email is required; the binding does not validate the
        // field itself.
        this.edtClientEmail.setHint(ViewDataBinding.safeUnbox(this.isEmailRequired) ? "Email *" : "Email");
        // Reading the field once into a local keeps the whole pass on one model even if setLead
        // runs meanwhile. With a null lead, none of the text fields, the status text, the submit
        // button or the notes card is touched, so they keep whatever they showed before.
        LeadModel item = this.lead;
        if (item != null) {
            TextViewBindingAdapter.setText(this.edtNameOfTheClient, item.getProjectName());
            TextViewBindingAdapter.setText(this.edtClientMobileNo, item.getContactNo());
            TextViewBindingAdapter.setText(this.edtClientAlternateMobileNo, item.getMobileNo());
            TextViewBindingAdapter.setText(this.edtClientEmail, item.getEmail());
            TextViewBindingAdapter.setText(this.edtAddress, item.getAddress());
            TextViewBindingAdapter.setText(this.edtState, item.getStatename());
            TextViewBindingAdapter.setText(this.edtDistrict, item.getDistrictName());
            TextViewBindingAdapter.setText(this.edtTaluka, item.getTalukaName());
            TextViewBindingAdapter.setText(this.edtRoofTopArea, item.getArea());
            // Numeric fields go through number(), so unset or zero amounts appear as empty fields
            // rather than "0.0".
            TextViewBindingAdapter.setText(this.edtAvarageMonthlyBill, number(item.getAvgMonthlyBill()));
            TextViewBindingAdapter.setText(this.edtAvarageEnergyConsumption, number(item.getAvgEnergyConsum()));
            TextViewBindingAdapter.setText(this.edtContractLoad, number(item.getContractLoad()));
            TextViewBindingAdapter.setText(this.edtPVCapacity, number(item.getCapacityKw()));
            TextViewBindingAdapter.setText(this.edtPVCapacityEnhancement, number(item.getExistingCapacity()));
            TextViewBindingAdapter.setText(this.edtBranch, item.getBranchName());
            TextViewBindingAdapter.setText(this.edtStatus, item.getStatusName());
            TextViewBindingAdapter.setText(this.edtReason, item.getStatusArchived());
            // Leads already converted or not qualified show their status message instead of the
            // submit button.
            boolean closed = "convert_enquiry".equals(item.getStatus()) || "not_qualified".equals(item.getStatus());
            ViewUtils.setVisible(this.statusText, closed);
            // The message is written even when the status text is hidden, so it is already current
            // if the status later becomes closed.
            TextViewBindingAdapter.setText(this.statusText, item.getStatusMessage());
            ViewUtils.setVisible(this.btnSubmit, !closed);
            // The notes card is hidden both when the notes list is null and when it is empty.
            ViewUtils.setVisible(this.cardNotes, item.getAllnotes() != null && !item.getAllnotes().isEmpty());
        }
        // The toolbar binds last, in the same pass, so it is never left pending after this binding
        // finishes.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock pairs with the writes in rebind, invalidateAll and
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar has changes of its own.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the toolbar too keeps the two bindings in step, so the next pass refreshes
        // both.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
