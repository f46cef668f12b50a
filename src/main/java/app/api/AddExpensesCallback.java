/*
 * Turns the reply to an expense upload into a Boolean on the caller's LiveData and shows any
 * server message. ExpenseRepository.addExpenses creates it and passes itself in, so the message
 * can use that repository's context.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ServiceCallback;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AddExpensesCallback implements ServiceCallback {
    final MutableLiveData<Boolean> apiResponse;
    final ExpenseRepository repository;

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.apiResponse.postValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
        boolean hasMessage;
        if (serviceResponse.getMessage().length() > 0) {
            hasMessage = true;
        } else {
            hasMessage = false;
        }
        if (hasMessage) {
            ViewUtils.showMessage(this.repository.getContext(), serviceResponse.getMessage(), 0, 2, null);
        }
    }

    AddExpensesCallback(MutableLiveData<Boolean> apiResponse, ExpenseRepository expenseRepository) {
        this.apiResponse = apiResponse;
        this.repository = expenseRepository;
    }
}
