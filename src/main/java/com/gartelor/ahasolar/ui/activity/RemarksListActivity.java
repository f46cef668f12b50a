/*
 * Lists a project's remarks ten per page and lets the user add one through a bottom sheet.
 * RecentComplainViewModel serves both tasks: loadComplainList fetches a page whose result arrives
 * in onRemarksLoaded, and loadComplains posts a new remark. The fields page, totalPages and
 * isLoading are shared state. A page-1 result resets the list, the adapter's last-bound callback
 * asks for the next page, and posting or resuming restarts from page 1. readIntentExtras runs
 * before setupViews because the first load sends projectId.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RemarkAdapter;
import activity.BaseActivity;
import listener.DialogCallback;
import listener.ItemActionListener;
import com.suryatechsolar.app.R;
import app.databinding.ActivityRemarksListBinding;
import app.bottomsheet.AddRemarksDialog;
import app.model.ComplainStatus;
import ids.ViewIds;
import app.viewmodel.RecentComplainViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemarksListActivity extends BaseActivity implements ItemActionListener {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public RecentComplainViewModel remarksViewModel;
    public ActivityRemarksListBinding mBinder;
    /**
     * A 1-based page number sent as "page"; totalPages is read only from a page-1 result.
     */
    private int page = 1;
    private int totalPages = 1;
    private String projectId = "";
    /**
     * Starts true so nothing else starts a load before the first result arrives; it is cleared
     * only in onRemarksLoaded.
     */
    private boolean isLoading = true;
    /**
     * The adapter holds this same list, so it is cleared and appended in place.
     */
    private ArrayList<ComplainStatus.OrderLine> items = new ArrayList<>();
    private RemarkAdapter adapter;
    private final View.OnClickListener clickListener = (view) -> {
        handleClick(RemarksListActivity.this, view);
    };

    private final void postRemark(String remark) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", this.projectId);
        // String.valueOf turns a null remark into the text "null".
        map.put("comment", String.valueOf(remark));
        this.getRemarksViewModel().loadComplains(map).observe(this, (isSuccessFull) -> {
            onRemarkPosted(this, isSuccessFull);
        });
    }

    /**
     * Resets to page 1 and reloads with progress, whatever Boolean the post returned.
     */
    private static final void onRemarkPosted(RemarksListActivity activity, Boolean isSuccessFull) {
        activity.isLoading = true;
        activity.page = 1;
        activity.loadRemarks(true);
    }

    private static final void handleClick(RemarksListActivity activity, View view) {
        if (view.getId() == R.id.fabAddRemarks) {
            activity.showRemarkSheet();
        }

    }

    private final void readIntentExtras() {
        String extra = this.getIntent().getStringExtra("project_id");
        this.projectId = extra == null ? "" : extra;
        this.getIntent().getStringExtra("project_name");
    }

    /**
     * Only sends the request; the response is handled by the observer registered in setupViews.
     */
    private final void loadRemarks(boolean showProgress) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", this.projectId);
        map.put("page", String.valueOf(this.page));
        map.put("length", "10");
        this.getRemarksViewModel().loadComplainList(map, showProgress);
    }

    private static final void onRemarksLoaded(RemarksListActivity activity, ComplainStatus remarkList) {
        activity.isLoading = false;
        activity.getBinder().setIsLoading(activity.isLoading);
        // Only page 1 reads totalPages and empties the list, and later pages append. For example,
        // 25 remarks at length 10 span three pages and give 10, 20, then 25 items.
        if (activity.page == 1) {
            activity.totalPages = remarkList.getTotalPages();
            activity.items.clear();
        }
        activity.items.addAll(remarkList.getRemarks());
        activity.adapter.notifyDataSetChanged();
        // The no-data layout is shown only when the list is still empty after the merge.
        activity.getBinder().layoutNoData.getRoot().setVisibility(activity.items.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Each remark the sheet reports goes straight to postRemark.
     */
    private final void showRemarkSheet() {
        new AddRemarksDialog().newInstance(this, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int requestCode, int buttonId, String remark) {
                RemarksListActivity.this.postRemark(remark);
            }
        }).show(this.getSupportFragmentManager(), "bottomSheet");
    }

    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_remarks_list);
        this.setBinder((ActivityRemarksListBinding) binding);
        Toolbar toolbar = (Toolbar) this.findRemarksView(ViewIds.toolbar);
        String title = this.getString(R.string.str_remarks);
        this.setupToolbar(toolbar, title, true);
        this.setRemarksViewModel(new ViewModelProvider(this).get(RecentComplainViewModel.class));
        this.getRemarksViewModel().init(this);
        this.adapter = new RemarkAdapter(this.items, this);
        RecyclerView recyclerView = this.getBinder().recyclerViewRemarks;
        recyclerView.setAdapter(this.adapter);
        this.getRemarksViewModel().getComplainListResult().observe(this, (remarkList) -> {
            onRemarksLoaded(this, remarkList);
        });
        this.getBinder().fabAddRemarks.setOnClickListener(this.clickListener);
        this.loadRemarks(true);
    }

    /**
     * Called when the adapter binds its last row; it requests the next page only when idle and
     * more pages remain. With totalPages 3, binds after pages 1 and 2 load pages 2 and 3, and a
     * bind on page 3 does nothing.
     */
    @Override
    public void onLastItemBound(int count) {
        if (!this.isLoading) {
            int currentPage = this.page;
            if (currentPage < this.totalPages) {
                this.isLoading = true;
                this.page = currentPage + 1;
                this.loadRemarks(false);
            }
        }

        // Pushed even when no load started, so the binding's loading state always matches the
        // flag.
        this.getBinder().setIsLoading(this.isLoading);
    }

    @Override
    public void onItemAction(int pos, int actionType) {
        ComplainStatus.OrderLine remark = this.items.get(pos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readIntentExtras();
        this.setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 only when no load is running, so the first load from onCreate or a
        // pending later page is not requested over.
        if (!this.isLoading) {
            this.isLoading = true;
            this.page = 1;
            this.loadRemarks(false);
        }

    }

    /**
     * Returns null for an id not in the layout; only views that are found get cached.
     */
    public View findRemarksView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                view = null;
            } else {
                cache.put(id, view);
            }
        }

        return view;
    }

    /**
     * Throws IllegalStateException until setRemarksViewModel runs in setupViews; getBinder below
     * behaves the same way until setBinder runs.
     */
    public final RecentComplainViewModel getRemarksViewModel() {
        RecentComplainViewModel viewModel = this.remarksViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            throw new IllegalStateException("remarksViewModel has not been initialized");
        }
    }

    public final void setRemarksViewModel(RecentComplainViewModel viewModel) {
        this.remarksViewModel = viewModel;
    }

    public final ActivityRemarksListBinding getBinder() {
        ActivityRemarksListBinding binding = this.mBinder;
        if (binding != null) {
            return binding;
        } else {
            throw new IllegalStateException("mBinder has not been initialized");
        }
    }

    public final void setBinder(ActivityRemarksListBinding binding) {
        this.mBinder = binding;
    }
}
