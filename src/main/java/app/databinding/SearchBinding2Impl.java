/*
 * Binds a row layout of two text inputs, an image view and a card, and fills the inputs from a
 * GensetDetail. mapBindings collects the root and the four views into five slots, which the
 * private constructor passes to the superclass in slot order. setDetail stores the detail, sets
 * bit 1 and asks for a rebind, and executeBindings copies its kva and hours into the inputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.GensetDetail;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_site_survey_diesel_genset, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SearchBinding2Impl extends SearchBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must equal the index the constructor reads for that view; the array
        // size of 5 passed to mapBindings covers slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hourInput, 1);
        sViewsWithIds.put(R.id.kvaInput, 2);
        sViewsWithIds.put(R.id.removeButton, 3);
        sViewsWithIds.put(R.id.card, 4);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public SearchBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (CardView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passing null still schedules a bind, but that bind leaves both inputs unchanged.
     */
    @Override
    public void setDetail(GensetDetail detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * Always false, so detail can be set only through setDetail.
     */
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
        // The flags are cleared without being checked. Any pass with a detail set rewrites both
        // inputs, replacing whatever was typed into them since the last bind.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The form shows the values of the detail it is given.
        GensetDetail m = this.detail;
        if (m != null) {
            kvaInput.setText(m.getKva());
            hourInput.setText(m.getHours());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
