/*
 * Writes the custom-attributes JSON object, including only non-null fields and mapping the
 * user-type enum to its label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLoggedOutDataCustomAttributes(
    val userType: ViewLoggedOutDataCustomAttributesUserType?,
    val screenName: String?
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        // At most one of the three user-type branches can match, and a null user type writes
        // nothing.
        if (userType != null && userType == ViewLoggedOutDataCustomAttributesUserType.GUEST) {
            json += "\"User-Type\":\"Guest\","
        }
        if (userType != null && userType == ViewLoggedOutDataCustomAttributesUserType.PERKS) {
            json += "\"User-Type\":\"Perks\","
        }
        if (userType != null && userType == ViewLoggedOutDataCustomAttributesUserType.DUNKIN_REWARDS) {
            json += "\"User-Type\":\"Example Loyalty\","
        }
        if (screenName != null) {
            json += "\"Screen-Name\":\"$screenName\","
        }
        // Every field may be null, so the comma is removed only if one is there. All nulls give
        // "{}".
        json = json.removeSuffix(",")
        json += "}"
        return json
    }
}
