/*
 * Binds the cart quantity update sheet. The constructor maps twelve slots and passes the root
 * itself as the first view argument, because slot 0 is a CoordinatorLayout. It then schedules a
 * first bind. setItem stores a CartItem, sets the dirty bit and requests a rebind. executeBindings
 * clears the flag under the instance lock and has no includes to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.CartItem;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/bottomsheet_e_market_place_cart_quantity_update, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SettingsBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null and the includes array stays empty.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 11 in the order the super call casts them; moving an id means
        // moving its cast too.
        sViewsWithIds.put(R.id.btUpdate, 1);
        sViewsWithIds.put(R.id.edittextQuantity, 2);
        sViewsWithIds.put(R.id.edittextKW, 3);
        sViewsWithIds.put(R.id.firstGroup, 4);
        sViewsWithIds.put(R.id.secondGroup, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.textViewMinus, 7);
        sViewsWithIds.put(R.id.textViewPlus, 8);
        sViewsWithIds.put(R.id.textViewKWMinus, 9);
        sViewsWithIds.put(R.id.textViewKWPlus, 10);
        sViewsWithIds.put(R.id.textViewQty, 11);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to CoordinatorLayout, so a layout with a different root type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (RadioGroup) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // An empty array keeps the include loops valid while they do nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CartItem item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any bit already pending; this is the only bit the class uses.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the item arrives only through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also runs from the constructor, so a new binding reports pending work until its
            // first pass.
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
            // Non-zero means a pass is due; with no includes, this is the only check that can
            // return true.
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
            // Clears the flag for the next setItem; there are no includes to run afterwards.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
