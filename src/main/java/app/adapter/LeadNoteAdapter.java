/*
 * Displays a lead's notes as a read-only list. Each row is inflated from the lead note layout, and
 * its binding gets the AllNote at that position as its view model. There are no click handlers and
 * no state beyond the list passed in. The rows therefore reflect the list only as of the last bind
 * or notify call.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.EmptyBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.app.model.LeadModel;

public final class LeadNoteAdapter extends RecyclerView.Adapter<LeadNoteAdapter.NoteViewHolder> {

    /**
     * Held by reference and never modified here. Its size decides how many rows the RecyclerView
     * asks for.
     */
    private final ArrayList<LeadModel.AllNote> items;

    public LeadNoteAdapter(ArrayList<LeadModel.AllNote> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LeadModel.AllNote item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        // The note is passed straight to the holder. This adapter formats nothing itself; what a
        // row shows comes from the row layout's bindings.
        holder.bind(item);
    }


    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_lead_note, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(
            binding,
            "inflate(inflater, R.layo…lead_note, parent, false)"
        );
        // The cast ties this adapter to the binding class generated for the note row. If the
        // layout produced a different binding, the cast would fail when the first row is created.
        EmptyBinding binding2 = (EmptyBinding) binding;
        return new NoteViewHolder(binding2);
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {

        private final EmptyBinding binding;

        public NoteViewHolder(EmptyBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(LeadModel.AllNote data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setViewModel(data);
            // Applied immediately so a row scrolled into view shows its own note before it is
            // drawn.
            this.binding.executePendingBindings();
        }
    }
}
