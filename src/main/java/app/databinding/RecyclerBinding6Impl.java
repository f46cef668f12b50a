/*
 * Binds an ExpenseItemModel to an expense row, writing six text views through ViewUtils.setText.
 * setRecyclerModel stores the model and marks the binding dirty. executeBindings then reads the
 * model once into a local and fills in the item and name, date, formatted amount, remark, status
 * and creator. The ImageView and RecyclerView from the id map reach the superclass but are not
 * written here.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.util.ViewUtils;
import model.ExpenseItemModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_expense_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class RecyclerBinding6Impl extends RecyclerBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        // Slots 1 and 2 are the icon and the list, and slots 3 to 8 go to the six text views
        // without ids, so mapBindings asks for 9.
        sViewsWithIds.put(R.id.recyclerList, 2);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    // The expense's item and name, date, amount, remark, status and who added it, views the layout binds without an id.
    private final TextView itemText;
    private final TextView dateText;
    private final TextView amountText;
    private final TextView remarkText;
    private final TextView statusText;
    private final TextView createdByText;

    public RecyclerBinding6Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding6Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Each view without an id is taken from a fixed slot, 3 to 8 in field order, and its tag
        // is then cleared.
        itemText = (TextView) bindings[3];
        itemText.setTag(null);
        dateText = (TextView) bindings[4];
        dateText.setTag(null);
        amountText = (TextView) bindings[5];
        amountText.setTag(null);
        remarkText = (TextView) bindings[6];
        remarkText.setTag(null);
        statusText = (TextView) bindings[7];
        statusText.setTag(null);
        createdByText = (TextView) bindings[8];
        createdByText.setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRecyclerModel(ExpenseItemModel recyclerModel) {
        this.recyclerModel = recyclerModel;
        synchronized (this) {
            // OR-ing keeps any bit already set; with only bit 1 in use it has the same effect as
            // setting it.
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
            mDirtyFlags = 0L;
        }
        // A local copy keeps the model the same for all the checks below, even if the setter runs
        // meanwhile.
        ExpenseItemModel recyclerModel = this.recyclerModel;
        // With no model nothing is written, so the views keep whatever text they had before.
        if (recyclerModel != null) {
            // Item and name are joined only when the name is non-empty: item "Fuel" with name
            // "Diesel" gives "Fuel - Diesel", while a null or "" name gives just "Fuel".
            ViewUtils.setText(itemText, TextUtils.isEmpty(recyclerModel.getName()) ? recyclerModel.getItem()
                    : recyclerModel.getItem() + " - " + recyclerModel.getName());
            ViewUtils.setText(dateText, recyclerModel.getDate());
            // The amount is passed through ViewUtils.formatAmount before it is set, not written
            // raw.
            ViewUtils.setText(amountText, ViewUtils.formatAmount(recyclerModel.getAmount()));
            ViewUtils.setText(remarkText, recyclerModel.getRemark());
            ViewUtils.setText(statusText, recyclerModel.getStatus());
            ViewUtils.setText(createdByText, recyclerModel.getCreatedBy());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
