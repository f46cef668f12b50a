package app.api;

import androidx.lifecycle.u_2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.ChallanModel;
import app.model.ServiceResponse;

import app.network.ServiceCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the challan list only on "ok" and shows nothing on failure.
 */
public final class ChallanDetailsCallback implements ServiceCallback {
    final u_2<ArrayList<ChallanModel>> apiResponse;

     ChallanDetailsCallback(u_2<ArrayList<ChallanModel>> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.f(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            Gson gsonBuilder = new GsonBuilder().c().b();
            Type type = new ChallanTypeToken().e();
            Intrinsics.e(type, "object : TypeToken<Array…DetailModel?>?>() {}.type");
            // The result is converted to a JSON tree, then parsed with the captured list type.
            Object parsed = gsonBuilder.fromJson(gsonBuilder.r(serviceResponse.getResult(), type), type);
            Intrinsics.e(parsed, "gsonBuilder.fromJson(\n  …ype\n                    )");
            ArrayList<ChallanModel> arrayList = (ArrayList) parsed;
            this.apiResponse.m(arrayList);
        }
    }
}
