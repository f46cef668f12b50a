/*
 * Keeps the ArrayList<DetailModel> type for ProjectInstallersCallback, since generic arguments are
 * erased at runtime.
 */
package app.api;

import java.util.ArrayList;

import app.model2.DetailModel;

import com.google.gson.reflect.TypeToken;

public final class ProjectInstallersTypeToken extends TypeToken<ArrayList<DetailModel>> {
    ProjectInstallersTypeToken() {
    }
}
