/*
 * Binds one commercial product category card: an icon, a container card and a caption. setCard
 * stores the category and sets dirty bit 1, requestRebind schedules executeBindings, and that pass
 * writes the category's name to the caption. There are no includes, so the include loops do
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.CommercialProductCategory;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_commercial_product_category, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The category's name goes to the caption.
 */
public class CardItemBinding2Impl extends CardItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.container, 2);
        // Four slots: the root in 0 and the three views in 1–3, matching the count passed below.
        sViewsWithIds.put(R.id.caption, 3);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * All bits are set at first, so hasPendingBindings is true until the first binding pass; the
     * constructor's invalidateAll then narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        // Ties this binding to the root view, after the root's layout tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCard(CommercialProductCategory Card) {
        // The field is assigned outside the lock; only the dirty bit is guarded.
        this.mCard = Card;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so the category must be set with setCard.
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
            // Cleared first, so a setCard during this pass schedules a fresh one.
            mDirtyFlags = 0L;
        }
        // A null category sets null text, which clears the caption.
        caption.setText(mCard == null ? null : mCard.getName());
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
