/*
 * Serializes optional visit-count custom attributes into a JSON object string, writing only
 * non-null fields, in the order number, user type, screen name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherNumberOfVisitsDataCustomAttributes(
    val numberVisits: Double?, 
    val userType: OtherNumberOfVisitsDataCustomAttributesUserType?, 
    val screenName: String?
) : Serializable {
    override fun toJson(): String {
        var retVal = "{"
        if (numberVisits != null) {
            // The Double goes in unquoted with Kotlin's default formatting, so 3 visits prints as
            // 3.0.
            retVal += "\"Number-Visits\":$numberVisits,"
        }
        if (userType != null) {
            // Exactly one branch matches a non-null value, and it writes a fixed display string
            // rather than the constant's name.
            if ( userType == OtherNumberOfVisitsDataCustomAttributesUserType.GUEST) {
                retVal += "\"User-Type\":\"Guest\","
            }
            if ( userType == OtherNumberOfVisitsDataCustomAttributesUserType.PERKS) {
                retVal += "\"User-Type\":\"Perks\","
            }
            if ( userType == OtherNumberOfVisitsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                retVal += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        if (screenName != null) {
            retVal += "\"Screen-Name\":\"$screenName\","
        }
        retVal = retVal.removeSuffix(",") + "}"
        return retVal
    }
}
