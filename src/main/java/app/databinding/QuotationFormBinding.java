/*
 * Binds a quotation form: a CommercialStep1Data view model fills the capacity, disclaimer,
 * cumulative and helper texts, and seven Boolean flags show or hide sections of a 71-slot layout
 * that also includes a toolbar. Each setter stores its value, ORs its own bit into mDirtyFlags
 * under the lock, notifies its property id and requests a rebind. Several setter calls made before
 * that rebind therefore fold into one pass. executeBindings takes and clears the bits, unboxes a
 * flag only when its bit or the full-refresh bit 0x200 is set, touches only the matching view
 * groups, and then runs the toolbar's bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.model3.CommercialStep1Data;

public class QuotationFormBinding extends ProfileFormBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 71 binding slots. Every index used below, from 0 to 70, must stay inside
        // this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(71);
        // Only the root (slot 0) includes a layout: toolbar_simple_back goes into slot 20, which
        // the constructor passes to the base class as its last argument.
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_simple_back"},
                new int[]{20},
                new int[]{R.layout.toolbar_simple_back});
        // Slots 21 to 69 are found by view id; the other used slots, 1 to 19 and 70, are not in
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioNonResidentialConsumer, 21);
        sViewsWithIds.put(R.id.radioResidentialConsumer, 22);
        sViewsWithIds.put(R.id.edtProjectSystemCost, 23);
        sViewsWithIds.put(R.id.radioLumpsum, 24);
        sViewsWithIds.put(R.id.radioPriceBreakup, 25);
        sViewsWithIds.put(R.id.edtLumpsumCost, 26);
        sViewsWithIds.put(R.id.edtTaxType, 27);
        sViewsWithIds.put(R.id.edtTaxes, 28);
        sViewsWithIds.put(R.id.edtPVCapacity, 29);
        sViewsWithIds.put(R.id.cardViewUpdateCapacity, 30);
        sViewsWithIds.put(R.id.edtDefaultTemplate, 31);
        sViewsWithIds.put(R.id.edtAdditionalTotalBasicPrice, 32);
        sViewsWithIds.put(R.id.edtAdditionalTotalTaxPrice, 33);
        sViewsWithIds.put(R.id.edtAdditionalTotalPrice, 34);
        sViewsWithIds.put(R.id.edtTotalEPCCost, 35);
        sViewsWithIds.put(R.id.edtIAndCAmount, 36);
        sViewsWithIds.put(R.id.edtIAndCTaxes, 37);
        sViewsWithIds.put(R.id.edtIAndCTaxType, 38);
        sViewsWithIds.put(R.id.edtIAndCBasicPrice, 39);
        sViewsWithIds.put(R.id.edtIAndCTaxPrice, 40);
        sViewsWithIds.put(R.id.edtIAndCTotal, 41);
        sViewsWithIds.put(R.id.edtSpecialProvisionOrFeature, 42);
        sViewsWithIds.put(R.id.edtDiscount, 43);
        sViewsWithIds.put(R.id.edtDiscountType, 44);
        sViewsWithIds.put(R.id.edtGrandTotal, 45);
        sViewsWithIds.put(R.id.edtDiscountInRupee, 46);
        sViewsWithIds.put(R.id.edtSubsidyAmount, 47);
        sViewsWithIds.put(R.id.edtNetPayableAmountAfterSubsidy, 48);
        sViewsWithIds.put(R.id.cbChangeTemplate, 49);
        sViewsWithIds.put(R.id.edtTemplateName, 50);
        sViewsWithIds.put(R.id.btnSaveDefaultTemplate, 51);
        sViewsWithIds.put(R.id.rgNeedSolarLoan, 52);
        sViewsWithIds.put(R.id.radioYes, 53);
        sViewsWithIds.put(R.id.radioNo, 54);
        sViewsWithIds.put(R.id.imgAddAadharCard, 55);
        sViewsWithIds.put(R.id.rvAddAadhar, 56);
        sViewsWithIds.put(R.id.imgAddPanCard, 57);
        sViewsWithIds.put(R.id.rvPanCard, 58);
        sViewsWithIds.put(R.id.imgAddElectricityBill, 59);
        sViewsWithIds.put(R.id.rvAddElectricityBill, 60);
        sViewsWithIds.put(R.id.imgProjProposal, 61);
        sViewsWithIds.put(R.id.rvProjProposal, 62);
        sViewsWithIds.put(R.id.imgAddPurchaseOrder, 63);
        sViewsWithIds.put(R.id.rvAddPurchaseOrder, 64);
        sViewsWithIds.put(R.id.imgPaymentReceiptOfAdvance, 65);
        sViewsWithIds.put(R.id.rvPaymentReceiptOfAdvance, 66);
        sViewsWithIds.put(R.id.imgAddDiscomLetter, 67);
        sViewsWithIds.put(R.id.rvAddDiscomLetter, 68);
        sViewsWithIds.put(R.id.btnNext, 69);
    }

    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.LinearLayout layoutSolarSection;
    private final android.widget.TextView txtProjectName;
    private final android.widget.LinearLayout layoutFinanceSection;
    private final com.google.android.material.textfield.TextInputLayout inputLayoutCapacity;
    private final android.widget.LinearLayout layoutDiscountSection;
    private final com.google.android.material.textfield.TextInputLayout inputLayoutDiscount;
    private final androidx.cardview.widget.CardView cardSection;
    private final android.widget.LinearLayout layoutDocuments;
    /**
     * It starts as all ones, but the constructor's invalidateAll overwrites it with 0x200 before
     * the first rebind. The bits are 0x2 view model, 0x4 flagVisible, 0x8
     * flagAdditionalDetailVisible, 0x10 flagSelected, 0x20 flagCategoryDataVisible, 0x40
     * flagAdditionalDataVisible, 0x80 flagChecked, 0x100 flagLumpsumAvailable and 0x200 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public QuotationFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings returns a 71-element array indexed by slot, and the private constructor
        // casts each slot to its view type, so a slot number that changes in the layout must
        // change in the casts too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    private QuotationFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The views go in the order of the base class constructor's parameters, not in slot order;
        // for example, slot 69 comes first and slot 20 comes last.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[69]
                , (androidx.appcompat.widget.AppCompatButton) bindings[51]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[49]
                , (android.widget.TextView) bindings[31]
                , (android.widget.EditText) bindings[43]
                , (android.widget.TextView) bindings[46]
                , (android.widget.EditText) bindings[44]
                , (android.widget.EditText) bindings[45]
                , (android.widget.EditText) bindings[36]
                , (android.widget.EditText) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.EditText) bindings[38]
                , (android.widget.EditText) bindings[37]
                , (android.widget.TextView) bindings[41]
                , (android.widget.EditText) bindings[32]
                , (android.widget.EditText) bindings[26]
                , (android.widget.TextView) bindings[33]
                , (android.widget.EditText) bindings[34]
                , (android.widget.TextView) bindings[48]
                , (android.widget.EditText) bindings[29]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[42]
                , (android.widget.TextView) bindings[47]
                , (android.widget.EditText) bindings[27]
                , (android.widget.EditText) bindings[28]
                , (android.widget.EditText) bindings[50]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[53]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[54]
                , (android.widget.RadioGroup) bindings[52]
                , (androidx.recyclerview.widget.RecyclerView) bindings[56]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[68]
                , (androidx.recyclerview.widget.RecyclerView) bindings[60]
                , (androidx.recyclerview.widget.RecyclerView) bindings[58]
                , (androidx.recyclerview.widget.RecyclerView) bindings[66]
                , (androidx.recyclerview.widget.RecyclerView) bindings[62]
                , (androidx.recyclerview.widget.RecyclerView) bindings[64]
                , (app.databinding.ToolbarSimpleBackBinding) bindings[20]
        );
        // These fields are declared in the base class, and their binding tags are cleared here
        // just like those of this class's own fields below.
        this.cardBody.setTag(null);
        this.edtProjectPvCapacity.setTag(null);
        this.labelSubtitle.setTag(null);
        this.labelFooter.setTag(null);
        this.imgAdditionalDetail.setTag(null);
        this.llAdditionalDetail.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutFive.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutSolarSection = (android.widget.LinearLayout) bindings[17];
        this.layoutSolarSection.setTag(null);
        this.txtProjectName = (android.widget.TextView) bindings[18];
        this.txtProjectName.setTag(null);
        this.layoutFinanceSection = (android.widget.LinearLayout) bindings[2];
        this.layoutFinanceSection.setTag(null);
        this.inputLayoutCapacity = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.inputLayoutCapacity.setTag(null);
        this.layoutDiscountSection = (android.widget.LinearLayout) bindings[6];
        this.layoutDiscountSection.setTag(null);
        this.inputLayoutDiscount = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.inputLayoutDiscount.setTag(null);
        this.cardSection = (androidx.cardview.widget.CardView) bindings[9];
        this.cardSection.setTag(null);
        this.rvCategory.setTag(null);
        this.rvAdditionalItems.setTag(null);
        // The block holding the solar-loan document pickers and lists.
        this.layoutDocuments = (android.widget.LinearLayout) bindings[70];
        this.layoutDocuments.setTag(null);
        // Links the toolbar include to this binding; invalidateAll, hasPendingBindings and
        // executeBindings below also handle the toolbar explicitly.
        setContainedBinding(toolbar);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set or the toolbar still has some; the bits are read
        // under the lock the setters write with.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x200, so all groups are recomputed; plain
            // assignment also replaces any bits that were set before.
            mDirtyFlags = 512L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFlagCategoryDataVisible(Boolean FlagExpanded) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new value.
        this.flagCategoryDataVisible = FlagExpanded;
        synchronized (this) {
            // 0x20 is flagCategoryDataVisible's bit. It controls cardSection and rvCategory.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        // requestRebind schedules executeBindings rather than running it. For example,
        // setFlagSelected followed by setFlagChecked before the next pass leaves 0x90, and that
        // one pass updates layoutThree and layoutFour and skips every other group.
        super.requestRebind();
    }

    @Override
    public void setFlagSelected(Boolean FlagSelected) {
        this.flagSelected = FlagSelected;
        synchronized (this) {
            // 0x10 is flagSelected's bit. It controls layoutThree.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setFlagAdditionalDataVisible(Boolean FlagSaving) {
        this.flagAdditionalDataVisible = FlagSaving;
        synchronized (this) {
            // 0x40 is flagAdditionalDataVisible's bit. It controls the additional-items block.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setFlagLumpsumAvailable(Boolean FlagLoading) {
        this.flagLumpsumAvailable = FlagLoading;
        synchronized (this) {
            // 0x100 is flagLumpsumAvailable's bit. It controls the solar-loan document views.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CommercialStep1Data ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 is the view model's bit. It refreshes the texts, the capacity helper text and
            // the default-template picker.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setFlagAdditionalDetailVisible(Boolean FlagEditable) {
        this.flagAdditionalDetailVisible = FlagEditable;
        synchronized (this) {
            // 0x8 is flagAdditionalDetailVisible's bit. It expands or collapses
            // llAdditionalDetail.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setFlagChecked(Boolean FlagChecked) {
        this.flagChecked = FlagChecked;
        synchronized (this) {
            // 0x80 is flagChecked's bit. It controls layoutFour.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setFlagVisible(Boolean FlagVisible) {
        this.flagVisible = FlagVisible;
        synchronized (this) {
            // 0x4 is flagVisible's bit. It controls layoutFive.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take the pending dirty bits and clear them
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to views only under the same mask that computes them, so a
        // group whose bit is clear keeps its current state.
        java.lang.String viewModelResDisclaimer = null;
        java.lang.String viewCapacityPvCapacity = null;
        java.lang.String viewModelExceedCapacityMsg = null;
        int viewModelShowDefaultTemplateInt0 = 0;
        double viewModelInverterCummulative = 0.0;
        java.lang.String viewModelInverterCummulativeJavaLangString = null;
        double viewModelModuleCummulative = 0.0;
        boolean formatJavaLangDoubleViewModelModuleCummulativeBoolean = false;
        java.lang.String viewModelModuleCummulativeJavaLangString = null;
        // The *Value locals hold unboxed flags under other names: flagEditableValue is
        // flagAdditionalDetailVisible, flagExpandedValue is flagCategoryDataVisible,
        // flagSavingValue is flagAdditionalDataVisible, and flagLoadingValue is
        // flagLumpsumAvailable.
        boolean flagVisibleValue = false;
        boolean flagEditableValue = false;
        boolean flagSelectedValue = false;
        boolean flagExpandedValue = false;
        boolean flagSavingValue = false;
        boolean flagCheckedValue = false;
        boolean flagLoadingValue = false;
        // Fields are copied to locals once, after the bits were taken, so every branch of this
        // pass uses the same values.
        app.model3.CommercialStep1Data viewModel = this.viewModel;
        java.lang.Boolean flagAdditionalDataVisible = this.flagAdditionalDataVisible;
        java.lang.Boolean flagAdditionalDetailVisible = this.flagAdditionalDetailVisible;
        java.lang.Boolean flagSelected = this.flagSelected;
        java.lang.Boolean flagVisible = this.flagVisible;
        java.lang.Boolean flagLumpsumAvailable = this.flagLumpsumAvailable;
        java.lang.Boolean flagCategoryDataVisible = this.flagCategoryDataVisible;
        java.lang.Boolean flagChecked = this.flagChecked;

        if ((dirtyFlags & 0x202L) != 0) {
            // With a null view model the strings stay null and the numbers stay 0.0. The
            // cumulative labels then show "0.0", and the default-template picker is hidden.
            if (viewModel != null) {
                viewModelResDisclaimer = viewModel.getResDisclaimer();
                viewCapacityPvCapacity = viewModel.getPvCapacity();
                viewModelShowDefaultTemplateInt0 = viewModel.getShowDefaultTemplate();
                viewModelExceedCapacityMsg = viewModel.getExceedCapacityMsg();
                viewModelInverterCummulative = viewModel.getInverterCummulative();
                viewModelModuleCummulative = viewModel.getModuleCummulative();
            }


            // The default-template picker is shown only when getShowDefaultTemplate() returns exactly 1.
            // Any other value hides it.
            formatJavaLangDoubleViewModelModuleCummulativeBoolean = (viewModelShowDefaultTemplateInt0) == (1);
            // String.valueOf on a double keeps at least one decimal place, e.g. 12.0 gives "12.0"
            // and 3.75 gives "3.75".
            viewModelInverterCummulativeJavaLangString = java.lang.String.valueOf(viewModelInverterCummulative);
            viewModelModuleCummulativeJavaLangString = java.lang.String.valueOf(viewModelModuleCummulative);
        }
        // Each flag is unboxed only when its own bit or 0x200 is set; safeUnbox turns null into
        // false, so a null flag hides its section.
        if ((dirtyFlags & 0x204L) != 0) {
            flagVisibleValue = ViewDataBinding.safeUnbox(flagVisible);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            flagEditableValue = ViewDataBinding.safeUnbox(flagAdditionalDetailVisible);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            flagSelectedValue = ViewDataBinding.safeUnbox(flagSelected);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            flagExpandedValue = ViewDataBinding.safeUnbox(flagCategoryDataVisible);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            flagSavingValue = ViewDataBinding.safeUnbox(flagAdditionalDataVisible);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            flagCheckedValue = ViewDataBinding.safeUnbox(flagChecked);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            flagLoadingValue = ViewDataBinding.safeUnbox(flagLumpsumAvailable);
        }

        if ((dirtyFlags & 0x202L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // leaves the cursor of an edited field alone; a null value shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtProjectPvCapacity, viewCapacityPvCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSubtitle, viewModelModuleCummulativeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFooter, viewModelInverterCummulativeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, viewModelResDisclaimer);
            // The helper text sits in the same group, so it follows every change of the view
            // model.
            this.inputLayoutCapacity.setHelperText(viewModelExceedCapacityMsg);
            app.util.ViewUtils.setVisibility(this.edtDefaultTemplate, formatJavaLangDoubleViewModelModuleCummulativeBoolean);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // flagAdditionalDetailVisible expands or collapses the additional-detail block; the
            // arrow that toggles it turns to match.
            app.util.ViewUtils.setVisibility(this.llAdditionalDetail, flagEditableValue);
            this.imgAdditionalDetail.setRotation(flagEditableValue ? 180f : 0f);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Only flagSelected drives layoutThree, and a null flagSelected hides it.
            app.util.ViewUtils.setVisibility(this.layoutThree, flagSelectedValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            app.util.ViewUtils.setVisibility(this.layoutFour, flagCheckedValue);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            app.util.ViewUtils.setVisibility(this.layoutFive, flagVisibleValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The card and the category list take the same value, so they show or hide together.
            app.util.ViewUtils.setVisibility(this.cardSection, flagExpandedValue);
            app.util.ViewUtils.setVisibility(this.rvCategory, flagExpandedValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The additional-items block (header, arrow and list) shows only when there are
            // additional categories.
            app.util.ViewUtils.setVisibility(this.layoutTwo, flagSavingValue);
            app.util.ViewUtils.setVisibility(this.imgAdditionalDetail, flagSavingValue);
            app.util.ViewUtils.setVisibility(this.rvAdditionalItems, flagSavingValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only flagLumpsumAvailable drives this block.
            app.util.ViewUtils.setVisibility(this.layoutDocuments, flagLoadingValue);
        }
        // The toolbar's own bindings run last, after this binding's views are set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind of this binding.
        return false;
    }
}
