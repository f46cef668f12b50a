/*
 * Holds the views of the terms-and-conditions form and the TermsDetails object they display.
 * FragmentTermsAndConditionDetailBindingImpl finds each view by its id and passes them into the
 * constructor in one fixed order. setTermsDetails stores the model and schedules a rebind. The
 * rebind then copies the model's values into the EditText fields. Each section is a Parent/Child
 * LinearLayout pair with a down-arrow image. This class only keeps references to those views;
 * nothing here expands or collapses a section.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model.TermsAndConditionDetail;

/**
 * Binding base for the project terms-and-conditions form: collapsible sections (general, warranty,
 * AMC, O&M charges, SIM/data, additional details) of dropdown and number fields, filled from the
 * project's saved terms.
 */
public abstract class FragmentTermsAndConditionDetailBinding extends ViewDataBinding {
    /**
     * The save button; this binding attaches no click handling to it.
     */
    public final Button btnSave;
    /**
     * The Impl fills this field from getCableLoss. It keeps the "edi" prefix, which matches its
     * layout id R.id.ediCableLossInPercent.
     */
    public final EditText ediCableLossInPercent;
    /**
     * Like most of the number fields, the Impl fills this from the model through number(), so a
     * stored 0 shows as an empty field.
     */
    public final EditText edtAmcDurationInYears;
    public final EditText edtApproxGenerationKwhPerAnnum;
    public final EditText edtCleaningContractRs;
    public final EditText edtDataLoggerInRs;
    public final EditText edtDelayOfProjectPenaltyCharges;
    public final EditText edtExtraVisitChargesInRs;
    /**
     * The Impl's executeBindings writes nothing to this field. The same holds for government fees,
     * installation, insurance, project start date, soil test, structural audit, taxes, transport
     * and unforeseen taxes. Their text comes only from the layout or the code that owns the
     * fragment.
     */
    public final EditText edtGeoTechnicalSurvey;
    public final EditText edtGovernmentFeesAndDeposit;
    public final EditText edtInstallationOfSolarPlant;
    public final EditText edtInsuranceCharges;
    public final EditText edtInverterWarrantyInYears;
    /**
     * The only text field the Impl sets straight from a string getter, with no number()
     * conversion.
     */
    public final EditText edtJurisdiction;
    public final EditText edtLessGenerationPenaltyCharges;
    public final EditText edtModuleOutputWarrantyInYears;
    public final EditText edtOmEscalation;
    public final EditText edtProjectCompletionReportInWeek;
    public final EditText edtProjectStartDate;
    public final EditText edtSimCardChargesInRs;
    public final EditText edtSoilTest;
    public final EditText edtStructuralAudit;
    public final EditText edtSystemWorkmanshipWarrantyInYears;
    public final EditText edtTaxesAndDuties;
    public final EditText edtTransportCharges;
    public final EditText edtUnforseenTaxes;
    public final EditText edtValidityOfOfferInWeek;
    public final EditText edtVisitsDuringAmcNos;
    public final EditText edtWindVelocityInKmph;
    /**
     * One down-arrow image per section, matching the six Parent/Child layout pairs below.
     */
    public final ImageView ivAdditionalDetailDownArrow;
    public final ImageView ivAmcDownArrow;
    public final ImageView ivGeneralDownArrow;
    public final ImageView ivOMChargesDownArrow;
    public final ImageView ivSimDataDownArrow;
    public final ImageView ivWarrantyDownArrow;
    /**
     * Six sections each have a Parent and a Child layout: additional detail, AMC, general, O&M
     * charges, SIM/data and warranty.
     */
    public final LinearLayout llAdditionalDetailChild;
    public final LinearLayout llAdditionalDetailParent;
    public final LinearLayout llAmcChild;
    public final LinearLayout llAmcParent;
    public final LinearLayout llGeneralChild;
    public final LinearLayout llGeneralParent;
    public final LinearLayout llOMChargesChild;
    public final LinearLayout llOMChargesParent;
    public final LinearLayout llSimDataChild;
    public final LinearLayout llSimDataParent;
    public final LinearLayout llWarrantyChild;
    public final LinearLayout llWarrantyParent;
    /**
     * The only TextInputLayout exposed; the Impl finds it at slot 48.
     */
    public final TextInputLayout tilValidityOfOfferInWeek;
    /**
     * The Impl's setTermsDetails writes this field and its executeBindings reads it. While it is
     * null, no field is written.
     */
    protected TermsAndConditionDetail.TermsDetails mTermsDetails;

    /**
     * The parameter order must match the Impl's super call, which casts bindings[1] to
     * bindings[48] in this sequence. If the two fall out of step, a view lands in the wrong field
     * or the cast throws ClassCastException. The Impl passes 0 for localFieldCount because it
     * observes no fields.
     */
    protected FragmentTermsAndConditionDetailBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnSave,
            EditText ediCableLossInPercent,
            EditText edtAmcDurationInYears,
            EditText edtApproxGenerationKwhPerAnnum,
            EditText edtCleaningContractRs,
            EditText edtDataLoggerInRs,
            EditText edtDelayOfProjectPenaltyCharges,
            EditText edtExtraVisitChargesInRs,
            EditText edtGeoTechnicalSurvey,
            EditText edtGovernmentFeesAndDeposit,
            EditText edtInstallationOfSolarPlant,
            EditText edtInsuranceCharges,
            EditText edtInverterWarrantyInYears,
            EditText edtJurisdiction,
            EditText edtLessGenerationPenaltyCharges,
            EditText edtModuleOutputWarrantyInYears,
            EditText edtOmEscalation,
            EditText edtProjectCompletionReportInWeek,
            EditText edtProjectStartDate,
            EditText edtSimCardChargesInRs,
            EditText edtSoilTest,
            EditText edtStructuralAudit,
            EditText edtSystemWorkmanshipWarrantyInYears,
            EditText edtTaxesAndDuties,
            EditText edtTransportCharges,
            EditText edtUnforseenTaxes,
            EditText edtValidityOfOfferInWeek,
            EditText edtVisitsDuringAmcNos,
            EditText edtWindVelocityInKmph,
            ImageView ivAdditionalDetailDownArrow,
            ImageView ivAmcDownArrow,
            ImageView ivGeneralDownArrow,
            ImageView ivOMChargesDownArrow,
            ImageView ivSimDataDownArrow,
            ImageView ivWarrantyDownArrow,
            LinearLayout llAdditionalDetailChild,
            LinearLayout llAdditionalDetailParent,
            LinearLayout llAmcChild,
            LinearLayout llAmcParent,
            LinearLayout llGeneralChild,
            LinearLayout llGeneralParent,
            LinearLayout llOMChargesChild,
            LinearLayout llOMChargesParent,
            LinearLayout llSimDataChild,
            LinearLayout llSimDataParent,
            LinearLayout llWarrantyChild,
            LinearLayout llWarrantyParent,
            TextInputLayout tilValidityOfOfferInWeek) {
        // The base constructor must run before the view fields are assigned; it takes the root and
        // the binding component.
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.ediCableLossInPercent = ediCableLossInPercent;
        this.edtAmcDurationInYears = edtAmcDurationInYears;
        this.edtApproxGenerationKwhPerAnnum = edtApproxGenerationKwhPerAnnum;
        this.edtCleaningContractRs = edtCleaningContractRs;
        this.edtDataLoggerInRs = edtDataLoggerInRs;
        this.edtDelayOfProjectPenaltyCharges = edtDelayOfProjectPenaltyCharges;
        this.edtExtraVisitChargesInRs = edtExtraVisitChargesInRs;
        this.edtGeoTechnicalSurvey = edtGeoTechnicalSurvey;
        this.edtGovernmentFeesAndDeposit = edtGovernmentFeesAndDeposit;
        this.edtInstallationOfSolarPlant = edtInstallationOfSolarPlant;
        this.edtInsuranceCharges = edtInsuranceCharges;
        this.edtInverterWarrantyInYears = edtInverterWarrantyInYears;
        this.edtJurisdiction = edtJurisdiction;
        this.edtLessGenerationPenaltyCharges = edtLessGenerationPenaltyCharges;
        this.edtModuleOutputWarrantyInYears = edtModuleOutputWarrantyInYears;
        this.edtOmEscalation = edtOmEscalation;
        this.edtProjectCompletionReportInWeek = edtProjectCompletionReportInWeek;
        this.edtProjectStartDate = edtProjectStartDate;
        this.edtSimCardChargesInRs = edtSimCardChargesInRs;
        this.edtSoilTest = edtSoilTest;
        this.edtStructuralAudit = edtStructuralAudit;
        this.edtSystemWorkmanshipWarrantyInYears = edtSystemWorkmanshipWarrantyInYears;
        this.edtTaxesAndDuties = edtTaxesAndDuties;
        this.edtTransportCharges = edtTransportCharges;
        this.edtUnforseenTaxes = edtUnforseenTaxes;
        this.edtValidityOfOfferInWeek = edtValidityOfOfferInWeek;
        this.edtVisitsDuringAmcNos = edtVisitsDuringAmcNos;
        this.edtWindVelocityInKmph = edtWindVelocityInKmph;
        this.ivAdditionalDetailDownArrow = ivAdditionalDetailDownArrow;
        this.ivAmcDownArrow = ivAmcDownArrow;
        this.ivGeneralDownArrow = ivGeneralDownArrow;
        this.ivOMChargesDownArrow = ivOMChargesDownArrow;
        this.ivSimDataDownArrow = ivSimDataDownArrow;
        this.ivWarrantyDownArrow = ivWarrantyDownArrow;
        this.llAdditionalDetailChild = llAdditionalDetailChild;
        this.llAdditionalDetailParent = llAdditionalDetailParent;
        this.llAmcChild = llAmcChild;
        this.llAmcParent = llAmcParent;
        this.llGeneralChild = llGeneralChild;
        this.llGeneralParent = llGeneralParent;
        this.llOMChargesChild = llOMChargesChild;
        this.llOMChargesParent = llOMChargesParent;
        this.llSimDataChild = llSimDataChild;
        this.llSimDataParent = llSimDataParent;
        this.llWarrantyChild = llWarrantyChild;
        this.llWarrantyParent = llWarrantyParent;
        this.tilValidityOfOfferInWeek = tilValidityOfOfferInWeek;
    }

    /**
     * Abstract here; the Impl stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setTermsDetails(TermsAndConditionDetail.TermsDetails termsDetails);
}
