/*
 * Carries out the second application step's binding: turns eleven Boolean flags into view
 * visibility and copies a consumer model and login details into text fields. Each setter stores
 * its value, sets a dirty bit (1 for any flag, 2 for data, 4 for loginData) and calls
 * requestRebind; executeBindings then takes and clears the bits under the lock. Visibility is
 * reapplied on every pass, while text is written only for the bits that are set. The constructor
 * finishes with invalidateAll, so the first pass runs with all three bits raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.ConsumerDetailModel;
import app.model3.LoginResponse;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_apply_online_step2, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The flags show the document lists, the other-document button, the communication address, the
 * installer field and the details section (binding_70); data fills the consumer's name, address,
 * city and load; loginData the installer's email and mobile when empty.
 */
public class FormLayoutBindingImpl extends FormLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mIncludes stays empty and its loops are no-ops.
        sIncludes = null;
        // Maps 69 view ids to slots 1 to 69; each number must match the cast at the same position
        // in the private constructor, and slot 70 is deliberately left out of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSearch, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.cardAadhaarCard, 3);
        sViewsWithIds.put(R.id.cardCastCertificate, 4);
        sViewsWithIds.put(R.id.cardPanCard, 5);
        sViewsWithIds.put(R.id.cardVendorDetail, 6);
        sViewsWithIds.put(R.id.checkbxAccessPremies, 7);
        sViewsWithIds.put(R.id.checkbxSame, 8);
        sViewsWithIds.put(R.id.checkbxTerms, 9);
        sViewsWithIds.put(R.id.edtAddressLine1, 10);
        sViewsWithIds.put(R.id.edtCity, 11);
        sViewsWithIds.put(R.id.edtCommunicationAddress, 12);
        sViewsWithIds.put(R.id.edtConsumerEmail, 13);
        sViewsWithIds.put(R.id.edtConsumerMobileNo, 14);
        sViewsWithIds.put(R.id.edtConsumerNo, 15);
        sViewsWithIds.put(R.id.edtDiscom, 16);
        sViewsWithIds.put(R.id.edtDistrict, 17);
        sViewsWithIds.put(R.id.edtDocAadhaarNo, 18);
        sViewsWithIds.put(R.id.edtFirstName, 19);
        sViewsWithIds.put(R.id.edtInstaller, 20);
        sViewsWithIds.put(R.id.edtInstallerEmail, 21);
        sViewsWithIds.put(R.id.edtInstallerMobileNo, 22);
        sViewsWithIds.put(R.id.edtLastName, 23);
        sViewsWithIds.put(R.id.edtMiddleName, 24);
        sViewsWithIds.put(R.id.edtPVCapacity, 25);
        sViewsWithIds.put(R.id.edtPanCardNo, 26);
        sViewsWithIds.put(R.id.edtPincode, 27);
        sViewsWithIds.put(R.id.edtPremisesDocNo, 28);
        sViewsWithIds.put(R.id.edtSanction, 29);
        sViewsWithIds.put(R.id.edtSource, 30);
        sViewsWithIds.put(R.id.edtState, 31);
        sViewsWithIds.put(R.id.edtTNo, 32);
        sViewsWithIds.put(R.id.edtTaluka, 33);
        sViewsWithIds.put(R.id.imageViewBiDirectionalInfo, 34);
        sViewsWithIds.put(R.id.imageViewPremisesInfo, 35);
        sViewsWithIds.put(R.id.imgAddAdharCard, 36);
        sViewsWithIds.put(R.id.imgAddCastCertificate, 37);
        sViewsWithIds.put(R.id.imgAddElectricityBill, 38);
        sViewsWithIds.put(R.id.imgAddOtherDoc, 39);
        sViewsWithIds.put(R.id.imgAddPanCard, 40);
        sViewsWithIds.put(R.id.imgAddPremisesOwnership, 41);
        sViewsWithIds.put(R.id.imgAddProfilePhoto, 42);
        sViewsWithIds.put(R.id.llTno, 43);
        sViewsWithIds.put(R.id.radioDiscom, 44);
        sViewsWithIds.put(R.id.radioGeneral, 45);
        sViewsWithIds.put(R.id.radioGrpCaste, 46);
        sViewsWithIds.put(R.id.radioGrpOwnership, 47);
        sViewsWithIds.put(R.id.radioGrpPhase, 48);
        sViewsWithIds.put(R.id.radioGrpSupplierType, 49);
        sViewsWithIds.put(R.id.radioGrpTitle, 50);
        sViewsWithIds.put(R.id.radioMR, 51);
        sViewsWithIds.put(R.id.radioMRS, 52);
        sViewsWithIds.put(R.id.radioMS, 53);
        sViewsWithIds.put(R.id.radioOBC, 54);
        sViewsWithIds.put(R.id.radioOnePhase, 55);
        sViewsWithIds.put(R.id.radioOwned, 56);
        sViewsWithIds.put(R.id.radioRented, 57);
        sViewsWithIds.put(R.id.radioSC, 58);
        sViewsWithIds.put(R.id.radioST, 59);
        sViewsWithIds.put(R.id.radioThreePhase, 60);
        sViewsWithIds.put(R.id.radioVendor, 61);
        sViewsWithIds.put(R.id.rvAdharCard, 62);
        sViewsWithIds.put(R.id.rvCastCertificate, 63);
        sViewsWithIds.put(R.id.rvElectricityBill, 64);
        sViewsWithIds.put(R.id.rvOtherDocs, 65);
        sViewsWithIds.put(R.id.rvOwnershipDoc, 66);
        sViewsWithIds.put(R.id.rvPanCard, 67);
        sViewsWithIds.put(R.id.rvProfilePic, 68);
        sViewsWithIds.put(R.id.tilPVCapacity, 69);
    }

    /**
     * Always empty here; kept so the include loops match the other bindings.
     */
    private final ViewDataBinding[] mIncludes;
    /**
     * Slot 70 of the bindings, the section toggled by showDetails; it has no public field in the
     * superclass.
     */
    private final View detailsSection;
    /**
     * Bit 1 means a flag changed, bit 2 means data changed, bit 4 means loginData changed; the
     * constructor's invalidateAll replaces the starting value with 7.
     */
    private long mDirtyFlags = -1L;

    public FormLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 71 slots: the root at 0, the 69 id views at 1 to 69 and the details section at 70.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    private FormLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order; for example slot 25 goes to
        // edtPVCapacity, because the id table gives that id the number 25.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (AppCompatCheckBox) bindings[7]
            , (AppCompatCheckBox) bindings[8]
            , (AppCompatCheckBox) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[22]
            , (EditText) bindings[23]
            , (EditText) bindings[24]
            , (EditText) bindings[25]
            , (EditText) bindings[26]
            , (EditText) bindings[27]
            , (EditText) bindings[28]
            , (EditText) bindings[29]
            , (EditText) bindings[30]
            , (EditText) bindings[31]
            , (EditText) bindings[32]
            , (EditText) bindings[33]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[38]
            , (ImageView) bindings[39]
            , (ImageView) bindings[40]
            , (ImageView) bindings[41]
            , (ImageView) bindings[42]
            , (LinearLayout) bindings[43]
            , (AppCompatRadioButton) bindings[44]
            , (AppCompatRadioButton) bindings[45]
            , (RadioGroup) bindings[46]
            , (RadioGroup) bindings[47]
            , (RadioGroup) bindings[48]
            , (RadioGroup) bindings[49]
            , (RadioGroup) bindings[50]
            , (AppCompatRadioButton) bindings[51]
            , (AppCompatRadioButton) bindings[52]
            , (AppCompatRadioButton) bindings[53]
            , (AppCompatRadioButton) bindings[54]
            , (AppCompatRadioButton) bindings[55]
            , (AppCompatRadioButton) bindings[56]
            , (AppCompatRadioButton) bindings[57]
            , (AppCompatRadioButton) bindings[58]
            , (AppCompatRadioButton) bindings[59]
            , (AppCompatRadioButton) bindings[60]
            , (AppCompatRadioButton) bindings[61]
            , (RecyclerView) bindings[62]
            , (RecyclerView) bindings[63]
            , (RecyclerView) bindings[64]
            , (RecyclerView) bindings[65]
            , (RecyclerView) bindings[66]
            , (RecyclerView) bindings[67]
            , (RecyclerView) bindings[68]
            , (TextInputLayout) bindings[69]);
        ((View) bindings[0]).setTag(null);
        // Not in the id table, so this slot relies on mapBindings finding the view another way; if
        // it stays null, the setTag call on the next line throws.
        detailsSection = (View) bindings[70];
        // Clears the tag mapBindings used, as is done for the root.
        detailsSection.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Sets all three dirty bits, so the first pass fills text from data and loginData if they
        // were set before it runs.
        invalidateAll();
    }

    @Override
    public void setData(ConsumerDetailModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 2 alone lets a pass copy the consumer fields without caring about login data.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setLoginData(LoginResponse loginData) {
        this.loginData = loginData;
        synchronized (this) {
            // Bit 4 lets login details be applied without rewriting the consumer fields.
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void setCanAddOtherDoc(Boolean canAddOtherDoc) {
        this.canAddOtherDoc = canAddOtherDoc;
        synchronized (this) {
            // All flags share bit 1; because visibility is reapplied in full on every pass, one
            // bit is enough.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasAadharCard(Boolean hasAadharCard) {
        this.hasAadharCard = hasAadharCard;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasCastCertificate(Boolean hasCastCertificate) {
        this.hasCastCertificate = hasCastCertificate;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasElectricityBill(Boolean hasElectricityBill) {
        this.hasElectricityBill = hasElectricityBill;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasOtherDocs(Boolean hasOtherDocs) {
        this.hasOtherDocs = hasOtherDocs;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasOwnershipDoc(Boolean hasOwnershipDoc) {
        this.hasOwnershipDoc = hasOwnershipDoc;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasPanCard(Boolean hasPanCard) {
        this.hasPanCard = hasPanCard;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasProfilePic(Boolean hasProfilePic) {
        this.hasProfilePic = hasProfilePic;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowCommunicationAddress(Boolean showCommunicationAddress) {
        this.showCommunicationAddress = showCommunicationAddress;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowDetails(Boolean showDetails) {
        this.showDetails = showDetails;
        synchronized (this) {
            // Affects only detailsSection, but still triggers a full pass like every flag.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowInstaller(Boolean showInstaller) {
        this.showInstaller = showInstaller;
        synchronized (this) {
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
            // 7 is bits 1, 2 and 4 together, so the next pass reapplies the visibilities and
            // rewrites both the consumer text and the empty installer fields.
            mDirtyFlags = 7L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed, even when only a flag changed.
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

    /**
     * Only Boolean.TRUE shows the view; null and FALSE both choose GONE, so the hidden view takes
     * no layout space instead of leaving a gap as INVISIBLE would.
     */
    private static void show(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Takes and zeroes the bits in one locked step, so a setter called during this pass sets
        // its bit again for the next pass.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These run on every pass whatever the dirty bits are, so a flag field changed without its
        // setter still takes effect on the next pass for any reason.
        show(rvProfilePic, hasProfilePic);
        show(rvElectricityBill, hasElectricityBill);
        show(rvAdharCard, hasAadharCard);
        show(rvPanCard, hasPanCard);
        show(rvOwnershipDoc, hasOwnershipDoc);
        show(rvCastCertificate, hasCastCertificate);
        show(rvOtherDocs, hasOtherDocs);
        show(imgAddOtherDoc, canAddOtherDoc);
        show(edtCommunicationAddress, showCommunicationAddress);
        show(edtInstaller, showInstaller);
        show(detailsSection, showDetails);
        // Runs only when bit 2 was set and data is non-null; a null data leaves the six fields
        // with their current text.
        if ((dirty & 2L) != 0 && data != null) {
            edtFirstName.setText(data.getFirstName());
            edtMiddleName.setText(data.getMiddleName());
            edtLastName.setText(data.getLastName());
            edtAddressLine1.setText(data.getAddress1());
            edtCity.setText(data.getCity());
            edtSanction.setText(data.getSanctionLoad());
        }
        // Each installer field is filled only when it is empty: with dirty 4 and an email field
        // that already holds text, the email is kept and only an empty mobile field is filled.
        if ((dirty & 4L) != 0 && loginData != null) {
            if (edtInstallerEmail.getText().length() == 0) edtInstallerEmail.setText(loginData.getEmail());
            if (edtInstallerMobileNo.getText().length() == 0) edtInstallerMobileNo.setText(loginData.getMobile());
        }
        // No included bindings, so nothing runs here.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
