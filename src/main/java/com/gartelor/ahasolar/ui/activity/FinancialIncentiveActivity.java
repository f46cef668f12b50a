/*
 * Shows financial-incentive HTML for one state in a WebView and lets the user switch states from a
 * bottom-sheet list. onCreate reads the preset state from the intent before setupViews, because
 * the state-list observer reads projectState when it matches and selects an entry. A match makes
 * the view model fetch that state's data. The city LiveData then delivers an HTML string that is
 * base64-encoded and loaded into the WebView. Picking a state in the dialog moves the selection
 * flags on the shared stateItems list and fetches again, so the same observer reloads the page.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.DialogStateAdapter;
import activity.BaseActivity;
import app.databinding.FinancialIncentiveBinding;
import app.databinding.ItemHeaderBinding;
import app.util.AppConfig;
import app.model3.FinancialIncentiveState;
import app.viewmodel.LocationViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.suryatechsolar.app.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.ItemActionListener;

import app.util.ViewUtils;

public final class FinancialIncentiveActivity extends BaseActivity {

    /**
     * Dispatches clicks by view id, and only the edtState id opens the state dialog.
     */
    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.edtState) {
            showStateDialog();
        }
    };
    /**
     * Holds the most recent bottom sheet so the item callback can dismiss it; each showStateDialog
     * call replaces it.
     */
    public Dialog dialogState;
    /**
     * Caches views by id so findViewCached calls findViewById at most once per id that is found.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Shared by the list observer and the dialog adapter; the selection lives in each item's
     * selected flag.
     */
    private ArrayList<FinancialIncentiveState> stateItems = new ArrayList<>();
    /**
     * After readProjectState this is never null, and an empty value means no state was preset.
     */
    private String projectState = "";
    public LocationViewModel repository;
    public FinancialIncentiveBinding binding;

    /**
     * A missing or null "projectState" extra leaves an empty string, so the later
     * TextUtils.isEmpty checks take the login-state fallback.
     */
    private void readProjectState() {
        if (getIntent() != null) {
            projectState = getIntent().getStringExtra("projectState");
            if (projectState == null) {
                projectState = "";
            }
        }
    }

    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_financial_incentive);
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);

        setupToolbar(toolbar, getResources().getString(R.string.str_title_financial_incentive), true);

        repository = new ViewModelProvider(this).get(LocationViewModel.class);
        repository.initRepository(this);
        repository.getListLiveData().observe(this, states -> {
            if (states != null && states.size() > 0) {
                // Each non-empty emission is appended to stateItems.
                stateItems.addAll(states);

                if (TextUtils.isEmpty(projectState)) {
                    // With no preset state, the logged-in user's state name is used, and it may
                    // still be empty.
                    projectState = AppConfig.instance.getLoginData().getStateName();
                }

                if (!TextUtils.isEmpty(projectState)) {
                    int selectedState = -1;
                    // The comparison ignores case, so a preset "gujarat" selects an item "Gujarat"
                    // and clears every other flag; if several items match, selectedState ends on
                    // the last one.
                    for (int i = 0, len = stateItems.size(); i < len; i++) {
                        if (projectState.equalsIgnoreCase(stateItems.get(i).getState())) {
                            stateItems.get(i).setSelected(true);
                            binding.setUrl(stateItems.get(i).getState());
                            selectedState = i;
                        } else {
                            stateItems.get(i).setSelected(false);
                        }
                    }

                    // Data is requested only when some item matched, and never when the name is
                    // absent from the list.
                    if (selectedState > -1) {
                        repository.fetchCities(stateItems.get(selectedState).getState());
                    }
                }
            }
        });

        // The title stays empty until the first non-empty HTML string arrives.
        binding.setTitle("");
        repository.getCityLiveData().observe(this, it -> {
            // Empty strings are ignored, so the WebView keeps whatever it showed before.
            if (!TextUtils.isEmpty(it)) {
                binding.setTitle(it);
                binding.webView.getSettings().setJavaScriptEnabled(true);
                // The HTML is handed to the WebView base64-encoded
                byte[] data = it.getBytes(StandardCharsets.UTF_8);
                String base64 = Base64.encodeToString(data, Base64.NO_PADDING);
                binding.webView.loadData(base64, "text/html", "base64");
            }
        });
        repository.fetchRandomValue();

        // JavaScript and zoom are set here as well, so they are on before any page loads.
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setWebChromeClient(new WebChromeClient());

        // The search input shares clickListener, which acts only on the edtState id.
        binding.searchInput.setOnClickListener(clickListener);
    }

    /**
     * Each call inflates a new layout and creates a new BottomSheetDialog over the same
     * stateItems.
     */
    private void showStateDialog() {
        ItemHeaderBinding binder = DataBindingUtil.inflate(LayoutInflater.from(FinancialIncentiveActivity.this),
                R.layout.dialog_state, null,
                false);

        dialogState = new BottomSheetDialog(this);
        dialogState.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogState.setContentView(binder.getRoot());
        ViewUtils.setFullWidth(dialogState);

        binder.setTitle(getResources().getString(R.string.str_title_dialog_state));

        // The adapter gets the same list, so flags changed in the callback show after
        // notifyDataSetChanged.
        DialogStateAdapter adapter = new DialogStateAdapter(stateItems);
        binder.setAdapter(adapter);
        adapter.assignClickListener(new ItemActionListener() {
            @Override
            public void onItemAction(int position, int id) {
                // Clearing every flag before setting the tapped one keeps exactly one state
                // selected.
                for (int i = 0, len = stateItems.size(); i < len; i++) {
                    stateItems.get(i).setSelected(false);
                }

                stateItems.get(position).setSelected(true);
                binding.setUrl(stateItems.get(position).getState());
                adapter.notifyDataSetChanged();
                dialogState.dismiss();

                // The result comes back through the city observer in setupViews, which reloads the
                // WebView.
                repository.fetchCities(stateItems.get(position).getState());
            }

            @Override
            public void onLastItemBound(int page) {

            }
        });

        dialogState.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readProjectState();
        setupViews();
    }

    /**
     * Ids not found return null and are not cached, so a later call tries findViewById again.
     */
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

    public final ArrayList<FinancialIncentiveState> getStateItems() {
        return stateItems;
    }

    public final Dialog getDialogState() {
        return dialogState;
    }

    public final LocationViewModel getRepository() {
        return repository;
    }

    public final FinancialIncentiveBinding getBinding() {
        return binding;
    }

    public final void setDialogState(Dialog dialog) {
        dialogState = dialog;
    }

    public final void setRepository(LocationViewModel viewModel) {
        repository = viewModel;
    }

    public final void setBinding(FinancialIncentiveBinding financialIncentiveBinding) {
        binding = financialIncentiveBinding;
    }
}
