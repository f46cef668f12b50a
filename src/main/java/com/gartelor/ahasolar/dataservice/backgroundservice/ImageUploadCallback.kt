package com.gartelor.ahasolar.dataservice.backgroundservice

import android.util.Log
import app.network.ServiceCallback
import app.model.ServiceResponse
import repository.SurveyRepository

/**
 * Index is the installation file id; an "ok" sets status "1" and any other type sets "0" again, so
 * it is retried next run.
 */
class ImageUploadCallback(private val repository: SurveyRepository, private val index: Int) : ServiceCallback {
    override fun onResponse(serviceResponse: ServiceResponse) {

        if (serviceResponse.type == "ok") {

            Log.e("imagesUpload", "Success")

            // Set this image as uploaded
            // Set uploading status for this image
            repository.updateFileStatus("1", index)

        } else {
            Log.e("imagesUpload", serviceResponse.message)

            // Set this image as failed to upload
            // Set uploading status for this image
            repository.updateFileStatus("0", index)

        }
    }
}
