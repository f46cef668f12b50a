/*
 * Records the outcome of one other-signature upload by imageId, "1" on "ok" and "0" otherwise,
 * then asks the service to scan again so the next pending signature is sent. A row reset to "0" on
 * failure qualifies again on that same scan.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice

import android.content.Context
import android.util.Log
import app.model.ServiceResponse
import app.network.ServiceCallback
import repository.SurveyRepository

class OtherSignatureCallback(
    private val repository: SurveyRepository,
    private val imageId: String,
    private val service: AhaSolarAppService,
    private val context: Context
) : ServiceCallback {
    override fun onResponse(serviceResponse: ServiceResponse) {

        if (serviceResponse.type == "ok") {
            Log.e("other_signature", serviceResponse.message.toString())

            // Set uploading status for this image
            repository.updateOtherSignatureStatus("1", imageId)

        } else {
            Log.e("other_signature", serviceResponse.message)

            // Set uploading status for this image
            repository.updateOtherSignatureStatus("0", imageId)

        }

        AhaSolarAppService.continueOtherSignatureUpload(service, context, repository)
    }


}
