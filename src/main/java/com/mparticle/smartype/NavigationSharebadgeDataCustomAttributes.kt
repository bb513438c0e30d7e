/*
 * Builds the share-badge custom-attributes object from an optional badge name and user type. Each
 * pair is written only when its field is non-null, and Badge-Name comes before User-Type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationSharebadgeDataCustomAttributes(
    val badgeName: String?,
    val userType: NavigationSharebadgeDataCustomAttributesUserType?
) : Serializable {

    override fun toJson(): String =
        run {
            var section = if (badgeName != null) {
                "{\"Badge-Name\":\"$badgeName\","
            } else {
                "{"
            }
            if (userType != null) {
                // User types are written as fixed labels: Guest, Perks, or Loyalty Member for the
                // third constant.
                if (userType == NavigationSharebadgeDataCustomAttributesUserType.GUEST) {
                    section += "\"User-Type\":\"Guest\","
                }
                if (userType == NavigationSharebadgeDataCustomAttributesUserType.PERKS) {
                    section += "\"User-Type\":\"Perks\","
                }
                if (userType == NavigationSharebadgeDataCustomAttributesUserType.DUNKIN_REWARDS) {
                    section += "\"User-Type\":\"Loyalty Member\","
                }
            }
            // If both fields are null, only "{" remains and removeSuffix leaves it unchanged,
            // giving {}.
            section.removeSuffix(",") + "}"
        }
}
