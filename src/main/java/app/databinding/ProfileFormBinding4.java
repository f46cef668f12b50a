/*
 * Holds the views of a long data-entry form and the state that drives it. These include buttons,
 * two cards, an agreement checkbox, text fields for amounts, taxes and capacities, eight image
 * icons, five linear layouts, six radio buttons with a RadioGroup, nine RecyclerViews and a nested
 * toolbar binding. The constructor stores every stored argument once in a public final field, so
 * callers read views through those fields instead of looking them up. A CommercialStep1Data view
 * model and seven nullable Boolean flags are the bindable variables, each changed through an
 * abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.CommercialStep1Data;

public abstract class ProfileFormBinding4 extends ViewDataBinding {
    /**
     * The arguments are stored field for field in declaration order, and many neighbours share a
     * type, such as the EditText run from edtDiscountType to edtIAndCBaseAmount or the nine
     * RecyclerViews. Any reorder at the call site therefore compiles and silently binds a field to
     * the wrong widget.
     */
    protected ProfileFormBinding4(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                  AppCompatButton btnNext, AppCompatButton btnSaveDefaultTemplate, CardView cardViewUpdateCapacity, CardView cardBody,
                                  AppCompatCheckBox checkboxAgree, TextView edtDefaultTemplate, EditText edtDiscount, TextView edtDiscountAmount,
                                  EditText edtDiscountType, EditText edtGrandTotal, EditText edtIAndCAmount, EditText edtIAndCBaseAmount, TextView edtIAndCTaxAmount,
                                  EditText edtIAndCTaxType, EditText edtIAndCTaxes, TextView edtIAndCTotal, EditText edtLumpsumAmount, EditText edtLumpsumCost,
                                  TextView edtLumpsumTaxAmount, EditText edtLumpsumTotal, TextView edtNetAmount, EditText edtPVCapacity, TextView edtProjectCost,
                                  TextView edtProjectPvCapacity, EditText edtSpecialProvisionOrFeature, TextView edtSubsidyAmount, EditText edtTaxType, EditText edtTaxes,
                                  EditText edtTemplateName, TextView edtTotalEPCCost, TextView labelSubtitle, TextView labelFooter, ImageView imgAddAadharCard,
                                  ImageView imgAddDiscomLetter, ImageView imgAddElectricityBill, ImageView imgAddPanCard, ImageView imgAddPurchaseOrder, ImageView imgAdditionalDetail,
                                  ImageView imgPaymentReceiptOfAdvance, ImageView imgProjProposal, LinearLayout llAdditionalDetail, LinearLayout layoutTwo,
                                  LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, AppCompatRadioButton radioEnable,
                                  AppCompatRadioButton radioLumpsum, AppCompatRadioButton radioNonResidentialConsumer, AppCompatRadioButton radioPriceBreakup,
                                  AppCompatRadioButton radioResidentialConsumer, AppCompatRadioButton radioFive, RadioGroup radioGroup, RecyclerView rvAadharCard,
                                  RecyclerView rvAdditionalItems, RecyclerView rvCategory, RecyclerView rvDiscomApproval, RecyclerView rvElectricityBill, RecyclerView rvPanCard,
                                  RecyclerView rvPaymentReceipt, RecyclerView rvProjectProposal, RecyclerView rvPurchaseOrder, ToolbarSimpleBackBinding toolbar) {
        // The super call must come first; ViewDataBinding takes the binding component, keeps the
        // root for getRoot() and records how many local fields it observes.
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.btnSaveDefaultTemplate = btnSaveDefaultTemplate;
        this.cardViewUpdateCapacity = cardViewUpdateCapacity;
        this.cardBody = cardBody;
        this.checkboxAgree = checkboxAgree;
        this.edtDefaultTemplate = edtDefaultTemplate;
        this.edtDiscount = edtDiscount;
        this.edtDiscountAmount = edtDiscountAmount;
        this.edtDiscountType = edtDiscountType;
        this.edtGrandTotal = edtGrandTotal;
        this.edtIAndCAmount = edtIAndCAmount;
        this.edtIAndCBaseAmount = edtIAndCBaseAmount;
        this.edtIAndCTaxAmount = edtIAndCTaxAmount;
        this.edtIAndCTaxType = edtIAndCTaxType;
        this.edtIAndCTaxes = edtIAndCTaxes;
        this.edtIAndCTotal = edtIAndCTotal;
        this.edtLumpsumAmount = edtLumpsumAmount;
        this.edtLumpsumCost = edtLumpsumCost;
        this.edtLumpsumTaxAmount = edtLumpsumTaxAmount;
        this.edtLumpsumTotal = edtLumpsumTotal;
        this.edtNetAmount = edtNetAmount;
        this.edtPVCapacity = edtPVCapacity;
        this.edtProjectCost = edtProjectCost;
        this.edtProjectPvCapacity = edtProjectPvCapacity;
        this.edtSpecialProvisionOrFeature = edtSpecialProvisionOrFeature;
        this.edtSubsidyAmount = edtSubsidyAmount;
        this.edtTaxType = edtTaxType;
        this.edtTaxes = edtTaxes;
        this.edtTemplateName = edtTemplateName;
        this.edtTotalEPCCost = edtTotalEPCCost;
        this.labelSubtitle = labelSubtitle;
        this.labelFooter = labelFooter;
        this.imgAddAadharCard = imgAddAadharCard;
        this.imgAddDiscomLetter = imgAddDiscomLetter;
        this.imgAddElectricityBill = imgAddElectricityBill;
        this.imgAddPanCard = imgAddPanCard;
        this.imgAddPurchaseOrder = imgAddPurchaseOrder;
        this.imgAdditionalDetail = imgAdditionalDetail;
        this.imgPaymentReceiptOfAdvance = imgPaymentReceiptOfAdvance;
        this.imgProjProposal = imgProjProposal;
        this.llAdditionalDetail = llAdditionalDetail;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.radioEnable = radioEnable;
        this.radioLumpsum = radioLumpsum;
        this.radioNonResidentialConsumer = radioNonResidentialConsumer;
        this.radioPriceBreakup = radioPriceBreakup;
        this.radioResidentialConsumer = radioResidentialConsumer;
        this.radioFive = radioFive;
        this.radioGroup = radioGroup;
        this.rvAadharCard = rvAadharCard;
        this.rvAdditionalItems = rvAdditionalItems;
        this.rvCategory = rvCategory;
        this.rvDiscomApproval = rvDiscomApproval;
        this.rvElectricityBill = rvElectricityBill;
        this.rvPanCard = rvPanCard;
        this.rvPaymentReceipt = rvPaymentReceipt;
        this.rvProjectProposal = rvProjectProposal;
        this.rvPurchaseOrder = rvPurchaseOrder;
        this.toolbar = toolbar;
    }

    /**
     * btnNext and btnSaveDefaultTemplate share one type, so which is which also depends only on
     * argument order.
     */
    public final AppCompatButton btnNext;
    public final AppCompatButton btnSaveDefaultTemplate;
    public final CardView cardViewUpdateCapacity;
    public final CardView cardBody;
    /**
     * AppCompatCheckBox keeps its own checked state, read with isChecked. That state is a separate
     * value from the bindable flagChecked field below.
     */
    public final AppCompatCheckBox checkboxAgree;
    /**
     * Several fields with the edt prefix, such as edtDefaultTemplate, edtDiscountAmount and
     * edtNetAmount, are typed TextView rather than EditText. Code using them sees only the
     * TextView API, so the declared type, not the prefix, tells which kind is held.
     */
    public final TextView edtDefaultTemplate;
    public final EditText edtDiscount;
    public final TextView edtDiscountAmount;
    public final EditText edtDiscountType;
    /**
     * edtGrandTotal and edtLumpsumTotal are EditText, while edtIAndCTotal is a TextView, so the
     * three totals do not share one type.
     */
    public final EditText edtGrandTotal;
    public final EditText edtIAndCAmount;
    public final EditText edtIAndCBaseAmount;
    public final TextView edtIAndCTaxAmount;
    public final EditText edtIAndCTaxType;
    public final EditText edtIAndCTaxes;
    public final TextView edtIAndCTotal;
    public final EditText edtLumpsumAmount;
    public final EditText edtLumpsumCost;
    public final TextView edtLumpsumTaxAmount;
    public final EditText edtLumpsumTotal;
    public final TextView edtNetAmount;
    /**
     * edtPVCapacity is an EditText, and edtProjectPvCapacity is a separate TextView. Their names
     * differ only in case and the word Project, so they are easy to mistake for one another.
     */
    public final EditText edtPVCapacity;
    public final TextView edtProjectCost;
    public final TextView edtProjectPvCapacity;
    public final EditText edtSpecialProvisionOrFeature;
    public final TextView edtSubsidyAmount;
    public final EditText edtTaxType;
    public final EditText edtTaxes;
    public final EditText edtTemplateName;
    public final TextView edtTotalEPCCost;
    public final TextView labelSubtitle;
    public final TextView labelFooter;
    /**
     * Eight ImageViews, from imgAddAadharCard to imgProjProposal, share one type, so only their
     * argument position keeps each icon tied to the right field.
     */
    public final ImageView imgAddAadharCard;
    public final ImageView imgAddDiscomLetter;
    public final ImageView imgAddElectricityBill;
    public final ImageView imgAddPanCard;
    public final ImageView imgAddPurchaseOrder;
    public final ImageView imgAdditionalDetail;
    public final ImageView imgPaymentReceiptOfAdvance;
    public final ImageView imgProjProposal;
    /**
     * llAdditionalDetail and layoutTwo to layoutFive are five LinearLayouts. Because the fields
     * are final, showing or hiding a section means changing that view's visibility, never
     * replacing the field.
     */
    public final LinearLayout llAdditionalDetail;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    /**
     * radioEnable through radioFive are six AppCompatRadioButtons held one by one beside
     * radioGroup, so code can check or read any of them directly.
     */
    public final AppCompatRadioButton radioEnable;

    public final AppCompatRadioButton radioLumpsum;
    public final AppCompatRadioButton radioNonResidentialConsumer;
    public final AppCompatRadioButton radioPriceBreakup;
    public final AppCompatRadioButton radioResidentialConsumer;
    public final AppCompatRadioButton radioFive;
    /**
     * RadioGroup.getCheckedRadioButtonId returns -1 when no child is checked, so code reading the
     * group's choice has to handle that value.
     */
    public final RadioGroup radioGroup;
    /**
     * A RecyclerView shows nothing until it has both a LayoutManager and an adapter, so each of
     * these nine lists needs both set before its items appear.
     */
    public final RecyclerView rvAadharCard;
    public final RecyclerView rvAdditionalItems;
    public final RecyclerView rvCategory;
    public final RecyclerView rvDiscomApproval;
    public final RecyclerView rvElectricityBill;
    public final RecyclerView rvPanCard;
    public final RecyclerView rvPaymentReceipt;
    public final RecyclerView rvProjectProposal;
    public final RecyclerView rvPurchaseOrder;
    /**
     * The nested ToolbarSimpleBackBinding is held here as toolbar, and its own views are reached
     * through toolbar's fields.
     */
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * Bindable view model of type CommercialStep1Data; it is null until setViewModel is called.
     */
    @Bindable
    protected CommercialStep1Data viewModel;
    /**
     * Each of the seven flags below is a boxed Boolean that starts as null, so it has three
     * states. For example, Boolean.TRUE.equals(flag) is false for both null and FALSE, while
     * unboxing a null flag throws NullPointerException.
     */
    @Bindable
    protected Boolean flagCategoryDataVisible;
    @Bindable
    protected Boolean flagLumpsumAvailable;
    @Bindable
    protected Boolean flagAdditionalDataVisible;
    @Bindable
    protected Boolean flagAdditionalDetailVisible;
    @Bindable
    protected Boolean flagSelected;
    @Bindable
    protected Boolean flagChecked;
    @Bindable
    protected Boolean flagVisible;


    /**
     * Each setter accepts null, so returning a flag to its unset state is a legal call, distinct
     * from passing false.
     */
    public abstract void setFlagCategoryDataVisible(@Nullable Boolean flagCategoryDataVisible);
    public abstract void setFlagLumpsumAvailable(@Nullable Boolean flagLumpsumAvailable);
    public abstract void setFlagAdditionalDataVisible(@Nullable Boolean flagAdditionalDataVisible);
    public abstract void setFlagAdditionalDetailVisible(@Nullable Boolean flagAdditionalDetailVisible);
    public abstract void setFlagSelected(@Nullable Boolean flagSelected);
    public abstract void setFlagChecked(@Nullable Boolean flagChecked);
    public abstract void setFlagVisible(@Nullable Boolean flagVisible);
    public abstract void setViewModel(@Nullable CommercialStep1Data viewModel);
}
