/*
 * Serializes the optional user type of the navigation-home event into a JSON object that holds at
 * most one User-Type key.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationHomeDataCustomAttributes(
    val userType: NavigationHomeDataCustomAttributesUserType?,
) : Serializable {
    public override fun toJson(): String {
        var json: String = ""
        json += "{"
        // Each when block tests one enum constant and adds its label or nothing, so a set userType
        // yields exactly one pair.
        json += when (userType) {
            NavigationHomeDataCustomAttributesUserType.GUEST -> "\"User-Type\":" + "\"" + "Guest" + "\"" + ","
            else -> ""
        }
        json += when (userType) {
            NavigationHomeDataCustomAttributesUserType.PERKS -> "\"User-Type\":" + "\"" + "Perks" + "\"" + ","
            else -> ""
        }
        json += when (userType) {
            NavigationHomeDataCustomAttributesUserType.DUNKIN_REWARDS -> "\"User-Type\":" + "\"" + "Dunkin' Rewards" + "\"" + ","
            else -> ""
        }
        // removeSuffix is used instead of dropLast so that a null userType keeps the opening brace
        // and gives {} rather than an empty string.
        return json.removeSuffix(",") + "}"
    }
}
