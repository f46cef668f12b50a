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
 * Binding for the solar form layout. It tracks pending work as bits in dirtyFlags: 0x2 consumer,
 * 0x4 project, 0x8 category adapter, 0x10 title, and 0x20 is set only by t() to force a full
 * rebind.
 */
public class SolarFormBinding extends SolarFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts as all bits set, so the first h() run treats every input as changed, whichever
     * setters ran first.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout containerLayout;
    private final LinearLayout bodyLayout;
    @Nullable
    private final TextView statusText;

    public SolarFormBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 54 is the size of the view array. Every index read below, from 0 to 53, must stay
        // inside it and match the slots placed by includes and viewsWithIds.
        this(component, root, mapBindings(component, root, 54, includes, viewsWithIds));
    }

    private SolarFormBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 1,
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

        this.accountNumberInput.setTag(null);
        this.ownerInput.setTag(null);
        this.addressInput.setTag(null);
        this.districtInput.setTag(null);
        this.powerInput.setTag(null);
        this.consumerNameInput.setTag(null);
        this.cityInput.setTag(null);
        this.accountNameText.setTag(null);
        this.stateInput.setTag(null);
        this.bankNameText.setTag(null);
        this.phaseLengthInput.setTag(null);
        this.noteInput.setTag(null);
        this.phaseInput.setTag(null);
        this.projectCodeInput.setTag(null);
        this.pmCapacityInput.setTag(null);
        this.typeInput.setTag(null);
        this.phoneText.setTag(null);
        this.pmCapacityValueInput.setTag(null);
        this.ifscText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[24];
        this.bodyLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.mediaList.setTag(null);
        // Registers the included toolbar binding as a child, so that r(), t() and j() reach it.
        setContainedBinding(this.toolbar);
        this.capacityText.setTag(null);
        this.branchText.setTag(null);
        this.mobileText.setTag(null);
        setRootTag(root);
        // Marks the whole binding as needing a rebind. This runs last so every view field is
        // assigned before any binding pass can read it.
        invalidateAll();
    }

    @Override
    public void setCategoryAdapter(@Nullable MediaAdapter adapter) {
        this.categoryAdapter = adapter;
        // The flag is updated under the instance lock because h() reads and clears dirtyFlags
        // under the same lock. A setter on another thread then cannot lose its bit.
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setProject(@Nullable CustomerProject2 project) {
        this.project = project;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setConsumer(@Nullable AccountModel consumer) {
        this.consumer = consumer;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    /**
     * Applies pending changes to the views. Each group is checked against its own bit or the 0x20
     * full-rebind bit, so 0x22 means consumer changed or full rebind.
     */
    @Override
    protected void executeBindings() {

        long dirtyFlags;
        AccountModel consumer;
        String accountName, branch, ifsc, bankName, accountNumber, address, phone, mobile;
        String consumerName, city, state, district, type, projectAddress, owner, phase,
                projectCode, pmCapacity, phaseLength, power, note, capacitySummary;

        // Takes a copy of the flags and clears them in one locked step. A setter that runs during
        // the view updates then sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        consumer = this.consumer;
        CustomerProject2 project = this.project;

        MediaAdapter adapter = this.categoryAdapter;
        String title = this.title;

        // ---------------- Consumer binding ----------------
        if ((dirtyFlags & 0x22L) != 0) {

            if (consumer != null) {
                accountName = consumer.getAccountName();
                branch = consumer.getBranch();
                ifsc = consumer.getIfsc();
                bankName = consumer.getBankName();
                accountNumber = consumer.getAccountNumber();
                address = consumer.getAddress();
                phone = consumer.getPhone();
                mobile = consumer.getMobile();
            } else {
                // With no consumer, every field is null here. The string concatenation below turns
                // each one into the text "null", not an empty string.
                accountName = branch = ifsc = bankName = null;
                accountNumber = address = phone = mobile = null;
            }

            // Concatenating with "" gives a non-null String, so a null getter result is shown as
            // "null".
            accountName = accountName + "";
            branch = branch + "";
            ifsc = ifsc + "";
            bankName = bankName + "";
            accountNumber = accountNumber + "";
            address = address + "";
            phone = phone + "";
            mobile = mobile + "";
        } else
            accountName = branch = ifsc = bankName = accountNumber = address = phone = mobile = null;

        // ---------------- Project binding ----------------
        if ((dirtyFlags & 0x24L) != 0) {

            double capacity;
            double pmCapacityValue;
            String units;

            if (project != null) {
                consumerName = project.getConsumerName();
                city = project.getCity();
                state = project.getState();
                district = project.getDistrict();
                type = project.getType();
                capacity = project.getCapacity();
                projectAddress = project.getAddress();
                owner = project.getOwner();
                phase = project.getPhase();
                projectCode = project.getProjectCode();
                pmCapacityValue = project.getPmCapacity();
                phaseLength = project.getPhaseLength();
                power = project.getPower();
                note = project.getNote();
                units = project.getUnits();
            } else {
                // Without a project both capacities are 0.0, so the text becomes "0.0" and the
                // summary becomes "null (0.0 kW) ".
                capacity = pmCapacityValue = 0.0;
                consumerName = city = state = district = type = projectAddress = owner = null;
                phase = projectCode = phaseLength = power = note = units = null;
            }

            consumerName = consumerName + "";
            city = city + "";
            state = state + "";
            district = district + "";
            type = type + "";
            projectAddress = projectAddress + "";
            owner = owner + "";
            phase = phase + "";
            projectCode = projectCode + "";
            // Double to string uses Java's default formatting, so 5 becomes "5.0" and the same
            // text goes to two inputs below.
            pmCapacity = "" + pmCapacityValue;
            phaseLength = phaseLength + "";
            power = power + "";
            note = note + "";
            // Example: units "3 panels" and capacity 2.5 give "3 panels (2.5 kW) ", trailing space
            // included.
            capacitySummary = units + " (" + capacity + " kW) ";
        }
        else
        {
            capacitySummary = null;
            projectAddress = null;
            phaseLength = null;
            projectCode = null;
            phase = null;
            state = null;
            city = null;
            district = null;
            owner = null;
            pmCapacity = null;
            power = null;
            note = null;
            consumerName = null;
            type = null;
        }

        // ---------------- Text Binder ----------------
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.accountNumberInput, accountNumber);
            TextViewBindingAdapter.setText(this.accountNameText, accountName);
            TextViewBindingAdapter.setText(this.bankNameText, bankName);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.ifscText, ifsc);
            // The consumer address goes into statusText, which is held only by this class rather
            // than the base binding.
            TextViewBindingAdapter.setText(this.statusText, address);
            TextViewBindingAdapter.setText(this.branchText, branch);
            TextViewBindingAdapter.setText(this.mobileText, mobile);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.ownerInput, owner);
            TextViewBindingAdapter.setText(this.addressInput, projectAddress);
            TextViewBindingAdapter.setText(this.districtInput, district);
            TextViewBindingAdapter.setText(this.powerInput, power);
            TextViewBindingAdapter.setText(this.consumerNameInput, consumerName);
            TextViewBindingAdapter.setText(this.cityInput, city);
            TextViewBindingAdapter.setText(this.stateInput, state);
            TextViewBindingAdapter.setText(this.phaseLengthInput, phaseLength);
            TextViewBindingAdapter.setText(this.noteInput, note);
            TextViewBindingAdapter.setText(this.phaseInput, phase);
            TextViewBindingAdapter.setText(this.projectCodeInput, projectCode);
            TextViewBindingAdapter.setText(this.pmCapacityInput, pmCapacity);
            TextViewBindingAdapter.setText(this.typeInput, type);
            // Both capacity inputs show the same pmCapacity string.
            TextViewBindingAdapter.setText(this.pmCapacityValueInput, pmCapacity);
            TextViewBindingAdapter.setText(this.capacityText, capacitySummary);
        }

        // ---------------- Title layout ----------------
        if ((dirtyFlags & 0x30L) != 0)
            ViewUtils.bindTitle(this.bodyLayout, title);

        // ---------------- Adapter ----------------
        if ((dirtyFlags & 0x28L) != 0)
            this.mediaList.setAdapter(adapter);

        // ---------------- Child binding ----------------
        executeBindingsOn(this.toolbar);

    }

    /**
     * Reports pending work if this binding or its toolbar has any dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags outright rather than OR-ing, so only the full-rebind bit remains, and
            // that bit is enough to pass every check in h().
            dirtyFlags = 32L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(54);
        // Layout slot 0 includes the toolbar, which goes into array index 26.
        includes.setIncludes(
                0,
                new String[]{"toolbar_simple_back"},
                new int[]{26},
                new int[]{R.layout.toolbar_simple_back}
        );
        // Maps view ids to array indexes 27 to 53. Each index must match the cast in the
        // constructor.
        viewsWithIds = new SparseIntArray();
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
