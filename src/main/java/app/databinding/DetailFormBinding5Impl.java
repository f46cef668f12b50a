/*
 * Binds the first site survey step: twenty-five views mapped from ids go to the base class, and an
 * Account fills the form's project, contact and address fields. Four setters each store a value
 * and set their own dirty bit (account 1, locked 2, active 4, message 8), then request a rebind.
 * executeBindings snapshots and clears the bits under the lock. It copies the account into
 * thirteen views only when bit 1 is set and an account is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.Account;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_site_survey_step_1, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class DetailFormBinding5Impl extends DetailFormBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; every view except the root comes from an id, in slots 1 to 25.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.edtAddress, 2);
        sViewsWithIds.put(R.id.edtBuildingName, 3);
        sViewsWithIds.put(R.id.edtCity, 4);
        sViewsWithIds.put(R.id.edtContactPerson, 5);
        sViewsWithIds.put(R.id.edtCountry, 6);
        sViewsWithIds.put(R.id.edtDesignation, 7);
        sViewsWithIds.put(R.id.edtDistrict, 8);
        sViewsWithIds.put(R.id.emailLayout, 9);
        sViewsWithIds.put(R.id.edtEmail, 10);
        sViewsWithIds.put(R.id.edtLandline, 11);
        sViewsWithIds.put(R.id.edtMobileNo, 12);
        sViewsWithIds.put(R.id.edtNotes, 13);
        sViewsWithIds.put(R.id.edtPincode, 14);
        sViewsWithIds.put(R.id.edtProjectName, 15);
        sViewsWithIds.put(R.id.edtState, 16);
        sViewsWithIds.put(R.id.linkLayout, 17);
        sViewsWithIds.put(R.id.edtSurveyorName, 18);
        sViewsWithIds.put(R.id.edtTaluka, 19);
        sViewsWithIds.put(R.id.bioLayout, 20);
        sViewsWithIds.put(R.id.logoImage, 21);
        sViewsWithIds.put(R.id.headerPanel, 22);
        sViewsWithIds.put(R.id.llAdditionalInfoTitle, 23);
        sViewsWithIds.put(R.id.notesLayout, 24);
        sViewsWithIds.put(R.id.tvState, 25);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public DetailFormBinding5Impl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root at 0 and the ids in 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding5Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6, 14 and 25 are cast to TextView and the layouts in 9, 17, 20 and 24 to
        // TextInputLayout. Each cast must match the view the layout declares, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (TextInputLayout) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (TextInputEditText) bindings[13]
            , (TextView) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (TextInputLayout) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (TextInputLayout) bindings[20]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (TextInputLayout) bindings[24]
            , (TextView) bindings[25]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLocked(Boolean locked) {
        this.locked = locked;
        synchronized (this) {
            // Bit 2 belongs to locked alone, which keeps it apart from an account change when the
            // bits are read.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setActive(Boolean active) {
        this.active = active;
        synchronized (this) {
            // Bit 4 belongs to active; the value is stored as given, null included.
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            // Bit 8 belongs to message; each call requests a rebind even when the text is
            // unchanged.
            mDirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Override
    public void setAccount(Account account) {
        this.account = account;
        synchronized (this) {
            // Bit 1 belongs to the account, and it is the only bit executeBindings tests.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate marks only bit 1, which is enough to recopy the account, since no
            // other bit is read.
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
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a setter running during this
            // pass leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The form shows the values of the account it is given.
        Account m = this.account;
        // Both checks are needed: with bit 1 clear, the fields keep whatever they hold, and a null
        // account leaves them untouched.
        if (m != null && (dirtyFlags & 1L) != 0) {
            edtProjectName.setText(m.getProjectName());
            edtBuildingName.setText(m.getBuildingName());
            edtContactPerson.setText(m.getContactName());
            edtDesignation.setText(m.getDesignation());
            edtMobileNo.setText(m.getMobile());
            edtLandline.setText(m.getLandline());
            edtEmail.setText(m.getEmail());
            edtAddress.setText(m.getAddress());
            edtCity.setText(m.getCity());
            // The state goes to a TextView rather than an edit field, as do the city, country and
            // pincode.
            tvState.setText(m.getState());
            edtCountry.setText(m.getCountry());
            edtPincode.setText(m.getPincode());
            // edtNotes is the TextInputEditText from slot 13, and it is the last of the thirteen
            // fields copied from the account.
            edtNotes.setText(m.getNotes());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
