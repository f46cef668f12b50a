package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ServiceCallback;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports whether an expense deletion succeeded as a Boolean and shows any server message.
 * ExpenseRepository.deleteExpense creates it with itself, so the message uses that repository's
 * context.
 */
public final class DeleteExpenseCallback implements ServiceCallback {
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

    DeleteExpenseCallback(MutableLiveData<Boolean> apiResponse, ExpenseRepository expenseRepository) {
        this.apiResponse = apiResponse;
        this.repository = expenseRepository;
    }
}
