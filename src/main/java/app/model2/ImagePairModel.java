/*
 * Holds every value of one offline building survey in public string fields that callers read and
 * write directly. Each field starts as "", so one that was never set reads as empty rather than
 * null. Values that MeterModel and StructureModel keep as int or double, such as billingCycle or
 * heightOfFrontLeg, are held here as strings.
 */
package app.model2;

/**
 * One site survey kept on the device (one building of an offline project): the values of the four
 * survey steps as the local store (repository.SurveyRepository) holds them. The offline list shows
 * them and the background upload sends them under the server's field names.
 */
public class ImagePairModel {
    public String offlineProjectId = "", buildingId = "", cusId = "", locationFlag = "", surveyorName = "";
    public String lat = "", lon = "", userLat = "", userLog = "", buildingName = "", projectName = "";
    public String contactName = "", designation = "", mobile = "", landline = "", emailId = "", address1 = "";
    public String address2 = "", address3 = "", country = "", pincode = "", notes1 = "", overall = "";
    /**
     * Most of these match StructureModel's fields by name. floorBelowTarrace and dcCabelDistance
     * are spelled differently from its floorBelowTerrace and dcCableDistance.
     */
    public String shadowFree = "", isOverall = "", isShadowFree = "", isHeightOfParapet = "";
    public String isDcCableDistance = "", roofType = "", roadToSite = "", ladderToRoof = "";
    public String roofStrength = "", ageOfBuilding = "", objectOnRoof = "", heightOfParapet = "";
    public String floorBelowTarrace = "", dcCabelDistance = "", notes2 = "", voltagePhaseLevel = "";
    public String singlePhase = "", measuredFrequency = "", avgDieselConsumption = "", criticalLoad = "";
    public String approxPowerConsumed = "", workingDayWeek = "", notes3 = "", distributionCompany = "";
    /**
     * These, with distributionCompany before them and billingCycle after, match MeterModel's
     * getter names but are strings here.
     */
    public String customerNo = "", meterType = "", meterAccuracy = "", customerType = "", sanctionedLoad = "";
    public String isSnaction = "", contractDemand = "", isContract = "", billingCycle = "";
    /**
     * A tiered table in two groups, fx and ec. Each group has an Upto limit, two between ranges
     * with From and To, and a morethen limit, each paired with its ...Rs value.
     */
    public String fixchargesUpto = "", fixchargesUptoRs = "", fxbetween1From = "", fxbetween1To = "";
    public String fxbetween1ToRs = "", fxbetween2From = "", fxbetween2To = "", fxbetween2ToRs = "";
    public String fxmorethen = "", fxmorethenRs = "", eccargesUpto = "", eccargesUptoRs = "";
    public String ecbetween1From = "", ecbetween1To = "", ecbetween1ToRs = "", ecbetween2From = "";
    public String ecbetween2To = "", ecbetween2ToRs = "", ecmorethen = "", ecmorethenRs = "";
    public String fuelCharges = "", electricityDuty = "", otherSurcharges1 = "", otherSurcharges2 = "";
    public String otherRebate = "", notes4 = "", mcbLoad = "", mcbSolar = "", surveyCapacity = "";
    public String heightOfFrontLeg = "", heightOfRearLeg = "", isHeightOfFrontLeg = "";
    public String isHeightOfRearLeg = "", commonMeter = "", placeOfInverter = "", distanceOfAcCable = "";
    public String isDistanceOfAcCable = "", distanceOfDcEarthing = "", isDistanceOfDcEarthing = "";
    public String distanceOfLaEarthing = "", isDistanceOfLaEarthing = "", distanceOfAcEarthing = "";
    public String isDistanceOfAcEarthing = "", structureType = "", structureHeight = "";

    /** The contact's mobile number, which the offline list dials. */
    public String getPhoneNumber() {
        return mobile;
    }
}
