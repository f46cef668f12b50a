/*
 * Holds the views of the plan upgrade screen: a ConstraintLayout root with an included toolbar and
 * a card holding a TabLayout with two tabs. One section has company, users, duration and promo
 * fields, apply and pay buttons and three amount texts. The other has a code field and a confirm
 * button. mapBindings fills 19 slots, and the private constructor casts them into
 * TabLayoutBinding2 in that class's parameter order, including the toolbar binding from slot 1. No
 * data is bound here, so a rebind only clears mDirtyFlags and runs the toolbar's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.suryatechsolar.app.R;

public class UpgradePlanBinding extends TabLayoutBinding2{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES ;
    @Nullable
    private static final SparseIntArray VIEW_IDS ;

    static {
        // Slot 0 is the root, slot 1 is the toolbar include, and slots 2 to 18 are views found by
        // id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar is included directly in the root (slot 0), and its binding is stored in slot
        // 1.
        INCLUDES.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardView, 2);
        VIEW_IDS.put(R.id.tabLayout, 3);
        VIEW_IDS.put(R.id.tabNewUpgrade, 4);
        VIEW_IDS.put(R.id.tabLinkCode, 5);
        VIEW_IDS.put(R.id.llNewUpgrade, 6);
        VIEW_IDS.put(R.id.edtCompanyName, 7);
        VIEW_IDS.put(R.id.edtUsers, 8);
        VIEW_IDS.put(R.id.edtDuration, 9);
        VIEW_IDS.put(R.id.edtPromoCode, 10);
        VIEW_IDS.put(R.id.btnApply, 11);
        VIEW_IDS.put(R.id.textViewAmount, 12);
        VIEW_IDS.put(R.id.textViewDiscountAmount, 13);
        VIEW_IDS.put(R.id.textViewTotalAmount, 14);
        VIEW_IDS.put(R.id.btnPayNow, 15);
        VIEW_IDS.put(R.id.llLinkCode, 16);
        VIEW_IDS.put(R.id.edtLinkCode, 17);
        VIEW_IDS.put(R.id.btnConfirm, 18);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public UpgradePlanBinding ( DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root,19,INCLUDES,VIEW_IDS));

    }
    private UpgradePlanBinding (DataBindingComponent bindingComponent, View root ,Object[] bindings){
        // Arguments follow the superclass's parameter order, not slot order. For example, slots 5
        // and 4 (the two tabs) are passed in that order, and swapping same-typed slots would
        // compile without error.
        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[11],
                (AppCompatButton) bindings[18],
                (AppCompatButton) bindings[15],
                (CardView) bindings[2],
                (AutoCompleteTextView) bindings[7],
                (EditText) bindings[9],
                (EditText) bindings[17],
                (EditText) bindings[10],
                (EditText) bindings[8],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[6],
                (TabLayout) bindings[3],
                (TabItem) bindings[5],
                (TabItem) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (ToolbarSimpleBackBinding) bindings[1]);
        // Overwritten with 4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        // this.toolbar is assigned by the superclass from slot 1, so registering it as a child
        // must come after super.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Must come after the toolbar is set up, because invalidateAll calls
        // toolbar.invalidateAll().
        this.invalidateAll();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Only the included toolbar has bindings to run.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here, because executeBindings is what runs
        // it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the child as well keeps hasPendingBindings true until both bindings have
        // been executed.
        this.toolbar.invalidateAll();
        requestRebind();

    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
