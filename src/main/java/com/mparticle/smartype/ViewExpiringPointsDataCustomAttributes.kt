package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/*
 * A class to model the custom attributes of the \"view-expiring-points\" screen.
 */
data class ViewExpiringPointsDataCustomAttributes(
    /** The screen name
     */
    val screenName: String?,

    /** The user type
    *
    *   Enum values:
    *   - GUEST: Guest
    *   - PERKS: Perks
    *   - DUNKIN_REWARDS: Dunkin' Rewards
     */
    val userType: ViewExpiringPointsDataCustomAttributesUserType?,
) : Serializable {

    /**
     * Screen-Name is written before User-Type here; null fields are skipped and both null yields
     * "{}".
     */
    override fun toJson(): String {
        var result = "{"
        screenName?.let {
            result += "\"Screen-Name\":\"" + screenName + "\","
        }
        userType?.let {
            // A constant without a branch here writes no User-Type key.
            if (userType == ViewExpiringPointsDataCustomAttributesUserType.GUEST) { result += "\"User-Type\":\"Guest\","}
            if (userType == ViewExpiringPointsDataCustomAttributesUserType.PERKS) { result += "\"User-Type\":\"Perks\","}
            if (userType == ViewExpiringPointsDataCustomAttributesUserType.DUNKIN_REWARDS) { result += "\"User-Type\":\"Dunkin' Rewards\","}
        }
        // Removes the comma left after the last entry.
        result = result.removeSuffix(",")
        return "$result}"
    }
}
