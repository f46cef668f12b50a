/*
 * Binds the solar calculator form: twenty-seven views found by id, no includes, and a
 * ProjectDetailOnEditResponse whose saved values fill the form when an estimate is edited. The
 * model uses dirty bit 1, while count and index use bit 2. executeBindings only refills the form
 * when bit 1 is set, so a pass caused by count or index alone leaves the user's typing in place.
 * Numeric model values are shown through plain, which drops a zero fraction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.ProjectDetailOnEditResponse;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_solar_calculator, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class LargeFormBinding2Impl extends LargeFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNextStep1, 1);
        sViewsWithIds.put(R.id.btnNextStep2, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.edtAddress, 5);
        sViewsWithIds.put(R.id.edtBackupType, 6);
        sViewsWithIds.put(R.id.edtHours, 7);
        sViewsWithIds.put(R.id.edtMobileNo, 8);
        sViewsWithIds.put(R.id.edtMonthlyBill, 9);
        sViewsWithIds.put(R.id.edtMonthlyConsumed, 10);
        sViewsWithIds.put(R.id.edtName, 11);
        sViewsWithIds.put(R.id.edtProjectName, 12);
        sViewsWithIds.put(R.id.edtRoofTopArea, 13);
        sViewsWithIds.put(R.id.edtSource, 14);
        sViewsWithIds.put(R.id.inputK, 15);
        sViewsWithIds.put(R.id.layoutAddress, 16);
        sViewsWithIds.put(R.id.layoutMobileMessage, 17);
        sViewsWithIds.put(R.id.layoutProjectName, 18);
        sViewsWithIds.put(R.id.list, 19);
        // Slot numbers here do not follow alphabetical id order (layoutD is at 20, cardBackupType
        // at 26); the constructor casts follow these numbers, not the names.
        sViewsWithIds.put(R.id.layoutD, 20);
        sViewsWithIds.put(R.id.txtAreaInFeet, 21);
        sViewsWithIds.put(R.id.txtAreaInMeter, 22);
        sViewsWithIds.put(R.id.txtMobileMessage, 23);
        sViewsWithIds.put(R.id.txtStep1, 24);
        sViewsWithIds.put(R.id.txtStep2, 25);
        sViewsWithIds.put(R.id.cardBackupType, 26);
        sViewsWithIds.put(R.id.txtStep3, 27);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public LargeFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 28 slots: the root at 0 and the 27 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private LargeFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot and the parent's parameter order; slot 8
        // is taken as a TextView and slot 15 as an EditText.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (CardView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (TextInputLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[19]
            , (TextInputLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (CardView) bindings[26]
            , (TextView) bindings[27]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean value) {
    }

    @Override
    public void setCount(Integer value) {
        this.count = value;
        synchronized (this) {
            // Bit 2 is separate from the model's bit 1, so a count change requests a pass without
            // refilling the form fields.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setIndex(Integer value) {
        this.index = value;
        synchronized (this) {
            // Shares bit 2 with setCount; a new index does not by itself cause the model fields to
            // be rewritten.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setStepOneDone(Boolean value) {
    }

    @Override
    public void setStepTwoDone(Boolean value) {
    }

    @Override
    public void setStepThreeDone(Boolean value) {
    }

    @Override
    public void setModel(ProjectDetailOnEditResponse value) {
        this.model = value;
        // Bit 1 is the one executeBindings tests, so the next pass copies this model into the
        // fields; a null model still marks it but writes nothing.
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
            // Sets only bit 1, so a full invalidation refills the form from the current model.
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
            // Example: after setModel the flags are 1, 1 & 1 passes and the fields fill; a later
            // setIndex alone gives 2, 2 & 1 = 0, and the fields stay as typed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The estimate being edited fills its fields; numbers show without a trailing ".0".
        ProjectDetailOnEditResponse m = this.model;
        if (m != null && (dirtyFlags & 1L) != 0) {
            edtProjectName.setText(m.getProjName());
            edtAddress.setText(m.getAddress());
            edtRoofTopArea.setText(plain(m.getRoofArea()));
            edtMonthlyConsumed.setText(plain(m.getEnergyCon()));
            edtMonthlyBill.setText(plain(m.getBill()));
            // Zero or negative hours show an empty field instead of "0"; 6.0 shows "6".
            edtHours.setText(m.getHours() > 0 ? plain(m.getHours()) : "");
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

    /**
     * Whole values print without a fraction: 120.0 equals rint(120.0) and becomes "120" through
     * the long cast, while 12.5 differs from rint(12.5) = 12.0 and prints as "12.5".
     */
    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
