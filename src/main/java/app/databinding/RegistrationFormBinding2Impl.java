/*
 * Wires the views of a long site-survey form to typed fields and fills its text inputs from a
 * FormModel. The static table maps each view id to a slot. mapBindings walks the inflated tree
 * into a 76-slot array, and the private constructor hands slots 1 to 75, cast to their view types,
 * to the superclass in slot order. Each setter stores a value, sets a bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * copies the model's values into nineteen inputs. There are no included layouts, so every loop
 * over mIncludes does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.FormModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_site_survey_step_2, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class RegistrationFormBinding2Impl extends RegistrationFormBinding2 {

    /**
     * Null because this layout has no include tags, so mapBindings fills only the root and the
     * id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Each slot must be unique,
     * below the 76 passed to mapBindings, and equal to the index the private constructor reads for
     * that view. If a view moves to another slot without both places changing, the superclass gets
     * the wrong view or a ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in the table; the constructor reads it as the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.firstCard, 2);
        sViewsWithIds.put(R.id.secondCard, 3);
        sViewsWithIds.put(R.id.edtAgeOfBuilding, 4);
        sViewsWithIds.put(R.id.edtAzimuth, 5);
        sViewsWithIds.put(R.id.edtDistanceACCable, 6);
        sViewsWithIds.put(R.id.edtDistanceACEarthing, 7);
        sViewsWithIds.put(R.id.edtDistanceDCEarthing, 8);
        sViewsWithIds.put(R.id.edtDistanceLAEarthing, 9);
        sViewsWithIds.put(R.id.edtDistanceOfDCCable, 10);
        sViewsWithIds.put(R.id.edtHeightOfFrontLeg, 11);
        sViewsWithIds.put(R.id.edtHeightOfParapet, 12);
        sViewsWithIds.put(R.id.edtHeightOfRearLeg, 13);
        sViewsWithIds.put(R.id.edtMajorShadowCastingObject, 14);
        sViewsWithIds.put(R.id.edtNoOfFloor, 15);
        sViewsWithIds.put(R.id.edtNotes, 16);
        sViewsWithIds.put(R.id.edtOtherRoofType, 17);
        sViewsWithIds.put(R.id.edtOverallArea, 18);
        sViewsWithIds.put(R.id.promoInput, 19);
        sViewsWithIds.put(R.id.edtShadowFreeArea, 20);
        sViewsWithIds.put(R.id.edtStructureHeight, 21);
        sViewsWithIds.put(R.id.edtStructureType, 22);
        sViewsWithIds.put(R.id.edtTilAngleOfRoof, 23);
        sViewsWithIds.put(R.id.imgAddPlaceForInverter, 24);
        sViewsWithIds.put(R.id.imgAddPlaceForBattery, 25);
        sViewsWithIds.put(R.id.imgAddPlaceForACDistributionBox, 26);
        sViewsWithIds.put(R.id.imgAddPlaceForMeteringPlace, 27);
        sViewsWithIds.put(R.id.imgAddPhotographOfInstallationArea, 28);
        sViewsWithIds.put(R.id.imgAdditionalDetail, 29);
        sViewsWithIds.put(R.id.imgInfoInstallation, 30);
        sViewsWithIds.put(R.id.bannerImage, 31);
        sViewsWithIds.put(R.id.iconImage, 32);
        sViewsWithIds.put(R.id.sectionOne, 33);
        sViewsWithIds.put(R.id.sectionTwo, 34);
        sViewsWithIds.put(R.id.llSiteInformationTitle, 35);
        sViewsWithIds.put(R.id.maleRadio, 36);
        sViewsWithIds.put(R.id.femaleRadio, 37);
        sViewsWithIds.put(R.id.otherRadio, 38);
        sViewsWithIds.put(R.id.yesRadio, 39);
        sViewsWithIds.put(R.id.noRadio, 40);
        sViewsWithIds.put(R.id.unsureRadio, 41);
        sViewsWithIds.put(R.id.radioGroup, 42);
        sViewsWithIds.put(R.id.radioGroupTwo, 43);
        sViewsWithIds.put(R.id.radioGroupThree, 44);
        sViewsWithIds.put(R.id.itemsList, 45);
        sViewsWithIds.put(R.id.ordersList, 46);
        sViewsWithIds.put(R.id.historyList, 47);
        sViewsWithIds.put(R.id.favoritesList, 48);
        sViewsWithIds.put(R.id.notificationsList, 49);
        sViewsWithIds.put(R.id.reviewsList, 50);
        sViewsWithIds.put(R.id.tagsList, 51);
        sViewsWithIds.put(R.id.scrollView, 52);
        sViewsWithIds.put(R.id.tilAngleOfRoof, 53);
        sViewsWithIds.put(R.id.tilOtherRoofType, 54);
        sViewsWithIds.put(R.id.txtAdditionalDetail, 55);
        sViewsWithIds.put(R.id.txtDCCableInFeet, 56);
        sViewsWithIds.put(R.id.txtDCCableInMeter, 57);
        sViewsWithIds.put(R.id.txtDistanceACCableInFeet, 58);
        sViewsWithIds.put(R.id.txtDistanceACCableInMeter, 59);
        sViewsWithIds.put(R.id.txtDistanceACInFeet, 60);
        sViewsWithIds.put(R.id.txtDistanceACInMeter, 61);
        sViewsWithIds.put(R.id.txtDistanceDCEarthingInFeet, 62);
        sViewsWithIds.put(R.id.txtDistanceDCEarthingInMeter, 63);
        sViewsWithIds.put(R.id.txtDistanceLAInFeet, 64);
        sViewsWithIds.put(R.id.txtDistanceLAInMeter, 65);
        sViewsWithIds.put(R.id.txtHeightFrontLegInFeet, 66);
        sViewsWithIds.put(R.id.txtHeightFrontLegInMeter, 67);
        sViewsWithIds.put(R.id.txtHeightRearLegInFeet, 68);
        sViewsWithIds.put(R.id.txtHeightRearLegInMeter, 69);
        sViewsWithIds.put(R.id.txtOverallAreaInFeet, 70);
        sViewsWithIds.put(R.id.txtOverallAreaInMeter, 71);
        sViewsWithIds.put(R.id.txtParapetInFeet, 72);
        sViewsWithIds.put(R.id.txtParapetInMeter, 73);
        sViewsWithIds.put(R.id.txtShadowFreeAreaInFeet, 74);
        sViewsWithIds.put(R.id.txtShadowFreeAreaInMeter, 75);
    }

    /**
     * Bindings of included layouts. It is always empty here, so setContainedBinding,
     * invalidateAll, hasPendingBindings and executeBindings find nothing to forward to.
     */
    private final ViewDataBinding[] mIncludes;
    /**
     * Bit 1 marks selectedItem as changed and bit 2 marks any of the options. Starting at -1 sets
     * every bit, but the constructor's invalidateAll replaces it with 1 before any bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: collects the views under root into 76 slots, indices 0 to 75, and passes
     * the array to the private constructor.
     */
    public RegistrationFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }

    private RegistrationFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (TextInputEditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[22]
            , (EditText) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (AppCompatRadioButton) bindings[36]
            , (AppCompatRadioButton) bindings[37]
            , (AppCompatRadioButton) bindings[38]
            , (AppCompatRadioButton) bindings[39]
            , (AppCompatRadioButton) bindings[40]
            , (AppCompatRadioButton) bindings[41]
            , (RadioGroup) bindings[42]
            , (RadioGroup) bindings[43]
            , (RadioGroup) bindings[44]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[47]
            , (RecyclerView) bindings[48]
            , (RecyclerView) bindings[49]
            , (RecyclerView) bindings[50]
            , (RecyclerView) bindings[51]
            , (ScrollView) bindings[52]
            , (TextInputLayout) bindings[53]
            , (TextInputLayout) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (TextView) bindings[74]
            , (TextView) bindings[75]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        // The root's layout tag is cleared just above. setRootTag then ties this binding to root,
        // so the data-binding library can find the binding from the view.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind can reach
        // executeBindings; it sets bit 1 and queues that first bind.
        invalidateAll();
    }

    /**
     * setOption1 through setOption11 all follow this shape: store the value, set bit 2 under the
     * lock, then call requestRebind. executeBindings reads only bit 1, so an option change on its
     * own leaves every view as it was.
     */
    @Override
    public void setOption1(Boolean option1) {
        this.option1 = option1;
        // The lock guards mDirtyFlags against executeBindings, which reads and zeroes it under the
        // same monitor.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption2(Boolean option2) {
        this.option2 = option2;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption3(Boolean option3) {
        this.option3 = option3;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption4(Boolean option4) {
        this.option4 = option4;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption5(Boolean option5) {
        this.option5 = option5;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption6(Boolean option6) {
        this.option6 = option6;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption7(Boolean option7) {
        this.option7 = option7;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption8(Boolean option8) {
        this.option8 = option8;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption9(Boolean option9) {
        this.option9 = option9;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption10(Boolean option10) {
        this.option10 = option10;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setOption11(Boolean option11) {
        this.option11 = option11;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    /**
     * Sets bit 1, the only bit executeBindings checks, so the next bind copies this model's values
     * into the form. Passing null still sets the bit, but that bind skips the copy and the inputs
     * keep their old text.
     */
    @Override
    public void setSelectedItem(FormModel selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * Always false: no variable id is recognised, so generic binding code cannot set selectedItem
     * or the options. Callers must use the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means no field change ever triggers a rebind by itself.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Assigns rather than ORs, so a pending bit 2 is dropped and only bit 1 remains. The next bind
     * then repaints the form from selectedItem.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    /**
     * True while any of this binding's bits are set or an included binding is pending; with no
     * includes, only the first check matters.
     */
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
        // Snapshot of the bits taken at the start of this pass.
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked block means a setter that runs during the copy
            // below sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The form shows the values of the selectedItem it is given.
        FormModel m = this.selectedItem;
        // Example: after setSelectedItem(m) the flags are 1, 1 & 1 is nonzero, and all nineteen
        // inputs are written. After only setOption3 the flags are 2, 2 & 1 is zero, and nothing is
        // written. With a null model nothing is written either, and the inputs keep whatever text
        // they had.
        if (m != null && (dirtyFlags & 1L) != 0) {
            edtOverallArea.setText(m.getOverall());
            edtShadowFreeArea.setText(m.getShadowFree());
            edtStructureType.setText(m.getStructureType());
            edtStructureHeight.setText(m.getStructureHeight());
            edtDistanceACCable.setText(m.getDistanceOfAcCable());
            edtDistanceDCEarthing.setText(m.getDistanceOfDcEarthing());
            edtDistanceLAEarthing.setText(m.getDistanceOfLaEarthing());
            edtDistanceACEarthing.setText(m.getDistanceOfAcEarthing());
            edtAzimuth.setText(m.getAzimuth());
            edtTilAngleOfRoof.setText(m.getInclinationOfRoof());
            edtAgeOfBuilding.setText(m.getAgeOfBuilding());
            edtMajorShadowCastingObject.setText(m.getObjectOnRoof());
            edtHeightOfParapet.setText(m.getHeightOfParapet());
            edtHeightOfFrontLeg.setText(m.getHeightOfFrontLeg());
            edtHeightOfRearLeg.setText(m.getHeightOfRearLeg());
            edtNoOfFloor.setText(m.getFloorBelowTerrace());
            edtDistanceOfDCCable.setText(m.getDcCableDistance());
            edtNotes.setText(m.getNotes());
            edtOtherRoofType.setText(m.getOtherRoofType());
        }
        // Forwards the pass to included bindings after this binding's own views; the array is
        // empty here.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
