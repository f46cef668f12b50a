/*
 * Handles the server's answer to a submitted offline survey. On "ok" it parses the data string
 * with Gson into OfflineSiteSurveyResponse, writes the sync flag for the returned project id, then
 * sets that project's status to "0" along with the server id. Any other answer is only logged.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice

import android.util.Log
import app.model.ServiceResponse
import app.model3.OfflineSiteSurveyResponse
import app.network.ServiceCallback
import repository.SurveyRepository
import com.google.gson.GsonBuilder

class OfflineSurveyCallback(private val repository: SurveyRepository) : ServiceCallback {
    override fun onResponse(serviceResponse: ServiceResponse) {

        if (serviceResponse.type == "ok") {

            val gson = GsonBuilder().create()

            // serviceResponse.data must hold a String here; the cast throws if it holds anything
            // else.
            val result = gson.fromJson(
                serviceResponse.data as String,
                OfflineSiteSurveyResponse::class.java
            )

            // Update the local project with the server project id
            repository.updateProjectSync(
                result.result.projectId,
                result.isSync
            )
            repository.updateProjectStatus(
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
