/*
 * Holds six optional attribute values for a reward navigation event and writes them by hand as one
 * flat JSON object string. A key appears only when its property is non-null, in declaration order.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationApplyrewardDataCustomAttributes(
    val action: String?,
    val screenName: String?,
    val offerName: String?,
    val userType: NavigationApplyrewardDataCustomAttributesUserType?,
    val offerCode: String?,
    val rewardCertificateNumeric: String?,
) : Serializable {
    override fun toJson(): String {
        var string = "{"
        action?.let { string += "\"Action\":\"${action}\"," }
        screenName?.let { string += "\"Screen-Name\":\"${screenName}\"," }
        offerName?.let { string += "\"Offer-Name\":\"${offerName}\"," }
        // Each enum constant adds exactly one User-Type entry, and DUNKIN_REWARDS is written as
        // "Loyalty Club" rather than its own name.
        userType?.let {
            if (userType == NavigationApplyrewardDataCustomAttributesUserType.GUEST) {
                string += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationApplyrewardDataCustomAttributesUserType.PERKS) {
                string += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationApplyrewardDataCustomAttributesUserType.DUNKIN_REWARDS) {
                string += "\"User-Type\":\"Loyalty Club\","
            }
        }
        offerCode?.let { string += "\"Offer-Code\":\"${offerCode}\"," }
        rewardCertificateNumeric?.let { string += "\"Reward-Certificate-Numeric\":\"${rewardCertificateNumeric}\"," }
        // Every entry ends in a comma, so the last one is trimmed. With all properties null
        // nothing is removed and the result is {}. For example, action "Open" with userType PERKS
        // gives {"Action":"Open","User-Type":"Perks"}.
        string = string.removeSuffix(",")
        string += "}"
        return string
    }
}
