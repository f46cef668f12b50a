/*
 * Shows one row per DocumentsSubHeaderModel, and each row holds a nested RecyclerView of that
 * group's documents. On every bind, the group's DocumentItem entries are converted to
 * BuildingImage objects made of a title and a document URL. Those objects, the file listener and
 * the row position then go to a new SubItemAdapter set on the nested list. The outer binding gets
 * the group itself so the row can show its header data.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.RecyclerBinding;

import app.listener.FileActionListener;

import app.model.DocumentItem;
import app.model.DocumentsSubHeaderModel;

import app.model2.BuildingImage;

public final class DocumentReceivedAdapter2 extends RecyclerView.Adapter<DocumentReceivedAdapter2.DocumentReceivedHolder> {

    /**
     * For each entry, getDoc() supplies the documents shown in that row's nested list.
     */
    private final ArrayList<DocumentsSubHeaderModel> items;
    /**
     * Passed unchanged to every nested SubItemAdapter, so file actions from any row reach this one
     * listener.
     */
    private final FileActionListener clickListener;

    public DocumentReceivedAdapter2(ArrayList<DocumentsSubHeaderModel> items, FileActionListener clickListener, int position) {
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
    public void onBindViewHolder(DocumentReceivedAdapter2.DocumentReceivedHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A fresh list is built on every bind, so the nested list reflects the group's current
        // documents. Example: a group with two documents yields two BuildingImage entries in the
        // same order.
        ArrayList<BuildingImage> images = new ArrayList<>();

        for (DocumentItem it : this.items.get(position).getDoc()) {
            String title = it.getTitle();
            // On a DocumentItem, getDoc() returns the URL string; on the group, getDoc() returns
            // the list of items.
            String imageUrl = it.getDoc();
            images.add(new BuildingImage(title, imageUrl));
        }

        Object data = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "items[position]");
        // The group, the converted images, the listener and the outer position all go to the
        // holder in one call.
        holder.bind((DocumentsSubHeaderModel) data, images, this.clickListener, position);
    }

    @Override
    public DocumentReceivedAdapter2.DocumentReceivedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_document_received_sub_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…_sub_item, parent, false)");
        return new DocumentReceivedAdapter2.DocumentReceivedHolder((RecyclerBinding) viewDataBinding);
    }

    public static final class DocumentReceivedHolder extends RecyclerView.ViewHolder {

        private final RecyclerBinding binding;

        public DocumentReceivedHolder(RecyclerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(DocumentsSubHeaderModel data, ArrayList<BuildingImage> items, FileActionListener clickListener, int position) {

            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");


            this.binding.setItems(data);
            // A new nested adapter replaces the old one on each bind, because a recycled holder
            // may have shown a different group.
            this.binding.recyclerView.setAdapter(new SubItemAdapter(items, clickListener, position, false, 8, null));
            // Applies the group to the layout at once, so the header does not lag behind the
            // nested list that was just set.
            this.binding.executePendingBindings();
        }
    }
}
