/*
 * Concrete binding that fills an installation details form from an ExecutionDocumentationData
 * profile and two Boolean flags. Each setter stores its value, raises a dirty bit under the object
 * lock, notifies listeners and requests a rebind. executeBindings later takes and clears the bits
 * in one locked step. It then derives display strings from the profile, pushes them into text
 * views and two radio buttons inherited from ProfileFormBinding, and toggles two TextInputLayouts
 * from the flags. The full-rebind bit makes every part run, so the constructor's invalidateAll
 * call makes the first pass write every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model3.ExecutionDocumentationResponse;

public class InstallationDetailsBinding extends ProfileFormBinding {

    /**
     * No included layouts carry their own binding here, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids that mapBindings looks up to fill slots 27 to 43 of the 44-entry views array; the lower
     * slots come from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay below the 44 passed to mapBindings and match the casts in the
        // private constructor; for example, btnSave goes to slot 43, which is cast to
        // AppCompatButton.
        sViewsWithIds.put(com.suryatechsolar.app.R.id.imgGetAddress, 27);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.edtSelectTypeOfModules, 28);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.edtCumulativeCapacityOfPvModules, 29);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.recyclerViewPvModulesInfo, 30);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.imgAddDocumentForPvModules, 31);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.recyclerViewPvModulesDocument, 32);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.edtSelectTypeOfInverter, 33);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.edtSelectTypeOfPhase, 34);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.edtCapacityKWOrPowerOfPCUOrInverterskVA, 35);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.recyclerViewInvertersInfo, 36);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.imgAddDocumentForInverter, 37);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.recyclerViewInvertersDocument, 38);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.llOtherBarcode, 39);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.rgVoltagePhase, 40);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.imgAddDocumentForGrid, 41);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.recyclerViewGridDocument, 42);
        sViewsWithIds.put(com.suryatechsolar.app.R.id.btnSave, 43);
    }

    /**
     * Slot 0 of the views array, the layout root; the constructor clears its tag.
     */
    private final LinearLayout rootLayout;
    /**
     * Slots 19 and 21; executeBindings shows or hides inputLayoutOne from the editable field and
     * inputLayoutTwo from the enabled field.
     */
    private final TextInputLayout inputLayoutOne;
    private final TextInputLayout inputLayoutTwo;
    // bit 0x1: profile, 0x2: enabled, 0x4: editable, 0x8: full rebind
    private long dirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated view tree once and returns the 44 views,
     * which the private constructor then casts and hands to the superclass.
     */
    public InstallationDetailsBinding(DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 44, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass takes its views in its own parameter order, so the slot indices here are not
     * sequential. Each cast must match the view's actual type in the layout, or construction
     * throws a ClassCastException.
     */
    private InstallationDetailsBinding(DataBindingComponent component, final View view, final Object[] views) {
        super(component, view, 0, (AppCompatButton) views[43], (TextView) views[9], (TextView) views[8], (EditText) views[15], (EditText) views[16], (EditText) views[35],
                (TextView) views[5], (EditText) views[23], (TextView) views[2], (TextView) views[6], (EditText) views[29], (EditText) views[12], (EditText) views[11],
                (EditText) views[26], (EditText) views[13], (TextView) views[4], (EditText) views[14], (TextView) views[1], (EditText) views[22], (EditText) views[20],
                (TextView) views[3], (EditText) views[33], (EditText) views[28], (EditText) views[34], (EditText) views[17], (EditText) views[18], (EditText) views[10],
                (TextView) views[7], (ImageView) views[41], (ImageView) views[37], (ImageView) views[31], (ImageView) views[27], (LinearLayout) views[39], (AppCompatRadioButton) views[25],
                (AppCompatRadioButton) views[24], (RecyclerView) views[42], (RecyclerView) views[38], (RecyclerView) views[36], (RecyclerView) views[32], (RecyclerView) views[30],
                (RadioGroup) views[40]);
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // marks the root view as belonging to this binding.
        tagEdit.setTag(null);
        houseEdit.setTag(null);
        websiteEdit.setTag(null);
        extraFour.setTag(null);
        countryLabel.setTag(null);
        cityEdit.setTag(null);
        extraSeven.setTag(null);
        stateLabel.setTag(null);
        noteEdit.setTag(null);
        nameEdit.setTag(null);
        doorEdit.setTag(null);
        tagLabel.setTag(null);
        zipLabel.setTag(null);
        titleText.setTag(null);
        zipEdit.setTag(null);
        websiteLabel.setTag(null);
        extraFive.setTag(null);
        floorEdit.setTag(null);
        emailEdit.setTag(null);
        extraSix.setTag(null);
        subtitleText.setTag(null);
        labelText.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.inputLayoutOne = (TextInputLayout) views[19];
        this.inputLayoutOne.setTag(null);
        this.inputLayoutTwo = (TextInputLayout) views[21];
        this.inputLayoutTwo.setTag(null);
        maleRadio.setTag(null);
        femaleRadio.setTag(null);
        setRootTag(view);
        // Sets only the full-rebind bit and schedules a pass. With all variables still null, that
        // first pass writes null to most texts, "null" to the contact and applicant labels, "0.0"
        // to the capacity label and "230V" to the voltage field. It also unchecks both radios and
        // passes false to both visibility calls.
        invalidateAll();
    }

    /**
     * Stores the value in the enabled field and raises bit 0x2, so on the next pass it becomes
     * locEnabled and only inputLayoutTwo's visibility is updated, unless other bits are also set.
     */
    @Override
    public void setEditable(Boolean Editable) {
        this.enabled = Editable;
        // This uses the same lock as executeBindings, so a bit raised here is either seen by the
        // running pass or kept for the next one; it is never lost between that pass's read and its
        // reset.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row can be applied in one pass.
        super.requestRebind();
    }

    /**
     * Stores the value in the editable field and raises bit 0x4, which the next pass turns into
     * inputLayoutOne's visibility.
     */
    @Override
    public void setEnabled(Boolean Enabled) {
        this.editable = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Raises bit 0x1, which together with the full bit forms mask 9 in executeBindings, so a new
     * profile rewrites every text and both radios but leaves both visibility calls alone.
     */
    @Override
    public void setProfile(ExecutionDocumentationResponse.ExecutionDocumentationData profile) {
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    /**
     * Works from local copies of the flags and the three variables, so setter calls made during a
     * pass only mark work for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Reading and clearing the bits in one locked step keeps the setters and
        // hasPendingBindings consistent with this pass.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ExecutionDocumentationResponse.ExecutionDocumentationData locProfile = this.profile;
        final Boolean locEnabled = this.enabled;
        final Boolean locEditable = this.editable;
        // Default used when the profile is null; it becomes the capacity text "0.0".
        double profileNamePlateCapacity = 0.0;

        // Mask 9 means bit 0x1 (profile) or 0x8 (full rebind). The same test guards the text
        // writes further down, so the values computed in this branch are only used when it has
        // run.
        long dirtyFlagsProfile = dirtyFlagsLocal & 9L;
        String profileLongitude;
        String profileAmountOfMnreSubsidy;
        String profileMTypeOther;
        String profileLatitude;
        String profileIsEnddate;
        String profileAddress;
        String profileMeterManufacture;
        boolean isEnddateEmpty;
        boolean latitudeEmpty;
        boolean mTypeOtherEmpty;
        String contactText;
        String nameOfApplicantText;
        String namePlateCapacityText;
        boolean isSinglePhase;
        boolean isThreePhase;
        boolean longitudeEmpty;
        String profileSolarMeterManufacture;
        String profileMeterSerialNo;
        String profileSolarMeterSerialNo;
        String profileIsStartdate;
        String profileAmountOfStateSubsidy;
        String profileConsumerno;
        String profileTotalCostInstallation;
        String profileBiDate;
        String profileITypeOther;
        String profileConnectivityLevel;
        String profileProjectName;
        String voltageText;
        if (dirtyFlagsProfile != 0L) {
            String profileContact;
            String profileNameOfApplicant;
            String profilePhase;
            // A null profile leaves every field null below, so the text views are cleared instead
            // of keeping an earlier profile's values.
            if (locProfile != null) {
                profileMeterManufacture = locProfile.getMeterManufacture();
                profileAddress = locProfile.getAddress();
                profileSolarMeterManufacture = locProfile.getSolarMeterManufacture();
                profileIsEnddate = locProfile.isEnddate();
                profileMeterSerialNo = locProfile.getMeterSerialNo();
                profileSolarMeterSerialNo = locProfile.getSolarMeterSerialNo();
                profileIsStartdate = locProfile.isStartdate();
                profileAmountOfStateSubsidy = locProfile.getAmountOfStateSubsidy();
                profileLatitude = locProfile.getLatitude();
                profileConsumerno = locProfile.getConsumerno();
                profileTotalCostInstallation = locProfile.getTotalCostInstallation();
                profileMTypeOther = locProfile.getMTypeOther();
                profileBiDate = locProfile.getBiDate();
                profileContact = locProfile.getContact();
                profileITypeOther = locProfile.getITypeOther();
                profileNameOfApplicant = locProfile.getNameOfApplicant();
                profilePhase = locProfile.getConnectivityLevelPhase();
                profileConnectivityLevel = locProfile.getConnectivityLevel();
                profileNamePlateCapacity = locProfile.getCapacity();
                profileLongitude = locProfile.getLongitude();
                profileProjectName = locProfile.getProjectName();
                profileAmountOfMnreSubsidy = locProfile.getAmountOfMnreSubsidy();
            } else {
                profileAmountOfMnreSubsidy = null;
                profileMeterManufacture = null;
                profileAddress = null;
                profileContact = null;
                profileNameOfApplicant = null;
                profileSolarMeterManufacture = null;
                profileIsEnddate = null;
                profileMeterSerialNo = null;
                profileSolarMeterSerialNo = null;
                profileIsStartdate = null;
                profileAmountOfStateSubsidy = null;
                profileLatitude = null;
                profileConsumerno = null;
                profileTotalCostInstallation = null;
                profileMTypeOther = null;
                profileBiDate = null;
                profileITypeOther = null;
                profileConnectivityLevel = null;
                profileLongitude = null;
                profileProjectName = null;
                profilePhase = null;
            }

            // Only an empty string counts as empty: "" later shows as "-", while a null end date
            // stays false here and is passed on as null, which leaves the field blank.
            if (profileIsEnddate != null) {
                isEnddateEmpty = profileIsEnddate.isEmpty();
            } else {
                isEnddateEmpty = false;
            }
            // The high bits set here and below (0x10 to 0x20000) go only into the local copy and
            // are never written back to dirtyFlags.
            if (dirtyFlagsProfile != 0L) {
                if (isEnddateEmpty) {
                    dirtyFlagsLocal |= 0x20000L;
                } else {
                    dirtyFlagsLocal |= 0x10000L;
                }
            }

            // Latitude, type-other and longitude follow the same rule as the end date: "" becomes
            // "-", and null stays null.
            if (profileLatitude != null) {
                latitudeEmpty = profileLatitude.isEmpty();
            } else {
                latitudeEmpty = false;
            }
            if ((dirtyFlagsLocal & 9L) != 0L) {
                if (latitudeEmpty) {
                    dirtyFlagsLocal |= 0x800L;
                } else {
                    dirtyFlagsLocal |= 0x400L;
                }
            }

            if (profileMTypeOther != null) {
                mTypeOtherEmpty = profileMTypeOther.isEmpty();
            } else {
                mTypeOtherEmpty = false;
            }
            if ((dirtyFlagsLocal & 9L) != 0L) {
                if (mTypeOtherEmpty) {
                    dirtyFlagsLocal |= 0x8000L;
                } else {
                    dirtyFlagsLocal |= 0x4000L;
                }
            }

            // String concatenation turns a null contact or applicant name into the text "null",
            // and a capacity of 12.5 into "12.5".
            contactText = "" + profileContact;
            nameOfApplicantText = "" + profileNameOfApplicant;
            namePlateCapacityText = "" + profileNamePlateCapacity;

            // Phase is matched as exact text: "1" checks maleRadio and "3" checks femaleRadio,
            // while any other value, such as "2" or " 1", checks neither.
            if (profilePhase != null) {
                isSinglePhase = profilePhase.equals("1");
                isThreePhase = profilePhase.equals("3");
            } else {
                isSinglePhase = false;
                isThreePhase = false;
            }

            if ((dirtyFlagsLocal & 9L) != 0L) {
                if (isSinglePhase) {
                    dirtyFlagsLocal |= 0x200L;
                } else {
                    dirtyFlagsLocal |= 0x100L;
                }
            }

            if ((dirtyFlagsLocal & 9L) != 0L) {
                if (isThreePhase) {
                    dirtyFlagsLocal |= 0x20L | 0x80L;
                } else {
                    dirtyFlagsLocal |= 0x10L | 0x40L;
                }
            }

            if (profileLongitude != null) {
                longitudeEmpty = profileLongitude.isEmpty();
            } else {
                longitudeEmpty = false;
            }
            if ((dirtyFlagsLocal & 9L) != 0L) {
                if (longitudeEmpty) {
                    dirtyFlagsLocal |= 0x2000L;
                } else {
                    dirtyFlagsLocal |= 0x1000L;
                }
            }

            // Only phase "3" gives "415V"; phase "1", any other text and a null phase all give
            // "230V".
            voltageText =
                    isThreePhase
                            ? "415V" : "230V";
        } else {
            // When neither the profile bit nor the full bit is set, these nulls are never written,
            // because every text write below is guarded by the same mask.
            profileAmountOfMnreSubsidy = null;
            contactText = null;
            nameOfApplicantText = null;
            namePlateCapacityText = null;
            isSinglePhase = false;
            profileMeterManufacture = null;
            profileAddress = null;
            isThreePhase = false;
            longitudeEmpty = false;
            latitudeEmpty = false;
            profileIsEnddate = null;
            profileLatitude = null;
            profileMTypeOther = null;
            isEnddateEmpty = false;
            profileLongitude = null;
            mTypeOtherEmpty = false;
            profileSolarMeterManufacture = null;
            profileMeterSerialNo = null;
            profileSolarMeterSerialNo = null;
            profileIsStartdate = null;
            profileAmountOfStateSubsidy = null;
            profileConsumerno = null;
            profileTotalCostInstallation = null;
            profileBiDate = null;
            profileITypeOther = null;
            profileConnectivityLevel = null;
            profileProjectName = null;
            voltageText = null;
        }

        // Mask 0xa means bit 0x2 or the full bit; safeUnbox maps a null Boolean to false, so an
        // unset flag counts as false.
        long dirtyFlagsEnabled = dirtyFlagsLocal & 0xaL;
        final boolean enabledValue = dirtyFlagsEnabled != 0L ? ViewDataBinding.safeUnbox(locEnabled) : false;

        // Mask 0xc pairs bit 0x4 with the full bit in the same way.
        long dirtyFlagsEditable = dirtyFlagsLocal & 0xcL;
        final boolean editableValue = dirtyFlagsEditable != 0L ? ViewDataBinding.safeUnbox(locEditable) : false;

        long dirtyFlagsText = dirtyFlagsLocal & 9L;
        String latitudeText;
        String isEnddateText;
        String mTypeOtherText;
        String longitudeText;
        if (dirtyFlagsText != 0L) {
            // For example, a latitude of "" gives "-", "18.5" stays "18.5", and null stays null.
            latitudeText = latitudeEmpty ? "-" : profileLatitude;
            isEnddateText = isEnddateEmpty ? "-" : profileIsEnddate;
            mTypeOtherText = mTypeOtherEmpty ? "-" : profileMTypeOther;
            longitudeText = longitudeEmpty ? "-" : profileLongitude;
        } else {
            latitudeText = null;
            longitudeText = null;
            isEnddateText = null;
            mTypeOtherText = null;
        }

        // TextViewBindingAdapter.setText skips the write when the new text matches the current
        // one, so rewriting all fields on each profile change leaves unchanged views as they are.
        if (dirtyFlagsText != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagEdit, mTypeOtherText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseEdit, latitudeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteEdit, profileMeterManufacture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraFour, profileSolarMeterSerialNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryLabel, namePlateCapacityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, profileConnectivityLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraSeven, profileTotalCostInstallation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateLabel, nameOfApplicantText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, profileITypeOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, profileMeterSerialNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorEdit, voltageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagLabel, profileConsumerno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipLabel, profileAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, profileAmountOfMnreSubsidy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipEdit, longitudeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.websiteLabel, profileProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraFive, profileBiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorEdit, isEnddateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, profileSolarMeterManufacture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraSix, profileIsStartdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, profileAmountOfStateSubsidy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, contactText);
            // Each radio is set from its own flag, so a phase other than "1" or "3" leaves both
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleRadio, isSinglePhase);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleRadio, isThreePhase);
        }

        if (dirtyFlagsEditable != 0L) {
            // Driven by the editable field, which setEnabled writes.
            app.util.ViewUtils.setVisible(this.inputLayoutOne, editableValue);
        }

        if (dirtyFlagsEnabled != 0L) {
            // Driven by the enabled field, which setEditable writes.
            app.util.ViewUtils.setVisible(this.inputLayoutTwo, enabledValue);
        }
    }

    /**
     * Returns true while any dirty bit is set, including the full bit from invalidateAll;
     * executeBindings clears all the bits at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x8 instead of OR-ing it in; that bit alone still makes every mask
     * in executeBindings (9, 0xa, 0xc) non-zero, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the id was not handled, so values reach this binding
        // only through setProfile, setEditable and setEnabled.
        return false;
    }

    /**
     * No observable fields are registered, so no change notification triggers a rebind from here;
     * new values must come through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
