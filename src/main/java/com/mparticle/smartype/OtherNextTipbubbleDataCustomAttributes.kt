/*
 * Builds the tip-bubble custom-attributes JSON from an optional user type and screen name, mapping
 * each user-type constant to a fixed label and closing the object after trimming the last comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherNextTipbubbleDataCustomAttributes(
    val userType: OtherNextTipbubbleDataCustomAttributesUserType?,
    val screenName: String?,
) : Serializable {
    override fun toJson(): String {
        var attrsString = "{"

        userType?.let {
            // A null userType, or a constant with no branch, adds no User-Type key.
            if (userType == OtherNextTipbubbleDataCustomAttributesUserType.GUEST) {
                attrsString += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherNextTipbubbleDataCustomAttributesUserType.PERKS) {
                attrsString += "\"User-Type\":\"Perks\","
            }
            if (userType == OtherNextTipbubbleDataCustomAttributesUserType.DUNKIN_REWARDS) {
                attrsString += "\"User-Type\":\"Loyalty Club\","
            }
        }
        screenName?.let { screenName ->
            attrsString += "\"Screen-Name\":\"$screenName\","
        }
        // With both properties null, "{" becomes "{}"; with only PERKS set, the result is
        // {"User-Type":"Perks"}.
        attrsString = attrsString.removeSuffix(",") + "}"
        return attrsString
    }
}
