/*
 * Lists material dispatch entries for one project, loading them page by page. fetchDispatches asks
 * ProjectViewModel3 for a page, and the LiveData result lands in onDispatchesLoaded, which
 * replaces the list on page 1 and appends on later pages. onLastItemBound requests the following
 * page while more remain. The page, totalPages and isLoading fields are shared by these three
 * methods and keep at most one request in flight. Every onResume reloads from page 1, and the
 * download row opens DownloadChallanActivity for the same project id.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.ProcurementItemAdapter;
import activity.BaseActivity;
import app.databinding.FabListBinding;
import ids.ViewIds;
import listener.ItemActionListener;
import app.model3.ProcurementListResponse;
import app.util.ViewUtils;
import app.viewmodel.ProjectViewModel3;

public final class MaterialDispatchActivity extends BaseActivity implements ItemActionListener {
   /**
    * Cache filled by findCachedView, keyed by view id.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public ProjectViewModel3 viewModel;

   public FabListBinding mBinder;

   private String projectId;

   /**
    * page is the last page requested, and totalPages comes from the first page's response. Both
    * start at 1, so no further page is asked for before the first result.
    */
   private int page;

   private int totalPages;

   /**
    * Starts true, so binding the last item before the first result cannot trigger a page request.
    */
   private boolean isLoading;

   private ProcurementItemAdapter adapter;

   /**
    * Cleared and appended in place and never reassigned after construction. The adapter built in
    * setupViews is given this list.
    */
   private ArrayList<ProcurementListResponse.ProcurementModel> items;

   private final View.OnClickListener clickListener;

   public MaterialDispatchActivity() {
      super();
      this.page = 1;
      this.totalPages = 1;
      this.projectId = "";
      this.isLoading = true;
      this.items = new ArrayList<>();
      this.clickListener = view -> onViewClicked(this, view);
   }

   /**
    * Acts only on the download row. Any other view using this listener, such as the add button,
    * does nothing.
    */
   private static final void onViewClicked(MaterialDispatchActivity activity, View view) {
      if (view.getId() == R.id.llDownload) {
         Intent intent = new Intent();
         intent.putExtra("project_id", activity.projectId);
         ViewUtils.navigateWithIntent(activity, DownloadChallanActivity.class, false, intent, 0);
      }

   }

   /**
    * On refresh the page resets to 1, which makes onDispatchesLoaded replace the list instead of
    * appending. The page number is sent as a string together with projectId.
    */
   private final void fetchDispatches(boolean isRefresh) {
      this.isLoading = true;
      if (isRefresh) {
         this.page = 1;
      }
      this.getViewModel().loadProjectDetails(String.valueOf(this.page), this.projectId);
   }

   private static final void onDispatchesLoaded(MaterialDispatchActivity activity, ProcurementListResponse response) {
      // Clearing the flag first lets onLastItemBound request another page, and the binding's
      // visible flag receives false here.
      activity.isLoading = false;
      activity.getBinding().setVisible(activity.isLoading);
      // Only page 1 sets totalPages and clears the list, so a refresh starts over while later
      // pages append. For example, pageCount 3 gives totalPages 3, and pages 2 and 3 are then
      // added below page 1.
      if (activity.page == 1) {
         activity.totalPages = response.getPageCount();
         activity.items.clear();
      }

      activity.items.addAll(response.getResult().getList());
      ProcurementItemAdapter currentAdapter = activity.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      // A full data-set change is signalled because a refresh may both remove and add rows.
      currentAdapter.notifyDataSetChanged();
      View emptyView = activity.getBinding().headerPanel.emptyView;
      int visibility;
      // The empty view shows only when nothing has been loaded at all, for example after a page 1
      // with an empty list.
      if (activity.items.size() > 0) {
         visibility = View.GONE;
      } else {
         visibility = View.VISIBLE;
      }

      emptyView.setVisibility(visibility);
   }

   private final void setupViews() {
      // A missing project_id extra becomes an empty string. That value is sent with every page
      // request and passed to the download screen.
      String extraProjectId = this.getIntent().getStringExtra("project_id");
      String id = extraProjectId;
      if (extraProjectId == null) {
         id = "";
      }

      this.projectId = id;
      ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_material_dispatch);
      this.setBinding((FabListBinding) viewBinding);
      // This lookup searches the content view, so it must come after setContentView.
      Toolbar toolbar = (Toolbar) this.findCachedView(ViewIds.toolbar);
      this.setupToolbar(toolbar, "Material Dispatch", true);
      ViewModelProvider provider = new ViewModelProvider(this);
      this.setViewModel(provider.get(ProjectViewModel3.class));
      // The repository is initialized here in onCreate, before onResume issues the first request.
      this.getViewModel().initRepository(this);
      LinearLayout downloadLayout = this.getBinding().footerPanel.llDownload;
      ViewUtils.show(downloadLayout);
      this.getBinding().footerPanel.llDownload.setOnClickListener(this.clickListener);
      this.adapter = new ProcurementItemAdapter(this.items, this);
      RecyclerView recyclerView = this.getBinding().itemList;
      ProcurementItemAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      recyclerView.setAdapter(currentAdapter);
      // Every page response, first or later, is delivered to onDispatchesLoaded.
      this.getViewModel().getProjectDetailsLiveData().observe(this, response -> onDispatchesLoaded(this, response));
      this.getBinding().addButton.setOnClickListener(this.clickListener);
   }

   /**
    * Returns the cached view when present, or else searches with findViewById. Only non-null
    * results are cached, so a missing id is searched again next time and null is returned.
    */
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         }
      }

      return view;
   }

   public final FabListBinding getBinding() {
      FabListBinding binding = this.mBinder;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mBinder");
         return null;
      }
   }

   public final ProjectViewModel3 getViewModel() {
      ProjectViewModel3 currentViewModel = this.viewModel;
      if (currentViewModel != null) {
         return currentViewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         return null;
      }
   }

   public final void setBinding(FabListBinding binding) {
      this.mBinder = binding;
   }

   public final void setViewModel(ProjectViewModel3 viewModel) {
      this.viewModel = viewModel;
   }

   // Requests the next page unless a load is running or the last page was reached
   @Override
   public void onLastItemBound(int position) {
      // isLoading is set before page is incremented, and fetchDispatches(false) keeps that page.
      // For example, with totalPages 3 and page 1, later binds request page 2, then page 3, and
      // once page equals 3 nothing more is requested.
      if (!this.isLoading && this.page < this.totalPages) {
         this.isLoading = true;
         ++this.page;
         this.fetchDispatches(false);
      }

      // The binding's visible flag mirrors isLoading: true if a request just started or one is
      // still running, false otherwise.
      this.getBinding().setVisible(this.isLoading);
   }

   @Override
   public void onItemAction(int first, int second) {
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setupViews();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Passing true reloads from page 1 each time the screen returns to the foreground, replacing
      // what was shown.
      this.fetchDispatches(true);
   }
}
