/*
 * Builds the issue-with-order custom attributes JSON, appending "Screen-Name" before "User-Type".
 * Each pair is followed by a comma, and the final comma is removed at the end.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherIssuewithorderDataCustomAttributes(
    val screenName: String?,
    val userType: OtherIssuewithorderDataCustomAttributesUserType?,
) : Serializable {
    /**
     * Null fields are omitted; with both null the result is "{}".
     */
    override fun toJson(): String {
        var json = "{"
        if (screenName != null)
            json += "\"Screen-Name\":\"" + screenName + "\","
        if (userType != null) {
            // Each enum constant maps to a fixed label. For example, DUNKIN_REWARDS with
            // screenName "Cart" yields {"Screen-Name":"Cart","User-Type":"Loyalty Club"}.
            if (userType == OtherIssuewithorderDataCustomAttributesUserType.GUEST)
                json += "\"User-Type\":\"Guest\","
            if (userType == OtherIssuewithorderDataCustomAttributesUserType.PERKS)
                json += "\"User-Type\":\"Perks\","
            if (userType == OtherIssuewithorderDataCustomAttributesUserType.DUNKIN_REWARDS)
                json += "\"User-Type\":\"Loyalty Club\","
        }
        // drop the trailing comma (if any)
        return json.removeSuffix(",") + "}"
    }
}
