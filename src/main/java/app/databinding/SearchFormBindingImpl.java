/*
 * Binds the add-expense screen. The constructor maps a 12-slot view array, hands the buttons,
 * inputs, image and list to the base class, registers the toolbar include and schedules a first
 * bind. setEnabled and setSpinnerItem store their value, set the dirty bit and request a rebind.
 * executeBindings then chooses which buttons show and copies the ExpenseItemModel fields into the
 * inputs. Every pass redraws all of this whichever setter ran, because the class has only one
 * dirty bit and executeBindings does not read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import model.ExpenseItemModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_add_expenses, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SearchFormBindingImpl extends SearchFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Only the toolbar is included, and it goes to slot 11, one past the ten views mapped by
        // id.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{11}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDelete, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.btnUpdate, 3);
        sViewsWithIds.put(R.id.edtAmount, 4);
        sViewsWithIds.put(R.id.edtDate, 5);
        sViewsWithIds.put(R.id.edtItem, 6);
        sViewsWithIds.put(R.id.edtName, 7);
        sViewsWithIds.put(R.id.edtRemarks, 8);
        sViewsWithIds.put(R.id.imgAddDocument, 9);
        sViewsWithIds.put(R.id.rvDocuments, 10);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public SearchFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, the ten views mapped by id and the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SearchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[10]
            , (ToolbarBinding) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // The toolbar is the only child binding; keeping it here lets invalidation, pending checks
        // and execution reach it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[11]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Schedules the first bind, which sets button visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // OR keeps any bit already pending; both setters share this one bit.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSpinnerItem(ExpenseItemModel spinnerItem) {
        this.spinnerItem = spinnerItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so values arrive only through setEnabled and
        // setSpinnerItem.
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
            // Non-zero after construction or any setter, until executeBindings clears it.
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
        // An existing expense (enabled) is updated or deleted; a new one is submitted.
        boolean existing = Boolean.TRUE.equals(enabled);
        // A null enabled counts as a new expense, so before setEnabled is called only the second
        // button is visible.
        firstButton.setVisibility(existing ? View.VISIBLE : View.GONE);
        thirdButton.setVisibility(existing ? View.VISIBLE : View.GONE);
        secondButton.setVisibility(existing ? View.GONE : View.VISIBLE);
        // A null item leaves the inputs holding whatever text they already have; nothing is
        // cleared.
        if (spinnerItem != null) {
            thirdInput.setText(spinnerItem.getItem());
            fourthInput.setText(spinnerItem.getName());
            secondInput.setText(spinnerItem.getDate());
            // Zero or a negative amount shows an empty field instead of a number; for example 0
            // and -5 both give "", while a positive amount is written as String.valueOf renders
            // it.
            firstInput.setText(spinnerItem.getAmount() > 0 ? String.valueOf(spinnerItem.getAmount()) : "");
            fifthInput.setText(spinnerItem.getRemark());
        }
        // The toolbar include binds after the parent's own views in the same pass.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
