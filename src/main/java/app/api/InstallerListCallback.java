/*
 * Converts an installer list reply into an InstallerListResult. On "ok", the result is
 * re-serialized with the InstallerListTypeToken type, parsed back into DetailModel entries and
 * posted together with the reply's page count. Other reply types post nothing and show nothing, so
 * observers keep their last value.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.ServiceResponse;

import app.model2.DetailModel;

import app.model3.InstallerListResult;

import app.network.ServiceCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class InstallerListCallback implements ServiceCallback {
    final MutableLiveData<InstallerListResult> installerResponse;

     InstallerListCallback(MutableLiveData<InstallerListResult> installerResponse) {
        this.installerResponse = installerResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            // Lenient mode lets Gson accept JSON that strict parsing would reject while reading
            // the result back.
            Gson gson = new GsonBuilder().setLenient().create();
            Type type = new InstallerListTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array…tallerModel?>?>() {}.type");
            Object parsed = gson.fromJson(gson.toJson(serviceResponse.getResult(), type), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gsonBuilder.fromJson(\n  …ype\n                    )");
            ArrayList<DetailModel> arrayList = (ArrayList) parsed;
            // The page count is taken from the reply itself, not from the size of the list.
            this.installerResponse.postValue(new InstallerListResult(serviceResponse.getPageCount(), arrayList));
        }
    }
}
