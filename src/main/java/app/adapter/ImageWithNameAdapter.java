/*
 * Shows DocumentUploadModel entries, each row carrying three image views, and reports a tap on any
 * of them to a MediaCallback as the row position plus a slot number. onBindViewHolder binds the
 * item and gives each image its own handler, so the slot number tells the callback which of the
 * three images was tapped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeImageBinding;
import listener.MediaCallback;
import app.model.DocumentUploadModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImageWithNameAdapter extends RecyclerView.Adapter<ImageWithNameAdapter.ImageWithNameViewHolder> {
    private final MediaCallback clickListener;
    private final ArrayList<DocumentUploadModel> items;

    public ImageWithNameAdapter(ArrayList<DocumentUploadModel> items, MediaCallback clickListener, int type) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ImageWithNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.row_image_with_name_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…name_item, parent, false)");
        return new ImageWithNameViewHolder((ThreeImageBinding) inflate);
    }

    /**
     * The first image reports slot 1; the second and third handlers report 2 and 3. The boolean
     * argument is false for all three slots.
     */
    private static final void onFirstImageClick(ImageWithNameAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onMediaAction(position, 1, false);
    }

    @Override
    public void onBindViewHolder(ImageWithNameViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DocumentUploadModel item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind(item);
        // Handlers are set again on every bind so a recycled row reports its current position: a
        // tap on row 4's middle image calls onMediaAction(4, 2, false).
        holder.getBinding().imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImageWithNameAdapter.onFirstImageClick(ImageWithNameAdapter.this, position, view);
            }
        });
        holder.getBinding().imageSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImageWithNameAdapter.onSecondImageClick(ImageWithNameAdapter.this, position, view);
            }
        });
        holder.getBinding().imageThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImageWithNameAdapter.onThirdImageClick(ImageWithNameAdapter.this, position, view);
            }
        });
    }

    /**
     * Same as the first-image handler except for the slot number 2.
     */
    private static final void onSecondImageClick(ImageWithNameAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onMediaAction(position, 2, false);
    }

    private static final void onThirdImageClick(ImageWithNameAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onMediaAction(position, 3, false);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ImageWithNameViewHolder extends RecyclerView.ViewHolder {
        private final ThreeImageBinding binding;
        public ImageWithNameViewHolder(ThreeImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ThreeImageBinding getBinding() {
            return this.binding;
        }

        /**
         * setItem hands the whole document model to the layout's binding expressions, and
         * executePendingBindings applies them before the row is drawn.
         */
        public final void bind(DocumentUploadModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            this.binding.executePendingBindings();
        }
    }
}
