/*
 * Serializes the optional custom attributes of the pickup-change event into a JSON object, which
 * the enclosing data class embeds under custom_attributes. Each non-null field appends a
 * "key":"value", pair in a fixed order. Enum fields are turned into fixed labels, and null fields
 * are left out entirely. The trailing comma is trimmed at the end, so all-null input yields {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Represents 'other-change-pickup-data-custom-attributes' data class.
 *
 * Part of the mParticle SmarType library.
 */
data class OtherChangePickupDataCustomAttributes(

    /** Day */
    val day: OtherChangePickupDataCustomAttributesDay?,

    /** Time */
    val time: String?,

    /** Screen-Name */
    val screenName: String?,

    /** User-Type */
    val userType: OtherChangePickupDataCustomAttributesUserType?,

    /** Pickup-Type */
    val pickupType: OtherChangePickupDataCustomAttributesPickupType?

): Serializable {

    /**
     * Produces JSON representation of the 'other-change-pickup-data-custom-attributes' data class.
     *
     * @return String the JSON String
     */
    override fun toJson(): String {

        // Every appended pair ends with a comma and the return step strips only the last one, so
        // the order of these blocks sets the key order in the output.
        var json = "{"

        // Day
        if (day != null) {
            // Adding a constant to the Day enum needs a matching branch here, otherwise that value
            // is silently dropped from the JSON.
            if (day == OtherChangePickupDataCustomAttributesDay.TODAY) {
                json += "\"Day\":\"Today\","
            }
            if (day == OtherChangePickupDataCustomAttributesDay.TOMORROW) {
                json += "\"Day\":\"Tomorrow\","
            }
        }

        // Time
        if (time != null) {
            // The value is written between quotes exactly as given, e.g. 9:30 gives "Time":"9:30".
            json += "\"Time\":\"$time\","
        }

        // Screen-Name
        if (screenName != null) {
            json += "\"Screen-Name\":\"$screenName\","
        }

        // User-Type
        if (userType != null) {
            if (userType == OtherChangePickupDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherChangePickupDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == OtherChangePickupDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Example Rewards\","
            }
        }

        // Pickup-Type
        if (pickupType != null) {
            // Labels hyphenate the constant names, e.g. DRIVE_THRU becomes Drive-Thru.
            if (pickupType == OtherChangePickupDataCustomAttributesPickupType.WALK_IN) {
                json += "\"Pickup-Type\":\"Walk-In\","
            }
            if (pickupType == OtherChangePickupDataCustomAttributesPickupType.DRIVE_THRU) {
                json += "\"Pickup-Type\":\"Drive-Thru\","
            }
            if (pickupType == OtherChangePickupDataCustomAttributesPickupType.CURBSIDE) {
                json += "\"Pickup-Type\":\"Curbside\","
            }
            if (pickupType == OtherChangePickupDataCustomAttributesPickupType.WALK_UP) {
                json += "\"Pickup-Type\":\"Walk-Up\","
            }
        }

        // Return json
        return if (json.endsWith(",")) "${json.substring(0, json.length - 1)}}" else "$json}"

    }
}
