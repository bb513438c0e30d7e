/*
 * Builds the start-my-order custom-attributes object. Only the non-null fields are written,
 * Screen-Name before User-Type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationStartMyOrderDataCustomAttributes(
    val screenName: String?,
    val userType: NavigationStartMyOrderDataCustomAttributesUserType?
) : Serializable {

    override fun toJson(): String =
        run {
            var section = if (screenName != null) {
                "{\"Screen-Name\":\"$screenName\","
            } else {
                "{"
            }
            if (userType != null) {
                // Each constant is compared in turn; at most one matches, so at most one User-Type
                // pair is added.
                if (userType == NavigationStartMyOrderDataCustomAttributesUserType.GUEST) {
                    section += "\"User-Type\":\"Guest\","
                }
                if (userType == NavigationStartMyOrderDataCustomAttributesUserType.PERKS) {
                    section += "\"User-Type\":\"Perks\","
                }
                if (userType == NavigationStartMyOrderDataCustomAttributesUserType.DUNKIN_REWARDS) {
                    section += "\"User-Type\":\"Loyalty Member\","
                }
            }
            // With screenName "Home" and a null userType this gives {"Screen-Name":"Home"}.
            section.removeSuffix(",") + "}"
        }
}
