/*
 * Writes the upload result for one site survey document by its documentId: "1" on "ok" and "0" on
 * any other answer, replacing the "2" that uploadSiteSurveyDocuments sets for the same document.
 * The response data or message is logged.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice

import android.util.Log
import app.model.ServiceResponse
import app.model.SiteSurveyDocumentsModel
import app.network.ServiceCallback
import repository.SurveyRepository

class SummaryDocumentCallback(
    private val repository: SurveyRepository,
    private val documentToUpload: SiteSurveyDocumentsModel
) : ServiceCallback {
    override fun onResponse(serviceResponse: ServiceResponse) {
        if (serviceResponse.type == "ok") {

            Log.e("imagesUploded", serviceResponse.data.toString())

            // Update the status of the image regarding the upload uploading to server

            repository.updateDocumentStatus(documentToUpload.documentId, "1")


        } else {

            repository.updateDocumentStatus(documentToUpload.documentId, "0")

            Log.e("imagesUploded", serviceResponse.message)

        }
    }
}
