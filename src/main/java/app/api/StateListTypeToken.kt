/*
 * Captures the FilterOption list type at runtime for Gson's typed parsing.
 */
package app.api

import app.model2.FilterOption
import com.google.gson.reflect.TypeToken

public class StateListTypeToken : TypeToken<ArrayList<FilterOption>>()
