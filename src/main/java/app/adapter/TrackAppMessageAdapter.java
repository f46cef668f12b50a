/*
 * Shows message entries in data-bound rows and reports a tap on any row with action code 1 and its
 * bound position. Rows are inflated with the context given to the constructor rather than the
 * parent's context, so that context's theme and resources apply to them. The listener is called
 * without a null check, so one must be supplied.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.SheetBinding;

import listener.ItemActionListener;

import app.model.ListViewModel;

public final class TrackAppMessageAdapter extends RecyclerView.Adapter<TrackAppMessageAdapter.TrackAppMessageViewHolder> {

    private ArrayList<ListViewModel> items;
    private final ItemActionListener clickListener;
    /**
     * Held for the adapter's whole lifetime and used for every row inflation.
     */
    private final Context context;

    public TrackAppMessageAdapter(Context context,ArrayList<ListViewModel> items, ItemActionListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @androidx.annotation.NonNull
    @Override
    public TrackAppMessageViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Uses the stored context rather than parent.getContext(), so the rows take their styling
        // from the constructor's context.
        LayoutInflater inflater = LayoutInflater.from(context);

        SheetBinding binding = (SheetBinding) DataBindingUtil.inflate(inflater, R.layout.row_track_app_message, parent, false);

        return new TrackAppMessageViewHolder(binding);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull TrackAppMessageViewHolder holder, int position) {
        holder.bind(items.get(position));

        holder.getBinding().getRoot().setOnClickListener(view -> {
            // The tap reports the position captured at bind time; the handler is replaced each
            // time the holder is rebound.
            clickListener.onItemAction(position,1);
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class TrackAppMessageViewHolder extends RecyclerView.ViewHolder {

        private final SheetBinding binding;

        public TrackAppMessageViewHolder(@androidx.annotation.NonNull SheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@androidx.annotation.NonNull ListViewModel data) {
            // The ListViewModel is set as the layout's view model, and executePendingBindings
            // applies it immediately.
            this.binding.setViewModel(data);
            this.binding.executePendingBindings();
        }

        public SheetBinding getBinding() {
            return binding;
        }
    }


}
