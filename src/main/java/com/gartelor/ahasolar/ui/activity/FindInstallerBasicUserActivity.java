/*
 * Lists installers in a paged, searchable list whose mode comes from the intent extras
 * "isActivityForResult", "isFrom" and "project_id". setupViews sets the toolbar, buttons and
 * search bar for that mode, registers the data observer and makes the first load. loadInstallers
 * picks the view-model call from searchQuery and fromScreen, and every result arrives in
 * onInstallersLoaded. onInstallersLoaded replaces the list on page 1 and appends on later pages.
 * The adapter calls back into onLastItemBound to load the next page and into onItemAction to call
 * or email an installer. The currentPage, totalPages, loading and searchQuery fields are shared
 * between these paths.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.InstallerUserAdapter;
import activity.BaseActivity;
import app.databinding.DialogButtonsBinding;
import app.model2.DetailModel;
import app.model3.InstallerListResult;
import app.util.AppHelper;
import app.viewmodel.InstallerViewModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import ids.ViewIds;

import listener.ItemActionListener;

import app.util.ViewUtils;

public final class FindInstallerBasicUserActivity extends BaseActivity
    implements ItemActionListener {

  /**
   * Caches views by id so findViewCached calls findViewById at most once per id that is found.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap();
  public InstallerViewModel installerViewModel;
  /**
   * Pages are 1-based, and totalPages is taken only from a page-1 result.
   */
  private int currentPage = 1;
  private int totalPages = 1;
  private InstallerUserAdapter adapter;
  private boolean activityForResult;
  /**
   * Starts true so that onLastItemBound cannot ask for page 2 before the first result has arrived.
   */
  private boolean loading = true;
  /**
   * Changes only when a search is submitted or the query is cleared; typing alone does not filter.
   */
  private String searchQuery = "";
  public DialogButtonsBinding binding;
  private ArrayList<DetailModel> installers = new ArrayList<>();
  private String projectId = "";
  private String fromScreen = "";
  /**
   * The select and query buttons need a marked selection; without one they fall through to the
   * toast, while unknown ids return silently.
   */
  private final View.OnClickListener clickListener = view -> {
    int id = view.getId();
    if (id == R.id.btnSelectInstaller) {
      if (adapter.getSelectedItem().isSelected()) {
        Intent intent = new Intent();
        // Returns the chosen installer to the caller under "installer_item" with RESULT_OK and
        // closes this screen.
        intent.putExtra("installer_item", adapter.getSelectedItem());
        setResult(Activity.RESULT_OK, intent);
        finish();
        return;
      }
    } else if (id == R.id.btnSendQueryGetQuotes) {
      if (adapter.getSelectedItem().isSelected()) {
        // Opens the thank-you screen only when the verification LiveData emits true.
        installerViewModel.verifyInstaller(projectId, String.valueOf(adapter.getSelectedItem().getId()))
            .observe(this, isSuccessful -> {
              if (isSuccessful) {
                ViewUtils.openActivity(this, ThanksYouActivity.class, false);
              }
            });
        return;
      }
    } else if (id == R.id.imageViewCancel) {
      // Clearing the search drops the query and reloads page 1 as an unfiltered list.
      binding.layoutSearchBar.edtSearch.setText("");
      hideKeyboard();
      searchQuery = "";
      currentPage = 1;
      loadInstallers(true);
      return;
    } else {
      return;
    }

    ViewUtils.showToast(this, "Please select your installer.", 0, 2, null);
  };

  /**
   * A non-empty query wins over every fromScreen mode. In that branch the flag argument is false,
   * because the query is non-empty. In the default branch the query is empty, so the flag is true;
   * for example, isFrom absent and no query calls loadInstallers with true. The
   * connect_with_installer mode ignores page and query and fetches project details instead.
   */
  private void loadInstallers(boolean resetList) {
    loading = true;
    if (searchQuery.length() > 0) {
      installerViewModel.loadInstallers(String.valueOf(currentPage), searchQuery,
          searchQuery.length() > 0 ? false : activityForResult, resetList);
    } else if (Objects.equals(fromScreen, "find_my_project")) {
      installerViewModel.loadInstallers(String.valueOf(currentPage), searchQuery, false, resetList);
    } else if (Objects.equals(fromScreen, "projectDetails_find_Installer")) {
      installerViewModel.loadProjectInstallers(projectId, String.valueOf(currentPage), searchQuery,
          resetList);
    } else if (Objects.equals(fromScreen, "projectDetails_connect_with_installer")) {
      installerViewModel.fetchProjectDetails(projectId);
    } else {
      installerViewModel.loadInstallers(String.valueOf(currentPage), searchQuery,
          searchQuery.length() == 0 ? true : activityForResult, resetList);
    }
  }

  /**
   * Any result clears loading, which lets onLastItemBound request the next page.
   */
  private void onInstallersLoaded(InstallerListResult result) {
    loading = false;
    binding.setCancelVisible(loading);
    // With totalPages 3, pages 2 and 3 are appended to page 1, and then no further request is
    // made.
    if (currentPage == 1) {
      totalPages = result.getTotalPages();
      installers.clear();
    }
    installers.addAll(result.getInstallers());
    adapter.notifyDataSetChanged();

    // The no-data view appears only when the combined list is empty.
    binding.navHeader.noDataView.setVisibility(installers.size() > 0 ? View.GONE : View.VISIBLE);
  }

  private void setupViews() {
    Intent intent = getIntent();
    activityForResult = intent.getBooleanExtra("isActivityForResult", false);
    projectId = getIntent().getStringExtra("project_id");
    // A missing project_id or isFrom extra becomes an empty string, so the Objects.equals checks
    // and the string passed to the view model are never null.
    projectId = projectId == null ? "" : projectId;
    fromScreen = getIntent().getStringExtra("isFrom");
    fromScreen = fromScreen == null ? "" : fromScreen;

    binding = DataBindingUtil.setContentView(this, R.layout.activity_find_installer_basic_user);
    Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);

    setupToolbar(toolbar,
        activityForResult ? "Select Installer"
            : (Objects.equals(fromScreen, "projectDetails_connect_with_installer")
                ? "Connected Installer"
                : "Find More Installer"),
        true);
    binding.cancelButton.setText(activityForResult ? "Select Installer" : "Installer");
    // Only one of the two buttons can be visible: the confirm button in pick mode from
    // projectDetails_find_Installer, and the cancel button in any other pick mode.
    binding.cancelButton.setVisibility(
        activityForResult && !Objects.equals(fromScreen, "projectDetails_find_Installer")
            ? View.VISIBLE
            : View.GONE);
    binding.confirmButton.setVisibility(activityForResult && Objects.equals(fromScreen, "projectDetails_find_Installer")
        ? View.VISIBLE
        : View.GONE);
    binding.layoutSearchBar.getRoot().setVisibility(Objects.equals(fromScreen, "projectDetails_connect_with_installer")
        ? View.GONE
        : View.VISIBLE);

    installerViewModel = new ViewModelProvider(this).get(InstallerViewModel.class);
    installerViewModel.initRepository(this);

    // This activity is the adapter's ItemActionListener, and the last flag is true only in the
    // pick mode from projectDetails_find_Installer.
    adapter = new InstallerUserAdapter(installers, this, activityForResult,
        activityForResult && Objects.equals(fromScreen, "projectDetails_find_Installer"));
    binding.optionList.setAdapter(adapter);
    // The observer is registered before the first loadInstallers call, so the first result is not
    // missed.
    installerViewModel.getInstallerData().observe(this, this::onInstallersLoaded);

    binding.layoutSearchBar.edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        searchQuery = ViewUtils.getTextValue(binding.layoutSearchBar.edtSearch);
        currentPage = 1;
        loadInstallers(true);
      }
      // Returning false lets the keyboard's default handling of the action continue.
      return false;
    });
    binding.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.setConfirmVisible(ViewUtils.getTextValue(binding.layoutSearchBar.edtSearch).length() > 0);
        // The list resets only when the box becomes empty after a submitted search, and plain
        // typing triggers no load.
        if (s != null
            && s.length() == 0 && searchQuery.length() > 0) {
          hideKeyboard();
          searchQuery = "";
          currentPage = 1;
          loadInstallers(true);
        }
      }
    });
    binding.layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
    binding.cancelButton.setOnClickListener(clickListener);
    binding.confirmButton.setOnClickListener(clickListener);

    // The first load uses a reset list with currentPage at 1.
    loadInstallers(true);
  }

  public View findViewCached(int id) {
    View view = viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      if (view == null) {
        return null;
      }
      viewCache.put(id, view);
    }
    return view;
  }

  public final InstallerViewModel getInstallerViewModel() {
    return installerViewModel;
  }

  public final DialogButtonsBinding getBinding() {
    return binding;
  }

  public final void setInstallerViewModel(InstallerViewModel viewModel) {
    installerViewModel = viewModel;
  }

  public final void setBinding(DialogButtonsBinding dialogButtonsBinding) {
    binding = dialogButtonsBinding;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupViews();
  }

  @Override
  public void onLastItemBound(int position) {
    // A request is made only when none is in flight and more pages remain; with currentPage 2 of
    // totalPages 2 nothing is requested.
    if (!loading && currentPage < totalPages) {
      loading = true;
      currentPage++;
      loadInstallers(false);
    }
    binding.setCancelVisible(loading);
  }

  @Override
  public void onItemAction(int position, int action) {
    // Action 2 dials the installer's phone, action 3 emails only when an address exists, and other
    // codes are ignored.
    switch (action) {
      case 2:
        dialPhone(installers.get(position).getPhone());
        break;
      case 3:
        if (!TextUtils.isEmpty(installers.get(position).getEmail())) {
          sendEmail(installers.get(position).getEmail());
        }
        break;
    }
  }

  @Override
  public void onBackPressed() {
    if (Objects.equals(fromScreen, "find_my_project")) {
      // Coming from find_my_project, going back also finishes that screen by name before this one
      // closes.
      AppHelper.INSTANCE.finishActivity("FindMyProjectBasicUserActivity");
    }
    super.onBackPressed();
  }
}
