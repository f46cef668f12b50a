/*
 * Edits a list of milestone form rows, each with a name, a percentage and a number of days,
 * writing typed text straight back into the DefaultMilestone.FormModel objects. Each holder owns
 * three TextWatcher instances; onBindViewHolder binds the model, attaches the watchers and gives
 * them the row position so edits land on the right item. After every percentage edit,
 * recalculateTotal sums all percentages and tells the ItemActionListener whether the sum is under
 * 100, and tapping a row's image reports action 1 for that position. Because getItemViewType
 * returns the position, holders are not shared between rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ImageFormBinding;

import listener.ItemActionListener;

import app.model.DefaultMilestone;

public final class MilestoneAdapter extends RecyclerView.Adapter<MilestoneAdapter.MilestoneHolder> {
    private ArrayList<DefaultMilestone.FormModel> items;
    private final ItemActionListener clickListener;


    public MilestoneAdapter(ArrayList<DefaultMilestone.FormModel> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Reports whether the milestone percentages still add up to less than 100.
    public final void recalculateTotal() {
        double total = 0;
        for (DefaultMilestone.FormModel item : items) {
            total += item.getPercentage();
        }
        // E.g. 40 + 50 = 90 sends onItemAction(1, 2), while 60 + 40 = 100 sends onItemAction(0,
        // 2); here the first argument is the under-100 flag, not a position, and 2 marks the total
        // check.
        clickListener.onItemAction(total < 100 ? 1 : 0, 2);
    }


    /**
     * Used by the watchers to reach the model for their stored position; throws
     * IndexOutOfBoundsException if that position is outside the list.
     */
    public final DefaultMilestone.FormModel getItem(int pos) {
        return items.get(pos);
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onBindViewHolder(MilestoneHolder holder, int position) {
        DefaultMilestone.FormModel item = items.get(position);
        DefaultMilestone.FormModel it = item;
        holder.bind(it);
        holder.getBinding().image.setOnClickListener(V -> onAddClicked(this, position, V));
        // Watchers hold a position rather than a model, so the position is set on every bind to
        // keep edits going to the row being shown.
        holder.getNameWatcher().setPosition(position);
        holder.getPercentageWatcher().setPosition(position);
        holder.getDaysWatcher().setPosition(position);

    }

    private static final void onAddClicked(MilestoneAdapter adapter, int position, View it) {
        ItemActionListener listener = adapter.clickListener;

        if (listener != null) {
            // Action code 1 marks an image tap; nothing happens without a listener.
            listener.onItemAction(position, 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so one type per position means a holder is only
        // ever reused for the same position.
        return position;
    }

    @Override
    public MilestoneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageFormBinding binding = (ImageFormBinding) DataBindingUtil.inflate(inflater, R.layout.row_default_milestone_item, parent, false);
        return new MilestoneHolder(binding, new MilestoneNameWatcher(), new MilestonePercentageWatcher(), new MilestoneDaysWatcher());
    }

    public static final class MilestoneHolder extends RecyclerView.ViewHolder {
        private final ImageFormBinding binding;
        private final MilestoneNameWatcher nameWatcher;
        private final MilestonePercentageWatcher percentageWatcher;
        private final MilestoneDaysWatcher daysWatcher;

        public MilestoneHolder(ImageFormBinding binding, MilestoneNameWatcher myCustomEditTextListenerMileStoneName, MilestonePercentageWatcher myCustomEditTextListenerMileStonePercentage, MilestoneDaysWatcher myCustomEditTextListenerMileStoneDays) {
            super(binding.getRoot());
            this.binding = binding;
            this.nameWatcher = myCustomEditTextListenerMileStoneName;
            this.percentageWatcher = myCustomEditTextListenerMileStonePercentage;
            this.daysWatcher = myCustomEditTextListenerMileStoneDays;
        }

        public final void bind(DefaultMilestone.FormModel data) {
            this.binding.setModel(data);
            this.binding.executePendingBindings();
            // Watchers are attached after executePendingBindings, so on a holder's first bind the
            // text written from the model does not trigger them.
            this.binding.firstInput.addTextChangedListener(this.nameWatcher);
            this.binding.secondInput.addTextChangedListener(this.percentageWatcher);
            this.binding.thirdInput.addTextChangedListener(this.daysWatcher);

        }


        public final ImageFormBinding getBinding() {
            return binding;
        }

        public final MilestoneDaysWatcher getDaysWatcher() {
            return daysWatcher;
        }

        public final MilestoneNameWatcher getNameWatcher() {
            return nameWatcher;
        }

        public final MilestonePercentageWatcher getPercentageWatcher() {
            return percentageWatcher;
        }
    }


    /**
     * Copies the name input into the model as the user types; empty text or exactly "." stores an
     * empty name.
     */
    public final class MilestoneNameWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (charSequence.length() > 0 && !charSequence.toString().equals(".")) {
                DefaultMilestone.FormModel data = getItem(this.position);
                String string = charSequence.toString();

                data.setName(string);
            } else {
                DefaultMilestone.FormModel formModel = getItem(this.position);
                formModel.setName("");
            }

        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }


    /**
     * Keeps the model's percentage in step with the second input and rechecks the total after each
     * change.
     */
    public final class MilestonePercentageWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Input is parsed only when it does not match "." through kotlin.text.StringsKt.startsWith; any other text
            // goes to Double.parseDouble, which throws on text it cannot parse. Empty input sets
            // the percentage to 0.
            if (charSequence.length() > 0 && charSequence.length() != 0 && !kotlin.text.StringsKt.startsWith(charSequence.toString(), ".", false)) {
                DefaultMilestone.FormModel data = getItem(this.position);
                double parseDouble = Double.parseDouble(charSequence.toString());
                data.setPercentage(parseDouble);
            } else {
                DefaultMilestone.FormModel formModel = getItem(this.position);
                formModel.setPercentage(0.0);

            }

            // Runs after every edit, including ones that reset the value to 0, so the listener's
            // flag follows the current sum.
            recalculateTotal();
        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Handles the days input the same way the percentage watcher does, but parses an integer and
     * does not recheck the total.
     */
    public final class MilestoneDaysWatcher implements TextWatcher {
        private int position;

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Text that passes this check but is not a whole number, such as "2.5", goes to
            // Integer.parseInt, which throws NumberFormatException; empty text or text starting
            // with "." stores 0 days.
            if (charSequence.length() > 0 && charSequence.length() != 0 && !kotlin.text.StringsKt.startsWith(charSequence.toString(), ".", false)) {
                DefaultMilestone.FormModel data = getItem(this.position);
                int parseInt = Integer.parseInt(charSequence.toString());
                data.setDays(parseInt);
            } else {
                DefaultMilestone.FormModel formModel = getItem(this.position);
                formModel.setDays(0);

            }

        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }

}
