/*
 * Edits a list of diesel genset entries, each row with kVA and hour inputs whose text is written
 * straight back into the matching GensetDetail. Each holder owns one KvaTextWatcher and one
 * HourTextWatcher created with it. onBindViewHolder points both watchers at the current position
 * before binding. Being inner classes, the watchers look the item up through the adapter's
 * getItem. Input that is empty or a lone "." is stored as an empty string. The remove button sends
 * the position with action code 103, and the adapter leaves the removal itself to the listener.
 */
package app.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.SearchBinding2;

import listener.ItemActionListener;

import app.model3.GensetDetail;

import app.util.DecimalInputFilter;

public final class SiteSurveyDieselAdapter extends RecyclerView.Adapter<SiteSurveyDieselAdapter.SiteSurveyDieselViewHolder> {

    private final ItemActionListener clickListener;
    /**
     * Shared with the caller: the watchers change these objects in place as the user types, so the
     * caller reads edited values from its own list.
     */
    private final ArrayList<GensetDetail> items;

    public SiteSurveyDieselAdapter(ArrayList<GensetDetail> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public SiteSurveyDieselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchBinding2 binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_site_survey_diesel_genset,
            parent,
            false
        );
        // The watchers are inner classes, so each is bound to this adapter instance. Because each
        // holder has its own pair, a recycled row keeps its watchers and only their position
        // changes.
        return new SiteSurveyDieselViewHolder(binding, new KvaTextWatcher(),new HourTextWatcher());
    }

    /**
     * The watchers use this to find the row's model. ArrayList.get throws
     * IndexOutOfBoundsException for a position outside the list.
     */
    public GensetDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(SiteSurveyDieselViewHolder holder, int position) {
        GensetDetail model=items.get(position);
        // The positions are set before bind(). If binding the data changes the inputs' text, the
        // watchers fire, and they must already point at this row's item rather than the holder's
        // previous one.
        holder.getKvaWatcher().update(position, "kva",model);
        holder.getHourWatcher().update(position, "hour",model);
        holder.bind(model);
        holder.getBinding().removeButton.setOnClickListener(v -> {
            // Only sends the position with code 103; the list is not changed here, so removing the
            // item and notifying the adapter are up to the listener.
            clickListener.onItemAction(position, 103);
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SiteSurveyDieselViewHolder extends RecyclerView.ViewHolder {

        private final SearchBinding2 binding;
        private final KvaTextWatcher kvaWatcher;
        private final HourTextWatcher hourWatcher;

        public SiteSurveyDieselViewHolder(SearchBinding2 binding, KvaTextWatcher kvaTextWatcher,HourTextWatcher hourTextWatcher) {
            super(binding.getRoot());
            this.binding = binding;
            this.kvaWatcher = kvaTextWatcher;
            this.hourWatcher = hourTextWatcher;
        }

        public void bind(GensetDetail data) {
            binding.setDetail(data);
            binding.executePendingBindings();
            binding.kvaInput.addTextChangedListener(kvaWatcher);
            binding.hourInput.addTextChangedListener(hourWatcher);

            // Both fields get a DecimalInputFilter built with 10. setFilters replaces any earlier
            // filter array, so repeating it on each bind does not stack filters.
            binding.kvaInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
            binding.hourInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
        }

        public KvaTextWatcher getKvaWatcher() {
            return kvaWatcher;
        }

        public HourTextWatcher getHourWatcher() {
            return hourWatcher;
        }

        public SearchBinding2 getBinding() {
            return binding;
        }
    }

    /**
     * Text Watcher for the kVA field
     * <p>
     */
    public class KvaTextWatcher implements TextWatcher {

        /**
         * The row index set by update(). onTextChanged looks up the item through getItem on every
         * keystroke, so the index must be within the list when the user types.
         */
        private int position;

        public void update(int position, String flag, GensetDetail model) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            // Empty text or exactly "." counts as no value. Typing "." stores "", while "12.5", or
            // even "5.", is stored exactly as typed.
            if (charSequence.length() > 0 && !charSequence.toString().equals(".")) {
                GensetDetail gensetDetail = getItem(this.position);
                gensetDetail.setKva(charSequence.toString());
            } else {
                GensetDetail gensetDetail = getItem(this.position);
                gensetDetail.setKva("");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
    /**
     * Text Watcher for the hour field
     * <p>
     */
    public  class HourTextWatcher implements TextWatcher {

        /**
         * Set on each bind through update() and used to look up the item whose hour field this
         * watcher writes.
         */
        private int position;

        public void update(int position, String flag, GensetDetail model) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            // Same rule as for kVA: "" and "." become an empty hour, and any other text is stored
            // unchanged, so "8" stays "8".
            if (charSequence.length() > 0 && !charSequence.toString().equals(".")) {
                GensetDetail gensetDetail = getItem(this.position);
                gensetDetail.setHour(charSequence.toString());
            } else {
                GensetDetail gensetDetail = getItem(this.position);
                gensetDetail.setHour("");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


}
