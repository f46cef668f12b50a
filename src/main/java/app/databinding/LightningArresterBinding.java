/*
 * Binds an inspection form to one InspectionData input: setSettings() stores it, sets bit 0x2 and
 * schedules a rebind. executeBindings() reads the earthing details and a status from that input
 * and turns four string codes into booleans. From these it sets the save button and card
 * visibility, two text fields and the checked state of twelve radio buttons. All of these views
 * are written in one block guarded by the 0x6 mask, so any settings change or full invalidation
 * rewrites every one of them together. The included binding progressBar is the only registered
 * child and is flushed after the form views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.model.InspectionData;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;

/**
 * Binding for the lightning arrester form. Bit 0x2 tracks settings and 0x4 is the full-rebind bit.
 * Bits 0x8 and 0x10 are only set locally inside executeBindings().
 */
public class LightningArresterBinding extends app.databinding.RadioFormBinding6 {

    /**
     * Only the toolbar is included; it sits under root slot 0 and its binding takes slot 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * The radio group and the RecyclerView carry ids but no binding expressions, and map to slots
     * 18 and 19.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * The constructor's final invalidateAll() replaces this with the full-rebind bit 0x4.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout containerLayout;

    public LightningArresterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot used (19) plus one and equals the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    /**
     * Slots 1 to 19 go to the base class in its own parameter order, which is not slot order; only
     * slot 0 is kept here as the root layout.
     */
    private LightningArresterBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root,
                                     @Nullable Object[] bindings) {
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatButton) bindings[16],
                (androidx.cardview.widget.CardView) bindings[11],
                (android.widget.EditText) bindings[15],
                (android.widget.EditText) bindings[5],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[4],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[7],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[6],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[1],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[9],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[8],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[2],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[14],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[10],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[3],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[13],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[12],
                (android.widget.RadioGroup) bindings[18],
                (androidx.recyclerview.widget.RecyclerView) bindings[19],
                (app.databinding.ToolbarSimpleBackBinding) bindings[17]);

        // Tags are cleared on each view that has a binding expression, so the layout markers do
        // not remain after lookup.
        this.saveButton.setTag(null);
        this.formCard.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.radioDay.setTag(null);
        this.radioWeek.setTag(null);
        this.radioMonth.setTag(null);
        this.radioYear.setTag(null);
        this.radioNever.setTag(null);
        this.radioCustom.setTag(null);
        this.radioMorning.setTag(null);
        this.radioNoon.setTag(null);
        this.radioEvening.setTag(null);
        this.radioNight.setTag(null);
        this.radioAll.setTag(null);
        this.radioNone.setTag(null);

        this.setContainedBinding(this.progressBar);
        this.setRootTag(root);

        // The first pass then runs even if setSettings() is never called, leaving the form in its
        // null-settings state: texts null, radios unchecked, save button and card hidden.
        this.invalidateAll();
    }

    @Override
    public void setSettings(@Nullable InspectionData settings) {
        this.settings = settings;
        synchronized (this) {
            // 0x2 matches the 0x6 mask, so any setSettings() call, with the same object or with
            // null, reruns the whole form block.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        InspectionData settings;
        // Stays null, and index stays 0, when settings is null; every code below is then null and
        // every radio ends up unchecked.
        InspectionData.EarthingDetails detail = null;
        int index = 0;

        String typeCode = null;
        String name = null;
        String email = null;
        String modeCode = null;
        String toggleCode = null;
        String levelCode = null;

        // flags
        boolean indexValid = false;
        boolean saveVisible = false;
        boolean typeIsOne = false, typeIsTwo = false, typeIsThree = false;
        boolean modeIsOne = false, modeIsTwo = false, modeIsThree = false;
        boolean toggleIsZero = false, toggleIsOne = false, toggleNotZero = false;
        boolean levelIsOne = false, levelIsTwo = false, levelIsThree = false, levelIsFour = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        settings = this.settings;

        // ----------------------- UI Binding -----------------------
        if ((dirtyFlags & 0x6L) != 0L) {

            if (settings != null) {
                // getStatus() supplies the index that decides the save button's visibility.
                detail = settings.getEarthingDetails();
                index = settings.getStatus();
            }

            if (detail != null) {
                typeCode = detail.getLightningArrester();
                // The two text fields take raw values looked up by key in the details; the other
                // keys give codes that are compared against digit strings below.
                email = detail.value("no_earthing");
                name = detail.value("la_inst");
                modeCode = detail.value("lightning_arrester_2");
                toggleCode = detail.value("earthpit_constructor");
                levelCode = detail.value("earth_conductor");
            }

            // A status of 0 counts as valid; only negative statuses fail this test.
            indexValid = index > -1;

            // record which branch decides the save button's visibility
            if (indexValid) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }

            // Calling equals() on the literal avoids a null dereference; a null or unlisted code
            // makes every flag in its group false, so no radio in that group is checked.
            typeIsTwo = "2".equals(typeCode);
            typeIsOne = "1".equals(typeCode);
            typeIsThree = "3".equals(typeCode);

            modeIsTwo = "2".equals(modeCode);
            modeIsThree = "3".equals(modeCode);
            modeIsOne = "1".equals(modeCode);

            toggleIsZero = "0".equals(toggleCode);
            toggleIsOne = "1".equals(toggleCode);

            levelIsOne = "1".equals(levelCode);
            levelIsTwo = "2".equals(levelCode);
            levelIsFour = "4".equals(levelCode);
            levelIsThree = "3".equals(levelCode);

            // This is true for a null code or any value other than "0".
            toggleNotZero = !toggleIsZero;

            // Bit 0x10 is set exactly when indexValid holds, so this reduces to index == 1; status
            // 1 shows the button, while status 0 or -1 hides it.
            saveVisible = indexValid && (dirtyFlags & 0x10L) != 0L && index == 1;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // The form card shows only when typeCode is "3", the same condition that checks
            // radioEvening.
            ViewUtils.setVisible(saveButton, saveVisible);
            ViewUtils.setVisible(formCard, typeIsThree);

            // nameInput receives the "la_inst" value and emailInput the "no_earthing" value;
            // TextViewBindingAdapter.setText skips the write when the shown text already matches.
            TextViewBindingAdapter.setText(this.nameInput, name);
            TextViewBindingAdapter.setText(this.emailInput, email);

            // Each radio mirrors one code value; for example, levelCode "4" checks radioDay, while
            // toggleCode "0" checks radioWeek and "1" checks radioMonth.
            CompoundButtonBindingAdapter.setChecked(radioDay, levelIsFour);
            CompoundButtonBindingAdapter.setChecked(radioWeek, toggleIsZero);
            CompoundButtonBindingAdapter.setChecked(radioMonth, toggleIsOne);
            CompoundButtonBindingAdapter.setChecked(radioYear, levelIsOne);
            CompoundButtonBindingAdapter.setChecked(radioNever, typeIsTwo);

            // typeCode drives radioCustom for "1", radioNever for "2" and radioEvening for "3".
            CompoundButtonBindingAdapter.setChecked(this.radioCustom, typeIsOne);
            CompoundButtonBindingAdapter.setChecked(radioMorning, levelIsTwo);
            CompoundButtonBindingAdapter.setChecked(radioNoon, modeIsThree);
            CompoundButtonBindingAdapter.setChecked(radioEvening, typeIsThree);
            CompoundButtonBindingAdapter.setChecked(radioNight, levelIsThree);

            // modeCode drives radioNone for "1", radioAll for "2" and radioNoon for "3".
            CompoundButtonBindingAdapter.setChecked(radioAll, modeIsTwo);
            CompoundButtonBindingAdapter.setChecked(radioNone, modeIsOne);
        }

        // child binding
        executeBindingsOn(this.progressBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the writers' lock before the child is asked.
            if (dirtyFlags != 0L) return true;
        }
        return progressBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit 0x4, which matches the 0x6 mask
            // in executeBindings().
            dirtyFlags = 4L;
        }
        // The included binding is invalidated too, and requestRebind() then schedules the pass.
        progressBar.invalidateAll();
        requestRebind();
    }

    static {
        // Size 20 must equal the slot count passed to mapBindings().
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(
                0,
                new String[]{"toolbar_simple_back"},
                new int[]{17},
                new int[]{R.layout.toolbar_simple_back});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.radioGroupLightingArrester, 18);
        viewsWithIds.put(R.id.recyclerViewBuildings, 19);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a reported change on an observed local field never triggers a
        // rebind here.
        return false;
    }
}
