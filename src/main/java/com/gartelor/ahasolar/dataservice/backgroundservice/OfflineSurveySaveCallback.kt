/*
 * Handles the answer to save_offline_survey. On "ok" it parses the data string with Gson into
 * OfflineSiteSurveyResponse and records the returned ids locally; other answers are only logged
 * and change nothing.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice

import android.util.Log
import app.model.ServiceResponse
import app.model3.OfflineSiteSurveyResponse
import app.network.ServiceCallback
import repository.SurveyRepository
import com.google.gson.GsonBuilder

class OfflineSurveySaveCallback(private val repository: SurveyRepository) : ServiceCallback {
    override fun onResponse(serviceResponse: ServiceResponse) {

        if (serviceResponse.type == "ok") {

            val gson = GsonBuilder().create()

            // Differs from OfflineSurveyCallback in calling updateSurveySync and
            // updateSurveyStatus, and in also passing the server id to the sync update; the data
            // must be a String or the cast throws.
            val result = gson.fromJson(
                serviceResponse.data as String,
                OfflineSiteSurveyResponse::class.java
            )

            // Update the local project with the server project id
            repository.updateSurveySync(
                result.result.projectId,
                result.isSync,
                result.result.id.toString()
            )
            repository.updateSurveyStatus(
                result.result.projectId, result.result.id.toString(),
                "0"
            )

        } else {
            try {
                Log.e("Error Offline Survey", "Message : " + serviceResponse.message)
            } catch (ex: Exception) {
                Log.e("Error Offline Survey", "Exception : " + ex.localizedMessage)
            }
        }
    }
}
