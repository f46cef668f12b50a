/*
 * Captures the generic list type at runtime for Gson's typed parsing.
 */
package app.api

import app.model3.FinancialIncentiveState
import com.google.gson.reflect.TypeToken

public class IncentiveStateListTypeToken : TypeToken<ArrayList<FinancialIncentiveState>>()
