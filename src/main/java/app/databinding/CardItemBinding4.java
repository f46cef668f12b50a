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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model3.FinancialIncentiveState;
import app.util.ViewUtils;

/**
 * Concrete card binding that shows a state name and marks the icon as selected.
 */
public class CardItemBinding4 extends CardItemBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CardItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: slot 0 is the card, slot 1 is the title and slot 2 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the superclass parameter order of icon, card and
        // title.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CardView) bindings[0]
                , (TextView) bindings[1]
                );
        this.cardIcon.setTag(null);
        this.cardView.setTag(null);
        this.cardTitle.setTag(null);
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
                // 0x2 forces a full rebind; setCardModel sets 0x1.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setCardModel(@Nullable FinancialIncentiveState CardModel) {
        this.cardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id of 158 as the other item-model setter.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialIncentiveState cardModel = this.cardModel;
        boolean cardModelSelected = false;
        java.lang.String cardModelState = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model gives selected as false and the title as null, so the icon is shown
                // as not selected.
                if (cardModel != null) {
                    // read cardModel.selected
                    cardModelSelected = cardModel.getSelected();
                    // read cardModel.state
                    cardModelState = cardModel.getState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setSelected(this.cardIcon, cardModelSelected);
            TextViewBindingAdapter.setText(this.cardTitle, cardModelState);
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
