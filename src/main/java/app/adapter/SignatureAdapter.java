/*
 * Lists signature entries, each with editable name and designation fields and two action views,
 * and writes typed text back into the SignatureModel objects. Each holder carries two TextWatcher
 * instances whose stored position is refreshed on every bind, so edits go to the row currently
 * shown. Taps on the action view and the toggle view are passed to the MediaCallback with the row
 * position, the category given to the constructor, and false or true respectively.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.TwoEditBinding;

import listener.MediaCallback;

import app.model.SignatureModel;

public final class SignatureAdapter extends RecyclerView.Adapter<SignatureAdapter.SignatureHolder> {
    private final ArrayList<SignatureModel> items;
    private final MediaCallback clickListener;
    /**
     * Passed unchanged as the second argument of every onMediaAction call.
     */
    private final int category;


    public SignatureAdapter(ArrayList<SignatureModel> items, MediaCallback clickListener, int category) {
        this.items = items;
        this.clickListener = clickListener;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public final SignatureModel getItem(int pos) {
        return items.get(pos);
    }


    @Override
    public void onBindViewHolder(SignatureHolder holder, int position) {
        // Positions are set before bind because bind attaches the watchers before writing the
        // model's text into the inputs; any watcher call during that write must already point at
        // this row.
        holder.getNameWatcher().setPosition(position);
        holder.getDesignationWatcher().setPosition(position);
        SignatureModel item = items.get(position);
        holder.bind(item);
        holder.getBinding().actionView.setOnClickListener(V -> onRowClicked(this, position, V));
        holder.getBinding().toggleView.setOnClickListener(V -> onRowToggled(this, position, V));
    }

    private static final void onRowClicked(SignatureAdapter adapter, int position, View it) {
        // False marks a tap on the action view; the toggle view passes true.
        adapter.clickListener.onMediaAction(position, adapter.category, false);
    }

    private static final void onRowToggled(SignatureAdapter adapter, int position, View it) {
        adapter.clickListener.onMediaAction(position, adapter.category, true);
    }


    @Override
    public SignatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TwoEditBinding binding = (TwoEditBinding) DataBindingUtil.inflate(inflater, R.layout.row_signature_item, parent, false);

        return new SignatureHolder(binding, new SignatureNameWatcher(), new SignatureDesignationWatcher());
    }

    public static final class SignatureHolder extends RecyclerView.ViewHolder {
        private final TwoEditBinding binding;
        private final SignatureNameWatcher nameWatcher;
        private final SignatureDesignationWatcher designationWatcher;

        public SignatureHolder(TwoEditBinding binding, SignatureNameWatcher listnerName, SignatureDesignationWatcher listnerDesignation) {
            super(binding.getRoot());
            this.binding = binding;
            this.nameWatcher = listnerName;
            this.designationWatcher = listnerDesignation;
        }

        public final void bind(SignatureModel data) {
            this.binding.setModel(data);
            // Because the watchers are attached before executePendingBindings, they fire while the
            // model's values are written into the inputs and store those same values back.
            this.binding.nameInput.addTextChangedListener(this.nameWatcher);
            this.binding.designationInput.addTextChangedListener(this.designationWatcher);


            this.binding.executePendingBindings();
        }

        public final TwoEditBinding getBinding() {
            return binding;
        }

        public final SignatureDesignationWatcher getDesignationWatcher() {
            return designationWatcher;
        }

        public final SignatureNameWatcher getNameWatcher() {
            return nameWatcher;
        }
    }


    /**
     * Stores the name input into the model; empty text or exactly "." clears it to an empty
     * string.
     */
    public final class SignatureNameWatcher implements TextWatcher {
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
                SignatureModel data = getItem(this.position);
                String string = charSequence.toString();

                data.setName(string);
            } else {
                SignatureModel signatureModel = getItem(this.position);
                signatureModel.setName("");
            }

        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Applies the name watcher's rule to the designation; text such as ".5" is kept as typed,
     * since only the exact string "." counts as empty.
     */
    public final class SignatureDesignationWatcher implements TextWatcher {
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
                SignatureModel data = getItem(this.position);
                String string = charSequence.toString();

                data.setDesignation(string);
            } else {
                SignatureModel signatureModel = getItem(this.position);
                signatureModel.setDesignation("");
            }

        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }

}
