/*
 * Displays cart items in a RecyclerView and maps three tap targets in each row to action codes for
 * an item-action listener. A tap on the whole row reports 1, a tap on optionTwo reports 2 and a
 * tap on optionThree reports 3, each sent with the row position. Rows are inflated with data
 * binding in onCreateViewHolder and filled in onBindViewHolder, which also reattaches all three
 * click handlers. The item list is shared by reference with the code that built the adapter.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CartRowBinding;
import listener.ItemActionListener;
import app.model2.CartItem;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

public final class MarketPlaceCartAdapter extends RecyclerView.Adapter<MarketPlaceCartAdapter.CartViewHolder> {

    private final ItemActionListener clickListener;
    /**
     * Not final, but nothing in this class reassigns it; getItemCount and onBindViewHolder read
     * the list given to the constructor.
     */
    private ArrayList<CartItem> items;

    public MarketPlaceCartAdapter(ArrayList<CartItem> items,
                                  ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    private static void onOptionOneClick(MarketPlaceCartAdapter marketPlaceCartAdapter, int position, View view) {
        // Each option handler skips the call when no listener was given, so a null listener makes
        // the row inert instead of throwing.
        if (marketPlaceCartAdapter.clickListener != null) {
            marketPlaceCartAdapter.clickListener.onItemAction(position, 1);
        }
    }

    private static void onOptionTwoClick(MarketPlaceCartAdapter marketPlaceCartAdapter, int position, View view) {
        if (marketPlaceCartAdapter.clickListener != null) {
            marketPlaceCartAdapter.clickListener.onItemAction(position, 2);
        }
    }

    private static void onOptionThreeClick(MarketPlaceCartAdapter marketPlaceCartAdapter, int position, View view) {
        if (marketPlaceCartAdapter.clickListener != null) {
            marketPlaceCartAdapter.clickListener.onItemAction(position, 3);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        holder.bind(items.get(position));

        // Taps on optionTwo and optionThree are consumed by their own listeners, so they do not
        // also fire the row-level code 1.
        holder.getBinding().getRoot().setOnClickListener(v -> onOptionOneClick(MarketPlaceCartAdapter.this, position, v));

        holder.getBinding().optionTwo.setOnClickListener(v -> onOptionTwoClick(MarketPlaceCartAdapter.this, position, v));

        holder.getBinding().optionThree.setOnClickListener(v -> onOptionThreeClick(MarketPlaceCartAdapter.this, position, v));
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CartRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_e_market_place_cart_item, parent, false);
        return new CartViewHolder(binding);
    }

    public static final class CartViewHolder extends RecyclerView.ViewHolder {

        private final CartRowBinding binding;

        public CartViewHolder(CartRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CartItem data) {
            binding.setItem(data);
            // Forces the binding to apply now so a recycled row never briefly shows the previous
            // cart item.
            binding.executePendingBindings();
        }

        public CartRowBinding getBinding() {
            return binding;
        }
    }
}
