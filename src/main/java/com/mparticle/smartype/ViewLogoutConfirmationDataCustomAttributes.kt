/*
 * Builds the custom-attributes JSON object for the logout-confirmation screen, writing User-Type
 * as a fixed label and Screen-Name as given, and skipping nulls.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewLogoutConfirmationDataCustomAttributes(
    val userType: ViewLogoutConfirmationDataCustomAttributesUserType?,
    val screenName: String?,
) : Serializable {
    /**
     * Keys come out in this order, each with a trailing comma that removeSuffix trims from the
     * final entry.
     */
    override fun toJson() = buildString {
        append("{")
        if (userType != null) {
        // Exactly one branch matches a non-null type; the third constant writes "Loyalty Club", so
        // that type with "home" yields {"User-Type":"Loyalty Club","Screen-Name":"home"}.
        if (userType == ViewLogoutConfirmationDataCustomAttributesUserType.GUEST) {
            append("\"User-Type\":\"Guest\",")
        }
        if (userType == ViewLogoutConfirmationDataCustomAttributesUserType.PERKS) {
            append("\"User-Type\":\"Perks\",")
        }
        if (userType == ViewLogoutConfirmationDataCustomAttributesUserType.DUNKIN_REWARDS) {
            append("\"User-Type\":\"Loyalty Club\",")
        }
        }
        if (screenName != null) {
            append("\"Screen-Name\":\"$screenName\",")
        }
    }.removeSuffix(",") + "}"
}
