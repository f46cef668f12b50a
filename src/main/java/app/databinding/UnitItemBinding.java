package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model3.CommercialStep1Data;
import com.suryatechsolar.app.R;

/**
 * Concrete binding for a unit list row showing the name, the wp value and the description.
 */
public class UnitItemBinding extends ListItemBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    static {
        // These ids take the slots 4 to 7 in the bindings array; slots 0 to 3 are tagged views.
        // The casts below depend on this numbering.
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.txtUnits, 5);
        sViewsWithIds.put(R.id.txtUnitType, 6);
        sViewsWithIds.put(R.id.txtLabelDescription, 7);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView unitsText;

    @NonNull
    private final TextView unitTypeText;

    public UnitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are resolved, 0 to 7, matching the highest index listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UnitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps slot 4 to the image, 3 to the title, then 7, 6 and 5 to the text
        // views; the superclass order decides which field each view lands in.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.unitsText = (TextView) bindings[1];
        this.unitsText.setTag(null);
        this.unitTypeText = (TextView) bindings[2];
        this.unitTypeText.setTag(null);
        // title comes from the superclass and holds slot 3; its tag is cleared like the views
        // owned here.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-driven bindings from the last {@link #executePendingBindings()}.
     * This can be used to force the bound layout to run the full binding process again during the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all; 0x1 is set by setItemModel.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItemModel(@Nullable CommercialStep1Data.CommercialEquipmentList ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id 158 must match the generated id for the item model property, or observers would
        // not be told of the change.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    /**
     * Evaluates pending bindings, if any. Dirty flags are first copied to readable fields, such that
     * changes made to data-bound values during the actual dispatch of data bindings (such as by two-
     * way data binding) do not interfere with the intended flow of data binding logic.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clear the flags under the lock before reading the model, so a set made during
            // binding is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommercialStep1Data.CommercialEquipmentList itemModel = this.itemModel;
        java.lang.String itemModelEqpName = null;
        java.lang.String itemModelWp = null;
        String itemModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three strings null, and they are still passed to
                // TextViewBindingAdapter.setText.
                if (itemModel != null) {
                    // read itemModel.eqpName
                    itemModelEqpName = itemModel.getEqpName();
                    // read itemModel.wp
                    itemModelWp = itemModel.getWp();
                    // read itemModel.description
                    itemModelDescription = itemModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.unitsText, itemModelEqpName);
            TextViewBindingAdapter.setText(this.unitTypeText, itemModelWp);
            TextViewBindingAdapter.setText(this.title, itemModelDescription);
        }
    }

    /**
     * Returns true if any field represented by a variable has changed, or the layout was recently
     * bound. Otherwise, returns false, guaranteeing that the data displayed by this layout is
     * accurate.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
