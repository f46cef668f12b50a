/*
 * Handles the find-installer-reference reply. On "ok", the result is converted into a list of
 * DetailModel and posted wrapped in an InstallerListResult. On any other type, a non-empty server
 * message is shown through InstallerApi2's context and nothing is posted.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.ServiceResponse;

import app.model2.DetailModel;

import app.model3.InstallerListResult;

import app.network.ServiceCallback;

import app.util.ViewUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FindInstallerCallback implements ServiceCallback {
    final MutableLiveData<InstallerListResult> installerResponse;
    final InstallerApi2 installerApi;

     FindInstallerCallback(MutableLiveData<InstallerListResult> installerResponse, InstallerApi2 installerApi) {
        this.installerResponse = installerResponse;
        this.installerApi = installerApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            Gson gson = new GsonBuilder().setLenient().create();
            Type type = new InstallerTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array…tallerModel?>?>() {}.type");
            // Serializing and re-parsing with the InstallerTypeToken type turns the untyped result
            // into typed DetailModel entries.
            Object parsed = gson.fromJson(gson.toJson(serviceResponse.getResult(), type), type);
            Intrinsics.checkNotNullExpressionValue(parsed, "gsonBuilder.fromJson(\n  …ype\n                    )");
            ArrayList<DetailModel> arrayList = (ArrayList) parsed;
            // The first argument is fixed at 0 here, unlike the list callbacks, which pass the
            // reply's page count.
            this.installerResponse.postValue(new InstallerListResult(0, arrayList));
            return;
        }
        CharSequence message = serviceResponse.getMessage();
        // A null or empty message skips the display, so such a failure is silent.
        if (message == null || message.length() == 0) {
            return;
        }
        ViewUtils.showMessage(this.installerApi.getContext(), serviceResponse.getMessage(), 0, 2, null);
    }
}
