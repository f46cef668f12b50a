/*
 * Holds the ArrayList<DetailModel> type that ProjectFindInstallerCallback passes to Gson.
 */
package app.api;

import java.util.ArrayList;

import app.model2.DetailModel;

import com.google.gson.reflect.TypeToken;

public final class ProjectFindInstallerTypeToken extends TypeToken<ArrayList<DetailModel>> {
    ProjectFindInstallerTypeToken() {
    }
}
