/*
 * Shows one tracked application that arrives in the launching intent under "model". onCreate reads
 * that model first, then inflates the data-binding layout and sets up the toolbar. It then gives
 * the binding a message adapter, a status adapter over the stages sorted by stage number, and two
 * comment flags. Both buttons share one click listener, which opens a bottom sheet with either all
 * comments or the last comment, and the sheet callbacks do nothing.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.suryatechsolar.app.R;

import app.adapter.TrackStatusAdapter;
import activity.BaseActivity;
import bottomsheet.AllCommentsSheet;
import app.bottomsheet.LastCommentSheet;
import app.databinding.TrackApplicationDetailBinding;
import ids.ViewIds;
import app.model.TrackApplicationDetail;

import listener.DialogCallback;
import listener.ItemActionListener;

import kotlin.collections.CollectionsKt;

import app.adapter.TrackAppMessageAdapter;

public final class TrackApplicationDetailActivity extends BaseActivity implements ItemActionListener {
    public TrackApplicationDetailBinding binding;
    public TrackApplicationDetail model;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final View.OnClickListener clickListener = view -> onClickEvent(view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model must be set before setupViews, because bindContent and setInfo both read it.
        readModelFromIntent();
        setupViews();
    }

    /**
     * Both ItemActionListener callbacks are empty, so the adapters are given this activity as
     * their listener but item events have no effect here.
     */
    @Override
    public void onLastItemBound(int position) {
    }

    @Override
    public void onItemAction(int position, int action) {
    }

    private void readModelFromIntent() {
        if (getIntent() != null) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("model");
            // An intent without a "model" extra fails here with a NullPointerException instead of
            // failing later during binding.
            Objects.requireNonNull(parcelableExtra);
            setModel((TrackApplicationDetail) parcelableExtra);
        }
    }

    private void onClickEvent(final View view) {
        // Both buttons share this listener, so the branch is chosen by view id, and clicks from
        // any other id are ignored.
        if (view.getId() == R.id.btnViewAll) {
            DialogFragment allCommentsSheet = new AllCommentsSheet().newInstance(this, model.getAllComments(), new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {
                }

                @Override
                public void onSelected(int requestCode, int errorCode, String message) {
                }
            });
            allCommentsSheet.show(getSupportFragmentManager(), "bottomSheet");
        } else if (view.getId() == R.id.btnViewLastComment) {
            DialogFragment lastCommentSheet = new LastCommentSheet().newInstance(this, model.getLastComment(), new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {
                }

                @Override
                public void onSelected(int requestCode, int errorCode, String message) {
                }
            });
            lastCommentSheet.show(getSupportFragmentManager(), "bottomSheet");
        }
    }

    private void bindContent() {
        ArrayList stageList = model.getStages();
        // Sorts the list in place in ascending order of stage number before the status adapter
        // receives it.
        CollectionsKt.sortWith(stageList, new ItemComparator<>());
        binding.setResponseListener(new TrackAppMessageAdapter(this, model.getApplicationData(), this));
        binding.setStatusAdapter(new TrackStatusAdapter(this, stageList, this));
        // The first flag is true when there is at least one comment; the second needs a non-null
        // last comment whose message is non-empty.
        binding.setHasComments(model.getAllComments().size() > 0);
        binding.setHasLastComment(model.getLastComment().getMessage().length() > 0);
    }

    private void setupViews() {
        // The content view must be set first, because the toolbar lookup and every binding access
        // below depend on it.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_track_application_detail));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Application Details", true);
        bindContent();
        binding.setInfo(model);
        binding.btnViewAll.setOnClickListener(clickListener);
        binding.btnViewLastComment.setOnClickListener(clickListener);
    }

    /** Looks up a view by id and caches it once found. */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // Only non-null results are cached, so an id that does not resolve is looked up again on
        // every call.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final TrackApplicationDetailBinding getBinding() {
        return binding;
    }

    public final TrackApplicationDetail getModel() {
        return model;
    }

    public final void setModel(TrackApplicationDetail model) {
        this.model = model;
    }

    public final void setBinding(TrackApplicationDetailBinding binderr) {
        binding = binderr;
    }
}
