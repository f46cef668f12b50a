/*
 * Lists ImagePairModel entries, each row showing two image views bound from the model, and reports
 * taps on those images to an ItemActionListener. Binding sets the model on the row and installs
 * two listeners that carry the row position. The imageB view sends action code 1 and the imageA
 * view sends code 2. The adapter never changes the list; what an action does is up to the
 * listener, which receives only the position and the code.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.ImagePairBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemActionListener;

import app.model2.ImagePairModel;

public final class OfflineSurveyAdapter extends RecyclerView.Adapter<OfflineSurveyAdapter.SurveyViewHolder> {

    /**
     * Read on count and bind only. The listener gets positions into this list and must index the
     * same list to find the entry.
     */
    private final ArrayList<ImagePairModel> items;

    private final ItemActionListener clickListener;

    public OfflineSurveyAdapter(ArrayList<ImagePairModel> items, ItemActionListener clickListener) {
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
     * Code 1 comes from imageB and code 2 from imageA; the listener tells the two images apart
     * only by this code.
     */
    private static final void onSurveyClicked(OfflineSurveyAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onItemAction(position, 1);
    }

    private static final void onEditClicked(OfflineSurveyAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.clickListener.onItemAction(position, 2);
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImagePairModel item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        holder.bind(item);

        // Listeners are set again on every bind, so a recycled holder reports the position it now
        // shows rather than the one it showed before.
        holder.getBinding().imageB.setOnClickListener(view -> onSurveyClicked(OfflineSurveyAdapter.this, position, view));
        holder.getBinding().imageA.setOnClickListener(view -> onEditClicked(OfflineSurveyAdapter.this, position, view));
    }


    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_offline_survey, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(
            binding,
            "inflate(inflater, R.layo…ne_survey, parent, false)"
        );
        // The cast requires the offline survey row layout to generate this binding class, or row
        // creation fails with a ClassCastException.
        ImagePairBinding binding2 = (ImagePairBinding) binding;
        return new SurveyViewHolder(binding2);
    }

    public static final class SurveyViewHolder extends RecyclerView.ViewHolder {

        private final ImagePairBinding binding;

        public SurveyViewHolder(ImagePairBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ImagePairModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }

        public final ImagePairBinding getBinding() {
            return this.binding;
        }
    }
}
