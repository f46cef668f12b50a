package app.api;

import java.util.ArrayList;

import app.model.OrderModel;
import com.google.gson.reflect.TypeToken;

// captures the generic list type for Gson
public final class LeadListTypeToken extends TypeToken<ArrayList<OrderModel>> {
    /**
     * Instantiated per parse to obtain the generic ArrayList of OrderModel type.
     */
    LeadListTypeToken() {
    }
}
