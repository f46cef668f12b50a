/*
 * Wraps an ExpenseRepository for expense screens: each method builds or forwards string maps and
 * passes them with a LiveData holder to the repository. initRepository must be called first, or
 * every request method throws UninitializedPropertyAccessException. One-off calls get a new
 * Boolean holder each time. fetchExpenses instead writes into the long-lived expensesLiveData,
 * which callers read through getExpensesLiveData.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.api.ExpenseRepository;
import kotlin.jvm.internal.Intrinsics;
import app.model3.ExpenseResponse;

public final class ExpensesViewModel extends ViewModel {
    /**
     * Null until initRepository sets it; every request method guards against that.
     */
    private ExpenseRepository expensesRepository;

    /**
     * Shared across fetchExpenses calls, so successive loads target the same observable holder.
     */
    private final MutableLiveData<ExpenseResponse> expensesLiveData = new MutableLiveData<>();

    /**
     * Forwards both maps unchanged to addExpenses, apiRequest before params.
     */
    public final MutableLiveData<Boolean> submitExpense(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(params, "params");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        ExpenseRepository repository = this.expensesRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expensesRepository");
            repository = null;
        }
        return repository.addExpenses(apiRequest, params, result);
    }

    /**
     * Sends exp_id to deleteExpense. fetchExpenseDocument calls the same repository method with
     * doc_id instead, so only the key tells the two requests apart.
     */
    public final MutableLiveData<Boolean> fetchExpenseById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("exp_id", id);
        ExpenseRepository repository = this.expensesRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expensesRepository");
            repository = null;
        }
        return repository.deleteExpense(map, result);
    }

    public final MutableLiveData<Boolean> fetchExpenseDocument(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("doc_id", id);
        ExpenseRepository repository = this.expensesRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expensesRepository");
            repository = null;
        }
        return repository.deleteExpense(map, result);
    }

    /**
     * flag is passed straight to addExpensesWithFlag. Results go to the shared expensesLiveData
     * rather than to a returned holder.
     */
    public final void fetchExpenses(String id, boolean flag) {
        Intrinsics.checkNotNullParameter(id, "id");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", id);
        ExpenseRepository repository = this.expensesRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expensesRepository");
            repository = null;
        }
        repository.addExpensesWithFlag(map, expensesLiveData, flag);
    }

    public final MutableLiveData<ExpenseResponse> getExpensesLiveData() {
        return this.expensesLiveData;
    }

    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ExpenseRepository repo = new ExpenseRepository(context).copy();
        // checkNotNull throws NullPointerException if copy() yields null, so this method never
        // leaves the field null.
        Intrinsics.checkNotNull(repo);
        this.expensesRepository = repo;
    }
}
