package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/*
 * A class to model the custom attributes of the enrollment form view screen.
 */
data class ViewEnrollmentFormDataCustomAttributes(
    /** The user type
    *
    *   Enum values:
    *   - GUEST: Guest
    *   - PERKS: Perks
    *   - DUNKIN_REWARDS: Dunkin' Rewards
     */
    val userType: ViewEnrollmentFormDataCustomAttributesUserType?,

    /** The screen name
     */
    val screenName: String?,
) : Serializable {

    /**
     * Null fields are left out entirely; with both fields null this returns "{}".
     */
    override fun toJson(): String {
        var result = "{"
        userType?.let {
            // Each constant maps to its display label; a constant with no branch here writes no
            // User-Type key.
            if (userType == ViewEnrollmentFormDataCustomAttributesUserType.GUEST) { result += "\"User-Type\":\"Guest\","}
            if (userType == ViewEnrollmentFormDataCustomAttributesUserType.PERKS) { result += "\"User-Type\":\"Perks\","}
            if (userType == ViewEnrollmentFormDataCustomAttributesUserType.DUNKIN_REWARDS) { result += "\"User-Type\":\"Dunkin' Rewards\","}
        }
        screenName?.let {
            result += "\"Screen-Name\":\"" + screenName + "\","
        }
        // Every entry ends with a comma; this drops only the last one.
        result = result.removeSuffix(",")
        return "$result}"
    }
}
