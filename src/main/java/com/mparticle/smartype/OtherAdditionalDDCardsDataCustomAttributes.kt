/*
 * Writes the single optional user type as a "User-Type" entry. A null user type gives {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherAdditionalDDCardsDataCustomAttributes(
    val userType : OtherAdditionalDDCardsDataCustomAttributesUserType?
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        userType?.let {
            // The checks are mutually exclusive, so at most one entry is added. For example, PERKS
            // gives {"User-Type":"Perks"}, and the third constant gives "Loyalty Club".
            if (userType == OtherAdditionalDDCardsDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherAdditionalDDCardsDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == OtherAdditionalDDCardsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // Remove comma at the end
        if (json.endsWith(",")) {
            json = json.dropLast(1)
        }
        json += "}"
        return json
    }
}
