/*
 * Holds the optional user type, screen name and button of an offers-badges event and writes them
 * as one JSON object, with a key only for each property that is set. String values are inserted
 * between quotes exactly as given.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationOffersBadgesDataCustomAttributes(
    val userType: NavigationOffersBadgesDataCustomAttributesUserType? = null,
    val screenName: String? = null,
    val button: String? = null,
) : Serializable {
    override fun toJson(): String {
        var result = "{"
        // At most one branch matches. The third user type is written as Loyalty Club.
        userType?.let {
            if (userType == NavigationOffersBadgesDataCustomAttributesUserType.GUEST) {
                result += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationOffersBadgesDataCustomAttributesUserType.PERKS) {
                result += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationOffersBadgesDataCustomAttributesUserType.DUNKIN_REWARDS) {
                result += "\"User-Type\":\"Loyalty Club\","
            }
        }
        screenName?.let {
            result += "\"Screen-Name\":\"$screenName\","
        }
        button?.let {
            result += "\"Button\":\"$button\","
        }
        // When all three properties are null, removeSuffix finds no comma, and the result is "{}".
        result = result.removeSuffix(",")
        result += "}"
        return result
    }
}
