/*
 * Writes the result of one summary image or video upload against its media id: "1" when the server
 * answers "ok", "0" for anything else. Unlike the survey callbacks, it starts no further upload.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice

import android.util.Log
import app.model.ServiceResponse
import app.network.ServiceCallback
import repository.SurveyRepository

class SummaryDocCallback(private val repository: SurveyRepository, private val index: Int) : ServiceCallback {
    override fun onResponse(serviceResponse: ServiceResponse) {
        if (serviceResponse.type == "ok") {

            Log.e("imagesUpload", "Success")

            // Set uploading status for this image
            repository.updateSummaryMediaStatus("1", index)

        } else {
            Log.e("imagesUpload", serviceResponse.message)

            // Set uploading status for this image
            repository.updateSummaryMediaStatus("0", index)

        }
    }
}
