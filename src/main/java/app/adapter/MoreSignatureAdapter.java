/*
 * Binds SignatureItem rows of row_more_signature and loads each signature image from its url with
 * Glide. Both taps pass the row's bind-time position and url to the FileActionListener, and the
 * boolean tells a view from a delete. The listener is left to change the list itself.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.listener.FileActionListener;
import app.model2.SignatureItem;

/**
 * The other signatures of a site survey: each row shows "name | designation" and the signature
 * image. A tap reports onFileAction(position, url, false) (view it), the delete icon, shown when
 * the list is editable, onFileAction(position, url, true).
 */
public final class MoreSignatureAdapter extends RecyclerView.Adapter<MoreSignatureAdapter.Holder> {
    private final ArrayList<SignatureItem> items;
    private final FileActionListener listener;
    private final int category;
    private final boolean editable;

    public MoreSignatureAdapter(ArrayList<SignatureItem> items, FileActionListener listener, int category, boolean editable) {
        this.items = items;
        this.listener = listener;
        this.category = category;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_signature, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SignatureItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // Glide ties the load to the view's context and replaces any load still pending on this
        // recycled ImageView, so a scrolled row does not show another row's image.
        Glide.with(holder.image.getContext()).load(item.getUrl()).into(holder.image);
        // Passes false so the listener opens the signature instead of deleting it.
        holder.itemView.setOnClickListener(v -> listener.onFileAction(position, item.getUrl(), false));
        // One editable flag covers the whole list. A GONE icon takes no taps, so the listener
        // below only fires while the list is editable.
        holder.delete.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Passes true so the listener treats the tap as a delete of this url.
        holder.delete.setOnClickListener(v -> listener.onFileAction(position, item.getUrl(), true));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final ImageView delete;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.txtSignatureTitle);
            image = view.findViewById(R.id.imgSignature);
            delete = view.findViewById(R.id.imgDelete);
        }
    }
}
