/*
 * Sets the survey image row to "1" on "ok" or "0" otherwise, then re-enters uploadSurveyImages
 * through the companion, which sends the next image still at "0". A failed image is back at "0"
 * for that scan and is sent again.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice

import android.content.Context
import android.util.Log
import app.model.ServiceResponse
import app.network.ServiceCallback
import repository.SurveyRepository

class SurveyImageCallback(private val repository: SurveyRepository, private val imageId: String, private val service: AhaSolarAppService, private val context: Context) : ServiceCallback {
    override fun onResponse(serviceResponse: ServiceResponse) {

        if (serviceResponse.type == "ok") {

            Log.e("imagesUploded", serviceResponse.data.toString())

            // Set uploading status for this image
            repository.updateSurveyImageStatus("1", imageId)

        }else{
            Log.e("imagesUploded", serviceResponse.message)

            // Set uploading status for this image
            repository.updateSurveyImageStatus("0", imageId)

        }

        AhaSolarAppService.continueSurveyImageUpload(service, context, repository)

    }
}
