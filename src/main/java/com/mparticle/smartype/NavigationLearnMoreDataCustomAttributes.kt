/*
 * Renders the optional screen name and user type as a JSON object, writing only non-null fields
 * and mapping each enum constant to a fixed display string.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationLearnMoreDataCustomAttributes(
    val screenName: String?,
    val userType: NavigationLearnMoreDataCustomAttributesUserType?
) : Serializable {

    override fun toJson(): String {
        var json = ""
        json += "{"
        if (screenName != null) {
            json += "\"Screen-Name\":\"" + screenName + "\","
        }
        // At most one branch matches, and a constant with no branch here adds no User-Type key.
        if (userType != null) {
            if (userType == NavigationLearnMoreDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationLearnMoreDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationLearnMoreDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        // Unlike dropLast, removeSuffix leaves the lone brace when both fields are null, giving
        // {}; "Home" with PERKS gives {"Screen-Name":"Home","User-Type":"Perks"}.
        json = json.removeSuffix(",")
        json += "}"
        return json
    }
}
