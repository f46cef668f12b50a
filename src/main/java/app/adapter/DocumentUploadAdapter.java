/*
 * Lists document-upload entries and collapses the rows whose model is marked not visible. Each row
 * has a name input and three tap targets. Binding does three things: it sets the model on the row,
 * sizes the row by visibility, and routes taps to the MediaCallback with the row position. The
 * layout area sends action 1, the first image sends 2 and the second image sends 3. Binding also
 * attaches a TextWatcher that copies typed text back into the model's document name. Each holder
 * keeps the row size from inflation so a hidden row can be restored, and keeps its current watcher
 * so the next bind can detach it.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.CaptureFormBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.MediaCallback;

import app.model.DocumentUploadModel;

import app.util.ViewUtils;

public final class DocumentUploadAdapter extends RecyclerView.Adapter<DocumentUploadAdapter.DocumentViewHolder> {

    /**
     * Shared with the caller. Typed names are written into these same model objects, so the caller
     * reads the edits from this list.
     */
    private final ArrayList<DocumentUploadModel> items;

    private final MediaCallback clickListener;

    public DocumentUploadAdapter(
        ArrayList<DocumentUploadModel> items, MediaCallback clickListener, int mode
    ) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sends action 1 for the tapped row. The final flag is false for all three actions here, so
     * only the code tells them apart.
     */
    private static final void onUploadClicked(DocumentUploadAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onMediaAction(position, 1, false);
    }

    private static final void onViewClicked(DocumentUploadAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onMediaAction(position, 2, false);
    }

    private static final void onDeleteClicked(DocumentUploadAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onMediaAction(position, 3, false);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DocumentUploadModel item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        // Detaches the watcher left by this holder's previous bind before anything touches the
        // input. Otherwise a text change during bind would be copied into the model at the old
        // position.
        if (holder.textWatcher != null) {
            holder.getBinding().input.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = null;
        }

        holder.bind(item);

        // Collapse rows that are not visible
        if (!items.get(position).isVisible()) {
            // Hiding the row alone would leave its space in the list, so its size is also forced
            // to 0 x 0. A visible row gets back the width and height captured when the holder was
            // created, because a recycled holder may have been collapsed for an earlier item.
            holder.itemView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = holder.originalHeight;
            layoutParams.width = holder.originalWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }


        // Each lambda captures the position given to this bind. Rebinding the holder for another
        // item replaces all three listeners.
        holder.getBinding().layout.setOnClickListener(view -> onUploadClicked(DocumentUploadAdapter.this, position, view));
        holder.getBinding().imageOne.setOnClickListener(view -> onViewClicked(DocumentUploadAdapter.this, position, view));
        holder.getBinding().imageTwo.setOnClickListener(view -> onDeleteClicked(DocumentUploadAdapter.this, position, view));

        // The previous watcher is removed above, so a recycled holder keeps one watcher, writing
        // to the position it was bound with.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current input text, not just the changed range, on the model at
                // the bound position. set then writes that same object back into the list.
                DocumentUploadModel item = items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "items[position]");
                item.setDocumentName(ViewUtils.getText(holder.getBinding().input));
                items.set(position, item);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached after bind and the click listeners, so only input changes made from here on
        // reach the model.
        holder.getBinding().input.addTextChangedListener(holder.textWatcher);
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_document_upload_item, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(
            binding,
            "inflate(inflater, R.layo…load_item, parent, false)"
        );
        CaptureFormBinding binding2 = (CaptureFormBinding) binding;
        return new DocumentViewHolder(binding2);
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {

        private final CaptureFormBinding binding;

        /**
         * Width and height taken from the inflated row's layout params. They let a row that was
         * collapsed to 0 x 0 return to its layout size when it becomes visible again.
         */
        private final int originalWidth;

        private final int originalHeight;

        /**
         * Kept only so the next bind can find and remove this watcher; it is null before the first
         * bind.
         */
        private TextWatcher textWatcher;

        public DocumentViewHolder(CaptureFormBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The layout params are present because inflate was given the parent, which generates
            // them from the row layout even though the row is not attached.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            this.originalWidth = params.width;
            this.originalHeight = params.height;
        }

        public final void bind(DocumentUploadModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setForm(data);
            this.binding.executePendingBindings();
        }


        public final CaptureFormBinding getBinding() {
            return this.binding;
        }
    }
}
