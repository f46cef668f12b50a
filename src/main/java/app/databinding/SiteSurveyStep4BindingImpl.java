/*
 * Maps the step-4 survey layout's 21 id'd views into slots 1 to 21, casts them into the base class
 * in parameter order, and copies seven text values from a SurveyDataResponse. setSurveyData stores
 * the response, marks the flag and schedules a rebind. executeBindings clears the flag and writes
 * the values when a response is present. The meter type and accuracy fields, radio buttons, lists
 * and kVA/kW labels receive nothing here, so the screen must fill them itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.SurveyDataResponse;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_site_survey_step_4, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SiteSurveyStep4BindingImpl extends SiteSurveyStep4Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal the index cast into the matching base constructor parameter.
        // For example, edtServiceNo is slot 10 and becomes the tenth view argument. Reordering one
        // list without the other puts a view in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.edtDistrubutionCompany, 2);
        sViewsWithIds.put(R.id.edtMeterAccuracy, 3);
        sViewsWithIds.put(R.id.edtMeterType, 4);
        sViewsWithIds.put(R.id.edtNotes, 5);
        sViewsWithIds.put(R.id.edtOtherMeterAccuracyClass, 6);
        sViewsWithIds.put(R.id.edtOtherMeterType, 7);
        sViewsWithIds.put(R.id.edtPVCapacity, 8);
        sViewsWithIds.put(R.id.edtSactionLoad, 9);
        sViewsWithIds.put(R.id.edtServiceNo, 10);
        sViewsWithIds.put(R.id.edtTypeOfCustomer, 11);
        sViewsWithIds.put(R.id.llMonthlyBill, 12);
        sViewsWithIds.put(R.id.llOtherMeterAccuracy, 13);
        sViewsWithIds.put(R.id.llOtherMeterType, 14);
        sViewsWithIds.put(R.id.monthlyBillcycle, 15);
        sViewsWithIds.put(R.id.rbNetMeteringNo, 16);
        sViewsWithIds.put(R.id.rbNetMeteringYes, 17);
        sViewsWithIds.put(R.id.rvMonthlyBill, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.txtKVA, 20);
        sViewsWithIds.put(R.id.txtKW, 21);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public SiteSurveyStep4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the root at slot 0 plus the 21 id'd views; the count must exceed the highest slot,
        // 21, so that txtKW has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SiteSurveyStep4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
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
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (AppCompatRadioButton) bindings[16]
            , (AppCompatRadioButton) bindings[17]
            , (RecyclerView) bindings[18]
            , (NestedScrollView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        // The layout has no includes, so the loops over this array do nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSurveyData(SurveyDataResponse surveyData) {
        this.surveyData = surveyData;
        synchronized (this) {
            // OR keeps earlier bits; requestRebind defers the copy to the next pass, so several
            // setSurveyData calls in a row cost one pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; survey data can only be set through setSurveyData.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0L;
        }
        // The form shows the values of the surveyData it is given.
        SurveyDataResponse m = this.surveyData;
        // With no response nothing is written, so the fields keep their current content rather
        // than being cleared.
        if (m != null) {
            edtDistrubutionCompany.setText(m.getDistributionCompany());
            // The service number field is filled from getCustomerNo.
            edtServiceNo.setText(m.getCustomerNo());
            edtSactionLoad.setText(m.getSanctionedLoad());
            // The PV capacity field is filled from getSurveyCapacity.
            edtPVCapacity.setText(m.getSurveyCapacity());
            edtOtherMeterType.setText(m.getOtherMeterType());
            edtOtherMeterAccuracyClass.setText(m.getOtherMeterAccuracy());
            // setText replaces whatever the user typed. A rebind after setSurveyData therefore
            // overwrites unsaved edits in all seven fields written here.
            edtNotes.setText(m.getNotes());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
