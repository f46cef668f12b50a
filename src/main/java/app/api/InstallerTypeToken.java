/*
 * Gives Gson the generic ArrayList<DetailModel> type used by FindInstallerCallback.
 */
package app.api;

import java.util.ArrayList;

import app.model2.DetailModel;

import com.google.gson.reflect.TypeToken;

public final class InstallerTypeToken extends TypeToken<ArrayList<DetailModel>> {
    InstallerTypeToken() {
    }
}
