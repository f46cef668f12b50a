/*
 * Binds the add-follow-up screen: sixteen views found by id, the toolbar include, and a
 * FollowUpDetail model whose stored values are copied into the form. mapBindings fills 18 slots:
 * the root at 0, the ids at 1 to 16 and the toolbar binding at 17. The constructor passes them to
 * the parent in that same order, so the slot numbers in sViewsWithIds and the casts must change
 * together. setModel stores the model, marks the dirty bit and requests a rebind; executeBindings
 * later writes the model's fields into the edit texts and the notify switch. The toolbar is the
 * only contained binding, and it is invalidated and run along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import app.model.FollowUpDetail;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_add_follow_up in the style of the generated classes: slot 0 is the root, each view is
 * found by its id (in the ids' alphabetical order, as the parent takes them), the toolbar include by its tag.
 */
public class LargeCardBindingImpl extends LargeCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar_simple_back include sits directly in the root (index 0), and its binding
        // lands in slot 17, after all the id slots.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{17}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnReschedule, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.cardHistory, 4);
        sViewsWithIds.put(R.id.edtCategory, 5);
        sViewsWithIds.put(R.id.edtContactName, 6);
        sViewsWithIds.put(R.id.edtContactNumber, 7);
        sViewsWithIds.put(R.id.edtDate, 8);
        sViewsWithIds.put(R.id.edtRemarks, 9);
        sViewsWithIds.put(R.id.headerContact, 10);
        sViewsWithIds.put(R.id.headerHistory, 11);
        sViewsWithIds.put(R.id.inputTimeSlot, 12);
        sViewsWithIds.put(R.id.ivTimeSlot, 13);
        sViewsWithIds.put(R.id.rvHistory, 14);
        sViewsWithIds.put(R.id.switchNotify, 15);
        sViewsWithIds.put(R.id.tilTimeSlot, 16);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public LargeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LargeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (CardView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (EditText) bindings[12]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[14]
            , (SwitchMaterial) bindings[15]
            , (TextInputLayout) bindings[16]
            , (ToolbarBinding) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Only slot 17 is a binding; listing it here makes invalidation and pending checks reach
        // the toolbar too.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[17]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(FollowUpDetail model) {
        this.model = model;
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
        synchronized (this) {
            // The flags are cleared but never tested, so every pass, including one caused only by
            // the toolbar, writes the model's values over whatever the fields hold.
            mDirtyFlags = 0L;
        }
        // The follow-up as stored: its category and time slot by their names, notify on the switch.
        if (model != null) {
            firstEdit.setText(model.getCategoryName());
            secondEdit.setText(model.getContactName());
            thirdEdit.setText(model.getContactNumber());
            fourthEdit.setText(model.getScheduleDate());
            fifthEdit.setText(model.getRemarks());
            sixthEdit.setText(model.getTimeSlotName());
            // Only an isNotify of exactly 1 checks the switch; 0 or any other value leaves it
            // unchecked.
            toggle.setChecked(model.getIsNotify() == 1);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
