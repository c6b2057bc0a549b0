/*
 * Holds one record of facility answers as 145 String fields, which Gson fills from JSON whose
 * upper-case keys are fixed by the @SerializedName on each field. The fields form five parallel
 * groups over the same 29 items: a base value, a remarks text, an AMF/EMF status, an approval
 * status and a rating. Each group lists the items in the same order, starting with the provision
 * ramp and ending with separate entry and exit. A record comes either from Gson, which writes the
 * public fields directly, or from the positional constructor, whose 145 parameters follow that
 * same group and item order. The getters only hand back the stored references, and no field is
 * final, so code that writes a public field changes what the matching getter returns.
 */
package in.gov.dravevik.bloapp.model.app_model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson can build instances even though no no-arg constructor is declared: it then allocates the
 * object without running any constructor. Every field whose key is absent from the JSON therefore
 * stays null instead of getting a default, and JSON keys that match no annotation are skipped.
 * Equality is the inherited identity check from Object, so two records with identical values are
 * not equal to each other and should not be used as set members or map keys expecting value
 * matching.
 */
public class FacilitiesRemarkDetailsModel {

    /**
     * Gson matches the JSON key exactly as written in the annotation, not the Java field name, so
     * a camel-case key provisionRamp in a payload would be ignored and this field left null. This
     * is the only field declared above the getters; the other 144 are declared after
     * getSeparateEntryExitRating, in the same group and item order as the constructor parameters.
     */
    @SerializedName("PROVISION_RAMP")
    public String provisionRamp;

    /**
     * The getters from here through getSeparateEntryExit return the 29 base values in item order,
     * each as the stored String reference with no defaulting or trimming. A missing key or a JSON
     * null gives null, while an empty JSON string gives an empty String, so callers that treat
     * both as "no answer" must check for each case themselves.
     */
    public String getProvisionRamp() {
        return provisionRamp;
    }

    public String getDrinkingWater() {
        return drinkingWater;
    }

    /**
     * Reads the AMF_ADEQUATE_FURNITURE key, which is separate from the EMF_ADEQUATE_FURNITURE key
     * behind getEmfAdequateFurniture; the two values are parsed, stored and returned
     * independently, and neither getter falls back on the other when one is null.
     */
    public String getAmfAdequateFurniture() {
        return amfAdequateFurniture;
    }

    public String getLighting() {
        return lighting;
    }

    public String getHelpDesk() {
        return helpDesk;
    }

    /**
     * Backed by the SIGNNAGE key, while getSignance further down reads the separate SIGNANCE key.
     * These are two independent fields with their own remarks, AMF/EMF status, approval status and
     * rating keys, so a payload that sends only one of the two spellings leaves the other chain of
     * fields null.
     */
    public String getSignnage() {
        return signnage;
    }

    public String getToilet() {
        return toilet;
    }

    /**
     * Reads PERMANENT_RAMP, which is kept apart from PROVISION_RAMP behind getProvisionRamp; each
     * of the two has its own full set of remarks, AMF/EMF status, approval status and rating
     * fields.
     */
    public String getPermanentRamp() {
        return permanentRamp;
    }

    public String getEmfAdequateFurniture() {
        return emfAdequateFurniture;
    }

    public String getShatter() {
        return shatter;
    }

    public String getRoadConnectivity() {
        return roadConnectivity;
    }

    public String getCrossing() {
        return crossing;
    }

    public String getLandlineFaxConnection() {
        return landlineFaxConnection;
    }

    public String getMobileConnectivity() {
        return mobileConnectivity;
    }

    public String getElectricityArrangements() {
        return electricityArrangements;
    }

    public String getInternetFacility() {
        return internetFacility;
    }

    public String getSignance() {
        return signance;
    }

    public String getLweAffectedArea() {
        return lweAffectedArea;
    }

    public String getForestArea() {
        return forestArea;
    }

    public String getVulnerableLocation() {
        return vulnerableLocation;
    }

    public String getSensitivePs() {
        return sensitivePs;
    }

    public String getBuildingQuality() {
        return buildingQuality;
    }

    public String getPsLessThan20() {
        return psLessThan20;
    }

    public String getBuildingStatus() {
        return buildingStatus;
    }

    public String getGovernmentPs() {
        return governmentPs;
    }

    /**
     * Returns the value read from the key spelled RILIGIOUS_PS, exactly as written in the
     * annotation on the field. The remarks, approval status and rating keys for this item start
     * with RELIGIOUS_PS instead, so a payload that uses one spelling for all five keys fills only
     * some of this item's fields.
     */
    public String getReligiousPs() {
        return religiousPs;
    }

    public String getSchoolPs() {
        return schoolPs;
    }

    public String getGroundFloorPs() {
        return groundFloorPs;
    }

    /**
     * Last of the 29 base getters; its value comes from the SEPARATE_ENTRY_EXIT key under Gson, or
     * from the 29th constructor argument when the record is built by hand.
     */
    public String getSeparateEntryExit() {
        return separateEntryExit;
    }

    /**
     * The 29 getters from here through getSeparateEntryExitRemarks return the remarks text paired
     * with each base value, in the same item order as the base getters above. The Nth remarks
     * getter therefore belongs to the Nth base getter: for example getLightingRemarks is fourth in
     * this list just as getLighting is fourth in the base list, and both are filled from keys
     * sharing the LIGHTING prefix.
     */
    public String getProvisionRampRemarks() {
        return provisionRampRemarks;
    }

    public String getDrinkingWaterRemarks() {
        return drinkingWaterRemarks;
    }

    public String getAmfAdequateFurnitureRemarks() {
        return amfAdequateFurnitureRemarks;
    }

    public String getLightingRemarks() {
        return lightingRemarks;
    }

    public String getHelpDeskRemarks() {
        return helpDeskRemarks;
    }

    public String getSignnageRemarks() {
        return signnageRemarks;
    }

    public String getToiletRemarks() {
        return toiletRemarks;
    }

    public String getPermanentRampRemarks() {
        return permanentRampRemarks;
    }

    public String getEmfAdequateFurnitureRemarks() {
        return emfAdequateFurnitureRemarks;
    }

    public String getShatterRemarks() {
        return shatterRemarks;
    }

    public String getRoadConnectivityRemarks() {
        return roadConnectivityRemarks;
    }

    public String getCrossingRemarks() {
        return crossingRemarks;
    }

    public String getLandlineFaxConnectionRemarks() {
        return landlineFaxConnectionRemarks;
    }

    public String getMobileConnectivityRemarks() {
        return mobileConnectivityRemarks;
    }

    public String getElectricityArrangementsRemarks() {
        return electricityArrangementsRemarks;
    }

    public String getInternetFacilityRemarks() {
        return internetFacilityRemarks;
    }

    public String getSignanceRemarks() {
        return signanceRemarks;
    }

    public String getLweAffectedAreaRemarks() {
        return lweAffectedAreaRemarks;
    }

    public String getForestAreaRemarks() {
        return forestAreaRemarks;
    }

    public String getVulnerableLocationRemarks() {
        return vulnerableLocationRemarks;
    }

    public String getSensitivePsRemarks() {
        return sensitivePsRemarks;
    }

    public String getBuildingQualityRemarks() {
        return buildingQualityRemarks;
    }

    public String getPsLessThan20Remarks() {
        return psLessThan20Remarks;
    }

    public String getBuildingStatusRemarks() {
        return buildingStatusRemarks;
    }

    public String getGovernmentPsRemarks() {
        return governmentPsRemarks;
    }

    /**
     * Filled from RELIGIOUS_PS_REMARKS, whose prefix differs in spelling from the RILIGIOUS_PS key
     * behind getReligiousPs; the annotation string alone decides which JSON key is read, so the
     * two spellings must be kept as they stand unless the payload changes with them.
     */
    public String getReligiousPsRemarks() {
        return religiousPsRemarks;
    }

    public String getSchoolPsRemarks() {
        return schoolPsRemarks;
    }

    public String getGroundFloorPsRemarks() {
        return groundFloorPsRemarks;
    }

    /**
     * Last of the remarks getters; under Gson it is filled from SEPARATE_ENTRY_EXIT_REMARKS, and
     * in the constructor it is the 58th argument, which is 29 base values plus 29 remarks.
     */
    public String getSeparateEntryExitRemarks() {
        return separateEntryExitRemarks;
    }

    /**
     * The getters from here through getSeparateEntryExitAMFEMFStatus return each item's AMF/EMF
     * status. Every one of their keys is the item's base key with _AMF_EMF_STATUS appended, with
     * no exception: TOILET gives TOILET_AMF_EMF_STATUS and RILIGIOUS_PS gives
     * RILIGIOUS_PS_AMF_EMF_STATUS. The values are raw Strings, so callers compare them as text and
     * must handle null when the key is absent.
     */
    public String getProvisionRampAMFEMFStatus() {
        return provisionRampAMFEMFStatus;
    }

    public String getDrinkingWaterAMFEMFStatus() {
        return drinkingWaterAMFEMFStatus;
    }

    /**
     * Its key, AMF_ADEQUATE_FURNITURE_AMF_EMF_STATUS, contains AMF twice because the item key and
     * the status suffix are simply joined; it is still a distinct key from
     * EMF_ADEQUATE_FURNITURE_AMF_EMF_STATUS behind getEmfAdequateFurnitureAMFEMFStatus.
     */
    public String getAmfAdequateFurnitureAMFEMFStatus() {
        return amfAdequateFurnitureAMFEMFStatus;
    }

    public String getLightingAMFEMFStatus() {
        return lightingAMFEMFStatus;
    }

    public String getHelpDeskAMFEMFStatus() {
        return helpDeskAMFEMFStatus;
    }

    public String getSignnageAMFEMFStatus() {
        return signnageAMFEMFStatus;
    }

    public String getToiletAMFEMFStatus() {
        return toiletAMFEMFStatus;
    }

    public String getPermanentRampAMFEMFStatus() {
        return permanentRampAMFEMFStatus;
    }

    public String getEmfAdequateFurnitureAMFEMFStatus() {
        return emfAdequateFurnitureAMFEMFStatus;
    }

    public String getShatterAMFEMFStatus() {
        return shatterAMFEMFStatus;
    }

    public String getRoadConnectivityAMFEMFStatus() {
        return roadConnectivityAMFEMFStatus;
    }

    public String getCrossingAMFEMFStatus() {
        return crossingAMFEMFStatus;
    }

    public String getLandlineFaxConnectionAMFEMFStatus() {
        return landlineFaxConnectionAMFEMFStatus;
    }

    public String getMobileConnectivityAMFEMFStatus() {
        return mobileConnectivityAMFEMFStatus;
    }

    public String getElectricityArrangementsAMFEMFStatus() {
        return electricityArrangementsAMFEMFStatus;
    }

    public String getInternetFacilityAMFEMFStatus() {
        return internetFacilityAMFEMFStatus;
    }

    public String getSignanceAMFEMFStatus() {
        return signanceAMFEMFStatus;
    }

    public String getLweAffectedAreaAMFEMFStatus() {
        return lweAffectedAreaAMFEMFStatus;
    }

    public String getForestAreaAMFEMFStatus() {
        return forestAreaAMFEMFStatus;
    }

    public String getVulnerableLocationAMFEMFStatus() {
        return vulnerableLocationAMFEMFStatus;
    }

    public String getSensitivePsAMFEMFStatus() {
        return sensitivePsAMFEMFStatus;
    }

    public String getBuildingQualityAMFEMFStatus() {
        return buildingQualityAMFEMFStatus;
    }

    public String getPsLessThan20AMFEMFStatus() {
        return psLessThan20AMFEMFStatus;
    }

    public String getBuildingStatusAMFEMFStatus() {
        return buildingStatusAMFEMFStatus;
    }

    public String getGovernmentPsAMFEMFStatus() {
        return governmentPsAMFEMFStatus;
    }

    /**
     * Filled from RILIGIOUS_PS_AMF_EMF_STATUS, which keeps the base key's spelling, unlike the
     * remarks, approval status and rating keys of the same item that start with RELIGIOUS_PS.
     */
    public String getReligiousPsAMFEMFStatus() {
        return religiousPsAMFEMFStatus;
    }

    public String getSchoolPsAMFEMFStatus() {
        return schoolPsAMFEMFStatus;
    }

    public String getGroundFloorPsAMFEMFStatus() {
        return groundFloorPsAMFEMFStatus;
    }

    /**
     * Last of the AMF/EMF status getters; in the constructor its value is the 87th argument, that
     * is 29 × 3.
     */
    public String getSeparateEntryExitAMFEMFStatus() {
        return separateEntryExitAMFEMFStatus;
    }

    /**
     * The getters from here through getSeparateEntryExitApprovalStatus return each item's approval
     * status. Their keys are the base key plus _APPROVAL_STATUS for 28 of the 29 items; the
     * religious item instead reads RELIGIOUS_PS_APPROVAL_STATUS. No parsing happens, so whatever
     * text the server sends is returned unchanged and a missing key yields null.
     */
    public String getProvisionRampApprovalStatus() {
        return provisionRampApprovalStatus;
    }

    public String getDrinkingWaterApprovalStatus() {
        return drinkingWaterApprovalStatus;
    }

    public String getAmfAdequateFurnitureApprovalStatus() {
        return amfAdequateFurnitureApprovalStatus;
    }

    public String getLightingApprovalStatus() {
        return lightingApprovalStatus;
    }

    public String getHelpDeskApprovalStatus() {
        return helpDeskApprovalStatus;
    }

    public String getSignnageApprovalStatus() {
        return signnageApprovalStatus;
    }

    public String getToiletApprovalStatus() {
        return toiletApprovalStatus;
    }

    public String getPermanentRampApprovalStatus() {
        return permanentRampApprovalStatus;
    }

    public String getEmfAdequateFurnitureApprovalStatus() {
        return emfAdequateFurnitureApprovalStatus;
    }

    public String getShatterApprovalStatus() {
        return shatterApprovalStatus;
    }

    public String getRoadConnectivityApprovalStatus() {
        return roadConnectivityApprovalStatus;
    }

    public String getCrossingApprovalStatus() {
        return crossingApprovalStatus;
    }

    public String getLandlineFaxConnectionApprovalStatus() {
        return landlineFaxConnectionApprovalStatus;
    }

    public String getMobileConnectivityApprovalStatus() {
        return mobileConnectivityApprovalStatus;
    }

    public String getElectricityArrangementsApprovalStatus() {
        return electricityArrangementsApprovalStatus;
    }

    public String getInternetFacilityApprovalStatus() {
        return internetFacilityApprovalStatus;
    }

    public String getSignanceApprovalStatus() {
        return signanceApprovalStatus;
    }

    public String getLweAffectedAreaApprovalStatus() {
        return lweAffectedAreaApprovalStatus;
    }

    public String getForestAreaApprovalStatus() {
        return forestAreaApprovalStatus;
    }

    public String getVulnerableLocationApprovalStatus() {
        return vulnerableLocationApprovalStatus;
    }

    public String getSensitivePsApprovalStatus() {
        return sensitivePsApprovalStatus;
    }

    public String getBuildingQualityApprovalStatus() {
        return buildingQualityApprovalStatus;
    }

    public String getPsLessThan20ApprovalStatus() {
        return psLessThan20ApprovalStatus;
    }

    public String getBuildingStatusApprovalStatus() {
        return buildingStatusApprovalStatus;
    }

    public String getGovernmentPsApprovalStatus() {
        return governmentPsApprovalStatus;
    }

    /**
     * Reads RELIGIOUS_PS_APPROVAL_STATUS, not a key built on the RILIGIOUS_PS spelling used by
     * getReligiousPs and getReligiousPsAMFEMFStatus.
     */
    public String getReligiousPsApprovalStatus() {
        return religiousPsApprovalStatus;
    }

    public String getSchoolPsApprovalStatus() {
        return schoolPsApprovalStatus;
    }

    public String getGroundFloorPsApprovalStatus() {
        return groundFloorPsApprovalStatus;
    }

    /**
     * Last of the approval status getters; in the constructor it is the 116th argument, that is 29
     * × 4.
     */
    public String getSeparateEntryExitApprovalStatus() {
        return separateEntryExitApprovalStatus;
    }

    /**
     * The getters from here through getSeparateEntryExitRating return each item's rating as a
     * String, never a number. If the server sends a JSON number, Gson's String handling still
     * stores its text, so 4 arrives as "4". Comparing ratings with String ordering puts "10"
     * before "9", so numeric work needs parsing by the caller, which also has to expect null and
     * non-numeric text.
     */
    public String getProvisionRampRating() {
        return provisionRampRating;
    }

    public String getDrinkingWaterRating() {
        return drinkingWaterRating;
    }

    public String getAmfAdequateFurnitureRating() {
        return amfAdequateFurnitureRating;
    }

    public String getLightingRating() {
        return lightingRating;
    }

    public String getHelpDeskRating() {
        return helpDeskRating;
    }

    public String getSignnageRating() {
        return signnageRating;
    }

    public String getToiletRating() {
        return toiletRating;
    }

    public String getPermanentRampRating() {
        return permanentRampRating;
    }

    public String getEmfAdequateFurnitureRating() {
        return emfAdequateFurnitureRating;
    }

    public String getShatterRating() {
        return shatterRating;
    }

    public String getRoadConnectivityRating() {
        return roadConnectivityRating;
    }

    public String getCrossingRating() {
        return crossingRating;
    }

    public String getLandlineFaxConnectionRating() {
        return landlineFaxConnectionRating;
    }

    public String getMobileConnectivityRating() {
        return mobileConnectivityRating;
    }

    public String getElectricityArrangementsRating() {
        return electricityArrangementsRating;
    }

    public String getInternetFacilityRating() {
        return internetFacilityRating;
    }

    public String getSignanceRating() {
        return signanceRating;
    }

    public String getLweAffectedAreaRating() {
        return lweAffectedAreaRating;
    }

    public String getForestAreaRating() {
        return forestAreaRating;
    }

    public String getVulnerableLocationRating() {
        return vulnerableLocationRating;
    }

    public String getSensitivePsRating() {
        return sensitivePsRating;
    }

    public String getBuildingQualityRating() {
        return buildingQualityRating;
    }

    public String getPsLessThan20Rating() {
        return psLessThan20Rating;
    }

    public String getBuildingStatusRating() {
        return buildingStatusRating;
    }

    public String getGovernmentPsRating() {
        return governmentPsRating;
    }

    /**
     * Reads RELIGIOUS_PS_RATING, following the same RELIGIOUS_PS prefix as the remarks and
     * approval status keys of this item rather than the RILIGIOUS_PS base key.
     */
    public String getReligiousPsRating() {
        return religiousPsRating;
    }

    public String getSchoolPsRating() {
        return schoolPsRating;
    }

    public String getGroundFloorPsRating() {
        return groundFloorPsRating;
    }

    /**
     * Last of all 145 getters; in the constructor its value is the 145th and final argument.
     */
    public String getSeparateEntryExitRating() {
        return separateEntryExitRating;
    }

    /**
     * The base-value fields from here through separateEntryExit are public, so other code can read
     * or overwrite them without the getters. Gson turns a JSON boolean or number under these keys
     * into its text, for example true into "true", and a JSON null into null. A nested object or
     * array under any of these keys makes parsing throw instead, because every field is a plain
     * String.
     */
    @SerializedName("DRINKING_WATER")
    public String drinkingWater;

    @SerializedName("AMF_ADEQUATE_FURNITURE")
    public String amfAdequateFurniture;

    @SerializedName("LIGHTING")
    public String lighting;

    @SerializedName("HELP_DESK")
    public String helpDesk;

    /**
     * SIGNNAGE is matched as its own key; it is not merged with the SIGNANCE key on the signance
     * field, so both can be present, absent or different within one record.
     */
    @SerializedName("SIGNNAGE")
    public String signnage;

    @SerializedName("TOILET")
    public String toilet;

    @SerializedName("PERMANENT_RAMP")
    public String permanentRamp;

    @SerializedName("EMF_ADEQUATE_FURNITURE")
    public String emfAdequateFurniture;

    @SerializedName("SHATTER")
    public String shatter;

    @SerializedName("ROAD_CONNECTIVITY")
    public String roadConnectivity;

    @SerializedName("CROSSING")
    public String crossing;

    @SerializedName("LANDLINE_FAX_CONNECTION")
    public String landlineFaxConnection;

    @SerializedName("MOBILE_CONNECTIVITY")
    public String mobileConnectivity;

    @SerializedName("ELECTRICITY_ARRANGEMENTS")
    public String electricityArrangements;

    @SerializedName("INTERNET_FACILITY")
    public String internetFacility;

    /**
     * Holds the SIGNANCE key only; a payload carrying just SIGNNAGE leaves this field null.
     */
    @SerializedName("SIGNANCE")
    public String signance;

    @SerializedName("LWE_AFFECTED_AREA")
    public String lweAffectedArea;

    @SerializedName("FOREST_AREA")
    public String forestArea;

    @SerializedName("VULNERABLE_LOCATION")
    public String vulnerableLocation;

    @SerializedName("SENSITIVE_PS")
    public String sensitivePs;

    @SerializedName("BUILDING_QUALITY")
    public String buildingQuality;

    /**
     * The key contains digits, PS_LESS_THAN_20, and Gson matches it character for character; the
     * stored value is text and is not interpreted as a number.
     */
    @SerializedName("PS_LESS_THAN_20")
    public String psLessThan20;

    @SerializedName("BUILDING_STATUS")
    public String buildingStatus;

    @SerializedName("GOVERNMENT_PS")
    public String governmentPs;

    /**
     * Bound to the key RILIGIOUS_PS exactly as spelled in the annotation; the remarks, approval
     * status and rating fields for this item use the RELIGIOUS_PS prefix, so changing either
     * spelling changes which JSON key fills the field.
     */
    @SerializedName("RILIGIOUS_PS")
    public String religiousPs;

    @SerializedName("SCHOOL_PS")
    public String schoolPs;

    @SerializedName("GROUND_FLOOR_PS")
    public String groundFloorPs;

    @SerializedName("SEPARATE_ENTRY_EXIT")
    public String separateEntryExit;

    /**
     * The remarks fields from here through separateEntryExitRemarks use the base key plus _REMARKS
     * for 28 items. They are stored as free text with no length or content checks, so any String
     * the server sends, including an empty one, is kept and returned unchanged.
     */
    @SerializedName("PROVISION_RAMP_REMARKS")
    public String provisionRampRemarks;

    @SerializedName("DRINKING_WATER_REMARKS")
    public String drinkingWaterRemarks;

    @SerializedName("AMF_ADEQUATE_FURNITURE_REMARKS")
    public String amfAdequateFurnitureRemarks;

    @SerializedName("LIGHTING_REMARKS")
    public String lightingRemarks;

    @SerializedName("HELP_DESK_REMARKS")
    public String helpDeskRemarks;

    @SerializedName("SIGNNAGE_REMARKS")
    public String signnageRemarks;

    @SerializedName("TOILET_REMARKS")
    public String toiletRemarks;

    @SerializedName("PERMANENT_RAMP_REMARKS")
    public String permanentRampRemarks;

    @SerializedName("EMF_ADEQUATE_FURNITURE_REMARKS")
    public String emfAdequateFurnitureRemarks;

    @SerializedName("SHATTER_REMARKS")
    public String shatterRemarks;

    @SerializedName("ROAD_CONNECTIVITY_REMARKS")
    public String roadConnectivityRemarks;

    @SerializedName("CROSSING_REMARKS")
    public String crossingRemarks;

    @SerializedName("LANDLINE_FAX_CONNECTION_REMARKS")
    public String landlineFaxConnectionRemarks;

    @SerializedName("MOBILE_CONNECTIVITY_REMARKS")
    public String mobileConnectivityRemarks;

    @SerializedName("ELECTRICITY_ARRANGEMENTS_REMARKS")
    public String electricityArrangementsRemarks;

    @SerializedName("INTERNET_FACILITY_REMARKS")
    public String internetFacilityRemarks;

    @SerializedName("SIGNANCE_REMARKS")
    public String signanceRemarks;

    @SerializedName("LWE_AFFECTED_AREA_REMARKS")
    public String lweAffectedAreaRemarks;

    @SerializedName("FOREST_AREA_REMARKS")
    public String forestAreaRemarks;

    @SerializedName("VULNERABLE_LOCATION_REMARKS")
    public String vulnerableLocationRemarks;

    @SerializedName("SENSITIVE_PS_REMARKS")
    public String sensitivePsRemarks;

    @SerializedName("BUILDING_QUALITY_REMARKS")
    public String buildingQualityRemarks;

    @SerializedName("PS_LESS_THAN_20_REMARKS")
    public String psLessThan20Remarks;

    @SerializedName("BUILDING_STATUS_REMARKS")
    public String buildingStatusRemarks;

    @SerializedName("GOVERNMENT_PS_REMARKS")
    public String governmentPsRemarks;

    /**
     * Uses the RELIGIOUS_PS_REMARKS key, whose prefix is spelled differently from the RILIGIOUS_PS
     * key on the religiousPs field.
     */
    @SerializedName("RELIGIOUS_PS_REMARKS")
    public String religiousPsRemarks;

    @SerializedName("SCHOOL_PS_REMARKS")
    public String schoolPsRemarks;

    @SerializedName("GROUND_FLOOR_PS_REMARKS")
    public String groundFloorPsRemarks;

    @SerializedName("SEPARATE_ENTRY_EXIT_REMARKS")
    public String separateEntryExitRemarks;

    /**
     * The AMF/EMF status fields from here through separateEntryExitAMFEMFStatus are the base key
     * with _AMF_EMF_STATUS appended, for all 29 items, including the RILIGIOUS_PS spelling.
     */
    @SerializedName("PROVISION_RAMP_AMF_EMF_STATUS")
    public String provisionRampAMFEMFStatus;

    @SerializedName("DRINKING_WATER_AMF_EMF_STATUS")
    public String drinkingWaterAMFEMFStatus;

    @SerializedName("AMF_ADEQUATE_FURNITURE_AMF_EMF_STATUS")
    public String amfAdequateFurnitureAMFEMFStatus;

    @SerializedName("LIGHTING_AMF_EMF_STATUS")
    public String lightingAMFEMFStatus;

    @SerializedName("HELP_DESK_AMF_EMF_STATUS")
    public String helpDeskAMFEMFStatus;

    @SerializedName("SIGNNAGE_AMF_EMF_STATUS")
    public String signnageAMFEMFStatus;

    @SerializedName("TOILET_AMF_EMF_STATUS")
    public String toiletAMFEMFStatus;

    @SerializedName("PERMANENT_RAMP_AMF_EMF_STATUS")
    public String permanentRampAMFEMFStatus;

    @SerializedName("EMF_ADEQUATE_FURNITURE_AMF_EMF_STATUS")
    public String emfAdequateFurnitureAMFEMFStatus;

    @SerializedName("SHATTER_AMF_EMF_STATUS")
    public String shatterAMFEMFStatus;

    @SerializedName("ROAD_CONNECTIVITY_AMF_EMF_STATUS")
    public String roadConnectivityAMFEMFStatus;

    @SerializedName("CROSSING_AMF_EMF_STATUS")
    public String crossingAMFEMFStatus;

    @SerializedName("LANDLINE_FAX_CONNECTION_AMF_EMF_STATUS")
    public String landlineFaxConnectionAMFEMFStatus;

    @SerializedName("MOBILE_CONNECTIVITY_AMF_EMF_STATUS")
    public String mobileConnectivityAMFEMFStatus;

    @SerializedName("ELECTRICITY_ARRANGEMENTS_AMF_EMF_STATUS")
    public String electricityArrangementsAMFEMFStatus;

    @SerializedName("INTERNET_FACILITY_AMF_EMF_STATUS")
    public String internetFacilityAMFEMFStatus;

    @SerializedName("SIGNANCE_AMF_EMF_STATUS")
    public String signanceAMFEMFStatus;

    @SerializedName("LWE_AFFECTED_AREA_AMF_EMF_STATUS")
    public String lweAffectedAreaAMFEMFStatus;

    @SerializedName("FOREST_AREA_AMF_EMF_STATUS")
    public String forestAreaAMFEMFStatus;

    @SerializedName("VULNERABLE_LOCATION_AMF_EMF_STATUS")
    public String vulnerableLocationAMFEMFStatus;

    @SerializedName("SENSITIVE_PS_AMF_EMF_STATUS")
    public String sensitivePsAMFEMFStatus;

    @SerializedName("BUILDING_QUALITY_AMF_EMF_STATUS")
    public String buildingQualityAMFEMFStatus;

    @SerializedName("PS_LESS_THAN_20_AMF_EMF_STATUS")
    public String psLessThan20AMFEMFStatus;

    @SerializedName("BUILDING_STATUS_AMF_EMF_STATUS")
    public String buildingStatusAMFEMFStatus;

    @SerializedName("GOVERNMENT_PS_AMF_EMF_STATUS")
    public String governmentPsAMFEMFStatus;

    /**
     * Follows the RILIGIOUS_PS spelling of the base key, unlike the remarks, approval status and
     * rating keys of the same item.
     */
    @SerializedName("RILIGIOUS_PS_AMF_EMF_STATUS")
    public String religiousPsAMFEMFStatus;

    @SerializedName("SCHOOL_PS_AMF_EMF_STATUS")
    public String schoolPsAMFEMFStatus;

    @SerializedName("GROUND_FLOOR_PS_AMF_EMF_STATUS")
    public String groundFloorPsAMFEMFStatus;

    @SerializedName("SEPARATE_ENTRY_EXIT_AMF_EMF_STATUS")
    public String separateEntryExitAMFEMFStatus;

    /**
     * The approval status fields from here through separateEntryExitApprovalStatus use the base
     * key plus _APPROVAL_STATUS, except for the religious item, which uses
     * RELIGIOUS_PS_APPROVAL_STATUS.
     */
    @SerializedName("PROVISION_RAMP_APPROVAL_STATUS")
    public String provisionRampApprovalStatus;

    @SerializedName("DRINKING_WATER_APPROVAL_STATUS")
    public String drinkingWaterApprovalStatus;

    @SerializedName("AMF_ADEQUATE_FURNITURE_APPROVAL_STATUS")
    public String amfAdequateFurnitureApprovalStatus;

    @SerializedName("LIGHTING_APPROVAL_STATUS")
    public String lightingApprovalStatus;

    @SerializedName("HELP_DESK_APPROVAL_STATUS")
    public String helpDeskApprovalStatus;

    @SerializedName("SIGNNAGE_APPROVAL_STATUS")
    public String signnageApprovalStatus;

    @SerializedName("TOILET_APPROVAL_STATUS")
    public String toiletApprovalStatus;

    @SerializedName("PERMANENT_RAMP_APPROVAL_STATUS")
    public String permanentRampApprovalStatus;

    @SerializedName("EMF_ADEQUATE_FURNITURE_APPROVAL_STATUS")
    public String emfAdequateFurnitureApprovalStatus;

    @SerializedName("SHATTER_APPROVAL_STATUS")
    public String shatterApprovalStatus;

    @SerializedName("ROAD_CONNECTIVITY_APPROVAL_STATUS")
    public String roadConnectivityApprovalStatus;

    @SerializedName("CROSSING_APPROVAL_STATUS")
    public String crossingApprovalStatus;

    @SerializedName("LANDLINE_FAX_CONNECTION_APPROVAL_STATUS")
    public String landlineFaxConnectionApprovalStatus;

    @SerializedName("MOBILE_CONNECTIVITY_APPROVAL_STATUS")
    public String mobileConnectivityApprovalStatus;

    @SerializedName("ELECTRICITY_ARRANGEMENTS_APPROVAL_STATUS")
    public String electricityArrangementsApprovalStatus;

    @SerializedName("INTERNET_FACILITY_APPROVAL_STATUS")
    public String internetFacilityApprovalStatus;

    @SerializedName("SIGNANCE_APPROVAL_STATUS")
    public String signanceApprovalStatus;

    @SerializedName("LWE_AFFECTED_AREA_APPROVAL_STATUS")
    public String lweAffectedAreaApprovalStatus;

    @SerializedName("FOREST_AREA_APPROVAL_STATUS")
    public String forestAreaApprovalStatus;

    @SerializedName("VULNERABLE_LOCATION_APPROVAL_STATUS")
    public String vulnerableLocationApprovalStatus;

    @SerializedName("SENSITIVE_PS_APPROVAL_STATUS")
    public String sensitivePsApprovalStatus;

    @SerializedName("BUILDING_QUALITY_APPROVAL_STATUS")
    public String buildingQualityApprovalStatus;

    @SerializedName("PS_LESS_THAN_20_APPROVAL_STATUS")
    public String psLessThan20ApprovalStatus;

    @SerializedName("BUILDING_STATUS_APPROVAL_STATUS")
    public String buildingStatusApprovalStatus;

    @SerializedName("GOVERNMENT_PS_APPROVAL_STATUS")
    public String governmentPsApprovalStatus;

    /**
     * The approval key here starts with RELIGIOUS_PS, matching the remarks and rating keys rather
     * than the RILIGIOUS_PS base and AMF/EMF status keys.
     */
    @SerializedName("RELIGIOUS_PS_APPROVAL_STATUS")
    public String religiousPsApprovalStatus;

    @SerializedName("SCHOOL_PS_APPROVAL_STATUS")
    public String schoolPsApprovalStatus;

    @SerializedName("GROUND_FLOOR_PS_APPROVAL_STATUS")
    public String groundFloorPsApprovalStatus;

    @SerializedName("SEPARATE_ENTRY_EXIT_APPROVAL_STATUS")
    public String separateEntryExitApprovalStatus;

    /**
     * The rating fields from here through separateEntryExitRating close the record; their keys are
     * the base key plus _RATING, except the religious item, and each keeps the rating as the text
     * received, with no range check.
     */
    @SerializedName("PROVISION_RAMP_RATING")
    public String provisionRampRating;

    @SerializedName("DRINKING_WATER_RATING")
    public String drinkingWaterRating;

    @SerializedName("AMF_ADEQUATE_FURNITURE_RATING")
    public String amfAdequateFurnitureRating;

    @SerializedName("LIGHTING_RATING")
    public String lightingRating;

    @SerializedName("HELP_DESK_RATING")
    public String helpDeskRating;

    @SerializedName("SIGNNAGE_RATING")
    public String signnageRating;

    @SerializedName("TOILET_RATING")
    public String toiletRating;

    @SerializedName("PERMANENT_RAMP_RATING")
    public String permanentRampRating;

    @SerializedName("EMF_ADEQUATE_FURNITURE_RATING")
    public String emfAdequateFurnitureRating;

    @SerializedName("SHATTER_RATING")
    public String shatterRating;

    @SerializedName("ROAD_CONNECTIVITY_RATING")
    public String roadConnectivityRating;

    @SerializedName("CROSSING_RATING")
    public String crossingRating;

    @SerializedName("LANDLINE_FAX_CONNECTION_RATING")
    public String landlineFaxConnectionRating;

    @SerializedName("MOBILE_CONNECTIVITY_RATING")
    public String mobileConnectivityRating;

    @SerializedName("ELECTRICITY_ARRANGEMENTS_RATING")
    public String electricityArrangementsRating;

    @SerializedName("INTERNET_FACILITY_RATING")
    public String internetFacilityRating;

    @SerializedName("SIGNANCE_RATING")
    public String signanceRating;

    @SerializedName("LWE_AFFECTED_AREA_RATING")
    public String lweAffectedAreaRating;

    @SerializedName("FOREST_AREA_RATING")
    public String forestAreaRating;

    @SerializedName("VULNERABLE_LOCATION_RATING")
    public String vulnerableLocationRating;

    @SerializedName("SENSITIVE_PS_RATING")
    public String sensitivePsRating;

    @SerializedName("BUILDING_QUALITY_RATING")
    public String buildingQualityRating;

    @SerializedName("PS_LESS_THAN_20_RATING")
    public String psLessThan20Rating;

    @SerializedName("BUILDING_STATUS_RATING")
    public String buildingStatusRating;

    @SerializedName("GOVERNMENT_PS_RATING")
    public String governmentPsRating;

    /**
     * Read from RELIGIOUS_PS_RATING, the same prefix used by the remarks and approval status keys
     * of this item.
     */
    @SerializedName("RELIGIOUS_PS_RATING")
    public String religiousPsRating;

    @SerializedName("SCHOOL_PS_RATING")
    public String schoolPsRating;

    @SerializedName("GROUND_FLOOR_PS_RATING")
    public String groundFloorPsRating;

    @SerializedName("SEPARATE_ENTRY_EXIT_RATING")
    public String separateEntryExitRating;

    /**
     * Builds a record by position only: all 145 parameters are Strings, so two swapped arguments
     * still compile and silently land in the wrong fields. The order is five blocks of 29: base
     * values are arguments 1–29, remarks 30–58, AMF/EMF statuses 59–87, approval statuses 88–116
     * and ratings 117–145, with items in the same order inside every block. For example
     * provisionRampRating is argument 117 and lightingRemarks argument 33. Gson never calls this
     * constructor, and null arguments are stored as given.
     */
    public FacilitiesRemarkDetailsModel(String provisionRamp, String drinkingWater, String amfAdequateFurniture, String lighting, String helpDesk, String signnage, String toilet, String permanentRamp, String emfAdequateFurniture, String shatter, String roadConnectivity, String crossing, String landlineFaxConnection, String mobileConnectivity, String electricityArrangements, String internetFacility, String signance, String lweAffectedArea, String forestArea, String vulnerableLocation, String sensitivePs, String buildingQuality, String psLessThan20, String buildingStatus, String governmentPs, String religiousPs, String schoolPs, String groundFloorPs, String separateEntryExit, String provisionRampRemarks, String drinkingWaterRemarks, String amfAdequateFurnitureRemarks, String lightingRemarks, String helpDeskRemarks, String signnageRemarks, String toiletRemarks, String permanentRampRemarks, String emfAdequateFurnitureRemarks, String shatterRemarks, String roadConnectivityRemarks, String crossingRemarks, String landlineFaxConnectionRemarks, String mobileConnectivityRemarks, String electricityArrangementsRemarks, String internetFacilityRemarks, String signanceRemarks, String lweAffectedAreaRemarks, String forestAreaRemarks, String vulnerableLocationRemarks, String sensitivePsRemarks, String buildingQualityRemarks, String psLessThan20Remarks, String buildingStatusRemarks, String governmentPsRemarks, String religiousPsRemarks, String schoolPsRemarks, String groundFloorPsRemarks, String separateEntryExitRemarks, String provisionRampAMFEMFStatus, String drinkingWaterAMFEMFStatus, String amfAdequateFurnitureAMFEMFStatus, String lightingAMFEMFStatus, String helpDeskAMFEMFStatus, String signnageAMFEMFStatus, String toiletAMFEMFStatus, String permanentRampAMFEMFStatus, String emfAdequateFurnitureAMFEMFStatus, String shatterAMFEMFStatus, String roadConnectivityAMFEMFStatus, String crossingAMFEMFStatus, String landlineFaxConnectionAMFEMFStatus, String mobileConnectivityAMFEMFStatus, String electricityArrangementsAMFEMFStatus, String internetFacilityAMFEMFStatus, String signanceAMFEMFStatus, String lweAffectedAreaAMFEMFStatus, String forestAreaAMFEMFStatus, String vulnerableLocationAMFEMFStatus, String sensitivePsAMFEMFStatus, String buildingQualityAMFEMFStatus, String psLessThan20AMFEMFStatus, String buildingStatusAMFEMFStatus, String governmentPsAMFEMFStatus, String religiousPsAMFEMFStatus, String schoolPsAMFEMFStatus, String groundFloorPsAMFEMFStatus, String separateEntryExitAMFEMFStatus, String provisionRampApprovalStatus, String drinkingWaterApprovalStatus, String amfAdequateFurnitureApprovalStatus, String lightingApprovalStatus, String helpDeskApprovalStatus, String signnageApprovalStatus, String toiletApprovalStatus, String permanentRampApprovalStatus, String emfAdequateFurnitureApprovalStatus, String shatterApprovalStatus, String roadConnectivityApprovalStatus, String crossingApprovalStatus, String landlineFaxConnectionApprovalStatus, String mobileConnectivityApprovalStatus, String electricityArrangementsApprovalStatus, String internetFacilityApprovalStatus, String signanceApprovalStatus, String lweAffectedAreaApprovalStatus, String forestAreaApprovalStatus, String vulnerableLocationApprovalStatus, String sensitivePsApprovalStatus, String buildingQualityApprovalStatus, String psLessThan20ApprovalStatus, String buildingStatusApprovalStatus, String governmentPsApprovalStatus, String religiousPsApprovalStatus, String schoolPsApprovalStatus, String groundFloorPsApprovalStatus, String separateEntryExitApprovalStatus, String provisionRampRating, String drinkingWaterRating, String amfAdequateFurnitureRating, String lightingRating, String helpDeskRating, String signnageRating, String toiletRating, String permanentRampRating, String emfAdequateFurnitureRating, String shatterRating, String roadConnectivityRating, String crossingRating, String landlineFaxConnectionRating, String mobileConnectivityRating, String electricityArrangementsRating, String internetFacilityRating, String signanceRating, String lweAffectedAreaRating, String forestAreaRating, String vulnerableLocationRating, String sensitivePsRating, String buildingQualityRating, String psLessThan20Rating, String buildingStatusRating, String governmentPsRating, String religiousPsRating, String schoolPsRating, String groundFloorPsRating, String separateEntryExitRating) {
        // Arguments 1–29 fill the base values, in the same item order as the base getters.
        this.provisionRamp = provisionRamp;
        this.drinkingWater = drinkingWater;
        this.amfAdequateFurniture = amfAdequateFurniture;
        this.lighting = lighting;
        this.helpDesk = helpDesk;
        this.signnage = signnage;
        this.toilet = toilet;
        this.permanentRamp = permanentRamp;
        this.emfAdequateFurniture = emfAdequateFurniture;
        this.shatter = shatter;
        this.roadConnectivity = roadConnectivity;
        this.crossing = crossing;
        this.landlineFaxConnection = landlineFaxConnection;
        this.mobileConnectivity = mobileConnectivity;
        this.electricityArrangements = electricityArrangements;
        this.internetFacility = internetFacility;
        this.signance = signance;
        this.lweAffectedArea = lweAffectedArea;
        this.forestArea = forestArea;
        this.vulnerableLocation = vulnerableLocation;
        this.sensitivePs = sensitivePs;
        this.buildingQuality = buildingQuality;
        this.psLessThan20 = psLessThan20;
        this.buildingStatus = buildingStatus;
        this.governmentPs = governmentPs;
        this.religiousPs = religiousPs;
        this.schoolPs = schoolPs;
        this.groundFloorPs = groundFloorPs;
        this.separateEntryExit = separateEntryExit;
        // Arguments 30–58 fill the remarks, so argument 30 pairs with argument 1, the provision
        // ramp.
        this.provisionRampRemarks = provisionRampRemarks;
        this.drinkingWaterRemarks = drinkingWaterRemarks;
        this.amfAdequateFurnitureRemarks = amfAdequateFurnitureRemarks;
        this.lightingRemarks = lightingRemarks;
        this.helpDeskRemarks = helpDeskRemarks;
        this.signnageRemarks = signnageRemarks;
        this.toiletRemarks = toiletRemarks;
        this.permanentRampRemarks = permanentRampRemarks;
        this.emfAdequateFurnitureRemarks = emfAdequateFurnitureRemarks;
        this.shatterRemarks = shatterRemarks;
        this.roadConnectivityRemarks = roadConnectivityRemarks;
        this.crossingRemarks = crossingRemarks;
        this.landlineFaxConnectionRemarks = landlineFaxConnectionRemarks;
        this.mobileConnectivityRemarks = mobileConnectivityRemarks;
        this.electricityArrangementsRemarks = electricityArrangementsRemarks;
        this.internetFacilityRemarks = internetFacilityRemarks;
        this.signanceRemarks = signanceRemarks;
        this.lweAffectedAreaRemarks = lweAffectedAreaRemarks;
        this.forestAreaRemarks = forestAreaRemarks;
        this.vulnerableLocationRemarks = vulnerableLocationRemarks;
        this.sensitivePsRemarks = sensitivePsRemarks;
        this.buildingQualityRemarks = buildingQualityRemarks;
        this.psLessThan20Remarks = psLessThan20Remarks;
        this.buildingStatusRemarks = buildingStatusRemarks;
        this.governmentPsRemarks = governmentPsRemarks;
        this.religiousPsRemarks = religiousPsRemarks;
        this.schoolPsRemarks = schoolPsRemarks;
        this.groundFloorPsRemarks = groundFloorPsRemarks;
        this.separateEntryExitRemarks = separateEntryExitRemarks;
        // Arguments 59–87 fill the AMF/EMF statuses, starting again with the provision ramp at
        // argument 59.
        this.provisionRampAMFEMFStatus = provisionRampAMFEMFStatus;
        this.drinkingWaterAMFEMFStatus = drinkingWaterAMFEMFStatus;
        this.amfAdequateFurnitureAMFEMFStatus = amfAdequateFurnitureAMFEMFStatus;
        this.lightingAMFEMFStatus = lightingAMFEMFStatus;
        this.helpDeskAMFEMFStatus = helpDeskAMFEMFStatus;
        this.signnageAMFEMFStatus = signnageAMFEMFStatus;
        this.toiletAMFEMFStatus = toiletAMFEMFStatus;
        this.permanentRampAMFEMFStatus = permanentRampAMFEMFStatus;
        this.emfAdequateFurnitureAMFEMFStatus = emfAdequateFurnitureAMFEMFStatus;
        this.shatterAMFEMFStatus = shatterAMFEMFStatus;
        this.roadConnectivityAMFEMFStatus = roadConnectivityAMFEMFStatus;
        this.crossingAMFEMFStatus = crossingAMFEMFStatus;
        this.landlineFaxConnectionAMFEMFStatus = landlineFaxConnectionAMFEMFStatus;
        this.mobileConnectivityAMFEMFStatus = mobileConnectivityAMFEMFStatus;
        this.electricityArrangementsAMFEMFStatus = electricityArrangementsAMFEMFStatus;
        this.internetFacilityAMFEMFStatus = internetFacilityAMFEMFStatus;
        this.signanceAMFEMFStatus = signanceAMFEMFStatus;
        this.lweAffectedAreaAMFEMFStatus = lweAffectedAreaAMFEMFStatus;
        this.forestAreaAMFEMFStatus = forestAreaAMFEMFStatus;
        this.vulnerableLocationAMFEMFStatus = vulnerableLocationAMFEMFStatus;
        this.sensitivePsAMFEMFStatus = sensitivePsAMFEMFStatus;
        this.buildingQualityAMFEMFStatus = buildingQualityAMFEMFStatus;
        this.psLessThan20AMFEMFStatus = psLessThan20AMFEMFStatus;
        this.buildingStatusAMFEMFStatus = buildingStatusAMFEMFStatus;
        this.governmentPsAMFEMFStatus = governmentPsAMFEMFStatus;
        this.religiousPsAMFEMFStatus = religiousPsAMFEMFStatus;
        this.schoolPsAMFEMFStatus = schoolPsAMFEMFStatus;
        this.groundFloorPsAMFEMFStatus = groundFloorPsAMFEMFStatus;
        this.separateEntryExitAMFEMFStatus = separateEntryExitAMFEMFStatus;
        // Arguments 88–116 fill the approval statuses; argument 88 is the provision ramp approval
        // status.
        this.provisionRampApprovalStatus = provisionRampApprovalStatus;
        this.drinkingWaterApprovalStatus = drinkingWaterApprovalStatus;
        this.amfAdequateFurnitureApprovalStatus = amfAdequateFurnitureApprovalStatus;
        this.lightingApprovalStatus = lightingApprovalStatus;
        this.helpDeskApprovalStatus = helpDeskApprovalStatus;
        this.signnageApprovalStatus = signnageApprovalStatus;
        this.toiletApprovalStatus = toiletApprovalStatus;
        this.permanentRampApprovalStatus = permanentRampApprovalStatus;
        this.emfAdequateFurnitureApprovalStatus = emfAdequateFurnitureApprovalStatus;
        this.shatterApprovalStatus = shatterApprovalStatus;
        this.roadConnectivityApprovalStatus = roadConnectivityApprovalStatus;
        this.crossingApprovalStatus = crossingApprovalStatus;
        this.landlineFaxConnectionApprovalStatus = landlineFaxConnectionApprovalStatus;
        this.mobileConnectivityApprovalStatus = mobileConnectivityApprovalStatus;
        this.electricityArrangementsApprovalStatus = electricityArrangementsApprovalStatus;
        this.internetFacilityApprovalStatus = internetFacilityApprovalStatus;
        this.signanceApprovalStatus = signanceApprovalStatus;
        this.lweAffectedAreaApprovalStatus = lweAffectedAreaApprovalStatus;
        this.forestAreaApprovalStatus = forestAreaApprovalStatus;
        this.vulnerableLocationApprovalStatus = vulnerableLocationApprovalStatus;
        this.sensitivePsApprovalStatus = sensitivePsApprovalStatus;
        this.buildingQualityApprovalStatus = buildingQualityApprovalStatus;
        this.psLessThan20ApprovalStatus = psLessThan20ApprovalStatus;
        this.buildingStatusApprovalStatus = buildingStatusApprovalStatus;
        this.governmentPsApprovalStatus = governmentPsApprovalStatus;
        this.religiousPsApprovalStatus = religiousPsApprovalStatus;
        this.schoolPsApprovalStatus = schoolPsApprovalStatus;
        this.groundFloorPsApprovalStatus = groundFloorPsApprovalStatus;
        this.separateEntryExitApprovalStatus = separateEntryExitApprovalStatus;
        // Arguments 117–145 fill the ratings; argument 117 is the provision ramp rating.
        this.provisionRampRating = provisionRampRating;
        this.drinkingWaterRating = drinkingWaterRating;
        this.amfAdequateFurnitureRating = amfAdequateFurnitureRating;
        this.lightingRating = lightingRating;
        this.helpDeskRating = helpDeskRating;
        this.signnageRating = signnageRating;
        this.toiletRating = toiletRating;
        this.permanentRampRating = permanentRampRating;
        this.emfAdequateFurnitureRating = emfAdequateFurnitureRating;
        this.shatterRating = shatterRating;
        this.roadConnectivityRating = roadConnectivityRating;
        this.crossingRating = crossingRating;
        this.landlineFaxConnectionRating = landlineFaxConnectionRating;
        this.mobileConnectivityRating = mobileConnectivityRating;
        this.electricityArrangementsRating = electricityArrangementsRating;
        this.internetFacilityRating = internetFacilityRating;
        this.signanceRating = signanceRating;
        this.lweAffectedAreaRating = lweAffectedAreaRating;
        this.forestAreaRating = forestAreaRating;
        this.vulnerableLocationRating = vulnerableLocationRating;
        this.sensitivePsRating = sensitivePsRating;
        this.buildingQualityRating = buildingQualityRating;
        this.psLessThan20Rating = psLessThan20Rating;
        this.buildingStatusRating = buildingStatusRating;
        this.governmentPsRating = governmentPsRating;
        this.religiousPsRating = religiousPsRating;
        this.schoolPsRating = schoolPsRating;
        this.groundFloorPsRating = groundFloorPsRating;
        // The 145th and last argument; after this every field holds exactly the reference passed
        // in, with no copying, trimming or null replacement.
        this.separateEntryExitRating = separateEntryExitRating;
    }
}
