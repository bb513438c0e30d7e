/*
 * Serialises the cancel-order attributes in a fixed key order: Type, then Screen-Name, then
 * User-Type. Null properties are skipped, and both enums are mapped to display strings by equality
 * checks.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherCancelOrderDataCustomAttributes(
    val type : OtherCancelOrderDataCustomAttributesType?,
    val screenName : String?,
    val userType : OtherCancelOrderDataCustomAttributesUserType?
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        type?.let {
            // For example, SCHEDULED with screenName "Cart" and a null user type yields
            // {"Type":"Scheduled","Screen-Name":"Cart"}.
            if (type == OtherCancelOrderDataCustomAttributesType.ASAP) {
                json += "\"Type\":\"ASAP\","
            }
            if (type == OtherCancelOrderDataCustomAttributesType.SCHEDULED) {
                json += "\"Type\":\"Scheduled\","
            }
        }
        screenName?.let {
            json += "\"Screen-Name\":\"$screenName\","
        }
        userType?.let {
            // The third constant is written as "Loyalty Club" rather than its own name.
            if (userType == OtherCancelOrderDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherCancelOrderDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == OtherCancelOrderDataCustomAttributesUserType.DUNKIN_REWARDS) {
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
