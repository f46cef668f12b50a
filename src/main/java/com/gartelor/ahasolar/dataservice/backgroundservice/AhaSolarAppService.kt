/*
 * Runs as a JobScheduler job that, when a network is available, pushes stored survey data to the
 * server: documents, offline projects, survey images, a pending offline survey, signatures,
 * summary media and installation images. Most upload methods read pending rows from
 * SurveyRepository, skip rows that fail their own filters, start an ApiRequest with a callback and
 * mark the row "2"; that callback writes "1" on success or "0" on failure, so "0" marks a row
 * still to send. Offline projects are flattened into one JSON string. Two callbacks re-enter the
 * service through the companion object to send the next pending item.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.Log
import app.model.SiteSurveyDocumentsModel
import app.model2.OfflineProject
import app.model3.BillDetail
import app.model3.GensetDetail
import app.model3.InverterDetailModel
import app.model3.LoginModel
import app.network.ApiRequest
import repository.SurveyRepository
import app.util.AppHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Keeps no fields of its own: each run builds a fresh SurveyRepository, and progress between runs
 * is tracked only through the status values the repository stores on each row.
 */
class AhaSolarAppService : JobService() {

    override fun onStartJob(parameters: JobParameters): Boolean {

        Log.e("job started", "job started" + parameters.jobId)

        // Schedule job again for Android N
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            scheduleJob()
        }

        // scheduleJob has already run by this point, so a run that finds no network still leaves
        // the next run queued; returning false here reports the job as finished with no work done.
        if (!AppHelper.isNetworkAvailable(this)) {
            return false
        }

        // One repository instance is used by every step of this run and handed on to each
        // callback, so all status writes for this run go through it.
        val repository = SurveyRepository(this)

        uploadSiteSurveyDocuments(this, repository)

        submitOfflineProjects(this, repository)

        uploadSiteSurveyImages(this, repository)

        submitPendingSurvey(this, repository)

        uploadSurveyImages(this, repository)

        uploadOtherSignatures(this, repository)

        uploadSummaryImages(this, repository)

        uploadSummaryVideos(this, repository)

        uploadInstallationImages(this, repository)

        // Returning false tells JobScheduler this job is done; the requests started above report
        // back only through their callbacks, and nothing here calls jobFinished.
        return false
    }

    /**
     * Sends every document returned by getSiteSurveyDocuments and sets each one to "2" after its
     * request is started. It filters nothing itself and does not check that the file exists; any
     * exception jumps to the catch, so the documents after the failing one wait for a later run.
     */
    private fun uploadSiteSurveyDocuments(context: Context, repository: SurveyRepository) {

        try {

            val siteSurveyDocuments = repository.getSiteSurveyDocuments()

            if (siteSurveyDocuments != null && siteSurveyDocuments.isNotEmpty()) {

                println("Image count=" + siteSurveyDocuments.size)

                for (documentToUpload in siteSurveyDocuments) {
                    uploadSummaryDocument(context, repository, documentToUpload)
                    repository.updateDocumentStatus(documentToUpload.documentId, "2")
                }

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }



    }

    /**
     * Builds the multipart field name from the document type and its stored mediaIndex: type "1"
     * with mediaIndex 3 gives "image_3", type "2" gives "video_3", and any other type leaves the
     * name empty. It uses the same SiteSurveys/Summary_Docs endpoint as uploadSummaryDoc, but the
     * answer goes to SummaryDocumentCallback, keyed on documentId rather than a media id.
     */
    private fun uploadSummaryDocument(context: Context, repository: SurveyRepository, documentToUpload: SiteSurveyDocumentsModel) {
        val params = LinkedHashMap<String, String>()
        params.put("project_id", documentToUpload.projectId.toString())
        var name = ""
        if (documentToUpload.type == "1") {
            name = "image_" + documentToUpload.mediaIndex
        } else if (documentToUpload.type == "2") {
            name = "video_" + documentToUpload.mediaIndex
        }
        val ws = ApiRequest(context)
        ws.setResponseListener(SummaryDocumentCallback(repository, documentToUpload))
        ws.uploadFile(false, "SiteSurveys/Summary_Docs", documentToUpload.url, name, params)
    }

    /**
     * Sends installation images whose stored status is "0". A row whose file is no longer on disk
     * is not touched, so it stays at "0" and is read again on every run.
     */
    private fun uploadInstallationImages(context: Context, repository: SurveyRepository) {

        val filesToUpload = repository.getPendingFiles("0")

        if (filesToUpload != null && filesToUpload.size > 0) {
            for (index in filesToUpload.indices) {

                val imagePath = File(filesToUpload[index].path)

                if (imagePath.exists()) {

                    // The row id passed here is what ImageUploadCallback uses to write "1" or "0"
                    // back for this file.
                    uploadInstallationImage(
                        context,
                        repository,
                        filesToUpload[index].id,
                        filesToUpload[index].path,
                        filesToUpload[index].projectId,
                        filesToUpload[index].installationId,
                        filesToUpload[index].imageType
                    )

                    // Set uploading status for this image
                    repository.updateFileStatus("2", filesToUpload[index].id)
                }
            }
        }
    }

    /**
     * Names each part by its position in the pending list, not by a stored index: three pending
     * images go out as image_1, image_2 and image_3 whatever they were numbered before. A missing
     * file still takes up its number, so if the first file is missing the other two still go out
     * as image_2 and image_3.
     */
    private fun uploadSummaryImages(context: Context, repository: SurveyRepository) {
        // The second argument is 1 here and 2 in uploadSummaryVideos; both ask for status "0".
        val filesToUpload = repository.getPendingSummaryMedia("0", 1)

        if (filesToUpload != null && filesToUpload.size > 0) {

            for (index in filesToUpload.indices) {

                val imagePath = File(filesToUpload[index].mediaPath)


                if (imagePath.exists()) {

                    uploadSummaryDoc(
                        context,
                        repository,
                        filesToUpload[index].mediaId,
                        filesToUpload[index].mediaPath,
                        filesToUpload[index].projectId,
                        "image_" + (index + 1)
                    )

                    // Set uploading status for this image
                    repository.updateSummaryMediaStatus("2", filesToUpload[index].mediaId)
                }
            }
        }
    }

    /**
     * Same flow as uploadSummaryImages with media type 2 and "video_" names, so the position-based
     * numbering applies here too; both share uploadSummaryDoc, SummaryDocCallback and
     * updateSummaryMediaStatus.
     */
    private fun uploadSummaryVideos(context: Context, repository: SurveyRepository) {
        val filesToUpload = repository.getPendingSummaryMedia("0", 2)

        if (filesToUpload != null && filesToUpload.size > 0) {
            for (index in filesToUpload.indices) {

                val imagePath = File(filesToUpload[index].mediaPath)

                if (imagePath.exists()) {

                    uploadSummaryDoc(
                        context,
                        repository,
                        filesToUpload[index].mediaId,
                        filesToUpload[index].mediaPath,
                        filesToUpload[index].projectId,
                        "video_" + (index + 1)
                    )

                    // Set uploading status for this image
                    repository.updateSummaryMediaStatus("2", filesToUpload[index].mediaId)
                }

            }
        }
    }

    /**
     * Reads getPendingItems(false) and sends only items at status "0" that have a project id and
     * no "#other_signature" in the title, since those belong to uploadOtherSignatures.
     * SurveyImageCallback calls this method again after every answer, so each response starts a
     * fresh scan; rows already at "2" or "1" are passed over, while a row set back to "0" after a
     * failure qualifies again on that scan.
     */
    private fun uploadSurveyImages(context: Context, repository: SurveyRepository) {

        val filesToUpload = repository.getPendingItems(false)

        if (filesToUpload != null && filesToUpload.size > 0) {
            for (item in filesToUpload) {

                if (item.status == "0") {
                    if (item.projectId.isNullOrEmpty().not()) {

                        // Dont proceed for other signatures in this section
                        if (!item.title.contains("#other_signature")) {
                            val img = File(item.path)

                            if (img.exists()) {

                                uploadSurveyImage(
                                    context,
                                    repository,
                                    item.id,
                                    item.path,
                                    item.title,
                                    item.projectId,
                                    item.buildingId
                                )

                                // Set uploading status for this image
                                repository.updateSurveyImageStatus("2", item.id)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Mirror of uploadSurveyImages for titles that contain "#other_signature", reading
     * getPendingItems(true); OtherSignatureCallback reruns this scan after every answer in the
     * same way.
     */
    private fun uploadOtherSignatures(context: Context, repository: SurveyRepository) {

        val filesToUpload = repository.getPendingItems(true)

        if (filesToUpload != null && filesToUpload.size > 0) {
            for (item in filesToUpload) {

                if (item.status == "0") {
                    if (item.projectId.isNullOrEmpty().not()) {

                        // Only proceed for other signatures in this section
                        if (item.title.contains("#other_signature")) {
                            val img = File(item.path)

                            if (img.exists()) {

                                uploadOtherSignature(
                                    context,
                                    repository,
                                    item.path,
                                    item.projectId,
                                    item.title,
                                    item.id
                                )

                                // Set uploading status for this image
                                repository.updateOtherSignatureStatus("2", item.id)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Submits each offline project whose getPairCount is exactly 1, skipping pairs without an
     * offline project id. For a qualifying pair it loads every pair of that project, builds one
     * OfflineProject per building, and posts them all in one request with that pair's
     * locationFlag.
     */
    private fun submitOfflineProjects(context: Context, repository: SurveyRepository) {
        // Connectivity is checked again at this point, after the document step has run; with no
        // network this step returns before reading or marking anything.
        if (!AppHelper.isNetworkAvailable(context)) {
            return
        }

        val offlineProjectPairs = repository.getOfflineProjectPairs()

        if (offlineProjectPairs.size > 0) {
            for (pair in offlineProjectPairs) {

                if (pair.offlineProjectId.isNullOrEmpty()) {
                    continue
                }

                // Only a count of exactly 1 goes on; 0 or any larger count skips this pair on this
                // run.
                if (repository.getPairCount(pair.offlineProjectId) != 1) {
                    continue
                }

                val offlineProjectsToSubmit = repository.getPairsForProject(pair.offlineProjectId)

                if (offlineProjectsToSubmit.size > 0) {

                    val offlineProjects = ArrayList<OfflineProject>()

                    for (offlineProject in offlineProjectsToSubmit) {
                        offlineProjects.add(
                            buildOfflineProject(
                                offlineProject.offlineProjectId,
                                offlineProject.buildingId,
                                repository
                            )
                        )
                    }

                    // One request per qualifying pair, carrying every building of the project. If
                    // projectsToJson fails it returns an empty string, and that string is still
                    // sent as request_data.
                    saveOfflineSurvey(context, repository, projectsToJson(offlineProjects), pair.locationFlag)

                }
            }
        }
    }

    /**
     * Gathers the five groups of rows stored for one offline project and building. projectsToJson
     * reads the first entry of pairs for every building field, so an empty pairs list makes that
     * project's serialization fail.
     */
    private fun buildOfflineProject(offlineProjectId: String, buildingId: String, repository: SurveyRepository): OfflineProject {

        val offlineProject = OfflineProject()

        offlineProject.pairs = repository.getImagePairs(offlineProjectId, buildingId)
        offlineProject.gensets = repository.getGensetDetails(offlineProjectId, buildingId)
        offlineProject.inverters = repository.getInverterDetails(offlineProjectId, buildingId)
        offlineProject.readings = repository.getReadingDetails(offlineProjectId, buildingId)
        offlineProject.bills = repository.getBillDetails(offlineProjectId, buildingId)

        return offlineProject
    }

    /**
     * Produces {action, cus_id, offline_project_id, projects: {building: [...]}} with one building
     * object per OfflineProject; the top-level cus_id and offline_project_id come from the first
     * project's first pair. Any exception, such as pairs[0] on an empty list, makes the whole
     * method return an empty string instead of partial JSON.
     */
    private fun projectsToJson(offlineProjects: ArrayList<OfflineProject>): String {

            try {
                val result = JSONObject()
                val buildings = JSONArray()

                for (offlineProject in offlineProjects) {

                    val building = JSONObject()
                    // The key strings are the request format: changing their spelling changes the
                    // fields the server receives. Only pairs[0] is read; later entries of pairs do
                    // not reach the request.
                    building.put("offline_project_id", offlineProject.pairs[0].offlineProjectId)
                    building.put("building_id", offlineProject.pairs[0].buildingId)
                    building.put("surveyer_name", offlineProject.pairs[0].surveyorName)
                    building.put("lat", offlineProject.pairs[0].lat)
                    building.put("lon", offlineProject.pairs[0].lon)
                    building.put("user_lat", offlineProject.pairs[0].userLat)
                    building.put("user_log", offlineProject.pairs[0].userLog)
                    building.put("site_lat", offlineProject.pairs[0].lat)
                    building.put("site_log", offlineProject.pairs[0].lon)
                    building.put("building_name", offlineProject.pairs[0].buildingName)
                    building.put("proj_name", offlineProject.pairs[0].projectName)
                    building.put("contact_name", offlineProject.pairs[0].contactName)
                    building.put("designation", offlineProject.pairs[0].designation)
                    building.put("mobile", offlineProject.pairs[0].mobile)
                    building.put("landline", offlineProject.pairs[0].landline)
                    building.put("email_id", offlineProject.pairs[0].emailId)
                    building.put("address1", offlineProject.pairs[0].address1)
                    building.put("address2", offlineProject.pairs[0].address2)
                    building.put("address3", offlineProject.pairs[0].address3)
                    building.put("country", offlineProject.pairs[0].country)
                    building.put("pincode", offlineProject.pairs[0].pincode)
                    building.put("notes1", offlineProject.pairs[0].notes1)
                    building.put("overall", offlineProject.pairs[0].overall)
                    building.put("shadow_free", offlineProject.pairs[0].shadowFree)
                    building.put("is_overall", offlineProject.pairs[0].isOverall)
                    building.put("is_shadow_free", offlineProject.pairs[0].isShadowFree)
                    building.put(
                        "is_height_of_parapet",
                        offlineProject.pairs[0].isHeightOfParapet
                    )
                    building.put(
                        "is_dc_cable_distance",
                        offlineProject.pairs[0].isDcCableDistance
                    )
                    building.put("roof_type", offlineProject.pairs[0].roofType)
                    building.put("road_to_site", offlineProject.pairs[0].roadToSite)
                    building.put("ladder_to_roof", offlineProject.pairs[0].ladderToRoof)
                    building.put("roof_strenght", offlineProject.pairs[0].roofStrength)
                    building.put("age_of_building", offlineProject.pairs[0].ageOfBuilding)
                    building.put("object_on_roof", offlineProject.pairs[0].objectOnRoof)
                    building.put("height_of_parapet", offlineProject.pairs[0].heightOfParapet)
                    building.put("floor_below_tarrace", offlineProject.pairs[0].floorBelowTarrace)
                    building.put("dc_cabel_distance", offlineProject.pairs[0].dcCabelDistance)
                    building.put("notes2", offlineProject.pairs[0].notes2)
                    building.put("voltage_pahse_level", offlineProject.pairs[0].voltagePhaseLevel)
                    building.put("single_phase", offlineProject.pairs[0].singlePhase)
                    building.put("measured_frequency", offlineProject.pairs[0].measuredFrequency)
                    building.put(
                        "avg_diesel_consumption",
                        offlineProject.pairs[0].avgDieselConsumption
                    )
                    building.put("critical_load", offlineProject.pairs[0].criticalLoad)
                    building.put(
                        "approx_power_consumed",
                        offlineProject.pairs[0].approxPowerConsumed
                    )
                    building.put("working_day_week", offlineProject.pairs[0].workingDayWeek)
                    building.put("notes3", offlineProject.pairs[0].notes3)
                    building.put("distribution_company", offlineProject.pairs[0].distributionCompany)
                    building.put("customer_no", offlineProject.pairs[0].customerNo)
                    building.put("meter_type", offlineProject.pairs[0].meterType)
                    building.put("meter_accuracy", offlineProject.pairs[0].meterAccuracy)
                    building.put("customer_type", offlineProject.pairs[0].customerType)
                    building.put("sanctioned_load", offlineProject.pairs[0].sanctionedLoad)
                    building.put("is_snaction", offlineProject.pairs[0].isSnaction)
                    building.put("contract_demand", offlineProject.pairs[0].contractDemand)
                    building.put("is_contract", offlineProject.pairs[0].isContract)
                    building.put("billing_cycle", offlineProject.pairs[0].billingCycle)
                    building.put("fixcharges_upto", offlineProject.pairs[0].fixchargesUpto)
                    building.put("fixcharges_upto_rs", offlineProject.pairs[0].fixchargesUptoRs)
                    building.put("fxbetween1_from", offlineProject.pairs[0].fxbetween1From)
                    building.put("fxbetween1_to", offlineProject.pairs[0].fxbetween1To)
                    building.put("fxbetween1_to_rs", offlineProject.pairs[0].fxbetween1ToRs)
                    building.put("fxbetween2_from", offlineProject.pairs[0].fxbetween2From)
                    building.put("fxbetween2_to", offlineProject.pairs[0].fxbetween2To)
                    building.put("fxbetween2_to_rs", offlineProject.pairs[0].fxbetween2ToRs)
                    building.put("fxmorethen", offlineProject.pairs[0].fxmorethen)
                    building.put("fxmorethen_rs", offlineProject.pairs[0].fxmorethenRs)
                    building.put("eccharges_upto", offlineProject.pairs[0].eccargesUpto)
                    building.put("eccharges_upto_rs", offlineProject.pairs[0].eccargesUptoRs)
                    building.put("ecbetween1_from", offlineProject.pairs[0].ecbetween1From)
                    building.put("ecbetween1_to", offlineProject.pairs[0].ecbetween1To)
                    building.put("ecbetween1_to_rs", offlineProject.pairs[0].ecbetween1ToRs)
                    building.put("ecbetween2_from", offlineProject.pairs[0].ecbetween2From)
                    building.put("ecbetween2_to", offlineProject.pairs[0].ecbetween2To)
                    building.put("ecbetween2_to_rs", offlineProject.pairs[0].ecbetween2ToRs)
                    building.put("ecmorethen", offlineProject.pairs[0].ecmorethen)
                    building.put("ecmorethen_rs", offlineProject.pairs[0].ecmorethenRs)
                    building.put("fuel_charges", offlineProject.pairs[0].fuelCharges)
                    building.put("electricity_duty", offlineProject.pairs[0].electricityDuty)
                    building.put("other_surcharges1", offlineProject.pairs[0].otherSurcharges1)
                    building.put("other_surcharges2", offlineProject.pairs[0].otherSurcharges2)
                    building.put("other_rebate", offlineProject.pairs[0].otherRebate)
                    building.put("notes4", offlineProject.pairs[0].notes4)
                    building.put("mcb_load", offlineProject.pairs[0].mcbLoad)
                    building.put("mcb_solar", offlineProject.pairs[0].mcbSolar)
                    building.put("survey_capacity", offlineProject.pairs[0].surveyCapacity)
                    building.put(
                        "height_of_front_leg",
                        offlineProject.pairs[0].heightOfFrontLeg
                    )
                    building.put("height_of_rear_leg", offlineProject.pairs[0].heightOfRearLeg)
                    building.put(
                        "is_height_of_front_leg",
                        offlineProject.pairs[0].isHeightOfFrontLeg
                    )
                    building.put(
                        "is_height_of_rear_leg",
                        offlineProject.pairs[0].isHeightOfRearLeg
                    )
                    building.put("common_meter", offlineProject.pairs[0].commonMeter)
                    building.put("place_of_inverter", offlineProject.pairs[0].placeOfInverter)
                    building.put(
                        "distance_of_ac_cable",
                        offlineProject.pairs[0].distanceOfAcCable
                    )
                    building.put(
                        "is_distance_of_ac_cable",
                        offlineProject.pairs[0].isDistanceOfAcCable
                    )
                    building.put(
                        "distance_of_dc_earthing",
                        offlineProject.pairs[0].distanceOfDcEarthing
                    )
                    building.put(
                        "is_distance_of_dc_earthing",
                        offlineProject.pairs[0].isDistanceOfDcEarthing
                    )
                    building.put(
                        "distance_of_la_earthing",
                        offlineProject.pairs[0].distanceOfLaEarthing
                    )
                    building.put(
                        "is_distance_of_la_earthing",
                        offlineProject.pairs[0].isDistanceOfLaEarthing
                    )
                    building.put(
                        "distance_of_ac_earthing",
                        offlineProject.pairs[0].distanceOfAcEarthing
                    )
                    building.put(
                        "is_distance_of_ac_earthing",
                        offlineProject.pairs[0].isDistanceOfAcEarthing
                    )
                    building.put("structure_type", offlineProject.pairs[0].structureType)
                    building.put("structure_height", offlineProject.pairs[0].structureHeight)


                    // Each helper returns its JSON as text, so the building holds these as string
                    // values that contain JSON, not as nested arrays; a null or empty list becomes
                    // an empty string.
                    val gensetDetails = gensetToJson(offlineProject.gensets)
                    val inverterDetails = inverterToJson(offlineProject.inverters)
                    val readingDetails = readingsToJson(offlineProject.readings)

                    building.put("month_details", billDetailsToJson(offlineProject.bills))
                    building.put("reading_details", readingDetails)
                    building.put("genset_details", gensetDetails)
                    building.put("inverter_details", inverterDetails)

                    buildings.put(building)
                }

                val projects = JSONObject()
                projects.put("building", buildings)

                result.put("action", "ADD_INSTALLER_PROJECT_OFFLINE")
                result.put("cus_id", offlineProjects[0].pairs[0].cusId)
                result.put("offline_project_id", offlineProjects[0].pairs[0].offlineProjectId)
                result.put("projects", projects)

                return result.toString()
            } catch (ex: Exception) {
                return ""
            }
    }

    /**
     * Puts the nine phase values of each reading into one object and returns {"ReadingDetails":
     * [...]} as text, so two readings give an array of two objects. A null or empty list, or a
     * JSONException, returns an empty string.
     */
    private fun readingsToJson(readings: ArrayList<LoginModel>?): String {
        try {
            val result = JSONArray()
            val readingDetails = JSONObject()
            if (readings != null) {
                if (readings.size != 0) {
                    for (i in readings.indices) {
                        val reading = JSONObject()
                        reading.put("r_phase", readings[i].rPhase)
                        reading.put("r_phase_ry", readings[i].rPhaseRy)
                        reading.put("r_phase_rn", readings[i].rPhaseRn)
                        reading.put("b_phase", readings[i].bPhase)
                        reading.put("b_phase_bn", readings[i].bPhaseBn)
                        reading.put("b_phase_rb", readings[i].bPhaseRb)
                        reading.put("y_phase", readings[i].yPhase)
                        reading.put("y_phase_yb", readings[i].yPhaseYb)
                        reading.put("y_phase_yn", readings[i].yPhaseYn)
                        result.put(reading)
                    }
                    readingDetails.put("ReadingDetails", result)
                    return readingDetails.toString()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Same shape as readingsToJson, with kva and hours per inverter under the key InverterDetails;
     * null, empty or a JSONException gives an empty string.
     */
    private fun inverterToJson(inverters: ArrayList<InverterDetailModel>?): String {
        try {
            val result = JSONArray()
            val inverterDetails = JSONObject()
            if (inverters != null) {
                if (inverters.size != 0) {
                    for (i in inverters.indices) {
                        val inverter = JSONObject()
                        inverter.put("kva", inverters[i].kva)
                        inverter.put("hours", inverters[i].hours)
                        result.put(inverter)
                    }
                    inverterDetails.put("InverterDetails", result)
                    return inverterDetails.toString()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Identical to inverterToJson apart from the element type and the GensetDetails key.
     */
    private fun gensetToJson(gensets: ArrayList<GensetDetail>?): String {
        try {
            val result = JSONArray()
            val gensetDetails = JSONObject()
            if (gensets != null) {
                if (gensets.size != 0) {
                    for (i in gensets.indices) {
                        val genset = JSONObject()
                        genset.put("kva", gensets[i].kva)
                        genset.put("hours", gensets[i].hours)
                        result.put(genset)
                    }
                    gensetDetails.put("GensetDetails", result)
                    return gensetDetails.toString()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Lists month, year, power consumed and bill amount for each bill under
     * ElectricityBillDetails; projectsToJson stores the resulting text under month_details.
     */
    private fun billDetailsToJson(bills: ArrayList<BillDetail>?): String {
        try {
            val result = JSONArray()
            val billDetails = JSONObject()
            if (bills != null) {
                if (bills.size != 0) {
                    for (i in bills.indices) {
                        val bill = JSONObject()
                        bill.put("month", bills[i].month)
                        bill.put("year", bills[i].year)
                        bill.put("power_consume", bills[i].powerConsume)
                        bill.put("bill_amount", bills[i].billAmount)
                        result.put(bill)
                    }

                    billDetails.put("ElectricityBillDetails", result)
                    return billDetails.toString()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Sends the stored offline survey request string to SiteSurveys/offline_survey, and does
     * nothing when that string is empty.
     */
    private fun submitPendingSurvey(context: Context, repository: SurveyRepository) {

        if (!AppHelper.isNetworkAvailable(context)) {
            return
        }

        val offlineSurveyRequest = repository.offlineSurveyRequest

        if (offlineSurveyRequest.isNotEmpty()) {

            submitOfflineSurvey(context, repository, offlineSurveyRequest)

        }
    }

    /**
     * The server's answer goes to OfflineSurveyCallback, which writes the returned ids back to the
     * project.
     */
    private fun submitOfflineSurvey(context: Context, repository: SurveyRepository, offlineRequest: String) {

        val params = LinkedHashMap<String, String>()
        params["request_data"] = offlineRequest

        val ws = ApiRequest(context)
        ws.setResponseListener(OfflineSurveyCallback(repository))
        ws.requestMessage(false, "SiteSurveys/offline_survey", params)
    }

    /**
     * Filters the rows from getPendingImagesByType("0", "") again: status "1" is passed over, as
     * are rows without a project id and rows whose syncStatus is not exactly "0". Each remaining
     * image with a file on disk is sent with its type, building and customer ids and marked "2";
     * SurveyImageFileCallback writes the final status.
     */
    private fun uploadSiteSurveyImages(context: Context, repository: SurveyRepository) {
        val imagesToUpload = repository.getPendingImagesByType("0", "")
        if (imagesToUpload != null && imagesToUpload.size > 0) {
            for (imageToUpload in imagesToUpload) {

                if (imageToUpload.status == "1") {
                    continue
                }

                if (imageToUpload.projectId.isNullOrEmpty()) {
                    continue
                }

                // Either test passes over a null syncStatus; only the exact value "0" gets
                // through.
                if (imageToUpload.syncStatus.isNullOrEmpty() || imageToUpload.syncStatus != "0") {
                    continue
                }

                val img = File(imageToUpload.path)

                if (img.exists()) {
                    uploadSurveyImageFile(
                        context,
                        repository,
                        imageToUpload.id,
                        imageToUpload.imageType,
                        imageToUpload.path,
                        imageToUpload.projectId,
                        imageToUpload.buildingId,
                        imageToUpload.cusId
                    )

                    // Set uploading status for this image
                    repository.updateImageStatus("2", imageToUpload.id)
                }
            }
        }
    }

    /**
     * Posts the file as the part "file_attach_execution" with project, installation and image type
     * fields; ImageUploadCallback receives the row id to record the result.
     */
    private fun uploadInstallationImage(
        context: Context, repository: SurveyRepository, id: Int,
        path: String, projectId: String, installationId: String, imageType: String
    ) {

        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId
        params["installation_id"] = installationId
        params["image_type"] = imageType

        val ws = ApiRequest(context)
        ws.setResponseListener(ImageUploadCallback(repository, id))
        ws.uploadFile(false, "installations/uploadInstallationimage", path, "file_attach_execution", params)
    }

    /**
     * Shared by summary images and videos; imageName becomes the multipart field name, such as
     * image_2 or video_1, and SummaryDocCallback writes the result against the media id.
     */
    private fun uploadSummaryDoc(
        context: Context,
        repository: SurveyRepository,
        id: Int,
        path: String,
        projectId: String,
        imageName: String
    ) {

        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId

        val ws = ApiRequest(context)
        ws.setResponseListener(SummaryDocCallback(repository, id))
        ws.uploadFile(false, "SiteSurveys/Summary_Docs", path, imageName, params)
    }

    /**
     * Uses the same endpoint and part name as uploadSurveyImage but fills image_type and cus_id
     * and sends no title; its callback records the status without starting another scan.
     */
    private fun uploadSurveyImageFile(
        context: Context,
        repository: SurveyRepository,
        id: String,
        imageType: String,
        path: String,
        projectId: String,
        buildingId: String,
        cusId: String
    ) {

        val params = LinkedHashMap<String, String>()
        params["proj_id"] = projectId
        params["image_type"] = imageType
        params["building_id"] = buildingId
        params["cus_id"] = cusId

        val ws = ApiRequest(context)
        ws.setResponseListener(SurveyImageFileCallback(repository, id))
        ws.uploadFile(false, "SiteSurveys/uploadsurvayimage", path, "imagepath", params)
    }

    /**
     * Posts the built project JSON with the location flag; OfflineSurveySaveCallback records the
     * server's ids through updateSurveySync and updateSurveyStatus.
     */
    private fun saveOfflineSurvey(
        context: Context,
        repository: SurveyRepository,
        offlineRequest: String,
        locationFlag: String
    ) {

        val params = LinkedHashMap<String, String>()
        params["request_data"] = offlineRequest
        params["location_flag"] = locationFlag


        val ws = ApiRequest(context)
        ws.setResponseListener(OfflineSurveySaveCallback(repository))
        ws.requestMessage(false, "SiteSurveys/save_offline_survey", params)
    }

    /**
     * Sends image_type and cus_id as blank fields and adds the title. The callback is given this
     * service and context so that, after the answer, it can start the next scan.
     */
    private fun uploadSurveyImage(
        context: Context,
        repository: SurveyRepository,
        id: String,
        path: String,
        title: String,
        projectId: String,
        buildingId: String
    ) {

        val params = LinkedHashMap<String, String>()
        params["proj_id"] = projectId
        params["image_type"] = ""
        params["building_id"] = buildingId
        params["cus_id"] = ""
        params["title"] = title

        val ws = ApiRequest(context)
        ws.setResponseListener(SurveyImageCallback(repository, id, this, context))
        ws.uploadFile(false, "SiteSurveys/uploadsurvayimage", path, "imagepath", params)
    }

    /**
     * Derives the form fields from the title around the "#other_signature" marker. A title that
     * starts with the marker, such as "#other_signatureOwner", sends only other_name "Owner"; a
     * title like "Roof#other_signatureOwner" sends doc_title "Roof" and other_name "Owner".
     */
    private fun uploadOtherSignature(
        context: Context,
        repository: SurveyRepository,
        path: String,
        projectId: String,
        title: String,
        id: String
    ) {

        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId


        if (title.startsWith("#other_signature")) {

            // replace removes every occurrence of the marker, not only the leading one.
            val other_name =
                title.replace("#other_signature", "")

            params["other_name"] = other_name
        } else {
            // split returns at least one element, so doc_title is set on this path; when the
            // marker appears more than once, only the first two pieces are sent.
            val titles = title.split("#other_signature")

            if (titles.isNotEmpty()) {
                params["doc_title"] = titles[0]
            }

            if (titles.size > 1) {
                params["other_name"] = titles[1]
            }

        }


        val ws = ApiRequest(context)
        ws.setResponseListener(OtherSignatureCallback(repository, id, this, context))
        ws.uploadFile(false, "SiteSurveys/other_signature_upload", path, "other_signature", params)
    }

    /**
     * Uses job ID 101, and scheduling under an ID that is already pending replaces that job, so
     * repeated calls keep a single pending job. On Android N and above the job runs once, on any
     * network, after at least one minute, and each run schedules the next from onStartJob.
     * Persisted jobs stay scheduled across a reboot.
     */
    private fun scheduleJob() {
        val jobScheduler =
            applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val service = ComponentName(applicationContext, AhaSolarAppService::class.java)

        val myJob = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JobInfo.Builder(101, service)
                .setMinimumLatency((1 * 60 * 1000).toLong()) // wait at least 1 minutes
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // require any network
                .setRequiresCharging(false)
                .setPersisted(true)
                .build()
        } else {
            JobInfo.Builder(101, service)
                .setPeriodic((1 * 60 * 1000).toLong()) // period of 1 minute
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // require any network
                .setRequiresCharging(false)
                .setPersisted(true)
                .build()
        }

        jobScheduler.schedule(myJob)
    }

    /**
     * Returning false asks JobScheduler not to retry this run; the next run comes from the job
     * already scheduled in onStartJob.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }

    /**
     * Gives SurveyImageCallback and OtherSignatureCallback access to the private scan methods,
     * which a companion object may call on an instance of its own class.
     */
    companion object {
        fun continueSurveyImageUpload(
            service: AhaSolarAppService,
            context: Context,
            repository: SurveyRepository
        ) {
            service.uploadSurveyImages(context, repository)
        }

        fun continueOtherSignatureUpload(
            service: AhaSolarAppService,
            context: Context,
            repository: SurveyRepository
        ) {
            service.uploadOtherSignatures(context, repository)
        }
    }

}
