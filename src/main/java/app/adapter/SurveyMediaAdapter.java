/*
 * Lists BuildingImage entries, each with a text field for a description and a check and an uncheck
 * button. Button taps go to a MediaCallback together with this adapter's mediaType. Each view
 * holder owns one DescriptionWatcher, created with the holder and pointed at the holder's current
 * position on every bind. The watcher writes typed text straight into the BuildingImage at that
 * position, so descriptions live in the model list rather than in the views.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditFieldBinding;
import listener.MediaCallback;
import app.model2.BuildingImage;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyMediaAdapter extends RecyclerView.Adapter<SurveyMediaAdapter.MediaViewHolder> {
    private final ArrayList<BuildingImage> items;
    private final MediaCallback clickListener;
    /**
     * Fixed for the adapter's life and passed unchanged with every button tap, so the callback can
     * tell which adapter a tap came from.
     */
    private final int mediaType;
    /**
     * Set as the text field's hint on every bind.
     */
    private final String hintText;

    public SurveyMediaAdapter(ArrayList<BuildingImage> items, MediaCallback clickListener, int mediaType, String hintText) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(hintText, "hintText");
        this.items = items;
        this.clickListener = clickListener;
        this.mediaType = mediaType;
        this.hintText = hintText;
    }

    // Default-argument constructor: when bit 8 of the mask is set the hint falls back to "Description"
    public SurveyMediaAdapter(ArrayList items, MediaCallback clickListener, int mediaType, String hintText, int defaultsMask, DefaultConstructorMarker marker) {
        // Every other bit of the mask is ignored, and items, listener and mediaType pass through
        // unchanged. With mask 8, any hintText the caller passed is replaced.
        this(items, clickListener, mediaType, (defaultsMask & 8) != 0 ? "Description" : hintText);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Used by the watcher to reach the model. ArrayList.get throws for an index outside 0 to size
     * minus 1.
     */
    public final BuildingImage getItem(int pos) {
        Object item = this.items.get(pos);
        Intrinsics.checkNotNullExpressionValue(item, "items[pos]");
        return (BuildingImage) item;
    }

    @Override
    public void onBindViewHolder(SurveyMediaAdapter.MediaViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The watcher is re-aimed before bind runs. If setting the model changes the edit text,
        // the resulting text events then write to this position's item, not to the item the holder
        // showed before.
        holder.getListener().setPosition(position);
        EditFieldBinding binding = holder.getBinding();
        // The hint is set on each bind because a holder can be reused.
        binding.inputLayout.setHint(this.hintText);
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        holder.bind((BuildingImage) item);
        binding = holder.getBinding();
        // Both button handlers are reset on every bind, so they report the position this row was
        // last bound to.
        binding.uncheckButton.setOnClickListener((view) -> {
            handleUncheckedClick(SurveyMediaAdapter.this, position, view);
        });
        binding = holder.getBinding();
        binding.checkButton.setOnClickListener((view) -> {
            handleCheckedClick(SurveyMediaAdapter.this, position, view);
        });
    }

    @Override
    public SurveyMediaAdapter.MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.row_quick_site_survey_media_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf\u2026          false\n        )");
        EditFieldBinding binding = (EditFieldBinding) inflated;
        // One watcher per holder, created here once; onBindViewHolder only changes its position.
        DescriptionWatcher watcher = new DescriptionWatcher();
        return new SurveyMediaAdapter.MediaViewHolder(binding, watcher);
    }

    private static final void handleUncheckedClick(SurveyMediaAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Reports an uncheck as false with the row position and this adapter's mediaType.
        adapter.clickListener.onMediaAction(position, adapter.mediaType, false);
    }

    private static final void handleCheckedClick(SurveyMediaAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Reports a check as true; otherwise the call matches the uncheck handler.
        adapter.clickListener.onMediaAction(position, adapter.mediaType, true);
    }

    // Stores the typed text as the description of the item at the bound position
    public final class DescriptionWatcher implements TextWatcher {
        /**
         * Starts at 0 and is set by onBindViewHolder before the holder shows any item.
         */
        private int position;

        public final void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Empty text and text that is exactly "." both store an empty description. For
            // example, "." stores "", "3." stores "3." and "roof" stores "roof".
            if (charSequence.length() > 0 && !Intrinsics.areEqual(charSequence.toString(), ".")) {
                BuildingImage item = SurveyMediaAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setDescription(charSequence.toString());
            } else {
                BuildingImage item = SurveyMediaAdapter.this.getItem(this.position);
                Intrinsics.checkNotNull(item);
                item.setDescription("");
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        private final EditFieldBinding binding;
        private final SurveyMediaAdapter.DescriptionWatcher listener;

        public final EditFieldBinding getBinding() {
            return this.binding;
        }

        public final SurveyMediaAdapter.DescriptionWatcher getListener() {
            return this.listener;
        }

        public final void bind(BuildingImage data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setModel(data);
            // The watcher object stays the same for the holder's whole life; only its position,
            // set in onBindViewHolder, changes between binds.
            this.binding.editText.addTextChangedListener(this.listener);
            this.binding.executePendingBindings();
        }

        /**
         * The holder keeps the watcher it was created with and hands it out through getListener so
         * onBindViewHolder can update its position.
         */
        public MediaViewHolder(EditFieldBinding binding, SurveyMediaAdapter.DescriptionWatcher listner) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(listner, "listner");
            this.binding = binding;
            this.listener = listner;
        }
    }
}
