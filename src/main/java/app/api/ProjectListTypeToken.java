/*
 * Captures ArrayList<CustomerProject> at runtime for the Gson parsing in LatestProjectsCallback.
 */
package app.api;

import java.util.ArrayList;

import app.model.CustomerProject;

import com.google.gson.reflect.TypeToken;

public final class ProjectListTypeToken extends TypeToken<ArrayList<CustomerProject>> {
    ProjectListTypeToken() {
    }
}
