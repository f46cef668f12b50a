/*
 * Edits a list of checklist form entries in place: each row binds one CheckboxFormModel, writes
 * checkbox changes and text typed into inputA straight back into that model, and forwards taps on
 * five other views to an ItemActionListener as codes 1 to 5. onBindViewHolder first detaches the
 * holder's previous checkbox listener and text watcher, then binds the model, then attaches fresh
 * handlers that capture the current position. That order keeps updates made during binding away
 * from handlers left over from an earlier position, and the holder keeps its watcher so the next
 * bind can remove it.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckboxFormBinding2;
import listener.ItemActionListener;
import app.model.CheckListItem;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EditCheckListAdapter extends RecyclerView.Adapter<EditCheckListAdapter.EditCheckListViewHolder> {
    /**
     * Receives the action codes; the constructor rejects null, so the null checks in the tap
     * handlers never skip a call.
     */
    private final ItemActionListener click;
    private final ArrayList<CheckListItem.CheckboxFormModel> items;

    public EditCheckListAdapter(ArrayList<CheckListItem.CheckboxFormModel> items, ItemActionListener click) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(click, "click");
        this.items = items;
        this.click = click;
    }

    @Override
    public EditCheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.row_execution_edit_check_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf…          false\n        )");
        return new EditCheckListViewHolder((CheckboxFormBinding2) inflate);
    }

    /**
     * A tap on inputD reports code 1; the handlers below give inputB 2, imageA 3, imageB 4 and
     * imageC 5, each with the position captured at bind time.
     */
    private static final void onInputDClick(EditCheckListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.click != null) {
            adapter.click.onItemAction(position, 1);
        }
    }

    private static final void onInputBClick(EditCheckListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.click  != null) {
            adapter.click.onItemAction(position, 2);
        }
    }

    private static final void onImageAClick(EditCheckListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.click  != null) {
            adapter.click.onItemAction(position, 3);
        }
    }

    private static final void onImageBClick(EditCheckListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.click  != null) {
            adapter.click.onItemAction(position, 4);
        }
    }

    private static final void onImageCClick(EditCheckListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.click  != null) {
            adapter.click.onItemAction(position, 5);
        }
    }

    /**
     * Reads the checkbox itself rather than isChecked, which carries the same value, and stores it
     * as an int: checked becomes 1, unchecked 0.
     */
    private static final void onCheckBoxChanged(EditCheckListAdapter adapter, int position, EditCheckListViewHolder holder, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.items.get(position).setChecked(holder.getBinding().checkBox.isChecked() ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(final EditCheckListViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckListItem.CheckboxFormModel item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        // Cleared before bind because the binding can change the checkbox state while the old
        // listener still holds the holder's previous position; without this, rebinding a recycled
        // row could write that state into a different item.
        holder.getBinding().checkBox.setOnCheckedChangeListener(null);
        // The watcher is null until the holder's first bind, so a newly created holder has nothing
        // to remove.
        if (holder.inputAWatcher != null) {
            holder.getBinding().inputA.removeTextChangedListener(holder.inputAWatcher);
        }
        holder.bind(item);
        holder.getBinding().inputD.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditCheckListAdapter.onInputDClick(EditCheckListAdapter.this, position, view);
            }
        });
        holder.getBinding().inputB.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditCheckListAdapter.onInputBClick(EditCheckListAdapter.this, position, view);
            }
        });
        holder.getBinding().imageA.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditCheckListAdapter.onImageAClick(EditCheckListAdapter.this, position, view);
            }
        });
        holder.getBinding().imageB.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditCheckListAdapter.onImageBClick(EditCheckListAdapter.this, position, view);
            }
        });
        holder.getBinding().imageC.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditCheckListAdapter.onImageCClick(EditCheckListAdapter.this, position, view);
            }
        });
        holder.getBinding().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                EditCheckListAdapter.onCheckBoxChanged(EditCheckListAdapter.this, position, holder, compoundButton, isChecked);
            }
        });
        // addTextChangedListener adds to the listeners already on the view instead of replacing
        // them. Each rebind of a recycled holder removes the previous watcher before bind, so only
        // the watcher for the current position stays.
        holder.getBinding().inputA.addTextChangedListener(holder.inputAWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                // Each change copies the whole field into the model, so after typing abc the item
                // at this position holds abc; the other two watcher callbacks do nothing.
                EditCheckListAdapter.this.items.get(position).setInputText(charSequence.length() == 0 ? "" : charSequence.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class EditCheckListViewHolder extends RecyclerView.ViewHolder {
        private final CheckboxFormBinding2 binding;
        /**
         * Holds the watcher attached by the latest bind so onBindViewHolder can remove exactly
         * that one before adding the next.
         */
        private TextWatcher inputAWatcher;
        public EditCheckListViewHolder(CheckboxFormBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CheckboxFormBinding2 getBinding() {
            return this.binding;
        }

        /**
         * Runs while both the checkbox listener and the text watcher are detached, so the
         * synchronous view updates from executePendingBindings are not written back into the list.
         */
        public final void bind(CheckListItem.CheckboxFormModel data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setModel(data);
            this.binding.executePendingBindings();
        }
    }
}
