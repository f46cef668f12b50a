/*
 * Shows a list of CategoryItem rows, each containing its own nested RecyclerView of form fields.
 * Binding a row sets its CategoryItem on the row's MarketPlaceFormItemBinding. It then installs a
 * new FormFieldAdapter built from that item's filter states, the row position and the shared
 * AreaSelectionListener. This outer adapter sets no click handlers of its own; interaction reaches
 * the listener through the nested adapters, which receive the listener and the outer row index.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MarketPlaceFormItemBinding;
import app.listener.AreaSelectionListener;
import app.model2.CategoryItem;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MarketPlaceFormAdapter extends RecyclerView.Adapter<MarketPlaceFormAdapter.MarketPlaceFormViewHolder> {
    /**
     * Stored only to hand to each nested FormFieldAdapter created during binding.
     */
    private Context context;
    /**
     * Stored as given, so the owner must notify the adapter after changing the list.
     */
    private ArrayList<CategoryItem> items;
    private final AreaSelectionListener clickListener;

    public MarketPlaceFormAdapter(Context context, ArrayList<CategoryItem> items, AreaSelectionListener clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint({"RestrictedApi"})
    @Override
    public void onBindViewHolder(MarketPlaceFormAdapter.MarketPlaceFormViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Read per bind so a recycled row takes the category now at this position.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((CategoryItem) item);
        MarketPlaceFormItemBinding binding = holder.getBinding();
        // A fresh nested adapter is built on every bind, so a recycled row drops the fields of its
        // previous category and shows those of the item at this position. Passing position gives
        // the nested adapter the outer row index, so its callbacks can name the category as well
        // as the field.
        binding.recyclerView.setAdapter(new FormFieldAdapter(this.context,
            this.items.get(position).getFilterStates(), position, this.clickListener));
    }

    @Override
    public MarketPlaceFormAdapter.MarketPlaceFormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row. The cast needs
        // MarketPlaceFormItemBinding to be this layout's generated binding.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.row_e_market_place_form_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…form_item, parent, false)");
        MarketPlaceFormItemBinding binding = (MarketPlaceFormItemBinding) inflated;
        return new MarketPlaceFormAdapter.MarketPlaceFormViewHolder(binding);
    }

    public static final class MarketPlaceFormViewHolder extends RecyclerView.ViewHolder {
        private final MarketPlaceFormItemBinding binding;

        public final MarketPlaceFormItemBinding getBinding() {
            return this.binding;
        }

        public final void bind(CategoryItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The model is applied immediately, so the row's own views are updated before the
            // nested list is replaced in onBindViewHolder.
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }

        public MarketPlaceFormViewHolder(MarketPlaceFormItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
