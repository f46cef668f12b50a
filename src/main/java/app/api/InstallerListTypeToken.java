/*
 * Captures ArrayList<DetailModel> at runtime so Gson can build typed installer lists.
 */
package app.api;

import java.util.ArrayList;

import app.model2.DetailModel;

import com.google.gson.reflect.TypeToken;

public final class InstallerListTypeToken extends TypeToken<ArrayList<DetailModel>> {
    InstallerListTypeToken() {
    }
}
