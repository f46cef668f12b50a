/*
 * Records the result of one site survey image upload through updateImageStatus, "1" on "ok" and
 * "0" otherwise. It starts no further upload, so remaining images wait for the next run.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice

import android.util.Log
import app.model.ServiceResponse
import app.network.ServiceCallback
import repository.SurveyRepository

class SurveyImageFileCallback(private val repository: SurveyRepository, private val imageId: String) : ServiceCallback {
    override fun onResponse(serviceResponse: ServiceResponse) {

        if (serviceResponse.type == "ok") {

            Log.e("imagesUploded", serviceResponse.data.toString())

            // Set uploading status for this image
            repository.updateImageStatus("1", imageId)

        }else{
            Log.e("imagesUploded", serviceResponse.message)

            // Set uploading status for this image
            repository.updateImageStatus("0", imageId)

        }

    }
}
