/*
 * Binds proposals from ProposalResponse into row_proposal_item rows, whose generated binding is
 * DualImageBinding, and reports image taps to a MediaCallback. imageViewOne reports type 0 with
 * the flag true, and imageViewTwo reports type 1 with the flag false, both with the row position.
 * Each handler reads the callback into a local and skips the call when it is null.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.DualImageBinding;

import listener.MediaCallback;

import app.model3.ProposalResponse;

public final class ProposalAdapter extends RecyclerView.Adapter<ProposalAdapter.ProposalViewHolder> {

    private final ArrayList<ProposalResponse.ProposalDetails.Proposal> items;
    private final MediaCallback clickListener;

    public ProposalAdapter(ArrayList<ProposalResponse.ProposalDetails.Proposal> items, MediaCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProposalViewHolder holder, int position) {
        // Stores the whole proposal in the binding's pair variable and applies it at once.
        holder.bind(items.get(position));

        holder.getBinding().imageViewOne.setOnClickListener(view -> {
            MediaCallback callback = clickListener;
            if (callback != null) {
                // Example: tapping the first image of row 4 calls onMediaAction(4, 0, true); the
                // second image of that row gives (4, 1, false).
                callback.onMediaAction(position, 0, true);
            }
        });

        holder.getBinding().imageViewTwo.setOnClickListener(view -> {
            MediaCallback callback = clickListener;
            if (callback != null) {
                callback.onMediaAction(position, 1, false);
            }
        });
    }

    @Override
    public ProposalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_proposal_item, parent, false);
        // The cast holds only while row_proposal_item generates DualImageBinding; another layout
        // here would throw ClassCastException.
        return new ProposalViewHolder((DualImageBinding) viewDataBinding);
    }

    public static final class ProposalViewHolder extends RecyclerView.ViewHolder {

        private final DualImageBinding binding;

        public ProposalViewHolder(DualImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ProposalResponse.ProposalDetails.Proposal data) {
            binding.setPair(data);
            // Applies the proposal immediately so a recycled row does not briefly show the
            // previous one.
            binding.executePendingBindings();
        }

        public final DualImageBinding getBinding() {
            return binding;
        }
    }
}
