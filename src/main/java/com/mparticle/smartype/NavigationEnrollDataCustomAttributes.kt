/*
 * Builds the JSON object for an enroll event's custom attributes, writing only the non-null
 * properties, with the user type as a fixed display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationEnrollDataCustomAttributes(
    val userType: NavigationEnrollDataCustomAttributesUserType?,
    val screenName: String?
) : Serializable {
    override fun toJson(): String {
        var __result = "{"
        
        if (userType != null) {
            // Exactly one of these branches matches each enum constant.
            if (userType == NavigationEnrollDataCustomAttributesUserType.GUEST) {
                __result += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationEnrollDataCustomAttributesUserType.PERKS) {
                __result += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationEnrollDataCustomAttributesUserType.DUNKIN_REWARDS) {
                __result += "\"User-Type\":\"Example Loyalty\","
            }
        }
        if (screenName != null) {
            __result += "\"Screen-Name\":\"${escapeJsonQuotes(screenName)}\","
        }        
        // If both properties are null, nothing was appended, so removeSuffix leaves "{" and the
        // result is {}.
        return (__result.removeSuffix(",") + "}")
    }
}
