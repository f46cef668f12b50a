/*
 * Backs a multi-step project form. It has three step buttons and step labels, a set of edit fields
 * for customer and site details, two area labels, a list and wrapper layouts. Bound variables
 * cover an enabled flag, a count, an index, a completion flag for each of the three steps, and a
 * project-detail model. Every setter is abstract, so a concrete subclass turns these values into
 * view state, using the matching protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model3.ProjectDetailOnEditResponse;

public abstract class LargeFormBinding2 extends ViewDataBinding {

    public final AppCompatButton btnNextStep1;
    public final AppCompatButton btnNextStep2;
    public final AppCompatButton btnSubmit;
    public final CardView card;
    public final EditText edtAddress;
    public final EditText edtBackupType;
    public final EditText edtHours;
    /**
     * Declared as a TextView despite its edt prefix, so only TextView methods are available on it
     * without a cast.
     */
    public final TextView edtMobileNo;
    public final EditText edtMonthlyBill;
    public final EditText edtMonthlyConsumed;
    public final EditText edtName;
    public final EditText edtProjectName;
    public final EditText edtRoofTopArea;
    public final EditText edtSource;
    /**
     * The lone lettered input among the named fields. It is passed right after edtSource in the
     * constructor.
     */
    public final EditText inputK;
    /**
     * layoutAddress and layoutD are text input wrappers; layoutMobileMessage and layoutProjectName are plain linear layouts.
     */
    public final TextInputLayout layoutAddress;
    public final LinearLayout layoutMobileMessage;
    public final LinearLayout layoutProjectName;
    public final RecyclerView list;
    /**
     * A second TextInputLayout, passed between list and txtAreaInFeet in the argument order.
     */
    public final TextInputLayout layoutD;
    public final TextView txtAreaInFeet;
    public final TextView txtAreaInMeter;
    public final TextView txtMobileMessage;
    public final TextView txtStep1;

    /**
     * Declared apart from the other cards. It is passed near the end of the constructor, after
     * txtStep2 and before txtStep3.
     */
    public final CardView cardBackupType;

    public final TextView txtStep3;
    public final TextView txtStep2;

    /**
     * Arguments bind by position, and that order is not the field order: txtStep1, txtStep2,
     * cardBackupType and txtStep3 close the list. Passing txtStep3 and txtStep2 in swapped order
     * compiles but mislabels the step labels. The two assignments at the top of the body only
     * change the order in which the finals are written; every final is set before the constructor
     * returns.
     */
    protected LargeFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNextStep1, AppCompatButton btnNextStep2, AppCompatButton btnSubmit, CardView card, EditText edtAddress, EditText edtBackupType, EditText edtHours, TextView edtMobileNo, EditText edtMonthlyBill, EditText edtMonthlyConsumed, EditText edtName, EditText edtProjectName, EditText edtRoofTopArea, EditText edtSource, EditText inputK, TextInputLayout layoutAddress, LinearLayout layoutMobileMessage, LinearLayout layoutProjectName, RecyclerView list, TextInputLayout layoutD, TextView txtAreaInFeet, TextView txtAreaInMeter, TextView txtMobileMessage, TextView txtStep1, TextView txtStep2, CardView cardBackupType, TextView txtStep3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackupType = cardBackupType;
        this.txtStep3 = txtStep3;
        this.btnNextStep1 = btnNextStep1;
        this.btnNextStep2 = btnNextStep2;
        this.btnSubmit = btnSubmit;
        this.card = card;
        this.edtAddress = edtAddress;
        this.edtBackupType = edtBackupType;
        this.edtHours = edtHours;
        this.edtMobileNo = edtMobileNo;
        this.edtMonthlyBill = edtMonthlyBill;
        this.edtMonthlyConsumed = edtMonthlyConsumed;
        this.edtName = edtName;
        this.edtProjectName = edtProjectName;
        this.edtRoofTopArea = edtRoofTopArea;
        this.edtSource = edtSource;
        this.inputK = inputK;
        this.layoutAddress = layoutAddress;
        this.layoutMobileMessage = layoutMobileMessage;
        this.layoutProjectName = layoutProjectName;
        this.list = list;
        this.layoutD = layoutD;
        this.txtAreaInFeet = txtAreaInFeet;
        this.txtAreaInMeter = txtAreaInMeter;
        this.txtMobileMessage = txtMobileMessage;
        this.txtStep1 = txtStep1;
        this.txtStep2 = txtStep2;
    }

    /**
     * A boxed Boolean, so null is possible in addition to true and false.
     */
    public abstract void setEnabled(@Nullable Boolean value);

    @Nullable
    protected Boolean flagA;

    /**
     * Count and index are boxed Integers and may be null. Code using the protected fields must
     * unbox them only after a null check, or it throws.
     */
    public abstract void setCount(@Nullable Integer value);

    @Nullable
    protected Integer count;

    public abstract void setIndex(@Nullable Integer value);

    @Nullable
    protected Integer index;

    /**
     * stepOneDone, stepTwoDone and stepThreeDone map to flagB, flagC and flagD.
     */
    public abstract void setStepOneDone(@Nullable Boolean value);

    @Nullable
    protected Boolean flagB;

    public abstract void setStepTwoDone(@Nullable Boolean value);

    @Nullable
    protected Boolean flagC;

    public abstract void setStepThreeDone(@Nullable Boolean value);

    @Nullable
    protected Boolean flagD;

    /**
     * A nullable project-detail model; a subclass handles the case where no project is bound yet.
     */
    public abstract void setModel(@Nullable ProjectDetailOnEditResponse value);

    @Nullable
    protected ProjectDetailOnEditResponse model;
}
