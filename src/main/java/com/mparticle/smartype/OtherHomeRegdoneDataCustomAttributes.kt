/*
 * Builds a JSON object from three optional custom attributes. Each non-null field appends one
 * quoted key-value pair followed by a comma. The last comma is then stripped and the brace closed.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherHomeRegdoneDataCustomAttributes(
    val type: OtherHomeRegdoneDataCustomAttributesType?,
    val screenName: String?,
    val userType: OtherHomeRegdoneDataCustomAttributesUserType?,
) : Serializable {
    /**
     * With type APPLE, screenName null and userType GUEST, the result is
     * {"Type":"Apple","User-Type":"Guest"}. With all three null, it is {}.
     */
    override fun toJson(): String {
        var json = "{"
        if (type != null) {
            if (type == OtherHomeRegdoneDataCustomAttributesType.APPLE)
                json += "\"Type\":\"Apple\","
            if (type == OtherHomeRegdoneDataCustomAttributesType.EMAIL)
                json += "\"Type\":\"Email\","
        }
        if (screenName != null)
            json += "\"Screen-Name\":\"" + screenName + "\","
        if (userType != null) {
            if (userType == OtherHomeRegdoneDataCustomAttributesUserType.GUEST)
                json += "\"User-Type\":\"Guest\","
            if (userType == OtherHomeRegdoneDataCustomAttributesUserType.PERKS)
                json += "\"User-Type\":\"Perks\","
            // This constant is written under the label "Loyalty Club", not under its own name.
            if (userType == OtherHomeRegdoneDataCustomAttributesUserType.DUNKIN_REWARDS)
                json += "\"User-Type\":\"Loyalty Club\","
        }
        // drop the trailing comma (if any)
        return json.removeSuffix(",") + "}"
    }
}
