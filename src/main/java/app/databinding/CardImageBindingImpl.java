/*
 * Binds one payment-mode option to a PaymentMode: a radio-style image, a card, the mode's label
 * and a fee line. setItem stores the mode and sets dirty bit 1. executeBindings copies and clears
 * the flags under the lock. Then, only if something was dirty and a mode is set, it writes the
 * label, builds the fee text and picks the radio image, sending text and visibility through
 * ViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.ApplicationPaymentDetailResponse;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_payment_mode_spinner, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CardImageBindingImpl extends CardImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.title, 3);
        // Five slots: 0 is the root, 1–3 go to the super constructor, and 4 is kept here as
        // textViewFee.
        sViewsWithIds.put(R.id.textViewFee, 4);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView textViewFee;
    private long mDirtyFlags = -1L;

    public CardImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The fee text is not part of the super constructor, so this class holds it.
        textViewFee = (TextView) bindings[4];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ApplicationPaymentDetailResponse.PaymentMode item) {
        this.item = item;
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
            // Taking a copy lets the check below run outside the lock while new setItem calls mark
            // the binding again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Skips the writes when nothing is dirty or no mode is set, leaving the row as it was last
        // bound.
        if (dirtyFlags != 0 && item != null) {
            // per 1: the fee is a percentage of the amount, else a flat fee; a mode with banks has none of its own
            String fee = item.getConvFee() == null ? "" : item.getConvFee();
            ViewUtils.setText(title, item.getLabel());
            // Example: fee "2" with per 1 reads "Convenience fee: 2%", and with any other per it
            // reads "Convenience fee: 2".
            ViewUtils.setText(textViewFee, "Convenience fee: " + fee + (item.getPer() == 1 ? "%" : ""));
            // Hidden when the fee is empty, whether it came back as "" or as null.
            ViewUtils.setVisible(textViewFee, !fee.isEmpty());
            // A selected mode shows the framework's checked radio background, and any other mode
            // shows the unchecked one.
            image.setImageResource(item.isSelected() ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
