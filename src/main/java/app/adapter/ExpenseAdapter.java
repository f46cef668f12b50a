/*
 * Lists expenses, one per row, each bound to one ExpenseItemModel. Each row's inner list gets a
 * MediaAdapter built over the URLs of that expense's media. One MediaCallback serves both levels.
 * The inner adapter receives it with the row position. A tap on the row's icon reports that
 * position with code 1001 and false.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.RecyclerBinding6;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listener.MediaCallback;

import model.ExpenseItemModel;

public final class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ViewHolder> {
    private ArrayList<ExpenseItemModel> items;

    private final MediaCallback clickListener;

    public ExpenseAdapter(ArrayList<ExpenseItemModel> items, MediaCallback clickListener) {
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
    @SuppressLint({"RestrictedApi"})
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExpenseItemModel expenseModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(expenseModel, "items[position]");
        // The listener and position are passed into bind so the inner media adapter can report
        // back against this row.
        holder.bind(expenseModel, clickListener, position);
        // The lambda keeps the position from this bind, and code 1001 is sent for every row.
        holder.getBinding().iconView.setOnClickListener(v -> {
            if(clickListener != null){
                clickListener.onMediaAction(position,  1001, false);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate =
                DataBindingUtil.inflate(inflater, R.layout.row_expense_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…ense_item, parent, false)");
        RecyclerBinding6 binding = (RecyclerBinding6) inflate;
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerBinding6 binding;

        public ViewHolder(RecyclerBinding6 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ExpenseItemModel data, MediaCallback clickListener, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            this.binding.setRecyclerModel(data);
            // Collects one URL per media entry, in list order. An expense with no media gives an
            // empty list and so an empty inner adapter.
            ArrayList<String> documents = new ArrayList<>();
            for (ExpenseItemModel.Media document : data.getMedia()) {
                 documents.add(document.getUrl());
            }
            // A new MediaAdapter replaces the one from the holder's previous bind, so a recycled
            // row shows only this expense's media.
            this.binding.recyclerList.setAdapter(new MediaAdapter(documents, clickListener, position));
            // Runs after the inner adapter is set, so the model and the media list appear
            // together.
            this.binding.executePendingBindings();
        }

        public final RecyclerBinding6 getBinding() {
            return this.binding;
        }
    }
}
