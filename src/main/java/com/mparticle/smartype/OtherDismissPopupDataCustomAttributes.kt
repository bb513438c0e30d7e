/*
 * Turns the popup's custom attributes into a JSON object with hyphenated keys and leaves out each
 * null property. userType is mapped to a fixed display string by checking it against each enum
 * constant.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherDismissPopupDataCustomAttributes (
    val tileName: String?,
    val screenName: String?,
    val userType: OtherDismissPopupDataCustomAttributesUserType?
): Serializable{

    override fun toJson(): String{
        var result = "{"
        if (tileName != null) {
            result += "\"Tile-Name\":\"${tileName}\","
        }
        if (screenName != null) {
            result += "\"Screen-Name\":\"${screenName}\","
        }
        // Each constant matches exactly one branch, so at most one User-Type entry is written. The
        // third constant is written under a label unlike its name.
        if (userType != null) {
            if (userType == OtherDismissPopupDataCustomAttributesUserType.GUEST) {
                result += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherDismissPopupDataCustomAttributesUserType.PERKS) {
                result += "\"User-Type\":\"Perks\","
            }
            if (userType == OtherDismissPopupDataCustomAttributesUserType.DUNKIN_REWARDS) {
                result += "\"User-Type\":\"Acme Loyalty\","
            }
        }

        // drop the trailing separator before closing the object
        return result.removeSuffix(",") + "}"

    }
}
