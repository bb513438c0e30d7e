/*
 * Serializes the home badges attributes to a JSON object with User-Type, Screen-Name and Button
 * entries, each written only when non-null. The two strings pass through escapeJsonQuotes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationHomeBadgesDataCustomAttributes(
    val userType: NavigationHomeBadgesDataCustomAttributesUserType?,
    val screenName: String?,
    val button: String?
) : Serializable {
    override fun toJson(): String {
        var __result = "{"
        
        if (userType != null) {
            // A non-null user type always matches exactly one of these three branches.
            if (userType == NavigationHomeBadgesDataCustomAttributesUserType.GUEST) {
                __result += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationHomeBadgesDataCustomAttributesUserType.PERKS) {
                __result += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationHomeBadgesDataCustomAttributesUserType.DUNKIN_REWARDS) {
                __result += "\"User-Type\":\"Example Loyalty\","
            }
        }
        if (screenName != null) {
            __result += "\"Screen-Name\":\"${escapeJsonQuotes(screenName)}\","
        }        
        if (button != null) {
            __result += "\"Button\":\"${escapeJsonQuotes(button)}\","
        }        
        // For example, GUEST with the other two null gives {"User-Type":"Guest"}, and all three
        // null gives {}.
        return (__result.removeSuffix(",") + "}")
    }
}
