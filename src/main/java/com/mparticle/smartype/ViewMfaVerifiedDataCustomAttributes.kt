/*
 * Writes the verified screen's optional user type and screen name as a JSON object string,
 * skipping null fields. The DUNKIN_REWARDS constant is written as the label "Loyalty Club".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMfaVerifiedDataCustomAttributes (
    val userType: ViewMfaVerifiedDataCustomAttributesUserType?,
    val screenName: String?,
): Serializable {
    override fun toJson():String {
        var toReturn = "{"
        if (this.userType != null) {
            if (this.userType == ViewMfaVerifiedDataCustomAttributesUserType.GUEST) {
                toReturn += "\"User-Type\":\"Guest\","
            }
            if (this.userType == ViewMfaVerifiedDataCustomAttributesUserType.PERKS) {
                toReturn += "\"User-Type\":\"Perks\","
            }
            if (this.userType == ViewMfaVerifiedDataCustomAttributesUserType.DUNKIN_REWARDS) {
                toReturn += "\"User-Type\":\"Loyalty Club\","
            }
        }
        if (this.screenName != null) {
            toReturn += "\"Screen-Name\":\"${this.screenName}\","
        }
        // For example, PERKS with a null screenName gives {"User-Type":"Perks"}.
        toReturn = toReturn.removeSuffix(",") + "}"
        
        return toReturn
    }
}
