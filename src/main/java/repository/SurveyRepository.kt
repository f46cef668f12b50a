/*
 * A SQLite store with six tables. surveys holds one text row per building of an offline project.
 * gensets, inverters, readings and bills are keyed by project and building. files holds every
 * queued file, told apart by kind (survey, quick, media, document, execution). projects holds
 * quick surveys. Form screens write step by step through the save methods and read back through
 * the get methods. The upload loops read pending rows, move them under server ids and set their
 * status. Every query goes through rows or writableDatabase, and the first access opens the file.
 */
package repository

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.model.SiteSurveyDocumentsModel
import app.model2.ImagePairModel
import app.model2.MeterModel
import app.model2.StructureModel
import app.model2.SurveyRequest
import app.model3.Account
import app.model3.BillDetail
import app.model3.FormModel
import app.model3.GensetDetail
import app.model3.GensetDetails
import app.model3.InverterDetailModel
import app.model3.InverterDetails
import app.model3.LoginModel
import app.model3.MonthDetails
import app.model3.ReadingDetails
import app.model3.SiteSurveyBuilding
import app.model3.SurveyDataResponse
import io.paperdb.Paper
import models.ProjectDetailStep3

/**
 * The device's store of site surveys kept offline until the background service
 * (AhaSolarAppService) uploads them: detailed surveys step by step (one row per building of an
 * offline project, with its gensets, inverters, readings and bills), their photos and bill files,
 * the quick surveys' photos and other signatures, the survey hub's photos and videos, and
 * execution photos. Statuses: "0" waiting, "2" uploading, "1" done. The start opens it with
 * initialize().
 */
class SurveyRepository(context: Context) : SQLiteOpenHelper(context, "offline_survey.db", null, 1) {

    /** A queued file of any kind, as the upload loops read it. */
    class QueuedFile(
        val id: String, val projectId: String, val buildingId: String, val path: String, val title: String,
        val imageType: String, val cusId: String, val syncStatus: String, val status: String
    ) {
        /**
         * id is the row's INTEGER PRIMARY KEY read as text, so for rows built by rowsOfFiles it
         * always parses as a whole number.
         */
        val mediaId get() = id.toInt()
        val mediaPath get() = path
    }

    /** A queued execution photo: its row id, file, project, installation and folder. */
    class ExecutionFile(val id: Int, val path: String, val projectId: String, val installationId: String, val imageType: String)

    /** Opens the store, creating it on the first start. */
    fun initialize() {
        /**
         * Reading writableDatabase is what opens the file. SQLiteOpenHelper runs onCreate on the
         * first open, so later calls find the tables ready.
         */
        writableDatabase
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The surveys columns are ImagePairModel's public field names plus EXTRA_FIELDS, all TEXT
        // DEFAULT ''. survey() maps columns back to those fields by name, so both must come from
        // the same list. The default matters: an unset isSync or syncSource is '' rather than
        // NULL, so isSync != '1' still matches a fresh row.
        val surveyColumns = (SURVEY_FIELDS + EXTRA_FIELDS).joinToString(", ") { "$it TEXT DEFAULT ''" }
        // AUTOINCREMENT ids only grow and are never reused, which lets ORDER BY id DESC in
        // firstSurvey find the newest row.
        db.execSQL("CREATE TABLE surveys (id INTEGER PRIMARY KEY AUTOINCREMENT, $surveyColumns)")
        db.execSQL("CREATE TABLE gensets (id INTEGER PRIMARY KEY AUTOINCREMENT, project TEXT, building TEXT, kva TEXT, hours TEXT)")
        db.execSQL("CREATE TABLE inverters (id INTEGER PRIMARY KEY AUTOINCREMENT, project TEXT, building TEXT, kva TEXT, hours TEXT)")
        db.execSQL("CREATE TABLE readings (id INTEGER PRIMARY KEY AUTOINCREMENT, project TEXT, building TEXT, " +
                READING_FIELDS.joinToString(", ") { "$it TEXT" } + ")")
        db.execSQL("CREATE TABLE bills (id INTEGER PRIMARY KEY AUTOINCREMENT, project TEXT, building TEXT, month TEXT, year TEXT, power TEXT, amount TEXT)")
        // One files table serves every kind of queued file, and kind separates them. Because they
        // all share one id sequence, every status setter below accepts any file's id.
        db.execSQL("CREATE TABLE files (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, project TEXT, offline_project TEXT, " +
                "building TEXT, path TEXT, title TEXT, image_type TEXT, cus_id TEXT, sync_status TEXT, status TEXT)")
        // Keyed by the offline project id, so updateProjectStatus can replace a project's row in
        // one statement.
        db.execSQL("CREATE TABLE projects (offline_project TEXT PRIMARY KEY, server_project TEXT, is_sync TEXT, status TEXT, sync_source TEXT, request_data TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    // ---- detailed survey, step by step ----

    /** Step 1 of a new (offline) survey: the building's row of the offline project, created on the first save. */
    fun saveSurvey(projectId: String, request: SurveyRequest, buildingId: Int, sync: Int) {
        // Form values go into the table's column names; for example, city goes to address2 and
        // state to address3, and getSurvey reads them back the same way.
        val v = ContentValues()
        v.put("surveyorName", request.surveyorName); v.put("buildingName", request.buildingName)
        v.put("projectName", request.projectName); v.put("contactName", request.contactPerson)
        v.put("designation", request.designation); v.put("mobile", request.mobileNo); v.put("landline", request.landline)
        v.put("emailId", request.email); v.put("address1", request.address); v.put("address2", request.city)
        v.put("address3", request.state); v.put("country", request.country); v.put("pincode", request.pincode)
        v.put("notes1", request.notes); v.put("lat", request.siteLatitude); v.put("lon", request.siteLongitude)
        // The device position comes from Paper's stored "lat" and "lon", or "0.0" when nothing was
        // stored.
        v.put("userLat", Paper.book().read("lat", "0.0")); v.put("userLog", Paper.book().read("lon", "0.0"))
        v.put("locationFlag", "auto"); v.put("date", request.date); v.put("time", request.time)
        v.put("isSync", sync.toString())
        // The row must exist before the update, because an UPDATE that matches no row changes
        // nothing.
        prepareSurvey(buildingId.toString(), projectId)
        // Both ids are bound as text, the way prepareSurvey stored them; for example, building 2
        // is matched as "2".
        writableDatabase.update("surveys", v, "offlineProjectId = ? AND buildingId = ?", arrayOf(projectId, buildingId.toString()))
    }

    /** Makes sure the building's row of the offline project exists. */
    fun prepareSurvey(buildingId: String, projectId: String) {
        // Takes the building id first, the opposite order to saveSurvey. A second call for the
        // same project and building returns here, so no duplicate row is made.
        if (count("surveys", "offlineProjectId = ? AND buildingId = ?", projectId, buildingId) > 0) return
        val v = ContentValues()
        v.put("offlineProjectId", projectId); v.put("buildingId", buildingId)
        // The MCB values start at "0" so that step 3 reads a number even before it is saved.
        v.put("mcbLoad", "0"); v.put("mcbSolar", "0"); v.put("locationFlag", "auto")
        writableDatabase.insert("surveys", null, v)
    }

    fun getSurvey(projectId: String): Account? {
        // Reads only the project's newest building row (the highest id), so a project with several
        // buildings returns the one created last.
        val s = firstSurvey("offlineProjectId = ?", projectId) ?: return null
        val a = Account()
        // a.id takes the offline project id, not a row id.
        a.id = s.offlineProjectId; a.projectName = s.projectName; a.surveyorName = s.surveyorName
        a.buildingName = s.buildingName; a.contactName = s.contactName; a.designation = s.designation
        a.mobile = s.mobile; a.landline = s.landline; a.email = s.emailId; a.address = s.address1
        a.city = s.address2; a.state = s.address3; a.country = s.country; a.pincode = s.pincode; a.notes = s.notes1
        a.latitude = s.lat; a.longitude = s.lon
        return a
    }

    /** Step 2 (roof and structure) of the offline project's buildings. */
    fun saveStructureDetails(projectId: String, m: StructureModel, sync: Int) {
        val v = ContentValues()
        v.put("overall", m.overall); v.put("shadowFree", m.shadowFree); v.put("isOverall", m.isOverall)
        v.put("isShadowFree", m.isShadowFree); v.put("isHeightOfParapet", m.isHeightOfParapet)
        v.put("isDcCableDistance", m.isDcCableDistance); v.put("isHeightOfFrontLeg", m.isHeightOfFrontLeg)
        v.put("isHeightOfRearLeg", m.isHeightOfRearLeg); v.put("isDistanceOfAcCable", m.isDistanceOfAcCable)
        v.put("isDistanceOfAcEarthing", m.isDistanceOfAcEarthing); v.put("isDistanceOfDcEarthing", m.isDistanceOfDcEarthing)
        v.put("isDistanceOfLaEarthing", m.isDistanceOfLaEarthing); v.put("ladderToRoof", m.ladderToRoof)
        v.put("roadToSite", m.roadToSite); v.put("placeOfInverter", m.placeOfInverter)
        v.put("structureType", m.structureType); v.put("structureHeight", m.structureHeight)
        v.put("distanceOfAcCable", m.distanceOfAcCable); v.put("distanceOfDcEarthing", m.distanceOfDcEarthing)
        v.put("distanceOfLaEarthing", m.distanceOfLaEarthing); v.put("distanceOfAcEarthing", m.distanceOfAcEarthing)
        v.put("roofType", m.roofType); v.put("azimuth", m.azimuth); v.put("inclinationOfRoof", m.inclinationOfRoof)
        v.put("roofStrength", m.roofStrength); v.put("ageOfBuilding", m.ageOfBuilding); v.put("objectOnRoof", m.objectOnRoof)
        v.put("heightOfParapet", m.heightOfParapet); v.put("heightOfFrontLeg", m.heightOfFrontLeg.toString())
        v.put("heightOfRearLeg", m.heightOfRearLeg.toString()); v.put("floorBelowTarrace", m.floorBelowTerrace)
        v.put("dcCabelDistance", m.dcCableDistance); v.put("notes2", m.notes); v.put("otherRoofType", m.otherRoofType)
        v.put("isSync", sync.toString())
        // Filters on the project alone, so every building of the project gets the same roof and
        // structure values.
        writableDatabase.update("surveys", v, "offlineProjectId = ?", arrayOf(projectId))
    }

    fun getSurveyByProjectId(projectId: String): FormModel? {
        // Returns null when nothing was saved for the project.
        val s = firstSurvey("offlineProjectId = ?", projectId) ?: return null
        val e = firstExtras(projectId)
        val f = FormModel()
        f.overall = s.overall; f.shadowFree = s.shadowFree; f.overallAreaUnit = s.isOverall
        f.shadowFreeAreaUnit = s.isShadowFree; f.parapetUnit = s.isHeightOfParapet; f.dcCableUnit = s.isDcCableDistance
        f.frontLegUnit = s.isHeightOfFrontLeg; f.rearLegUnit = s.isHeightOfRearLeg; f.acCableUnit = s.isDistanceOfAcCable
        f.acDistanceUnit = s.isDistanceOfAcEarthing; f.dcEarthingUnit = s.isDistanceOfDcEarthing
        // maleFlag takes ladderToRoof as a number: "1" gives 1.0, and an empty or non-numeric
        // value gives 0.0.
        f.laDistanceUnit = s.isDistanceOfLaEarthing; f.maleFlag = s.ladderToRoof.toDoubleOrNull() ?: 0.0
        f.unsureFlag = s.roadToSite; f.noFlag = s.placeOfInverter; f.structureType = s.structureType
        f.structureHeight = s.structureHeight; f.distanceOfAcCable = s.distanceOfAcCable
        f.distanceOfDcEarthing = s.distanceOfDcEarthing; f.distanceOfLaEarthing = s.distanceOfLaEarthing
        f.distanceOfAcEarthing = s.distanceOfAcEarthing; f.roofType = s.roofType; f.roofStrength = s.roofStrength
        f.ageOfBuilding = s.ageOfBuilding; f.objectOnRoof = s.objectOnRoof; f.heightOfParapet = s.heightOfParapet
        f.heightOfFrontLeg = s.heightOfFrontLeg; f.heightOfRearLeg = s.heightOfRearLeg
        f.floorBelowTerrace = s.floorBelowTarrace; f.dcCableDistance = s.dcCabelDistance; f.notes = s.notes2
        // These three come from firstExtras because survey() fills only ImagePairModel's fields.
        // Both methods read the same newest row.
        f.azimuth = e["azimuth"]; f.inclinationOfRoof = e["inclinationOfRoof"]; f.otherRoofType = e["otherRoofType"]
        // Photo paths are looked up by offline project and type only. They are still found after
        // the upload moves the files under a server id, and every building of the project shares
        // them.
        f.placeInverterImages = paths(projectId, "place_inverter"); f.placeBatteryImages = paths(projectId, "place_battery")
        f.placeAcDistributionBoxImages = paths(projectId, "place_for_ac_distribution_box")
        f.meteringBoxImages = paths(projectId, "metering_box"); f.photographImages = paths(projectId, "take_photographs")
        return f
    }

    /** Step 3 (power readings and loads) of a building; its sync flag leaves the survey's upload state as it is. */
    fun saveStep3Data(
        buildingId: String, phase: String, switchGrid: String, criticalLoad: String, notes: String, freq: String,
        avgDiesel: String, load: String, workingDays: String, projectId: String, sync: Int, mcbLoad: String, mcbSolar: String
    ) {
        val v = ContentValues()
        v.put("voltagePhaseLevel", phase); v.put("singlePhase", switchGrid); v.put("criticalLoad", criticalLoad)
        v.put("notes3", notes); v.put("measuredFrequency", freq); v.put("avgDieselConsumption", avgDiesel)
        v.put("approxPowerConsumed", load); v.put("workingDayWeek", workingDays); v.put("mcbLoad", mcbLoad)
        v.put("mcbSolar", mcbSolar)
        // As in saveSurvey, the row is created first, so step 3 can be saved before step 1.
        prepareSurvey(buildingId, projectId)
        writableDatabase.update("surveys", v, "offlineProjectId = ? AND buildingId = ?", arrayOf(projectId, buildingId))
    }

    fun getOfflineStep3Data(projectId: String, buildingId: String): ProjectDetailStep3? {
        val s = firstSurvey("offlineProjectId = ? AND buildingId = ?", projectId, buildingId) ?: return null
        val d = ProjectDetailStep3()
        d.phaseType = s.voltagePhaseLevel; d.singlePhase = s.singlePhase; d.measuredFrequency = s.measuredFrequency
        d.avgDieselConsumption = s.avgDieselConsumption; d.criticalLoad = s.criticalLoad
        d.percentageOfLoad = s.approxPowerConsumed; d.workingDays = s.workingDayWeek; d.notes = s.notes3
        // An empty MCB value reads as "0"; for example, a row saved with mcbLoad "" reports "0".
        d.mcbOnLoadSide = s.mcbLoad.ifEmpty { "0" }; d.mcbOnSolarMeterSide = s.mcbSolar.ifEmpty { "0" }
        // The first argument of each wrapper is always a new empty list.
        d.readingDetails = ReadingDetails(ArrayList(), getReadingDetails(projectId, buildingId))
        d.genSetDetails = GensetDetails(ArrayList(), getGensetDetails(projectId, buildingId))
        d.inverterDetails = InverterDetails(ArrayList(), getInverterDetails(projectId, buildingId))
        // Bill files are taken for the whole project, not per building, like the photos in
        // getSurveyByProjectId.
        d.electricityBills = paths(projectId, "electricity_bill")
        return d
    }

    /**
     * The public delete methods take the building id first and pass the ids to delete in the order
     * that delete expects.
     */
    fun deleteGenSetDetails(buildingId: String, projectId: String) = delete("gensets", projectId, buildingId)

    fun deleteInverterDetails(buildingId: String, projectId: String) = delete("inverters", projectId, buildingId)

    fun deleteReadingDetails(buildingId: String, projectId: String) = delete("readings", projectId, buildingId)

    /**
     * Each save appends rows. Call the matching delete for the building first, or a second save
     * doubles its rows.
     */
    fun saveGenSetDetails(list: ArrayList<GensetDetail>, projectId: String, buildingId: String) =
        list.forEach { insertPair("gensets", projectId, buildingId, it.kva, it.hours) }

    fun saveInverterDetails(list: ArrayList<InverterDetailModel>, projectId: String, buildingId: String) =
        list.forEach { insertPair("inverters", projectId, buildingId, it.kva, it.hours) }

    fun saveReadingDetails(list: ArrayList<LoginModel>, projectId: String, buildingId: String) = list.forEach {
        val v = ContentValues()
        v.put("project", projectId); v.put("building", buildingId)
        val values = listOf(it.bPhaseRb, it.yPhase, it.bPhase, it.rPhaseRy, it.yPhaseYb, it.rPhase, it.rPhaseRn, it.yPhaseYn, it.bPhaseBn)
        // values pairs with READING_FIELDS by index, so the two lists must keep the same order.
        READING_FIELDS.forEachIndexed { i, f -> v.put(f, values[i]) }
        writableDatabase.insert("readings", null, v)
    }

    /**
     * The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    fun getGensetDetails(projectId: String, buildingId: String) = ArrayList(
        rows("SELECT kva, hours FROM gensets WHERE project = ? AND building = ?", projectId, buildingId) {
            // The empty string and true are the same for every genset read back from this store.
            GensetDetail(projectId, "", it.getString(0), it.getString(1), buildingId, true)
        })

    fun getInverterDetails(projectId: String, buildingId: String) = ArrayList(
        rows("SELECT kva, hours FROM inverters WHERE project = ? AND building = ?", projectId, buildingId) {
            InverterDetailModel(projectId, "", it.getString(0), it.getString(1), buildingId, true)
        })

    fun getReadingDetails(projectId: String, buildingId: String) = ArrayList(
        rows("SELECT ${READING_FIELDS.joinToString(", ")} FROM readings WHERE project = ? AND building = ?", projectId, buildingId) {
            // Columns are read by position, in READING_FIELDS order, and passed on in that order.
            LoginModel(projectId, "", it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4),
                it.getString(5), it.getString(6), it.getString(7), it.getString(8), buildingId, true)
        })

    /** Step 4 (meter). */
    fun saveMeterDetails(buildingId: String, projectId: String, m: MeterModel) {
        val v = ContentValues()
        v.put("distributionCompany", m.distributionCompany); v.put("customerNo", m.customerNo)
        // Numeric meter fields are stored through toString, so they read back as text such as "2".
        v.put("meterType", m.meterType.toString()); v.put("meterAccuracy", m.meterAccuracy.toString())
        v.put("otherMeterType", m.otherMeterType); v.put("otherMeterAccuracy", m.otherMeterAccuracy)
        v.put("customerType", m.customerType.toString()); v.put("sanctionedLoad", m.sanctionedLoad)
        v.put("isSnaction", m.isSanction.toString()); v.put("billingCycle", m.billingCycle.toString())
        v.put("surveyCapacity", m.surveyCapacity); v.put("commonMeter", m.commonMeter); v.put("notes4", m.notes)
        // Only updates: the building's row must already exist from step 1 or step 3, or nothing is
        // stored.
        writableDatabase.update("surveys", v, "offlineProjectId = ? AND buildingId = ?", arrayOf(projectId, buildingId))
    }

    /** The monthly bills of a building replace those saved before. */
    fun saveBillDetails(projectId: String, buildingId: String, bills: List<BillDetail>) {
        // Clearing first makes each save replace the building's bills; an empty list leaves none.
        delete("bills", projectId, buildingId)
        bills.forEach {
            val v = ContentValues()
            v.put("project", projectId); v.put("building", buildingId); v.put("month", it.month); v.put("year", it.year)
            v.put("power", it.powerConsume); v.put("amount", it.billAmount)
            writableDatabase.insert("bills", null, v)
        }
    }

    fun getBillDetails(projectId: String, buildingId: String) = ArrayList(
        rows("SELECT month, year, power, amount FROM bills WHERE project = ? AND building = ?", projectId, buildingId) {
            BillDetail(projectId, it.getString(0), it.getString(1), it.getString(2), it.getString(3), buildingId)
        })

    fun getSurveyData(projectId: String, buildingId: String): SurveyDataResponse? {
        val s = firstSurvey("offlineProjectId = ? AND buildingId = ?", projectId, buildingId) ?: return null
        val e = firstExtras(projectId)
        val d = SurveyDataResponse()
        // surveyId is set only once a meter type is stored, so "" tells the screen that step 4 was
        // never saved. For example, meterType "" gives "", and meterType "2" gives the offline
        // project id.
        d.surveyId = if (s.meterType.isEmpty()) "" else s.offlineProjectId
        d.distributionCompany = s.distributionCompany; d.customerNo = s.customerNo; d.meterType = s.meterType
        // The other meter texts come from firstExtras, that is, from the project's newest row,
        // which may belong to another building.
        d.accuracyClass = s.meterAccuracy; d.otherMeterType = e["otherMeterType"]; d.otherMeterAccuracy = e["otherMeterAccuracy"]
        // A customerType that is empty or not a number becomes 0.
        d.customerType = s.customerType.toIntOrNull() ?: 0; d.sanctionedLoad = s.sanctionedLoad; d.unitType = s.isSnaction
        d.monthlyBill = s.billingCycle; d.surveyCapacity = s.surveyCapacity; d.netMetering = s.commonMeter; d.notes = s.notes4
        // Bills are read per building here, unlike the bill files, which are per project.
        d.billData = MonthDetails(ArrayList(), getBillDetails(projectId, buildingId))
        return d
    }

    /** The survey is complete: the background service may send the offline project. */
    fun setSyncSource(projectId: String, source: String) {
        val v = ContentValues()
        v.put("syncSource", source)
        // Applies to every building row of the project. A non-empty source is what the
        // pending-project query looks for.
        writableDatabase.update("surveys", v, "offlineProjectId = ?", arrayOf(projectId))
    }

    /** Every building surveyed offline, newest first. */
    fun getSurveys() = ArrayList(rows("SELECT * FROM surveys ORDER BY id DESC") { survey(it) })

    /** The buildings of an offline project, for the survey hub. */
    fun getOfflineBuildings(projectId: String) = ArrayList(
        rows("SELECT * FROM surveys WHERE offlineProjectId = ?", projectId) {
            // Each building is built from the mapped survey plus the raw id column, which survey()
            // does not carry.
            val s = survey(it)
            val b = SiteSurveyBuilding()
            // id is the row id and buildingId is the stored building number; a non-numeric
            // buildingId becomes 0.
            b.id = it.getInt(it.getColumnIndexOrThrow("id")); b.buildingId = s.buildingId.toIntOrNull() ?: 0
            b.name = s.buildingName; b.mobile = s.mobile; b.primaryText = s.contactName; b.secondaryText = s.designation
            b
        })

    // ---- background upload of offline projects ----

    /** One row per offline project that is complete and not sent yet. */
    fun getOfflineProjectPairs() = ArrayList(
        rows("SELECT * FROM surveys WHERE syncSource != '' AND isSync != '1' GROUP BY offlineProjectId") { survey(it) })

    /** How many complete, unsent offline projects carry this id. */
    fun getPairCount(offlineProjectId: String) = rows(
        "SELECT COUNT(DISTINCT offlineProjectId) FROM surveys WHERE offlineProjectId = ? AND syncSource != '' AND isSync != '1'",
        offlineProjectId) { it.getInt(0) }.firstOrNull() ?: 0

    /**
     * Returns every building row of the project, whatever its sync state, in the order SQLite
     * returns them.
     */
    fun getPairsForProject(offlineProjectId: String) =
        ArrayList(rows("SELECT * FROM surveys WHERE offlineProjectId = ?", offlineProjectId) { survey(it) })

    /**
     * Holds one row per building when every row came through prepareSurvey.
     */
    fun getImagePairs(offlineProjectId: String, buildingId: String) = ArrayList(
        rows("SELECT * FROM surveys WHERE offlineProjectId = ? AND buildingId = ?", offlineProjectId, buildingId) { survey(it) })

    /** The server saved the offline project: its photos and bill files can now go under the server's id. */
    fun updateSurveySync(projectId: String, isSync: String, serverId: String) {
        val v = ContentValues()
        v.put("isSync", isSync)
        // Sets the flag on every building row of the project.
        writableDatabase.update("surveys", v, "offlineProjectId = ?", arrayOf(projectId))
        val f = ContentValues()
        f.put("project", serverId); f.put("cus_id", serverId); f.put("sync_status", "0")
        // Moves the project's detailed-survey files under the server id: project and cus_id take
        // that id, and sync_status drops to "0". offline_project keeps the old id, so paths() and
        // the clear methods still find these files.
        writableDatabase.update("files", f, "kind = 'survey' AND offline_project = ?", arrayOf(projectId))
    }

    fun updateSurveyStatus(projectId: String, serverId: String, status: String) {
        val f = ContentValues()
        f.put("status", status)
        // Matches on both ids, so only files already moved by updateSurveySync change.
        writableDatabase.update("files", f, "kind = 'survey' AND offline_project = ? AND project = ?", arrayOf(projectId, serverId))
    }

    /** A prebuilt offline_survey request of a quick survey kept offline, "" when none waits. */
    val offlineSurveyRequest: String
        get() = rows("SELECT request_data FROM projects WHERE is_sync != '1' AND request_data != ''") { it.getString(0) }
            .firstOrNull() ?: ""

    fun updateProjectSync(projectId: String, isSync: String) {
        val v = ContentValues()
        v.put("is_sync", isSync)
        // Changes nothing when no projects row has this offline id.
        writableDatabase.update("projects", v, "offline_project = ?", arrayOf(projectId))
    }

    /** A quick survey got its server id: its queued photos and other signatures go under it. */
    fun updateProjectStatus(projectId: String, serverId: String, status: String) {
        val v = ContentValues()
        v.put("offline_project", projectId); v.put("server_project", serverId); v.put("status", status)
        // CONFLICT_REPLACE removes any existing row for the offline project before inserting. Its
        // columns not set here, such as is_sync and request_data, then read as NULL.
        writableDatabase.insertWithOnConflict("projects", null, v, SQLiteDatabase.CONFLICT_REPLACE)
        // The quick survey's photos queued under the offline id get the server id and the status
        // too.
        submitImages(projectId, serverId, status)
    }

    // ---- photos and files ----

    /** A photo of a detailed survey (place_inverter, ...); syncStatus "1" waits for the offline project's upload. */
    fun saveImage(projectId: String, imageType: String, path: String, buildingId: String, cusId: String, syncStatus: String) =
        insertFile("survey", projectId, projectId, buildingId, path, "", imageType, cusId, syncStatus)

    /** A bill file of a detailed survey (electricity_bill). */
    fun saveFile(projectId: String, imageType: String, path: String, buildingId: String, cusId: String, syncStatus: String) =
        insertFile("survey", projectId, projectId, buildingId, path, "", imageType, cusId, syncStatus)

    /** Drops the project's queued survey photos (not its bill files) before they are saved again. */
    fun clearImages(projectId: String) = writableDatabase.delete("files",
        "kind = 'survey' AND offline_project = ? AND image_type != 'electricity_bill' AND status = '0'", arrayOf(projectId))

    /**
     * Removes only the project's waiting bill files; rows already uploading or done ("2" or "1")
     * stay.
     */
    fun deleteProjectFiles(projectId: String) = writableDatabase.delete("files",
        "kind = 'survey' AND offline_project = ? AND image_type = 'electricity_bill' AND status = '0'", arrayOf(projectId))

    /**
     * The type is bound twice, so an empty imageType makes the first test true and returns every
     * type. For example, ("0", "") gives all waiting survey files, and ("0", "place_inverter")
     * gives only those.
     */
    fun getPendingImagesByType(status: String, imageType: String) = rowsOfFiles(
        "kind = 'survey' AND status = ? AND (? = '' OR image_type = ?)", status, imageType, imageType)

    /**
     * Same call as updateSurveyImageStatus and the other setters; the id alone picks the row.
     */
    fun updateImageStatus(status: String, id: String) = setFileStatus(status, id)

    /** A photo (or, building 0, an other signature) of a quick survey, sent once the survey has a server id. */
    fun saveImage(buildingIndex: Int, offlineProjectId: String, path: String, title: String) =
        insertFile("quick", "", offlineProjectId, buildingIndex.toString(), path, title, "", "", "0")

    /** A photo of a quick survey's building, queued under a batch key until submitImages. */
    fun uploadImageFile(buildingId: Int, key: String, path: String, title: String) =
        insertFile("quick", "", key, buildingId.toString(), path, title, "", "", "0")

    /** The batch (or offline project) gets its server project id and status, so the photos upload. */
    fun submitImages(key: String, projectId: String, status: String) {
        val v = ContentValues()
        v.put("project", projectId); v.put("status", status)
        // project and status are set on every quick file under the key, whatever status it had.
        writableDatabase.update("files", v, "kind = 'quick' AND offline_project = ?", arrayOf(key))
    }

    /** Quick-survey photos (otherSignatures false) or other signatures (true). */
    fun getPendingItems(otherSignatures: Boolean) = rowsOfFiles(
        "kind = 'quick' AND title ${if (otherSignatures) "" else "NOT "}LIKE ?", "%#other_signature%")

    fun updateSurveyImageStatus(status: String, id: String) = setFileStatus(status, id)

    fun updateOtherSignatureStatus(status: String, id: String) = setFileStatus(status, id)

    /** A photo (type 1) or video (type 2) of the site survey hub. */
    fun saveOfflineMedia(projectId: String, path: String, type: Int) =
        insertFile("media", projectId, projectId, "", path, "", type.toString(), "", "0")

    /**
     * type is stored as text in image_type, so 1 matches "1".
     */
    fun getPendingSummaryMedia(status: String, type: Int) =
        rowsOfFiles("kind = 'media' AND status = ? AND image_type = ?", status, type.toString())

    fun updateSummaryMediaStatus(status: String, id: Int) = setFileStatus(status, id.toString())

    /** Site survey documents queued for Summary_Docs (kind 'document'). */
    fun getSiteSurveyDocuments() = rowsOfFiles("kind = 'document' AND status = '0'").map {
        // mediaId is the row id. A project value that is not a number, such as "", gives 0.
        SiteSurveyDocumentsModel(it.mediaId, it.projectId.toIntOrNull() ?: 0, it.title, it.path, it.imageType, "", "", it.buildingId)
    }

    fun updateDocumentStatus(id: Int, status: String) = setFileStatus(status, id.toString())

    /** An execution photo of an installation (folder modules, inverters or others). */
    fun uploadFile(projectId: String, installationId: String, path: String, folder: String) =
        insertFile("execution", projectId, projectId, installationId, path, "", folder, "", "0")

    /**
     * The building column holds the installation id and image_type holds the folder, as uploadFile
     * stored them.
     */
    fun getPendingFiles(status: String) = ArrayList(rowsOfFiles("kind = 'execution' AND status = ?", status).map {
        ExecutionFile(it.mediaId, it.path, it.projectId, it.buildingId, it.imageType)
    })

    fun updateFileStatus(status: String, id: Int) = setFileStatus(status, id.toString())

    // ---- helpers ----

    private fun insertFile(kind: String, project: String, offlineProject: String, building: String, path: String,
                           title: String, imageType: String, cusId: String, syncStatus: String) {
        val v = ContentValues()
        v.put("kind", kind); v.put("project", project); v.put("offline_project", offlineProject); v.put("building", building)
        v.put("path", path); v.put("title", title); v.put("image_type", imageType); v.put("cus_id", cusId)
        // Every new file starts at status "0", whatever its kind.
        v.put("sync_status", syncStatus); v.put("status", "0")
        writableDatabase.insert("files", null, v)
    }

    private fun setFileStatus(status: String, id: String) {
        val v = ContentValues()
        v.put("status", status)
        // Matches by id only and never checks kind; ids are unique across the shared table.
        writableDatabase.update("files", v, "id = ?", arrayOf(id))
    }

    /**
     * The column order matches QueuedFile's parameters. projectId is the project column (the
     * server id once set, and "" for a quick file before submitImages), not offline_project.
     */
    private fun rowsOfFiles(where: String, vararg args: String) = ArrayList(
        rows("SELECT id, project, building, path, title, image_type, cus_id, sync_status, status FROM files WHERE $where", *args) {
            QueuedFile(it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5),
                it.getString(6), it.getString(7), it.getString(8))
        })

    /**
     * Returns paths of any status, looked up by the offline project id.
     */
    private fun paths(projectId: String, imageType: String) = ArrayList(
        rows("SELECT path FROM files WHERE kind = 'survey' AND offline_project = ? AND image_type = ?", projectId, imageType) {
            it.getString(0)
        })

    /**
     * Shared by the gensets and inverters tables, which have the same columns.
     */
    private fun insertPair(table: String, projectId: String, buildingId: String, kva: String, hours: String) {
        val v = ContentValues()
        v.put("project", projectId); v.put("building", buildingId); v.put("kva", kva); v.put("hours", hours)
        writableDatabase.insert(table, null, v)
    }

    private fun delete(table: String, projectId: String, buildingId: String) {
        writableDatabase.delete(table, "project = ? AND building = ?", arrayOf(projectId, buildingId))
    }

    /**
     * COUNT(*) always yields one row, so first() cannot fail here.
     */
    private fun count(table: String, where: String, vararg args: String) =
        rows("SELECT COUNT(*) FROM $table WHERE $where", *args) { it.getInt(0) }.first()

    /**
     * The highest id is the row created last, so this returns the newest match, or null when none
     * matches.
     */
    private fun firstSurvey(where: String, vararg args: String) =
        rows("SELECT * FROM surveys WHERE $where ORDER BY id DESC LIMIT 1", *args) { survey(it) }.firstOrNull()

    /** The survey values the upload does not send (roof angles, other meter texts). */
    private fun firstExtras(projectId: String) = rows("SELECT * FROM surveys WHERE offlineProjectId = ? ORDER BY id DESC LIMIT 1", projectId) { c ->
        EXTRA_FIELDS.associateWith { c.getString(c.getColumnIndexOrThrow(it)) ?: "" }
    }.firstOrNull() ?: emptyMap()

    /**
     * Every public field of ImagePairModel, static ones included, is set from the column of the
     * same name, with null becoming "". Those fields must therefore be writable Strings, and each
     * needs a column; otherwise getColumnIndexOrThrow or Field.set throws.
     */
    private fun survey(c: Cursor): ImagePairModel {
        val m = ImagePairModel()
        for (f in ImagePairModel::class.java.fields) f.set(m, c.getString(c.getColumnIndexOrThrow(f.name)) ?: "")
        return m
    }

    private fun <T> rows(sql: String, vararg args: String, map: (Cursor) -> T): List<T> {
        val out = ArrayList<T>()
        // use closes the cursor even when map throws, and all rows are read before the method
        // returns.
        readableDatabase.rawQuery(sql, args).use { c -> while (c.moveToNext()) out.add(map(c)) }
        return out
    }

    companion object {
        /**
         * Taken from the same getFields call that survey() relies on, so the table columns and the
         * mapped fields agree.
         */
        private val SURVEY_FIELDS = ImagePairModel::class.java.fields.map { it.name }
        /**
         * Columns that ImagePairModel has no field for; they are read only by name, through
         * firstExtras or in WHERE clauses.
         */
        private val EXTRA_FIELDS = listOf("azimuth", "inclinationOfRoof", "otherRoofType", "otherMeterType",
            "otherMeterAccuracy", "isSync", "syncSource", "date", "time")
        /**
         * The order pairs with the value list in saveReadingDetails and with the positions read in
         * getReadingDetails.
         */
        private val READING_FIELDS = listOf("b_phase_rb", "y_phase", "b_phase", "r_phase_ry", "y_phase_yb", "r_phase",
            "r_phase_rn", "y_phase_yn", "b_phase_bn")
    }
}
