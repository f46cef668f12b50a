/*
 * Sends expense add and delete requests. Each method builds a fresh ApiRequest on the stored
 * context, attaches a callback that posts into the caller's LiveData, and returns that LiveData.
 * Adding comes in two forms on the same endpoint. One is a message request that yields a parsed
 * ExpenseResponse and posts nothing on failure. The other is a file upload that yields a Boolean
 * on every reply.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model3.ExpenseResponse;
import app.network.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ExpenseRepository {
    /**
     * Checked non-null in the constructor. Callbacks read it through getContext for their
     * messages.
     */
    private final Context context;

    public ExpenseRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns a new repository on the same context, since the context is its only state.
     */
    public final ExpenseRepository copy() {
        return new ExpenseRepository(this.context);
    }

    /**
     * The caller's progress flag goes to requestMessage, where the other methods pass true. Only a
     * type of exactly "ok" posts an ExpenseResponse; on failure the LiveData is not touched.
     */
    public final MutableLiveData<ExpenseResponse> addExpensesWithFlag(LinkedHashMap<String, String> apiRequest, MutableLiveData<ExpenseResponse> apiResponse, boolean progress) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiCall = new ApiRequest(ctx);
        apiCall.setResponseListener(new AddExpensesResultCallback(apiResponse));
        apiCall.requestMessage(progress, "Projects/addexpenses", apiRequest);
        return apiResponse;
    }

    /**
     * Shares its endpoint with addExpensesWithFlag but uploads through uploadFiles with params
     * ahead of apiRequest. It posts true or false on every reply and shows any server message.
     */
    public final MutableLiveData<Boolean> addExpenses(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiCall = new ApiRequest(ctx);
        apiCall.setResponseListener(new AddExpensesCallback(apiResponse, this));
        apiCall.uploadFiles(true, "Projects/addexpenses", params, apiRequest);
        return apiResponse;
    }

    /**
     * Posts false for any type other than exactly "ok". Any non-empty server message is shown as
     * well.
     */
    public final MutableLiveData<Boolean> deleteExpense(LinkedHashMap<String, String> apiRequest, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiCall = new ApiRequest(ctx);
        apiCall.setResponseListener(new DeleteExpenseCallback(apiResponse, this));
        apiCall.sendRequest(true, "Projects/deleteexpense", apiRequest);
        return apiResponse;
    }
}
