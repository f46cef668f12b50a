/*
 * Turns a latest-customer-projects reply into a typed list. Only an "ok" type is handled: the
 * result is serialized with the ProjectListTypeToken type, parsed back as CustomerProject entries
 * and posted to the caller's holder. Any other type is dropped without a message.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.CustomerProject;
import app.model.ServiceResponse;

import app.network.ServiceCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class LatestProjectsCallback implements ServiceCallback {
    final MutableLiveData<ArrayList<CustomerProject>> apiResponse;

     LatestProjectsCallback(MutableLiveData<ArrayList<CustomerProject>> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            Gson gson = new GsonBuilder().setLenient().create();
            Type type = new ProjectListTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array…rojectModel?>?>() {}.type");
            Object parsed = gson.fromJson(gson.toJson(serviceResponse.getResult(), type), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gsonBuilder.fromJson(\n  …ype\n                    )");
            ArrayList<CustomerProject> arrayList = (ArrayList) parsed;
            // postValue hands the list to the main thread, so this callback may run on any thread.
            this.apiResponse.postValue(arrayList);
        }
    }
}
