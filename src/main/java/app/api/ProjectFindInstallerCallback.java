/*
 * Handles the project find-installer list reply. For an "ok" type, the result is serialized with
 * the ProjectFindInstallerTypeToken type and parsed back as DetailModel entries, which are posted
 * inside an InstallerListResult together with the reply's page count. Any other type posts nothing
 * and shows no message.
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

public final class ProjectFindInstallerCallback implements ServiceCallback {
    final MutableLiveData<InstallerListResult> installerResponse;

     ProjectFindInstallerCallback(MutableLiveData<InstallerListResult> installerResponse) {
        this.installerResponse = installerResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            Gson gson = new GsonBuilder().setLenient().create();
            Type type = new ProjectFindInstallerTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array…tallerModel?>?>() {}.type");
            // If the parsed value is null, the check below throws instead of posting.
            Object parsed = gson.fromJson(gson.toJson(serviceResponse.getResult(), type), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gsonBuilder.fromJson(\n  …ype\n                    )");
            ArrayList<DetailModel> arrayList = (ArrayList) parsed;
            // Unlike FindInstallerCallback, the page count comes from the reply rather than a
            // fixed 0.
            this.installerResponse.postValue(new InstallerListResult(serviceResponse.getPageCount(), arrayList));
        }
    }
}
