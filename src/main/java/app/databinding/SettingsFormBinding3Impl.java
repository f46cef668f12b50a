/*
 * Binds the third site-survey step. The constructor maps 28 slots and passes every button, input,
 * image, radio control, list and switch to the base class. Nine Boolean setters set bit 1 and
 * setFormState sets bit 2, and each then asks for a rebind. executeBindings recomputes every
 * add-image and list visibility on each pass, but rewrites the three text inputs only when bit 2
 * is set and a FormState is present. Toggling a visibility flag therefore leaves typed text
 * untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.FormState;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_site_survey_step_3, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SettingsFormBinding3Impl extends SettingsFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 27 in the order the super call casts them; moving one means moving
        // its cast too.
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.edtAverageDieselConsumption, 2);
        sViewsWithIds.put(R.id.edtCriticalLoad, 3);
        sViewsWithIds.put(R.id.edtMeasuredFrequency, 4);
        sViewsWithIds.put(R.id.edtNotes, 5);
        sViewsWithIds.put(R.id.imgAddDieselGenSet, 6);
        sViewsWithIds.put(R.id.imgAddInverter, 7);
        sViewsWithIds.put(R.id.imgAddPhotographOfInstallationArea, 8);
        sViewsWithIds.put(R.id.imgAddVoltageLevelPhase, 9);
        sViewsWithIds.put(R.id.imgInfoPhotograph, 10);
        sViewsWithIds.put(R.id.radioLow, 11);
        sViewsWithIds.put(R.id.radioMedium, 12);
        sViewsWithIds.put(R.id.radioHigh, 13);
        sViewsWithIds.put(R.id.radioAuto, 14);
        sViewsWithIds.put(R.id.radioOff, 15);
        sViewsWithIds.put(R.id.radioOn, 16);
        sViewsWithIds.put(R.id.radioGroupLoad, 17);
        sViewsWithIds.put(R.id.radioGroupPhase, 18);
        sViewsWithIds.put(R.id.rvDieselGenSet, 19);
        sViewsWithIds.put(R.id.rvInverter, 20);
        sViewsWithIds.put(R.id.rvPhotograph, 21);
        sViewsWithIds.put(R.id.fileList, 22);
        sViewsWithIds.put(R.id.rvWorkingDays, 23);
        sViewsWithIds.put(R.id.switchEmail, 24);
        sViewsWithIds.put(R.id.switchPush, 25);
        sViewsWithIds.put(R.id.switchSms, 26);
        sViewsWithIds.put(R.id.switchMuted, 27);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public SettingsFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // Twenty-eight slots: the root plus the 27 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SettingsFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (AppCompatRadioButton) bindings[11]
            , (AppCompatRadioButton) bindings[12]
            , (AppCompatRadioButton) bindings[13]
            , (AppCompatRadioButton) bindings[14]
            , (AppCompatRadioButton) bindings[15]
            , (AppCompatRadioButton) bindings[16]
            , (RadioGroup) bindings[17]
            , (RadioGroup) bindings[18]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (SwitchMaterial) bindings[24]
            , (SwitchMaterial) bindings[25]
            , (SwitchMaterial) bindings[26]
            , (SwitchMaterial) bindings[27]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCanAddGenSet(Boolean canAddGenSet) {
        this.canAddGenSet = canAddGenSet;
        synchronized (this) {
            // Bit 1 covers all nine visibility flags; any one of them triggers the same visibility
            // pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCanAddInverter(Boolean canAddInverter) {
        this.canAddInverter = canAddInverter;
        synchronized (this) {
            // Only has an effect while showBackup is TRUE, since the inverter add image is gated
            // by it.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCanAddPhotograph(Boolean canAddPhotograph) {
        this.canAddPhotograph = canAddPhotograph;
        synchronized (this) {
            // Controls the installation-area add image, which no switch gates.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCanAddReading(Boolean canAddReading) {
        this.canAddReading = canAddReading;
        synchronized (this) {
            // Controls the voltage-phase add image, which no switch gates.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowVibration(Boolean showVibration) {
        // Gates both the genset add image and the genset list in executeBindings.
        this.showVibration = showVibration;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowGenSetList(Boolean showGenSetList) {
        // Only has an effect while showVibration is TRUE.
        this.showGenSetList = showGenSetList;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowBackup(Boolean showBackup) {
        // Gates both the inverter add image and the inverter list in executeBindings.
        this.showBackup = showBackup;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowInverterList(Boolean showInverterList) {
        // Only has an effect while showBackup is TRUE.
        this.showInverterList = showInverterList;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowPhotographList(Boolean showPhotographList) {
        // Controls the photograph list, which no switch gates.
        this.showPhotographList = showPhotographList;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFormState(FormState formState) {
        this.formState = formState;
        synchronized (this) {
            // A separate bit 2 means the text inputs are rewritten only when a new FormState
            // arrives or everything is invalidated.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so values arrive only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 sets both bits, so the first pass after construction binds the visibility and any
            // FormState text.
            mDirtyFlags = 3L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit means a pass is due; there are no includes to ask.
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
            // Copying, then clearing inside the lock, means a setter that runs during the pass
            // sets a bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Genset rows show while the genset switch is on (showVibration), inverter rows while the
        // inverter switch is on (showBackup); each add button hides when its list is full.
        boolean gensetOn = Boolean.TRUE.equals(showVibration);
        // TRUE.equals makes null count as off, so an unset switch flag hides its controls.
        boolean inverterOn = Boolean.TRUE.equals(showBackup);
        // !FALSE.equals makes null count as allowed; for example, showVibration TRUE with
        // canAddGenSet null shows the button and canAddGenSet FALSE hides it, while showVibration
        // null hides it whatever canAddGenSet holds.
        imgAddDieselGenSet.setVisibility(gensetOn && !Boolean.FALSE.equals(canAddGenSet) ? View.VISIBLE : View.GONE);
        rvDieselGenSet.setVisibility(gensetOn && !Boolean.FALSE.equals(showGenSetList) ? View.VISIBLE : View.GONE);
        imgAddInverter.setVisibility(inverterOn && !Boolean.FALSE.equals(canAddInverter) ? View.VISIBLE : View.GONE);
        rvInverter.setVisibility(inverterOn && !Boolean.FALSE.equals(showInverterList) ? View.VISIBLE : View.GONE);
        // The photograph and voltage controls depend only on their own flag, so they show unless
        // it is exactly FALSE.
        imgAddPhotographOfInstallationArea.setVisibility(!Boolean.FALSE.equals(canAddPhotograph) ? View.VISIBLE : View.GONE);
        rvPhotograph.setVisibility(!Boolean.FALSE.equals(showPhotographList) ? View.VISIBLE : View.GONE);
        imgAddVoltageLevelPhase.setVisibility(!Boolean.FALSE.equals(canAddReading) ? View.VISIBLE : View.GONE);
        // The form shows the values of the formState it is given.
        FormState m = this.formState;
        // Both a non-null state and bit 2 are needed; for example, after only setShowBackup(true)
        // the flags are 1, 1 & 2 is 0, and the inputs keep what the user typed.
        if (m != null && (dirtyFlags & 2L) != 0) {
            edtAverageDieselConsumption.setText(m.getAvgDieselConsumption());
            edtCriticalLoad.setText(m.getCriticalLoad());
            edtNotes.setText(m.getNotes());
        }
        // The includes array is empty, so this loop does nothing here.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
