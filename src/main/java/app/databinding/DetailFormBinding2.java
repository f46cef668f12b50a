/*
 * Abstract binding holder for a detail form that keeps final references to two buttons, many
 * inputs, several text views and two linear layouts, plus two protected fields reached through
 * abstract setters. A subclass constructor finds every view and hands it to this constructor; this
 * class runs no binding code of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.CommercialCategoryItemDetail;

/**
 * Abstract holder for a detail form bound to a CommercialCategoryItemDetail plus an isShowField flag.
 */
public abstract class DetailFormBinding2 extends ViewDataBinding {
    public final AppCompatButton btnAdd;

    public final AppCompatButton btnDelete;

    public final EditText edtCategory;

    public final EditText edtDescription;

    public final EditText edtDiscount;

    public final EditText edtDiscountType;

    public final EditText edtEquipmentName;

    public final EditText edtHSNCode;

    public final EditText edtItemCode;

    public final EditText edtQuantity;

    public final EditText edtRating;

    public final EditText edtTax;

    public final EditText edtTaxType;

    /**
     * Declared as a TextView although the other edt fields are EditText, so code that handles all
     * the edt fields alike has to use the TextView type for this one.
     */
    public final TextView edtUnitOfMeasurement;

    public final EditText edtUnitPrice;

    public final TextView txtAmount;

    public final EditText editText12;

    public final EditText editText13;

    public final LinearLayout llQuantity;

    public final LinearLayout llRating;

    public final TextView txtTaxAmount;

    public final TextView txtTotalAmount;

    /**
     * Boxed Boolean, so besides true and false it can hold null; it is null until something
     * assigns it.
     */
    protected Boolean isShowField;
    /**
     * Null until assigned, since this class never sets it.
     */
    protected CommercialCategoryItemDetail itemDetail;

    /**
     * Copies every view argument into its final field exactly once, so the order of the
     * assignments has no effect. What matters is the parameter order, ending with llQuantity,
     * llRating, txtTaxAmount and txtTotalAmount, which the subclass constructor's call must match
     * argument by argument.
     */
    protected DetailFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAdd, AppCompatButton btnDelete, EditText edtCategory, EditText edtDescription, EditText edtDiscount, EditText edtDiscountType, EditText edtEquipmentName, EditText edtHSNCode, EditText edtItemCode, EditText edtQuantity, EditText edtRating, EditText edtTax, EditText edtTaxType, TextView edtUnitOfMeasurement, EditText edtUnitPrice, TextView txtAmount, EditText editText12, EditText editText13, LinearLayout llQuantity, LinearLayout llRating, TextView txtTaxAmount, TextView txtTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTaxAmount = txtTaxAmount;
        this.txtTotalAmount = txtTotalAmount;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.edtCategory = edtCategory;
        this.edtDescription = edtDescription;
        this.edtDiscount = edtDiscount;
        this.edtDiscountType = edtDiscountType;
        this.edtEquipmentName = edtEquipmentName;
        this.edtHSNCode = edtHSNCode;
        this.edtItemCode = edtItemCode;
        this.edtQuantity = edtQuantity;
        this.edtRating = edtRating;
        this.edtTax = edtTax;
        this.edtTaxType = edtTaxType;
        this.edtUnitOfMeasurement = edtUnitOfMeasurement;
        this.edtUnitPrice = edtUnitPrice;
        this.txtAmount = txtAmount;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.llQuantity = llQuantity;
        this.llRating = llRating;
    }

    /**
     * The parameter is a boxed Boolean, so implementations can receive null as well as true or
     * false.
     */
    public abstract void setIsShowField(Boolean isShowField);

    /**
     * Subclasses store the itemDetail and decide how a null itemDetail is shown.
     */
    public abstract void setItemDetail(CommercialCategoryItemDetail itemDetail);

}
