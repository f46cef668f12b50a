/*
 * Connects the add-payment-milestone form to its views and three variables: checked, tier and
 * amount. Each setter stores its value, sets its own bit (1, 2 or 4) under the lock and asks for a
 * rebind. executeBindings copies and clears those bits in one locked step, then updates only the
 * view groups whose bit was set and whose value is not null. The toolbar include in slot 24 is the
 * only child, and it runs after the form views are updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.PaymentMilestoneResponse;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_add_payment_milestone, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CheckboxFormBindingImpl extends CheckboxFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots; the include takes the last one (24), so the ids run from 1 to 23 without a
        // gap.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The toolbar_simple_back include sits directly under the root in slot 0 and is stored in
        // slot 24.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{24}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the cast at the same index in the private constructor. For
        // example, edtNetAmount is slot 14 and must be an EditText.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.rememberCheckBox, 2);
        sViewsWithIds.put(R.id.termsCheckBox, 3);
        sViewsWithIds.put(R.id.edtActualReceiptDate, 4);
        sViewsWithIds.put(R.id.edtAmount, 5);
        sViewsWithIds.put(R.id.edtDueDate, 6);
        sViewsWithIds.put(R.id.edtMilestoneName, 7);
        sViewsWithIds.put(R.id.edtOtherPaymentMethodName, 8);
        sViewsWithIds.put(R.id.edtPaymentMethod, 9);
        sViewsWithIds.put(R.id.edtPendingAmount, 10);
        sViewsWithIds.put(R.id.edtPercentage, 11);
        sViewsWithIds.put(R.id.edtReceivedAmount, 12);
        sViewsWithIds.put(R.id.edtReferenceNo, 13);
        sViewsWithIds.put(R.id.edtNetAmount, 14);
        sViewsWithIds.put(R.id.edtSelectMilestone, 15);
        sViewsWithIds.put(R.id.edtRemainingAmount, 16);
        sViewsWithIds.put(R.id.edtTotalReceivableAmount, 17);
        sViewsWithIds.put(R.id.edtRemark, 18);
        sViewsWithIds.put(R.id.imgAddDocument, 19);
        sViewsWithIds.put(R.id.nameLayout, 20);
        sViewsWithIds.put(R.id.emailLayout, 21);
        sViewsWithIds.put(R.id.llRemainingAmount, 22);
        sViewsWithIds.put(R.id.itemList, 23);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts at -1 (all bits set) until invalidateAll in the constructor sets it to 7.
     */
    private long mDirtyFlags = -1L;

    public CheckboxFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor receives the 25-entry array that mapBindings builds from the id
        // and include tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CheckboxFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatCheckBox) bindings[3]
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
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (ImageView) bindings[19]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[22]
            , (RecyclerView) bindings[23]
            , (ToolbarSimpleBackBinding) bindings[24]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding is the only child. Registering it lets this binding run the
        // toolbar's pending work.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[24]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // This must come after mIncludes is set, because invalidateAll loops over it.
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            // Bit 1 covers checked. OR-ing it in keeps any tier or amount change that is still
            // pending.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setTier(PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData tier) {
        this.tier = tier;
        synchronized (this) {
            // Bit 2 covers tier. Calling setTier and then setAmount before a frame leaves 6, so
            // one pass updates both groups.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setAmount(Double amount) {
        this.amount = amount;
        synchronized (this) {
            // Bit 4 covers amount. A null amount still sets the bit, but executeBindings then
            // skips the block and edits nothing.
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so these variables can only change through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 7 sets bits 1, 2 and 4 together, so the next pass rewrites every group whose value
            // is not null.
            mDirtyFlags = 7L;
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
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under one lock, so a setter that runs during the
            // pass sets a fresh bit for the next pass instead of being wiped out.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // checked: the two checkboxes can be changed; tier: the edited milestone's values; amount: the net amount.
        if ((dirty & 1L) != 0 && checked != null) {
            // The null check above guards this line: setEnabled takes a primitive, and unboxing a
            // null Boolean would throw.
            rememberCheckBox.setEnabled(checked);
            termsCheckBox.setEnabled(checked);
        }
        if ((dirty & 2L) != 0 && tier != null) {
            edtMilestoneName.setText(tier.getMilestone());
            edtPercentage.setText(String.valueOf(tier.getPercentage()));
            edtAmount.setText(String.valueOf(tier.getAmount()));
            edtDueDate.setText(tier.getDueDate());
            edtTotalReceivableAmount.setText(String.valueOf(tier.getTotalReceiveableAmount()));
            postcodeInput.setText(String.valueOf(tier.getPendingAmount()));
            // The box is checked only when getIsCompleted() equals 1. Any other value unchecks it,
            // even if the user had checked it.
            rememberCheckBox.setChecked(tier.getIsCompleted() == 1);
        }
        if ((dirty & 4L) != 0 && amount != null) {
            // String.valueOf on the Double gives Java's default text; for example, 2500.5 shows as
            // "2500.5" and 3000 shows as "3000.0".
            codeInput.setText(String.valueOf(amount));
        }
        for (ViewDataBinding b : mIncludes) {
            // The toolbar child runs after this form's views, each time this binding executes.
            executeBindingsOn(b);
        }
    }

}
