/*
 * Turns a successful add-expenses reply into an ExpenseResponse and posts it to the LiveData that
 * ExpenseRepository.addExpensesWithFlag hands out.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import app.model.ServiceResponse;
import app.model3.ExpenseResponse;
import app.network.ServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AddExpensesResultCallback implements ServiceCallback {
    final MutableLiveData<ExpenseResponse> apiResponse;

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            this.apiResponse.postValue(new GsonBuilder().create().fromJson(String.valueOf(serviceResponse.getData()), ExpenseResponse.class));
        }
    }

    AddExpensesResultCallback(MutableLiveData<ExpenseResponse> apiResponse) {
        this.apiResponse = apiResponse;
    }
}
