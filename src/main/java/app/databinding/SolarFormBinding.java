/*
 * Binds the customer-detail form to four inputs: account info, project details, a media adapter
 * and a cheque image string. Each setter stores its value and calls rebind() with its own bit.
 * executeBindings() takes the bits under lock, refreshes only the view groups whose bit or the
 * 0x20 full-rebind bit is set, then flushes the included toolbar. mapBindings() locates the 54
 * views once using the static include and id tables; the base class receives 51 of them and this
 * class keeps three. hasPendingBindings() and invalidateAll() cover the toolbar as well as this
 * binding's own bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

import app.adapter.MediaAdapter;
import app.model.AccountModel;
import app.model.CustomerProject2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;

/**
 * Binding for the customer-detail form (activity_customer_detail): see SolarFormBindingBase for the fields.
 */
public class SolarFormBinding extends SolarFormBindingBase {

    /**
     * Only toolbar_simple_back is included, under root slot 0, with its binding in slot 26.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Ids of views that have no binding expressions, mapped to slots 27 through 53.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts as all bits set, so the first executeBindings() run treats every input as changed, whichever
     * setters ran first.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0, the root layout.
     */
    private final LinearLayout containerLayout;
    /**
     * Slot 24; executeBindings() shows it only while chequeImage is non-empty.
     */
    private final LinearLayout bodyLayout;
    @Nullable
    private final TextView statusText;

    public SolarFormBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 54 is the highest slot (53) plus one and equals the IncludedLayouts size.
        this(component, root, mapBindings(component, root, 54, includes, viewsWithIds));
    }

    /**
     * The base class receives every slot except 0, 4 and 24, in its own parameter order rather
     * than slot order; those three become fields here.
     */
    private SolarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[53],
                (EditText) bindings[5],
                (EditText) bindings[10],
                (EditText) bindings[16],
                (EditText) bindings[15],
                (EditText) bindings[21],
                (EditText) bindings[20],
                (EditText) bindings[19],
                (TextView) bindings[6],
                (EditText) bindings[11],
                (TextView) bindings[8],
                (EditText) bindings[22],
                (EditText) bindings[51],
                (EditText) bindings[35],
                (EditText) bindings[14],
                (EditText) bindings[36],
                (EditText) bindings[17],
                (EditText) bindings[18],
                (EditText) bindings[13],
                (EditText) bindings[23],
                (TextView) bindings[9],
                (EditText) bindings[12],
                (TextView) bindings[7],
                (ImageView) bindings[47],
                (ImageView) bindings[32],
                (LinearLayout) bindings[48],
                (LinearLayout) bindings[46],
                (LinearLayout) bindings[52],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[27],
                (AppCompatRadioButton) bindings[44],
                (AppCompatRadioButton) bindings[43],
                (AppCompatRadioButton) bindings[42],
                (AppCompatRadioButton) bindings[50],
                (AppCompatRadioButton) bindings[30],
                (AppCompatRadioButton) bindings[29],
                (AppCompatRadioButton) bindings[39],
                (AppCompatRadioButton) bindings[38],
                (AppCompatRadioButton) bindings[49],
                (RadioGroup) bindings[41],
                (RadioGroup) bindings[37],
                (RecyclerView) bindings[45],
                (RecyclerView) bindings[25],
                (TextInputLayout) bindings[28],
                (TextInputLayout) bindings[40],
                (TextInputLayout) bindings[34],
                (ToolbarSimpleBackBinding) bindings[26],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        this.containerLayout = (LinearLayout) bindings[0];
        this.bodyLayout = (LinearLayout) bindings[24];
        this.statusText = (TextView) bindings[4];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Comes last so every field is assigned before the first pass is scheduled; it also
        // replaces the initial -1 with 0x20.
        invalidateAll();
    }

    @Override
    public void setProjectInfo(@Nullable AccountModel projectInfo) {
        this.projectInfo = projectInfo;
        // Bit 0x2 selects the address block; if nothing else is pending, the next pass rewrites
        // only those six fields and flushes the toolbar.
        rebind(2L);
    }

    @Override
    public void setProjectDetail(@Nullable CustomerProject2 projectDetail) {
        this.projectDetail = projectDetail;
        // Bit 0x4 selects the project block of seventeen fields.
        rebind(4L);
    }

    @Override
    public void setMediaAdapter(@Nullable MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
        // Bit 0x8 makes the next pass hand this adapter to rvMedia.
        rebind(8L);
    }

    @Override
    public void setChequeImage(@Nullable String chequeImage) {
        this.chequeImage = chequeImage;
        // Bit 0x10 makes the next pass recompute bodyLayout's visibility.
        rebind(16L);
    }

    /**
     * Sets the bit under the same lock executeBindings() uses to drain the flags, then schedules a
     * pass; several setters called before that pass are handled by it together.
     */
    private void rebind(long flag) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so inputs can be set only through the typed setters above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a reported change on an observed local field never triggers a
        // rebind here.
        return false;
    }

    /**
     * Applies pending changes to the views: 0x2 contact/address, 0x4 project form, 0x8 media adapter, 0x10 cheque image;
     * 0x20 (invalidateAll) rebinds everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a setter that runs mid-pass from
            // losing its bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountModel info = this.projectInfo;
        CustomerProject2 project = this.projectDetail;
        // A null info skips the block, so the address fields keep whatever they showed before
        // instead of being cleared.
        if ((dirtyFlags & 0x22L) != 0 && info != null) {
            TextViewBindingAdapter.setText(this.statusText, info.getStatus());
            TextViewBindingAdapter.setText(this.edtAddress, info.getAddress());
            TextViewBindingAdapter.setText(this.edtCity, info.getCity());
            TextViewBindingAdapter.setText(this.edtState, info.getState());
            TextViewBindingAdapter.setText(this.edtCountry, info.getCountry());
            TextViewBindingAdapter.setText(this.edtPincode, info.getPincode());
        }
        // A null project likewise leaves every project field as it was.
        if ((dirtyFlags & 0x24L) != 0 && project != null) {
            TextViewBindingAdapter.setText(this.txtProjectName, project.getProjectName());
            // The summary line appends " kW" to the capacity text, so "5" shows as "5 kW", while
            // edtProjectCapacity below receives the bare value.
            TextViewBindingAdapter.setText(this.txtProjectCapacity, project.getCapacityKw() + " kW");
            TextViewBindingAdapter.setText(this.txtCustomerMobile, project.getMobile());
            TextViewBindingAdapter.setText(this.edtApplicationNo, project.getApplicationNo());
            TextViewBindingAdapter.setText(this.edtConsumerNo, project.getConsumerNo());
            TextViewBindingAdapter.setText(this.edtProjectCapacity, project.getCapacityKw());
            // An existing capacity of 0 leaves the field empty.
            TextViewBindingAdapter.setText(this.edtPVCapacity, project.getExistingCapacity() > 0.0 ? String.valueOf(project.getExistingCapacity()) : "");
            TextViewBindingAdapter.setText(this.edtDate, project.getSubmittedDate());
            TextViewBindingAdapter.setText(this.edtBankAccountNo, project.getBankAccountNo());
            TextViewBindingAdapter.setText(this.edtBankAccountHolderName, project.getAccountHolderName());
            TextViewBindingAdapter.setText(this.edtIFSCCode, project.getIfscCode());
            TextViewBindingAdapter.setText(this.edtMicrCode, project.getMicrCode());
            TextViewBindingAdapter.setText(this.edtBankName, project.getBankName());
            TextViewBindingAdapter.setText(this.edtBankBranch, project.getBranchName());
            TextViewBindingAdapter.setText(this.edtBankAddress, project.getBankAddress());
            TextViewBindingAdapter.setText(this.edtCustomerEmailId, project.getEmail());
            TextViewBindingAdapter.setText(this.edtPanCardNo, project.getPan());
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The adapter is set again on every matching pass; a null mediaAdapter leaves rvMedia
            // with no adapter.
            this.rvMedia.setAdapter(this.mediaAdapter);
        }
        // 0x30 covers the cheque bit and the full-rebind bit; a null or "" cheque image hides
        // bodyLayout.
        if ((dirtyFlags & 0x30L) != 0) {
            // The cheque list shows once a cheque image is picked or stored.
            ViewUtils.setVisible(this.bodyLayout, this.chequeImage != null && !this.chequeImage.isEmpty());
        }
        // The toolbar flushes its own pending work after the form views.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the writers' lock before the toolbar is asked.
            if (dirtyFlags != 0L) return true;
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask of executeBindings(), so the next pass revisits all four
            // groups; the info and project blocks are still skipped while those inputs are null.
            dirtyFlags = 32L;
        }
        toolbar.invalidateAll();
        // The toolbar is invalidated too, so one scheduled pass rebinds both.
        requestRebind();
    }

    static {
        // Size 54 must equal the slot count passed to mapBindings().
        includes = new ViewDataBinding.IncludedLayouts(54);
        includes.setIncludes(
                0,
                new String[]{"toolbar_simple_back"},
                new int[]{26},
                new int[]{R.layout.toolbar_simple_back}
        );
        viewsWithIds = new SparseIntArray();
        // Each entry fixes the slot a view takes in the bindings array, and the constructor's
        // casts read those same slots, so both must change together.
        viewsWithIds.put(R.id.llContactNo, 27);
        viewsWithIds.put(R.id.tilGetAddress, 28);
        viewsWithIds.put(R.id.rbNeedSolarLoanYes, 29);
        viewsWithIds.put(R.id.rbNeedSolarLoanNo, 30);
        viewsWithIds.put(R.id.llConsumerInfoTitle, 31);
        viewsWithIds.put(R.id.ivDownArrow, 32);
        viewsWithIds.put(R.id.llConsumerlInfo, 33);
        viewsWithIds.put(R.id.tilProjectPvCapacity, 34);
        viewsWithIds.put(R.id.edtCustomerState, 35);
        viewsWithIds.put(R.id.edtDiscom, 36);

        viewsWithIds.put(R.id.rgProjectEnhancement, 37);
        viewsWithIds.put(R.id.rbProjectenhancementYes, 38);
        viewsWithIds.put(R.id.rbProjectenhancementNo, 39);
        viewsWithIds.put(R.id.tilProjectEnhancementValue, 40);
        viewsWithIds.put(R.id.rgNetwork, 41);
        viewsWithIds.put(R.id.radioNetworkRural, 42);
        viewsWithIds.put(R.id.radioNetworkCity, 43);
        viewsWithIds.put(R.id.radioNationalPortal, 44);
        viewsWithIds.put(R.id.rvCategory, 45);
        viewsWithIds.put(R.id.llBankDetailTitle, 46);
        viewsWithIds.put(R.id.ivBankDetailDownArrow, 47);
        viewsWithIds.put(R.id.llBankDetail, 48);
        viewsWithIds.put(R.id.rbSavingAccount, 49);
        viewsWithIds.put(R.id.rbCurrentAccount, 50);
        viewsWithIds.put(R.id.edtCustomerMobileNo, 51);
        viewsWithIds.put(R.id.llCanceledCheque, 52);
        viewsWithIds.put(R.id.btnSubmit, 53);



    }
}
