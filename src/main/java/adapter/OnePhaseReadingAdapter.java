/*
 * Binds each LoginModel reading to a two-field data-bound row and writes typed text straight back
 * into that model. It does this through TextWatchers that each holder installs once. The holder's
 * model field decides where edits go: it is cleared while a row is rebound and set again
 * afterwards, so text written by the binding itself never reaches a model. Delete taps only go to
 * the listener, which is left to change the list.
 */
package adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.LoginBinding2;
import app.model3.LoginModel;
import app.util.DecimalInputFilter;
import listener.ItemActionListener;

/**
 * Rows of single-phase voltage readings of the site survey (step 3): the phase voltage and the
 * phase-to-neutral voltage, written straight back into the list's models. Deleting a row (not the
 * first) is reported as action 102.
 */
public final class OnePhaseReadingAdapter extends RecyclerView.Adapter<OnePhaseReadingAdapter.Holder> {
    private final ArrayList<LoginModel> items;
    private final ItemActionListener clickListener;

    public OnePhaseReadingAdapter(ArrayList<LoginModel> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_site_survey_reading_one_phase, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Cleared first because applying the new row's text fires the watchers. With the previous
        // model still set, they would copy this row's values into the row the holder showed
        // before.
        holder.model = null;
        LoginModel model = items.get(position);
        holder.binding.setLogin(model);
        // Applies the bindings right away, so the watcher callbacks they cause happen while model
        // is still null.
        holder.binding.executePendingBindings();
        // From here on, user edits land in this row's model.
        holder.model = model;
        // The first row has no delete icon, so the first reading row cannot be removed from here.
        holder.binding.avatarImage.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // Reports the bind-time position with action 102.
        holder.binding.avatarImage.setOnClickListener(v -> clickListener.onItemAction(position, 102));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final LoginBinding2 binding;
        /**
         * Null only while bound text is being applied; the watchers skip their writes then.
         */
        LoginModel model;

        Holder(LoginBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Filters and watchers are attached once per holder, not on each bind, so a recycled
            // holder never collects duplicate watchers.
            binding.emailInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
            binding.passwordInput.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
            binding.emailInput.addTextChangedListener(new Watcher(true));
            binding.passwordInput.addTextChangedListener(new Watcher(false));
        }

        private final class Watcher implements TextWatcher {
            /**
             * True for the phase field, which writes through setRPhase; false for the
             * phase-to-neutral field, which writes through setRN.
             */
            private final boolean isPhase;

            Watcher(boolean isPhase) {
                this.isPhase = isPhase;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change writes the field's whole current text, so after an edit the model
                // holds exactly what the field shows, an empty string included.
                if (model == null) return;
                if (isPhase) model.setRPhase(s.toString());
                else model.setRN(s.toString());
            }
        }
    }
}
