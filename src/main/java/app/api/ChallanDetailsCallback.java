/*
 * Handles the challan-details reply by turning a loosely typed result into a list of ChallanModel
 * and posting it to the holder the caller supplied.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.ChallanModel;
import app.model.ServiceResponse;

import app.network.ServiceCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ChallanDetailsCallback implements ServiceCallback {
    final MutableLiveData<ArrayList<ChallanModel>> apiResponse;

     ChallanDetailsCallback(MutableLiveData<ArrayList<ChallanModel>> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // Any reply type other than "ok" ends the call with nothing posted and no message shown.
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            Gson gson = new GsonBuilder().setLenient().create();
            // The TypeToken subclass keeps the ArrayList<ChallanModel> element type, which a plain
            // class literal would lose.
            Type type = new ChallanTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array…DetailModel?>?>() {}.type");
            // The result is serialized to JSON and read back with the same type, so the untyped
            // result becomes typed ChallanModel entries.
            Object parsed = gson.fromJson(gson.toJson(serviceResponse.getResult(), type), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gsonBuilder.fromJson(\n  …ype\n                    )");
            ArrayList<ChallanModel> arrayList = (ArrayList) parsed;
            this.apiResponse.postValue(arrayList);
        }
    }
}
