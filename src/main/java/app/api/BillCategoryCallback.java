/*
 * Maps a successful bill-category reply onto BillCategoryResponse and posts it to the LiveData
 * given by CustomerRepository.getBillCategory.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import app.model.ServiceResponse;
import app.model3.BillCategoryResponse;
import app.network.ServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BillCategoryCallback implements ServiceCallback {
    final MutableLiveData<BillCategoryResponse> apiResponse;

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            // Round-trip the untyped payload through JSON to map it onto the model
            BillCategoryResponse billCategoryResponse = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getData()), BillCategoryResponse.class);
            this.apiResponse.postValue(billCategoryResponse);
        }
    }

    BillCategoryCallback(MutableLiveData<BillCategoryResponse> apiResponse) {
        this.apiResponse = apiResponse;
    }
}
