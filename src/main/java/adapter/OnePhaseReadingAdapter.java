package adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_site_survey_reading_one_phase, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.model = null;
        LoginModel model = items.get(position);
        holder.phase.setText(model.getRPhase());
        holder.neutral.setText(model.getRPhaseRn());
        holder.model = model;
        holder.delete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.delete.setOnClickListener(v -> clickListener.onItemAction(position, 102));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final EditText phase;
        final EditText neutral;
        final View delete;
        LoginModel model;

        Holder(View view) {
            super(view);
            phase = view.findViewById(R.id.rPhaseInput);
            neutral = view.findViewById(R.id.rnInput);
            delete = view.findViewById(R.id.imgDelete);
            phase.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
            neutral.setFilters(new InputFilter[]{new DecimalInputFilter(10)});
            phase.addTextChangedListener(new Watcher(true));
            neutral.addTextChangedListener(new Watcher(false));
        }

        private final class Watcher implements TextWatcher {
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
                if (model == null) return;
                if (isPhase) model.setRPhase(s.toString());
                else model.setRN(s.toString());
            }
        }
    }
}
