/*
 * Binds the enquiry form layout to its views and to four values: profile, editable, visible and
 * title. The constructor resolves 51 view slots, including a toolbar layout at slot 6, and hands
 * most of them to the superclass. Each setter stores its value, marks one bit in dirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits under the object lock and
 * updates only the views tied to bits that were set. The toolbar binding is contained, so it is
 * invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.adapter.MediaAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewUtils;

public class EnquiryFormBinding extends ApplicationFilterResponse {
    /**
     * Slot plan for mapBindings: the root at index 0 includes the toolbar layout into slot 6, and
     * VIEW_ID_MAP places views found by id in slots 7 to 50. Slots 0 to 5 are not in the id map
     * and come from the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    @NonNull
    private final LinearLayout cardPriorityLayout;
    @NonNull
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout mobileExistLayout;
    @NonNull
    private final LinearLayout solarLoanLayout;
    /**
     * Pending-change bits: 1 visible, 2 title, 4 profile, 8 editable, 16 invalidate-all. The
     * starting value -1 has every bit set until the constructor's invalidateAll replaces it with
     * 16.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(51);
        INCLUDES.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{6}, new int[]{com.suryatechsolar.app.R.layout.toolbar_simple_back});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtName, 7);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtMobileNo, 8);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.llMobileExist, 9);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtMobileExist, 10);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtPVCapacity, 11);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtCity, 12);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtState, 13);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtDistrictText, 14);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtDistrict, 15);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtTalukaText, 16);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtTaluka, 17);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.cvSelectPriority, 18);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.rvEnquiryPriority, 19);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.rgNeedSolarLoan, 20);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.radioYes, 21);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.radioNo, 22);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.imgAddAadharCard, 23);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.rvAddAadhar, 24);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.imgAddPanCard, 25);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.rvPanCard, 26);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.imgAddElectricityBill, 27);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.rvAddElectricityBill, 28);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.imgProjProposal, 29);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.rvProjProposal, 30);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.imgAddEBankStatement, 31);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.rvAddEBankStatement, 32);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.cvSolarLoan, 33);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.tvUploadVisitingCard, 34);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.imgAddVisitingCard, 35);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.llShowAdditionalData, 36);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtEmail, 37);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.tilGetAddress, 38);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtAddress, 39);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtMonthly, 40);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtRoofTopArea, 41);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.txtAreaInMeter, 42);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.txtAreaInFeet, 43);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtSource, 44);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.tilOtherSource, 45);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtOtherSource, 46);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtCategory, 47);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtProjectType, 48);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.edtRemarks, 49);
        VIEW_ID_MAP.put(com.suryatechsolar.app.R.id.btnCreate, 50);
    }

    public EnquiryFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 51 entries indexed by the slot plan, and the
        // private constructor casts each entry to its widget type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, INCLUDES, VIEW_ID_MAP));
    }

    private EnquiryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Widgets go to the superclass in its own parameter order, not slot order. An index that
        // points at a view of another kind fails with ClassCastException here, at construction.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[50], (CardView) bindings[18], (CardView) bindings[33], (EditText) bindings[39], (EditText) bindings[47], (EditText) bindings[12], (EditText) bindings[15], (TextInputLayout) bindings[14], (EditText) bindings[37], (TextView) bindings[10], (EditText) bindings[8], (EditText) bindings[40], (EditText) bindings[7], (EditText) bindings[46], (EditText) bindings[11], (EditText) bindings[48], (EditText) bindings[49], (EditText) bindings[41], (EditText) bindings[44], (EditText) bindings[13], (EditText) bindings[17], (TextInputLayout) bindings[16], (ImageView) bindings[4], (ImageView) bindings[23], (ImageView) bindings[31], (ImageView) bindings[27], (ImageView) bindings[25], (ImageView) bindings[35], (ImageView) bindings[29], (LinearLayout) bindings[9], (LinearLayout) bindings[36], (LinearLayout) bindings[1], (AppCompatRadioButton) bindings[22], (AppCompatRadioButton) bindings[21], (RadioGroup) bindings[20], (RecyclerView) bindings[24], (RecyclerView) bindings[32], (RecyclerView) bindings[28], (RecyclerView) bindings[3], (RecyclerView) bindings[19], (RecyclerView) bindings[26], (RecyclerView) bindings[30], (TextInputLayout) bindings[38], (TextInputLayout) bindings[45], (TextView) bindings[34], (TextView) bindings[43], (TextView) bindings[42]);
        // Views that executeBindings updates carry binding tags in the layout, and those tags are
        // cleared once each view is held in a field.
        this.photoAdapter.setTag(null);
        this.buildingAge.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[6];
        // Registering the toolbar as a contained binding lets this binding's rebind and lifecycle
        // handling reach it.
        this.setContainedBinding(this.toolbarBinding);
        this.cardPriorityLayout = (LinearLayout) bindings[0];
        this.cardPriorityLayout.setTag(null);
        this.mobileExistLayout = (LinearLayout) bindings[2];
        this.mobileExistLayout.setTag(null);
        this.solarLoanLayout = (LinearLayout) bindings[5];
        this.solarLoanLayout.setTag(null);
        this.isFromEdit.setTag(null);
        this.setRootTag(root);
        // invalidateAll runs last because it calls toolbarBinding.invalidateAll, which needs the
        // field assigned above. It leaves bit 16 set, so the first executeBindings pass writes
        // every bound view.
        this.invalidateAll();
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock so a running
     * executeBindings cannot clear it midway, notify the property id, then request a rebind.
     * Several setter calls before the rebind runs merge into one pass.
     */
    @Override
    public void setProfile(@Nullable MediaAdapter profile) {
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Drawable drawable = null;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isVisible = this.visible;
        String titleText = this.title;
        MediaAdapter profileValue = this.profile;
        Boolean isEditableView = this.editable;
        boolean isVisibleValue = false;
        boolean isEditableViewValue = false;
        // Mask 0x11 is the visible bit plus the invalidate-all bit. safeUnbox turns a null Boolean
        // into false. Example: after setVisible(true), dirtyFlags is 1, 1 & 0x11 is nonzero, and
        // the up arrow is chosen.
        long visibleDirty = dirtyFlags & 0x11L;
        if (visibleDirty != 0L) {
            isVisibleValue = ViewDataBinding.safeUnbox(isVisible);
            if (visibleDirty != 0L) {
                if (isVisibleValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The arrow is resolved through the photoAdapter view's own context with
            // AppCompatResources: up when visible is true, down otherwise.
            drawable = AppCompatResources.getDrawable(this.photoAdapter.getContext(),
                    isVisibleValue ? com.suryatechsolar.app.R.drawable.ic_arrow_up : com.suryatechsolar.app.R.drawable.ic_arrow_down);
        }

        // Each other value pairs its bit with bit 16: 0x12 title, 0x14 profile, 0x18 editable.
        // With dirtyFlags at 2, only titleDirty is nonzero, so only the title is written.
        long titleDirty = dirtyFlags & 0x12L;
        long profileDirty = dirtyFlags & 0x14L;
        long editableDirty = dirtyFlags & 0x18L;
        if (editableDirty != 0L) {
            isEditableViewValue = ViewDataBinding.safeUnbox(isEditableView);
        }
        // One unboxed flag drives both the arrow image and solarLoanLayout, so the two always
        // change together.
        if ((dirtyFlags & 0x11L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.photoAdapter, drawable);
            ViewUtils.setVisible(this.solarLoanLayout, isVisibleValue);
        }
        if (editableDirty != 0L) {
            ViewUtils.setVisible(this.buildingAge, isEditableViewValue);
        }

        if (titleDirty != 0L) {
            ViewUtils.setTitle(this.mobileExistLayout, titleText);
        }
        if (profileDirty != 0L) {
            // A null profile is passed to setAdapter unchanged.
            this.isFromEdit.setAdapter(profileValue);
        }
        // The toolbar's bindings run at the end of every pass, whether or not any local bit was
        // set.
        this.executeBindingsOn(this.toolbarBinding);

    }

    /**
     * Pending work exists when any local bit is set or when the contained toolbar reports its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing is enough, since every mask tested in
            // executeBindings includes bit 16.
            this.dirtyFlags = 16L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

}
