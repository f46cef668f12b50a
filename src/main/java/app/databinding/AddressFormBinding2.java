/*
 * Binds a company-profile form to a CompanyProfile. The constructor maps the inflated view tree
 * into an array and hands the parent ten EditTexts, a TextInputLayout, a button and an included
 * toolbar binding, then invalidates everything. setModel stores the model and marks it dirty.
 * executeBindings later copies ten of the model's string getters into the EditTexts and then runs
 * the toolbar's own pending bindings. The dirtyFlags field, guarded by the instance lock, is the
 * state shared by the setter, the binding pass and hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.CompanyProfile;
import com.suryatechsolar.app.R;

public class AddressFormBinding2 extends AddressFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 slots. Slot 0, the root, includes toolbar_simple_back, and that
        // binding lands at index 11 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0
            , new String[]{"toolbar_simple_back"}
            , new int[]{11}
            , new int[]{R.layout.toolbar_simple_back});
        // These two views are found by id rather than by binding tag: the text-input layout at
        // index 12 and the button at index 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilGetAddress, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
    }
    // views
    private final android.widget.LinearLayout llRoot;

    public AddressFormBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 14-entry array by these indices; the private
        // constructor below casts each entry to the type the parent expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddressFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The casts must follow the parent constructor's parameter
        // order; an index of the wrong type fails the cast, and one of the right type lands in the
        // wrong field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (app.databinding.ToolbarSimpleBackBinding) bindings[11]
        );
        // The parent takes the views in their ids' alphabetical order: name is about company, email city, mobile
        // company address, landline contact person, pan designation, pincode landline, addressLine1 pan,
        // addressLine2 pincode, city state.
        this.name.setTag(null);
        this.mobile.setTag(null);
        this.email.setTag(null);
        this.landline.setTag(null);
        this.pan.setTag(null);
        this.gst.setTag(null);
        this.pincode.setTag(null);
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.city.setTag(null);
        // The root LinearLayout is kept only in this class. Clearing its tag, like the tags above,
        // removes the binding marker mapBindings used to find it.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Registers the toolbar binding as a child, which is why invalidateAll, hasPendingBindings
        // and executeBindings also reach into it.
        this.setContainedBinding(toolbar);
        setRootTag(root);
        // Replaces the -1L start value of dirtyFlags with the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Bit 0x2 means the model changed and bit 0x4 means a full refresh.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setModel(CompanyProfile model) {
        // The field is written before the lock is taken; the bit set under the lock is what makes
        // the next pass read it.
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of the given property id, then schedules a rebind instead of binding
        // at once.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // a fresh bit and causes another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // locals
        java.lang.String modelContactPerson = null;
        java.lang.String modelPincode = null;
        java.lang.String modelGst = null;
        java.lang.String modelCompanyAddress = null;
        java.lang.String modelDesignation = null;
        java.lang.String modelState = null;
        java.lang.String modelLandline = null;
        java.lang.String modelAboutCompany = null;
        CompanyProfile model = this.mModel;
        java.lang.String modelCity = null;
        java.lang.String modelPan = null;

        // Mask 0x6 covers both the model bit and the full-refresh bit, so either one rereads the
        // model.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model every local stays null, so all ten EditTexts are given null text
            // below.
            if (model != null) {
                // read model.pan
                modelPan = model.getPan();
                // read model.pincode
                modelPincode = model.getPincode();
                // read model.companyAddress
                modelCompanyAddress = model.getCompanyAddress();
                // read model.designation
                modelDesignation = model.getDesignation();
                // read model.state
                modelState = model.getState();
                // read model.city
                modelCity = model.getCity();
                // read model.landline
                modelLandline = model.getLandline();
                // read model.contactPerson
                modelContactPerson = model.getContactPerson();
                // read model.gst
                modelGst = model.getGst();
                // read model.aboutCompany
                modelAboutCompany = model.getAboutCompany();
            }
        }

        // Of the ten pairs, only gst receives the getter that shares its name.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.name, modelAboutCompany);
            TextViewBindingAdapter.setText(this.mobile, modelCompanyAddress);
            TextViewBindingAdapter.setText(this.email, modelCity);
            TextViewBindingAdapter.setText(this.landline, modelContactPerson);
            TextViewBindingAdapter.setText(this.pan, modelDesignation);
            TextViewBindingAdapter.setText(this.gst, modelGst);
            TextViewBindingAdapter.setText(this.pincode, modelLandline);
            TextViewBindingAdapter.setText(this.addressLine1, modelPan);
            TextViewBindingAdapter.setText(this.addressLine2, modelPincode);
            TextViewBindingAdapter.setText(this.city, modelState);
        }

        // Runs on every pass, even when no bit of this binding is set, because the toolbar keeps
        // its own dirty flags.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar still has something to bind.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4 falls inside the mask executeBindings
                // checks, so earlier bits add nothing.
                dirtyFlags = 0x4L;
        }
        // Invalidating the toolbar as well makes a full refresh reach the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so a reported field change never marks this binding
        // dirty.
        return false;
    }
}
