package app.api;

import java.util.ArrayList;

import app.model2.ImageItem;
import com.google.gson.reflect.TypeToken;

// captures the generic list type for Gson
public final class RouteListTypeToken extends TypeToken<ArrayList<ImageItem>> {
    /**
     * Instantiated per parse to obtain the generic ArrayList of ImageItem type.
     */
    RouteListTypeToken() {
    }
}
