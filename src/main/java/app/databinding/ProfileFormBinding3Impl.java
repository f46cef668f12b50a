/*
 * Connects the enquiry form layout to four bound values: an adapter for the visiting-card list and
 * three values that show or hide parts of the form. Construction maps the 47 view slots once,
 * passes the typed views to the base constructor, then calls invalidateAll so the first frame gets
 * a binding pass. Each setter stores its value, sets the one dirty bit under the instance lock and
 * asks for a rebind. executeBindings then clears the flags and applies all four values at once.
 * The layout has no included bindings, so the loops over mIncludes do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.MediaAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_create_enquiry, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ProfileFormBinding3Impl extends ProfileFormBinding3 {

    /**
     * Stays null because the layout declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot numbers must match the casts
        // in the private constructor. Adding a view needs three changes: a new entry here, a
        // larger slot count in the public constructor, and a cast at the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.imgAddVisitingCard, 2);
        sViewsWithIds.put(R.id.recyclerViewVisitingCard, 3);
        sViewsWithIds.put(R.id.edtName, 4);
        sViewsWithIds.put(R.id.edtMobileNo, 5);
        sViewsWithIds.put(R.id.llCustomerDetails, 6);
        sViewsWithIds.put(R.id.errorText, 7);
        sViewsWithIds.put(R.id.edtPVCapacity, 8);
        sViewsWithIds.put(R.id.tilAddress, 9);
        sViewsWithIds.put(R.id.edtAddress, 10);
        sViewsWithIds.put(R.id.edtCity, 11);
        sViewsWithIds.put(R.id.edtState, 12);
        sViewsWithIds.put(R.id.llDistrict, 13);
        sViewsWithIds.put(R.id.edtDistrict, 14);
        sViewsWithIds.put(R.id.llTaluka, 15);
        sViewsWithIds.put(R.id.edtTaluka, 16);
        sViewsWithIds.put(R.id.edtProjectType, 17);
        sViewsWithIds.put(R.id.llPriority, 18);
        sViewsWithIds.put(R.id.historyList, 19);
        sViewsWithIds.put(R.id.rgLoanRequired, 20);
        sViewsWithIds.put(R.id.rbLoanYes, 21);
        sViewsWithIds.put(R.id.rbLoanNo, 22);
        sViewsWithIds.put(R.id.llLoanDocuments, 23);
        sViewsWithIds.put(R.id.imgAddAadharCard, 24);
        sViewsWithIds.put(R.id.tagList, 25);
        sViewsWithIds.put(R.id.imgAddPanCard, 26);
        sViewsWithIds.put(R.id.eventList, 27);
        sViewsWithIds.put(R.id.imgAddElectricityBill, 28);
        sViewsWithIds.put(R.id.friendList, 29);
        sViewsWithIds.put(R.id.imgProjProposal, 30);
        sViewsWithIds.put(R.id.settingsList, 31);
        sViewsWithIds.put(R.id.imgAddEBankStatement, 32);
        sViewsWithIds.put(R.id.photoList, 33);
        sViewsWithIds.put(R.id.llShowAdditionalData, 34);
        sViewsWithIds.put(R.id.llAdditionalData, 35);
        sViewsWithIds.put(R.id.edtEmail, 36);
        sViewsWithIds.put(R.id.edtSource, 37);
        sViewsWithIds.put(R.id.tilOtherSource, 38);
        sViewsWithIds.put(R.id.edtOtherSource, 39);
        sViewsWithIds.put(R.id.edtCategory, 40);
        sViewsWithIds.put(R.id.txtAreaInMeter, 41);
        sViewsWithIds.put(R.id.txtAreaInFeet, 42);
        sViewsWithIds.put(R.id.edtRoofTopArea, 43);
        sViewsWithIds.put(R.id.edtMonthly, 44);
        sViewsWithIds.put(R.id.edtRemarks, 45);
        sViewsWithIds.put(R.id.btnCreate, 46);
    }

    /**
     * Always empty in this binding, so every loop over it does nothing.
     */
    private final ViewDataBinding[] mIncludes;
    /**
     * Starts at -1, with all bits set, so a pass is owed even before invalidateAll runs. After
     * that only bit 1 is ever set, and every setter sets it.
     */
    private long mDirtyFlags = -1L;

    public ProfileFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // 47 is the slot count: the root at 0 plus the 46 id slots from 1 to 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private ProfileFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Nothing is observed, so onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (TextInputLayout) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[13]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[19]
            , (RadioGroup) bindings[20]
            , (AppCompatRadioButton) bindings[21]
            , (AppCompatRadioButton) bindings[22]
            , (LinearLayout) bindings[23]
            , (ImageView) bindings[24]
            , (RecyclerView) bindings[25]
            , (ImageView) bindings[26]
            , (RecyclerView) bindings[27]
            , (ImageView) bindings[28]
            , (RecyclerView) bindings[29]
            , (ImageView) bindings[30]
            , (RecyclerView) bindings[31]
            , (ImageView) bindings[32]
            , (RecyclerView) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (EditText) bindings[36]
            , (EditText) bindings[37]
            , (TextInputLayout) bindings[38]
            , (EditText) bindings[39]
            , (EditText) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (EditText) bindings[43]
            , (EditText) bindings[44]
            , (EditText) bindings[45]
            , (AppCompatButton) bindings[46]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        // Stores this binding in the root view's tag, which is how the library later finds the
        // binding that belongs to a view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void setProfile(MediaAdapter profile) {
        // All four setters share one dirty bit, so any change re-applies the adapter and all three
        // visibilities.
        this.profile = profile;
        // The bit is written under the same lock that executeBindings uses to clear it, so a set
        // that overlaps a pass is not lost.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // A non-empty title shows the visiting-card list. A null or "" title hides it.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setEditable(Boolean editable) {
        // Only Boolean.TRUE shows the loan documents section; null and false both hide it.
        this.editable = editable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        // Only Boolean.TRUE shows the additional data section; null and false both hide it.
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because values are set only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 1 is the only flag in use.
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
            // Any nonzero value, including the starting -1, means a pass is still owed.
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
            // Clears the flags first, then binds, so a setter that runs during the pass sets the
            // bit again and gets another pass. The flags are not tested, so every pass re-applies
            // all four values.
            mDirtyFlags = 0L;
        }
        // Compares by identity, so the same adapter instance is not set again. When profile
        // becomes null, the list gets a null adapter.
        if (recyclerViewVisitingCard.getAdapter() != profile) {
            recyclerViewVisitingCard.setAdapter(profile);
        }
        // Example: title "A" gives VISIBLE, while null or "" gives GONE, so the hidden list takes
        // no space.
        recyclerViewVisitingCard.setVisibility(title != null && !title.isEmpty() ? View.VISIBLE : View.GONE);
        llLoanDocuments.setVisibility(Boolean.TRUE.equals(editable) ? View.VISIBLE : View.GONE);
        llAdditionalData.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
