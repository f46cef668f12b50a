/*
 * Displays a list of InspectionStatus options in a RecyclerView and reports taps on whole rows to
 * an ItemActionListener. onCreateViewHolder inflates the option row into an
 * InspectionDetailsOptionItemBinding, and onBindViewHolder sets the item for that position as the
 * binding's model. Every row tap sends action code 0 with the row position, so the listener
 * identifies the chosen option by index in the list it supplied. The list is stored as given, and
 * any change needs a notify call from the owner.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InspectionDetailsOptionItemBinding;
import listener.ItemActionListener;
import app.model3.InspectionDetailsResponse.InspectionStatus;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionOptionAdapter extends RecyclerView.Adapter<InspectionOptionAdapter.InspectionOptionViewHolder> {
    private final ArrayList<InspectionStatus> items;
    private final ItemActionListener clickListener;

    public InspectionOptionAdapter(ArrayList<InspectionStatus> items, ItemActionListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(InspectionOptionAdapter.InspectionOptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Read per bind so a recycled holder always takes the option at its current position.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((InspectionStatus) item);
        // The root view's click handler is reset on every bind, so the tapped index is always the
        // position this row was last bound to.
        holder.getBinding().getRoot().setOnClickListener((view) -> {
            onOptionClicked(InspectionOptionAdapter.this, position, view);
        });
    }

    @Override
    public InspectionOptionAdapter.InspectionOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself. The following cast
        // requires InspectionDetailsOptionItemBinding to be the binding generated for this layout.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.row_inspection_details_option_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…          false\n        )");
        InspectionDetailsOptionItemBinding binding = (InspectionDetailsOptionItemBinding) inflated;
        return new InspectionOptionAdapter.InspectionOptionViewHolder(binding);
    }

    private static final void onOptionClicked(InspectionOptionAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Action code 0 is the only code this adapter sends, so the position alone tells the
        // listener which option was picked.
        adapter.clickListener.onItemAction(position, 0);
    }

    public static final class InspectionOptionViewHolder extends RecyclerView.ViewHolder {
        private final InspectionDetailsOptionItemBinding binding;

        public final InspectionDetailsOptionItemBinding getBinding() {
            return this.binding;
        }

        public final void bind(InspectionStatus data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Executing bindings now makes the row show the new option before it is drawn, instead
            // of on the next frame.
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }

        public InspectionOptionViewHolder(InspectionDetailsOptionItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
