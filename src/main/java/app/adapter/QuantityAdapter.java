/*
 * Lists checklist items with an editable quantity field per row and writes what the user types
 * back into the items. Each bind sets the row model, then swaps the input's TextWatcher for one
 * tied to the new position. toJsonString later turns the whole list into a JSON array of id and
 * value strings. The list is shared by reference, so quantities typed here show up in the caller's
 * objects.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import app.databinding.QuantityItemBinding;
import app.util.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.model3.CheckList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuantityAdapter extends RecyclerView.Adapter<QuantityAdapter.ViewHolder> {
    private final ArrayList<CheckList.ChecklistItem> items;

    public QuantityAdapter(ArrayList<CheckList.ChecklistItem> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Both fields are stored as strings through String.valueOf. One item with id 7 and quantity 3
     * gives [{"id":"7","value":"3"}], and an empty list gives [].
     */
    public final String toJsonString() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (CheckList.ChecklistItem item : items) {
                JSONObject obj = new JSONObject();
                obj.put("id", String.valueOf(item.getId()));
                obj.put("value", String.valueOf(item.getQuantity()));
                jsonArray.put(obj);
            }

            String jsonString =  jsonArray.toString();
            Intrinsics.checkNotNullExpressionValue(jsonString, "jsonArray.toString()");
            return jsonString;
        } catch (JSONException e) {
            // JSONException is passed through rethrow, so callers get it unchanged even though
            // this method declares no checked exception.
            throw rethrow(e);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckList.ChecklistItem checklistItem = items.get(position);
        Intrinsics.checkNotNullExpressionValue(checklistItem, "items[position]");
        // The watcher of the previous bind is removed first, so a recycled field keeps only the
        // watcher for this position.
        if (holder.quantityWatcher != null) {
            holder.getBinding().quantityInput.removeTextChangedListener(holder.quantityWatcher);
        }
        // The model is bound after the old watcher is removed and before the new one is added. Any
        // text the binding puts in the field therefore triggers no watcher.
        holder.bind(checklistItem);
        // The new watcher is stored on the holder, which is what lets the next bind of this holder
        // remove it.
        holder.getBinding().quantityInput.addTextChangedListener(holder.quantityWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                        // Empty text keeps the current quantity; otherwise the text is parsed as a
                        // whole number, 0 when it is none and capped at the int range.
                        items.get(position).setQuantity((charSequence.length()==0 ? 1 : 0) != 0 ?
                                items.get(position).getQuantity() : ViewUtils.parseIntOrZero(charSequence.toString()));
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate =
                DataBindingUtil.inflate(inflater, R.layout.row_installation_inner_activity_with_quantity_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        QuantityItemBinding binding = (QuantityItemBinding) inflate;
        return new ViewHolder(binding);
    }

    // Rethrows a checked exception unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final QuantityItemBinding binding;
        /**
         * The watcher now attached to quantityInput, or null before the first bind.
         */
        private TextWatcher quantityWatcher;

        public ViewHolder(QuantityItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CheckList.ChecklistItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }

        public final QuantityItemBinding getBinding() {
            return this.binding;
        }
    }
}
