/*
 * Serializes the password-requirements custom attributes into a JSON object string, writing
 * User-Type before Screen-Name and skipping whichever is null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherPasswordRequirementsDataCustomAttributes(
    val userType: OtherPasswordRequirementsDataCustomAttributesUserType?, 
    val screenName: String?
) : Serializable {
    /**
     * Each non-null field adds a comma-ending pair that removeSuffix trims. Example:
     * DUNKIN_REWARDS, "Home" gives {"User-Type":"Dunkin' Rewards","Screen-Name":"Home"}.
     */
    override fun toJson(): String {
        var retVal = "{"
        // Each enum constant matches exactly one branch, so a non-null value writes one User-Type
        // pair carrying a fixed display string rather than the constant's name.
        if (userType != null) {
            if ( userType == OtherPasswordRequirementsDataCustomAttributesUserType.GUEST) {
                retVal += "\"User-Type\":\"Guest\","
            }
            if ( userType == OtherPasswordRequirementsDataCustomAttributesUserType.PERKS) {
                retVal += "\"User-Type\":\"Perks\","
            }
            if ( userType == OtherPasswordRequirementsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                retVal += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        if (screenName != null) {
            retVal += "\"Screen-Name\":\"$screenName\","
        }
        // When both fields are null, nothing was appended, and the result is {}.
        retVal = retVal.removeSuffix(",") + "}"
        return retVal
    }
}
