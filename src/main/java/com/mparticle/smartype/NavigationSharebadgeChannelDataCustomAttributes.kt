/*
 * Builds the custom-attributes JSON object for the channel event from three optional fields. Only
 * the non-null ones are written, always in the order Channel, Badge-Name, User-Type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationSharebadgeChannelDataCustomAttributes(
    val channel: String?,
    val badgeName: String?,
    val userType: NavigationSharebadgeChannelDataCustomAttributesUserType?
) : Serializable {

    override fun toJson(): String =
        run {
            var section = if (channel != null) {
                "{\"Channel\":\"$channel\","
            } else {
                "{"
            }
            if (badgeName != null) {
                section += "\"Badge-Name\":\"$badgeName\","
            }
            if (userType != null) {
                // Each enum constant maps to a fixed label rather than its own name; the third
                // constant is written as Loyalty Member.
                if (userType == NavigationSharebadgeChannelDataCustomAttributesUserType.GUEST) {
                    section += "\"User-Type\":\"Guest\","
                }
                if (userType == NavigationSharebadgeChannelDataCustomAttributesUserType.PERKS) {
                    section += "\"User-Type\":\"Perks\","
                }
                if (userType == NavigationSharebadgeChannelDataCustomAttributesUserType.DUNKIN_REWARDS) {
                    section += "\"User-Type\":\"Loyalty Member\","
                }
            }
            // removeSuffix strips a comma only if one is there, so with every field null the
            // result is {}; with channel "sms" alone it is {"Channel":"sms"}.
            section.removeSuffix(",") + "}"
        }
}
