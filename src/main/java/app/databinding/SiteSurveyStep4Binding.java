/*
 * Holds typed references to every view of the site survey's fourth step and the SurveyDataResponse
 * shown there; view lookup and binding are left to a subclass. The constructor only stores what it
 * is given. The subclass must therefore pass the views in the exact parameter order. Swapping two
 * EditTexts would still compile but put each view in the wrong field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.SurveyDataResponse;

/**
 * Binding for the site survey's step 4 (meter and monthly bills): meter, accuracy and customer pickers, the service and capacity fields, net metering, kVA/kW and the month list.
 */
public abstract class SiteSurveyStep4Binding extends ViewDataBinding {
    public final AppCompatButton btnSubmit;
    public final EditText edtDistrubutionCompany;
    public final EditText edtMeterAccuracy;
    public final EditText edtMeterType;
    public final EditText edtNotes;
    public final EditText edtOtherMeterAccuracyClass;
    public final EditText edtOtherMeterType;
    public final EditText edtPVCapacity;
    public final EditText edtSactionLoad;
    public final EditText edtServiceNo;
    public final EditText edtTypeOfCustomer;
    public final LinearLayout llMonthlyBill;
    public final LinearLayout llOtherMeterAccuracy;
    public final LinearLayout llOtherMeterType;
    public final RecyclerView monthlyBillcycle;
    /**
     * The yes and no radio buttons are exposed separately, and the binding never sets their
     * checked state, so the screen has to manage it.
     */
    public final AppCompatRadioButton rbNetMeteringNo;
    public final AppCompatRadioButton rbNetMeteringYes;
    public final RecyclerView rvMonthlyBill;
    public final NestedScrollView scrollView;
    public final TextView txtKVA;
    public final TextView txtKW;
    /**
     * Protected so the subclass's setter and bind pass share one reference. It is null until
     * setSurveyData runs, and the bind pass writes nothing while it is null.
     */
    protected SurveyDataResponse surveyData;

    /**
     * The 21 views follow the three base arguments in the same order as the fields are declared.
     * Each argument is assigned to the field of the same name.
     */
    protected SiteSurveyStep4Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmit, EditText edtDistrubutionCompany, EditText edtMeterAccuracy, EditText edtMeterType, EditText edtNotes, EditText edtOtherMeterAccuracyClass, EditText edtOtherMeterType, EditText edtPVCapacity, EditText edtSactionLoad, EditText edtServiceNo, EditText edtTypeOfCustomer, LinearLayout llMonthlyBill, LinearLayout llOtherMeterAccuracy, LinearLayout llOtherMeterType, RecyclerView monthlyBillcycle, AppCompatRadioButton rbNetMeteringNo, AppCompatRadioButton rbNetMeteringYes, RecyclerView rvMonthlyBill, NestedScrollView scrollView, TextView txtKVA, TextView txtKW) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtDistrubutionCompany = edtDistrubutionCompany;
        this.edtMeterAccuracy = edtMeterAccuracy;
        this.edtMeterType = edtMeterType;
        this.edtNotes = edtNotes;
        this.edtOtherMeterAccuracyClass = edtOtherMeterAccuracyClass;
        this.edtOtherMeterType = edtOtherMeterType;
        this.edtPVCapacity = edtPVCapacity;
        this.edtSactionLoad = edtSactionLoad;
        this.edtServiceNo = edtServiceNo;
        this.edtTypeOfCustomer = edtTypeOfCustomer;
        this.llMonthlyBill = llMonthlyBill;
        this.llOtherMeterAccuracy = llOtherMeterAccuracy;
        this.llOtherMeterType = llOtherMeterType;
        this.monthlyBillcycle = monthlyBillcycle;
        this.rbNetMeteringNo = rbNetMeteringNo;
        this.rbNetMeteringYes = rbNetMeteringYes;
        this.rvMonthlyBill = rvMonthlyBill;
        this.scrollView = scrollView;
        this.txtKVA = txtKVA;
        this.txtKW = txtKW;
    }

    /**
     * The implementation stores the value, marks the dirty flag and schedules a rebind rather than
     * writing to the views immediately.
     */
    public abstract void setSurveyData(SurveyDataResponse surveyData);
}
