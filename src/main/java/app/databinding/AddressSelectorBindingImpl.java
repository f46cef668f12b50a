/*
 * Concrete binding for a layout with an upgrade button, a container and eight value text views,
 * filled from one AddressModel. setAddress stores the model in the superclass's mAddress field,
 * sets bit 1 and requests a rebind. executeBindings then writes the model's eight getters into the
 * value views in a fixed order. With no model, every value view is given null text. There are no
 * included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.AddressModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_project_assumption, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class AddressSelectorBindingImpl extends AddressSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnUpgrade, 1);
        // Only the button and the container have ids; the eight value views are taken from slots 3
        // to 10 in the constructor.
        sViewsWithIds.put(R.id.container, 2);
    }

    private final ViewDataBinding[] mIncludes;
    /** The eight assumption values, in the order of AddressModel's getters bound below. */
    private final android.widget.TextView[] valueViews = new android.widget.TextView[8];
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1L;

    public AddressSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: root 0, btnUpgrade 1, container 2, and the eight value views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AddressSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Slot i + 3 becomes value view i, so slot 3 is index 0 and slot 10 is index 7; the layout
        // must keep these views in the getter order used below.
        for (int i = 0; i < valueViews.length; i++) {
            valueViews[i] = (android.widget.TextView) bindings[3 + i];
            valueViews[i].setTag(null);
        }
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The value takes effect on the next executeBindings pass, not inside this call.
     */
    @Override
    public void setAddress(AddressModel address) {
        this.mAddress = address;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading mAddress once into a local means the whole pass uses a single reference, even if
        // setAddress runs meanwhile.
        AddressModel address = mAddress;
        if ((dirtyFlags & 1L) != 0) {
            // Both the array and valueViews have exactly eight entries, so index i always lines
            // up; a null address gives eight null strings.
            String[] values = address == null ? new String[8] : new String[]{address.getOmCost(), address.getEscalationOm(),
                    address.getDebt(), address.getInterestRate(), address.getInsuranceCost(), address.getRateOfDesp10(),
                    address.getRateOfDesp15(), address.getRateOfAccDesp()};
            for (int i = 0; i < valueViews.length; i++) {
                // Example: values[0], getOmCost, goes to valueViews[0], which is slot 3; a null
                // entry is passed as null text to that view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(valueViews[i], values[i]);
            }
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
