/*
 * Binds the add-commercial-product form, whose twenty-two views are wired into the base class, and
 * copies an item's details into four of its fields. setItemDetail stores the item, marks bit 2 and
 * requests a rebind. executeBindings takes a snapshot of the dirty bits and copies only when bit 2
 * is set and the item is non-null. setIsShowField stores its value under bit 1 and also requests a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.CommercialCategoryItemDetail;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_add_commercial_product, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class DetailFormBinding2Impl extends DetailFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so the binding holds only the views in slots 0 to 22.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.edtCategory, 3);
        sViewsWithIds.put(R.id.edtDescription, 4);
        sViewsWithIds.put(R.id.edtDiscount, 5);
        sViewsWithIds.put(R.id.edtDiscountType, 6);
        sViewsWithIds.put(R.id.edtEquipmentName, 7);
        sViewsWithIds.put(R.id.edtHSNCode, 8);
        sViewsWithIds.put(R.id.edtItemCode, 9);
        sViewsWithIds.put(R.id.edtQuantity, 10);
        sViewsWithIds.put(R.id.edtRating, 11);
        sViewsWithIds.put(R.id.edtTax, 12);
        sViewsWithIds.put(R.id.edtTaxType, 13);
        sViewsWithIds.put(R.id.edtUnitOfMeasurement, 14);
        sViewsWithIds.put(R.id.edtUnitPrice, 15);
        sViewsWithIds.put(R.id.txtAmount, 16);
        sViewsWithIds.put(R.id.editText12, 17);
        sViewsWithIds.put(R.id.editText13, 18);
        sViewsWithIds.put(R.id.llQuantity, 19);
        sViewsWithIds.put(R.id.llRating, 20);
        sViewsWithIds.put(R.id.txtTaxAmount, 21);
        sViewsWithIds.put(R.id.txtTotalAmount, 22);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public DetailFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at 0 plus ids in slots 1 to 22. The root is not passed to the base
        // class; only its tag is cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in slot order, so each slot in sViewsWithIds must line up with the
        // base class parameter at the same position, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (EditText) bindings[3]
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
            , (TextView) bindings[14]
            , (EditText) bindings[15]
            , (TextView) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsShowField(Boolean isShowField) {
        // Null is stored as given; only bit 1 is marked, so this alone never triggers the item
        // copy.
        this.isShowField = isShowField;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setItemDetail(CommercialCategoryItemDetail itemDetail) {
        this.itemDetail = itemDetail;
        synchronized (this) {
            // Bit 2 is kept apart from isShowField's bit 1, so that setting the item is what
            // triggers the copy into the form.
            mDirtyFlags |= 2L;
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
            // 3 sets both bits, so a full invalidate repeats the copy whenever itemDetail is
            // non-null.
            mDirtyFlags = 3L;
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
            // The bits are read and cleared together under the lock. A setter that runs after this
            // point marks its bit again for the next pass, and that bit is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // the picked item code's details fill the form; the fields stay editable after
        if ((dirtyFlags & 2L) != 0 && itemDetail != null) {
            // String.valueOf turns the rate into text before ViewUtils.setText receives it.
            ViewUtils.setText(edtUnitPrice, String.valueOf(itemDetail.getRate()));
            ViewUtils.setText(edtHSNCode, itemDetail.getHsncode());
            // A make id above zero selects the make name, otherwise the item name is used. Make id
            // 3 shows getMakeName(), while make id 0 or a negative id shows getItemName().
            ViewUtils.setText(edtEquipmentName, itemDetail.getMakeId() > 0 ? itemDetail.getMakeName() : itemDetail.getItemName());
            ViewUtils.setText(edtUnitOfMeasurement, itemDetail.getUnitOfMeasureName());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
