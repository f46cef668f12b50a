/*
 * Connects activity_customer_confirmed's views to AccountDetailsBinding and writes the account's
 * mobile, account name and address into three text views. The public constructor lets mapBindings
 * fill an 11-slot array from the id and include tables. The private constructor casts each slot
 * into the superclass fields and registers the included toolbar as a contained binding. setAccount
 * marks the binding dirty and asks for a rebind; executeBindings then clears the flag, copies the
 * account fields and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.AccountModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_customer_confirmed, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class AccountDetailsBindingImpl extends AccountDetailsBinding {

    /**
     * Slot 8 is the toolbar_simple_back include inside the root at slot 0. The 11 slots are the
     * root, nine views with ids and that include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{8}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.edtCode, 2);
        sViewsWithIds.put(R.id.txtContactNo, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.statusText, 5);
        sViewsWithIds.put(R.id.llContactNo, 6);
        sViewsWithIds.put(R.id.llMainLayout, 7);
        sViewsWithIds.put(R.id.footerText, 9);
        sViewsWithIds.put(R.id.versionText, 10);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 1. Any
     * non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public AccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (ToolbarSimpleBackBinding) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // The toolbar is the only nested binding. Once it is contained, its rebind requests go
        // through this binding.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[8]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAccount(AccountModel account) {
        this.account = account;
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the account can only be set through setAccount.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to just the account bit and also invalidates the toolbar, so both are rebound
            // on the next pass.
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
            // Pending if this binding is dirty or the included toolbar still has work.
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
            mDirtyFlags = 0L;
        }
        // The dirty flags are not checked, so every pass rewrites the three texts while an account
        // is set. With a null account, the views keep whatever text they had.
        if (account != null) {
            txtContactNo.setText(account.getMobile());
            subtitleText.setText(account.getAccountName());
            footerText.setText(account.getAddress());
        }
        // The toolbar is executed after this binding's own views.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
