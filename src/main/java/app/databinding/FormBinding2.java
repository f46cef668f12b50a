/*
 * Abstract binding holder for a long form layout that keeps final references to two buttons, a
 * circular seek bar, many text inputs, image views, linear layouts, four radio buttons, three
 * recycler views, a nested scroll view, two Material text input layouts, a toolbar binding and
 * three text views. Besides these it holds only the boxed enabled field, which subclasses receive
 * through the abstract setEnabled. A subclass constructor locates every view and passes them in
 * the order of this constructor's parameters; this class itself runs no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.utility.CircularSeekBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Extends ViewDataBinding directly, so dirty-flag tracking and executeBindings are left to the
 * concrete subclass.
 */
public abstract class FormBinding2 extends ViewDataBinding {
    public final AppCompatButton btnNext;

    public final AppCompatButton btnSave;

    /**
     * CircularSeekBar is the app's own widget from its utility package, not a platform or AndroidX
     * view.
     */
    public final CircularSeekBar circulerSeekBar;

    public final EditText edtBuildingName;

    public final EditText edtEnergyConsumption;

    public final EditText edtHeightOfParapet;

    public final EditText edtMonthlyBill;

    public final EditText edtNoOfFloor;

    public final EditText edtNotes;

    /**
     * The only input typed as a Material TextInputEditText; every other text input here is a plain
     * EditText.
     */
    public final TextInputEditText edtOtherRoofType;

    public final EditText edtOverallArea;

    public final EditText edtRecommendedCapacity;

    public final EditText edtSanctionedLoad;

    public final EditText edtTilAngleOfRoof;

    public final ImageView imageViewInfo;

    public final ImageView imageViewPhotoInfo;

    public final ImageView imgAddPhotographOfInstallationArea;

    public final ImageView imgEnergyDetailsArrow;

    public final ImageView imgSiteInformationArrow;

    /**
     * Four linear layouts kept as plain containers; nothing in this class changes their
     * visibility.
     */
    public final LinearLayout llEnergyDetails;

    public final LinearLayout llEnergyDetailsTitle;

    public final LinearLayout llSiteInformation;

    public final LinearLayout llSiteInformationTitle;

    /**
     * The four AppCompat radio buttons are kept individually, so callers read and set their
     * checked state one button at a time.
     */
    public final AppCompatRadioButton radioNo;

    public final AppCompatRadioButton radioSinglePhase;

    public final AppCompatRadioButton radioThreePhase;

    public final AppCompatRadioButton radioYes;

    /**
     * Three RecyclerView references; this class sets no adapter or layout manager on them.
     */
    public final RecyclerView rvBuildingAge;

    public final RecyclerView rvPhotographOfInstallationArea;

    public final RecyclerView rvTypeOfRoof;

    public final NestedScrollView scrollView;

    /**
     * Material TextInputLayout wrappers, held separately from the edit texts so callers can set
     * hints or errors on the wrapper itself.
     */
    public final TextInputLayout tilAngleOfRoof;

    public final TextInputLayout tilOtherRoofType;

    /**
     * Typed as ToolbarBinding rather than a View, so the toolbar's own views are reached through
     * that object's fields.
     */
    public final ToolbarBinding toolbar;

    public final TextView txtPercentageOfShadowFreeArea;

    public final TextView txtTotalArea;

    public final TextView txtTotalAreaLabel;

    /**
     * Boxed Boolean that is null until assigned, so unboxing it without a null check throws
     * NullPointerException.
     */
    protected Boolean enabled;

    /**
     * The subclass must call this with the arguments in exactly this order; each kept view is
     * copied into its final field once and _localFieldCount passes unchanged to ViewDataBinding.
     */
    protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNext, AppCompatButton btnSave, CircularSeekBar circulerSeekBar, CardView cardView, EditText edtBuildingName, EditText edtEnergyConsumption, EditText edtHeightOfParapet, EditText edtMonthlyBill, EditText edtNoOfFloor, EditText edtNotes, TextInputEditText edtOtherRoofType, EditText edtOverallArea, EditText edtRecommendedCapacity, EditText edtSanctionedLoad, EditText edtTilAngleOfRoof, ImageView imageViewInfo, ImageView imageViewPhotoInfo, ImageView imgAddPhotographOfInstallationArea, ImageView imgEnergyDetailsArrow, ImageView imgSiteInformationArrow, LinearLayout llEnergyDetails, LinearLayout llEnergyDetailsTitle, LinearLayout llSiteInformation, LinearLayout llSiteInformationTitle, AppCompatRadioButton radioNo, AppCompatRadioButton radioSinglePhase, AppCompatRadioButton radioThreePhase, AppCompatRadioButton radioYes, RadioGroup radioGroup1, RadioGroup radioGroup2, RecyclerView rvBuildingAge, RecyclerView rvPhotographOfInstallationArea, RecyclerView rvTypeOfRoof, NestedScrollView scrollView, TextInputLayout tilAngleOfRoof, TextInputLayout tilOtherRoofType, ToolbarBinding toolbar, TextView txtPercentageOfShadowFreeArea, TextView txtTotalArea, TextView txtTotalAreaLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSave = btnSave;
        this.circulerSeekBar = circulerSeekBar;
        this.edtBuildingName = edtBuildingName;
        this.edtEnergyConsumption = edtEnergyConsumption;
        this.edtHeightOfParapet = edtHeightOfParapet;
        this.edtMonthlyBill = edtMonthlyBill;
        this.edtNoOfFloor = edtNoOfFloor;
        this.edtNotes = edtNotes;
        this.edtOtherRoofType = edtOtherRoofType;
        this.edtOverallArea = edtOverallArea;
        this.edtRecommendedCapacity = edtRecommendedCapacity;
        this.edtSanctionedLoad = edtSanctionedLoad;
        this.edtTilAngleOfRoof = edtTilAngleOfRoof;
        this.imageViewInfo = imageViewInfo;
        this.imageViewPhotoInfo = imageViewPhotoInfo;
        this.imgAddPhotographOfInstallationArea = imgAddPhotographOfInstallationArea;
        this.imgEnergyDetailsArrow = imgEnergyDetailsArrow;
        this.imgSiteInformationArrow = imgSiteInformationArrow;
        this.llEnergyDetails = llEnergyDetails;
        this.llEnergyDetailsTitle = llEnergyDetailsTitle;
        this.llSiteInformation = llSiteInformation;
        this.llSiteInformationTitle = llSiteInformationTitle;
        this.radioNo = radioNo;
        this.radioSinglePhase = radioSinglePhase;
        this.radioThreePhase = radioThreePhase;
        this.radioYes = radioYes;
        this.rvBuildingAge = rvBuildingAge;
        this.rvPhotographOfInstallationArea = rvPhotographOfInstallationArea;
        this.rvTypeOfRoof = rvTypeOfRoof;
        this.scrollView = scrollView;
        this.tilAngleOfRoof = tilAngleOfRoof;
        this.tilOtherRoofType = tilOtherRoofType;
        this.toolbar = toolbar;
        this.txtPercentageOfShadowFreeArea = txtPercentageOfShadowFreeArea;
        this.txtTotalArea = txtTotalArea;
        this.txtTotalAreaLabel = txtTotalAreaLabel;
    }

    /**
     * Accepts null because the parameter is a boxed Boolean.
     */
    public abstract void setEnabled(Boolean enabled);


}
