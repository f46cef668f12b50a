/*
 * Shows a list of document header rows, and each row holds its own nested list built from that
 * header's documents. On every bind the view holder makes the header the binding's view model. It
 * then gives the nested RecyclerView a new DocumentReceivedAdapter2 with the header's doc list,
 * the shared FileActionListener and the row position. The outer adapter sets no click handlers
 * itself; it only passes the listener down.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.RecyclerBaseBinding;

import app.listener.FileActionListener;

import app.model.DocumentsHeaderModel;
import app.model.DocumentsSubHeaderModel;

public final class DocumentReceivedAdapter extends RecyclerView.Adapter<DocumentReceivedAdapter.DocumentReceivedViewHolder> {

    private final FileActionListener clickListener;
    /**
     * Held by reference to the caller's list, so the caller must notify the adapter after changing
     * it.
     */
    private final ArrayList<DocumentsHeaderModel> items;

    public DocumentReceivedAdapter(ArrayList<DocumentsHeaderModel> items, FileActionListener clickListener, int type) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public DocumentReceivedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerBaseBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_document_received,
            parent,
            false
        );
        return new DocumentReceivedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DocumentReceivedViewHolder holder, int position) {
        // The row position is passed so the nested adapter knows which header it belongs to.
        // getDoc() is read on every bind, so a rebound row always gets the header's current doc
        // list.
        holder.bind(position, items.get(position), items.get(position).getDoc(), clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DocumentReceivedViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerBaseBinding binding;

        public DocumentReceivedViewHolder(RecyclerBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(
            int index,
            DocumentsHeaderModel data,
            ArrayList<DocumentsSubHeaderModel> docList,
            FileActionListener clickListener
        ) {
            binding.setViewModel(data);
            // A new nested adapter is created on each bind because a recycled holder may have
            // shown a different header. Keeping the old one would show that previous header's
            // documents.
            binding.recyclerView.setAdapter(new DocumentReceivedAdapter2(
                docList,
                clickListener,
                index
            ));
            // Applies the binding expressions now instead of on the next frame, so the row carries
            // its data when RecyclerView measures it.
            binding.executePendingBindings();
        }
    }
}
