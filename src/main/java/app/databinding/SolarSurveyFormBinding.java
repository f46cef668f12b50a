/*
 * Binds a long solar survey form to its data: five Boolean flags each expand or collapse one
 * section and switch its arrow between up and down, a QmrResponse fills fourteen text inputs, and
 * a MediaAdapter becomes the list's adapter. Each setter stores its value, sets one dirty bit
 * under the object's lock and requests a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bits are set. The constructor maps the views, clears their
 * binding tags and ends with invalidateAll so the first pass applies every value.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

import app.adapter.MediaAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.model3.QmrResponse;
import app.util.ViewUtils;

/**
 * Concrete subclass of DetailFormBinding4: the views it passes up and the variables its setters
 * write (flagG to flagK, validation, formState) live in that base, while the private fields here
 * hold views found by mapping that the base does not receive.
 */
public class SolarSurveyFormBinding extends DetailFormBinding4 {
    /**
     * No included layouts, so mapBindings resolves every view from this single layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 26 to 73 of the bindings array; slots 0 to 25 are views carrying
     * binding tags, which mapBindings finds by tag rather than by id.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final LinearLayout llAddressBlock;
    private final ImageView ivExpandIdentity;
    private final LinearLayout llTechnicalDetails;
    private final ImageView ivExpandTechnical;
    private final LinearLayout llCheckDetails;
    private final ImageView ivExpandCheck;
    private final LinearLayout llGenerationDetails;
    private final ImageView ivExpandReading;
    private final LinearLayout llReadingDetails;
    private final ImageView ivExpandSolar;
    private final LinearLayout llSolarDetails;
    // One bit per bound variable; 0x80 requests a full rebind.
    private long dirtyFlags = -1;

    static {
        // Slot numbers here must match the casts in the private constructor, for example slot 73
        // (btnSubmit) is cast to Button and slot 43 (rgSystemSatisfaction) to RadioGroup.
        viewsWithIds.put(R.id.cvWaterPulpingSystem, 26);
        viewsWithIds.put(R.id.llDetailsOfSolar, 27);
        viewsWithIds.put(R.id.edtDcCapacity, 28);
        viewsWithIds.put(R.id.edtSrNo, 29);
        viewsWithIds.put(R.id.edtFromDate, 30);
        viewsWithIds.put(R.id.edtToDate, 31);
        viewsWithIds.put(R.id.cvUserProfile, 32);
        viewsWithIds.put(R.id.llUserProfile, 33);
        viewsWithIds.put(R.id.textInputAddress, 34);
        viewsWithIds.put(R.id.edtAddress, 35);
        viewsWithIds.put(R.id.cvTechnicalDetails, 36);
        viewsWithIds.put(R.id.llTechnicalDetails, 37);
        viewsWithIds.put(R.id.edtSystemCapacity, 38);
        viewsWithIds.put(R.id.edtInverterOutputRating, 39);
        viewsWithIds.put(R.id.cvCheckOfTheSystem, 40);
        viewsWithIds.put(R.id.llCheckOfTheSystem, 41);
        viewsWithIds.put(R.id.cvOperation, 42);
        viewsWithIds.put(R.id.rgSystemSatisfaction, 43);
        viewsWithIds.put(R.id.rbYes, 44);
        viewsWithIds.put(R.id.rbNo, 45);
        viewsWithIds.put(R.id.tilIfNo, 46);
        viewsWithIds.put(R.id.cvGenerationReading, 47);
        viewsWithIds.put(R.id.llGenerationReading, 48);
        viewsWithIds.put(R.id.cvReading, 49);
        viewsWithIds.put(R.id.llReading, 50);
        viewsWithIds.put(R.id.edtLastQuarterReading, 51);
        viewsWithIds.put(R.id.edtPresentQuarterReading, 52);
        viewsWithIds.put(R.id.edtDifferenceInKwh, 53);
        viewsWithIds.put(R.id.edtCuf, 54);
        viewsWithIds.put(R.id.cvSolarReading, 55);
        viewsWithIds.put(R.id.llSolarReading, 56);
        viewsWithIds.put(R.id.edtSolarLastQuarterReading, 57);
        viewsWithIds.put(R.id.edtSolarPresentQuarterReading, 58);
        viewsWithIds.put(R.id.edtSolarDifferenceInKwh, 59);
        viewsWithIds.put(R.id.edtSolarCuf, 60);
        viewsWithIds.put(R.id.cvSignature, 61);
        viewsWithIds.put(R.id.edtConsumerName, 62);
        viewsWithIds.put(R.id.cardViewCustomerSignature, 63);
        viewsWithIds.put(R.id.txtCustomerSignatureInfo, 64);
        viewsWithIds.put(R.id.imageViewCustomerSignature, 65);
        viewsWithIds.put(R.id.edtTechnicianName, 66);
        viewsWithIds.put(R.id.cardViewSurveyorSignature, 67);
        viewsWithIds.put(R.id.txtSurveyorSignatureInfo, 68);
        viewsWithIds.put(R.id.imageViewSurveyorSignature, 69);
        viewsWithIds.put(R.id.cvRubberStamp, 70);
        viewsWithIds.put(R.id.llRubberStamp, 71);
        viewsWithIds.put(R.id.ivAddRubberStamp, 72);
        viewsWithIds.put(R.id.btnSubmit, 73);
    }

    public SolarSurveyFormBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 74 slots, one past the highest index 73, and fills them from the root before
        // delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, includes, viewsWithIds));
    }

    /**
     * Passes 0 as the local field count because no observable fields are tracked, then hands each
     * slot, cast to its view type, to DetailFormBinding4 in the order that constructor declares.
     */
    private SolarSurveyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (Button) bindings[73], (MaterialCardView) bindings[63], (MaterialCardView) bindings[67], (CardView) bindings[40], (MaterialCardView) bindings[47], (CardView) bindings[42], (MaterialCardView) bindings[49], (CardView) bindings[70], (MaterialCardView) bindings[61], (MaterialCardView) bindings[55], (CardView) bindings[36], (CardView) bindings[32], (CardView) bindings[26], (EditText) bindings[35], (EditText) bindings[3], (EditText) bindings[15], (TextInputEditText) bindings[62], (EditText) bindings[10], (EditText) bindings[54], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[28], (EditText) bindings[19], (EditText) bindings[53], (EditText) bindings[18], (EditText) bindings[30], (EditText) bindings[17], (EditText) bindings[20], (EditText) bindings[16], (EditText) bindings[39], (EditText) bindings[51], (EditText) bindings[23], (EditText) bindings[9], (EditText) bindings[52], (EditText) bindings[24], (EditText) bindings[60], (EditText) bindings[59], (EditText) bindings[57], (EditText) bindings[58], (EditText) bindings[29], (EditText) bindings[4], (EditText) bindings[38], (TextInputEditText) bindings[66], (EditText) bindings[31], (ImageView) bindings[65], (ImageView) bindings[69], (ImageView) bindings[72], (LinearLayout) bindings[41], (LinearLayout) bindings[27], (LinearLayout) bindings[48], (LinearLayout) bindings[50], (LinearLayout) bindings[71], (LinearLayout) bindings[56], (LinearLayout) bindings[37], (LinearLayout) bindings[33], (AppCompatRadioButton) bindings[45], (AppCompatRadioButton) bindings[44], (RadioGroup) bindings[43], (RecyclerView) bindings[25], (TextInputLayout) bindings[34], (TextInputLayout) bindings[46], (TextView) bindings[64], (TextView) bindings[68]
        );
        // Clears the binding tags mapBindings used to find these expression-bound views; each of
        // these fourteen inputs receives text in executeBindings.
        this.ownerInput.setTag(null);
        this.extraSixInput.setTag(null);
        this.pinInput.setTag(null);
        this.districtInput.setTag(null);
        this.dateInput.setTag(null);
        this.addressInput.setTag(null);
        this.phoneInput.setTag(null);
        this.tariffInput.setTag(null);
        this.billInput.setTag(null);
        this.roofAreaInput.setTag(null);
        this.countryInput.setTag(null);
        this.unitsInput.setTag(null);
        this.noteInput.setTag(null);
        this.durationInput.setTag(null);
        // Each arrow and the container toggled with it sit in neighbouring slots: 1 and 2, 7 and
        // 8, 11 and 12, 13 and 14, 21 and 22.
        this.llAddressBlock = (LinearLayout) bindings[0];
        this.llAddressBlock.setTag(null);
        this.ivExpandIdentity = (ImageView) bindings[1];
        this.ivExpandIdentity.setTag(null);
        this.ivExpandTechnical = (ImageView) bindings[11];
        this.ivExpandTechnical.setTag(null);
        this.llTechnicalDetails = (LinearLayout) bindings[12];
        this.llTechnicalDetails.setTag(null);
        this.ivExpandCheck = (ImageView) bindings[13];
        this.ivExpandCheck.setTag(null);
        this.llCheckDetails = (LinearLayout) bindings[14];
        this.llCheckDetails.setTag(null);
        this.llGenerationDetails = (LinearLayout) bindings[2];
        this.llGenerationDetails.setTag(null);
        this.ivExpandReading = (ImageView) bindings[21];
        this.ivExpandReading.setTag(null);
        this.llReadingDetails = (LinearLayout) bindings[22];
        this.llReadingDetails.setTag(null);
        this.ivExpandSolar = (ImageView) bindings[7];
        this.ivExpandSolar.setTag(null);
        this.llSolarDetails = (LinearLayout) bindings[8];
        this.llSolarDetails.setTag(null);
        // listView receives formState as its adapter whenever bit 0x40 or 0x80 is set.
        this.listView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must come last: it sets the full-rebind bit and schedules the first executeBindings,
        // which fills every view from whatever values are set by then, with null flags read as
        // false and a null validation giving null text.
        invalidateAll();
    }

    /**
     * Stores the adapter and marks bit 0x40; the adapter is attached in executeBindings, so it
     * reaches listView only on the next binding pass, not inside this call.
     */
    @Override
    public void setFormState(MediaAdapter formState) {
        this.formState = formState;
        // Setting the bit under the same lock executeBindings uses to take the bits means a value
        // set during a pass is not lost but picked up on the following pass.
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Observers are notified before the rebind is requested; requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * flagG uses bit 0x2 and controls the ivExpandIdentity arrow together with the visibility of
     * llGenerationDetails.
     */
    @Override
    public void setFlagG(Boolean showIdentity) {
        this.flagG = showIdentity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * flagK uses bit 0x8 and controls ivExpandReading and llReadingDetails.
     */
    @Override
    public void setFlagK(Boolean showTechnical) {
        this.flagK = showTechnical;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * flagJ uses bit 0x20 and controls ivExpandCheck and llCheckDetails.
     */
    @Override
    public void setFlagJ(Boolean showCheck) {
        this.flagJ = showCheck;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * flagI uses bit 0x10 and controls ivExpandTechnical and llTechnicalDetails.
     */
    @Override
    public void setFlagI(Boolean showReading) {
        this.flagI = showReading;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * flagH uses bit 0x1 and controls ivExpandSolar and llSolarDetails.
     */
    @Override
    public void setFlagH(Boolean showSolar) {
        this.flagH = showSolar;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * validation uses bit 0x4 and supplies the text of all fourteen inputs in one step.
     */
    @Override
    public void setValidation(QmrResponse validation) {
        this.validation = validation;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so setters that run after this point set fresh bits
        // for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are only applied in branches guarded by the same mask that computes them,
        // so a skipped default never reaches a view.
        boolean showSolarGetValue = false;
        Drawable getSolarIf = null;
        Boolean showSolar = this.flagH;
        boolean showIdentityGetValue = false;
        boolean stateToHandle1 = false;
        Boolean showIdentity = this.flagG;
        String validationGetI = null;
        String drawableFromResIds1 = null;
        String validationGetLa = null;
        String validationGetA = null;
        String validationGetO = null;
        String validationGetB = null;
        Drawable getTechnicalIf = null;
        QmrResponse validation = this.validation;
        String validationGetM = null;
        String validationGetH = null;
        String validationGetPi = null;
        String validationGetE = null;
        String validationGetJ = null;
        String validationGetL = null;
        String validationGetC = null;
        String validationGetG = null;
        boolean showTechnicalGetValue = false;
        String validationGetX = null;
        Boolean showTechnical = this.flagK;
        Drawable getCheckIf = null;
        boolean stateToHandle0 = false;
        Boolean showReading = this.flagI;
        boolean showCheckGetValue = false;
        Boolean showCheck = this.flagJ;
        Drawable getReadingIf = null;
        Drawable getShowCheckIf = null;
        MediaAdapter formState = this.formState;
        // True for a new adapter (0x40) or a full rebind (0x80).
        stateToHandle0 = (dirtyFlags & 0xc0L) != 0;
        // Every mask includes 0x80, so a full rebind recomputes each section; here 0x81 means
        // flagH changed or everything must be rebound.
        if ((dirtyFlags & 0x81L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag gives the down arrow and
            // passes false to setVisible.
            showSolarGetValue = ViewDataBinding.safeUnbox(showSolar);
            if ((dirtyFlags & 0x81L) != 0) {
                if (showSolarGetValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Loads the arrow through AppCompatResources with the icon's own context: ic_arrow_up
            // when the flag is true, ic_arrow_down otherwise.
            final Context context = this.ivExpandSolar.getContext();
            getSolarIf = showSolarGetValue ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
        }
        // Same pattern for flagG; its drawable is kept in getTechnicalIf and later set on
        // ivExpandIdentity.
        if ((dirtyFlags & 0x82L) != 0) {
            showIdentityGetValue = ViewDataBinding.safeUnbox(showIdentity);
            if ((dirtyFlags & 0x82L) != 0) {
                if (showIdentityGetValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            final Context context = this.ivExpandIdentity.getContext();
            getTechnicalIf = showIdentityGetValue ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
        }
        // The fourteen strings are read only when validation is non-null; a null validation leaves
        // every one of them null, so each input then receives null text.
        if ((dirtyFlags & 0x84L) != 0) {
            validationGetI = null;
            if (validation != null) {
                validationGetI = validation.getServicePeriodTo();
                drawableFromResIds1 = validation.getConsumerNo();
                validationGetLa = validation.getSatisfactionNoReason();
                validationGetA = validation.getDiagnosisDetails();
                validationGetO = validation.getPresentQuarterReading();
                validationGetB = validation.getDateOfCommissioning();
                validationGetM = validation.getProblemsFaced();
                validationGetH = validation.getLastQuarterReading();
                validationGetPi = validation.getInterconnectionOfModule();
                validationGetE = validation.getAtPlace();
                validationGetJ = validation.getFuseOfDistributionBox();
                validationGetL = validation.getConsumerName();
                validationGetC = validation.getDateOfReport();
                validationGetG = validation.getDustCleaningSpvPanel();
            }
        }
        // Same pattern for flagK; its drawable, getCheckIf, goes to ivExpandReading.
        if ((dirtyFlags & 0x88L) != 0) {
            showTechnicalGetValue = ViewDataBinding.safeUnbox(showTechnical);
            if ((dirtyFlags & 0x88L) != 0) {
                if (showTechnicalGetValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            final Context context = this.ivExpandReading.getContext();
            getCheckIf = showTechnicalGetValue ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
        }
        // flagI is read into showCheckGetValue and its drawable, getReadingIf, goes to
        // ivExpandTechnical.
        if ((dirtyFlags & 0x90L) != 0) {
            showCheckGetValue = ViewDataBinding.safeUnbox(showReading);
            if ((dirtyFlags & 0x90L) != 0) {
                if (showCheckGetValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            final Context context = this.ivExpandTechnical.getContext();
            getReadingIf = showCheckGetValue ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
        }
        // flagJ is read into stateToHandle1 and its drawable, getShowCheckIf, goes to
        // ivExpandCheck.
        if ((dirtyFlags & 0xa0L) != 0) {
            stateToHandle1 = ViewDataBinding.safeUnbox(showCheck);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (stateToHandle1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            final Context context = this.ivExpandCheck.getContext();
            getShowCheckIf = stateToHandle1 ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
        }
        // Each input is paired with one getter, for example getAtPlace into ownerInput,
        // getConsumerNo into dateInput and getPresentQuarterReading into durationInput.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.ownerInput, validationGetE);
            TextViewBindingAdapter.setText(this.extraSixInput, validationGetB);
            TextViewBindingAdapter.setText(this.pinInput, validationGetC);
            TextViewBindingAdapter.setText(this.districtInput, validationGetL);
            TextViewBindingAdapter.setText(this.dateInput, drawableFromResIds1);
            TextViewBindingAdapter.setText(this.addressInput, validationGetI);
            TextViewBindingAdapter.setText(this.phoneInput, validationGetG);
            TextViewBindingAdapter.setText(this.tariffInput, validationGetPi);
            TextViewBindingAdapter.setText(this.billInput, validationGetJ);
            TextViewBindingAdapter.setText(this.roofAreaInput, validationGetM);
            TextViewBindingAdapter.setText(this.countryInput, validationGetA);
            TextViewBindingAdapter.setText(this.unitsInput, validationGetLa);
            TextViewBindingAdapter.setText(this.noteInput, validationGetH);
            TextViewBindingAdapter.setText(this.durationInput, validationGetO);
        }
        // Arrow and container are updated in the same step, so the icon matches what was passed to
        // setVisible for flagG.
        if ((dirtyFlags & 0x82L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExpandIdentity, getTechnicalIf);
            ViewUtils.setVisible(this.llGenerationDetails, showIdentityGetValue);
        }
        // flagI's arrow and llTechnicalDetails are updated together under bit 0x10 or 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExpandTechnical, getReadingIf);
            ViewUtils.setVisible(this.llTechnicalDetails, showCheckGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExpandCheck, getShowCheckIf);
            ViewUtils.setVisible(this.llCheckDetails, stateToHandle1);
        }
        // flagK's arrow and llReadingDetails are updated together under bit 0x8 or 0x80.
        if ((dirtyFlags & 0x88L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExpandReading, getCheckIf);
            ViewUtils.setVisible(this.llReadingDetails, showTechnicalGetValue);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExpandSolar, getSolarIf);
            ViewUtils.setVisible(this.llSolarDetails, showSolarGetValue);
        }
        // The adapter is reassigned only on its own bit or a full rebind, so flag or validation
        // changes leave the list's adapter untouched.
        if (stateToHandle0) {
            this.listView.setAdapter(formState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no id was accepted, so values reach this binding only
        // through its typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
