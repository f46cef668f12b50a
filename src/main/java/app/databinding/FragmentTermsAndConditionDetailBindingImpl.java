/*
 * Fills eighteen fields of the terms form from a TermsDetails object whenever a rebind runs.
 * setTermsDetails and invalidateAll set a single dirty bit and call requestRebind. The framework
 * later calls executeBindings, which clears the bit and writes the fields. Numbers go through
 * number(), so zero shows as an empty field and whole values show without a decimal part. The
 * layout has no included bindings, so mIncludes is empty and every loop over it does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.TermsAndConditionDetail;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/fragment_terms_and_condition_detail, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FragmentTermsAndConditionDetailBindingImpl extends FragmentTermsAndConditionDetailBinding {

    /**
     * Null because the layout has no include tags; mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slots 1 to 48 are the indexes the private constructor
        // casts, and slot 0 is the root. Adding a view needs a new slot here, a higher count in
        // the mapBindings call and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.ediCableLossInPercent, 2);
        sViewsWithIds.put(R.id.edtAmcDurationInYears, 3);
        sViewsWithIds.put(R.id.edtApproxGenerationKwhPerAnnum, 4);
        sViewsWithIds.put(R.id.edtCleaningContractRs, 5);
        sViewsWithIds.put(R.id.edtDataLoggerInRs, 6);
        sViewsWithIds.put(R.id.edtDelayOfProjectPenaltyCharges, 7);
        sViewsWithIds.put(R.id.edtExtraVisitChargesInRs, 8);
        sViewsWithIds.put(R.id.edtGeoTechnicalSurvey, 9);
        sViewsWithIds.put(R.id.edtGovernmentFeesAndDeposit, 10);
        sViewsWithIds.put(R.id.edtInstallationOfSolarPlant, 11);
        sViewsWithIds.put(R.id.edtInsuranceCharges, 12);
        sViewsWithIds.put(R.id.edtInverterWarrantyInYears, 13);
        sViewsWithIds.put(R.id.edtJurisdiction, 14);
        sViewsWithIds.put(R.id.edtLessGenerationPenaltyCharges, 15);
        sViewsWithIds.put(R.id.edtModuleOutputWarrantyInYears, 16);
        sViewsWithIds.put(R.id.edtOmEscalation, 17);
        sViewsWithIds.put(R.id.edtProjectCompletionReportInWeek, 18);
        sViewsWithIds.put(R.id.edtProjectStartDate, 19);
        sViewsWithIds.put(R.id.edtSimCardChargesInRs, 20);
        sViewsWithIds.put(R.id.edtSoilTest, 21);
        sViewsWithIds.put(R.id.edtStructuralAudit, 22);
        sViewsWithIds.put(R.id.edtSystemWorkmanshipWarrantyInYears, 23);
        sViewsWithIds.put(R.id.edtTaxesAndDuties, 24);
        sViewsWithIds.put(R.id.edtTransportCharges, 25);
        sViewsWithIds.put(R.id.edtUnforseenTaxes, 26);
        sViewsWithIds.put(R.id.edtValidityOfOfferInWeek, 27);
        sViewsWithIds.put(R.id.edtVisitsDuringAmcNos, 28);
        sViewsWithIds.put(R.id.edtWindVelocityInKmph, 29);
        sViewsWithIds.put(R.id.ivAdditionalDetailDownArrow, 30);
        sViewsWithIds.put(R.id.ivAmcDownArrow, 31);
        sViewsWithIds.put(R.id.ivGeneralDownArrow, 32);
        sViewsWithIds.put(R.id.ivOMChargesDownArrow, 33);
        sViewsWithIds.put(R.id.ivSimDataDownArrow, 34);
        sViewsWithIds.put(R.id.ivWarrantyDownArrow, 35);
        sViewsWithIds.put(R.id.llAdditionalDetailChild, 36);
        sViewsWithIds.put(R.id.llAdditionalDetailParent, 37);
        sViewsWithIds.put(R.id.llAmcChild, 38);
        sViewsWithIds.put(R.id.llAmcParent, 39);
        sViewsWithIds.put(R.id.llGeneralChild, 40);
        sViewsWithIds.put(R.id.llGeneralParent, 41);
        sViewsWithIds.put(R.id.llOMChargesChild, 42);
        sViewsWithIds.put(R.id.llOMChargesParent, 43);
        sViewsWithIds.put(R.id.llSimDataChild, 44);
        sViewsWithIds.put(R.id.llSimDataParent, 45);
        sViewsWithIds.put(R.id.llWarrantyChild, 46);
        sViewsWithIds.put(R.id.llWarrantyParent, 47);
        sViewsWithIds.put(R.id.tilValidityOfOfferInWeek, 48);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first bind
     * clears it. Only bit 1 is ever set after that.
     */
    private long mDirtyFlags = -1L;

    public FragmentTermsAndConditionDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 49 slots: the root at index 0 plus the 48 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private FragmentTermsAndConditionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor passes a localFieldCount of 0 because nothing here is observable, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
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
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[22]
            , (EditText) bindings[23]
            , (EditText) bindings[24]
            , (EditText) bindings[25]
            , (EditText) bindings[26]
            , (EditText) bindings[27]
            , (EditText) bindings[28]
            , (EditText) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[47]
            , (TextInputLayout) bindings[48]);
        ((View) bindings[0]).setTag(null);
        // Empty because sIncludes is null, so setContainedBinding is never called.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        // setRootTag tags the root view with this binding, so the binding can later be looked up
        // from its view.
        setRootTag(root);
        // Schedules the first bind. mTermsDetails is still null at that point, so that first pass
        // writes no field.
        invalidateAll();
    }

    @Override
    public void setTermsDetails(TermsAndConditionDetail.TermsDetails termsDetails) {
        // The model is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mTermsDetails = termsDetails;
        synchronized (this) {
            // The lock matches the one in executeBindings. A flag set while a pass is clearing it
            // is therefore not lost.
            mDirtyFlags |= 1L;
        }
        // This only schedules the bind. Several setter calls before it runs lead to one pass that
        // uses the last value.
        requestRebind();
    }

    /** A saved number as typed: empty for 0, no trailing ".0" for whole numbers. */
    private static String number(double value) {
        // Worked examples: 0 gives "", 5.0 gives "5" because it equals its floor and is printed as
        // a long, and 2.5 gives "2.5". NaN fails both tests and gives "NaN". Whole values beyond
        // the long range, such as 1e20, saturate in the cast and print as 9223372036854775807.
        return value == 0 ? "" : value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id; callers must use setTermsDetails.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags with bit 1 instead of OR-ing, which is enough because bit
            // 1 is the only bit in use.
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
            // A nonzero value means a setter or invalidateAll has run since the last pass.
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
            // The bit is cleared before the model is read. A setTermsDetails call that arrives
            // during the pass sets it again and causes another pass.
            mDirtyFlags = 0L;
        }
        // The field is read once, so every field in this pass comes from the same object.
        TermsAndConditionDetail.TermsDetails d = mTermsDetails;
        // On null the fields keep their current text. Setting null after a model therefore leaves
        // the old values showing.
        if (d != null) {
            edtValidityOfOfferInWeek.setText(number(d.getOfferValidity()));
            edtProjectCompletionReportInWeek.setText(number(d.getProjectCompletionPeriod()));
            edtSystemWorkmanshipWarrantyInYears.setText(number(d.getSystemWorkshipWarranty()));
            edtModuleOutputWarrantyInYears.setText(number(d.getModuleOutputWarranty()));
            edtInverterWarrantyInYears.setText(number(d.getInverterWarranty()));
            edtAmcDurationInYears.setText(number(d.getAmcDuration()));
            edtVisitsDuringAmcNos.setText(number(d.getVisitDuringAmc()));
            edtCleaningContractRs.setText(number(d.getCleaningContract()));
            edtOmEscalation.setText(number(d.getONMEscalation()));
            edtApproxGenerationKwhPerAnnum.setText(number(d.getApproxGeneration()));
            edtExtraVisitChargesInRs.setText(number(d.getExtraVisitCharges()));
            ediCableLossInPercent.setText(number(d.getCableLoss()));
            edtSimCardChargesInRs.setText(number(d.getSimCardCharges()));
            edtDataLoggerInRs.setText(number(d.getDataLoggerCharges()));
            edtWindVelocityInKmph.setText(number(d.getWindVelocity()));
            // Set as the getter returns it, without number().
            edtJurisdiction.setText(d.getJurisdiction());
            edtDelayOfProjectPenaltyCharges.setText(number(d.getProjPenaltyCharges()));
            edtLessGenerationPenaltyCharges.setText(number(d.getLessGenPenaltyCharges()));
        }
        // Does nothing because mIncludes is empty.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
