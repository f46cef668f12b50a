/*
 * Fetches on every resume into getExpensesLiveData, whose observer replaces the shared items list,
 * refreshes the adapter and takes the module permission from the answer. That permission controls
 * both the add button and document removal, and is passed on to AddExpenseActivity. onMediaAction
 * tells apart the two kinds of callback from ExpenseAdapter: it opens an expense for editing, or
 * removes or previews one of its documents.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import activity.BaseActivity;
import app.adapter.ExpenseAdapter;
import app.databinding.ExpenseListBinding;
import app.model2.ModulePermission;
import app.model3.ExpenseResponse;
import app.util.ViewUtils;
import app.viewmodel.ExpensesViewModel;
import listener.MediaCallback;
import model.ExpenseItemModel;

/**
 * A project's expenses (Projects/addexpenses with project_id), from the project menu. The add
 * button and a row's icon open AddExpenseActivity; a row's document opens as PDF or image preview.
 * The list reloads on every resume, so it shows what AddExpenseActivity saved or deleted.
 */
public final class ExpenseListActivity extends BaseActivity implements MediaCallback {
    private ExpenseListBinding binding;
    private ExpensesViewModel viewModel;
    private final ArrayList<ExpenseItemModel> items = new ArrayList<>();
    private ExpenseAdapter adapter;
    /**
     * A default until the first answer, which replaces it.
     */
    private ModulePermission modulePermission = new ModulePermission();
    private String projectId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extra = getIntent().getStringExtra("project_id");
        projectId = extra == null ? "" : extra;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expense_list);
        setupToolbar(binding.progressBar.toolbar, getIntent().getStringExtra("projectName"), true);
        viewModel = new ViewModelProvider(this).get(ExpensesViewModel.class);
        viewModel.initRepository(this);
        adapter = new ExpenseAdapter(items, this);
        binding.itemList.setAdapter(adapter);
        // Hidden until an answer says adding is allowed.
        binding.fab.setVisibility(View.GONE);
        binding.fab.setOnClickListener(v -> {
            if (modulePermission.getAdd()) {
                // A blank model (zeros, empty strings and an empty media list) is opened as a new
                // expense.
                openExpense(new ExpenseItemModel(0, "", "", "", 0.0, "", "", "", new ArrayList<>(), ""), false);
            } else {
                ViewUtils.showPermissionDenied(this);
            }
        });
        // Observed once here; onResume only starts fetches.
        viewModel.getExpensesLiveData().observe(this, this::onExpensesLoaded);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first show, so the list loads with no separate fetch in onCreate, and
        // returning from AddExpenseActivity refreshes it.
        viewModel.fetchExpenses(projectId, true);
    }

    private void onExpensesLoaded(ExpenseResponse response) {
        // A null answer keeps the current rows and permission.
        if (response == null) {
            return;
        }
        modulePermission = response.getModulePermissions();
        binding.fab.setVisibility(modulePermission.getAdd() ? View.VISIBLE : View.GONE);
        items.clear();
        items.addAll(response.getExpenseList());
        adapter.notifyDataSetChanged();
        binding.navHeader.noDataView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openExpense(ExpenseItemModel expense, boolean isEdit) {
        Intent intent = new Intent(this, AddExpenseActivity.class)
                .putExtra("project_id", projectId)
                .putExtra("expenseItemModel", expense)
                .putExtra("modulePermission", modulePermission)
                .putExtra("isEditExpenses", isEdit);
        startActivity(intent);
    }

    /**
     * A row's icon reports (row, 1001); a document of a row reports (document, row), as
     * ExpenseAdapter hands the row position to the nested MediaAdapter as its type.
     */
    @Override
    public void onMediaAction(int position, int type, boolean isRemove) {
        if (type == 1001) {
            if (position < items.size()) {
                openExpense(items.get(position), true);
            }
            return;
        }
        // A document whose row index is outside the list is ignored.
        if (type < 0 || type >= items.size()) {
            return;
        }
        ExpenseItemModel expense = items.get(type);
        ArrayList<String> urls = new ArrayList<>();
        for (ExpenseItemModel.Media media : expense.getMedia()) {
            urls.add(media.getUrl());
        }
        // A document index past the row's media is ignored.
        if (position >= urls.size()) {
            return;
        }
        if (isRemove) {
            if (modulePermission.getEdit()) {
                // The media id is sent as text, and a true answer refetches the list.
                viewModel.fetchExpenseDocument(String.valueOf(expense.getMedia().get(position).getId())).observe(this, isDeleted -> {
                    if (isDeleted) {
                        viewModel.fetchExpenses(projectId, true);
                    }
                });
            } else {
                ViewUtils.showPermissionDenied(this);
            }
        } else if (urls.get(position).endsWith(".pdf")) {
            openPdf(urls.get(position));
        } else {
            showImagePreview(position, urls);
        }
    }
}
