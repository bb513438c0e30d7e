/*
 * Optional screen name and user type for a back-navigation event, written as a flat JSON object
 * string in which null properties are simply left out.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationBackDataCustomAttributes(
    val screenName: String?,
    val userType: NavigationBackDataCustomAttributesUserType?,
) : Serializable {
    override fun toJson(): String {
        var string = "{"
        screenName?.let { string += "\"Screen-Name\":\"${screenName}\"," }
        // Only one comparison can match, so at most one User-Type key is written, and
        // DUNKIN_REWARDS maps to "Loyalty Club".
        userType?.let {
            if (userType == NavigationBackDataCustomAttributesUserType.GUEST) {
                string += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationBackDataCustomAttributesUserType.PERKS) {
                string += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationBackDataCustomAttributesUserType.DUNKIN_REWARDS) {
                string += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // The trailing comma is trimmed, and both null gives {}. Screen "Home" with GUEST gives
        // {"Screen-Name":"Home","User-Type":"Guest"}.
        string = string.removeSuffix(",")
        string += "}"
        return string
    }
}
