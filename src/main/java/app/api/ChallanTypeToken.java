/*
 * Captures the generic ArrayList<ChallanModel> type so Gson can deserialize into it.
 */
package app.api;

import java.util.ArrayList;

import app.model.ChallanModel;

import com.google.gson.reflect.TypeToken;

public final class ChallanTypeToken extends TypeToken<ArrayList<ChallanModel>> {
    ChallanTypeToken() {
    }
}
