/*
 * Shows FinancialIncentiveState entries in a RecyclerView and forwards row taps to a listener that
 * is set after construction. A tap on the card view reports code 1 and a tap on the row root
 * reports code 2, each with the row position. The listener is read through getClickListener, which
 * throws if none was assigned. Either setClickListener or assignClickListener must therefore run
 * before any row can be tapped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.databinding.CardItemBinding3;

import listener.ItemActionListener;

import app.model3.FinancialIncentiveState;

public final class DialogStateAdapter extends RecyclerView.Adapter<DialogStateAdapter.DialogStateHolder> {

    /**
     * Left unset by the constructor. It is filled by setClickListener or assignClickListener.
     */
    public ItemActionListener clickListener;
    private final List<FinancialIncentiveState> items;

    public DialogStateAdapter(List<FinancialIncentiveState> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when no listener
     * has been set.
     */
    public final ItemActionListener getClickListener() {

        ItemActionListener clickListener = this.clickListener;
        if (clickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickListener");
        }

        return clickListener;
    }

    public final void setClickListener(ItemActionListener clickListener) {

        Intrinsics.checkNotNullParameter(clickListener, "<set-?>");
        this.clickListener = clickListener;
    }

    /**
     * Same effect as setClickListener, with its own null check on the argument.
     */
    public final void assignClickListener(ItemActionListener click) {
       
        Intrinsics.checkNotNullParameter(click, "click");
        this.setClickListener(click);
    }

    @Override
    public int getItemCount() {
     
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(DialogStateAdapter.DialogStateHolder holder, final int position) {

        holder.bind(items.get(position));
        // The listener is looked up when the tap happens, not at bind time, so a listener set
        // after binding is still used.
        holder.getBinding().getRoot().setOnClickListener(v -> {
            this.getClickListener().onItemAction(position, 2);
        });
        // Taps on the card view report 1, and taps on the root report 2, so the listener can tell
        // them apart by the second argument.
        holder.getBinding().cardView.setOnClickListener(v -> {
            this.getClickListener().onItemAction(position, 1);
        });

 
    }

   
    @Override
    public DialogStateAdapter.DialogStateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    
        // Inflates row_dialog_state and casts the generated binding to CardItemBinding3.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_dialog_state, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…log_state, parent, false)");
        return new DialogStateAdapter.DialogStateHolder((CardItemBinding3) viewDataBinding);
    }
 
    public static final class DialogStateHolder extends RecyclerView.ViewHolder {

        private final CardItemBinding3 binding;

        public DialogStateHolder(CardItemBinding3 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(FinancialIncentiveState data) {
 
            Intrinsics.checkNotNullParameter(data, "data");
            // The state becomes the layout's card model and is applied at once, so a recycled row
            // shows its new entry immediately.
            this.binding.setCardModel(data);
            this.binding.executePendingBindings();
        }

        public final CardItemBinding3 getBinding() {
            return this.binding;
        }
    }
}
