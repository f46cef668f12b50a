/*
 * Fills an inspection form from a SolarPumpInspectionDetails object and drives four collapsible
 * sections from Boolean flags. Each typed setter stores one value, ORs its bit into mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the flags, then recomputes and
 * writes every group whose own bit, or the invalidate-all bit 0x20, is set. The settings group
 * copies thirteen getters into thirteen inherited EditTexts. Each flag group picks an up or down
 * arrow drawable and passes the flag to ViewUtils.setVisible for its LinearLayout. Values arrive
 * only through the typed setters, since setVariable accepts none.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.model.SolarPumpInspectionDetails;
import app.util.ViewUtils;

public class InstallationFormBindingImpl extends SettingsFormBinding2  {

    /**
     * Bits: 0x1 settings, 0x2 showPrice, 0x4 showHeader, 0x8 showStock, 0x10 showFooter, 0x20
     * invalidate-all. -1L keeps everything dirty until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 22 to 53 are found by id. Slots 1 to 21 are not listed here and are located
        // from the layout's binding tags instead, which is why the constructor clears those views'
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvWaterPulpingSystem, 22);
        sViewsWithIds.put(R.id.llWaterPulpingSystem, 23);
        sViewsWithIds.put(R.id.edtFromDate, 24);
        sViewsWithIds.put(R.id.edtToDate, 25);
        sViewsWithIds.put(R.id.cvBeneficiary, 26);
        sViewsWithIds.put(R.id.llBeneficiary, 27);
        sViewsWithIds.put(R.id.textInputAddress, 28);
        sViewsWithIds.put(R.id.edtAddress, 29);
        sViewsWithIds.put(R.id.edtPhoneCode, 30);
        sViewsWithIds.put(R.id.cvTechnicalDetails, 31);
        sViewsWithIds.put(R.id.llTechnicalDetails, 32);
        sViewsWithIds.put(R.id.edtModuleSrNo, 33);
        sViewsWithIds.put(R.id.edtMake, 34);
        sViewsWithIds.put(R.id.edtModuleCapacity, 35);
        sViewsWithIds.put(R.id.llCheckTheProduct, 36);
        sViewsWithIds.put(R.id.rgInclination, 37);
        sViewsWithIds.put(R.id.rbInclinationYes, 38);
        sViewsWithIds.put(R.id.rbInclinationNo, 39);
        sViewsWithIds.put(R.id.rgCleaningOfDust, 40);
        sViewsWithIds.put(R.id.rbCleaningYes, 41);
        sViewsWithIds.put(R.id.rbCleaningNo, 42);
        sViewsWithIds.put(R.id.rgInterconnectionOfModules, 43);
        sViewsWithIds.put(R.id.rbInterconnectionYes, 44);
        sViewsWithIds.put(R.id.rbInterconnectionNo, 45);
        sViewsWithIds.put(R.id.rgFuse, 46);
        sViewsWithIds.put(R.id.rbFuseYes, 47);
        sViewsWithIds.put(R.id.rbFuseNo, 48);
        sViewsWithIds.put(R.id.cvOperation, 49);
        sViewsWithIds.put(R.id.cardViewCustomerSignature, 50);
        sViewsWithIds.put(R.id.txtCustomerSignatureInfo, 51);
        sViewsWithIds.put(R.id.imageViewCustomerSignature, 52);
        sViewsWithIds.put(R.id.btnSubmit, 53);
    }

    /**
     * Arrow icons and collapsible section layouts held only by this class, taken from slots 1, 2,
     * 7, 8, 12, 13, 16 and 17. executeBindings swaps each arrow's drawable and toggles each
     * layout's visibility.
     */
    private final LinearLayout rootLayout;
    private final ImageView ivArrowHeader;
    private final ImageView ivArrowPrice;
    private final LinearLayout layoutPrice;
    private final ImageView ivArrowStock;
    private final LinearLayout layoutStock;
    private final LinearLayout layoutHeader;
    private final ImageView ivArrowFooter;
    private final LinearLayout layoutFooter;

    public InstallationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 54 slots: slot 0 is the LinearLayout root, 1 to 21 are tagged views, and 22 to 53 are
        // the ids above. Every index used in the constructor must be below 54.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54,
                sIncludes, sViewsWithIds));
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private InstallationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 22 to 53 and the thirteen tagged EditTexts in slots 3 to 21 go to the parent in
        // its parameter order, not slot order. The other tagged slots are kept below in this
        // class's own fields. A wrong index either throws ClassCastException here or hands the
        // parent a different view.
        super(bindingComponent, root, 0

			, (android.widget.Button) bindings[53]
			, (androidx.cardview.widget.CardView) bindings[50]
			, (androidx.cardview.widget.CardView) bindings[26]
			, (androidx.cardview.widget.CardView) bindings[49]
			, (androidx.cardview.widget.CardView) bindings[31]
			, (androidx.cardview.widget.CardView) bindings[22]
			, (android.widget.EditText) bindings[29]
			, (android.widget.EditText) bindings[11]
			, (android.widget.EditText) bindings[5]
			, (android.widget.EditText) bindings[4]
			, (android.widget.EditText) bindings[20]
			, (android.widget.EditText) bindings[19]
			, (android.widget.EditText) bindings[18]
			, (android.widget.EditText) bindings[24]
			, (android.widget.EditText) bindings[6]
			, (android.widget.EditText) bindings[34]
			, (android.widget.EditText) bindings[10]
			, (android.widget.EditText) bindings[35]
			, (android.widget.EditText) bindings[33]
			, (android.widget.EditText) bindings[9]
			, (android.widget.EditText) bindings[30]
			, (android.widget.EditText) bindings[14]
			, (android.widget.EditText) bindings[15]
			, (android.widget.EditText) bindings[21]
			, (android.widget.EditText) bindings[3]
			, (android.widget.EditText) bindings[25]
			, (android.widget.ImageView) bindings[52]
			, (android.widget.LinearLayout) bindings[27]
			, (android.widget.LinearLayout) bindings[36]
			, (android.widget.LinearLayout) bindings[32]
			, (android.widget.LinearLayout) bindings[23]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[42]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[41]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[48]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[47]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[39]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[38]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[45]
			, (androidx.appcompat.widget.AppCompatRadioButton) bindings[44]
			, (android.widget.RadioGroup) bindings[40]
			, (android.widget.RadioGroup) bindings[46]
			, (android.widget.RadioGroup) bindings[37]
			, (android.widget.RadioGroup) bindings[43]
			, (com.google.android.material.textfield.TextInputLayout) bindings[28]
			, (android.widget.TextView) bindings[51]
        );
        // The thirteen inherited inputs that executeBindings fills with settings text; their tags
        // are cleared once lookup is done.
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.zipInput.setTag(null);
        this.countryInput.setTag(null);
        this.noteInput.setTag(null);
        this.urlInput.setTag(null);
        this.memoInput.setTag(null);
        this.linkInput.setTag(null);
        this.extraInput.setTag(null);
        this.altInput.setTag(null);
        this.refInput.setTag(null);
        // The root and the eight private views are taken from their slots, and their tags are
        // cleared the same way.
        this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
        this.ivArrowHeader = (android.widget.ImageView) bindings[1];
                this.ivArrowHeader.setTag(null);
        this.ivArrowPrice = (android.widget.ImageView) bindings[12];
                this.ivArrowPrice.setTag(null);
        this.layoutPrice = (android.widget.LinearLayout) bindings[13];
                this.layoutPrice.setTag(null);
        this.ivArrowStock = (android.widget.ImageView) bindings[16];
                this.ivArrowStock.setTag(null);
        this.layoutStock = (android.widget.LinearLayout) bindings[17];
                this.layoutStock.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) bindings[2];
                this.layoutHeader.setTag(null);
        this.ivArrowFooter = (android.widget.ImageView) bindings[7];
                this.ivArrowFooter.setTag(null);
        this.layoutFooter = (android.widget.LinearLayout) bindings[8];
                this.layoutFooter.setTag(null);

            // setRootTag registers the binding on root before invalidateAll schedules the first
            // full pass with bit 0x20.
            setRootTag(root);
            invalidateAll();
        }

        /**
         * Writes the showFooter field and bit 0x10, which executeBindings reads for ivArrowFooter
         * and layoutFooter. The bit is set under the lock before requestRebind, so the scheduled
         * pass sees it.
         */
        @Override
        public void setShowHeader(Boolean ShowFooter) { 
            this.showFooter = ShowFooter;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            // notifyPropertyChanged informs listeners registered on this binding for that property
            // id before the rebind is requested.
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        /**
         * Writes showStock and bit 0x8, which the ivArrowStock and layoutStock step reads.
         */
        @Override
        public void setShowFooter(Boolean ShowStock) { 
            this.showStock = ShowStock;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(104);
            super.requestRebind();
        }
        /**
         * Writes showPrice and bit 0x2, which the ivArrowPrice and layoutPrice step reads.
         */
        @Override
        public void setShowPrice(Boolean ShowPrice) { 
            this.showPrice = ShowPrice;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(128);
            super.requestRebind();
        }
        /**
         * Writes showHeader and bit 0x4, which the ivArrowHeader and layoutHeader step reads.
         */
        @Override
        public void setShowStock(Boolean ShowHeader) { 
            this.showHeader = ShowHeader;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(131);
            super.requestRebind();
        }
        /**
         * Writes settings and bit 0x1. Passing null still marks the bit, so the next pass writes
         * null into all thirteen inputs.
         */
        @Override
        public void setSettings(app.model.SolarPumpInspectionDetails Settings) { 
            this.settings = Settings;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(158);
            super.requestRebind();
        }

        /**
         * Executes the pending bindings.
         */
        @Override
        protected void executeBindings() {
            // Flags are copied and zeroed in one locked step, so a setter called during this pass
            // sets a fresh bit for the next pass rather than being lost.
            long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
                // Each variable is read once into a local, and only the locals are used below, so
                // one pass works from one snapshot.
                SolarPumpInspectionDetails settings = this.settings;
                Boolean showPrice = this.showPrice;
                Boolean showHeader = this.showHeader;
                Boolean showStock = this.showStock;
                Boolean showFooter = this.showFooter;
                String settingsObjAcSubmersiblePumpSerialNumber;
                String settingsObjDateOfInstallation;
                String settingsObjDiagnosisDetails;
                String settingsObjBeneficiaryApplicationNo;
                String settingsObjRemarks;
                String settingsObjLoanNumber;
                String settingsObjBeneficiaryMobileNo;
                String settingsObjAcSubmersiblePumpMake;
                String settingsObjDateOfInspection;
                String settingsObjSuppliedBy;
                String settingsObjBeneficiaryName;
                String settingsObjDateOnWhichSystemWasLastAttended;
                String settingsObjDifficultiesInOperation;

                // 0x21 means settings or invalidate-all. With a non-null settings the thirteen
                // getters are read; otherwise every string stays null. A null string either leaves
                // the inputs untouched (mask not set) or writes null into them (settings null but
                // dirty).
                if ((dirtyFlags & 0x21L) != 0 && settings != null) {
                    settingsObjAcSubmersiblePumpSerialNumber = settings.getAcSubmersiblePumpSerialNumber();
                    settingsObjDateOfInstallation = settings.getDateOfInstallation();
                    settingsObjDiagnosisDetails = settings.getDiagnosisDetails();
                    settingsObjRemarks = settings.getRemarks();
                    settingsObjLoanNumber = settings.getLoanNumber();
                    settingsObjBeneficiaryMobileNo = settings.getBeneficiaryMobileNo();
                    settingsObjAcSubmersiblePumpMake = settings.getAcSubmersiblePumpMake();
                    settingsObjDateOfInspection = settings.getDateOfInspection();
                    settingsObjSuppliedBy = settings.getSuppliedBy();
                    settingsObjBeneficiaryName = settings.getBeneficiaryName();
                    settingsObjDateOnWhichSystemWasLastAttended = settings.getDateOnWhichSystemWasLastAttended();
                    settingsObjDifficultiesInOperation = settings.getDifficultiesInOperation();
                    settingsObjBeneficiaryApplicationNo = settings.getBeneficiaryApplicationNo();
                } else {
                    settingsObjBeneficiaryApplicationNo = null;
                    settingsObjAcSubmersiblePumpSerialNumber = null;
                    settingsObjDateOfInstallation = null;
                    settingsObjRemarks = null;
                    settingsObjDiagnosisDetails = null;
                    settingsObjLoanNumber = null;
                    settingsObjBeneficiaryMobileNo = null;
                    settingsObjAcSubmersiblePumpMake = null;
                    settingsObjDateOfInspection = null;
                    settingsObjSuppliedBy = null;
                    settingsObjBeneficiaryName = null;
                    settingsObjDateOnWhichSystemWasLastAttended = null;
                    settingsObjDifficultiesInOperation = null;
                }

                int arrowUpResId = R.drawable.ic_arrow_up;

                // 0x22 means showPrice or invalidate-all. safeUnbox turns a null Boolean into
                // false, so an unset showPrice gives ic_arrow_down and passes false for
                // layoutPrice; true gives ic_arrow_up.
                long priceFlags = dirtyFlags & 0x22L;
                boolean showPriceBoolean;
                Drawable ivArrowPriceDrawable;
                if (priceFlags != 0) {
                    showPriceBoolean = ViewDataBinding.safeUnbox(showPrice);
                    if (priceFlags != 0) {
                        dirtyFlags |= showPriceBoolean ? 0x2000L : 0x1000L;
                    }
                    // Drawables are loaded with AppCompatResources from the target view's own
                    // context, so they resolve against that view's theme.
                    Context context = ivArrowPrice.getContext();
                    ivArrowPriceDrawable = showPriceBoolean ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up)
                            : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
                } else {
                    ivArrowPriceDrawable = null;
                    showPriceBoolean = false;
                }

                // The header follows the same pattern, with mask 0x24 pairing showHeader's bit 0x4
                // with invalidate-all.
                long headerFlags = dirtyFlags & 0x24L;
                boolean showHeaderBoolean;
                Drawable ivArrowHeaderDrawable;
                if (headerFlags != 0) {
                    showHeaderBoolean = ViewDataBinding.safeUnbox(showHeader);
                    if (headerFlags != 0) {
                        dirtyFlags |= showHeaderBoolean ? 0x80L : 0x40L;
                    }
                    Context context = ivArrowHeader.getContext();
                    ivArrowHeaderDrawable = showHeaderBoolean ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up)
                            : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
                } else {
                    ivArrowHeaderDrawable = null;
                    showHeaderBoolean = false;
                }

                // Stock uses mask 0x28. Its ternary is written the other way round but still
                // yields ic_arrow_down for false and arrowUpResId (ic_arrow_up) for true.
                long stockFlags = dirtyFlags & 0x28L;
                boolean showStockBoolean;
                Drawable ivArrowStockDrawable;
                if (stockFlags != 0) {
                    showStockBoolean = ViewDataBinding.safeUnbox(showStock);
                    if (stockFlags != 0) {
                        dirtyFlags |= showStockBoolean ? 0x800L : 0x400L;
                    }
                    // getDrawable is called once with the chosen id, rather than in each branch as
                    // for price and header; the result is the same.
                    ivArrowStockDrawable = AppCompatResources.getDrawable(ivArrowStock.getContext(), !showStockBoolean ? R.drawable.ic_arrow_down : arrowUpResId);
                } else {
                    showStockBoolean = false;
                    ivArrowStockDrawable = null;
                }

                // The footer uses mask 0x30, pairing showFooter's bit 0x10 with invalidate-all.
                long footerFlags = dirtyFlags & 0x30L;
                Drawable ivArrowFooterDrawable;
                boolean showFooterBoolean;
                if (footerFlags != 0) {
                    showFooterBoolean = ViewDataBinding.safeUnbox(showFooter);
                    if (footerFlags != 0) {
                        dirtyFlags |= showFooterBoolean ? 0x200L : 0x100L;
                    }
                    ivArrowFooterDrawable = AppCompatResources.getDrawable(ivArrowFooter.getContext(),
                            showFooterBoolean ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                } else {
                    ivArrowFooterDrawable = null;
                    showFooterBoolean = false;
                }

                // View writes are guarded by the same masks used above, so each block runs only
                // when its locals were computed. For example, after setShowPrice alone the flags
                // are 0x2: 0x2 & 0x22 is nonzero, while 0x2 & 0x21, 0x24, 0x28 and 0x30 are all
                // zero, so only the price arrow and layout change.
                if ((dirtyFlags & 0x21L) != 0) {
                    // Each input gets one getter's value. TextViewBindingAdapter.setText skips the
                    // write when the new text equals the current text.
                    TextViewBindingAdapter.setText(emailInput, settingsObjBeneficiaryApplicationNo);
                    TextViewBindingAdapter.setText(phoneInput, settingsObjDateOfInspection);
                    TextViewBindingAdapter.setText(addressInput, settingsObjDateOfInstallation);
                    TextViewBindingAdapter.setText(cityInput, settingsObjDateOnWhichSystemWasLastAttended);
                    TextViewBindingAdapter.setText(zipInput, settingsObjDiagnosisDetails);
                    TextViewBindingAdapter.setText(countryInput, settingsObjDifficultiesInOperation);
                    TextViewBindingAdapter.setText(noteInput, settingsObjLoanNumber);
                    TextViewBindingAdapter.setText(urlInput, settingsObjBeneficiaryMobileNo);
                    TextViewBindingAdapter.setText(memoInput, settingsObjBeneficiaryName);
                    TextViewBindingAdapter.setText(linkInput, settingsObjAcSubmersiblePumpMake);
                    TextViewBindingAdapter.setText(extraInput, settingsObjAcSubmersiblePumpSerialNumber);
                    TextViewBindingAdapter.setText(altInput, settingsObjRemarks);
                    TextViewBindingAdapter.setText(refInput, settingsObjSuppliedBy);
                } 
                if ((dirtyFlags & 0x24L) != 0) {
                    // ViewUtils.setVisible receives the same boolean that chose the arrow, so the
                    // arrow's direction and the section's visibility are updated in the same pass.
                    ImageViewBindingAdapter.setImageDrawable(ivArrowHeader, ivArrowHeaderDrawable);
                    ViewUtils.setVisible(layoutHeader, showHeaderBoolean);
                } 
                if ((dirtyFlags & 0x22L) != 0) {
                    ImageViewBindingAdapter.setImageDrawable(ivArrowPrice, ivArrowPriceDrawable);
                    ViewUtils.setVisible(layoutPrice, showPriceBoolean);
                } 
                if ((dirtyFlags & 0x28L) != 0) {
                    ImageViewBindingAdapter.setImageDrawable(ivArrowStock, ivArrowStockDrawable);
                    ViewUtils.setVisible(layoutStock, showStockBoolean);
                } 
                if ((dirtyFlags & 0x30L) != 0) {
                    ImageViewBindingAdapter.setImageDrawable(ivArrowFooter, ivArrowFooterDrawable);
                    ViewUtils.setVisible(layoutFooter, showFooterBoolean);
                } 
            }

        /**
         * Returns {@code true} if any binding variable is dirty.
         **/
        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
                }
        }

        /**
         * Invalidates all data bindings and requests a rebind.
         **/
        @Override
        public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask checked in executeBindings (0x21, 0x22, 0x24, 0x28,
            // 0x30), so one invalidate refreshes all text, arrows and section visibility.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The local field count is 0, so no observable fields are watched. Changes inside
     * SolarPumpInspectionDetails reach the views only when setSettings or invalidateAll marks a
     * bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
