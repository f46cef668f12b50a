/*
 * Edits a list of email addresses in a RecyclerView, with one EditText per string in the items
 * list. Each bind attaches a TextWatcher that writes the typed text back into items at that
 * position, and tapping a row's container removes that address. The adapter also keeps every
 * holder it has bound. This lets joinEmails find the on-screen field for each position, check it
 * with ViewUtils.isValidEmail, and return all addresses joined with commas.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.databinding.EditTextBinding2;

import app.util.ViewUtils;

public final class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.EmailHolder> {

    private final Context context;
    /**
     * Shared with the caller and changed in place: text edits overwrite entries, and removing a
     * row deletes them.
     */
    private final ArrayList<String> items;
    /**
     * Holders are added once when first bound, and joinEmails pairs each bound holder with
     * the item at its adapter position.
     */
    private final ArrayList<EmailAdapter.EmailHolder> holders;

    public EmailAdapter(Context context, ArrayList<String> items) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.items = items;
        this.holders = new ArrayList<>();
    }

   

    @Override
    public int getItemCount() {

        return this.items.size();
    }

    // Comma-separated emails, or "" as soon as one field is invalid
    public final String joinEmails() {

        String email = "";
        int i = 0;

        for (int count = this.getItemCount(); i < count; ++i) {
            // A position with no currently bound holder skips validation, but its text is still
            // appended from items.
            EmailAdapter.EmailHolder fieldHolder = this.holderAt(i);
            if (fieldHolder != null) {
                EditText emailField = fieldHolder.getBinding().edtEmailAddress;
                Intrinsics.checkNotNullExpressionValue(emailField, "holdersItem[i].binding.edtEmailAddress");
                // The first invalid field ends the loop and discards any addresses already joined.
                if (!ViewUtils.isValidEmail(emailField, this.context)) {
                    return "";
                }
            }

            StringBuilder localStringBuilder = (new StringBuilder())
                    .append(email);
            String part;
            // The comma goes only before the second and later entries, so the result has no
            // leading or trailing comma.
            if (email.length() == 0) {
                part = this.items.get(i);
            } else {
                part = "," + this.items.get(i);
            }

            email = localStringBuilder.append(part).toString();
        }

        return email;
    }

    /**
     * Matches on getAdapterPosition, so a holder is found only while it is bound at that position.
     * Returns null when none matches.
     */
    private EmailAdapter.EmailHolder holderAt(int position) {
        for (EmailAdapter.EmailHolder h : this.holders) {
            if (h.getAdapterPosition() == position) {
                return h;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(EmailAdapter.EmailHolder holder, final int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        String data = items.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "items[position]");
        // Only the final row gets true; the value is passed to the binding's enabled flag.
        boolean isLast = position + 1 == this.getItemCount();
        // The old watcher is detached first. Otherwise the text set by bind would reach it and be
        // written to the position it was created for.
        if (holder.watcher != null) {
            holder.getBinding().edtEmailAddress.removeTextChangedListener(holder.watcher);
        }
        holder.bind(data, isLast);
        // A recycled holder is already in the list, so this check keeps each holder in it only
        // once.
        if (!this.holders.contains(holder)) {
            this.holders.add(holder);
        }

        holder.getBinding().container.setOnClickListener(v -> {
            // Removes the holder and the item at its index, then redraws the whole list.
            this.holders.remove(holder);
            this.items.remove(position);
            // A full refresh rebinds every row, so later rows get their new positions and the new
            // last row gets the enabled flag.
            this.notifyDataSetChanged();
        });

        // Created after bind, so the initial text set by bind does not reach it.
        holder.watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                ArrayList list = EmailAdapter.getItems(EmailAdapter.this);

                String text;
                // Empty input stores an empty string. Any other text is stored exactly as typed,
                // with no trimming.
                if (charSequence.length() != 0) {
                     text = charSequence.toString();
                } else {
                     text = "";
                }

                list.set(position, text);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // Kept on the holder so the next bind can remove it before rebinding.
        holder.getBinding().edtEmailAddress.addTextChangedListener(holder.watcher);
    }

    @Override
    public EmailAdapter.EmailHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_email_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…mail_item, parent, false)");
        return new EmailAdapter.EmailHolder((EditTextBinding2) viewDataBinding);
    }

    public static final class EmailHolder extends RecyclerView.ViewHolder {

        private final EditTextBinding2 binding;
        /**
         * The watcher currently attached to edtEmailAddress; null until the holder's first bind.
         */
        private TextWatcher watcher;

        public EmailHolder(EditTextBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(String data, boolean flag) {

            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setTextValue(data);
            this.binding.setEnabledFlag(flag);
            this.binding.executePendingBindings();
        }

        public final EditTextBinding2 getBinding() {
            return this.binding;
        }
    }


    /**
     * Static accessor to the items list, used by the anonymous watcher.
     */
    public static final ArrayList getItems(EmailAdapter adapter) {
        return adapter.items;
    }
}
