/*
 * Exposes one form's views as public final fields set once in the constructor: a button, a confirm
 * checkbox, four text inputs, an icon, five labels and a nested ToolbarSimpleBackBinding. Two
 * nullable Boolean variables, flagEnabled and flagVisible, carry the form's bindable state, and
 * they change only through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardFormBinding extends ViewDataBinding {

    /**
     * Arguments map to fields by position under different names: saveButton becomes btnPayNow and
     * agreeCheckBox becomes chkConfirm. inputOne to inputFour become edtAmount, edtPaymentMode,
     * edtRemarks and edtSelectBank, and labelOne to labelFive become txtCommission,
     * txtConvenienceFee, txtGst, txtGstLabel and txtTotalAmount.
     */
    protected CardFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatButton saveButton, CardView cardView, AppCompatCheckBox agreeCheckBox, EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour, ImageView iconImage, LinearLayout layoutExtra, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, ToolbarSimpleBackBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.btnPayNow = saveButton;
        this.chkConfirm = agreeCheckBox;
        this.edtAmount = inputOne;
        this.edtPaymentMode = inputTwo;
        this.edtRemarks = inputThree;
        this.edtSelectBank = inputFour;
        this.imageViewInfoConvenienceFee = iconImage;
        this.txtCommission = labelOne;
        this.txtConvenienceFee = labelTwo;
        this.txtGst = labelThree;
        this.txtGstLabel = labelFour;
        this.txtTotalAmount = labelFive;
        this.footerInclude = footerInclude;
    }

    public final AppCompatButton btnPayNow;
    public final AppCompatCheckBox chkConfirm;
    public final EditText edtAmount, edtPaymentMode, edtRemarks, edtSelectBank;
    public final TextView txtCommission, txtConvenienceFee, txtGst, txtGstLabel, txtTotalAmount;
    public final ImageView imageViewInfoConvenienceFee;
    public final ToolbarSimpleBackBinding footerInclude;

    /**
     * Boxed Boolean, so it can be null as well as true or false; code that unboxes it must test
     * for null first or it throws NullPointerException.
     */
    @Bindable
    protected Boolean flagEnabled;
    @Bindable
    protected Boolean flagVisible;

    public abstract void setFlagEnabled(@Nullable Boolean flagEnabled);
    public abstract void setFlagVisible(@Nullable Boolean flagVisible);
}
