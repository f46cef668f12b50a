/*
 * Binds the application payment screen: the pay button, the fee breakdown card, the confirm box,
 * the amount, mode, remarks and bank fields, the fee texts and an included back toolbar. Besides
 * passing these up, it keeps the card and the extra layout as plain views and shows or hides them
 * from the two flags. Each setter stores its flag, sets dirty bit 1 and asks for a rebind.
 * executeBindings clears the bit, applies both visibilities and then runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_application_payment, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * flagVisible (an amount is entered) shows the fee breakdown card, flagEnabled (the mode has banks) the bank field.
 */
public class CardFormBindingImpl extends CardFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Only the toolbar is included, at slot 15, right after the fourteen id-mapped views.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{15}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPayNow, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.chkConfirm, 3);
        sViewsWithIds.put(R.id.edtAmount, 4);
        sViewsWithIds.put(R.id.edtPaymentMode, 5);
        sViewsWithIds.put(R.id.edtRemarks, 6);
        sViewsWithIds.put(R.id.edtSelectBank, 7);
        sViewsWithIds.put(R.id.imageViewInfoConvenienceFee, 8);
        sViewsWithIds.put(R.id.layoutExtra, 9);
        sViewsWithIds.put(R.id.txtCommission, 10);
        sViewsWithIds.put(R.id.txtConvenienceFee, 11);
        sViewsWithIds.put(R.id.txtGst, 12);
        sViewsWithIds.put(R.id.txtGstLabel, 13);
        // Sixteen slots in all: 0 is the root, 1–14 are these views and 15 is the toolbar.
        sViewsWithIds.put(R.id.txtTotalAmount, 14);
    }

    private final ViewDataBinding[] mIncludes;
    private final View breakdown;
    private final View bankLayout;
    private long mDirtyFlags = -1L;

    public CardFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CardFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CardView) bindings[2]
            , (AppCompatCheckBox) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ToolbarSimpleBackBinding) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // The same view as slot 2, kept as a plain View here so executeBindings can toggle it.
        breakdown = (View) bindings[2];
        // Slot 9, the layoutExtra view, is the view that flagEnabled shows or hides.
        bankLayout = (View) bindings[9];
        // Registered as contained so the toolbar rebinds whenever this binding does.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[15]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlagEnabled(Boolean flagEnabled) {
        this.flagEnabled = flagEnabled;
        synchronized (this) {
            // Both setters set the same bit, so setting both before a frame yields one pass that
            // applies both.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFlagVisible(Boolean flagVisible) {
        this.flagVisible = flagVisible;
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
            // Cleared first, so a setter firing during the pass marks the binding again and
            // schedules another pass.
            mDirtyFlags = 0L;
        }
        // Boolean.TRUE.equals makes null count as false: with flagVisible null or false the view
        // goes GONE, and only TRUE gives VISIBLE.
        breakdown.setVisibility(Boolean.TRUE.equals(flagVisible) ? View.VISIBLE : View.GONE);
        // GONE rather than INVISIBLE, so the hidden layout takes no space in the form.
        bankLayout.setVisibility(Boolean.TRUE.equals(flagEnabled) ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
