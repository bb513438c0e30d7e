/*
 * Serializes an optional user type and screen name into a JSON object string by hand, writing only
 * the fields that are non-null. Each field is added with a trailing comma, and the last comma is
 * cut before the closing brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMfaRegPhoneConfirmDataCustomAttributes (
    val userType: ViewMfaRegPhoneConfirmDataCustomAttributesUserType?,
    val screenName: String?,
): Serializable {
    override fun toJson():String {
        var toReturn = "{"
        if (this.userType != null) {
            if (this.userType == ViewMfaRegPhoneConfirmDataCustomAttributesUserType.GUEST) {
                toReturn += "\"User-Type\":\"Guest\","
            }
            if (this.userType == ViewMfaRegPhoneConfirmDataCustomAttributesUserType.PERKS) {
                toReturn += "\"User-Type\":\"Perks\","
            }
            if (this.userType == ViewMfaRegPhoneConfirmDataCustomAttributesUserType.DUNKIN_REWARDS) {
                toReturn += "\"User-Type\":\"Loyalty Club\","
            }
        }
        if (this.screenName != null) {
            toReturn += "\"Screen-Name\":\"${this.screenName}\","
        }
        // If both fields are null, "{" has no comma to remove, so the result is "{}".
        toReturn = toReturn.removeSuffix(",") + "}"
        
        return toReturn
    }
}
